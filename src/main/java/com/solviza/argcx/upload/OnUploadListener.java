/*
 * Callbacks for an upload: per-item byte progress, cancellation, failure, and success with
 * OssUrlBean results.
 */
package com.solviza.argcx.upload;

import androidx.annotation.AnyThread;

import com.solviza.argcx.upload.bean.OssUrlBean;

import java.util.List;

public interface OnUploadListener {
    /**
     * May be invoked on any thread.
     */
    @AnyThread
    void onProgress(int index, long currentBytes, long totalBytes);

    void onCancelled();

    void onFailure();

    void onSuccess(List<OssUrlBean> list);

    void onCancelled(List<OssUrlBean> uploadSuccessList);
}
