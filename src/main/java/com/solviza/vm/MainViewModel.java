/*
 * Backs the main screen by tracking the selected tab and fetching farm, red-dot, token, avatar and
 * service-center data, each exposed through a LiveData field the UI observes. Most fetch methods
 * build a request through a repository or a BaseRemoteResource and hand the resulting LiveData to
 * a fixed field with setSource or setResourceSource. The constructor resolves Retrofit services
 * from ApiCenter, starts a forever-observed customer-service phone query, and watches
 * iMapHomeCenterLiveData to set iHttpResultExecuted. The token-based avatar upload runs through
 * getToken, whose success mapping fires the private updateUserAvatar, and
 * fetchFarmInfoByZip(String) combines two requests through mergeQeq.
 */
package com.solviza.vm;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.bridge.FinanceBean;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.LocateLiveData;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.argc.order.event.SetupTokenEvent;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.FarmList;
import com.solviza.bean.GetTokenBean;
import com.solviza.bean.MapperUser;
import com.solviza.bean.PagedData;
import com.solviza.bean.ServiceMobileBean;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.dot.RedDotReq;
import com.solviza.bean.farm.FarmLandInfo;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.bean.home.HomeServiceCenterQuery;
import com.solviza.manager.UserManager;
import com.solviza.repository.ArgcDictRepository;
import com.solviza.repository.CommonRepository;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.MapperRepository;
import com.solviza.repository.RemoteRepository;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.ArgcDictService;
import com.solviza.service.FarmServiceRetrofit;
import com.solviza.service.LandDetailService;
import com.solviza.service.LoginServiceRetrofit;
import com.solviza.util.Constants;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.util.SystemStateUtil;
import com.solviza.util.dict.DictRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Query;

public class MainViewModel extends BaseViewModel {

    /**
     * Tab indices stored in page by setCurrentPage; PAGE_ORDER_SETUP lies outside the 0 to 4 run
     * of the others.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_FARM = 1;
    public static final int PAGE_MESSAGE = 2;
    public static final int PAGE_SEVICE = 3;
    public static final int PAGE_ORDER_SETUP = 33;
    public static final int PAGE_MY = 4;

    /**
     * Action keys for getToken: TOKEN_H5 lets a successful token result through as it is, while
     * TOKEN_UPDATE_AVATAR chains the token into the private avatar upload.
     */
    public static final String TOKEN_H5 = "toH5";
    public static final String TOKEN_UPDATE_AVATAR = "updateUserAvatar";
    public static boolean onClickVip;

    /**
     * Declared as LiveData so outside code only reads it; the object is a MutableLiveData, which
     * setCurrentPage relies on when it casts to write.
     */
    public LiveData<Integer> page = new MutableLiveData<>();

    /**
     * Only its emissions matter, because the switchMap function ignores the value, so each
     * getMapperInfo call starts a fresh mapper request.
     */
    private MutableLiveData<Long> mGetMapperInfoTrigger = new MutableLiveData<>();
    /**
     * updateUserAvatarNew, updateUserAvatar(fileName) and the private token-based updateUserAvatar
     * all feed this field, each mapping SUCCESS to the avatar string it was given rather than the
     * server reply.
     */
    public ResourceLiveData<String> iUpdateUserAvatarLiveData = new ResourceLiveData<>();
    public ResourceLiveData<String> userIsFarmerLiveData = new ResourceLiveData<>();
    // 首页-判定普通用户标记
    // 所属土地是否存在-如果存在置为true 如果不存在置为false
    public boolean farmHasLand = true;


    public MutableLiveData<FinanceBean> mFinanceBeanLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> mSyncFuncLiveData=new MutableLiveData<>();

