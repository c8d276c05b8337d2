/*
 * Exposes a farm's owner check and land list as LiveData driven by String triggers: checkFarmOwner
 * and queryLandList push a value, and switchMap turns each value into a repository request that
 * replaces the previous one. Results reach only observers of checkFarmOwnerLiveData and
 * landListResult, since switchMap outputs start their sources only while observed. getFarm lazily
 * creates an empty Farm, so it never returns null.
 */
package com.solviza.argc.farming.vm;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;

public class FarmViewModel extends BaseViewModel {

    public static final String EXTRA_FARM_ID = "extra_farm_id";

    private final FarmRepository mFarmRepository = new FarmRepository();

    @Bindable
    private Farm farm;

    /**
     * Creates the Farm on first access, so bindings can read and write its fields before any farm
     * is loaded.
     */
    public Farm getFarm() {
        if (farm == null) {
            farm = new Farm();
        }
        return farm;
    }

    private MutableLiveData<String> mCheckFarmOwnerTrigger = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> checkFarmOwnerLiveData;

    public void checkFarmOwner(String farmId) {
        // setValue must run on the main thread.
        mCheckFarmOwnerTrigger.setValue(farmId);
    }

    private MutableLiveData<String> mQueryLandListTrigger = new MutableLiveData<>();

    public LiveData<Resource<PagedData<Land>>> landListResult;

    public void queryLandList(String page) {
        // postValue may be called from any thread, but several quick posts can merge so that only
        // the last page is requested.
        mQueryLandListTrigger.postValue(page);
    }

    /**
     * Field initializers run before this body whatever their position in the class, so both
     * triggers exist when switchMap wraps them.
     */
    public FarmViewModel() {
        checkFarmOwnerLiveData = Transformations.switchMap(mCheckFarmOwnerTrigger, mFarmRepository::checkFarmOwner);

        // Each posted page string is passed unchanged to the repository as the land list argument.
        landListResult = Transformations.switchMap(mQueryLandListTrigger, mFarmRepository::getLandList);
    }
}
