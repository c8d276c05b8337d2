/*
 * Uploads a local file to Alibaba Cloud OSS under a given object key. The background step first
 * fetches temporary STS credentials, the endpoint and the bucket from AliOssService, then builds
 * an OSS client and puts the file, passing byte progress to an OnUploadListener; onPostExecute
 * then reports success or failure. asLiveData turns those callbacks into Resource values and
 * starts the task asynchronously, while syncExecute runs the same steps on the caller's thread.
 * Failures are logged, and when ApiCenter.debug is set they are also copied to the clipboard with
 * a toast.
 */
package com.solviza.argc.farming.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.farming.bean.OssProperty;
import com.solviza.argc.farming.data.AliOssService;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;

import retrofit2.Response;

public class UploadFileTask extends AsyncTask<Void, Void, Boolean> {
    private final String filePath;
    private final String objectKey;
    /**
     * Read on the worker thread during upload progress and again in onPostExecute.
     */
    private UploadFileTask.OnUploadListener onUploadListener;

    public UploadFileTask(String filePath, String objectKey, UploadFileTask.OnUploadListener onUploadListener) {
        this(filePath, objectKey);
        setOnUploadListener(onUploadListener);
    }

    /**
     * Any exception is printed and swallowed, so a failed copy never breaks the caller.
     */
    public static void copyContentToClipboard(String content, Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UploadFileTask(String filePath, String objectKey) {
        this.filePath = filePath;
        this.objectKey = objectKey;
    }

    private void setOnUploadListener(UploadFileTask.OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    /**
     * Replaces any listener given to the constructor and starts the task, so it can be used only
     * once per instance; AsyncTask.execute throws if the task has already been started.
     */
    public LiveData<Resource<UploadInfo>> asLiveData() {
        MutableLiveData<Resource<UploadInfo>> liveData = new MutableLiveData<>();
        setOnUploadListener(new OnUploadListener() {
            @Override
            public void onProgress(long current, long total) {
                // 计算上传进度百分比
                int progress = (int) (100 * current / total);
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 100*512/2048 = 25.
                liveData.postValue(Resource.loading(new UploadInfo(objectKey, filePath, progress)));
            }

            @Override
            public void onFailure() {
                // The error Resource carries no data, so observers do not get the key or the path
                // on failure.
                liveData.postValue(Resource.error("上传失败", null));
            }

            @Override
            public void onSuccess() {
                liveData.postValue(Resource.success(new UploadInfo(objectKey, filePath, 100)));
            }
        });

        // Posted before execute so observers see a 0% loading state before the first progress
        // callback arrives.
        liveData.postValue(Resource.loading(new UploadInfo(objectKey, filePath, 0)));

        execute();

        return liveData;
    }

    public class UploadInfo {
        public String ossKey;
        public String filePath;
        public int progress;

        UploadInfo(String ossKey, String filePath, int progress) {
            this.ossKey = ossKey;
            this.filePath = filePath;
            this.progress = progress;
        }
    }

    public interface OnUploadListener {
        void onProgress(long current, long total);

        void onFailure();

        void onSuccess();
    }

    /**
     * Always logs the message; the clipboard copy and the toast happen only when ApiCenter.debug
     * is true.
     */
    public void printMsg(String msg) {
        LogUtils.e(msg);
        if (ApiCenter.debug) {
            copyContentToClipboard("filePath:" + filePath + "\n" + msg, com.blankj.utilcode.util.Utils.getApp());
            ToastUtils.showShort("已复制到剪切板");
        }
    }

    /**
     * Runs the pre, background and post steps on the calling thread, bypassing AsyncTask
     * scheduling; because it makes blocking network calls, it must not run on the main thread.
     */
    public Boolean syncExecute() {
        onPreExecute();
        Boolean aBoolean = doInBackground();
        onPostExecute(aBoolean);
        return aBoolean;
    }


    @Override
    protected Boolean doInBackground(Void... voids) {
        // The blocking Retrofit execute below is acceptable only because this method runs off the
        // main thread.
        AliOssService ossService = ApiCenter.getInstance().getService(AliOssService.class, HttpURL.ZN);
        try {
            Response<ApiResponse<OssProperty>> ossResponse = ossService.getOssProperties().execute();
            ApiResponse<OssProperty> ossResult = ossResponse.body();
            if (ossResponse.isSuccessful() && ossResult != null && ossResult.isSuccessful()) {
                OssProperty ossProperties = ossResult.data;
                // Needs both the response envelope to succeed and an inner status code equal to
                // the string "200".
                if (ossProperties != null && String.valueOf(200).equals(ossProperties.getStatusCode())) {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                            ossProperties.getAccessKeyId(),
                            ossProperties.getAccessKeySecret(),
                            ossProperties.getSecurityToken());
                    OSS oss = new OSSClient(com.blankj.utilcode.util.Utils.getApp(), ossProperties.getEndpoint(), credentialProvider);

                    // Removes every occurrence of "sdcard:" from the stored path to get the path
                    // handed to the SDK.
                    String realFilePath = filePath.replace("sdcard:", "");
                    PutObjectRequest put = new PutObjectRequest(ossProperties.getBucketName(), objectKey, realFilePath);

                    // 上传进度回调
                    put.setProgressCallback((request, currentSize, totalSize) -> {
                        // The null check lets the task run with no listener at all.
                        if (onUploadListener != null) {
                            onUploadListener.onProgress(currentSize, totalSize);
                        }
                    });

                    // putObject is synchronous and blocks until the upload finishes or throws; any
                    // exception is caught below.
                    OSSResult putResult = oss.putObject(put);

                    // A null result counts as 500, so it is logged and reported as a failure.
                    int resultCode = putResult == null ? 500 : putResult.getStatusCode();
                    if (resultCode != 200) {
                        printMsg("put object fail, result = " + JSON.toJSONString(putResult));
                    }

                    return resultCode == 200;
                }

                // Reached when the data is null or its status code is not "200".
                printMsg("oss properties is invalid, ossProperties = " + JSON.toJSONString(ossProperties));
            } else {
                printMsg("get oss properties fail, response = " + ossResponse);
            }
        } catch (Exception e) {
            // Any exception, from the network, the OSS client or the service, ends in a false
            // result instead of propagating.
            e.printStackTrace();
            printMsg(e.getMessage());
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (onUploadListener != null) {
            // doInBackground only ever returns a literal or a comparison, so unboxing here cannot
            // hit null.
            if (aBoolean) {
                onUploadListener.onSuccess();
            } else {
                onUploadListener.onFailure();
            }
        }
    }

}
