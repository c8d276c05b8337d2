/*
 * Serves the land detail screens: paged growth and farm logs, a land's details, sharing, deleting,
 * shift-deleting and the farm's crop info. Each fetch picks the sample-farm or regular service or
 * repository, then hands the resulting LiveData to a holder that screens observe. Deleting works
 * differently: deleteLand only posts an id to a trigger, and a switchMap turns each id into a
 * repository call, which runs only while mDeleteLandResult has an active observer. setFarm should
 * be called first, as the sample choice for delete, share and growth logs reads mFarm.
 */
package com.solviza.activity.land.vm;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.FarmList;
import com.solviza.bean.GrowthList;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.LandDetailService;
import com.solviza.service.SampleFarmService;
import com.solviza.util.AppUtils;
import com.solviza.util.SingleResourceLiveData;

import retrofit2.http.Query;

public class FarmGrowthListViewModel extends AndroidViewModel {

    private SingleResourceLiveData<GrowthList> mGrowthListData = new SingleResourceLiveData<>();
    private SingleResourceLiveData<FarmList> mFarmListData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Land> mLandDetailData = new SingleResourceLiveData<>();
    public ResourceLiveData<LandShareBean> mShareLand = new ResourceLiveData<>();
    public final SingleResourceLiveData<Object> mShiftDeleteLandLiveData = new SingleResourceLiveData<>();
    /**
     * Holds the last land id to delete; only the switchMap built in the constructor reads it.
     */
    private MutableLiveData<Integer> mDeleteLandTrigger = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> mLoadingLiveData = new MutableLiveData<>();
    public Farm mFarm;

