/*
 * Uploads one locally stored land record to the server as a WorkManager job and reports the
 * outcome to LandObservable on the main thread. execute saves the record through LandDao and
 * enqueues a network-constrained one-time request tagged with the row's local id. doWork reloads
 * that row, creates a land group first when a farm land lacks one, or reverse-geocodes the land
 * point when the land has no farm, then posts a JSON body to one of three save endpoints. A
 * successful save deletes the row, and server-rejected requests go through notifyFailure; every
 * path ends with a notifySyncLandJobDone event.
 */
package com.solviza.argc.land.creator.job;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.LandObservable;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.data.api.FarmService;
import com.solviza.argc.land.creator.data.api.LandService;
import com.solviza.argc.land.creator.data.api.SampleFarmService;
import com.solviza.argc.land.creator.data.db.LandDao;
import com.solviza.map.locate.Locate;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SyncLandJob extends Worker {

    protected static final String KEY_LAND_ID = "key_land_id";
    /**
     * Prefix plus the local row id forms the per-land tag shared by execute, cancel and
     * getWorkerTag.
     */
    protected static final String LAND_TAG_PREFIX = "worker_tag_land:";
    private static final String KEY_OFFLINE = "key_online";
    private static final String KEY_IS_SAMPLE = "key_is_sample";
    public static final String KEY_UPDATE_TYPE = "key_update_type";

    /**
     * Bound to the main looper: doWork runs on a worker thread, and every LandObservable
     * notification is posted through this handler so listeners run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected final long mLandLocalId;
    private final int mUpdateType;
    private final boolean mOffline;
    private final boolean mIsSample;

    public SyncLandJob(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        Data data = params.getInputData();
        mLandLocalId = data.getLong(KEY_LAND_ID, -1L);
        // Integer.MAX_VALUE stands for "no update type given" and later selects notifyLandCreate
        // over notifyLandUpdate.
        mUpdateType = data.getInt(KEY_UPDATE_TYPE, Integer.MAX_VALUE);
        mOffline = data.getBoolean(KEY_OFFLINE, false);
        mIsSample = data.getBoolean(KEY_IS_SAMPLE, false);
    }

    /**
     * Cancels any queued upload for this local id and deletes the stored row.
     */
    public static void cancel(long landId) {
        String workerTag = LAND_TAG_PREFIX + landId;
        WorkManager.getInstance(Utils.getApp()).cancelAllWorkByTag(workerTag);
        LandDao landDao = LandCreatorComponent.getInstance().getDatabase().landDao();
        landDao.delete(landId);
    }

    public static UUID execute(Land land, int updateType, boolean offline, boolean isSample) {
        // The host is saved on the land so doWork later uses the host that was configured at
        // enqueue time.
        String znBaseUrl = AppConfigHolder.getInstance().getConfig()
                .znHost;
        land.serviceHost = znBaseUrl;
        // The local id returned here keys both the worker tag and the input data that doWork reads
        // the row back with.
        long landLocalId = LandCreatorComponent.getInstance().getDatabase().landDao().insertSafely(land);
        String workerTag = LAND_TAG_PREFIX + landLocalId;
        // The job waits until a network connection is available before it runs.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncLandJob.class)
                .setInputData(new Data.Builder()
                        .putLong(KEY_LAND_ID, landLocalId)
                        .putInt(KEY_UPDATE_TYPE, updateType)
                        .putBoolean(KEY_OFFLINE, offline)
                        .putBoolean(KEY_IS_SAMPLE, isSample)
                        .build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(workerTag)
                .build();
        // Returned so callers can track this particular request.
        UUID requestId = request.getId();
        WorkManager workManager = WorkManager.getInstance(Utils.getApp());
        // Any earlier request with the same tag is cancelled before the new one is enqueued, so
        // only this request stays queued for the row.
        workManager.cancelAllWorkByTag(workerTag);
        workManager.enqueue(request);
        return requestId;
    }

    @NonNull
    @Override
    public Result doWork() {
        LandDao landDao = LandCreatorComponent.getInstance().getDatabase().landDao();
        Land land = landDao.get(mLandLocalId);
        // The row is gone, so the job fails without any network call.
        if (land == null) {
            notifySyncLandJobDone(new Exception("land is null!!!"));
            return Result.failure();
        }
        String serviceHost = land.serviceHost;
        // Rows stored without a host fall back to the ZN url.
        if (serviceHost == null) {
            serviceHost = ApiCenter.getInstance().getUrl(HttpURL.ZN);
        }
        LandService service = ApiCenter.getInstance().getService(LandService.class, serviceHost);
        FarmService farmService = ApiCenter.getInstance().getService(FarmService.class, serviceHost);
        SampleFarmService sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class, serviceHost);
        JSONObject param = new JSONObject();
        // A non-null farmId selects the land-group path; otherwise the land is geocoded and saved
        // through the farm-land endpoint.
        boolean inFarm = null != land.farmId;
        String failureMessage = "服务异常";
        if (inFarm) {
            boolean inDefaultGroup = land.isInDefaultGroup();
            // A group is created only when the land has no group id and is not in the default
            // group; mIsSample picks the sample service here and for the save call.
            if (null == land.landGroupId && !inDefaultGroup) {
                Call<ApiResponse<LandGroup>> landGroupCall = mIsSample ?
                        sampleFarmService.saveLandGroupCall(null, land.farmId, land.landGroupName, land.token) :
                        service.saveLandGroupCall(null, land.farmId, land.landGroupName, land.token);
                try {
                    Response<ApiResponse<LandGroup>> response = landGroupCall.execute();
                    if (!response.isSuccessful()) {
                        notifyFailure(landDao, land, response.message());
                        return Result.failure();
                    }
                    ApiResponse<LandGroup> apiResponse = response.body();
                    if (apiResponse == null || !apiResponse.isSuccessful()) {
                        notifyFailure(landDao, land, apiResponse != null ? apiResponse.message : failureMessage);
                        return Result.failure();
                    }
                    LandGroup data = apiResponse.data;
                    if (data == null) {
                        notifyFailure(landDao, land, apiResponse != null ? apiResponse.message : failureMessage);
                        return Result.failure();
                    }
                    // The new group id is stored on the row before saving, so a later run reads it
                    // back and skips group creation.
                    land.landGroupId = data.id;
                    landDao.insertSafely(land);
                    mHandler.post(() -> LandCreatorComponent.getInstance().getLandObservable().notifyLandGroupCreate(Resource.success(apiResponse.data)));
                } catch (InterruptedIOException error) {
                    error.printStackTrace();
                    notifySyncLandJobDone(error);
                    return Result.success();
                } catch (IOException error) {
                    error.printStackTrace();
                    notifySyncLandJobDone(error);
                    return Result.failure();
                }
            }
            // Only a land that already exists on the server sends its server id.
            if (!land.isLocal()) {
                param.put("id", land.landId);
            }
            param.put("farmId", land.farmId);
            param.put("landGroupId", land.landGroupId);
        } else {
            try {
                double[] landPoint = land.landPoint;
                // landPoint holds longitude at index 0 and latitude at index 1, e.g. [116.4, 39.9]
                // gives LatLng(39.9, 116.4).
                LatLng center = new LatLng(landPoint[1], landPoint[0]);
                // get() blocks this worker thread until the reverse-geocode result arrives.
                AMapLocation aMapLocation = Locate.with(Utils.getApp())
                        .retryTimes(0).toSearch().useGeo()
                        .setup().submit(center).get();
                param.put("lat", center.latitude);
                param.put("lng", center.longitude);
                param.put("regionCode", aMapLocation.getAdCode());
                param.put("province", aMapLocation.getProvince());
                param.put("city", aMapLocation.getCity());
                param.put("district", aMapLocation.getDistrict());
                param.put("address", aMapLocation.getAddress());
            } catch (InterruptedException error) {
                // Interruption ends the job as success, a failed lookup as failure; both leave the
                // row untouched.
                notifySyncLandJobDone(error);
                return Result.success();
            } catch (ExecutionException error) {
                notifySyncLandJobDone(error);
                return Result.failure();
            }
        }

        param.put("name", land.landName);
        param.put("area", land.landArea);
        param.put("perimeter", land.perimeter);
        param.put("crop", land.crop);
        param.put("cropCode", land.cropCode);
        param.put("sketch", land.sketch);
        param.put("landPoint", land.landPoint);
        param.put("geometry", JSON.toJSON(land.geometry.coordinates));
        param.put("color", land.landColor);
        param.put("seedDate", land.seedDate);
        param.put("seedMethod", land.seedMethod);
        param.put("seedMethodName", land.seedMethodName);
        param.put("age", land.age);
        param.put("plantNum", land.plantNum);
        param.put("varietyCode", land.varietyCode);
        param.put("landThumbnailUrl", land.landThumbnailUrl);
        param.put("varietyName", land.varietyName);
        // Update type 4 on a land already on the server adds changeColor "1".
        if (mUpdateType == 4 && !land.isLocal()) {
            param.put("changeColor", "1");
        }
        // The boolean is sent as 1 or 0.
        param.put("polygonChanged", land.polygonChanged ? 1 : 0);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toJSONString());
        // Farm land goes to saveLand (the sample service when mIsSample); land without a farm
        // always uses the regular service's saveFarmLand.
        Call<ApiResponse<Integer>> call = inFarm ?
                (mIsSample ? sampleFarmService.saveLandCall(body, land.token) : service.saveLandCall(body, land.token)) :
                service.saveFarmLandCall(body, land.token);
        try {
            Response<ApiResponse<Integer>> response = call.execute();
            if (response.isSuccessful()) {
                ApiResponse<Integer> apiResponse = response.body();
                if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.data != null) {
                    // The server's integer result becomes the land's server id, kept as a string.
                    land.landId = "" + apiResponse.data;
                    // The blocking default-farm lookup runs only for land without a farm, and its
                    // null result on failure does not fail the job.
                    Farm farm = inFarm ? null : tryGetDefaultFarm(farmService, sampleFarmService, land.token);
                    mHandler.post(() -> {
                        LandObservable landObservable = LandCreatorComponent.getInstance().getLandObservable();
                        if (mUpdateType == Integer.MAX_VALUE) {
                            landObservable.notifyLandCreate(Resource.success(land), farm, mOffline);
                        } else {
                            landObservable.notifyLandUpdate(Resource.success(land), mUpdateType, mOffline);
                        }
                        // Even on success listeners receive an Exception, here with a fixed
                        // message.
                        notifySyncLandJobDone(new Exception("success~"));
                    });
                    // The row is deleted on this thread, possibly before the posted callback runs;
                    // the callback uses the in-memory land, not the row.
                    landDao.delete(mLandLocalId);
                    return Result.success();
                } else {
                    notifyFailure(landDao, land, apiResponse == null ? failureMessage : apiResponse.message);
                    return Result.failure();
                }
            } else {
                notifyFailure(landDao, land, response.message());
                return Result.failure();
            }
        } catch (InterruptedIOException error) {
            error.printStackTrace();
            // Interruption while saving deletes the local row, unlike the group stage. In offline
            // mode the row is kept and marked syncFailed = 1.
            if (mOffline) {
                land.syncFailed = 1;
                landDao.insertSafely(land);
            } else {
                landDao.delete(mLandLocalId);
            }
            notifySyncLandJobDone(error);
            return Result.failure();
        } catch (IOException error) {
            // Other IO errors fail the job and leave the row unchanged in either mode.
            error.printStackTrace();
            notifySyncLandJobDone(error);
            return Result.failure();
        }
    }

    /**
     * Offline mode keeps the row flagged syncFailed = 1; otherwise the row is deleted before
     * listeners hear of the error.
     */
    protected void notifyFailure(LandDao landDao, Land land, String message) {
        if (mOffline) {
            land.syncFailed = 1;
            landDao.insertSafely(land);
        } else {
            landDao.delete(land.localId);
        }
        // Both events go through the same handler, so listeners get the error event before the
        // done event.
        mHandler.post(() -> {
            LandObservable landObservable = LandCreatorComponent.getInstance().getLandObservable();
            if (mUpdateType == Integer.MAX_VALUE) {
                landObservable.notifyLandCreate(Resource.error(message, land), null, mOffline);
            } else {
                landObservable.notifyLandUpdate(Resource.error(message, land), mUpdateType, mOffline);
            }
        });
        notifySyncLandJobDone(new Exception(message));
    }

    /**
     * Returns null on an HTTP error, an unsuccessful or missing body, or an IOException, so
     * callers treat the farm as optional.
     */
    protected Farm tryGetDefaultFarm(FarmService farmService, SampleFarmService sampleFarmService, String token) {
        Call<ApiResponse<Farm>> call = mIsSample ?
                sampleFarmService.queryDefaultFarmCall(token) : farmService.queryDefaultFarmCall(token);
        try {
            Response<ApiResponse<Farm>> response = call.execute();
            ApiResponse<Farm> apiResponse = response.body();
            return response.isSuccessful() && apiResponse != null && apiResponse.isSuccessful() ?
                    apiResponse.data : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Built like the tag in execute, so it matches when land.localId is the id insertSafely
     * returned.
     */
    public static String getWorkerTag(Land land) {
        return LAND_TAG_PREFIX + land.localId;
    }

    /**
     * Posted through the main handler, so it arrives after any event this job posted earlier.
     */
    protected void notifySyncLandJobDone(Exception exception) {
        mHandler.post(() -> LandCreatorComponent.getInstance().getLandObservable().notifySyncLandJobDone(mUpdateType, mOffline, exception));
    }

}
