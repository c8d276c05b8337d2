/*
 * Sends usage-tracking records to a tracking service in the background.
 * uploadArgcBuriedPointInfoByScene stores a payload string under one of two input-data keys,
 * depending on the scene, and enqueues a one-time request that needs a network connection. doWork
 * reads whichever key holds text and calls either the upload endpoint or the last-use-time
 * endpoint with the user token. The service is created in the constructor against the configured
 * znHost; a missing service or an empty token fails the work without retry. Exceptions from the
 * upload or last-use-time call cause a retry, while an unsuccessful response ends in failure.
 */
package com.solviza.job;

import android.content.Context;
import android.text.TextUtils;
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
import com.solviza.Debug;
import com.solviza.argc.common.ComponentManager;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.service.ArgcBuriedPointService;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class ArgcBuriedPointJob extends Worker {

    /**
     * doWork checks this key first and reads the last-use-time key only when this one is empty.
     */
    private static final String ARGC_BURIED_POINT_JOB_DATA_KEY = "ArgcBuriedPointInfo";
    private static final String ARGC_BURIED_POINT_JOB_UPDATE_LAST_USE_TIME_KEY = "ArgcBuriedPointInfoLastUseTime";

    private static final String TAG = "ArgcBuriedPointJob";

    /**
     * Stays null if building the service throws in the constructor, and doWork then returns
     * failure.
     */
    private ArgcBuriedPointService mService;
    private final WorkerParameters mWorkerParams;

    /**
     * Payload labels passed by callers; doWork compares the payload with
     * ARGC_BURIED_POINT_TYPE_ACTIVITY_REMOTE to send an extra record.
     */
    public static final String ARGC_BURIED_POINT_TYPE_APP_LAUNCH = "启动APP";
    public static final String ARGC_BURIED_POINT_TYPE_HEARTBEAT = "APP心跳";

    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_DISASTER = "农业灾害";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_PEST = "病虫害";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_WEATHER = "气象详情";

    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_LAND_PATROL = "巡田记录";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_FARMER_SHOW = "农友社区";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_REMOTE = "看遥感";

    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_TEMP = "积温积雨";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_HISTORICAL_EXTREME = "气象灾害";

    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_FARM_WORK = "记农事";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_AGRICULTURAL = "农事提醒";
    public static final String ARGC_BURIED_POINT_TYPE_ACTIVITY_LOGIN_SUCCESS = "登录成功";

    /**
     * Fields of the extra growth-mark record sent when the payload equals the remote-sensing
     * label.
     */
    public static final String KEY_GROWTHMARK = "growthMark";
    public static final String KEY_GROWTHTIME = "growthTime";
    public static final String GROWTHMARK_REMOTE = "REMOTE_SENSING";

    /**
     * Only SCENE_TYPE_BURIED_SERVICE selects the data key; any other scene value, not only 100,
     * stores the payload under the last-use-time key.
     */
    public static final int SCENE_TYPE_BURIED_UPDATE_LAST_USE_TIME = 100;//更新最新使用时间
    public static final int SCENE_TYPE_BURIED_SERVICE = 110;//新的

    public ArgcBuriedPointJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        try {


                ComponentManager manager = AppConfigHolder.getInstance();
                // The service is bound to the configured znHost; any exception is printed and
                // leaves mService null.
                mService = ApiCenter.getInstance().getService(ArgcBuriedPointService.class,  manager.getConfig().znHost);

        } catch (Exception e) {
            e.printStackTrace();
        }
        mWorkerParams = workerParams;
    }

    public static void uploadArgcBuriedPointInfo(String argcBuriedPointInfo) {
        // Plain uploads always use the tracking-record scene.
        uploadArgcBuriedPointInfoByScene(argcBuriedPointInfo, SCENE_TYPE_BURIED_SERVICE);
    }

    public static void uploadArgcBuriedPointInfoByScene(String argcBuriedPointInfo, int scene) {

        Data buriedPointData;
        if (scene == SCENE_TYPE_BURIED_SERVICE) {
            buriedPointData = new Data.Builder()
                    .putString(ARGC_BURIED_POINT_JOB_DATA_KEY, argcBuriedPointInfo)
                    .build();
        } else {
            buriedPointData = new Data.Builder()
                    .putString(ARGC_BURIED_POINT_JOB_UPDATE_LAST_USE_TIME_KEY, argcBuriedPointInfo)
                    .build();
        }

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest requests = new OneTimeWorkRequest.Builder(ArgcBuriedPointJob.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInputData(buriedPointData)
                .build();
        // Any Throwable from getting WorkManager or enqueueing is logged and swallowed, so the
        // caller never sees it.
        try {
            WorkManager.getInstance(Utils.getApp()).enqueue(requests);
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("看门狗", TAG + e.getMessage());
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        String token = UserManager.getInstance().getToken(Utils.getApp());
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        if(Debug.debug()){
            Log.e("token", TAG + "==>>tokenEmpty=["+ObjectUtils.isEmpty(token)+"]znTokenEmpty=["+ObjectUtils.isEmpty(znToken)+"]");
        }

        // This case is only reported; the request below still uses the user token.
        if(ObjectUtils.isNotEmpty(token) &&ObjectUtils.isEmpty(znToken)){
            ReportTools.reportMessage(TAG+" ==>会触发401,代码已保护,用户id=["+UserManager.getInstance().getUserId(Utils.getApp())+"]");
        }

        // Without a user token nothing can be sent, and failure stops any retry.
        if (TextUtils.isEmpty(token)) {
            Log.e(TAG, "token is null,can not record the log");
            return Result.failure();
        }

        if (mService == null) {
            Log.e(TAG, "mService is null!!!");
            return Result.failure();
        }

        String buriedPointData = mWorkerParams.getInputData().getString(ARGC_BURIED_POINT_JOB_DATA_KEY);
        if (!TextUtils.isEmpty(buriedPointData)) {
            Log.d(TAG, "doWork: buriedPointData is " + buriedPointData);


            // The extra growth-mark record's outcome never changes the result: errors are caught
            // and the main upload below still runs.
            if(ARGC_BURIED_POINT_TYPE_ACTIVITY_REMOTE.equals(buriedPointData)){
                try {
                    HashMap<String, Object> objectHashMap = new HashMap<>(2);
                    objectHashMap.put(KEY_GROWTHMARK,GROWTHMARK_REMOTE);
                    // The growth time is the current time in epoch milliseconds.
                    objectHashMap.put(KEY_GROWTHTIME,System.currentTimeMillis());
                    Call<ApiResponse<String>> bytoken = mService.bytoken(objectHashMap,token);

                    Response<ApiResponse<String>> response = bytoken.execute();
                    if (response == null || !response.isSuccessful() || response.body() == null) {

                    }else{
                        if(Debug.debug()){
                            Log.d(TAG, "遥感埋点--->>>buriedPointData");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(Debug.debug()){
                        Log.d(TAG, "遥感埋点--->>>buriedPointData"+e.getMessage());
                    }
                }
            }

            try {
                // In debug builds the payload is uploaded twice, first with the token and then
                // without it, and only the second response decides success.
                if(Debug.debug()){
                    Response<ApiResponse<String>> execute1 = mService.uploadArgcBuriedPoint(buriedPointData,token).execute();
                    if (execute1.isSuccessful() && execute1.body() != null) {
                        Log.d(TAG, "response1:" + JSON.toJSONString(execute1));
                    }
                    Response<ApiResponse<String>> execute = mService.uploadArgcBuriedPoint(buriedPointData).execute();
                    if (execute.isSuccessful() && execute.body() != null) {
                        Log.d(TAG, "response:" + JSON.toJSONString(execute));
                        return Result.success();
                    }
                }else{
                    // Success needs both a successful HTTP status and a non-null body; otherwise
                    // control reaches the failure at the end.
                    Response<ApiResponse<String>> execute = mService.uploadArgcBuriedPoint(buriedPointData,token).execute();
                    if (execute.isSuccessful() && execute.body() != null) {
                        Log.d(TAG, "response1:" + JSON.toJSONString(execute));
                        return Result.success();
                    }
                }
            } catch (Exception e) {
                // Exceptions during the upload, such as network errors, lead to a retry with
                // linear backoff.
                Log.d(TAG, "异常:" + JSON.toJSONString(e));
                e.printStackTrace();
                return Result.retry();
            }
        } else {
            // The stored value is only logged; updateLastUseTime sends nothing but the token.
            String buriedPointDataLastUseTime = mWorkerParams.getInputData().getString(ARGC_BURIED_POINT_JOB_UPDATE_LAST_USE_TIME_KEY);
            if (!TextUtils.isEmpty(buriedPointDataLastUseTime)) {

                Log.d(TAG, "doWork: buriedPointData update use time is " + buriedPointDataLastUseTime);
                try {
                    Response<ApiResponse<String>> execute = mService.updateLastUseTime(token).execute();
                    if (execute.isSuccessful() && execute.body() != null) {
                        return Result.success();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "updateLastUseTime 重新登录-->> " + e);
                    return Result.retry();
                }
            }
        }

        // Reached when neither input key holds text or when a call answered without success or
        // without a body; failure ends the work without retry.
        return Result.failure();
    }
}