    /**
     * Starts at -2; getFarmLogByPage clears the time range only when this is 0.
     */
    public int mFarmSource = -2;
    /**
     * getFarmLogByPage sends no request while this is null.
     */
    public FarmCropInfo mFarmCropInfo;
    public final SingleResourceLiveData<Pair<Boolean, FarmCropInfo>> mFarmCropInfoLiveData = new SingleResourceLiveData<>();
    public final LandDetailService mLandDetailService = ApiCenter.getInstance().getService(LandDetailService.class);
    public final SampleFarmService mSampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);
    public final FarmRepository mFarmRepository = new FarmRepository();
    private final SampleFarmRepository mSampleFarmRepository = new SampleFarmRepository();
    public LiveData<Resource<Object>> mDeleteLandResult;

    public FarmGrowthListViewModel(@NonNull Application application) {
        super(application);
        // The repository is chosen on each delete, from the current farm
        Function<Integer, LiveData<Resource<Object>>> deleteFunction;
        deleteFunction = landId -> getIsSample() ? mSampleFarmRepository.deleteLand(landId) : mFarmRepository.deleteLand(landId);
        // switchMap drops the previous delete's source once a new id arrives, so only the latest
        // delete's result reaches observers.
        mDeleteLandResult = Transformations.switchMap(mDeleteLandTrigger, deleteFunction::apply);
    }

    public LiveData<Resource<FarmList>> getFarmLogByPage(@Query("farmId") String farmId, @Query("landId") String landId, @Query("page") String page, @Query("pageSize") String pageSize, boolean isSample) {
        return getFarmLogByPage(farmId, landId, page, pageSize, isSample,"","");
    }

    public LiveData<Resource<GrowthList>> getGrowLogByPage(@Query("farmId") String farmId, @Query("landId") String landId, @Query("page") String page, @Query("pageSize") String pageSize, boolean isSample) {
        // RequestUtil wraps the call into a Resource LiveData; isSample picks the sample service,
        // otherwise the land detail service is used.
        return RequestUtil.getResourceLiveData(new com.solviza.argc.http.base.Function<GrowthList>() {
            @Override
            public LiveData<ApiResponse<GrowthList>> apply() {
                if (isSample) {
                    return mSampleFarmService.getGrowLogByPage(farmId, landId, String.valueOf(page), pageSize);
                }
                return mLandDetailService.getGrowLogByPage(farmId, landId, String.valueOf(page), pageSize);
            }
        });
    }

    public LiveData<Resource<Land>> getLand(final boolean isSample, final String landId) {
        return new BaseRemoteResource<Land>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Land>> createCall() {
                // FarmRepository.getKey turns the sample flag into the first argument the service
                // takes.
                return mLandDetailService.getLand(FarmRepository.getKey(isSample), landId);
            }
        }.asLiveData();
    }

    /**
     * The repository is picked on each call, so this choice follows setFarm, like the delete
     * repository.
     */
    public void shareLand(String farmId, String landId) {
        LiveData<Resource<LandShareBean>> liveData = getIsSample() ? mSampleFarmRepository.getLandShareData(farmId, landId) :
                mFarmRepository.getLandShareData(farmId, landId);
        mShareLand.setResourceSource(liveData);
    }

    public LiveData<Resource<FarmList>> getFarmLogByPage(@Query("farmId") String farmId, @Query("landId") String landId, @Query("page") String page, @Query("pageSize") String pageSize, boolean isSample, String startTime, String endTime) {
        return RequestUtil.getResourceLiveData(new com.solviza.argc.http.base.Function<FarmList>() {
            @Override
            public LiveData<ApiResponse<FarmList>> apply() {
                if (isSample) {
                    return mSampleFarmService.getFarmLogByPage(farmId, landId, String.valueOf(page), pageSize, startTime, endTime);
                }
                return mLandDetailService.getFarmLogByPage(farmId, landId, String.valueOf(page), pageSize, startTime, endTime);
            }
        });
    }

    /**
     * The farm id comes from UserManager rather than mFarm, while the sample flag comes from
     * getIsSample; a null land sends a null land id, and the page size is fixed at 10.
     */
    public void getGrowLogByPage(Land land, int page) {
        boolean sample = getIsSample();
        String farmId = UserManager.getInstance().getFarmId();
        LiveData<Resource<GrowthList>> source = getGrowLogByPage(farmId, land != null ? land.landId : null, String.valueOf(page), "10", sample);
        mGrowthListData.setResourceSource(source);
    }

    public void getFarmLogByPage(Land land, int page, String startTime, String endTime) {
        String start = startTime;
        String end = endTime;
        // With mFarmSource 0 the caller's dates are ignored: a call for page 2 with a start and
        // end then asks for page 2 with empty start and end.
        if (mFarmSource == 0) {
            start = "";
            end = "";
        }
        // Without crop info the call does nothing, and mFarmListData keeps its last value.
        if (mFarmCropInfo != null) {
            boolean sample = getIsSample();
            String farmId = UserManager.getInstance().getFarmId();

            LiveData<Resource<FarmList>> source = getFarmLogByPage(farmId, land != null ? land.landId : null, String.valueOf(page), "10", sample, start, end);
            mFarmListData.setResourceSource(source);
        }
    }

    public void getLand(final String landId, boolean isSample) {
        mLandDetailData.setResourceSource(getLand(isSample, landId));
    }

    /**
     * postValue may be called from any thread; if several ids are posted before the main thread
     * runs, only the last is delivered, so only one delete starts.
     */
    public void deleteLand(int landId) {
        this.mDeleteLandTrigger.postValue(landId);
    }

    public SingleResourceLiveData<FarmList> getFarmListData() {
        return mFarmListData;
    }

    public SingleResourceLiveData<GrowthList> getGrowthListData() {
        return mGrowthListData;
    }

    public boolean getIsSample() {
        // A valid farm's own flag wins; otherwise the user-wide sample flag is used.
        return AppUtils.isValid(mFarm) ? mFarm.isSample() :
                UserManager.getInstance().farmIsSample();
    }

    public SingleResourceLiveData<Land> getLandDetailData() {
        return mLandDetailData;
    }

    public void obatinFarmCropAndFarmTypeByFarmId(String farmId, boolean isSample) {
        // Always goes through the regular repository, passing the sample flag along to it.
        mFarmCropInfoLiveData.setResourceSource(mFarmRepository.getFarmCropAndFarmTypeByFarmId(farmId, isSample));
    }


    @Override
    protected void onCleared() {
        super.onCleared();

    }

    public void setFarm(Farm farm) {
        this.mFarm = farm;
    }

    public void shareCurrentLand(Land land) {
        // land must be non-null; the farm id comes from UserManager rather than mFarm.
        shareLand(UserManager.getInstance().getFarmId(), land.landId);
    }

    public void shiftDeleteLand(String landId) {
        // Uses the regular repository whatever the sample flag is.
        mShiftDeleteLandLiveData.setResourceSource(mFarmRepository.shiftDeleteLand(landId));
    }

}
