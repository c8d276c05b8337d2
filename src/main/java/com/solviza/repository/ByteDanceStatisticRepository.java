/*
 * Builds retrofit Call objects for logging video clicks, plays, stays and completions. Each method
 * passes its arguments through unchanged and appends the current user token, which UserManager
 * reads using the application from Utils.getApp(). The calls are returned without being executed,
 * so the caller must enqueue or execute them.
 */
package com.solviza.repository;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.manager.UserManager;
import com.solviza.service.ByteDanceStatisticService;

import retrofit2.Call;

public class ByteDanceStatisticRepository {

    private ByteDanceStatisticService mService =ApiCenter.getInstance().getService(ByteDanceStatisticService.class);

    public Call<com.solviza.argc.http.ApiResponse<Object>> videoClickLog(String shortKey, String from) {
        // The token is read when the Call is built, not when it runs, so a Call kept across a
        // login change carries the old token.
        return mService.videoClickLog(shortKey,from, UserManager.getInstance().getToken(Utils.getApp()));
    }

    public Call<ApiResponse<Object>> videoOverLog(String destination, String from, String referer, int over, long totalTime, int category) {
        // over, totalTime and category pass through as-is, followed by the token as the last
        // argument.
        return mService.videoOverLog(destination,from,referer,over,totalTime,category, UserManager.getInstance().getToken(Utils.getApp()));
    }

    public Call<ApiResponse<Object>> videoPlayLog(String destination, String from, String referer, int category) {
        return mService.videoPlayLog(destination,from,referer,category, UserManager.getInstance().getToken(Utils.getApp()));
    }

    public Call<ApiResponse<Object>> videoStayLog(String destination, long stay, String from) {
        return mService.videoStayLog(destination,stay,from, UserManager.getInstance().getToken(Utils.getApp()));
    }
}