    public final SingleSourceLiveData<Resource<Object>> mGetOrderTokenLiveData = new SingleSourceLiveData();
    public final SingleSourceLiveData<Resource<List<RedDotBean>>> iRedDotLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Boolean>> iRedDotProcessedLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<String>> iUploadUserAvatarLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<String>> iGetUserAvatarLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Pair<String, List<HomeFramDetail>>>> iFarmAndCropAndFieldLiveData = new SingleSourceLiveData<>();
    /**
     * Assigned in the constructor from ApiCenter; iFarmServiceRetrofit backs fetchMyData and
     * listMyFarmNew, and mLandDetailService backs getFarmLogByPage.
     */
    public final FarmServiceRetrofit iFarmServiceRetrofit;
    public final LandDetailService mLandDetailService;
    public final FarmRepository iFarmRepository = new FarmRepository();
    public final SingleResourceLiveData<FarmLandInfo> mFarmLandProcessLiveData = new SingleResourceLiveData<>();
    /**
     * Filled by observeLocate from location updates, and observed in the constructor to record
     * that a service-center lookup has finished.
     */
    public ResourceLiveDataCompat<List<HomeServiceCenterBean>> iMapHomeCenterLiveData = new ResourceLiveDataCompat<>();
    /**
     * Gate for observeLocate: while false, location updates issue no service-center lookup.
     */
    public boolean iActiveRefresh = true;
    public ResourceLiveDataCompat<HomeServiceCenterBean> iMapHomeCenterSelectedLiveData = new ResourceLiveDataCompat<>();
    private final MapperRepository mMapperRepository = new MapperRepository();
    private final CommonRepository mCommonRepository = new CommonRepository();
    private final ArgcDictRepository mArgcDictRepository = new ArgcDictRepository();
    private final RemoteRepository mRemoteRepository = new RemoteRepository();
    public ResourceLiveData<GetTokenBean> tokenLiveData = new ResourceLiveData<>();
    private final ArgcDictService mDictService;
    private LoginServiceRetrofit mLoginService;
    public ResourceLiveData<Farm> farm = new ResourceLiveData<>();
    private final DictRepository dictRepository = new DictRepository();

    /**
     * Three states: null until the first ERROR or SUCCESS reaches iMapHomeCenterLiveData, then
     * TRUE; LOADING never changes it, and onCleared sets it back to null.
     */
    public Boolean iHttpResultExecuted;

    public final SingleResourceLiveData<Integer> iHomeFarmPanelFragmentHeightLiveData =
            new SingleResourceLiveData<>();

    public final SingleSourceLiveData<Resource<PagedData<HomeFarmExt>>> iHomeFarmListLiveData =
            new SingleSourceLiveData<>();

    public LiveData<Resource<MapperUser>> mapperInfoLiveData;
    public final SingleSourceLiveData<Resource<Object>> iHomeChoiceLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<String>> iReLoadHomeFarmListLiveData = new SingleSourceLiveData<>();
    /**
     * Mirrored into AppManager by setIsEnter; writing the field directly leaves AppManager
     * unchanged.
     */
    public int isEnter = 0;

    /**
     * Holds the pair (farm count, farm log total) produced by mergeQeq.
     */
    public final SingleResourceLiveData<Pair<Integer, Integer>> mZipFarmProcessLiveData = new SingleResourceLiveData<>();

