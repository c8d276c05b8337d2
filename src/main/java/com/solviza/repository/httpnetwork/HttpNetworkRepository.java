/*
 * Queries the land-plot list and the plot outlines from the znHost server and wraps each result
 * together with the time its request started. Two service instances are built for that host; the
 * second is created with an extra "http_key_testing" argument and is used by listLandInMap only
 * when isTest is true. Each method records System.currentTimeMillis() before building its
 * resource, and that same value goes into both the empty starting value from loadFromDb and the
 * converted server response, each as HttpLifeInfoData. test404 has the same shape as the land list
 * query but calls a different service method.
 */
package com.solviza.repository.httpnetwork;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.http.HttpLifeInfoData;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.httpnetwork.HttpNetworkService;

import java.util.ArrayList;
import java.util.List;

public class HttpNetworkRepository {

    /**
     * Default service for znHost, used by all three queries.
     */
    public final HttpNetworkService iHttpNetworkService;

    /**
     * Same service interface and host, built with the extra key; only listLandInMap with isTest
     * true uses it.
     */
    public final HttpNetworkService iNewHttpNetworkService;

    public HttpNetworkRepository() {
        // znHost is read from the app config once, here, when the repository is constructed.
        this.iHttpNetworkService = ApiCenter.getInstance().getService(HttpNetworkService.class, AppConfigHolder.getInstance().getConfig().znHost);
        this.iNewHttpNetworkService = ApiCenter.getInstance().getService(HttpNetworkService.class, AppConfigHolder.getInstance().getConfig().znHost, "http_key_testing");
    }


    /**
     * 查询地块列表
     */
    public LiveData<Resource<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>>> getLandWithDelList(String orgId) {
        // Captured when the method is called, before the request is built; loadFromDb and
        // transform both close over it, so the placeholder and the server result carry the same
        // start time.
        long iStartTime = System.currentTimeMillis();
        return new BaseRemoteResource2<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>,LandWithDelListBean<LandWithDelBean>>() {

            @NonNull
            @Override
            protected MutableLiveData<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>> loadFromDb() {
                MutableLiveData<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>> data = new MutableLiveData<>();
                // The placeholder wraps a new empty LandWithDelListBean rather than null.
                data.setValue(transform(new LandWithDelListBean<LandWithDelBean>()));
                return data;
            }


            @NonNull
            @Override
            protected LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> createCall() {
                return iHttpNetworkService.getLandWithDelList(orgId);
            }

            @Override
            protected HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>> transform(LandWithDelListBean<LandWithDelBean> data) {
                // Carries orgId alongside the start time and the response; listLandInMap uses the
                // two-argument form without orgId.
                return new HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>(iStartTime,orgId,data);
            }
        }.asLiveData();

    }

    /**
     * 地块轮廓查询
     */
    public LiveData<Resource<HttpLifeInfoData<List<Land>>>> listLandInMap(String orgId, boolean isTest) {
        long iStartTime = System.currentTimeMillis();
        return new BaseRemoteResource2<HttpLifeInfoData<List<Land>>,List<Land>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<Land>>> createCall() {
                // isTest only picks which service instance sends the request; the conversion is
                // the same either way.
                if (isTest) {
                    return iNewHttpNetworkService.listLandInMap(orgId);
                } else {
                    return iHttpNetworkService.listLandInMap(orgId);
                }
            }

            @NonNull
            @Override
            protected MutableLiveData<HttpLifeInfoData<List<Land>>> loadFromDb() {
                MutableLiveData<HttpLifeInfoData<List<Land>>> data = new MutableLiveData<>();
                data.setValue(transform(new ArrayList<>()));
                return data;
            }

            @Override
            protected HttpLifeInfoData<List<Land>> transform(List<Land> data) {
                // Stream.ofNullable copies the response into a new list and turns a null response
                // into an empty one, e.g. null gives [] and three lands give a new list of those
                // three.
                return new HttpLifeInfoData<>(iStartTime,Stream.ofNullable(data).toList());
            }
        }.asLiveData();

    }

    /**
     * 故意404
     */
    public LiveData<Resource<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>>> test404(String orgId) {
        long iStartTime = System.currentTimeMillis();
        return new BaseRemoteResource2<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>,LandWithDelListBean<LandWithDelBean>>() {

            @NonNull
            @Override
            protected MutableLiveData<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>> loadFromDb() {
                MutableLiveData<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>> data = new MutableLiveData<>();
                data.setValue(transform(new LandWithDelListBean<LandWithDelBean>()));
                return data;
            }


            @NonNull
            @Override
            protected LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> createCall() {
                // Calls the service method named toString with orgId, and the response is typed as
                // the same land-list bean.
                return iHttpNetworkService.toString(orgId);
            }

            @Override
            protected HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>> transform(LandWithDelListBean<LandWithDelBean> data) {
                // Wraps the result the same way as getLandWithDelList, start time and orgId
                // included, so both results have one shape.
                return new HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>(iStartTime,orgId,data);
            }
        }.asLiveData();

    }


}
