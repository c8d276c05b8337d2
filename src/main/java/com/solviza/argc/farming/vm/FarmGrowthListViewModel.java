/*
 * Loads data for a farm's land screen: land details, growth logs, paged farm logs, share data,
 * lands with their crops, and the farm's crop and type. Most data comes in pairs of methods: one
 * returns a fresh LiveData built from LandDetailService through RequestUtil or BaseRemoteResource,
 * and a void overload feeds it into a SingleResourceLiveData field that the screen observes. The
 * public fields mFarmSource and mFarmCropInfo are set by the caller and gate farm-log paging, so
 * they must be set before getFarmLogByPage(Farm, Land, ...) is called.
 */
package com.solviza.argc.farming.vm;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.farming.bean.CropAndLandInfoReq;
import com.solviza.argc.farming.bean.FarmList;
import com.solviza.argc.farming.bean.GrowthList;
import com.solviza.argc.farming.bean.LandShareBean;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.farming.bean.crop.LandAndCropBean;
import com.solviza.argc.farming.bean.livedata.SingleResourceLiveData;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.farming.data.LandDetailService;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

import retrofit2.http.Query;

public class FarmGrowthListViewModel extends AndroidViewModel {
    public final SingleResourceLiveData<Land> mLandDetailData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<LandAndCropBean>> iLandInfoAndCropLiveData = new SingleResourceLiveData<>();
    public final LandDetailService mLandDetailService;
    public final FarmRepository mFarmRepository;
    public final SingleResourceLiveData<Pair<Boolean, FarmCropInfo>> mFarmCropInfoLiveData = new SingleResourceLiveData<>();
    public Farm mFarm;
    public ResourceLiveData<LandShareBean> mShareLand = new ResourceLiveData<>();
    /**
     * Compared only with 0 in getFarmLogByPage, where 0 clears the date range; the initial -2
     * keeps the dates as passed.
     */
    public int mFarmSource = -2;
    /**
     * While this is null, getFarmLogByPage(Farm, Land, ...) sends no request.
     */
    public FarmCropInfo mFarmCropInfo;
    private SingleResourceLiveData<GrowthList> mGrowthListData = new SingleResourceLiveData<>();
    private SingleResourceLiveData<FarmList> mFarmListData = new SingleResourceLiveData<>();
    private MutableLiveData<Integer> mDeleteLandTrigger = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> mLoadingLiveData = new MutableLiveData<>();


    public FarmGrowthListViewModel(@NonNull Application application) {
        super(application);
        // The service is bound to the HttpURL.ZN base address, which every request in this class
        // goes through.
        mLandDetailService = ApiCenter.getInstance().getService(LandDetailService.class, HttpURL.ZN);
        mFarmRepository = new FarmRepository();
    }

    /**
     * Unfiltered form; delegates with empty start and end dates.
     */
    public LiveData<Resource<FarmList>> getFarmLogByPage(@Query("farmId") String farmId,
                                                         @Query("landId") String landId,
                                                         @Query("page") String page,
                                                         @Query("pageSize") String pageSize) {
        return getFarmLogByPage(farmId, landId, page, pageSize, "", "");
    }

    public LiveData<Resource<GrowthList>> getGrowLogByPage(@Query("farmId") String farmId,
                                                           @Query("landId") String landId,
                                                           @Query("page") String page,
                                                           @Query("pageSize") String pageSize) {
        return RequestUtil.getResourceLiveData(new Function<GrowthList>() {
            @Override
            public LiveData<ApiResponse<GrowthList>> apply() {
                // page is already a String, so String.valueOf returns it unchanged for a non-null
                // value.
                return mLandDetailService.getGrowLogByPage(farmId, landId, String.valueOf(page), pageSize);
            }
        });
    }

