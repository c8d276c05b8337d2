/*
 * Wraps the app's farm, land, crop and service-centre HTTP endpoints as LiveData streams for view
 * models to observe. Most methods build a fresh anonymous BaseRemoteResource, BaseRemoteResource2
 * or RequestUtil Function around a single call on one of two Retrofit services, then hand back its
 * asLiveData() or the RequestUtil result. The BaseRemoteResource2 variants add a transform step
 * that reshapes the server payload before it reaches the observer. A few methods also write into
 * shared app state: UserManager's saved farm, and the soil-fertility cache kept by
 * LandEvaluationFun. getDefaultFarmImmediately works apart from the wrappers: it queues a raw
 * Retrofit Call and posts into a caller-supplied ResourceLiveData.
 */
package com.solviza.repository;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.solviza.Debug;
import com.solviza.activity.land.vm.MyLandListViewModel;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.FarmExt;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.base.IResponse;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.EvaluateLandSaveReq;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.FarmShareBean;
import com.solviza.bean.Kv;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.PagedData;
import com.solviza.bean.RemoteLearnVideoData;
import com.solviza.bean.crop.CashCropSubmitJson;
import com.solviza.bean.crop.CropFarmingResp;
import com.solviza.bean.crop.CropFarmingSubmitJson;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.bean.home.HomeServiceCenterQuery;
import com.solviza.bean.land.ExportBean;
import com.solviza.bean.land.MoveLandReq;
import com.solviza.helper.FarmHelper;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.sdk.land.LandEvaluationFun;
import com.solviza.service.CropServ;
import com.solviza.service.FarmServiceRetrofit;
import com.solviza.util.AppUtils;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state beyond the two service proxies, so one instance can serve many
 * requests. Every method starts a new, independent request object.
 */
public class FarmRepository {

    /**
     * Retrofit proxy for the farm, land, export, video and service-centre endpoints. It is fetched
     * once in the constructor and shared by every request this repository builds.
     */
    public final FarmServiceRetrofit mService;
    /**
     * Retrofit proxy for the crop endpoints: cash crops, orchard dictionaries, farming records,
     * and the crop-and-farm-type lookup.
     */
    public final CropServ mCropServ;

    /**
     * Both proxies come from the ApiCenter singleton, so every repository instance talks through
     * the same configured HTTP client.
     */
    public FarmRepository() {
        mService = ApiCenter.getInstance().getService(FarmServiceRetrofit.class);
        mCropServ = ApiCenter.getInstance().getService(CropServ.class);
    }

    /**
     * Delegates to FarmHelper. The resulting key is passed as the first argument of obtainLandList
     * and delFarm, so the isSample flag picks which key the server receives.
     */
    public static String getKey(boolean isSample) {
        return FarmHelper.getKey(isSample);
    }

