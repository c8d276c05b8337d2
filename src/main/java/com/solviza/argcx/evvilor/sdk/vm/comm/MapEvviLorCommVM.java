/*
 * Holds three result streams that screens observe for upload parameters, a subtoken and
 * reverse-geocoding results. Each stream is fed from one shared repository instance.
 */
package com.solviza.argcx.evvilor.sdk.vm.comm;

import com.amap.api.maps.model.LatLng;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorMpOssParamBean;
import com.solviza.argcx.evvilor.sdk.data.repository.comm.MapEvviLorCommRepository;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;

public class MapEvviLorCommVM extends BaseViewModel {

    public final SingleSourceLiveData<Resource<String>> mSubtokenLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<EvvilorMpOssParamBean>> mOssParamLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<TianMapGeoResult>> mGeoLiveData = new SingleSourceLiveData<>();

    public final MapEvviLorCommRepository mMapEvviLorCommRepository = new MapEvviLorCommRepository();

    public void fetchOssParam() {

        // Without a signed-in user the repository is never called, and observers get an error
        // resource with null data instead.
        if (EvvilorLocalSaveServ.isLogin()) {
            mOssParamLiveData.setSource(mMapEvviLorCommRepository.obtainOssParam());
        } else {
            // postValue delivers on the main thread later, so this call is allowed from any
            // thread.
            mOssParamLiveData.postValue(Resource.error("用户未登录", null));
        }
    }


    public void fetchSubtoken() {
        if (EvvilorLocalSaveServ.isLogin()) {
            mSubtokenLiveData.setSource(mMapEvviLorCommRepository.obtainSubtoken());
        } else {
            mSubtokenLiveData.postValue(Resource.error("用户未登录", null));
        }
    }


    public void fetchGeocoder(LatLng latLng) {

        // Unlike the other two fetches, this one has no login check, and the coordinate goes to
        // the repository unchecked.
        mGeoLiveData.setSource(mMapEvviLorCommRepository.geocoder(latLng));
    }
}
