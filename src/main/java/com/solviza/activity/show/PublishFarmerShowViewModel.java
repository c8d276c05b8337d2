/*
 * Gives the publish screen two LiveData outputs, each fed by a MapLifeAndFarmerShowRepository
 * call: a pre-check of a show request and a lease detail lookup by id. Each call passes the
 * repository's new LiveData to setSource on the same field, so observers attach to one field
 * across repeated requests.
 */
package com.solviza.activity.show;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmerShowRequest;
import com.solviza.bean.my.GiveLeaseBean;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.vm.BaseViewModel;

public class PublishFarmerShowViewModel extends BaseViewModel {
    public SingleSourceLiveData<Resource<Object>> preCheckShow = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<GiveLeaseBean>> iGiveLeaseBeanLiveData = new SingleSourceLiveData<>();

    public final MapLifeAndFarmerShowRepository mFarmerShowRepository;

    public PublishFarmerShowViewModel() {
        mFarmerShowRepository = new MapLifeAndFarmerShowRepository();
    }

    public void preCheckShow(FarmerShowRequest farmerShowRequest) {
        LiveData<Resource<Object>> liveData = mFarmerShowRepository.preCheckShow(farmerShowRequest);
        preCheckShow.setSource(liveData);
    }

    public void getGiveLeaseDetail(String orgLeaseId) {
        LiveData<Resource<GiveLeaseBean>> liveData = mFarmerShowRepository.getGiveLeaseDetail(orgLeaseId);
        iGiveLeaseBeanLiveData.setSource(liveData);
    }
}