    /**
     * Lists the farms visible to the current user. It uses the farm id read from UserManager when
     * the call is created.
     */
    public LiveData<Resource<PagedData<Farm>>> queryFarmerAndAdminFarmList() {
        return new BaseRemoteResource<PagedData<Farm>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<PagedData<Farm>>> createCall() {
                return mService.queryFarmerAndAdminFarmList(UserManager.getInstance().getFarmId());
            }
            @Override
            protected void saveCallResult(PagedData<Farm> list) {
                // The override only delegates to the base class, so results are stored exactly as
                // the base resource would store them.
                super.saveCallResult(list);
            }
        }.asLiveData();
    }

    /**
     * Returns the default-farm payload as a JSON string instead of an object.
     */
    public @NonNull
    LiveData<Resource<String>> getDefaultFarms() {
        return new BaseRemoteResource2<String, FarmExt>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmExt>> createCall() {
                return mService.queryDefaultFarms();
            }

            @Override
            protected String transform(FarmExt farmExt) {
                // An invalid or missing FarmExt is swapped for an empty new FarmExt before
                // serialising. Observers therefore receive a JSON text of an empty object rather
                // than the JSON for null.
                return JSON.toJSONString(!AppUtils.isValid(farmExt) ? new FarmExt() : farmExt);
            }
        }.asLiveData();
    }

    /**
     * Same endpoint family as getDefaultFarms, but the observer receives a Farm object.
     */
    public @NonNull
    LiveData<Resource<Farm>> getDefaultFarm() {
        return new BaseRemoteResource2<Farm, Farm>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Farm>> createCall() {
                return mService.queryDefaultFarm();
            }

            @Override
            protected Farm transform(Farm farm) {
                // Any farm that AppUtils.isValid rejects is turned into null, so observers must
                // treat a successful Resource with null data as "no default farm".
                return !AppUtils.isValid(farm) ? null : farm;
            }
        }.asLiveData();
    }

    /**
     * Queues the request at once instead of waiting for an observer, and posts each outcome into
     * the given result. The returned Call lets the caller cancel it; once cancelled, failures are
     * not posted.
     */
    public
    @NonNull
    Call<ApiResponse<Farm>> getDefaultFarmImmediately(ResourceLiveData<Farm> result) {
        Call<ApiResponse<Farm>> call = mService.queryDefaultFarmCall();
        call.enqueue(new Callback<ApiResponse<Farm>>() {
            @Override
            public void onFailure(@NotNull Call<ApiResponse<Farm>> call, @NotNull Throwable t) {
                // A failure caused by the caller cancelling is dropped silently, so a screen that
                // cancelled on exit gets no late error.
                if (!call.isCanceled()) {
                    String message = ApiResponse.errorToMessage(t);
                    result.postValue(Resource.error(message, null));
                }
            }

            @Override
            public void onResponse(@NotNull Call<ApiResponse<Farm>> call, @NotNull Response<ApiResponse<Farm>> response) {
                ApiResponse<Farm> apiResponse = response.body();
                // Covers two cases with the same fixed error message: a non-2xx HTTP status, and a
                // 2xx response whose body could not be read.
                if (!response.isSuccessful() || apiResponse == null) {
                    result.postValue(Resource.error("服务异常", null));
                } else if (apiResponse.isSuccessful()) {
                    Farm farm = !AppUtils.isValid(apiResponse.data) ? null : apiResponse.data;
                    // The farm is persisted into UserManager before observers are told. Code
                    // reacting to the success can therefore already read the new farm from
                    // UserManager. An invalid farm is saved as null.
                    UserManager.getInstance().saveFarm(Utils.getApp(), farm);
                    result.postValue(Resource.success(farm));
                } else {
                    // A business failure forwards the server's own message rather than the fixed
                    // text used for HTTP failures.
                    result.postValue(Resource.error(apiResponse.message, null));
                }
            }
        });
        return call;
    }

    /**
     * Coordinates are passed through as strings, unparsed and unchecked.
     */
    public @NonNull
    LiveData<Resource<MapperOrg>> findNearestOrg(String lat, String lon) {
        return new BaseRemoteResource<MapperOrg>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<MapperOrg>> createCall() {
                return mService.findNearestOrg(lat, lon);
            }
        }.asLiveData();
    }

    /**
     * Fetches service centres with their distances for the query. merge also calls this method.
     */
    public @NonNull
    LiveData<Resource<List<HomeServiceCenterBean>>> getOrgDistance(HomeServiceCenterQuery query) {
        return new BaseRemoteResource<List<HomeServiceCenterBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HomeServiceCenterBean>>> createCall() {
                return mService.getOrgDistance(query);
            }
        }.asLiveData();
    }

    /**
     * Like getOrgDistance but against the home-map endpoint. In debug builds both the cached and
     * the network data pass through Debug fakes.
     */
    public @NonNull
    LiveData<Resource<List<HomeServiceCenterBean>>> mapHomeCenter(HomeServiceCenterQuery query) {
        return new BaseRemoteResource<List<HomeServiceCenterBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HomeServiceCenterBean>>> createCall() {
                return mService.mapHomeCenter(query);
            }

            @Override
            protected void saveCallResult(List<HomeServiceCenterBean> centerBeans) {
                // With Debug.debug() true, the real list is handed to
                // Debug.fakeHomeServiceCenterBeans and its result is what gets saved. Otherwise
                // the server list is saved unchanged.
                List<HomeServiceCenterBean> item = !Debug.debug() ? centerBeans : Debug.fakeHomeServiceCenterBeans(centerBeans);
                super.saveCallResult(item);
            }

            @NonNull
            @Override
            protected LiveData<List<HomeServiceCenterBean>> loadFromDb() {
                // In debug builds the cache is replaced with a fresh MutableLiveData. It holds the
                // fake beans generated from an empty list, and postValue delivers them
                // asynchronously.
                if (Debug.debug()) {
                    MutableLiveData<List<HomeServiceCenterBean>> data = new MutableLiveData<>();
                    data.postValue(Debug.fakeHomeServiceCenterBeans(new ArrayList<>()));
                    return data;
                } else {
                    return super.loadFromDb();
                }
            }
        }.asLiveData();
    }


    /**
     * Asks for page 1 with a page size of Integer.MAX_VALUE, so the whole land list comes back as
     * one page.
     */
    public @NonNull
    LiveData<Resource<PagedData<Land>>> getLandList() {
        return new BaseRemoteResource<PagedData<Land>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Land>>> createCall() {
                return mService.getLandList(1, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    /**
     * Shorthand overload: no group filter (null groupId) and the TYPE_SHOW_LAND_FLAG_0 display
     * flag.
     */
    public @NonNull
    LiveData<Resource<LandWithDelListBean<LandWithDelBean>>> obtainLandList(boolean isSample, String farmId) {
        return obtainLandList(isSample, farmId, null, MyLandListViewModel.TYPE_SHOW_LAND_FLAG_0);
    }

    public @NonNull
    LiveData<Resource<LandWithDelListBean<LandWithDelBean>>> obtainLandList(boolean isSample, String farmId, Integer groupId, String showLandFlag) {
        // Input and output types match, but transform still builds a new bean instead of passing
        // the server object through.
        return new BaseRemoteResource2<LandWithDelListBean<LandWithDelBean>, LandWithDelListBean<LandWithDelBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> createCall() {
                // Unlike getLandWithDelList, this endpoint also receives the key chosen by
                // isSample.
                return mService.obtainLandList(getKey(isSample), farmId, groupId, showLandFlag);
            }

            @Override
            protected LandWithDelListBean<LandWithDelBean> transform(LandWithDelListBean<LandWithDelBean> listLandWithDelListBean) {
                LandWithDelListBean<LandWithDelBean> bean = new LandWithDelListBean<>();
                bean.isHaveDel = listLandWithDelListBean.isHaveDel;
                // Stream.ofNullable turns a null list into an empty one, so bean.list is never
                // null here. Each element goes through LandWithDelBean::createFrom; for example, a
                // server list of 3 entries yields 3 converted entries in the same order.
                bean.list = Stream.ofNullable(listLandWithDelListBean.list).map(LandWithDelBean::createFrom).toList();
                return bean;
            }
        }.asLiveData();
    }

    /**
     * Same response shape and transform as obtainLandList, but no sample/real key is sent and
     * every filter must be passed in.
     */
    public @NonNull
    LiveData<Resource<LandWithDelListBean<LandWithDelBean>>> getLandWithDelList(String farmId, Integer groupId, String showLandFlag) {
        return new BaseRemoteResource2<LandWithDelListBean<LandWithDelBean>, LandWithDelListBean<LandWithDelBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> createCall() {
                return mService.getLandWithDelList(farmId, groupId, showLandFlag);
            }

            @Override
            protected LandWithDelListBean<LandWithDelBean> transform(LandWithDelListBean<LandWithDelBean> listLandWithDelListBean) {
                LandWithDelListBean<LandWithDelBean> bean = new LandWithDelListBean<>();
                bean.isHaveDel = listLandWithDelListBean.isHaveDel;
                // A null server list becomes an empty list, and each entry is rebuilt with
                // LandWithDelBean::createFrom.
                bean.list = Stream.ofNullable(listLandWithDelListBean.list).map(LandWithDelBean::createFrom).toList();
                return bean;
            }
        }.asLiveData();
    }

    public @NonNull
    LiveData<Resource<FarmArchive>> getFarmArchives(String farmId) {
        return new BaseRemoteResource<FarmArchive>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmArchive>> createCall() {
                return mService.getFarmArchives(farmId);
            }
        }.asLiveData();
    }

    /**
     * Loads one land by its numeric id.
     */
    public @NonNull
    LiveData<Resource<Land>> getLand(int landId) {
        return new BaseRemoteResource<Land>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Land>> createCall() {
                return mService.getLand(landId);
            }
        }.asLiveData();
    }

    /**
     * Page 1 with a page size of 1, so at most the first land is returned inside a PagedData.
     */
    public @NonNull
    LiveData<Resource<PagedData<Land>>> getFirstLand() {
        return new BaseRemoteResource<PagedData<Land>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Land>>> createCall() {
                return mService.getLandList(1, 1);
            }
        }.asLiveData();
    }

    /**
     * Sends the SMS verification code to the given phone. Its code is then passed as authCode to
     * delFarm.
     */
    public @NonNull
    LiveData<Resource<Object>> sendDeleteVerifySms(String phone) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.sendDeleteVerifySms(phone);
            }
        }.asLiveData();
    }

    /**
     * Deletes a farm. It needs the phone and the SMS code sent by sendDeleteVerifySms, and the
     * isSample key selects the farm set.
     */
    public @NonNull
    LiveData<Resource<Object>> delFarm(String phone, String authCode, String farmId, boolean isSample) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.delFarm(getKey(isSample), phone, authCode, farmId);
            }
        }.asLiveData();
    }

    /**
     * Uses the same endpoint as queryFarmAndCropAndFieldByUser, but hands back a single detail
     * instead of the list.
     */
    public @NonNull
    LiveData<Resource<HomeFramDetail>> queryFarmAndCropAndFieldByUserII(String farmId) {
        return new BaseRemoteResource2<HomeFramDetail, List<HomeFramDetail>>() {
            @NonNull
            @Override
            protected LiveData<? extends IResponse<List<HomeFramDetail>>> createCall() {
                return mService.queryFarmAndCropAndFieldByUser(farmId);
            }

            @Override
            protected HomeFramDetail transform(List<HomeFramDetail> homeFramDetails) {
                // Keeps only the first element. A null or empty list gives null, so observers see
                // a successful Resource with no data.
                return Stream.ofNullable(homeFramDetails).findFirst().orElse(null);
            }
        }.asLiveData();
    }

    /**
     * Paged farm list. After a result is stored, each farm's soil-fertility flag is also cached
     * for land evaluation.
     */
    public @NonNull
    LiveData<Resource<AllFarmBean>> queryFarmPage(int pageIndex, int pageSize) {
        return new BaseRemoteResource<AllFarmBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<AllFarmBean>> createCall() {
                return mService.queryFarmPage(pageIndex, pageSize);
            }

            @Override
            protected void saveCallResult(AllFarmBean allFarmBean) {
                // The base class stores the result first. The fertility cache is then refreshed
                // only when the bean is non-empty by ObjectUtils.
                super.saveCallResult(allFarmBean);
                if (ObjectUtils.isNotEmpty(allFarmBean)) {
                    // Each farm becomes a Kv of its id and showSoilFertility, both turned into
                    // text by concatenation with a string. For example, id 12 becomes the key
                    // "12". A null list contributes no entries.
                    LandEvaluationFun.saveCacheByFarmList(Stream.ofNullable(allFarmBean.list).map(it->new Kv(it.id+"",it.showSoilFertility+"")).toList());
                }
            }
        }.asLiveData();
    }

    /**
     * Unpaged version of the farm list, with the same side effect on the soil-fertility cache as
     * queryFarmPage.
     */
    public @NonNull
    LiveData<Resource<PagedData<Farm>>> listMyFarmNew() {
        return new BaseRemoteResource<PagedData<Farm>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Farm>>> createCall() {
                return mService.listMyFarmNew();
            }

            @Override
            protected void saveCallResult(PagedData<Farm> farmFarmPagedData) {
                super.saveCallResult(farmFarmPagedData);
                if (ObjectUtils.isNotEmpty(farmFarmPagedData)) {
                    // Same mapping as in queryFarmPage: one Kv of id text and fertility-flag text
                    // per farm, and nothing when the list is null.
                    LandEvaluationFun.saveCacheByFarmList(Stream.ofNullable(farmFarmPagedData.list).map(it->new Kv(it.id+"",it.showSoilFertility+"")).toList());
                }
            }
        }.asLiveData();
    }

    /**
     * Restores a deleted farm and discards the response payload as Object.
     */
    public LiveData<Resource<Object>> farmRestore(String farmId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.farmRestore(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ApiResponse<Object>>> farmRestore2(String farmId) {
        return new BaseRemoteResource2<ApiResponse<Object>, JSONObject>() {

            @NonNull
            @Override
            protected LiveData<? extends IResponse<JSONObject>> createCall() {
                return null;
            }

            @Override
            protected ApiResponse<Object> transform(JSONObject jsonObject) {
                return JSON.parseObject(jsonObject.toString(), ApiResponse.class);
            }
        }.asLiveData();
    }

    /**
     * Calls the farmRestore2 endpoint and exposes the server's string payload, unlike farmRestore,
     * which ignores it.
     */
    public LiveData<Resource<String>> farmRestoreII(String farmId) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.farmRestore2(farmId);
            }
        }.asLiveData();
    }

    /**
     * Sends the whole HomeFarmExt bean as the request and returns a page of the same type.
     * RequestUtil builds the LiveData from the Function.
     */
    public @NonNull
    LiveData<Resource<PagedData<HomeFarmExt>>> homeFarmList(HomeFarmExt bean) {
        return RequestUtil.getResourceLiveData(new Function<PagedData<HomeFarmExt>>() {
            @Override
            public LiveData<ApiResponse<PagedData<HomeFarmExt>>> apply() {
                return mService.homeFarmList(bean);
            }
        });
    }

    /**
     * Removes a land by its string id. Its counterpart is restoreLand below.
     */
    public LiveData<Resource<Object>> shiftDeleteLand(String landId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.shiftDeleteLand(landId);
            }
        }.asLiveData();
    }

    /**
     * Brings back a land removed earlier, addressed by the same string id.
     */
    public LiveData<Resource<Object>> restoreLand(String landId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.restoreLand(landId);
            }
        }.asLiveData();
    }

    /**
     * Alias kept for callers, backed by listMyFarmNew, so it refreshes the soil-fertility cache in
     * the same way.
     */
    public @NonNull
    LiveData<Resource<PagedData<Farm>>> listMyFarm() {
        return listMyFarmNew();
    }

    /**
     * Unpacks the farm into separate form fields. A farm whose id and location fields are not yet
     * filled in sends them as they are.
     */
    public LiveData<Resource<String>> saveFarm(Farm farm) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // The farm is read when the request is created, not when saveFarm returns. Changes
                // made to it before the call starts are included.
                return mService.saveFarm(farm.id, farm.lng, farm.lat, farm.regionCode, farm.province, farm.city,
                        farm.district, farm.address, farm.name);
            }
        }.asLiveData();
    }

    /**
     * Only the farm's id is sent; the other fields of the Farm are ignored.
     */
    public @NonNull
    LiveData<Resource<Object>> switchFarm(Farm farm) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.switchFarm(farm.id);
            }
        }.asLiveData();
    }

    /**
     * Sends the id and the new name as a map. The server sees "id" and "name" keys.
     */
    public @NonNull
    LiveData<Resource<Object>> updateDelName(String farmId, String name) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                Map<String, Object> map = new HashMap<>();
                map.put("id", farmId);
                map.put("name", name);
                return mService.updateDelName(map);
            }
        }.asLiveData();
    }

    /**
     * The int id is converted to text because the endpoint takes a string.
     */
    public @NonNull
    LiveData<Resource<Object>> deleteLand(int landId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.deleteLand(String.valueOf(landId));
            }
        }.asLiveData();
    }

    /**
     * Reads the edited land's fields from a fastjson object using the keys landId, landName,
     * landArea, landColor and groupId. Missing keys give null.
     */
    public @NonNull
    LiveData<Resource<Object>> updateLand(com.alibaba.fastjson.JSONObject json) {
        // A null input returns a LiveData that never receives a value. An observer waiting for a
        // result will wait forever, so callers should not pass null when they expect an answer.
        if (json == null) {
            return new MutableLiveData<>();
        }
        Integer landId = json.getInteger("landId");
        String name = json.getString("landName");
        String area = json.getString("landArea");
        String color = json.getString("landColor");
        Integer groupId = json.getInteger("groupId");
        // a missing or non-positive group id means the land has no group
        String groupIdParam = groupId != null && groupId > 0 ? String.valueOf(groupId) : null;
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.updateLand(landId, name, area, color, groupIdParam);
            }
        }.asLiveData();
    }

    /**
     * Asks whether the current user owns the farm, and returns the server's Boolean as is.
     */
    public @NonNull
    LiveData<Resource<Boolean>> checkFarmOwner(String farmId) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.checkFarmOwner(farmId);
            }
        }.asLiveData();
    }

    /**
     * The farm id from UserManager overwrites info.farmId, so the caller's object is changed
     * before the request is built.
     */
    public @NonNull
    LiveData<Resource<Boolean>> saveFarmCrop(FarmCrop info) {
        info.farmId = UserManager.getInstance().getFarmId();
        Gson gson = new Gson();
        // The body is serialised now, not at request time. Changes to info after this method
        // returns do not reach the server.
        String content = gson.toJson(info);
        // Sent as a raw JSON body with a UTF-8 content type, so the server reads Gson's field
        // names directly.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.saveFarmCrop(body);
            }
        }.asLiveData();
    }

    public @NonNull
    LiveData<Resource<FarmCrop>> getFarmCrop(String farmId) {
        // A null or empty farm id returns a LiveData that never emits, and no request is made.
        if (StringUtils.isEmpty(farmId)) {
            return new MutableLiveData<>();
        }
        return new BaseRemoteResource<FarmCrop>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmCrop>> createCall() {
                return mService.getFarmCrop(farmId);
            }
        }.asLiveData();
    }

    /**
     * Fetches the share payload for one land of a farm. Both ids are sent.
     */
    public @NonNull
    LiveData<Resource<LandShareBean>> getLandShareData(String farmId, String landId) {
        return new BaseRemoteResource<LandShareBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<LandShareBean>> createCall() {
                return mService.shareLand(farmId, landId);
            }
        }.asLiveData();
    }

    public @NonNull
    LiveData<Resource<FarmShareBean>> getFarmShareData(String farmId) {
        return new BaseRemoteResource<FarmShareBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmShareBean>> createCall() {
                return mService.getFarmShareInfo();
            }
        }.asLiveData();
    }

    /**
     * Requests a local export of the data described by the ExportBean. The server's string reply
     * is passed through unchanged.
     */
    public LiveData<Resource<String>> exportToLocal(ExportBean body) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.exportFarmInfoToLocal(body);
            }
        }.asLiveData();
    }

    /**
     * Same ExportBean as exportToLocal, but the export is delivered by email, and the reply
     * payload is discarded.
     */
    public LiveData<Resource<Object>> exportToEmail(ExportBean body) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.exportToEmail(body);
            }
        }.asLiveData();
    }

    /**
     * Submits a land evaluation request, ignoring any payload in the reply.
     */
    public LiveData<Resource<Object>> evaluateLandSave(EvaluateLandSaveReq evaluateReq) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.evaluateLandSave(evaluateReq);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<String>>> getFarmDefaultAllLandFieldId() {
        // The current farm id is captured when this method runs, so a farm switch after that point
        // does not change the request.
        String farmId = UserManager.getInstance().getFarmId();
        return new BaseRemoteResource<List<String>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<String>>> createCall() {
                return mService.getFramLandFieldId(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<String>>> getFarmProgramList(String farmId) {
        return new BaseRemoteResource<List<String>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<String>>> createCall() {
                return mService.getFarmProgramList(farmId);
            }
        }.asLiveData();
    }

    /**
     * Paged teaching-video list. Page number and size are passed through unchanged.
     */
    public @NonNull
    LiveData<Resource<RemoteLearnVideoData>> listRemoteLearnVideo(int pageNo, int pageSize) {
        return new BaseRemoteResource<RemoteLearnVideoData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<RemoteLearnVideoData>> createCall() {
                return mService.listTeachingVideo(pageNo, pageSize);
            }
        }.asLiveData();
    }

    /**
     * Increments the read count of the video with this id.
     */
    public @NonNull
    LiveData<Resource<Boolean>> addReadNumRemoteLearnVideo(int id) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.addReadNum(id);
            }
        }.asLiveData();
    }

    public @NonNull
    LiveData<Resource<FarmArchive>> getFarmArchivesN(String id) {
        return new BaseRemoteResource<FarmArchive>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmArchive>> createCall() {
                return mService.getFarmArchivesN(id);
            }
        }.asLiveData();
    }

    /**
     * Shorthand overload that marks the result as not forced.
     */
    public @NonNull
    LiveData<Resource<Pair<Boolean, FarmCropInfo>>> getFarmCropAndFarmTypeByFarmId(String farmId) {
        return getFarmCropAndFarmTypeByFarmId(farmId, false);
    }

    public @NonNull
    LiveData<Resource<Pair<Boolean, FarmCropInfo>>> getFarmCropAndFarmTypeByFarmId(String farmId, boolean isForce) {
        return new BaseRemoteResource2<Pair<Boolean, FarmCropInfo>, FarmCropInfo>() {
            @Override
            protected Pair<Boolean, FarmCropInfo> transform(FarmCropInfo farmCropInfo) {
                // The request itself ignores isForce. It is only carried alongside the result so
                // the observer can tell a forced reload from a normal one. For example, isForce
                // true yields Pair(true, info).
                return Pair.create(isForce, farmCropInfo);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmCropInfo>> createCall() {
                return mCropServ.getFarmCropAndFarmTypeByFarmId(farmId);
            }
        }.asLiveData();
    }

    /**
     * Fetches a farm through the BaseRemoteResource path. getFarmByFarmId uses a different
     * endpoint via RequestUtil.
     */
    public LiveData<Resource<Farm>> getFarm(String farmId) {
        return new BaseRemoteResource<Farm>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Farm>> createCall() {
                return mService.getFarm(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Farm>> getFarmByFarmId(String farmId) {
        return RequestUtil.getResourceLiveData(new Function<Farm>() {
            @Override
            public LiveData<ApiResponse<Farm>> apply() {
                return mService.getFarmByFarmId(farmId);
            }
        });
    }

    /**
     * Returns the full list, unlike queryFarmAndCropAndFieldByUserII, which keeps only the first
     * element.
     */
    public LiveData<Resource<List<HomeFramDetail>>> queryFarmAndCropAndFieldByUser(String farmId) {
        return RequestUtil.getResourceLiveData(new Function<List<HomeFramDetail>>() {
            @Override
            public LiveData<ApiResponse<List<HomeFramDetail>>> apply() {
                return mService.queryFarmAndCropAndFieldByUser(farmId);
            }

        });
    }

    /**
     * Submits the cash-crop form through the crop service.
     */
    public LiveData<Resource<Object>> save(CashCropSubmitJson cashCropSubmitJson) {
        return RequestUtil.getResourceLiveData(new Function<Object>() {
            @Override
            public LiveData<ApiResponse<Object>> apply() {
                return mCropServ.save(cashCropSubmitJson);
            }

        });
    }

    /**
     * Loads the cash-crop form saved for a farm, in the same shape that save accepts.
     */
    public LiveData<Resource<CashCropSubmitJson>> getByJFarmId(String farmId) {
        return RequestUtil.getResourceLiveData(new Function<CashCropSubmitJson>() {
            @Override
            public LiveData<ApiResponse<CashCropSubmitJson>> apply() {
                return mCropServ.getByJFarmId(farmId);
            }

        });
    }

    /**
     * Orchard crop dictionary. Each entry's crop code can be passed to getVariety and
     * getOrchardPhonological.
     */
    public LiveData<Resource<List<DictCropBean>>> getOrchardCrops() {
        return RequestUtil.getResourceLiveData(new Function<List<DictCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<DictCropBean>>> apply() {
                return mCropServ.getOrchardCrops();
            }

        });
    }

    /**
     * Variety dictionary for one orchard crop code.
     */
    public LiveData<Resource<List<DictCropBean> >> getVariety(String cropCode) {
        return RequestUtil.getResourceLiveData(new Function<List<DictCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<DictCropBean>>> apply() {
                return mCropServ.getOrchardVariety(cropCode);
            }
        });
    }

    /**
     * Phenological stage dictionary for one orchard crop code.
     */
    public LiveData<Resource<List<DictCropBean> >> getOrchardPhonological(String cropCode) {
        return RequestUtil.getResourceLiveData(new Function<List<DictCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<DictCropBean>>> apply() {
                return mCropServ.getOrchardPhonological(cropCode);
            }
        });
    }

    /**
     * Creates a farming record. createFarming and updateFarming send the same payload type to
     * different endpoints.
     */
    public LiveData<Resource<String>> createFarming(CropFarmingSubmitJson cropFarmingSubmitJson) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mCropServ.createFarming(cropFarmingSubmitJson);
            }
        });
    }

    public LiveData<Resource<String>> updateFarming(CropFarmingSubmitJson cropFarmingSubmitJson) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mCropServ.updateFarming(cropFarmingSubmitJson);
            }
        });
    }

    /**
     * Loads one farming record by id, in the response shape of the crop service.
     */
    public  LiveData<Resource<CropFarmingResp>> queryProcessLogNewById(String farmingId) {

        return RequestUtil.getResourceLiveData(new Function<CropFarmingResp>() {
            @Override
            public LiveData<ApiResponse<CropFarmingResp>> apply() {
                return mCropServ.queryProcessLogNewById(farmingId);
            }
        });
    }
    /**
     * Deletes a farming record by the same id used by queryProcessLogNewById.
     */
    public  LiveData<Resource<String>> deleteFarming(String farmingId) {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mCropServ.deleteFarming(farmingId);
            }
        });
    }

    /**
     * Moves a land as described by the MoveLandReq body.
     */
    public LiveData<Resource<Object>> moveLand(MoveLandReq body) {
        return RequestUtil.getResourceLiveData(new Function<Object>() {
            @Override
            public LiveData<ApiResponse<Object>> apply() {
                return mService.moveLand(body);
            }
        });
    }

    /**
     * Runs findNearestOrg and getOrgDistance from the same query and zips the two results into one
     * Pair. Each call builds its own request, so two requests are made.
     */
    public LiveData<Resource<Pair<MapperOrg,List<HomeServiceCenterBean>>>> merge(HomeServiceCenterQuery bean) {
        return ArgcxResourceUtils.zipResource(findNearestOrg(bean.getLat(),bean.getLon()),getOrgDistance(bean), new BiFunction<MapperOrg, List<HomeServiceCenterBean>, Pair<MapperOrg, List<HomeServiceCenterBean>>>() {
            @Override
            public Pair<MapperOrg, List<HomeServiceCenterBean>> apply(MapperOrg mapperOrg, List<HomeServiceCenterBean> homeServiceCenterBeans) {
                // The nearest organisation goes in the first slot and the centre list in the
                // second, in the order ArgcxResourceUtils passes them in.
                return Pair.create(mapperOrg,homeServiceCenterBeans);
            }
        },false);
    }

    /**
     * Sends the user's home-screen choice as a plain string, ignoring any reply payload.
     */
    public LiveData<Resource<Object>> homeChoice(String choice) {
        return RequestUtil.getResourceLiveData(new Function<Object>() {
            @Override
            public LiveData<ApiResponse<Object>> apply() {
                return mService.homeChoice(choice);
            }
        });
    }

}
