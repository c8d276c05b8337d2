/*
 * Callback through which OssUtils reports each asynchronous upload's progress percentage and its
 * outcome.
 */
package com.solviza.argcx.upload.oss;

public interface IOssCallBack {

    //上传进度
    void progress(int progress);

    //上传成功
    void success(String imagePath);

    //上传失败
    void failure();

}
