/*
 * Offers the same land operations as MapLandRepository against SampleFarmService, plus group and
 * map-land lists and a raw Retrofit Call for saving a group. listLand and saveLandGroup subclass
 * BaseRemoteResource2 to convert Land and LandGroup into LandVo and LandGroupVo. The other
 * LiveData methods go through RequestUtil.getResourceLiveData without conversion.
 * saveLandGroupCall returns an unexecuted Call for the caller to run.
 */
package com.solviza.argc.land.creator.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.annimon.stream.Stream;
import com.solviza.bean.PagedData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.data.api.SampleFarmService;

import java.util.List;

import retrofit2.Call;

public class SampleFarmRepository {
    private final SampleFarmService mService;

    public SampleFarmRepository() {
        // Unlike the other repositories here, this service is obtained from ApiCenter without an
        // HttpURL argument.
        mService = ApiCenter.getInstance().getService(SampleFarmService.class);
    }

    public LiveData<Resource<PagedData<LandVo>>> listLand(int page,
                                                          int pageSize,
                                                          Integer groupId,
                                                          String crop,
                                                          String farmId,
                                                          String token) {
        return new BaseRemoteResource2<PagedData<LandVo>, PagedData<Land>>() {
            @Override
            protected PagedData<LandVo> transform(PagedData<Land> input) {
                // Copies the paging metadata unchanged and maps only the list. A null input list
                // becomes an empty output list through Stream.ofNullable.
                PagedData<LandVo> output = new PagedData<>();
                output.map = input.map;
                output.page = input.page;
                output.pagesCount = input.pagesCount;
                output.pageSize = input.pageSize;
                output.totalCount = input.totalCount;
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

    public LiveData<Resource<LandGroupVo>> saveLandGroup(int id, String name, String farmId, String token) {
        return new BaseRemoteResource2<LandGroupVo, LandGroup>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<LandGroup>> createCall() {
                // The arguments are reordered because the service expects farmId before name.
                return mService.saveLandGroup(id, farmId, name, token);
            }

            @Override
            protected LandGroupVo transform(LandGroup input) {
                return LandGroupVo.createFrom(input);
            }
        }.asLiveData();
    }

    public LiveData<Resource<FarmLandGroupInfo>> getFarmLandGroupInfo(String farmId, String token) {
        // The service call sits in a lambda, so it runs only when RequestUtil invokes the
        // supplier, not when this method is entered.
        return RequestUtil.getResourceLiveData(() -> mService.getFarmLandGroupInfo(farmId, token));
    }

    public LiveData<Resource<List<LandGroup>>> listLandGroup(String farmId, String token) {
        return RequestUtil.getResourceLiveData(() -> mService.listLandGroup(farmId, token));
    }

    public LiveData<Resource<List<Land>>> listLandInMap(String farmId, String token) {
        return RequestUtil.getResourceLiveData(() -> mService.listLandInMap(farmId, token));
    }

    /**
     * The parameter order here already matches the service, with farmId before name. The returned
     * Call has not been executed, so the caller must execute or enqueue it, and a Retrofit Call
     * can be run only once.
     */
    public Call<ApiResponse<LandGroup>> saveLandGroupCall(Integer id, String farmId, String name, String token) {
        return mService.saveLandGroupCall(id, farmId, name, token);
    }
}
