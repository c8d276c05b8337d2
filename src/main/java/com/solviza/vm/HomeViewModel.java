/*
 * Holds the state behind the home screen: one observable per panel, filled from repositories that
 * the constructor chains together. A location result from locateResult drives the nearest org,
 * weather, alerts, precipitation, home messages and a location upload. The default farm in farm
 * drives farm weather, accumulated temperature and rainfall, crops, notice status and the spoken
 * broadcast. The org result drives the screen-pop ad and the home banner ad. Screens call public
 * methods to start loads, and finishRefresh turns true whenever a tracked stream ends in success
 * or error. onCleared cancels the pending default-farm call and drops the location-upload
 * observer.
 */
package com.solviza.vm;

import android.Manifest;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.zalvilor.speech.core.tts.TtsStartConfig;
import com.zalvilor.speech.engine.tts.TtsEngine;
import com.zalvilor.speech.vo.SpeechData;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdQueryBean;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.DictSwitchStatus;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.HomeMsg;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.UserRoleBean;
import com.solviza.bean.WarningData;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.bean.home.HomeServiceCenterQuery;
import com.solviza.bean.wxlogin.AdType;
import com.solviza.manager.ScreenPopManager;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.report.ReportTools;
import com.solviza.repository.ArgcDictRepository;
import com.solviza.repository.CommonRepository;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.LoginRepository;
import com.solviza.repository.MapperRepository;
import com.solviza.repository.MessageRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.repository.WeatherRepository;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.util.AppUtils;
import com.solviza.util.IpCallable;
import com.solviza.util.SingleSourceLiveData;
import com.xhinliang.lunarcalendar.LunarCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

import retrofit2.Call;

public class HomeViewModel extends LocateViewModelCompat {
    /**
     * Prefix of the disk-cache key that marks the broadcast as played; the full key adds the user
     * id and the current day.
     */
    private static final String KEY_HOME_BROADCAST_PLAYED_PREFIX = "home_broadcast_played_";
    private final FarmRepository mFarmRepository;
    private final WeatherRepository mWeatherRepository;
    private final MapperRepository mMapperRepository;
    private final MessageRepository mMessageRepository;
    private final CommonRepository mArticleRepository;
    private final ArgcDictRepository mDictRepository;
    private final SampleFarmRepository sampleFarmRepository;
    private final LoginRepository mLoginRepository;

    public final MutableLiveData<Resource<Boolean>> mLoadingLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    /**
     * Paged farm list. getAllFarm and resetAllFarm both write it, and its observer in the
     * constructor clears iDuplicateHttpRequest when a request ends.
     */
    public ResourceLiveData<AllFarmBean> allFarms = new ResourceLiveData<>();

    public ResourceLiveData<List<SecondaryPageBeanCompat>> userLastUsedQuery = new ResourceLiveData<>();

    public ResourceLiveData<Object> saveUserLastUsed = new ResourceLiveData<>();

    /**
     * 默认农场
     */
    @NonNull
    public ResourceLiveData<Farm> farm = new ResourceLiveData<>();

    public ResourceLiveData<UserRoleBean> userRoleBean = new ResourceLiveData<>();
    //未读消息数
    public ResourceLiveData<Integer> unreadMsgCount = new ResourceLiveData<>();
    //积温
    @NonNull
    public ResourceLiveData<Double> accumulatedTemperature = new ResourceLiveData<>();
    //累计降雨量
    @NonNull
    public ResourceLiveData<Double> accumulatedRainfall = new ResourceLiveData<>();
    /**
     * 农场天气
     */
    @NonNull
    public ResourceLiveData<WeatherData> farmWeather = new ResourceLiveData<>();
    /**
     * 天气
     */

    @NonNull
    public ResourceLiveData<WeatherData> weather = new ResourceLiveData<>();
    /**
     * 最近网点
     */
    @NonNull
    public ResourceLiveData<MapperOrg> org = new ResourceLiveData<>();
    /**
     * 大屏配置广告
     */
    @NonNull
    public ResourceLiveData<AdParentData> screenPop = new ResourceLiveData<>();

    /**
     * 服务中心距离
     */
    public ResourceLiveData<List<HomeServiceCenterBean>> orgServiceDistance = new ResourceLiveData<>();