    public MainViewModel() {
        super();
        // Each trigger value swaps in a new mapper request in place of the previous one, and that
        // request only runs while mapperInfoLiveData has an active observer.
        this.mapperInfoLiveData = Transformations.switchMap(this.mGetMapperInfoTrigger, input -> this.mMapperRepository.getMapperInfo());
        this.iFarmServiceRetrofit = ApiCenter.getInstance().getService(FarmServiceRetrofit.class);
        // mDictService has to be assigned here, before the phone query below and getToken use it.
        this.mDictService = ApiCenter.getInstance().getService(ArgcDictService.class);
        // Fetches the customer-service phone number. observeForever is used because a ViewModel
        // has no LifecycleOwner, and the anonymous class rather than a lambda lets the observer
        // remove itself through this.
        final LiveData<ApiResponse<ServiceMobileBean>> serviceMobileLiveData = this.mDictService.queryDictServiceMobile();
        serviceMobileLiveData.observeForever(new Observer<ApiResponse<ServiceMobileBean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<ServiceMobileBean> serviceMobileBeanApiResponse) {
                // A failed, null or empty response leaves the observer attached, so a later
                // emission of the same LiveData can still fill in the number.
                if (serviceMobileBeanApiResponse != null && serviceMobileBeanApiResponse.isSuccessful()) {
                    if (serviceMobileBeanApiResponse.data != null) {
                        String content = serviceMobileBeanApiResponse.data.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            // Writes an app-wide static, so the number stays set after this
                            // ViewModel is gone.
                            Constants.PHONE_NUMBER_CUSTOMER_SERVICE = content;
                            serviceMobileLiveData.removeObserver(this);
                        }
                    }
                }
            }
        });
        this.mLoginService = ApiCenter.getInstance().getService(LoginServiceRetrofit.class);
        this.mLandDetailService = ApiCenter.getInstance().getService(LandDetailService.class);

        // Watches its own LiveData for the whole life of the object; only the terminal statuses
        // ERROR and SUCCESS set the flag, and LOADING falls through the switch.
        iMapHomeCenterLiveData.observeForever(new Observer<Resource<List<HomeServiceCenterBean>>>() {
            @Override
            public void onChanged(Resource<List<HomeServiceCenterBean>> listResource) {
                switch(listResource.status){
                    case ERROR:
                    case SUCCESS:
                        iHttpResultExecuted = Boolean.TRUE;
                        break;
                }
            }
        });
    }

    private void getToken(String avatar, String path, String action) {
        // Requests a token with the device MAC address and "Android " followed by the system
        // version, then routes the result through tokenLiveData with a mapping chosen by action.
        final BaseRemoteResource<GetTokenBean> urlProviderResource = new BaseRemoteResource<GetTokenBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GetTokenBean>> createCall() {
                String systemVersion = "Android " + SystemStateUtil.getSystemVersion();
                return mDictService.getToken(DeviceUtils.getMacAddress(), systemVersion);
            }
        };

        LiveData<Resource<GetTokenBean>> resourceLiveData = urlProviderResource.asLiveData();

        // The mapping runs on each emission: non-success results and unknown actions pass through
        // unchanged.
        tokenLiveData.setResourceSource(resourceLiveData, input -> {
            if (input.status == Status.SUCCESS) {
                if (TOKEN_H5.equals(action)) {
                    return input;
                }else if (TOKEN_UPDATE_AVATAR.equals(action)){
                    // For the avatar action a successful token starts the upload as a side effect,
                    // and tokenLiveData observers receive success with null data, never the token;
                    // a null bean skips the upload but still reports success.
                    GetTokenBean bean = input.data;
                    if (bean != null){
                        String token = bean.getToken();
                        updateUserAvatar(avatar, path, token);
                    }
                    return Resource.success(null);
                }
            }
            return input;
        });
    }

    public void fetchFarmInfoByZip() {
        // Issues only the single queryMyData request with nothing combined; the overload taking a
        // farmId is the one that merges two requests.
        mFarmLandProcessLiveData.setResourceSource(fetchMyData());
    }

    public void fetchHomeChoice(String homeFarm) {
        // ObjectUtils.isEmpty covers both null and the empty string, so either is sent as "0".
        if (ObjectUtils.isEmpty(homeFarm)) {
            homeFarm = "0";
        }
        iHomeChoiceLiveData.setSource(iFarmRepository.homeChoice(homeFarm));
    }

    public LiveData<Resource<FarmLandInfo>> fetchMyData() {
        // Each call builds a new BaseRemoteResource, so each returned LiveData runs its own
        // queryMyData call.
        return new BaseRemoteResource<FarmLandInfo>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmLandInfo>> createCall() {
                return iFarmServiceRetrofit.queryMyData();
            }
        }.asLiveData();
    }

    public void fetchRedDot(boolean cropPage) {
        RedDotReq redDotReq = new RedDotReq();
        // cropPage selects the HELPER source and otherwise MASTER; unlike fetchRedDotProcessed, no
        // busId is set.
        if (cropPage) {
            redDotReq.source = "HELPER";
        } else {
            redDotReq.source = "MASTER";
        }
        iRedDotLiveData.setSource(mCommonRepository.redDot(redDotReq));
    }

    public void fetchRedDotProcessed(boolean helper, String busId) {
        // Same as the three-argument form with estate false, so helper alone decides between
        // HELPER and MASTER.
        fetchRedDotProcessed(helper, false, busId);
    }

    public void getObservableToken() {
        // Fetches the order token on the IO scheduler, handles it on the main thread and registers
        // the subscription through addDisposable. Only String data is acted on: it is posted in a
        // SetupTokenEvent with the whole response's toString() as json, then stored through
        // saveOrderTokenJson. Any other data is ignored, and errors show their message as a toast.
        addDisposable(mCommonRepository.getObservableToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    Object data = res.data;
                    if (data instanceof String) {
                        String token = (String) data;
                        SetupTokenEvent event = new SetupTokenEvent();
                        String json = res.toString();
                        event.token = token;
                        event.json = json;
                        EventBus.getDefault().post(event);
                        UserManager.getInstance().saveOrderTokenJson(token);
                    }

                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    public LiveData<Resource<PagedData<Farm>>> listMyFarmNew() {
        // The saveCallResult override only defers to super, so this behaves as the plain base
        // resource around listMyFarmNew.
        return new BaseRemoteResource<PagedData<Farm>>() {
            @Override
            protected void saveCallResult(@NonNull PagedData<Farm> item) {
                super.saveCallResult(item);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Farm>>> createCall() {
                return iFarmServiceRetrofit.listMyFarmNew();
            }
        }.asLiveData();
    }

    public void observeLocate(LocateLiveData iLocationLiveData) {
        // Clears earlier sources first so that repeated calls do not stack several location
        // sources on iMapHomeCenterLiveData.
        iMapHomeCenterLiveData.removeAllSource();
        // For each location the function returns either a lookup request or null. It returns null
        // while iActiveRefresh is false, and also when UserManager already holds a non-empty
        // service-center list, which the log describes as warm starts and pull-to-refresh skipping
        // the station check.
        iMapHomeCenterLiveData.addLocateSource2(iLocationLiveData, input -> {
            if (iActiveRefresh) {
                HomeServiceCenterQuery homeServiceCenterQuery = new HomeServiceCenterQuery();
                // The input is cast to AMapLocation, and the coordinates are sent as decimal
                // strings, e.g. a latitude of 30.25 becomes "30.25".
                AMapLocation location = (AMapLocation) input;
                homeServiceCenterQuery.setLat("" + location.getLatitude()); //纬度
                homeServiceCenterQuery.setLon("" + location.getLongitude()); //经度
                homeServiceCenterQuery.mobile = UserManager.getInstance().getMobile();
                homeServiceCenterQuery.address = location.getAddress();
                homeServiceCenterQuery.setZnId(UserManager.getInstance().getUserId());
                if (ObjectUtils.isNotEmpty(UserManager.getInstance().obtainHomeServiceCenterBeanList())) {
                    if (Debug.debug()) {
                        Log.i("判站时机", "[热启动不在判站,下拉刷新也不会触发判站拉]");
                    }
                    return null;
                }
                return iFarmRepository.mapHomeCenter(homeServiceCenterQuery);
            }
            return null;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        iHttpResultExecuted = null;
    }

    public void setCurrentPage(int currentPage) {
        // Writes only when the tab changes, so tapping the current tab does not notify observers
        // again. ObjectsCompat.equals handles the initial null: value null and currentPage 0
        // differ, so 0 is set, while value 2 and currentPage 2 match and nothing happens. setValue
        // needs the main thread.
        MutableLiveData<Integer> pageLiveData = (MutableLiveData<Integer>) page;
        Integer value = pageLiveData.getValue();
        if (Debug.debug()) {
            Log.i("首页点击", "value=[" + value + "]|page=[" + currentPage + "]");
        }
        if (ObjectsCompat.equals(value, currentPage)) {
        } else {
            pageLiveData.setValue(currentPage);
        }
    }

    public void setIsEnter(int enter) {
        isEnter = enter;
        AppManager.getInstance().setIsEnter(enter);
    }

    public void updateUserAvatar(String avatar, String path) {
        // Public entry to the two-step upload: a token is fetched first, and getToken's success
        // mapping then calls the private overload with avatar and path.
        getToken(avatar,path,TOKEN_UPDATE_AVATAR);
    }

    /**
     * 更新用户头像
     */
    public void updateUserAvatarNew(final String avatar,String localAvatar) {
        // Sends the avatar with the current user id; on success observers receive localAvatar
        // instead of the server reply, while loading and error states pass through.
        final BaseRemoteResource<String> urlProviderResource = new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                int userId = UserManager.getInstance().getUserIdInt();
                return mDictService.updateUserAvatar(avatar,userId);
            }
        };
        LiveData<Resource<String>> resourceLiveData = urlProviderResource.asLiveData();
        iUpdateUserAvatarLiveData.setResourceSource(resourceLiveData, input -> {
            if (input.status == Status.SUCCESS) {
                return Resource.success(localAvatar);
            }
            return input;
        });
    }

    /**
     * 更新用户头像
     *
     * @param avatar 用户头像地址
     * @param path 本地图片路径，转为 Base64 上传
     */
    private void updateUserAvatar(String avatar, String path, String token) {
        // The body is built eagerly, so the image at path is read and Base64-encoded when this
        // method runs, before the request exists. The JSON carries avatar, userId as a string, the
        // Base64 text and the token, and on success observers receive avatar.
        Map<String, String> map =new HashMap<>();
        int userId = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
        String bash64 = com.common.utils.Utils.imageToBase64(path);
        map.put("avatar",avatar);
        map.put("userId",String.valueOf(userId));
        map.put("avatarBash64",bash64);
        map.put("token",token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        final BaseRemoteResource<String> urlProviderResource = new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mDictService.updateUserAvatar(body);
            }
        };
        LiveData<Resource<String>> resourceLiveData = urlProviderResource.asLiveData();
        iUpdateUserAvatarLiveData.setResourceSource(resourceLiveData, input -> {
            if (input.status == Status.SUCCESS) {
                return Resource.success(avatar);
            }
            return input;
        });
    }

    public void fetchFarmInfoByZip(String farmId) {
        mZipFarmProcessLiveData.setResourceSource(mergeQeq(farmId));
    }

    public void fetchRedDotProcessed(boolean helper, boolean estate, String busId) {
        RedDotReq redDotReq = new RedDotReq();
        // estate is checked first, so it wins over helper: helper true with estate true still
        // sends an empty source. busId is attached in every case.
        if (estate) {
            redDotReq.source = "";
        } else if (helper) {
            redDotReq.source = "HELPER";
        } else {
            redDotReq.source = "MASTER";
        }
        redDotReq.busId = busId;
        iRedDotProcessedLiveData.setSource(mCommonRepository.redDotProcessed(redDotReq));
    }

    public void updateUserAvatar(String fileName) {
        // Same flow as updateUserAvatarNew, except that success reports fileName, the value that
        // was sent.
        final BaseRemoteResource<String> urlProviderResource = new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                int userId = UserManager.getInstance().getUserIdInt();
                return mDictService.updateUserAvatar(fileName,userId);
            }
        };
        LiveData<Resource<String>> resourceLiveData = urlProviderResource.asLiveData();
        iUpdateUserAvatarLiveData.setResourceSource(resourceLiveData, input -> {
            if (input.status == Status.SUCCESS) {
                return Resource.success(fileName);
            }
            return input;
        });
    }

    public void fetchHomeFarmList(HomeFarmExt iHomeFarmExt) {
        iHomeFarmListLiveData.setSource(iFarmRepository.homeFarmList(iHomeFarmExt));
    }

    public LiveData<Resource<FarmList>> getFarmLogByPage(@Query("farmId") final String iFarmId) {
        // Asks for the farm's log with "1" and Integer.MAX_VALUE written as text for two arguments
        // and empty strings for the rest; mergeQeq reads only totalCount from the result.
        return RequestUtil.getResourceLiveData(new Function<FarmList>() {

            @Override
            public LiveData<ApiResponse<FarmList>> apply() {
                return mLandDetailService.getFarmLogByPage(iFarmId, "", "1", "2147483647", "", "");
            }
        });
    }

    public LiveData<Resource<Boolean>> getIntentShareEnable() {
        return mMapperRepository.getFarmIntentShareTime();
    }

    public void getMapperInfo() {
        // Any new value fires the switchMap, and uptime milliseconds give each call a distinct
        // value.
        this.mGetMapperInfoTrigger.setValue(SystemClock.uptimeMillis());
    }

    public LiveData<Resource<Object>> getOrderToken() {
        return mCommonRepository.getToken();
    }

    public void getOrderTokens() {
        // getOrderToken hands a fresh LiveData back to its caller, while this method routes the
        // same request into the shared mGetOrderTokenLiveData field.
        mGetOrderTokenLiveData.setSource(getOrderToken());
    }

    public void getUserAvatar() {
        iGetUserAvatarLiveData.setSource(mCommonRepository.getUserAvatar());
    }

    public LiveData<Resource<String>> getZtToken() {
        return dictRepository.obtainIotToken();
    }


    /**
     * 合并多个请求
     */
    public LiveData<Resource<Pair<Integer, Integer>>> mergeQeq(String farmId) {
        // Turns the farm list and the log of farmId into counts: a null side counts as 0, and
        // otherwise the list size and totalCount are used, e.g. 3 farms and a totalCount of 12
        // give Pair(3, 12).
        return ArgcxResourceUtils.zipResource(
                listMyFarmNew(),
                getFarmLogByPage(farmId),
                new BiFunction<PagedData<Farm>, FarmList, Pair<Integer, Integer>>() {
                    @Override
                    public Pair<Integer, Integer> apply(PagedData<Farm> farmPagedData, FarmList farmList) throws Exception {
                        int farmSize = 0;
                        int farmLogSize = 0;
                        if (farmPagedData != null) {
                            farmSize = farmPagedData.getList().size();
                        }
                        if (farmList != null) {
                            farmLogSize = farmList.totalCount;
                        }
                        return new Pair<>(farmSize, farmLogSize);
                    }
                }, false);
    }

    /**
     * 查询是否是普通用户
     */
    public void queryIsFarmer() {
        userIsFarmerLiveData.setResourceSource(mArgcDictRepository.queryIsFarmer());
    }

    public void reLoadHomeFarmList() {
        // postValue allows calls from any thread; several calls made before the main thread runs
        // may reach observers as a single delivery.
        iReLoadHomeFarmListLiveData.postValue(Resource.success(""));
    }

    //上传头像
    public void uploadUserAvatar(String userAvatarPath) {
        iUploadUserAvatarLiveData.setSource(mCommonRepository.uploadUserAvatar(userAvatarPath));
    }
}
