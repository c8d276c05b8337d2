/*
 * Gives the UI the land display window's data as public LiveData fields, filled by forwarding
 * requests to one LandDisplayWindowRepository that the view model creates. getInfo and
 * listLandInMap each hand the repository's new LiveData to the matching SingleSourceLiveData
 * through setSource. Observers therefore subscribe to the fields instead of to each request's
 * result.
 */
package com.solviza.widget.window;

import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.bean.HtmlHttpJson;

import java.util.List;

public class LandDisplayWindowVm extends BaseViewModel {
    public SingleSourceLiveData<Resource<HtmlHttpJson>> mInfoData = new SingleSourceLiveData();
    public SingleSourceLiveData<Resource<List<Land>>> mListLandLiveData = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<GroupRemoteImageAndFieldStatusBean>> mRemoteImageGroupLiveData = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<RemoteDetailImageBean>>> mRemoteDetailImageBeanLiveData = new SingleSourceLiveData<>();
    public ResourceLiveData<Resource<List<RemoteDetailImageBean>>> mFinalTaskLiveData = new ResourceLiveData<>();

    /**
     * It is public, so callers can reach repository methods that have no wrapper here, such as
     * connPreparedImageList.
     */
    public final LandDisplayWindowRepository mLandDisplayWindowRepository;

    public LandDisplayWindowVm() {
        mLandDisplayWindowRepository = new LandDisplayWindowRepository();
    }

    public void getInfo(String sourceChannel) {
        mInfoData.setSource(mLandDisplayWindowRepository.getInfo(sourceChannel));
    }

    public void listLandInMap(String farmId) {
        mListLandLiveData.setSource(mLandDisplayWindowRepository.listLandInMap(farmId));
    }
}
