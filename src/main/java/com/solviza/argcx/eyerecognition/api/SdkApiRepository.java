/*
 * Turns the Retrofit service into LiveData of Resource for three encyclopedia queries: the crop
 * list, a paged disease list and the disease titles of one crop. The constructor reads the main
 * host from the component config and asks ApiCenter for a service bound to it. Each query method
 * hands the service call to RequestUtil.getResourceLiveData as a lambda.
 */
package com.solviza.argcx.eyerecognition.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argcx.eyerecognition.EyeRecognitionConfig;
import com.solviza.argcx.eyerecognition.SdkEyeRecognitionComponent;
import com.solviza.argcx.eyerecognition.bean.resp.SdkCropBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseTitleBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkPageListResp;

import java.util.List;
import java.util.Map;

public class SdkApiRepository {

    SdkApiService mSdkApiService;

    public SdkApiRepository() {
        // The cast throws ClassCastException unless the component's config is an
        // EyeRecognitionConfig, so the component must be set up with one before a repository is
        // built.
        EyeRecognitionConfig config = (EyeRecognitionConfig) SdkEyeRecognitionComponent.getInstance().getConfig();
        String mainHost = config.getMainHost();
        mSdkApiService = ApiCenter.getInstance().getService(SdkApiService.class,mainHost);
    }

    public LiveData<Resource<List<SdkCropBean>>> selectCrops() {
        // The call is passed as a lambda, not run here, so RequestUtil decides when the request
        // fires.
        return RequestUtil.getResourceLiveData(() -> mSdkApiService.selectCrops());
    }

    public LiveData<Resource<SdkPageListResp<SdkDiseaseBean>>> selectList(Map<String,Object> reqMap) {
        // reqMap becomes the POST body of selectList.
        return RequestUtil.getResourceLiveData(() -> mSdkApiService.selectList(reqMap));
    }

    public LiveData<Resource<List<SdkDiseaseTitleBean>>> selectDisease(int cropId) {
        return RequestUtil.getResourceLiveData(() -> mSdkApiService.selectDisease(cropId));
    }

}
