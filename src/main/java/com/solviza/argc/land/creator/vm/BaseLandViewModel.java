package com.solviza.argc.land.creator.vm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.data.SampleFarmRepository;
import com.solviza.argc.land.creator.data.api.LandRepository;

import java.util.List;

/**
 * A screen about one farm and its lands.
 */
public class BaseLandViewModel extends BaseViewModel {

    public Farm farm;
    @Bindable
    public final SingleSourceLiveData<Resource<List<Land>>> lands = new SingleSourceLiveData<>();
    protected LandRepository mLandRepository = new LandRepository();
    protected final SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();

    public void init(@NonNull Farm farm) {
        this.farm = farm;
    }

    protected String token() {
        return AppConfigHolder.getInstance().getConfig().znToken;
    }

    /**
     * Loads the farm's lands into lands; offline, the lands stored on the device.
     */
    public void listLand() {
        if (farm == null || farm.id == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            lands.setValue(Resource.success(LandCreatorComponent.getInstance().getLocalLands(farm.id)));
            return;
        }
        String token = token();
        LiveData<Resource<List<Land>>> source = farm.isSample()
                ? sampleFarmRepository.listLandInMap(farm.id, token)
                : mLandRepository.listLandInMap(farm.id, token);
        lands.setSource(source);
    }

    /**
     * Keeps the lands in the memory cache for the screen started next (which reads them back with
     * LandCreatorComponent.getLandsFromMemoryCache) and returns the key. The key is unique to this
     * view model and farm, so a newer list for the same farm replaces the older one.
     */
    public String cacheFarmLands(List<Land> lands) {
        String key = toString() + "@key_farm_lands_cache@" + (farm == null ? "" : farm.id);
        LandCreatorComponent.getInstance().putLandsInMemoryCache(key, lands);
        return key;
    }
}
