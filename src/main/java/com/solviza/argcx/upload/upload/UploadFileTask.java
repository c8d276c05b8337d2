/*
 * Uploads local files, given as path strings, to OSS in the background and reports progress and
 * the outcome to an OnUploadListener. doInBackground uploads the paths one after another through
 * OssUtils' synchronous call, then onPostExecute chooses onFailure or onSuccess from the collected
 * results; a cancelled task goes to the onCancelled callbacks instead. The listener and target
 * folder are fixed at construction, and the setter for the listener is private and not called
 * here.
 */
package com.solviza.argcx.upload.upload;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argcx.upload.OnUploadListener;
import com.solviza.argcx.upload.bean.OssUrlBean;
import com.solviza.argcx.upload.oss.OssUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件任务
 */

public class UploadFileTask extends AsyncTask<String, Integer, List<OssUrlBean>> {
    /**
     * 上传监听
     */
    private OnUploadListener mOnUploadListener;
    private Context mContext = Utils.getApp();
    /*
     * 上传的目录（如损苗需要传 损苗）
     * */
    private String mFinderPath;

    /**
     * A null or empty path here counts as unset, and uploads then go under "custom".
     */
    public UploadFileTask(OnUploadListener onUploadListener, String path) {
        this.mOnUploadListener = onUploadListener;
        this.mFinderPath = path;

    }

    public UploadFileTask(OnUploadListener onUploadListener) {
        this.mOnUploadListener = onUploadListener;
    }

    /**
     * 上传图片到oss 文件服务
     */

    @Override
    protected List<OssUrlBean> doInBackground(String... params) {
        List<OssUrlBean> ossUrlBeanList = new ArrayList<>();
        for (int i = 0; i < params.length; i++) {
            String pathValue = params[i];
            if(!ObjectUtils.isEmpty(pathValue)){
                // Progress carries the position in params, skipped entries included, so for params
                // ("", "/a.jpg") progress reports index 1 while the result sits at list position
                // 0.
                final int index = i;
                File file = new File(pathValue);
                if (file.exists() && file.isFile()) {
                    // With no folder set, /sdcard/x.jpg gets the object name custom/x.jpg.
                    String path = TextUtils.isEmpty(mFinderPath) ? "custom" : mFinderPath;
                    // Progress goes straight to the listener rather than through publishProgress,
                    // so it runs on whichever thread the upload callback uses.
                    OssUrlBean ossUrlBean = OssUtils.getInstance().syncUploadPicByPath(mContext, pathValue, path + "/" + file.getName(), (PutObjectRequest request, long currentSize, long totalSize) -> {
                        if (mOnUploadListener != null) {
                            mOnUploadListener.onProgress(index, currentSize, totalSize);
                        }
                    });
                    // Failed uploads are dropped, so the list can be shorter than params.
                    if(ObjectUtils.isNotEmpty(ossUrlBean)) {
                        ossUrlBeanList.add(ossUrlBean);
                    }
                }
            }
        }

        return ossUrlBeanList;
    }

    @Override
    protected void onCancelled(List<OssUrlBean> ossUrlBeans) {
        // AsyncTask's default onCancelled(Result) calls onCancelled(), so the listener gets the
        // no-argument callback first and then this one.
        super.onCancelled(ossUrlBeans);
        if (mOnUploadListener != null) {
            mOnUploadListener.onCancelled(ossUrlBeans);
        }
    }

    @Override
    protected void onPostExecute(List<OssUrlBean> ossUrlBeans) {
        if (mOnUploadListener != null) {
            // One uploaded file is enough for success; if every path was skipped or failed,
            // onFailure is called.
            if (ObjectUtils.isEmpty(ossUrlBeans)) {
                mOnUploadListener.onFailure();
            } else {
                mOnUploadListener.onSuccess(ossUrlBeans);

            }
        }

        LogUtils.aTag("上传", "上传成功...." + JSON.toJSONString(ossUrlBeans));
        super.onPostExecute(ossUrlBeans);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (mOnUploadListener != null) {
            mOnUploadListener.onCancelled();
        }
    }

    /**
     * Sets on upload listener.
     */
    private void setmOnUploadListener(OnUploadListener onUploadListener) {
        this.mOnUploadListener = onUploadListener;
    }

}
