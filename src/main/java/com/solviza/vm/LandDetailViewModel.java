/*
 * Holds the state of a land-detail screen: crop data for the current farm, plus soil information,
 * soil texture and soil fertility fetched remotely. Crop loading is driven by getFarmCropTrigger
 * through switchMap, which picks the sample or regular repository for each trigger value. Soil
 * info and texture are requested together by farm id, and fertility is chained from the soil-info
 * result's coordinates. setFarm should run before triggerGetFarmCropTrigger so the trigger reads
 * the intended farm.
 */
package com.solviza.vm;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.SoilTextureResponse;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.RemoteRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.util.AppUtils;

import java.util.List;

public class LandDetailViewModel extends ViewModel {

    /**
     * first is the farm id; second is true when the farm is a sample, which routes the request to
     * SampleFarmRepository.
     */
    private MutableLiveData<Pair<String, Boolean>> getFarmCropTrigger=new MutableLiveData<>();
    public LiveData<Resource<FarmCrop>> farmCropLiveData;
    public ResourceLiveData<LandSoilInfo> mLandSoilInfoResourceLiveData = new ResourceLiveData<>();
    public ResourceLiveData<SoilTextureResponse> mSoilTextureLiveData = new ResourceLiveData<>();
    public ResourceLiveData<List<JSONObject>> landSoilFertilityLiveData = new ResourceLiveData<>();
    public int mCurrentItem = 0;

    private FarmRepository farmRepository = new FarmRepository();
    private SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();
    private RemoteRepository remoteRepository;
    public Farm farm;


    public LandDetailViewModel() {
        // switchMap drops the previous crop source whenever a new pair arrives, so only the latest
        // farm's crop reaches observers.
        farmCropLiveData = Transformations.switchMap(getFarmCropTrigger, (input) -> {
            return input.second ? sampleFarmRepository.getFarmCrop(input.first) : farmRepository.getFarmCrop(input.first);
        });

        remoteRepository = new RemoteRepository();
        // Fertility is requested from each soil-info result's lat and lon, so it depends on
        // queryLandSoilInfo having been called.
        landSoilFertilityLiveData.addResourceSource(
                mLandSoilInfoResourceLiveData,
                (result) -> remoteRepository.getLandSoilFertility(result.lat, result.lon)
        );
    }

    public void queryLandSoilInfoAndSoilTexture(String farmId){
        queryLandSoilInfo(farmId);
        queryLandSoilTexture(farmId);
    }
    public void triggerGetFarmCropTrigger(){
        // Uses postValue, so it can be called from any thread. When AppUtils.isValid rejects farm,
        // it falls back to the logged-in user's farm id and treats that farm as non-sample.
        getFarmCropTrigger.postValue(AppUtils.isValid(farm)?
                Pair.create(farm.id,farm.isSample()):
                Pair.create(UserManager.getInstance().getFarmId(), false));
    }

    public void queryLandSoilInfo(String farmId) {
        mLandSoilInfoResourceLiveData.setResourceSource(remoteRepository.getLandSoilInfo(farmId));
    }

    public void queryLandSoilTexture(String farmId) {
        this.mSoilTextureLiveData.setResourceSource(
                this.remoteRepository.getLandSoilTexture(farmId)
        );
    }

    public void setFarm(Farm farm) {
        this.farm = farm;
    }
}
