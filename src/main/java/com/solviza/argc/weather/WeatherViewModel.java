/*
 * Holds the weather screen's state as chains of LiveData. Public setters post a coordinate or a
 * timestamp to a trigger, and Transformations.switchMap turns each new trigger value into a
 * repository request whose Resource the UI observes. One coordinate trigger feeds the 15-day,
 * 48-hour, district and nowcasting requests. The district result then feeds the 40-day query,
 * which feeds an averaged history request, and the 15-day and 48-hour lists feed farming-index
 * queries that are reshaped on a pool thread into time-to-name maps. Farms become map markers with
 * one highlighted, radar results leave bounds and frames in fields, and feedback is assembled into
 * a map posted to a feedback trigger.
 */
package com.solviza.argc.weather;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.api.FarmRepository;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.CodeNameBean;
import com.solviza.argc.weather.bean.DistrictLocal;
import com.solviza.argc.weather.bean.FarmingExponent;
import com.solviza.argc.weather.bean.LatLngBean;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.argc.weather.bean.RadarData;
import com.solviza.argc.weather.bean.RadarImage;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.bean.WeatherData;
import com.solviza.argc.weather.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Nullable;

/**
 * 天气的viewModel
 */
public class WeatherViewModel extends LocateViewModel {

    private static final long INVALID_TIME = 60 * 1000;

    /**
     * Read both in the constructor and on every onSubmitFeedBack call. When true, feedback goes to
     * the farm repository and carries caller parameters plus problem and notes fields.
     */
    protected boolean iUseNewFeedbackHttpReq = false;
    /**
     * Emits the marker list and the index of the highlighted marker within that list. It is set
     * directly by showFarm, or through setSource by the two repository-backed show methods.
     */
    public final SingleSourceLiveData<Pair<ArrayList<MarkerOptions>, Integer>> showFarmMarkers = new SingleSourceLiveData<>();
    /**
     * Receives each nowcasting Resource after its payload has been reshaped by switchData on a
     * pool thread.
     */
    public ResourceLiveData<PrecipNowCastingModel> precipNowCastingLiveData = new ResourceLiveData<>();
    //天气农事指数
    public MediatorLiveData<Map<String, List<String>>> weather15DaysFarmingValues = new MediatorLiveData<>();
    /**
     * Like the 15-day map above, maps a time value to the distinct names of farming activities
     * marked suitable at that time. Only successful, non-empty results are posted, so a failed or
     * loading request leaves the previous map in place.
     */
    public MediatorLiveData<Map<String, List<String>>> weather48HoursFarmingValues = new MediatorLiveData<>();

    //40天最低、最高气温曲线
    public MediatorLiveData<Resource<List<MultiHistoryData>>> avgWeather40DaysList = new MediatorLiveData<>();

    /**
     * Assigned from outside. When set, its address is preferred over iLocationToStr in the notes
     * of inaccurate feedback.
     */
    public AMapLocation iAMapLocation;
    /**
     * On success, emits only the number of radar frames. The frames themselves land in
     * radarFileList, and their extent in bounds, as a side effect of the mapping.
     */
    public final LiveData<Resource<Integer>> radarLiveData;
    /**
     * Each posted coordinate starts a new realtime request, and switchMap stops following the
     * previous request's LiveData.
     */
    protected MutableLiveData<LatLng> realtimeDataTriger = new MutableLiveData<>();
    public final LiveData<Resource<WeatherData>> realtimeData;
    public final LiveData<Resource<Object>> feedBackLiveData;
    /**
     * Shared trigger for the 15-day, 48-hour, district and nowcasting chains. The farming-index
     * and 40-day history mappings also read its current value directly to get the coordinate.
     */
    protected MutableLiveData<LatLng> latLngTriger = new MutableLiveData<>();
    public final LiveData<Resource<List<Weather15DayModel>>> weather15DaysList;
    public final LiveData<Resource<List<Weather48HourModel>>> weather48HoursList;
    /**
     * Carries a timestamp only so that each post is a new value; the radar request itself takes no
     * location.
     */
    protected MutableLiveData<Long> radarLiveDataTriger = new MutableLiveData<>();
    /**
     * Replaced only when a radar response has both corner coordinates and a non-null image list.
     * Otherwise it keeps the frames of an earlier success.
     */
    public List<RadarImage> radarFileList = new ArrayList<>();
    /**
     * Null until the first radar response that has both corners.
     */
    public LatLngBounds bounds = null;
    public final LiveData<Resource<DistrictLocal>> districtLocal;
    /**
     * Depends on the district code, so it refreshes only after districtLocal succeeds with data.
     * The element type is the 15-day model.
     */
    public final LiveData<Resource<List<Weather15DayModel>>> weather40DaysList;
    /**
     * Fallback address text for feedback notes, used when iAMapLocation is null.
     */
    protected String iLocationToStr;
    protected WeatherRepository mWeatherRepository = new WeatherRepository();
    protected FarmRepository mFarmRepository = new FarmRepository();
    protected MutableLiveData<Map<String, Object>> feedBackTrigger = new MutableLiveData<>();
    /**
     * Filled by setupParamsExt.
     */
    public final HashMap<String, Object> iParamsExt = new HashMap<>();

