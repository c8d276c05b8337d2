/*
 * Loads the choices for one land attribute. The screen title is matched against five fixed titles,
 * the matching type key is posted, and ZNFarmRepository returns the option strings on
 * getOptionListLiveData.
 */
package com.solviza.ui.pro.patrol.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.ui.pro.patrol.repository.ZNFarmRepository;
import com.solviza.vm.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class SelectOptionViewModel extends BaseViewModel {
    public MutableLiveData<String> saveData = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, Object>> getOptionList = new MutableLiveData<>();
    private ZNFarmRepository znFarmRepository = new ZNFarmRepository();
    public LiveData<Resource<List<String>>> getOptionListLiveData = Transformations.switchMap(getOptionList, znFarmRepository::getLandOptionValue);

    public void getOptionList(String title){
        HashMap<String, Object> map = new HashMap<>();

        if ("土传病毒".equals(title))
            map.put("type", "soilBorneVirus");
        else if ("地形".equals(title))
            map.put("type", "terrain");
        else if ("轮作周期".equals(title))
            map.put("type", "rotationCycle");
        else if ("路况".equals(title))
            map.put("type", "roadConditions");
        else if ("前茬作物".equals(title))
            map.put("type", "previousCrop");
        // An unrecognised or null title leaves the map empty and returns without emitting
        // anything, so observers keep the last list.
        if (map.isEmpty())
            return;

         // Uses setValue rather than postValue, so this method must be called on the main thread.
         getOptionList.setValue(map);
    }


}
