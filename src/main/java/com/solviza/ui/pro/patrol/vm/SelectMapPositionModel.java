/*
 * Looks up places for a map picker. A keyword search and a coordinate-to-address lookup each post
 * a parameter map into their own trigger. switchMap then hands the map to CWeatherRepositoryNew,
 * and the typed Resource is observed through searchLiveData or latlonLiveData.
 */
package com.solviza.ui.pro.patrol.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.pro.ParamMap;
import com.solviza.ui.pro.patrol.bean.SearchPoiBean;
import com.solviza.ui.pro.patrol.bean.SelectMapBackBean;
import com.solviza.ui.pro.patrol.repository.CWeatherRepositoryNew;
import com.solviza.vm.BaseViewModel;

import java.util.Map;

public class SelectMapPositionModel extends BaseViewModel {
    private MutableLiveData<Map<String,Object>> searchInfo = new MutableLiveData<>();
    private MutableLiveData<Map<String,Object>> latlonInfo = new MutableLiveData<>();
    /**
     * Must stay above the two switchMap fields, because their bound method references read it
     * during construction.
     */
    CWeatherRepositoryNew weatherRepositoryNew = new CWeatherRepositoryNew();
    //获取搜索地址列表
    public LiveData<Resource<SearchPoiBean>> searchLiveData = Transformations.switchMap(searchInfo, weatherRepositoryNew::getSearchMapList);

    public LiveData<Resource<SelectMapBackBean>> latlonLiveData = Transformations.switchMap(latlonInfo, weatherRepositoryNew::getInverseGeocoder);

    /**
     * lat and lon are stored as boxed doubles under those keys.
     */
    public void getInverseGeocoder(double lat, double lon) {
        ParamMap<String, Object> map = new ParamMap<>();
        map.put("lat", lat);
        map.put("lon", lon);
        latlonInfo.postValue(map);
    }

    public void getSearchMapList(String name) {
        ParamMap<String, Object> map = new ParamMap<>();
        map.put("keywords", name);
        searchInfo.postValue(map);
    }
}
