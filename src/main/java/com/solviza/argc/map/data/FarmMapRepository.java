/*
 * Exposes farm map queries as LiveData of Resource by passing each FarmMapService call to
 * RequestUtil.getResourceLiveData as a lambda, so RequestUtil starts the request rather than the
 * code that builds the lambda. The service is obtained once in the constructor against the ZN base
 * URL, and every method uses that same instance. No method here adds caching, conversion or
 * validation of its own.
 */
package com.solviza.argc.map.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.map.bean.FarmAndCropAndBean;
import com.solviza.bean.FarmShareBean;
import com.solviza.argc.map.bean.PlantingServicesBody;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.bean.SoilMeterDetail;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.argc.map.bean.Sprinkler;
import com.solviza.argc.map.bean.WatchLandRecord;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationDetail;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.bean.production.Production;

import java.util.List;
import java.util.Map;

public final class FarmMapRepository {
    /**
     * Set in the constructor and never reassigned; getFarmMapService returns this same instance.
     */
    private FarmMapService mFarmMapService;

    public FarmMapRepository() {
        mFarmMapService = ApiCenter.getInstance()
                .getService(FarmMapService.class, HttpURL.ZN);
    }

    /**
     * The one-argument form calls a different service method from the three-argument form below,
     * which also sends crop name and crop code.
     */
    public LiveData<Resource<Production>> getYearlyProduction(String farmId) {
        return RequestUtil.getResourceLiveData(() -> mFarmMapService.getYearlyProduction(farmId));
    }

    public LiveData<Resource<Production>> getYearlyProduction(String farmId, String cropName, String cropCode) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.getYearlyProduction(farmId, cropName, cropCode));
    }


    public FarmMapService getFarmMapService() {
        return mFarmMapService;
    }


    public LiveData<Resource<FarmShareBean>> getFarmShareData(String farmId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.getFarmShareData(farmId));
    }


    public LiveData<Resource<SoilMeterDetail>> getSoilMeterDetail(String soilMeterId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.getSoilMeterDetail(soilMeterId));
    }


    public LiveData<Resource<WeatherStationDetail>> getWeatherStationDetail(String stationId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.getWeatherStationDetail(stationId));
    }


    /**
     * filedId is passed through as the second argument, in the position where the other list
     * methods pass fieldId.
     */
    public LiveData<Resource<List<SoilMeter>>> listSoilMeter(String farmId, String filedId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.listSoilMeter(farmId, filedId));
    }


    public LiveData<Resource<List<Sprinkler>>> listSprinkler(String farmId, String fieldId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.listSprinkler(farmId, fieldId));
    }


    public LiveData<Resource<List<WatchLandRecord>>> listWatchLandRecord(String farmId, String fieldId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.listWatchLandRecord(farmId, fieldId));
    }


    public LiveData<Resource<List<WeatherStation>>> listWeatherStation(String farmId, String fieldId) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.listWeatherStation(farmId, fieldId));
    }


    /**
     * The paging values are passed through unchecked; this class sets no range on pageNum or
     * pageSize.
     */
    public LiveData<Resource<List<WeatherStationPic>>> listWeatherStationPictures
            (String stationId, String farmId, int pageNum, int pageSize) {
        return RequestUtil.getResourceLiveData(() ->
                mFarmMapService.listWeatherStationPictures(stationId, farmId, pageNum, pageSize));
    }


    /**
     * Uses the same endpoint as AkatRepositoryCompat.plantingServicesList, but wraps it through
     * RequestUtil rather than a BaseRemoteResource subclass.
     */
    public LiveData<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> plantingServicesList(PlantingServicesBody body) {
        return RequestUtil.getResourceLiveData(() -> mFarmMapService.plantingServicesList(body));
    }


    /**
     * Takes a raw Map, so the request body holds whatever keys the caller supplies;
     * AkatRepositoryCompat sends the same call with a single znFarmId entry.
     */
    public LiveData<Resource<Long>> plantingServicesListCount(Map params) {

        return RequestUtil.getResourceLiveData(() -> mFarmMapService.plantingServicesListCount(params));
    }

    public LiveData<Resource<List<FarmAndCropAndBean>>> queryFarmAndCropAndFieldByUser(String farmId) {
        return RequestUtil.getResourceLiveData(() -> mFarmMapService.queryFarmAndCropAndFieldByUser(farmId));
    }



    /**
     * Returns Resource<Object>, so callers must cast the payload themselves, unlike
     * getYearlyProduction, which is typed as Production.
     */
    public LiveData<Resource<Object>> yearlyProduction(String farmId) {
        return RequestUtil.getResourceLiveData(() -> mFarmMapService.yearlyProduction(farmId));
    }

    /**
     * Crop-specific counterpart of yearlyProduction, with the same untyped Object payload.
     */
    public LiveData<Resource<Object>> yearlyProductionByCropCode(String farmId, String cropName, String cropCode) {
        return RequestUtil.getResourceLiveData(() -> mFarmMapService.yearlyProductionByCropCode(farmId, cropName, cropCode));
    }


}
