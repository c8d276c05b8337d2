/*
 * ViewModel that reads and saves farms through FarmRepository, attaching the znToken from
 * AppConfigHolder's config to each call. getFarmByFarmId returns the repository's LiveData
 * directly, while saveFarm hands each save result to the long-lived saveFarm field for observers.
 */
package com.solviza.argc.map.vm;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.data.api.FarmRepository;

import java.util.Map;

public class FarmViewModel extends BaseViewModel {

    protected final FarmRepository mRepository = new FarmRepository();

    /**
     * Each saveFarm(Farm) call passes the new repository LiveData to setSource on this same
     * object.
     */
    public SingleSourceLiveData<Resource<String>> saveFarm = new SingleSourceLiveData<>();

    public FarmViewModel() {
    }

    public LiveData<Resource<Farm>> getFarmByFarmId(String farmId) {
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        return mRepository.getFarmByFarmId(farmId, znToken);
    }



    public void saveFarm(Farm farm) {
        // Mutates the caller's Farm: its source is overwritten with the configured value before
        // serializing.
        farm.source = AppConfigHolder.getInstance().getConfig().source;
        // Serializes the farm to a JSONObject and drops entries whose value is null, so a field
        // left null sends no key at all.
        Map<String, Object> collect = Stream.of((JSONObject) JSON.toJSON(farm))
                .filter((item) -> item.getValue() != null)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        LiveData<Resource<String>> liveData = mRepository.saveFarm(znToken, collect);
        saveFarm.setSource(liveData);
    }
}