    public MutableLiveData<Boolean> orgServiceDistanceRefresh = new MutableLiveData<>();

    public MutableLiveData<Boolean> mHomeAdBannerLiveData = new MutableLiveData<>();

    /**
     * Assigned once in the constructor as a switchMap over the org stream, so each successful org
     * result starts a new banner-ad query.
     */
    @NonNull
    public LiveData<Resource<AdParentData>> homeAd;

    @NonNull
    public ResourceLiveData<FarmCrop> farmCrop = new ResourceLiveData<>();
    //首页消息
    public ResourceLiveData<List<HomeMsg>> homeMsg = new ResourceLiveData<>();
    //天气提示
    public ResourceLiveData<List<WeatherAlert>> weatherAlert = new ResourceLiveData<>();
    //首页广播
    public ResourceLiveData<String> broadcast = new ResourceLiveData<>();

    //预测预报
    public ResourceLiveData<WarningData> warning = new ResourceLiveData<>();
    public MutableLiveData<TtsEngine> ttsEngine = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasShows = new MutableLiveData<>();

    public ResourceLiveData<DictSwitchStatus> dictSwitchStatusResult = new ResourceLiveData<>();
    public ResourceLiveData<String> remoteDrawEnableResult = new ResourceLiveData<>();
    public ResourceLiveData<Boolean> homeFarmNoticeStatusResult = new ResourceLiveData<>();
    //首页引导显示
    public MutableLiveData<Boolean> homeGuideShowResult = new MutableLiveData<>();
    //降水预报
    public ResourceLiveData<PrecipNowCastingModel> precipNowCastingLiveData = new ResourceLiveData<>();
    //播音数据
    public SingleSourceLiveData<SpeechData> ttsData = new SingleSourceLiveData<>();

    private ResourceLiveData<Void> updateUserLocation = new ResourceLiveData<>();
    // 同一个观察者实例用于注册和注销
    private final Observer<Resource<Void>> updateUserLocationObserver = this::updateUserLocationResult;

    /**
     * Becomes true each time one of the streams registered through observeRefreshFinish reaches
     * SUCCESS or ERROR; loading states are ignored.
     */
    public MediatorLiveData<Boolean> finishRefresh = new MediatorLiveData<>();

    /**
     * Kept only so that onCleared can cancel the request started by getDefaultFarmImmediately.
     */
    private Call<ApiResponse<Farm>> mGetDefaultFarmCall;

    /**
     * null means no resetAllFarm request is in flight; resetAllFarm sets it to true, and the
     * allFarms observer resets it to null on success or error.
     */
    public Boolean iDuplicateHttpRequest;
    public Boolean iBroadcastHttpResult;

    /**
     * Built in the constructor by switchMap over userParams, so every post to userParams starts a
     * new user-type request.
     */
    public LiveData<Resource<String>> userLiveData;
    /**
     * Built by switchMap over authorityCodeParams; the posted string is passed on as the argument
     * of the authority-code request.
     */
    public LiveData<Resource<String>> authorityCodeLiveData;
    public MutableLiveData<String> userParams = new MutableLiveData<>();

    public MutableLiveData<String> authorityCodeParams = new MutableLiveData<>();

    // 定位权限提示
    public ResourceLiveData<String> locPowerRlt = new ResourceLiveData<>();

    /**
     * Posted with true by onPermissionDenied so that the screen can cover the location-dependent
     * area.
     */
    public final ResourceLiveData<Boolean> mStatusNoPermissionLiveData = new ResourceLiveData<>();
    public MutableLiveData<Boolean> userRoleStateLiveData = new MutableLiveData<>();
    public ResourceLiveData<Pair<MapperOrg,List<HomeServiceCenterBean>>> iMergeLiveData = new ResourceLiveData<>();
    public HomeServiceCenterBean firstHomeServiceCenterBean;

    /**
     * Set to 1 both when a location request is started and when permission is denied.
     */
    public int mPermissionApplyCount = 0;
    public ResourceLiveData<String> farmHighPrecisionRemoteSensing = new ResourceLiveData<>();