    public LiveData<Resource<Land>> getLand(boolean isNew, String landId) {

        // createCall is only invoked when the resource runs, so the request goes out as part of
        // asLiveData.
        BaseRemoteResource<Land> baseRemoteResource = new BaseRemoteResource<Land>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Land>> createCall() {
                // Always asks for the land with the fixed "farm" type and the given landId.
                return mLandDetailService.getLand("farm", landId);

            }
        };
        return baseRemoteResource.asLiveData();
    }

    public void shareLand(String landId, String farmId) {
        // The result is published through mShareLand.
        LiveData<Resource<LandShareBean>> resourceLiveData = mFarmRepository.getLandShareData(landId, farmId);

        mShareLand.setResourceSource(resourceLiveData);
    }

    public LiveData<Resource<FarmList>> getFarmLogByPage(@Query("farmId") String farmId,
                                                         @Query("landId") String landId,
                                                         @Query("page") String page,
                                                         @Query("pageSize") String pageSize,
                                                         String startDate,
                                                         String endDate) {
        return RequestUtil.getResourceLiveData(new Function<FarmList>() {
            @Override
            public LiveData<ApiResponse<FarmList>> apply() {
                return mLandDetailService.getFarmLogByPage(farmId, landId, String.valueOf(page), pageSize, startDate, endDate);
            }
        });
    }

    public void setFarm(Farm farm) {
        mFarm = farm;
    }

    /**
     * Page size is fixed at "10"; a null farm or land sends a null id rather than failing here.
     */
    public void getGrowLogByPage(Farm farm, Land land, int page) {
        mGrowthListData.setResourceSource(getGrowLogByPage(farm != null ? farm.id : null, land != null ? land.landId : null,
                String.valueOf(page), "10"));
    }

    /**
     * Example: with mFarmSource 0, a call for a given date range still sends empty start and end
     * dates; with -2, the range is sent as given.
     */
    public void getFarmLogByPage(Farm farm, Land land, int page, String startDate, String endDate) {
        if (mFarmSource == 0) {
            startDate = "";
            endDate = "";
        }
        // A null mFarmCropInfo skips the request without notice, so mFarmListData keeps its
        // previous source.
        if (mFarmCropInfo != null)
            mFarmListData.setResourceSource(getFarmLogByPage(farm != null ? farm.id : null, land != null ? land.landId : null,
                    String.valueOf(page), "10", startDate, endDate));
    }

    public SingleResourceLiveData<FarmList> getFarmListData() {
        return mFarmListData;
    }

    public void getLand(String id, boolean isNew) {
        // Note the argument order differs from getLand(boolean, String), which this overload calls
        // with id as the land id.
        mLandDetailData.setResourceSource(getLand(isNew, id));
    }

    public SingleResourceLiveData<GrowthList> getGrowthListData() {
        return mGrowthListData;
    }

    public void deleteLand(int landId) {
        mDeleteLandTrigger.postValue(landId);
    }

    public void fetchLandInfoAndCrop(CropAndLandInfoReq httpJson) {
        iLandInfoAndCropLiveData.setResourceSource(queryValidityLandByFarmId(httpJson));
    }

    public SingleResourceLiveData<Land> getLandDetailData() {
        return mLandDetailData;
    }

    public void obatinFarmCropAndFarmTypeByFarmId(String farmId, boolean isNew) {
        // Fills mFarmCropInfoLiveData with the repository's Boolean and FarmCropInfo pair.
        mFarmCropInfoLiveData.setResourceSource(mFarmRepository.getFarmCropAndFarmTypeByFarmId(farmId, isNew));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The request body is sent as given; the result is a list of lands, each with its crop data.
     */
    public LiveData<Resource<List<LandAndCropBean>>> queryValidityLandByFarmId(CropAndLandInfoReq httpJson) {
        return RequestUtil.getResourceLiveData(new Function<List<LandAndCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<LandAndCropBean>>> apply() {
                return mLandDetailService.queryValidityLandByFarmId(httpJson);
            }
        });
    }

}
