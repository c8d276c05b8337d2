/*
 * Logs upload cancellation under a fixed tag, optionally with the partial result list as JSON;
 * neither method uses its listener argument.
 */
package com.solviza.argcx.upload;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argcx.upload.bean.OssUrlBean;

import java.util.List;

public final class UploadLogger {

    public static void logCancel(OnUploadListener onUploadListener) {
        LogUtils.aTag("上传", "上传取消命中...............");
    }

    public static void logCancelWithList(OnUploadListener onUploadListener, List<OssUrlBean> list) {
        LogUtils.aTag("上传", "上传取消命中..............." + JSON.toJSONString(list));
    }
}
