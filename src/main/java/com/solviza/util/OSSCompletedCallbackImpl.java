/*
 * Callback for an object upload that carries context given at construction: a counter, the object
 * key, the media item and a start time. All four are exposed as public final fields for the
 * completion handlers.
 */
package com.solviza.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solviza.helper.MediaBean;

import java.util.concurrent.atomic.AtomicInteger;

public class OSSCompletedCallbackImpl implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final AtomicInteger count;
    public final MediaBean mediaBean;
    public final String objectKey;
    public final long startTime;

    /**
     * The counter is passed in rather than created here, so several callbacks can share one
     * instance.
     */
    public OSSCompletedCallbackImpl(AtomicInteger count, String objectKey,
                                    MediaBean mediaBean, long startTime) {
        this.count = count;
        this.objectKey = objectKey;
        this.mediaBean = mediaBean;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

    }
}
