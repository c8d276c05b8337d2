/*
 * Keeps the bindable land list and the farm passed to init, from which it builds a lands cache key
 * for that farm; subclasses fill lands and read farm.
 */
package com.solviza.argc.monitoring.vm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.remote.land.Land;

import java.util.List;

public class BaseLandViewModel extends BaseViewModel {

    @Bindable
    public SingleSourceLiveData<Resource<List<Land>>> lands;

    @Deprecated
    public Farm farm;

    public BaseLandViewModel() {
        this.lands = new SingleSourceLiveData<>();
    }

    protected String getFarmLandsCacheKey() {
        if (farm == null || farm.id == null) {
            return null;
        }
        // The key joins this object's toString with the farm id, so it depends on both. It stays
        // null until init has supplied a farm with a non-null id.
        return toString() + "@key_farm_lands_cache@" + farm.id;
    }

    public void init(@NonNull Farm farm) {
        this.farm = farm;
    }
}
