/*
 * Runs three kinds of background upload through one Worker, chosen by which key is present in the
 * request's input data. uploadOMBuriedPointInfo and saveCallLog serialize their model with Gson
 * into the input data, while saveByteDanceShowLog stores only a marker so the worker reads show
 * logs from the database at run time. Every request needs a connected network and uses linear 10
 * second backoff, and enqueue errors are only printed. doWork checks for a token, then tries the
 * buried point key, then the call log key, then the show-log marker, and returns at the first path
 * that reaches a result.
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
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.ByteDanceShowLog;
import com.solviza.bean.OMCallLog;
import com.solviza.database.dao.ByteDanceShowLogDao;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.service.ByteDanceStatisticService;
import com.solviza.service.OMBuriedPointService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class OMBuriedPointJob extends Worker {

    private static final String TAG = "OMBuriedPointJob";

    private static final String BURIED_POINT_JOB_DATA_KEY = "BuriedPointInfo";

    /**
     * 拨打客服热线电话
     */
    public static final int BURIED_POINT_TYPE_CALL_CUSTOM_SERVICE_NUMBER = 1;
    /**
     * 呼叫农技医生
     */
    public static final int BURIED_POINT_TYPE_CALL_AGRONOMIST_NUMBER = 2;
    /**
     * 呼叫服务中心电话
     */
    public static final int BURIED_POINT_TYPE_CALL_SERVICE_CENTER_NUMBER = 3;
    /**
     * 查看地块远程带图
     */
    public static final int BURIED_POINT_TYPE_WATCH_FARM_REMOTE_PICTURE = 4;
    /**
     * 查看天气详情
     */
    public static final int BURIED_POINT_TYPE_WATCH_WEATHER_DETAIL = 5;

    /**
     * 通话记录
     */
    private static final String CALL_LOG_JOB_DATA_KEY = "callLog";
    /**
     * Also used as its own value: saveByteDanceShowLog stores this string under this key, and
     * doWork compares against it.
     */
    private static final String BATE_DANCE_SHOW_LOG_DATA_KEY = "byteDanceShowLog";

    private final OMBuriedPointService mService;
    /**
     * Kept so doWork can read the input data that one of the static methods attached to the
     * request.
     */
    private final WorkerParameters mWorkerParams;

    private ByteDanceStatisticService mByteDanceService;

    /**
     * Source of the show logs aggregated in doWork and cleared after they upload.
     */
    private final ByteDanceShowLogDao showLogDao;


    public OMBuriedPointJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mService = ApiCenter
                .getInstance()
                .getService(OMBuriedPointService.class);
        mByteDanceService = ApiCenter
                .getInstance()
                .getService(ByteDanceStatisticService.class);
        mWorkerParams = workerParams;
        showLogDao = ArgcApplicationDelegate.getDatabase().byteDanceShowLogDao();
    }

    public static void saveByteDanceShowLog() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        Data inputData = new Data.Builder()
                .putString(BATE_DANCE_SHOW_LOG_DATA_KEY, BATE_DANCE_SHOW_LOG_DATA_KEY)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OMBuriedPointJob.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();
        try {
            WorkManager.getInstance(Utils.getApp())
                    .enqueue(workRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveCallLog(OMCallLog model) {

        // A null model, or one whose isLicit() returns false, is dropped without enqueueing
        // anything.
        if (null == model || !model.isLicit()) {
            return;
        }

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Gson gson = new Gson();
        String callLogString = gson.toJson(model);

        Data inputData = new Data.Builder()
                .putString(CALL_LOG_JOB_DATA_KEY, callLogString)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OMBuriedPointJob.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();
        try {
            WorkManager.getInstance(Utils.getApp())
                    .enqueue(workRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uploadOMBuriedPointInfo(BuriedPointInfo buriedPointInfo) {

        // Only types 1 through 5, matching the constants above, are enqueued; for example, type 0
        // or 6 returns at once.
        if (buriedPointInfo.getBuriedPointType() < BURIED_POINT_TYPE_CALL_CUSTOM_SERVICE_NUMBER
                || buriedPointInfo.getBuriedPointType() > BURIED_POINT_TYPE_WATCH_WEATHER_DETAIL) {
            return;
        }

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Gson gson = new Gson();
        String buriedPointInfoString = gson.toJson(buriedPointInfo);

        Data inputData = new Data.Builder()
                .putString(BURIED_POINT_JOB_DATA_KEY, buriedPointInfoString)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OMBuriedPointJob.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();
        try {
            WorkManager.getInstance(Utils.getApp())
                    .enqueue(workRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        String token = UserManager.getInstance().getToken(Utils.getApp());
        String effectToken = (AppConfigHolder.getInstance().getConfig().znToken);

        if (Debug.debug()) {
            Log.e("token", "OMBuriedPointJob==>>" + "token=[" + (ObjectUtils.isEmpty(token) ? "" : "***") + "]"
                    + "znToken=[" + (ObjectUtils.isEmpty(effectToken) ? "" : "***") + "]");
        }

        if (ObjectUtils.isNotEmpty(token) && ObjectUtils.isEmpty(effectToken)) {
            ReportTools.reportMessage("OMBuriedPointJob ==>会触发401,代码已保护,用户id=[" + UserManager.getInstance().getUserId(Utils.getApp()) + "]");
        }

        // Without a token the work ends as failure, so it is not retried and nothing is uploaded.
        if (TextUtils.isEmpty(token)) {
            Log.e(TAG, "token is null,can not update app start log");
            return Result.failure();
        }

        // Each static method sets one key, so in practice only one of the three branches below has
        // data.
        String buriedPointData = mWorkerParams.getInputData().getString(BURIED_POINT_JOB_DATA_KEY);

        if (!TextUtils.isEmpty(buriedPointData)) {
            Log.d(TAG, "doWork: buriedPointData is " + buriedPointData);
            RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), buriedPointData);
            try {
                // The third argument is "10086" in debug builds and an empty string otherwise.
                Response<ApiResponse<Void>> response = mService.uploadBuriedPoint(requestBody, token, Debug.debug() ? "10086" : "").execute();
                // Success needs an HTTP 2xx and a non-null body. Otherwise control falls through
                // to the later checks, and since this request has no marker it ends as failure at
                // the marker check.
                if (response.isSuccessful() && response.body() != null) {
                    return Result.success();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Result.retry();
            }
        }

        String callLogData = mWorkerParams.getInputData().getString(CALL_LOG_JOB_DATA_KEY);
        if (!TextUtils.isEmpty(callLogData)) {
            Log.d(TAG, "doWork: callLogData is " + callLogData);
            RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), callLogData);
            try {
                Response<ApiResponse<String>> response = mService.saveCallLog(requestBody, token, Debug.debug() ? "10086" : "").execute();
                if (response.isSuccessful() && response.body() != null) {
                    return Result.success();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.retry();
            }
        }

        String showLogData = mWorkerParams.getInputData().getString(BATE_DANCE_SHOW_LOG_DATA_KEY);
        // Requests built for buried points or call logs reach this check only after an
        // unsuccessful response, and they end here as failure.
        if (!TextUtils.equals(BATE_DANCE_SHOW_LOG_DATA_KEY, showLogData)) {
            return Result.failure();
        }

        // Valid logs are grouped by videoId, and each group becomes one entry. That entry's
        // duration is the sum of the group's durations, and its maxDuration is the largest single
        // duration. For example, durations 3, 5 and 2 for one video give duration 10 and
        // maxDuration 5.
        List<ByteDanceShowLog> tempList = Stream.ofNullable(showLogDao.queryAll())
                .filter(ByteDanceShowLog::isValid)
                .groupBy(bean -> bean.videoId)
                .map(entry -> {
                    List<ByteDanceShowLog> list = entry.getValue();
                    long duration = Stream.ofNullable(list)
                            .reduce(0L, (result, showLog) -> result + showLog.duration);

                    ByteDanceShowLog max = Stream.ofNullable(list)
                            .max(ShowLogComparators.LOG_COMPARATOR)
                            .get();

                    // The group's first entity is changed in place and sent, and these changes are
                    // not written back to the DAO.
                    ByteDanceShowLog log = entry.getValue().get(0);
                    log.maxDuration = max.duration;
                    log.duration = duration;
                    return log;
                })
                .toList();

        // When there are no valid logs, the work ends as failure and the database is left as it
        // is.
        if (tempList == null || tempList.isEmpty()) {
            return Result.failure();
        }

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(tempList));

        try {
            Response<ApiResponse<Object>> response = mByteDanceService
                    .byteDanceShowLog(requestBody, token, Debug.debug() ? "10086" : "")
                    .execute();
            if (response.isSuccessful() && response.body() != null) {
                // Rows are cleared only after a 2xx reply with a body; on any other outcome they
                // stay for the next upload.
                showLogDao.clearAll();
                return Result.success();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Result.retry();
        }

        // Reached on a non-2xx reply or a null body; the stored logs are kept and the work is not
        // retried.
        return Result.failure();
    }

    /**
     * Orders show logs by duration, shortest first.
     */
    static int compareByDuration(ByteDanceShowLog first, ByteDanceShowLog second) {
        // Long.compare gives a negative, zero or positive result without the overflow risk of
        // subtracting; for example, 3 against 5 gives a negative value.
        return Long.compare(first.duration, second.duration);
    }
}
