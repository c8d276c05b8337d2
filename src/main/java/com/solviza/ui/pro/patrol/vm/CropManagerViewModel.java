/*
 * Drives crop management requests through five trigger and result pairs. Each public method writes
 * its argument into a private MutableLiveData, and a switchMap turns that value into a new
 * CAccountNewRepository request whose Resource appears on the matching public LiveData. Only
 * observers of those fields receive results.
 */
package com.solviza.ui.pro.patrol.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.ui.pro.patrol.bean.CropsBean;
import com.solviza.ui.pro.patrol.repository.CAccountNewRepository;
import com.solviza.vm.BaseViewModel;

import java.util.List;

public class CropManagerViewModel extends BaseViewModel {

    private MutableLiveData<List<CropsBean>> saveCropsData = new MutableLiveData<>();
    private MutableLiveData<String> deleteCropsData = new MutableLiveData<>();
    private MutableLiveData<String> getcompanymegParams = new MutableLiveData<>();
    private MutableLiveData<String> getCropTypeDetailParams = new MutableLiveData<>();
    private MutableLiveData<String> getSeedTypeParams = new MutableLiveData<>();
    private CAccountNewRepository repository = new CAccountNewRepository();

    public LiveData<Resource<String>> saveCropsLiveData = Transformations.switchMap(saveCropsData, input -> repository.saveCrops(input));
    public LiveData<Resource<String>> deleteCropsLiveData = Transformations.switchMap(deleteCropsData, input -> repository.deleteCrops(input));
    public LiveData<Resource<String>> getcompanymegLiveData = Transformations.switchMap(getcompanymegParams, input -> repository.getcompanymeg(input));
    public LiveData<Resource<String>> getCropTypeDetailLiveData = Transformations.switchMap(getCropTypeDetailParams, input -> repository.getCropTypeDetail(input));
    public LiveData<Resource<String>> getSeedTypeLiveData = Transformations.switchMap(getSeedTypeParams, input -> repository.getSeedTypeList(input));

    /**
     * postValue may be called from any thread and is delivered later on the main thread. If it is
     * called twice before delivery, only the last id triggers a delete.
     */
    public void deleteCrops(String id) {
        deleteCropsData.postValue(id);
    }

    /**
     * setValue must be called on the main thread. Each call, even with the same code, starts a new
     * request, and the switchMap drops the previous request's result.
     */
    public void getCropTypeDetail(String code) {
        getCropTypeDetailParams.setValue(code);
    }

    public void getSeedTypeList(String code) {
        getSeedTypeParams.setValue(code);
    }

    public void getcompanymeg(String id) {
        getcompanymegParams.setValue(id);
    }

    public void saveCrops(List<CropsBean> cropsBean) {
        // A null list is dropped here, so no save request is made for it.
        if (cropsBean == null) return;
        saveCropsData.postValue(cropsBean);
    }

}
