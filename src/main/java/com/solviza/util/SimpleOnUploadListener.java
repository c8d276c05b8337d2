package com.solviza.util;

import java.util.List;

/**
 * Passes itself to UploadListenerHelper on start, success and partial success. Progress and
 * the no-argument callbacks do nothing.
 */
public class SimpleOnUploadListener implements UploadFileTask.OnUploadListener {
    @Override
    public void start() {
        UploadListenerHelper.onUploadStart(this);
    }

    @Override
    public void success(List fileInfoList) {
        UploadListenerHelper.onUploadSucceeded(this,fileInfoList);
    }

    @Override
    public void subSuccess(List fileInfoList, String errorMessage) {
        UploadListenerHelper.onUploadFinished(this,fileInfoList, errorMessage);
    }

    @Override
    public void onProgress(long progress, long max) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }
}
