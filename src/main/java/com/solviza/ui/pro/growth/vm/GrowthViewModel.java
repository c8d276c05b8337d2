/*
 * Turns request triggers into network calls. Each public method posts a value to a
 * MutableLiveData, and switchMap maps every new value to a fresh repository call, exposing its
 * Resource result in the matching public LiveData. A call runs only while that public LiveData has
 * an active observer.
 */
package com.solviza.ui.pro.growth.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.ui.pro.growth.bean.GrowListRequestBean;
import com.solviza.ui.pro.growth.repository.GrowthRepository;
import com.solviza.vm.BaseViewModel;

public class GrowthViewModel extends BaseViewModel {




    private MutableLiveData<String> findQuotaListParams = new MutableLiveData<>();

    private MutableLiveData<GrowListRequestBean> findGrowListParams = new MutableLiveData<>();

    private final GrowthRepository repository = new GrowthRepository();

    /**
     * The posted value is ignored; each post, even of null, starts a new quota request.
     */
    public LiveData<Resource<String>> findQuotaListLiveData = Transformations.switchMap(findQuotaListParams, value -> repository.findQuotaList());

    public LiveData<Resource<String>> findGrowListLiveData = Transformations.switchMap(findGrowListParams, value -> repository.findGrowList(value));


    public void findGrowList(GrowListRequestBean params) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // handles them, only the last one is delivered.
        findGrowListParams.postValue(params);
    }


    public void findQuotaList() {
        findQuotaListParams.postValue(null);
    }


}
