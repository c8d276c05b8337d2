/*
 * Adds a page counter and a list LiveData to HnCommVM, plus a paged fetch that reuses
 * obtainFindAllApp, so results arrive on mFindAllAppLiveData.
 */
package com.solviza.vm.hn;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.solviza.bean.hn.resp.CourseDetailInfo;

import java.util.List;

public class ICourseCommentModel extends HnCommVM {
  public MutableLiveData<List<CourseDetailInfo>> mSyncLiveData = new MutableLiveData<>();
  public int mPage = 1;

  public ICourseCommentModel() {
  }

  public ICourseCommentModel(SavedStateHandle handle) {
  }

  public void execHttpRequest(int pageIndex, int categoryId) {
    // The category id goes in the search-text position, and the page size is fixed at 500.
    obtainFindAllApp(categoryId + "", pageIndex + "", "500");
  }

  public boolean isRefresh() {
    // A page of 1 or less counts as a refresh; nothing here changes mPage.
    return mPage <= 1;
  }

}