    public HomeViewModel() {
        // Moves back one day, so the time taken on the next lines is yesterday's, not today's.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date today = calendar.getTime();
        String yesterday = TimeUtils.date2String(today, "yyyy-MM-dd");
        // Reuses the same calendar, so yearStart is January 1 of yesterday's year; on the first
        // day of a year the accumulation range therefore covers the whole previous year.
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        Date date = calendar.getTime();
        String yearStart = TimeUtils.date2String(date, "yyyy-MM-dd");
        mFarmRepository = new FarmRepository();
        mWeatherRepository = new WeatherRepository();
        mMapperRepository = new MapperRepository();
        mMessageRepository = new MessageRepository();
        mArticleRepository = new CommonRepository();
        mDictRepository = new ArgcDictRepository();
        this.sampleFarmRepository = new SampleFarmRepository();
        mLoginRepository = new LoginRepository();
        //最近网点
        this.org.addLocateSource(this.locateResult,
                location -> mMapperRepository.findNearestOrg(((AMapLocation) location).getLatitude(), ((AMapLocation) location).getLongitude()));
        this.weather.addLocateSource(this.locateResult,
                location -> mWeatherRepository.getRealtimeWeather(((AMapLocation) location).getLatitude(), ((AMapLocation) location).getLongitude()));
        this.weatherAlert.addLocateSource(this.locateResult,
                location -> mWeatherRepository.getWeatherAlert(((AMapLocation) location).getAdCode()));
        this.precipNowCastingLiveData.addLocateSource(this.locateResult,
                location -> mWeatherRepository.getPrecip(((AMapLocation) location).getLatitude(), ((AMapLocation) location).getLongitude()));
        //天气
        this.farmWeather.addResourceSource(this.farm, mWeatherRepository::getTodayWeather);
        //积温
        this.accumulatedTemperature.addResourceSource(this.farm,
                farm -> mWeatherRepository.getAccTemp(yearStart, yesterday, farm.lat, farm.lng));
        //累计雨量
        this.accumulatedRainfall.addResourceSource(this.farm,
                farm -> mWeatherRepository.getAccRain(yearStart, yesterday, farm.lat, farm.lng));

        // Each org result is also stored in ScreenPopManager and UserManager before the screen-pop
        // ad query is built; city code and district are added only when a location is already
        // known.
        this.screenPop.addResourceSource(org, org -> {
            ScreenPopManager.getInstance().org = org;
            UserManager.getInstance().saveOrg(org);
            AMapLocation currentLocation = locateResult.getLocation();
            AdQueryBean adQueryBean = new AdQueryBean(AdType.homeScreenPop);
            if (currentLocation != null) {
                adQueryBean.setCityCode(currentLocation.getAdCode());
                adQueryBean.setCityName(currentLocation.getDistrict());
            }
            return mArticleRepository.getAdList(adQueryBean);
        });
        // Holds the latest successful org in second; data is local, and because first is only ever
        // copied from its own previous value it stays null.
        MediatorLiveData<androidx.core.util.Pair<Boolean, MapperOrg>> data = new MediatorLiveData<>();
        // Only SUCCESS results update data, so loading and error states of org never start a
        // banner query.
        data.addSource(org, (Observer<Resource<MapperOrg>>) resource -> {
            if (resource.status == Status.SUCCESS) {
                MapperOrg org = resource.data;
                androidx.core.util.Pair<Boolean, MapperOrg> value = data.getValue();
                data.setValue(androidx.core.util.Pair.create(value == null ? null : value.first, org));
            }
        });
        // With an org, the banner query uses the current city when a location exists and no city
        // otherwise; without an org it yields a success with null data and makes no network call.
        this.homeAd = Transformations.switchMap(data, input -> {
            if (input.second != null) {
                AMapLocation currentLocation = this.locateResult.getLocation();
                if (currentLocation != null) {
                    AdQueryBean adQueryBean = new AdQueryBean(AdType.homeAdBanner);
                    adQueryBean.setCityCode(currentLocation.getAdCode());
                    adQueryBean.setCityName(currentLocation.getDistrict());
                    return mArticleRepository.getAdList(adQueryBean);
                }
                AdQueryBean adQueryBean = new AdQueryBean(AdType.homeAdBanner);
                return mArticleRepository.getAdList(adQueryBean);
            }
            return new MutableLiveData<>(Resource.success(null));
        });

        // Sample farms read crops from the sample repository, while real farms query the farm
        // repository by id.
        this.farmCrop.addResourceSource(this.farm, farm -> {
            if (farm.isSample()) {
                return sampleFarmRepository.getFarmCrop(farm.id);
            }
            return mFarmRepository.getFarmCrop(farm.id);
        });
        //首页消息
        this.homeMsg.addLocateSource(locateResult,
                location -> mMessageRepository.listHomeMsg(((AMapLocation) location).getLatitude(), ((AMapLocation) location).getLongitude(), ((AMapLocation) location).getAdCode()));;
        this.homeFarmNoticeStatusResult.addResourceSource(this.farm, mWeatherRepository::queryHomeFarmNoticeStatus);
        //定位成功上报位置
        this.updateUserLocation.addLocateSource(this.locateResult, location -> mDictRepository.updateUserLocation((AMapLocation) location));
        // observeForever keeps the upload observer registered whatever the lifecycle is, so
        // onCleared has to remove it by the same instance.
        this.updateUserLocation.observeForever(updateUserLocationObserver);
        // Started from the constructor so the broadcast pipeline is wired before the screen asks
        // for it.
        loadBroadcast();
        //预测预报
        loadWarning();

        // Registers the home streams whose completion ends a pull-to-refresh.
        observeRefreshFinish(this.org);
        observeRefreshFinish(this.weather);
        observeRefreshFinish(this.weatherAlert);
        observeRefreshFinish(this.homeMsg);
        observeRefreshFinish(this.farm);
        observeRefreshFinish(this.allFarms);

        // Releases the duplicate-request guard when the farm list settles. Without this,
        // resetAllFarm would only report duplicates after the first call.
        this.allFarms.observeForever(allFarms -> {
            if (allFarms.status == Status.SUCCESS || allFarms.status == Status.ERROR) {
                iDuplicateHttpRequest = null;
            }});

        // The posted value is ignored; posting to userParams only triggers a fresh getUserType
        // request.
        this.userLiveData = Transformations.switchMap(userParams, input -> {
            return mArticleRepository.getUserType();
        });

        this.authorityCodeLiveData = Transformations.switchMap(authorityCodeParams, input -> {
            return mArticleRepository.getAuthorityCode(input);
        });


    }