    /**
     * Wires every derived LiveData once. Each chain stays idle until its trigger has a value and
     * an observer is attached.
     */
    public WeatherViewModel() {
        radarLiveData = Transformations.switchMap(radarLiveDataTriger, new Function<Long, LiveData<Resource<Integer>>>() {

            @Override
            public LiveData<Resource<Integer>> apply(Long triggerTime) {
                // LOADING and ERROR pass straight through. Any other status goes on to the payload
                // checks, and the three failures below share the same no-radar message.
                return Transformations.map(mWeatherRepository.getAllRadarImageList(), new Function<Resource<RadarData>, Resource<Integer>>() {
                    @Override
                    public Resource<Integer> apply(Resource<RadarData> input) {
                        if (input.status == Status.LOADING) {
                            return Resource.loading(null);
                        } else if (input.status == Status.ERROR) {
                            return Resource.error(input.message, null);
                        }
                        RadarData data = input.data;
                        if (data == null) {
                            return Resource.error("暂无雷达云图数据", null);
                        }

                        LatLngBean coordinatesAMapUpperLeft = data.getCoordinatesAMapUpperLeft();
                        LatLngBean coordinatesAMapLowerRight = data.getCoordinatesAMapLowerRight();
                        // Bounds and frames are only touched when both corners exist. With either
                        // corner missing, the earlier bounds and frames are kept and an error is
                        // emitted.
                        if (coordinatesAMapUpperLeft != null && coordinatesAMapLowerRight != null) {
                            // The box is built from the upper-left and lower-right points, so it
                            // spans exactly those two corners.
                            WeatherViewModel.this.bounds = new LatLngBounds.Builder().include(coordinatesAMapUpperLeft.getLatLng())
                                    .include(coordinatesAMapLowerRight.getLatLng()).build();
                            List<RadarImage> precipRadarImageList = data.getPrecipRadarImageList();
                            // bounds has already been replaced at this point, so a null image list
                            // leaves the new bounds paired with the older frames.
                            if (precipRadarImageList == null) {
                                return Resource.error("暂无雷达云图数据", null);
                            } else {
                                radarFileList = precipRadarImageList;
                            }
                            // Example: a response with 12 frames emits success(12), and the UI can
                            // then read frames 0 through 11 through getRadarImageFile.
                            return Resource.success(precipRadarImageList.size());
                        } else {
                            return Resource.error("暂无雷达云图数据", null);
                        }
                    }
                }::apply);
            }
        }::apply);

        realtimeData = Transformations.switchMap(realtimeDataTriger, new Function<LatLng, LiveData<Resource<WeatherData>>>() {
            @Override
            public LiveData<Resource<WeatherData>> apply(LatLng lng) {
                // Each location-based request in this constructor builds the same lat and lon keys
                // from the posted coordinate.
                Map<String, Object> params = new HashMap<>();
                params.put("lat", lng.latitude);
                params.put("lon", lng.longitude);
                return mWeatherRepository.getWeatherRealtimeData(params);
            }
        }::apply);

        // The feedback repository is chosen on each request from the flag's current value.
        // onSubmitFeedBack reads the same flag on every call to decide which fields it sends.
        if (iUseNewFeedbackHttpReq) {
            feedBackLiveData = Transformations.switchMap(feedBackTrigger, new Function<Map<String, Object>, LiveData<Resource<Object>>>() {
                @Override
                public LiveData<Resource<Object>> apply(Map<String, Object> params) {
                    return mFarmRepository.weatherFeedback(params);
                }
            }::apply);
        } else {
            feedBackLiveData = Transformations.switchMap(feedBackTrigger, new Function<Map<String, Object>, LiveData<Resource<Object>>>() {
                @Override
                public LiveData<Resource<Object>> apply(Map<String, Object> params) {
                    return iUseNewFeedbackHttpReq ? mFarmRepository.weatherFeedback(params) : mWeatherRepository.weatherFeedback(params);
                }
            }::apply);
        }

        // This chain and the next two, plus the nowcasting chain further down, all switch on
        // latLngTriger. Once observed, a single setLatLngTrigger call therefore starts four
        // requests.
        weather15DaysList = Transformations.switchMap(latLngTriger, new Function<LatLng, LiveData<Resource<List<Weather15DayModel>>>>() {
            @Override
            public LiveData<Resource<List<Weather15DayModel>>> apply(LatLng lng) {
                Map<String, Object> params = new HashMap<>();
                params.put("lat", lng.latitude);
                params.put("lon", lng.longitude);
                return mWeatherRepository.queryDataList15Days(params);
            }
        }::apply);
        weather48HoursList = Transformations.switchMap(latLngTriger, new Function<LatLng, LiveData<Resource<List<Weather48HourModel>>>>() {
            @Override
            public LiveData<Resource<List<Weather48HourModel>>> apply(LatLng lng) {
                Map<String, Object> params = new HashMap<>();
                params.put("lat", lng.latitude);
                params.put("lon", lng.longitude);
                return mWeatherRepository.queryDataList48Hours(params);
            }
        }::apply);
        districtLocal = Transformations.switchMap(latLngTriger, new Function<LatLng, LiveData<Resource<DistrictLocal>>>() {
            @Override
            public LiveData<Resource<DistrictLocal>> apply(LatLng lng) {
                Map<String, Object> params = new HashMap<>();
                params.put("lat", lng.latitude);
                params.put("lon", lng.longitude);
                return mWeatherRepository.getDistrictByLocation(params);
            }
        }::apply);

        // Returning null from switchMap leaves the result without a source. A loading, failed or
        // empty district lookup therefore emits nothing new, and the last 40-day value remains.
        weather40DaysList = Transformations.switchMap(districtLocal, new Function<Resource<DistrictLocal>, LiveData<Resource<List<Weather15DayModel>>>>() {
            @Override
            public LiveData<Resource<List<Weather15DayModel>>> apply(Resource<DistrictLocal> districtLocalResource) {
                if (districtLocalResource == null || districtLocalResource.status != Status.SUCCESS || ObjectUtils.isEmpty(districtLocalResource.data)) {
                    return null;
                }
                return mWeatherRepository.queryDataList40Days(districtLocalResource.data.getCode());
            }
        }::apply);

        // The history request is driven by the 40-day list but reads the coordinate from
        // latLngTriger at that moment. The averages therefore belong to whatever location was
        // posted most recently.
        avgWeather40DaysList.addSource(Transformations.switchMap(weather40DaysList, new Function<Resource<List<Weather15DayModel>>, LiveData<Resource<List<MultiHistoryData>>>>() {
            @Override
            public LiveData<Resource<List<MultiHistoryData>>> apply(Resource<List<Weather15DayModel>> input15Days) {
                LatLng latLng = latLngTriger.getValue();
                if (input15Days == null || ObjectUtils.isEmpty(input15Days.data) || latLng == null) {
                    return null;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("lat", latLng.latitude);
                params.put("lon", latLng.longitude);
                if (!ObjectUtils.isEmpty(input15Days.data) && input15Days.data.size() > 0) {
                    // The times of the first and last elements bound the history window, so the
                    // query covers the span the 40-day list returned.
                    params.put("startTime", input15Days.data.get(0).getTime());
                    params.put("endTime", input15Days.data.get(input15Days.data.size() - 1).getTime());
                }
                // Only minimum and maximum temperature are requested, one series per curve.
                params.put("factorList", new String[]{"minTemperature", "maxTemperature"});
                return mWeatherRepository.getAverageMultiFactorHistoryDataList(params);
            }
        }::apply), new Observer<Resource<List<MultiHistoryData>>>() {
            @Override
            public void onChanged(Resource<List<MultiHistoryData>> listResource) {
                if (listResource != null && listResource.status == Status.SUCCESS && !ObjectUtils.isEmpty(listResource.data)) {
                    // The list is reversed in place before posting, so the Resource object
                    // delivered by the repository is modified too.
                    Collections.reverse(listResource.data);
                    avgWeather40DaysList.postValue(listResource);
                } else {
                    // Every other case, LOADING included, is posted as an error with a null
                    // message and null data.
                    avgWeather40DaysList.postValue(Resource.error(null, null));
                }

            }
        });


        weather15DaysFarmingValues.addSource(Transformations.switchMap(weather15DaysList, new Function<Resource<List<Weather15DayModel>>, LiveData<Resource<List<FarmingExponent>>>>() {
            @Override
            public LiveData<Resource<List<FarmingExponent>>> apply(Resource<List<Weather15DayModel>> input15Days) {
                // The 15-day data only decides whether the chain may run; it is not sent with the
                // request. A null return stops the chain until the next 15-day result.
                LatLng latLng = latLngTriger.getValue();
                if (input15Days == null || ObjectUtils.isEmpty(input15Days.data) || latLng == null) {
                    return null;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("lat", latLng.latitude);
                params.put("lon", latLng.longitude);
                return mWeatherRepository.queryFarmingExponent15Days(params);
            }
        }::apply), new Observer<Resource<List<FarmingExponent>>>() {
            @Override
            public void onChanged(Resource<List<FarmingExponent>> listResource) {
                if (listResource != null && listResource.status == Status.SUCCESS && !ObjectUtils.isEmpty(listResource.data)) {
                    // The reshaping runs on the shared AsyncTask pool and posts its result back.
                    // Failures and loading states are dropped, so the previous map remains.
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                        weather15DaysFarmingValues.postValue(switchFarmingExponentToUiData(listResource.data));
                    });
                }
            }
        });

        weather48HoursFarmingValues.addSource(Transformations.switchMap(weather48HoursList, new Function<Resource<List<Weather48HourModel>>, LiveData<Resource<List<FarmingExponent>>>>() {
            @Override
            public LiveData<Resource<List<FarmingExponent>>> apply(Resource<List<Weather48HourModel>> input48Hours) {
                // Same as the 15-day farming chain above, except that it is gated on the 48-hour
                // list.
                LatLng latLng = latLngTriger.getValue();
                if (input48Hours == null || ObjectUtils.isEmpty(input48Hours.data) || latLng == null) {
                    return null;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("lat", latLng.latitude);
                params.put("lon", latLng.longitude);
                return mWeatherRepository.queryFarmingExponent48Hours(params);
            }
        }::apply), new Observer<Resource<List<FarmingExponent>>>() {
            @Override
            public void onChanged(Resource<List<FarmingExponent>> listResource) {
                if (listResource != null && listResource.status == Status.SUCCESS && !ObjectUtils.isEmpty(listResource.data)) {
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                        weather48HoursFarmingValues.postValue(switchFarmingExponentToUiData(listResource.data));
                    });
                }
            }
        });

