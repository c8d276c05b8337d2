/*
 * Wraps growth-log and crop network calls as LiveData of Resource. Each method subclasses
 * BaseRemoteResource with a createCall, or BaseRemoteResource2 where the response must be
 * reshaped. All but one call go to GrowthService. listGrainCrop instead reads the crop tree
 * through CropRepository's service and flattens it into Crop items. Save and update serialize the
 * GrowthLog with fastjson into a JSON request body.
 */
package com.solviza.argc.farming.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.solviza.argc.farming.bean.Crop;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.data.repository.CropRepository;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GrowthRepository {

    private final GrowthService mGrowthService;

    /**
     * Used only for its iCropService inside listGrainCrop.
     */
    private final CropRepository iCropRepository;

    {
        // The instance initializer runs before any constructor body, so both final fields are
        // assigned whichever constructor is used.
        iCropRepository = new CropRepository();
        mGrowthService = ApiCenter.getInstance().getService(GrowthService.class, HttpURL.ZN);
    }

    public GrowthRepository(Context context) {

    }

    public LiveData<Resource<Object>> deleteGrowthLog(int growthLogId) {
        return new BaseRemoteResource<Object>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Object>> createCall() {
                return mGrowthService.deleteGrowthLog(growthLogId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<GrowthLogDetail>> getGrowthLogDetail(int growthLogId) {
        return new BaseRemoteResource<GrowthLogDetail>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<GrowthLogDetail>> createCall() {
                return mGrowthService.getGrowthLog(growthLogId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> getLastCrop() {
        return new BaseRemoteResource<String>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<String>> createCall() {
                return mGrowthService.getLastCrop();
            }
        }.asLiveData();
    }

    public LiveData<Resource<GrowthWeather>> getWeather(int growthLogId) {
        return new BaseRemoteResource<GrowthWeather>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<GrowthWeather>> createCall() {
                return mGrowthService.getWeather(growthLogId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Crop>>> listCrop() {
        return new BaseRemoteResource<List<Crop>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<Crop>>> createCall() {
                return mGrowthService.listCrop();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ObservableType>>> listCropObservableType(String cropCode) {
        return new BaseRemoteResource<List<ObservableType>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<ObservableType>>> createCall() {
                return mGrowthService.listCropObservableType(cropCode);
            }
        }.asLiveData();
    }

    /**
     * Flattens a three-level crop tree. For each top-level node it takes getTwoCropList, then for
     * each of those getThreeCropList, and keeps only third-level nodes whose type is "0". For
     * example, one top node with two children holding 3 and 2 leaves, 4 of them of type "0",
     * yields 4 Crops. A null list at any level adds nothing.
     */
    public LiveData<Resource<List<Crop>>> listGrainCrop() {
        return new BaseRemoteResource2<List<Crop>, List<DictCropBean>>() {
            @Override
            protected List<Crop> transform(List<DictCropBean> dictCropBeanList) {

                return Stream.ofNullable(dictCropBeanList)

                        .flatMap(new com.annimon.stream.function.Function<DictCropBean, Stream<DictCropBean>>() {
                            @Override
                            public Stream<DictCropBean> apply(DictCropBean dictCropBeanOne) {

                                // Stream.ofNullable turns a missing child list into an empty
                                // stream, so a node without children is skipped rather than
                                // failing.
                                return Stream.ofNullable(dictCropBeanOne.getTwoCropList())

                                        .flatMap(new com.annimon.stream.function.Function<DictCropBean, Stream<DictCropBean>>() {
                                            @Override
                                            public Stream<DictCropBean> apply(DictCropBean dictCropBeanTwo) {
                                                return Stream.ofNullable(dictCropBeanTwo.getThreeCropList());
                                            }
                                        })

                                        ;
                            }
                        })

                        .filter(dictCropBeanThree -> "0".equals(dictCropBeanThree.type))

                        .map(new com.annimon.stream.function.Function<DictCropBean, Crop>() {
                            @Override
                            public Crop apply(DictCropBean dictCropBeanThree) {

                                // Copies cropCode, cropId, cropName and type onto Crop's code, id,
                                // content and type. A leaf with a null type never reaches this
                                // step, because "0".equals(null) is false in the filter.
                                Crop crop = new Crop();
                                crop.code = dictCropBeanThree.cropCode;
                                crop.id = dictCropBeanThree.cropId;
                                crop.content = dictCropBeanThree.cropName;
                                crop.type = dictCropBeanThree.type;

                                return crop;
                            }
                        })

                        .toList()

                        ;

            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                // Goes to CropRepository's service with the argument "0", not to GrowthService,
                // and its list is reshaped by transform above.
                return iCropRepository.iCropService.queryCropTree("0");
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ObservableType>>> listGrowthObservableType(Integer growthPeriodId) {
        return new BaseRemoteResource<List<ObservableType>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<ObservableType>>> createCall() {
                return mGrowthService.listGrowthObservableType(growthPeriodId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Phenophase>>> listGrowthPeriod(String cropCode) {
        return new BaseRemoteResource<List<Phenophase>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<Phenophase>>> createCall() {
                return mGrowthService.listGrowthPeriod(cropCode);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> saveGrowthLog(GrowthLog growthLog) {
        return new BaseRemoteResource<Object>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Object>> createCall() {
                // The body is built inside createCall, so growthLog is serialized with fastjson
                // when the call is created and reflects any changes made to it up to then.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(growthLog));
                return mGrowthService.saveGrowthLog(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> updateGrowthLog(GrowthLog growthLog) {
        return new BaseRemoteResource<Object>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Object>> createCall() {
                // Same fastjson body as saveGrowthLog, built at the same point, but handed to the
                // service's update call.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(growthLog));
                return mGrowthService.updateGrowthLog(body);
            }
        }.asLiveData();
    }
}
