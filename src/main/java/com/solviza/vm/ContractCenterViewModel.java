/*
 * Exposes two ResourceLiveData holders that each call rebinds to a new ContractCenterRepository
 * LiveData: one for the contract-center list filtered by type and keyword, one for the result of
 * changing an item's signing state by id.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.bean.MyCenterBean;
import com.solviza.repository.ContractCenterRepository;

import java.util.List;

public class ContractCenterViewModel extends BaseViewModel{
    public ResourceLiveData<List<MyCenterBean.DataDTO>> myCenterBeanResourceLiveData = new ResourceLiveData<>();
    public ResourceLiveData<Integer> iChangeSignLiveData = new ResourceLiveData<>();
    private final ContractCenterRepository mRepository = new ContractCenterRepository();

    public void getCenterList(String type,String keyword){
        LiveData<Resource<List<MyCenterBean.DataDTO>>> myContractCenter = mRepository.getContractCenter(type, keyword);
        // setResourceSource points the public holder at the new request, so observers of
        // myCenterBeanResourceLiveData keep the same object across searches.
        myCenterBeanResourceLiveData.setResourceSource(myContractCenter);
    }

    /***
     * 更换签约状态
     */
    public void changeSign(String id){
        iChangeSignLiveData.setResourceSource(mRepository.changeSign(id));
    }
}
