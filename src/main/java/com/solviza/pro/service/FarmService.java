/*
 * Sends farm network requests through OkGo with a DialogCallback. Each URL is the base for
 * HttpURL.ZN from ApiCenter plus a fixed relative path; uploads go as a POST with a "code" field
 * and files, and the token is fetched with a GET.
 */
package com.solviza.pro.service;

import com.lzy.okgo.model.HttpParams;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.pro.okgo.DialogCallback;
import com.solviza.pro.okgo.OkGoRequest;

import java.io.File;
import java.util.List;

/**
 * 农场模块网络请求
 */

public class FarmService {

    public static final String UPLOADFILES = "newApi/api/app/pro/api/api-obs/obs/uploadFiles";//图片上传接口


    /**
     * 上传文件
     */
    public static void uploadFiles(String code, List<File> files, DialogCallback callback) {
        HttpParams params = new HttpParams();
        params.put("code", code, new boolean[0]);
        // Every file in the list is sent under the same "file" field name.
        params.putFileParams("file", files);
        OkGoRequest.get().doPost(params, ApiCenter.getInstance().getUrl(HttpURL.ZN) + UPLOADFILES, callback);
    }

    public static void getProToken(DialogCallback callback) {
        OkGoRequest.get().doGet(ApiCenter.getInstance().getUrl(HttpURL.ZN) + "newApi/api/app/pro/mergePro/getProToken", callback);
    }


}