    /**
     * 申请定位权限
     */
    public void activeLocate(boolean isInitiativeTrigger) {
        // A user-initiated call always requests a location; otherwise the request is made only
        // when checkLocationsPermission returns true.
        if (isInitiativeTrigger) {
            //主动触发申请权限
            if(Debug.debug()){
                Log.i("定位权限","[申请定位权限][主动触发][命中]");
            }
            onRequestLocation();
        } else {
            //检测到未授权且今日未提示(组件内判断),才去请求定位权限
            if (PermissionCheckUtils.checkLocationsPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                onRequestLocation();
            }else {
                if(Debug.debug()){
                    Log.i("定位权限","[申请定位权限][非主动触发]");
                }
            }
        }
    }

    public void loadBroadcast() {
        // Reads and completes the home farm extension in the background, then wires the broadcast
        // to the TTS engine and the farm on success.
        new TimeConsumingTaskProcessor<HomeFarmExt>() {
            @Override
            public void executeOnSuccess(HomeFarmExt result) {
                super.executeOnSuccess(result);
                ResourceLiveData<String> broadcast = HomeViewModel.this.broadcast;
                if (broadcast != null) {
                    // Removing the source first lets loadBroadcast run again, because a
                    // MediatorLiveData rejects adding the same source a second time with a new
                    // observer.
                    broadcast.removeSource(ttsEngine);
                    broadcast.addSource(ttsEngine, ttsEngine -> {
                        // Each enabled emission of the engine re-registers the farm source, so the
                        // broadcast is fetched for the current farm with the loaded extension
                        // result, which may be null.
                        if (ttsEngine.isEnabled()) {
                            broadcast.removeSource(HomeViewModel.this.farm);
                            broadcast.addResourceSource(HomeViewModel.this.farm,
                                    farm -> mMessageRepository.getHomeBroadcast(result, farm.id,
                                            farm.regionCode, farm.lat, farm.lng));
                        }
                    });
                }
            }

            @Override
            public HomeFarmExt onDoInBackground() {
                // Runs inside onDoInBackground, so the blocking reverse geocode below stays off
                // the main thread.
                HomeFarmExt homeFarmExt = UserManager.getInstance().getHomeFarmExt();
                if (homeFarmExt != null) {
                    // An id of "0" is treated as no home farm, and null is returned.
                    if ("0".equals(homeFarmExt.id)) {
                        homeFarmExt = null;
                    } else {
                        String regionCode = homeFarmExt.regionCode;
                        if (ObjectUtils.isEmpty(regionCode)) {
                            try {
                                LatLng latLng = new LatLng(homeFarmExt.lat, homeFarmExt.lng);
                                // Reverse-geocodes the farm coordinates with no retries and waits
                                // on get() for the area code.
                                regionCode = Locate.with(Utils.getApp()).retryTimes(0)
                                        .toSearch().useGeo().setup().submit(latLng).get().getAdCode();
                            } catch (Exception e) {
                                // When geocoding fails, regionCode keeps its empty value, and that
                                // value is written back below.
                                e.printStackTrace();
                            }
                            homeFarmExt.regionCode = regionCode;
                        }
                    }
                }
                return homeFarmExt;
            }
        }.start();
    }
    //预测预报
    public void loadWarning() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a default-farm request that is still running, so it cannot deliver into a
        // cleared view model.
        if (this.mGetDefaultFarmCall != null) {
            this.mGetDefaultFarmCall.cancel();
        }

