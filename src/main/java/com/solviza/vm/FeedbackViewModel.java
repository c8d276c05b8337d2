/*
 * Sends user feedback through FeedbackRepository and exposes the request's result through the
 * feedback ResourceLiveData.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.repository.FeedbackRepository;

import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {

  public ResourceLiveData<Object> feedback = new ResourceLiveData<>();
  private final FeedbackRepository mRepository = new FeedbackRepository();

  public void feedback(Map<String, Object> params) {
    LiveData<Resource<Object>> source = mRepository.feedback(params);
    // Each call starts a new repository request and hands its LiveData to feedback.
    feedback.setResourceSource(source);
  }
}
