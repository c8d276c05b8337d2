/*
 * Wraps remote-sensing image-date, image-list, yearly-production and planting-service requests as
 * LiveData of Resource, using a gateway-URL service and a ZN-URL service built in the constructor.
 * Single calls are anonymous BaseRemoteResource or BaseRemoteResource2 subclasses: createCall
 * issues the request and transform reshapes the payload. Paired calls join two such LiveData into
 * a Pair through ArgcxResourceUtils.zipResource. The guarded image-date call answers with an empty
 * bean when no farm id is set or the fetch fails, and both zip paths use it. Static transform
 * helpers turn planting-service records into indexed map cluster items.
 */
package com.solviza.argc.map.data;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedConsumer;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.http.base.IResponse;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.argc.map.bean.NitrogenCropReferenceBean;
import com.solviza.argc.map.bean.PlantingServicesBody;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.bean.archive.PositionInfoJava;
import com.solviza.argc.map.bean.imagedate.ImageDateReq;
import com.solviza.argc.map.bean.imagedate.LandRemoteImageReq;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.http.ArgcxResourceUtils;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AkatRepositoryCompat {
    /**
     * Gateway-URL service for the image-date and image-list endpoints; getAkatService also returns
     * it.
     */
    private AkatService mAkatService;
    /**
     * ZN-URL service for planting services and yearly production, the same service type that
     * FarmMapRepository uses.
     */
    private FarmMapService mFarmMapService;

    public AkatRepositoryCompat() {
        // The two services are fetched against different HttpURL base URLs, so which host a method
        // reaches depends on which field it calls.
        mAkatService = ApiCenter.getInstance().getService(AkatService.class,HttpURL.GATEWAY);
        mFarmMapService=ApiCenter.getInstance().getService(FarmMapService.class,HttpURL.ZN);
    }



    /**
     * A null page or null record list gives an empty list. Each record yields at most one item,
     * built from its first position only, and records with no positions yield none. For example,
     * records A (2 positions), B (none) and C (1 position) give [A at its first position with
     * index 0, C with index 1].
     */
    public static List<LandArchiveClusterItem> transform(SpecialConversionPageBean<PlantingServicesResponse> responses){
        List<LandArchiveClusterItem> remove;
        List<PlantingServicesResponse> records = null == responses ?
                new ArrayList<>() : responses.getRecords();
        // Each record maps to a list of zero or one items, and flatMap joins these into a single
        // list.
        remove = Stream.ofNullable(records)
                .<List<LandArchiveClusterItem>>map(r ->
                {
                    List<LandArchiveClusterItem> items = new ArrayList<>();
                    Stream.ofNullable(r.getPositionList())
                            // 取第一个位置
                            .limit(1)
                            .forEachIndexed(new IndexedConsumer<PositionInfoJava>() {
                                @Override
                                public void accept(int i, PositionInfoJava v) {
                                    LandArchiveClusterItem landArchiveClusterItem = new LandArchiveClusterItem();
                                    landArchiveClusterItem.type = r.getType();
                                    // isException is true only when the record's exception type
                                    // list is non-null and non-empty.
                                    landArchiveClusterItem.isException=ObjectUtils.isNotEmpty(r.getExceptionTypeList());
                                    landArchiveClusterItem.name = r.getTypeName();
                                    landArchiveClusterItem.id = r.getId();
                                    landArchiveClusterItem.latLng = new LatLng(v.getLat(), v.getLng());
                                    items.add(landArchiveClusterItem);

                                }
                            });

                    return items;
                })
                .flatMap(Stream::ofNullable)
                .toList();
        // Index is set after flattening, so it counts kept items rather than source records, and
        // skipped records leave no gap in the numbering.
        Stream.ofNullable(remove).forEachIndexed((i, it) -> it.index = i);
        return remove;
    }

    /**
     * Makes no request: the returned LiveData receives a success with an empty list through
     * postValue, so observers see it only once the main thread dispatches it.
     */
    public LiveData<Resource<List<NitrogenCropReferenceBean>>> getFailure_specification() {
        MutableLiveData<Resource<List<NitrogenCropReferenceBean>>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.postValue(Resource.success(new ArrayList<>()));
        return mutableLiveData;
    }

    /**
     * Makes no request and posts a success with an empty list, as getFailure_specification does.
     */
    public LiveData<Resource<List<NitrogenCropBean>>> getNitrogenCropListByLocation(RequestBody body, String str) {
        MutableLiveData<Resource<List<NitrogenCropBean>>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.postValue(Resource.success(new ArrayList<>()));
        return mutableLiveData;
    }

    /**
     * Only cropName and cropCode are read from the request, so its dates and field list do not
     * reach the production call. imageDateReq must be non-null.
     */
    public LiveData<Resource<Production>> getYearlyProduction(ImageDateReq imageDateReq, String farmId) {
        // farmId is passed first to FarmMapService.getYearlyProduction, ahead of the request's
        // crop name and code. mergeProductionRequest passes a farm id here.
        return getYearlyProduction(farmId, imageDateReq.cropName, imageDateReq.cropCode);
    }

    /**
     * With cropCodeAndCropName true, this sends two image-date requests and zips their results
     * into a Pair in order. Both go through postPreparedImageDateInfoListAndFieldStatus, so a
     * missing farm id or a failed fetch yields an empty bean rather than an error. Otherwise only
     * one request is made.
     */
    public LiveData<Resource<Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>>> mergeRequest(final ImageDateReq imageDateReq,
                                                                                                                        boolean cropCodeAndCropName, Production production,
                                                                                                                        Farm farm) {
        if (cropCodeAndCropName) {
            return ArgcxResourceUtils.<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean, Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>>zipResource(
                    postPreparedImageDateInfoListAndFieldStatus(imageDateReq),
                    postPreparedImageDateInfoListAndFieldStatus(new ImageDateReq(imageDateReq.imageStartDate, imageDateReq.imageEndDate, production,
                            imageDateReq.fieldIdList, farm)),
                    new BiFunction<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean, Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>>() {
                        @Override
                        public Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean> apply
                                (GroupRemoteImageAndFieldStatusBean groupRemoteImageAndFieldStatusBean,
                                 GroupRemoteImageAndFieldStatusBean groupRemoteImageAndFieldStatusBean2) {
                            return Pair.create(
                                    groupRemoteImageAndFieldStatusBean, groupRemoteImageAndFieldStatusBean2);
                        }
                    }, false);
        }
        // This branch calls the service directly, so it has neither the empty-farm-id shortcut nor
        // the failure replacement. Errors reach observers, and the Pair's second element is always
        // null.
        return new BaseRemoteResource2<Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>,
                GroupRemoteImageAndFieldStatusBean>() {

            @Override
            protected Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean> transform
                    (GroupRemoteImageAndFieldStatusBean groupRemoteImageAndFieldStatusBean) {
                return Pair.create(groupRemoteImageAndFieldStatusBean, null);
            }

            @Override
            protected LiveData<ApiResponse<GroupRemoteImageAndFieldStatusBean>> createCall() {
                return mAkatService.postPreparedImageDateInfoListAndFieldStatus(imageDateReq);
            }
        }.asLiveData();
    }

    /**
     * Returns the raw page without conversion; plantingServicesListII calls the same endpoint and
     * turns the page into cluster items.
     */
    public LiveData<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> plantingServicesList(PlantingServicesBody body) {
        return new BaseRemoteResource<SpecialConversionPageBean<PlantingServicesResponse>>() {
            @NonNull
            @Override
            protected LiveData<? extends IResponse<SpecialConversionPageBean<PlantingServicesResponse>>> createCall() {
                return mFarmMapService.plantingServicesList(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Long>> plantingServicesListCount(int farmId) {
        // The count request body holds a single key, znFarmId, set to the int farm id.
        Map<String, Object> body = new HashMap<>(1);
        body.put("znFarmId", farmId);
        return RequestUtil.getResourceLiveData(() -> mFarmMapService.plantingServicesListCount(body));
    }

    /**
     * Converts each record as the static transform does, one item from its first position, but
     * never assigns index to the items.
     */
    public LiveData<Resource<List<LandArchiveClusterItem>>> plantingServicesListII(PlantingServicesBody body) {
        return new BaseRemoteResource2<List<LandArchiveClusterItem>,
                SpecialConversionPageBean<PlantingServicesResponse>>() {

            @Override
            protected void saveCallResult(SpecialConversionPageBean<PlantingServicesResponse> item) {
                super.saveCallResult(item);
            }

            @Override
            protected List<LandArchiveClusterItem> transform(SpecialConversionPageBean<PlantingServicesResponse> responses) {
                // responses is dereferenced without a null check, so the page must be non-null; a
                // null record list inside it still gives an empty list.
                return Stream.ofNullable(responses.getRecords())
                        .<List<LandArchiveClusterItem>>map(r ->
                        {
                            List<LandArchiveClusterItem> items = new ArrayList<>();
                            Stream.ofNullable(r.getPositionList())
                                    // 取第一个位置
                                    .limit(1)
                                    .forEachIndexed(new IndexedConsumer<PositionInfoJava>() {
                                        @Override
                                        public void accept(int i, PositionInfoJava v) {
                                            LandArchiveClusterItem landArchiveClusterItem = new LandArchiveClusterItem();
                                            landArchiveClusterItem.type = r.getType();
                                            landArchiveClusterItem.isException=ObjectUtils.isNotEmpty(r.getExceptionTypeList());
                                            landArchiveClusterItem.name = r.getTypeName();
                                            landArchiveClusterItem.id = r.getId();
                                            landArchiveClusterItem.latLng = new LatLng(v.getLat(), v.getLng());
                                            items.add(landArchiveClusterItem);

                                        }
                                    });

                            return items;
                        })
                        .flatMap(Stream::ofNullable)
                        .toList();
            }


            @NonNull
            @Override
            protected LiveData<? extends IResponse<SpecialConversionPageBean<PlantingServicesResponse>>> createCall() {
                return mFarmMapService.plantingServicesList(body);
            }
        }.asLiveData();
    }


    /**
     * Once the fetch fails, observers never receive an error. A null or empty farm id answers at
     * once with a success holding a new empty bean, and a failed fetch has its result replaced in
     * the same way.
     */
    public LiveData<Resource<GroupRemoteImageAndFieldStatusBean>> postPreparedImageDateInfoListAndFieldStatus(final ImageDateReq imageDateReq) {
        // ObjectUtils.isEmpty counts both null and an empty value as empty, and either one skips
        // the network call.
        if (ObjectUtils.isEmpty(imageDateReq.farmId)) {
            MutableLiveData<Resource<GroupRemoteImageAndFieldStatusBean>> liveData = new MutableLiveData<>();
            liveData.postValue(Resource.success(new GroupRemoteImageAndFieldStatusBean()));
            return liveData;
        }

        return new BaseRemoteResource2<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>() {

            // Stays null until onFetchFailed runs, then remains true for the life of this
            // resource, so every later setValue is rewritten as an empty success.
            public Boolean iOnFetchFailed;

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
                iOnFetchFailed = true;
            }

            @Override
            protected void setValue(Resource<GroupRemoteImageAndFieldStatusBean> newValue) {
                // When ApiCenter.debug is set, the original resource is logged as JSON before it
                // is replaced.
                if (iOnFetchFailed != null) {
                    if (ApiCenter.debug)
                        Log.i("永不失败", "[永不失败接口]" + JSON.toJSONString(newValue));
                    // The substitute is a fresh empty bean, so observers cannot tell a failed
                    // fetch from an empty result.
                    newValue = Resource.success(new GroupRemoteImageAndFieldStatusBean());
                }
                super.setValue(newValue);
            }

            @NonNull
            @Override
            protected LiveData<? extends IResponse<GroupRemoteImageAndFieldStatusBean>> createCall() {
                return mAkatService.postPreparedImageDateInfoListAndFieldStatus(imageDateReq);
            }

            @Override
            protected GroupRemoteImageAndFieldStatusBean transform
                    (GroupRemoteImageAndFieldStatusBean groupRemoteImageAndFieldStatusBean) {
                // The response body is passed on unchanged.
                return groupRemoteImageAndFieldStatusBean;
            }
        }.asLiveData();
    }


    /**
     * Sends the same request and has the same empty-farm-id shortcut as
     * postPreparedImageDateInfoListAndFieldStatus. The result carries the caller's imageDateInit
     * flag unchanged as the Pair's second element, for example (bean, true).
     */
    public LiveData<Resource<Pair<GroupRemoteImageAndFieldStatusBean, Boolean>>> postPreparedImageDateInfoListAndFieldStatusII(final ImageDateReq imageDateReq,
                                                                                                                                boolean imageDateInit) {

        if (ObjectUtils.isEmpty(imageDateReq.farmId)) {
            MutableLiveData<Resource<Pair<GroupRemoteImageAndFieldStatusBean, Boolean>>> liveData = new MutableLiveData<>();
            liveData.postValue(
                    Resource.
                            success(
                                    Pair.create(
                                            new GroupRemoteImageAndFieldStatusBean(), imageDateInit
                                    )
                            )
            );
            return liveData;
        }

        // There is no setValue override here, so a failed fetch reaches observers as an error
        // Resource rather than an empty success.
        return new BaseRemoteResource2<Pair<GroupRemoteImageAndFieldStatusBean, Boolean>,
                GroupRemoteImageAndFieldStatusBean>() {

            @Override
            protected Pair<GroupRemoteImageAndFieldStatusBean, Boolean> transform
                    (GroupRemoteImageAndFieldStatusBean data) {
                return Pair.create(data, imageDateInit);
            }


            @NonNull
            @Override
            protected LiveData<? extends IResponse<GroupRemoteImageAndFieldStatusBean>> createCall() {
                return mAkatService.postPreparedImageDateInfoListAndFieldStatus(imageDateReq);
            }
        }.asLiveData();
    }

    /**
     * Posts the land image request to the gateway service; the saveCallResult and loadFromDb
     * overrides only defer to the base class.
     */
    public LiveData<Resource<List<RemoteDetailImageBean>>> postPreparedImageList(final LandRemoteImageReq landRemoteImageReq) {
        return new BaseRemoteResource<List<RemoteDetailImageBean>>() {

            @Override
            protected void saveCallResult(List<RemoteDetailImageBean> item) {
                super.saveCallResult(item);
            }

            @NonNull
            @Override
            protected LiveData<? extends IResponse<List<RemoteDetailImageBean>>> createCall() {
                return mAkatService.postPreparedImageList(landRemoteImageReq);
            }


            @NonNull
            @Override
            protected LiveData<List<RemoteDetailImageBean>> loadFromDb() {
                return super.loadFromDb();
            }
        }.asLiveData();
    }

    /**
     * Goes through the ZN-URL service with the arguments in this order: farm id, crop name, crop
     * code.
     */
    public LiveData<Resource<Production>> getYearlyProduction(final String farmId, final String cropName, final String cropCode) {
        LiveData<Resource<Production>> asLiveData = new BaseRemoteResource<Production>() {

            @Override
            protected void saveCallResult(Production production) {
                super.saveCallResult(production);
            }

            @NonNull
            @Override
            protected LiveData<? extends IResponse<Production>> createCall() {
                return mFarmMapService.getYearlyProduction(farmId, cropName, cropCode);
            }
        }.asLiveData();
        return asLiveData;
    }

    /**
     * List-based twin of the page transform above. A null list yields an empty result, each record
     * contributes at most its first position, and items are indexed 0 to n-1 in output order.
     */
    public static List<LandArchiveClusterItem> transform(List<PlantingServicesResponse> responses) {
        List<LandArchiveClusterItem> remove;
        remove = Stream.ofNullable(null == responses ?
                new ArrayList<>() : responses)
                .<List<LandArchiveClusterItem>>map(r ->
                {
                    List<LandArchiveClusterItem> items = new ArrayList<>();
                    Stream.ofNullable(r.getPositionList())
                            .limit(1)
                            .forEachIndexed(new IndexedConsumer<PositionInfoJava>() {
                                @Override
                                public void accept(int i, PositionInfoJava v) {
                                    LandArchiveClusterItem landArchiveClusterItem = new LandArchiveClusterItem();
                                    landArchiveClusterItem.type = r.getType();
                                    landArchiveClusterItem.isException=ObjectUtils.isNotEmpty(r.getExceptionTypeList());
                                    landArchiveClusterItem.name = r.getTypeName();
                                    landArchiveClusterItem.id = r.getId();
                                    landArchiveClusterItem.latLng = new LatLng(v.getLat(), v.getLng());
                                    items.add(landArchiveClusterItem);

                                }
                            });

                    return items;
                })
                .flatMap(Stream::ofNullable)
                .toList();
        Stream.ofNullable(remove).forEachIndexed((i, it) -> it.index = i);
        return remove;
    }

    /**
     * Returns the gateway-URL service built in the constructor.
     */
    public AkatService getAkatService() {
        return mAkatService;
    }

    /**
     * Zips the guarded image-date call with the yearly production call into a Pair. The image half
     * falls back to an empty bean when the farm id is missing or the fetch fails, but this class
     * does not replace a failed production result.
     */
    public LiveData<Resource<Pair<GroupRemoteImageAndFieldStatusBean, Production>>> mergeProductionRequest(ImageDateReq req,
                                                                                                           String farmId) {

        return ArgcxResourceUtils.<GroupRemoteImageAndFieldStatusBean, Production,
                Pair<GroupRemoteImageAndFieldStatusBean, Production>>zipResource(
                postPreparedImageDateInfoListAndFieldStatus(req),
                getYearlyProduction(req, farmId),
                Pair::create,
                false);
    }
}
