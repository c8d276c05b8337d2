/*
 * Describes one file in a batch upload. multiUploadPicByPath uses picName as the OSS object key,
 * picPath as the local file to send, and callBack to report that item's progress and outcome.
 */
package com.solviza.argcx.upload.bean;

import com.solviza.argcx.upload.oss.IOssCallBack;

public class PicUpLoadBean {

    private String picName;
    private String picPath;
    private int    picProgress;
    private IOssCallBack callBack;

    public IOssCallBack getCallBack() {
        return callBack;
    }

    public String getPicName() {
        return picName;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getPicProgress() {
        return picProgress;
    }


    public void setCallBack(IOssCallBack callBack) {
        this.callBack = callBack;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicProgress(int picProgress) {
        this.picProgress = picProgress;
    }

}
