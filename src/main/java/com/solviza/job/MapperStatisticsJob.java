/*
 * Saves one login record to the local database and uploads it in the background, deleting it once
 * the server accepts it. execute inserts the record and enqueues a one-time WorkManager request
 * that carries only the new row id. doWork runs later on a worker thread, reloads that row, posts
 * it as JSON with the user token, and retries while the call fails. The database row is the state
 * shared by both halves, so the insert has to come before the enqueue.
 */
package com.solviza.job;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.database.dao.MapperLoginInfoDao;
import com.solviza.database.entity.MapperLoginInfo;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportEvent;
import com.solviza.service.MapperService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MapperStatisticsJob extends Worker {

    private static final String TAG = "MapperStatisticsJob";
    /**
     * Row id read from the input data; it is 0 when the key is absent, and doWork treats that as
     * nothing to send.
     */
    private final long mId;
    private static final String KEY_MAPPER_LOGIN_INFO_ID = "key_mapper_login_info_id";

    public MapperStatisticsJob(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        mId = workerParams.getInputData().getLong(KEY_MAPPER_LOGIN_INFO_ID, 0);
    }

    /**
     * The request runs only with a connected network, and each retry waits 10 seconds longer than
     * the last under linear backoff (10 s, 20 s, 30 s, and so on).
     */
    public static void execute(MapperLoginInfo model) {
        long mapperLoginInfoId = ArgcApplicationDelegate.getDatabase().mapperLoginInfoDao().insert(model);

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MapperStatisticsJob.class)
                .setInputData(new Data.Builder()
                        .putLong(KEY_MAPPER_LOGIN_INFO_ID, mapperLoginInfoId)
                        .build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();

        WorkManager.getInstance(Utils.getApp())
                .enqueue(request);
    }

    @NonNull
    @Override
    public Result doWork() {

        // Ids of 0 or less and rows that no longer exist end as success, so the work does not keep
        // retrying on something that can never be sent.
        if (mId <= 0) {
            return Result.success();
        }

        MapperLoginInfo loginInfo = null;
        MapperLoginInfoDao dao = ArgcApplicationDelegate.getDatabase().mapperLoginInfoDao();
        loginInfo = dao.getById(mId);

        if (null == loginInfo) {
            return Result.success();
        }

        String token = UserManager.getInstance().getToken(Utils.getApp());
        String effectToken = (AppConfigHolder.getInstance().getConfig().znToken);

        if (Debug.debug()) {
            Log.e("token", "MapperStatisticsJob==>>" + "token=[" + (ObjectUtils.isEmpty(token) ? "" : "***") + "]"
                    + "znToken=[" + (ObjectUtils.isEmpty(effectToken) ? "" : "***") + "]");
        }

        // This only reports the token mismatch; the upload still goes ahead when a token exists.
        if (ObjectUtils.isNotEmpty(token) && ObjectUtils.isEmpty(effectToken)) {
            ReportTools.reportMessage("MapperStatisticsJob ==>会触发401,代码已保护,用户id=[" + UserManager.getInstance().getUserId(Utils.getApp()) + "]");
        }

        // With no token the work ends as success, not retry, and the row stays in the database
        // unsent.
        if (ObjectUtils.isEmpty(token)) {
            return Result.success();
        }

        MapperService mapperService = ApiCenter.getInstance().getService(MapperService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(loginInfo));
        Response<ApiResponse<Object>> response;
        try {
            // execute() is a blocking call, which is allowed here because doWork runs on
            // WorkManager's background thread.
            response = mapperService.recordMapperLogin(requestBody, token)
                    .execute();
            if (response.isSuccessful()) {
                ApiResponse<Object> body = response.body();
                // An HTTP 2xx reply still counts as failed when its body is missing or reports
                // failure, so the row is kept and the work retried.
                if (body == null || !body.isSuccessful()) {
                    return Result.retry();
                }
            } else {
                return Result.retry();
            }
        } catch (IOException e) {
            ReportTools.reportEvent(new ReportEvent()
                    .setThrowable(e));
            return Result.retry();
        }
        // The row is deleted only after a confirmed success, so every failed attempt resends the
        // same stored record.
        dao.delete(loginInfo);
        return Result.success();
    }
}