        if (this.updateUserLocation != null) {
            this.updateUserLocation.removeObserver(updateUserLocationObserver);
        }
    }

    @Keep
    @Override
    public void onPermissionDenied(PermissionResult permissionResult) {
        super.onPermissionDenied(permissionResult);
        if (Debug.debug()) {
            Log.i("权限","定位被拒绝===============["+JSON.toJSONString(permissionResult)+"]");
        }
        // Marks that permission handling has happened, the same as a started request does.
        mPermissionApplyCount = 1;
        // 定位无权限展示覆蓋层
        mStatusNoPermissionLiveData.postValue(Resource.success(true));
    }

    public void queryHomePestsDisasterStatus(){
        LiveData<Resource<DictSwitchStatus>> dictSwitchStatusResult = mDictRepository.queryDictSwitchStatus("01");
        this.dictSwitchStatusResult.setResourceSource(dictSwitchStatusResult);
    }

    //询问所有农场
    public void getAllFarm(int pageIndex) {
        // Loads the requested page with a page size of 10; unlike resetAllFarm, it does not check
        // iDuplicateHttpRequest.
        LiveData<Resource<AllFarmBean>> allFarmsResult = mFarmRepository.queryFarmPage(pageIndex, 10);
        allFarms.setResourceSource(allFarmsResult);
    }

    public void queryUserRole() {
        LiveData<Resource<UserRoleBean>> data = UserRoleManager.getUserRole();
        this.userRoleBean.setResourceSource(data);
    }

    //询问用户未读消息数
    public void queryUserUnReadNum() {
        LiveData<Resource<Integer>> unreadMsgCountData = mMessageRepository.queryUserUnReadNum();
        this.unreadMsgCount.setResourceSource(unreadMsgCountData);
    }

    public LiveData<Resource<AdParentData>> getMyAd() {
        // Without a cached location, a blank AMapLocation is used, so the city fields are taken
        // from an empty location instead of a null.
        AMapLocation local = AppManager.getInstance().getLocation();
        if (local == null) {
            local = new AMapLocation("");
        }
        AdQueryBean adQueryBean = new AdQueryBean(AdType.myAdBanner);
        adQueryBean.setCityName(local.getDistrict());
        adQueryBean.setCityCode(local.getAdCode());
        return mArticleRepository.getAdList(adQueryBean);
    }

    public void getUserLastUsedQuery() {
        LiveData<Resource<List<SecondaryPageBeanCompat>>> listLiveData = mArticleRepository.getUserLastUsedQuery();
        this.userLastUsedQuery.setResourceSource(listLiveData);
    }

    public void saveFarm(@NonNull final Farm farm) {
        if (AppUtils.isValid(farm)) {
            UserManager.getInstance().saveFarm(Utils.getApp(), farm);
        }
    }

    public void getDefaultFarm() {
        // Offline, no request is made and farm keeps its previous value.
        if (NetworkUtils.isConnected()) {
            LiveData<Resource<Farm>> farmLiveData = mFarmRepository.getDefaultFarm();
            this.farm.setResourceSource(farmLiveData);
        }
    }

    public void reloadFarmCrop() {
        // Drops every current source and registers the same farm-to-crop mapping again, so the
        // crop query is rebuilt against farm.
        this.farmCrop.removeAllSource();
        this.farmCrop.addResourceSource(this.farm, farm -> {
            if (farm.isSample()) {
                return sampleFarmRepository.getFarmCrop(farm.id);
            }
            return mFarmRepository.getFarmCrop(farm.id);
        });
    }

    public String getBroadcastData() {
        // An empty or missing broadcast body yields null, which startSpeak ignores.
        String result = this.broadcast.getData();
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        String time;
        // Hours 5–8 give 早上, 9–11 give 上午, 12–18 give 下午, and every other hour, 19 through 4,
        // gives 晚上; for example, hour 10 gives 上午.
        if (hourOfDay >= 5 && hourOfDay < 9) {
            time = "早上";
        } else if (hourOfDay >= 9 && hourOfDay < 12) {
            time = "上午";
        } else if (hourOfDay >= 12 && hourOfDay < 19) {
            time = "下午";
        } else {
            time = "晚上";
        }
        // Calendar.MONTH is zero-based, and the two ints are added before the string
        // concatenation, so the month number is printed correctly.
        String date = calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        LunarCalendar lunarCalendar = LunarCalendar.obtainCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        String lunarMonth = lunarCalendar.getLunarMonth();
        String lunarDay = lunarCalendar.getLunarDay();
        String solarTerm = lunarCalendar.getSolarTerm();
        String lunarDate = lunarMonth + "月" + lunarDay;
        // The solar term follows the lunar date after a comma only when the lunar calendar reports
        // one.
        solarTerm = TextUtils.isEmpty(solarTerm) ? lunarDate : lunarDate + "，" + solarTerm;
        // The greeting, the solar date and the lunar date come first, and the fetched broadcast
        // body is appended after them.
        String broadcast = String.format("%s好，小智为您播报，今天是%s，农历%s。", time, date, solarTerm);
        broadcast += result;
        return broadcast;
    }

    public void startSpeak(String broadcast) {
        if (broadcast == null) {
            return;
        }
        // Speaks only when an enabled engine has been posted to ttsEngine; otherwise nothing is
        // spoken and the day is not marked.
        TtsEngine ttsEngine = this.ttsEngine.getValue();
        if (ttsEngine != null && ttsEngine.isEnabled()) {
            TtsStartConfig config = new TtsStartConfig();
            LiveData<SpeechData> ttsDataLiveData = ttsEngine.startSpeak(broadcast, config);
            // Replaces any earlier speech stream as the single source of ttsData.
            ttsData.setSource(ttsDataLiveData);
            // The day is marked as played as soon as speaking starts, not when it finishes.
            setTodayBroadcastPlayed();
        }
    }

    public boolean isTodayBroadcastPlayed() {
        // Builds the same per-user, per-day key as setTodayBroadcastPlayed, so the flag resets
        // each day and for each user.
        String format = DateFormatUtils.format(new Date(), "yyy-MM-dd");
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        String key = KEY_HOME_BROADCAST_PLAYED_PREFIX + "u_" + userId + "d_" + format;
        // A missing key returns the default false.
        return (boolean) CacheDiskUtils.getInstance().getSerializable(key, false);
    }

    public void setTodayBroadcastPlayed() {
        String format = DateFormatUtils.format(new Date(), "yyy-MM-dd");
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        String key = KEY_HOME_BROADCAST_PLAYED_PREFIX + "u_" + userId + "d_" + format;
        CacheDiskUtils.getInstance().put(key, true);
    }

    private void updateUserLocationResult(Resource<Void> resource) {
    }

    public void observeRefreshFinish(LiveData<? extends Resource<?>> data) {
        // Each registered stream adds its own source; any one of them settling sets finishRefresh
        // to true, even if the others are still loading.
        finishRefresh.addSource(data, objectResource -> {
            if (objectResource.status == Status.SUCCESS
                    || objectResource.status == Status.ERROR) {
                finishRefresh.setValue(true);
            }
        });
    }

    public void saveUserLastUsed(String menuCode) {
        LiveData<Resource<Object>> saveUserLastUsedData = mArticleRepository.saveUserLastUsed(menuCode);
        this.saveUserLastUsed.setResourceSource(saveUserLastUsedData);
    }

    public void queryRemoteDrawEnable(String code) {
        LiveData<Resource<String>> listHomeMsg = mDictRepository.queryRemoteDrawEnable(code);
        this.remoteDrawEnableResult.setResourceSource(listHomeMsg);
    }

    /**
     * 添加广告位点击数
     */
    public LiveData<Resource<Boolean>> addScreenPopClick(int  id) {
        return mArticleRepository.addScreenPopClickedNum(id);
    }

    /**
     * 大屏海报被点击上报
     */
    public LiveData<ApiResponse<Object>> clickScreenImage() {
        return mArticleRepository.clickScreenImage(null);
    }

    public void getAuthorityCode(String user) {
        // The switchMap on authorityCodeParams turns this value into a new authority-code request.
        this.authorityCodeParams.postValue(user);
    }

    public void getDefaultFarmImmediately(){
        // The repository writes the result straight into farm, and the returned Call is kept for
        // cancellation in onCleared.
        this.mGetDefaultFarmCall = mFarmRepository.getDefaultFarmImmediately(this.farm);

    }

    public LiveData<Resource<DictSwitchStatus>> getDictSwitchStatusResult() {
        return dictSwitchStatusResult;
    }

    /**
     * 发起定位请求
     */
    @Override
    public void requestLocation(BaseLocateOption locateOption, Object view) {
        super.requestLocation(locateOption, view);
        // Set after the base class has started the request.
        mPermissionApplyCount=1;
    }

    public void getFarmHighPrecisionRemoteSensing() {
        LiveData<Resource<String>> liveData = mLoginRepository.getFarmHighPrecisionRemoteSensing();
        farmHighPrecisionRemoteSensing.setResourceSource(liveData);
    }

    /**
     * 询问所有农场
     */
    public void resetAllFarm() {
        // Only one all-farms request runs at a time; further calls are reported until the allFarms
        // observer clears the guard.
        if (iDuplicateHttpRequest == null){
            iDuplicateHttpRequest = true;
            // Always reloads from page 1 with a page size of 10.
            LiveData<Resource<AllFarmBean>> allFarmsResult = mFarmRepository.queryFarmPage(1, 10);
            allFarms.setResourceSource(allFarmsResult);
        }else {
            ReportTools.reportMessage("[获取所有农场][重复请求命中]", true);
        }
    }

    public void merge(HomeServiceCenterQuery query){
        // Each call replaces the previous merge request as the source of iMergeLiveData.
        iMergeLiveData.setResourceSource(mFarmRepository.merge(query));
    }

    public void locate(){
        activeLocate(true);
    }

    public void observerOrgCenterDistance(){
    }

    public void getUserType() {
        // The value null is enough: the switchMap only needs a new emission to run.
        this.userParams.postValue(null);
    }

    public void onRequestLocation(){
        // 等主线程消息队列空闲时再发起定位
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // 单次定位
                requestLocation(Locate.with(Utils.getApp()).retryTimes(1).timeout(10 * 1000).toLocate()
                        .useOnce()
                        //是否使用ip定位,useGd 使用高德sdk; accessToken 如果是定位差异化使用必要填写,否则传null; Callable
                        .degradeByIp(true, "YOUR_IP_LOCATE_ACCESS_TOKEN", new IpCallable())
                        .accuracy(3 * 1000f)
                        .types(Locate.TYPE_ALL)
                        .addressNecessary(true), null);
                // Returning false removes the idle handler after its first run, so each call
                // requests a location only once.
                return false;
            }
        });
    }
}
