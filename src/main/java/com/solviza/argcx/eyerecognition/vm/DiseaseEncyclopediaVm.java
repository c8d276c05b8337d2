package com.solviza.argcx.eyerecognition.vm;

import androidx.lifecycle.ViewModel;

import com.solviza.argc.common.utils.SingleResourceLiveData;
import com.solviza.argcx.eyerecognition.api.SdkApiRepository;
import com.solviza.argcx.eyerecognition.bean.req.SdkSelectListReq;
import com.solviza.argcx.eyerecognition.bean.resp.SdkCropBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseTitleBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkPageListResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model of the disease encyclopedia: the crops, the disease categories of a crop and the
 * paged disease list. Each query replaces the previous one of its kind.
 */
public class DiseaseEncyclopediaVm extends ViewModel {

    public final SingleResourceLiveData<List<SdkCropBean>> mSelectCropsLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<SdkDiseaseTitleBean>> mSelectDiseaseLiveData = new SingleResourceLiveData<>();
    /**
     * The list page; the activity's instance is also fed by its pages' fragments.
     */
    public final SingleResourceLiveData<SdkPageListResp<SdkDiseaseBean>> mSelectListLiveData = new SingleResourceLiveData<>();

    private SdkApiRepository mRepository;

    /**
     * Created on first request, since the repository reads the SDK's configured host.
     */
    private SdkApiRepository repository() {
        if (mRepository == null) {
            mRepository = new SdkApiRepository();
        }
        return mRepository;
    }

    public void selectCrops() {
        mSelectCropsLiveData.setResourceSource(repository().selectCrops());
    }

    public void selectDisease(int cropId) {
        mSelectDiseaseLiveData.setResourceSource(repository().selectDisease(cropId));
    }

    /**
     * Asks for page {@code req.page} of the diseases of the given crops, categories and name.
     */
    public void selectList(SdkSelectListReq req) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("page", req.page);
        reqMap.put("pageSize", req.pageSize);
        if (req.cropsId != null) {
            reqMap.put("cropsId", req.cropsId);
        }
        if (req.type != null) {
            reqMap.put("type", req.type);
        }
        if (req.name != null) {
            reqMap.put("name", req.name);
        }
        mSelectListLiveData.setResourceSource(repository().selectList(reqMap));
    }
}