        precipNowCastingLiveData.addSource(Transformations.switchMap(latLngTriger, new Function<LatLng, LiveData<Resource<PrecipNowCastingModel>>>() {
                    @Override
                    public LiveData<Resource<PrecipNowCastingModel>> apply(LatLng lng) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("lat", lng.latitude);
                        params.put("lon", lng.longitude);
                        return mWeatherRepository.queryPrecipNowCastingList(params);
                    }
                }::apply
        ), new Observer<Resource<PrecipNowCastingModel>>() {
            @Override
            public void onChanged(Resource<PrecipNowCastingModel> precipNowCastingDataResource) {
                // Every status is handed to ResourceUtils.switchResource on a pool thread. The
                // lambda wraps the reshaped payload from switchData as a success, and passes null
                // through when there is no payload.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                    precipNowCastingLiveData.postValue(ResourceUtils.switchResource(precipNowCastingDataResource, precipData -> {
                        return Resource.success(null != precipData ? precipData.switchData() : null);
                    }));
                });

            }
        });

    }

    /**
     * Flattens the suitable entries of every index and labels each entry with the display name
     * looked up by its index's type code. It then groups the names by entry time, keeping one copy
     * of each name per time. Example: indices A and B both suitable at time t give t -> [A, B],
     * and a second A entry at t is skipped. A type code missing from the lookup yields a null
     * name, which is still stored once.
     */
    private Map<String, List<String>> switchFarmingExponentToUiData(List<FarmingExponent> inData) {
        Map<String, List<String>> map = new ArrayMap<>();
        Stream.of(inData).flatMap(farmingExponent -> {
            // Only entries whose suitable value equals 1 are kept; they are filtered before
            // naming, so unsuitable beans are never relabelled.
            List<FarmingExponent.ElementResultListBean> list = Stream.of(farmingExponent.getElementResultList()).filter(value -> value.getSuitable() == 1).toList();
            for (FarmingExponent.ElementResultListBean bean : list) {
                // The name is written onto the bean itself, so the input list is modified as a
                // side effect.
                bean.name = FarmingExponent.farmingExponentMap.get(farmingExponent.getExponentTypeCode());
            }
            return Stream.of(list);
        }).forEach(p -> {
            // Within each time, names follow the order of indices in the input, then the order of
            // entries inside each index.
            List<String> strings = map.get(p.getTime());
            if (null == strings) {
                strings = new ArrayList<>();
                strings.add(p.name);
                map.put(p.getTime(), strings);
            } else if (!strings.contains(p.name)) {
                strings.add(p.name);
            }
        });
        return map;
    }

    /**
     * 将个人农场的信息转化成MapView地图上一个一个的标记
     *
     * @param farms 要展示的农场
     * @param intent 包括但不限于 目标农场id 是否显示所有农场(用于单个农场和全景展示之间做判断)
     * @return first -> 地图上的标记的集合, second -> 指定显示的默认标记的索引
     */
    private Pair<ArrayList<MarkerOptions>, Integer> switchFarms2Markers(@Nullable List<Farm> farms,
                                                                        @NonNull WeatherIntent intent) {
        // Null or empty input returns a pair of two nulls rather than an empty list with -1, so
        // observers must handle a null first element.
        if (ObjectUtils.isEmpty(farms)) {
            return Pair.create(null, null);
        }

        //默认第default标记的索引
        int defaultIndex = -1;
        final ArrayList<MarkerOptions> markers = new ArrayList<>();
        final int size = farms.size();
        // Both icons are created once per call and shared by every marker.
        final BitmapDescriptor targetIcon = BitmapDescriptorFactory.fromResource(R.mipmap.farm_location_b);
        final BitmapDescriptor normalIcon = BitmapDescriptorFactory.fromResource(R.mipmap.farm_location);
        for (int i = 0; i < size; i++) {
            try {
                final Farm farm = farms.get(i);

                final LatLng latLng = new LatLng(farm.lat, farm.lng);

                // The target id is normalised to an empty string so that equals below never sees
                // null. A farm whose id is also null or empty then matches when no target is
                // given.
                String targetFarmId = intent.getFarmId();
                if (TextUtils.isEmpty(targetFarmId)) {
                    targetFarmId = "";
                }

                if (TextUtils.isEmpty(farm.id)) {
                    // A null or empty id is overwritten on the Farm object itself, so callers see
                    // the change.
                    farm.id = "";
                }

                //没有指定位置和目标农场时,高亮默认农场的标记
                boolean targetIsDefault = "1".equals(farm.isDefault) && intent.location == null && !intent.hasTargetFarm();
                boolean targetIsCurrent = targetFarmId.equals(farm.id);

                // Example: with no location and no target farm, a farm whose isDefault is the
                // string "1" is highlighted. Setting a location or a target farm turns that rule
                // off, leaving only the id match.
                boolean currentIsTarget = (targetIsDefault || targetIsCurrent);
                MarkerOptions options = createMarkerOptions(latLng, currentIsTarget ? targetIcon : normalIcon);
                options.title(farm.name);
                String address = farm.address;

                // 去掉省与市
                if (!StringUtils.isTrimEmpty(address)) {
                    if (!StringUtils.isTrimEmpty(farm.province)) {
                        try {
                            // replaceFirst treats the province name as a regular expression and
                            // removes only its first occurrence.
                            address = address.replaceFirst(farm.province, "");
                        } catch (PatternSyntaxException t) {
                            //省名不是合法的正则时保留原地址
                        }
                    }
                    if (!StringUtils.isTrimEmpty(farm.city)) {
                        try {
                            address = address.replaceFirst(farm.city, "");
                        } catch (PatternSyntaxException t) {
                            //市名不是合法的正则时保留原地址
                        }
                    }
                }
                options.snippet(address);
                //如果目标农场指定的farmId==null的话,取默认farm

                if (currentIsTarget || intent.showAllFarms) {
                    // Non-target farms are added only in show-all mode; otherwise the list holds
                    // just the matching farms.
                    markers.add(options);
                }

                if (currentIsTarget) {
                    // The index points into markers, not farms, because skipped farms shift
                    // positions. Example: farms [A, B, C], show-all off, B targeted gives markers
                    // [B] and index 0. If several farms match, the last one wins.
                    defaultIndex = markers.size() - 1;
                }

            } catch (Throwable t) {
                // A failure on one farm, such as a null entry, skips only that farm; the remaining
                // farms are still processed.
                t.printStackTrace();
            }
        }
        // defaultIndex stays -1 when no farm matched.
        return Pair.create(markers, defaultIndex);
    }

    public static MarkerOptions createMarkerOptions(LatLng latLng, int res) {
        // Overload that takes a drawable resource id and builds the descriptor from it.
        return createMarkerOptions(latLng, BitmapDescriptorFactory.fromResource(res));
    }

    public static MarkerOptions createMarkerOptions(LatLng latLng, BitmapDescriptor res) {
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the tip of the
        // pin marks the point.
        return new MarkerOptions().position(latLng).icon(res).anchor(0.5f, 1f);
    }


    public String getRadarImageFile(int i) {

        // Returns null when the list is null or the index is at or past its size.
        if (radarFileList != null && radarFileList.size() > i) {
            return radarFileList.get(i).getImageUrl();
        }
        return null;
    }

    public void getPrecipRadarImageList() {
        // Posts the current time so that every call is a new trigger value and switchMap requests
        // the radar data again.
        radarLiveDataTriger.postValue(System.currentTimeMillis());
    }

    public void getWeatherRealtimeData(LatLng latLng) {
        // postValue allows calls from any thread. If several posts arrive before the main thread
        // runs, only the last one is delivered.
        realtimeDataTriger.postValue(latLng);
    }

    public void setLatLngTrigger(LatLng latLng) {
        // Starts every chain that depends on latLngTriger; the same postValue rule applies, so
        // only the last of several quick posts is delivered.
        latLngTriger.postValue(latLng);
    }

    /**
     * 查询个人的农场
     *
     * @param intent 个人中的详细配置
     */
    public void showAllFarms(@NonNull WeatherIntent intent) {
        // Only ERROR and SUCCESS are handled, so loading emits nothing. An error shows a toast and
        // posts no marker value.
        showFarmMarkers.setSource(mFarmRepository.getAllFarms(), resource -> {
            List<Farm> farms = null;
            if (resource.status == Status.ERROR) {
                ToastUtils.showShort(resource.message);
            } else if (resource.status == Status.SUCCESS) {
                if (resource.data == null || resource.data.list == null) {
                    // A success with no list becomes an empty list, which switchFarms2Markers
                    // answers with a pair of nulls.
                    farms = new ArrayList<>();
                } else {
                    farms = resource.data.list;
                }
                final List<Farm> finalFarms = farms;
                // Marker building runs on AsyncTask's serial executor and its result is posted
                // back to the LiveData.
                AsyncTask.execute(() -> {
                    showFarmMarkers.postValue(switchFarms2Markers(finalFarms, intent));
                });
            }
        });
    }

    /**
     * 显示一个农场
     *
     * @param farm   要显示的农场
     * @param intent 配置
     */
    public void showFarm(@NonNull Farm farm, @NonNull WeatherIntent intent) {
        // Uses setValue, so it must be called on the main thread, and no repository request is
        // made.
        showFarmMarkers.setValue(switchFarms2Markers(Collections.singletonList(farm), intent));
    }

    /**
     * 根据农场id显示一个农场
     *
     * @param id     要显示的农场Id
     * @param intent 配置
     */
    public void showFarmById(String id, @NonNull WeatherIntent intent) {
        // Same flow as showAllFarms, but for a single farm; a null farm body becomes an empty
        // list.
        showFarmMarkers.setSource(mFarmRepository.getFarmById(id), resource -> {
            List<Farm> farms = null;
            if (resource.status == Status.ERROR) {
                ToastUtils.showShort(resource.message);
            } else if (resource.status == Status.SUCCESS) {
                if (resource.data == null) {
                    farms = new ArrayList<>();
                } else {
                    farms = Collections.singletonList(resource.data);
                }
                final List<Farm> finalFarms = farms;
                AsyncTask.execute(() -> {
                    showFarmMarkers.postValue(switchFarms2Markers(finalFarms, intent));
                });
            }
        });
    }


    /**
     * @param data       实时天气数据 可为null
     * @param isCorrect  为true时表示用户反馈不准确
     * @param isRealtime 实时的天气现象
     * @param isFeedback 选中的反馈的天气现象
     * @param iLatLng    当前长按点经纬度
     * @param iParams    上层传的参数
     */
    public void onSubmitFeedBack(WeatherData data, boolean isCorrect, String isRealtime,
                                 String isFeedback, LatLng iLatLng,
                                 Map<String, Object> iParams) {
        // These base fields are common to both modes. In the new mode, caller parameters are
        // merged after them and can overwrite them, while problem and notes are put last and
        // always take effect.
        Map<String, Object> param = new HashMap<>();
        param.put("lat", iLatLng.latitude);
        param.put("lon", iLatLng.longitude);
        param.put("userId", AppConfigHolder.getInstance().getConfig().userId);
        // The timestamp is taken at submission and formatted to second precision.
        param.put("feedbackTime", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        param.put("feedbackPhenomenon", isFeedback);
        param.put("realtimePhenomenon", isRealtime);
        if (iUseNewFeedbackHttpReq) {
            if (ObjectUtils.isNotEmpty(iParams)) {
                param.putAll(iParams);
            }
            StringBuilder sb = new StringBuilder();
            if (isCorrect) {
                param.put("problem", "功能问题");
                sb.append("用户在气象详情页进行反馈操作【不准确】\n");
                if (null != data) {
                    // The address line is written only when data is present, with the live
                    // location address preferred over iLocationToStr.
                    if (null != iAMapLocation) {
                        sb.append("气象详情页当前地址" + iAMapLocation.getAddress() + "\n");
                    } else if (ObjectUtils.isNotEmpty(iLocationToStr)) {
                        sb.append("气象详情页当前地址" + iLocationToStr + "\n");
                    }
                }
                // Coordinates are written longitude first.
                sb.append("气象详情页面当前经纬度(" + iLatLng.longitude + "," + iLatLng.latitude + ")\n");
                if (data != null) {
                    sb.append("页面显示温度为" + data.getTemperature() + "\n");
                    CodeNameBean codeNameBean = data.getPhenomenon();
                    if (codeNameBean != null) {
                        sb.append("页面显示气象类型为" + codeNameBean.getShortName() + "\n");
                    }
                }
                // Looks up the display label for the chosen feedback code. When no mapping
                // matches, the raw code is written instead.
                Optional<Pair<String, String>> optional = Stream.ofNullable(WeatherFeedBackFragment.FEED_BACK_ARRAY_MAPPING)
                        .filter(pars -> pars.first.equals(isFeedback)).findFirst();
                if (optional.isPresent()) {
                    sb.append("用户反馈认为不准确，选择正确的天气状况为" + optional.get().second + "\n");
                } else {
                    sb.append("用户反馈认为不准确，选择正确的天气状况为" + isFeedback + "\n");
                }
            } else {
                param.put("problem", "其他");
                sb.append(" 用户在气象详情页进行反馈为【非常准确】\n");
                sb.append("气象详情页显示气象天气情况用户点击非常准确并进行了提交\n");
            }
            param.put("notes", sb.toString());
            feedBackTrigger.postValue(param);
        } else {
            // The old mode sends only the base fields; data, isCorrect and iParams are not used.
            feedBackTrigger.postValue(param);
        }

    }

    public void setupParamsExt(HashMap<String, Object> params) {
        // Null or empty input is ignored, keeping the earlier values; otherwise the contents are
        // replaced, not merged.
        if (ObjectUtils.isNotEmpty(params)) {
            iParamsExt.clear();
            iParamsExt.putAll(params);
        }
    }
}
