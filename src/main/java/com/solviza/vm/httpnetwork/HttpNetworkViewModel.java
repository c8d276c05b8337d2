package com.solviza.vm.httpnetwork;

import androidx.lifecycle.ViewModel;

import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.http.HttpLifeInfoData;
import com.solviza.manager.UserManager;
import com.solviza.repository.httpnetwork.HttpNetworkRepository;
import com.solviza.util.SingleResourceLiveData;

import java.util.List;

/**
 * The network test page: the same land requests through the default client and through the
 * testing client, and a request that is meant to fail with 404, each timed.
 */
public class HttpNetworkViewModel extends ViewModel {

    private final HttpNetworkRepository mRepository = new HttpNetworkRepository();

    /** 地块轮廓, default client */
    public final SingleResourceLiveData<HttpLifeInfoData<List<Land>>> mListLandLiveData = new SingleResourceLiveData<>();
    /** 地块轮廓, testing client */
    public final SingleResourceLiveData<HttpLifeInfoData<List<Land>>> mListLandLiveDataNew = new SingleResourceLiveData<>();
    /** 地块列表 */
    public final SingleResourceLiveData<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>> mListLandAndDelLiveData = new SingleResourceLiveData<>();
    /** 故意404 */
    public final SingleResourceLiveData<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>> mListLandAndDel404LiveData = new SingleResourceLiveData<>();

    /**
     * The farm's land outlines, once through each client.
     */
    public void listLandInMap(String farmId) {
        mListLandLiveData.setResourceSource(mRepository.listLandInMap(farmId, false));
        mListLandLiveDataNew.setResourceSource(mRepository.listLandInMap(farmId, true));
    }

    /**
     * The current farm's lands.
     */
    public void getLandWithDelList() {
        mListLandAndDelLiveData.setResourceSource(mRepository.getLandWithDelList(UserManager.getInstance().getFarmId()));
    }

    public void test404() {
        mListLandAndDel404LiveData.setResourceSource(mRepository.test404(UserManager.getInstance().getFarmId()));
    }
}
