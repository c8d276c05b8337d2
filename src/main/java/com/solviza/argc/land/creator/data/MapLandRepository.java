/*
 * Loads and saves farm land data through LandService, built by ApiCenter for HttpURL.ZN, and
 * returns each result as LiveData of Resource via BaseRemoteResource or BaseRemoteResource2. The
 * group-info call passes the service's type through as it is. Listing lands and saving a group
 * convert the server beans Land and LandGroup into LandVo and LandGroupVo inside transform.
 */
package com.solviza.argc.land.creator.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.annimon.stream.Stream;
import com.solviza.bean.PagedData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.data.api.LandService;

public class MapLandRepository {
    protected final LandService mService;

    public MapLandRepository() {
        mService = ApiCenter.getInstance()
                .getService(LandService.class, HttpURL.ZN);
    }

    /**
     * 根据农场id和token获取农场地块组信息
     */
    public LiveData<Resource<FarmLandGroupInfo>> getFarmLandGroupInfo(String farmId, String token) {
        // Only createCall is supplied here, so the FarmLandGroupInfo from the service is delivered
        // without any conversion.
        return new BaseRemoteResource<FarmLandGroupInfo>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmLandGroupInfo>> createCall() {
                return mService.getFarmLandGroupInfo(farmId, token);
            }
        }.asLiveData();
    }

    /**
     * get farm lands
     */
    public LiveData<Resource<PagedData<LandVo>>> listLand(int page,
                                                          int pageSize,
                                                          Integer groupId,
                                                          String crop,
                                                          String farmId,
                                                          String token) {
        // The first type argument is what callers receive and the second is what the service
        // returns. groupId is an Integer and is forwarded as it is, null included.
        return new BaseRemoteResource2<PagedData<LandVo>, PagedData<Land>>() {

            @Override
            protected PagedData<LandVo> transform(PagedData<Land> input) {
                // Paging fields are copied one by one, so the new page keeps the server page's
                // page number, counts and map, and only the list element type changes.
                PagedData<LandVo> output = new PagedData<>();
                output.map = input.map;
                output.page = input.page;
                output.pagesCount = input.pagesCount;
                output.pageSize = input.pageSize;
                output.totalCount = input.totalCount;
                // Stream.ofNullable turns a null list into an empty one, so output.list is never
                // null. For example, a page of three Land yields three LandVo in the same order.
                output.list = Stream.ofNullable(input.list).map(LandVo::createFrom).toList();
                return output;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Land>>> createCall() {
                return mService.listLand(page, pageSize, groupId, crop, farmId, token);
            }
        }.asLiveData();
    }

    /**
     * save landGroup with farmId
     */
    public LiveData<Resource<LandGroupVo>> saveLandGroup(int id, String name, String farmId, String token) {
        return new BaseRemoteResource2<LandGroupVo, LandGroup>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<LandGroup>> createCall() {
                // The service takes farmId before name, the reverse of this method's parameters,
                // so the arguments are reordered here.
                return mService.saveLandGroup(id, farmId, name, token);
            }

            @Override
            protected LandGroupVo transform(LandGroup input) {
                return LandGroupVo.createFrom(input);
            }
        }.asLiveData();
    }
}
