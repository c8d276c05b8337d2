/*
 * Holds the settings and results behind a temperature and rainfall statistics view. Date ranges, a
 * temperature threshold and history factors live in LiveData fields. Request methods turn a LatLng
 * and a WeatherSetting into repository calls with lat, lon, startTime and endTime parameters.
 * Methods needing several series zip the repository LiveData through ResourceUtils, align the
 * lists by index, build chart bar and line entries with a TempRainMarker on each point and post
 * the result. mTempType is shared state that picks active or plain temperature endpoints, and the
 * constructor fills every setting with defaults before any request.
 */
package com.solviza.argc.weather.temperature;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.HistoryData;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.RainNum;
import com.solviza.argc.weather.bean.TempNum;
import com.solviza.argc.weather.bean.TempRainEntry;
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.WeatherFactor;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TempRainViewModel extends BaseViewModel {
    /**
     * Values for mTempType; TEMP_TYPE_ACTIVE sends temperature requests to the active-temperature
     * endpoints and is the mode the constructor selects.
     */
    public final static int TEMP_TYPE_NORMAL = 0;
    public final static int TEMP_TYPE_ACTIVE = 1;
    /**
     * Values stored in modifyTempDateType: setTempYear writes TEMP_YEAR and setTempSetting writes
     * TEMP_SETTING, recording which kind of change came last.
     */
    public static final int TEMP_YEAR = 1;
    public static final int TEMP_SETTING = 2;
    public static final int TEMP_GRAPH = 3;


    /**
     * Rain counterparts for modifyRainDateType; they start at 4, so no rain value equals a
     * temperature value.
     */
    public static final int RAIN_YEAR = 4;
    public static final int RAIN_SETTING = 5;
    public static final int RAIN_GRAPH = 6;

    /**
     * Set by the constructor to the current-year temperature setting; fetch re-posts this object
     * to mWeatherSettingLiveData.
     */
    public WeatherSetting mDef; // 默认选中的那个
    public String startTime;
    /**
     * Formatted with PATTERN in the constructor from the device clock minus one day.
     */
    public String yesterdayDate; //当前日期的昨天

    /**
     * Multi-factor history query; the constructor fills it with the last seven days, type 2 and
     * the first three configured factors.
     */
    @Bindable
    public MutableLiveData<WeatherSetting> historySetting = new MutableLiveData<>();

    /**
     * Both start at the current calendar year; writing them through setTempYear or setRainYear
     * also sets the matching modify*DateType to the year constant.
     */
    public MutableLiveData<Integer> mTempYear = new MutableLiveData<>();
    public MutableLiveData<Integer> mRainYear = new MutableLiveData<>();
    /**
     * Selected temperature mode; the constructor's observer re-posts mTempSetting on every change,
     * so switching mode re-triggers whatever observes the temperature setting.
     */
    public MutableLiveData<Integer> mTempType = new MutableLiveData<>();

    /**
     * Label pairs of (current value, difference from the same range one year earlier via calDiff);
     * the temperature pairs come from getTempGraphDataList and the rain pair from
     * getRainGraphDataList.
     */
    public MutableLiveData<Pair<Double,Double>> mTempNormalLabelData = new MutableLiveData<>();
    public MutableLiveData<Pair<Double,Double>> mTempActiveLabelData = new MutableLiveData<>();
    public MutableLiveData<Pair<Double,Double>> mRainLabelData = new MutableLiveData<>();

    @Bindable
    public MutableLiveData<WeatherSetting> mTempSetting = new MutableLiveData<>();

    @Bindable
    public MutableLiveData<WeatherSetting> mRainSetting = new MutableLiveData<>();

    /**
     * 温度时间的修改类型，1 为 设置年份 ；2 为其他具体时间范围
     */
    public int modifyTempDateType;
    /**
     * Rain counterpart, holding RAIN_YEAR or RAIN_SETTING after setRainYear or setRainSetting.
     */
    public int modifyRainDateType;


    /**
     * Single-number results from getTempInfo and getRainInfo: the first returned item's value, or
     * 0 for an empty list.
     */
    public SingleSourceLiveData<Resource<Double>> tempInfo = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Double>> rainInfo = new SingleSourceLiveData<>();

    /**
     * Per-index bundles of period value, average period value, daily history and average daily
     * history, built by getTempNumList and getRainNumList.
     */
    public MutableLiveData<Resource<List<TempNum>>> tempNumList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<RainNum>>> rainNumList = new MutableLiveData<>();

    public MutableLiveData<Resource<List<MultiHistoryData>>> multiDataList = new MutableLiveData<>();

    /**
     * Chart data: tempGraphData and rainGraphData are built from period values by
     * tempRainInfoToEntry, the day fields from per-day history by historyDataToEntry; either
     * builder yields null when one of its input lists is empty.
     */
    public MutableLiveData<Resource<TempRainEntry>> tempGraphData = new MutableLiveData<>();
    public MutableLiveData<Resource<TempRainEntry>> dayTempGraphData = new MutableLiveData<>();
    public MutableLiveData<Resource<TempRainEntry>> rainGraphData = new MutableLiveData<>();
    public MutableLiveData<Resource<TempRainEntry>> dayRainGraphData = new MutableLiveData<>();

    public LatLng latLng;

    public MutableLiveData<WeatherSetting> mTempGraph = new MutableLiveData<>();

    public void setTempGraph(WeatherSetting weatherSetting) {
    }

    public MutableLiveData<WeatherSetting> mRainGraph = new MutableLiveData<>();

    /**
     * Shifts a yyyy-MM-dd date back one year to fetch the comparison series; Calendar.add keeps
     * the day in range, so a leap day maps to the 28th of February of the previous year.
     */
    private String getLastYearDate(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(date, "yyyy-MM-dd"));
        calendar.add(Calendar.YEAR, -1);
        return TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
    }

    public void setRainGraph(WeatherSetting weatherSetting) {
    }

    /**
     * replaceDate turns PATTERN strings into this form by swapping each '-' for '/'.
     */
    public static final String DISPLAY_PATTERN = "yyyy/MM/dd";
    public static final String PATTERN = "yyyy-MM-dd";

    /**
     * Factor keys passed to the single-factor history requests by the day graph methods.
     */
    protected static final String ACCUPRECIPITATION = "accuPrecipitation";
    protected static final String AVGTEMPERATURE = "avgTemperature";
    /**
     * Receives mDef whenever fetch runs and mDef is set.
     */
    public final MutableLiveData<WeatherSetting> mWeatherSettingLiveData = new MutableLiveData<>();

    protected WeatherRepository mWeatherRepository;

    public TempRainViewModel() {
        // setTempYear and setRainYear call MutableLiveData.setValue, which LiveData only allows on
        // the main thread, so the view model must be created there.
        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        setTempYear(currentYear);
        setRainYear(currentYear);

        // The same Calendar is reused, so this is one day before the year read above;
        // yesterdayDate is kept as a yyyy-MM-dd string.
        calendar.add(Calendar.DATE, -1);
        yesterdayDate = TimeUtils.date2String(calendar.getTime(), PATTERN);

        mWeatherRepository = new WeatherRepository();
        // Registered before setTempType so the first mode assignment fires it; mTempSetting has no
        // value yet, so null is posted, and the setTempSetting call below replaces it because
        // postValue delivers only the latest pending value.
        mTempType.observeForever(aInt -> setTempSetting(mTempSetting.getValue()));
        setTempType(TEMP_TYPE_ACTIVE);
        // 当年历史
        WeatherSetting weatherSetting = createWeatherSettingByYear(currentYear);
        // The type field distinguishes the three default settings: 0 for temperature, 1 for rain,
        // 2 for history.
        weatherSetting.type = 0;
        // setTempSetting sets modifyTempDateType to TEMP_SETTING, overriding the TEMP_YEAR that
        // setTempYear stored above.
        setTempSetting(weatherSetting);
        mDef = weatherSetting;

        WeatherSetting rainSetting = createWeatherSettingByYear(currentYear);
        rainSetting.type = 1;
        setRainSetting(rainSetting);

        // 历史数据默认最近七天，取前三个气象要素
        WeatherSetting historySetting = createWeatherSettingByNear7Day();
        historySetting.type = 2;
        // Each weather_factors entry is split on ':' into three trimmed parts for WeatherFactor;
        // the array needs at least three entries with at least three parts each, or indexing
        // throws ArrayIndexOutOfBoundsException.
        String[] split = StringUtils.getStringArray(R.array.weather_factors);
        historySetting.factors = Stream.of(split[0], split[1], split[2])
                .map(s -> {
                    String[] ss = s.split(":");
                    return new WeatherFactor(ss[0].trim(), ss[1].trim(), ss[2].trim());
                }).toList();
        setHistorySetting(historySetting);
    }

    /**
     * The range is measured against yesterday's year Y: any year >= Y gives Y-01-01 up to
     * yesterday, while an earlier year gives that whole year from 01-01 to 12-31. The threshold
     * comes from the integer resource.
     */
    public static WeatherSetting createWeatherSettingByYear(int year) {
        WeatherSetting weatherSetting = new WeatherSetting();
        weatherSetting.temperature = getTempBiologicalZeroDefault();
        Calendar calendar = getYesterdayCalendar();
        final int currentYear = calendar.get(Calendar.YEAR);
        if (year >= currentYear) {
            weatherSetting.startDate = String.format(Locale.getDefault(), "%d-01-01", currentYear);
            weatherSetting.endDate = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        } else {
            weatherSetting.startDate = String.format(Locale.getDefault(), "%d-01-01", year);
            weatherSetting.endDate = String.format(Locale.getDefault(), "%d-12-31", year);
        }
        return weatherSetting;
    }

    /**
     * Fills an existing setting in place, or builds one with the given type when it is null. A
     * caller-supplied startDate is honoured only for yesterday's year or later; past years always
     * cover the full calendar year, whatever startDate says.
     */
    public static WeatherSetting createWeatherSettingByYear(WeatherSetting weatherSetting, int type, int year, String startDate) {
        if (weatherSetting == null) {
            weatherSetting = createWeatherSettingByYear(year);
            weatherSetting.type = type;
        }
        Calendar calendar = getYesterdayCalendar();
        final int currentYear = calendar.get(Calendar.YEAR);
        if (year >= currentYear) {
            if (TextUtils.isEmpty(startDate)) {
                weatherSetting.startDate = String.format(Locale.getDefault(), "%d-01-01", currentYear);
            } else {
                weatherSetting.startDate = startDate;
            }
            weatherSetting.endDate = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        } else {
            weatherSetting.startDate = String.format(Locale.getDefault(), "%d-01-01", year);
            weatherSetting.endDate = String.format(Locale.getDefault(), "%d-12-31", year);
        }
        return weatherSetting;
    }

    /**
     * Yesterday is the reference for every range end, so a range never reaches today.
     */
    public static Calendar getYesterdayCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }

    /**
     * Default threshold read from R.integer.temp_biological_zero_default through the application
     * context, so no Activity is needed.
     */
    public static int getTempBiologicalZeroDefault() {
        return Utils.getApp().getResources().getInteger(R.integer.temp_biological_zero_default);
    }

    /**
     * The end is yesterday and the start seven days before it. The threshold is fixed at 10 here
     * rather than the resource default, and the checked button id is preset for the period
     * selector.
     */
    public WeatherSetting createWeatherSettingByNear7Day() {
        final WeatherSetting weatherSetting = new WeatherSetting();
        weatherSetting.temperature = 10;
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        weatherSetting.endDate = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        calendar.add(Calendar.DATE, -7);
        weatherSetting.startDate = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        weatherSetting.checkedPeriodBtn = R.id.rb_seven_days;
        return weatherSetting;
    }

    /**
     * Rebuilds a query from a tapped chart point using the raw yyyy-MM-dd dates that
     * tempRainInfoToEntry stored in the marker, with threshold 0.
     */
    public WeatherSetting createWeatherSettingByMarker(TempRainMarker marker) {
        WeatherSetting weatherSetting = new WeatherSetting();
        weatherSetting.temperature = 0;
        weatherSetting.startDate = marker.originStartDate;
        weatherSetting.endDate = marker.originEndDate;
        return weatherSetting;
    }

    public void fetch() {
        // Copies the field once so the null check and the post see the same reference.
        WeatherSetting mDef = this.mDef;
        if (mDef != null) {
            mWeatherSettingLiveData.postValue(mDef);
        }
    }

    /**
     * Uses postValue, so it may be called off the main thread; all three setting setters notify
     * the same binding id BR.settingLiveData.
     */
    public void setHistorySetting(WeatherSetting weatherSetting) {
        historySetting.postValue(weatherSetting);
        notifyPropertyChanged(BR.settingLiveData);
    }

    public void setTempYear(int year) {
        modifyTempDateType = TEMP_YEAR;
        mTempYear.setValue(year);
    }

    public void setRainYear(int year) {
        modifyRainDateType = RAIN_YEAR;
        mRainYear.setValue(year);
    }

    public void setTempType(int type) {
        // Returns early when the mode is unchanged, so the mTempType observer does not re-post the
        // temperature setting for a repeated selection.
        if (mTempType.getValue() != null && type == mTempType.getValue()) {
            return;
        }
        mTempType.setValue(type);
    }

    public void setTempSetting(WeatherSetting weatherSetting) {
        modifyTempDateType = TEMP_SETTING;
        mTempSetting.postValue(weatherSetting);
        notifyPropertyChanged(BR.settingLiveData);
    }

    public void setRainSetting(WeatherSetting weatherSetting) {
        modifyRainDateType = RAIN_SETTING;
        mRainSetting.postValue(weatherSetting);
        notifyPropertyChanged(BR.settingLiveData);
    }

    /**
     * True exactly when the mode is TEMP_TYPE_ACTIVE, the same test as isTempActive; false while
     * mTempType has no value.
     */
    public boolean isHistory() {
        return mTempType.getValue() != null && TEMP_TYPE_ACTIVE == mTempType.getValue();
    }

    private boolean isTempActive() {
        return mTempType.getValue() != null && TEMP_TYPE_ACTIVE == mTempType.getValue();
    }

    /**
     * isActive chooses between the active and plain temperature endpoints; the same five
     * parameters go to either.
     */
    private LiveData<Resource<List<TempRainInfo>>> getTempInfoList(LatLng latLng, String startDate, String endDate, int temperature, boolean isActive) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("biologicalZero", temperature);
        if (isActive) {
            return mWeatherRepository.getActiveTempInfoList(params);
        } else {
            return mWeatherRepository.getTempInfoList(params);
        }
    }

    /**
     * Same parameters as getTempInfoList, sent to the average-value endpoints.
     */
    private LiveData<Resource<List<TempRainInfo>>> getAverageTempInfoList(LatLng latLng, String startDate, String endDate, int temperature, boolean isActive) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("biologicalZero", temperature);
        if (isActive) {
            return mWeatherRepository.getAverageActiveTempInfoList(params);
        } else {
            return mWeatherRepository.getAverageTempInfoList(params);
        }
    }

    /**
     * Single-factor history sends one key under "factor"; the multi-factor variants below send a
     * list under "factorList".
     */
    private LiveData<Resource<List<HistoryData>>> getSingleFactorHistoryDataList(LatLng latLng, String startDate, String endDate, String factor) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("factor", factor);
        return mWeatherRepository.getSingleFactorHistoryDataList(params);
    }

    private LiveData<Resource<List<HistoryData>>> getAverageSingleFactorHistoryDataList(LatLng latLng, String startDate, String endDate, String factor) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("factor", factor);
        return mWeatherRepository.getAverageSingleFactorHistoryDataList(params);
    }

    private LiveData<Resource<List<MultiHistoryData>>> getMultiFactorHistoryDataList(LatLng latLng, String startDate, String endDate, List<String> factors) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("factorList", factors);
        return mWeatherRepository.getMultiFactorHistoryDataList(params);
    }

    private LiveData<Resource<List<MultiHistoryData>>> getAverageMultiFactorHistoryDataList(LatLng latLng, String startDate, String endDate, List<String> factors) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("factorList", factors);
        return mWeatherRepository.getAverageMultiFactorHistoryDataList(params);
    }

    /**
     * Rain queries take no threshold parameter, unlike the temperature ones.
     */
    private LiveData<Resource<List<TempRainInfo>>> getRainInfoList(LatLng latLng, String startDate, String endDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        return mWeatherRepository.getRainInfoList(params);
    }

    private LiveData<Resource<List<TempRainInfo>>> getAverageRainInfoList(LatLng latLng, String startDate, String endDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        return mWeatherRepository.getAverageRainInfoList(params);
    }

    /**
     * A null location makes this a no-op. The mapper turns a null list into an error resource with
     * the "no data" message, an empty list into success 0, and otherwise uses only the first
     * item's value.
     */
    public void getTempInfo(LatLng latLng, String startDate, String endDate, int temperature) {
        if (latLng == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("biologicalZero", temperature);
        tempInfo.setSource(mWeatherRepository.getTempInfoList(params), resource -> tempInfo.postValue(ResourceUtils.switchResource(resource, list -> {
            if (list == null) {
                return Resource.error("暂无数据", null);
            }
            return Resource.success(list.size() > 0 ? list.get(0).getValue() : 0);
        })));
    }

    public void getRainInfo(LatLng latLng, String startDate, String endDate) {
        if (latLng == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latLng.latitude);
        params.put("lon", latLng.longitude);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        rainInfo.setSource(mWeatherRepository.getRainInfoList(params), resource -> rainInfo.postValue(ResourceUtils.switchResource(resource, list -> {
            if (list == null) {
                return Resource.error("暂无数据", null);
            }
            return Resource.success(list.size() > 0 ? list.get(0).getValue() : 0);
        })));
    }

    /**
     * Fires four requests for the same range and threshold. The combiner truncates to the shortest
     * list and pairs items by position: lists of 12, 12, 365 and 365 items yield 12 TempNum
     * objects, each holding index i of every list.
     */
    public void getTempNumList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        int temperature = setting.temperature;
        // The mode is read once here, so all requests of this call use the same endpoint family
        // even if mTempType changes meanwhile.
        boolean isActive = isTempActive();
        ResourceUtils.zipResource(getTempInfoList(latLng, startDate, endDate, temperature, isActive),
                getAverageTempInfoList(latLng, startDate, endDate, temperature, isActive),
                getSingleFactorHistoryDataList(latLng, startDate, endDate, "avgTemperature"),
                getAverageSingleFactorHistoryDataList(latLng, startDate, endDate, "avgTemperature"),
                (infoList, averageInfoList, dataList, averageDataList) -> {
                    int size = Math.min(Math.min(infoList.size(), averageInfoList.size()), Math.min(dataList.size(), averageDataList.size()));
                    List<TempNum> tempNumList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        TempNum num = new TempNum();
                        num.info = infoList.get(i);
                        num.averInfo = averageInfoList.get(i);
                        num.data = dataList.get(i);
                        num.averData = averageDataList.get(i);
                        tempNumList.add(num);
                    }
                    return tempNumList;
                })
                .observeForever(resource -> tempNumList.postValue(ResourceUtils.switchResource(resource, list -> {
                    // A null combined list becomes an error resource; an empty list is still a
                    // success with zero items.
                    if (list == null) {
                        return Resource.error("暂无数据", null);
                    }
                    return Resource.success(list);
                })));
    }

    /**
     * Rain version of getTempNumList: same four-way zip and truncation, but with no threshold and
     * no mode, using the rain endpoints and the accuPrecipitation factor.
     */
    public void getRainNumList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        ResourceUtils.zipResource(getRainInfoList(latLng, startDate, endDate),
                getAverageRainInfoList(latLng, startDate, endDate),
                getSingleFactorHistoryDataList(latLng, startDate, endDate, "accuPrecipitation"),
                getAverageSingleFactorHistoryDataList(latLng, startDate, endDate, "accuPrecipitation"),
                (infoList, averageInfoList, dataList, averageDataList) -> {
                    int size = Math.min(Math.min(infoList.size(), averageInfoList.size()), Math.min(dataList.size(), averageDataList.size()));
                    List<RainNum> rainNumList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        RainNum num = new RainNum();
                        num.info = infoList.get(i);
                        num.averInfo = averageInfoList.get(i);
                        num.data = dataList.get(i);
                        num.averData = averageDataList.get(i);
                        rainNumList.add(num);
                    }
                    return rainNumList;
                })
                .observeForever(resource -> rainNumList.postValue(ResourceUtils.switchResource(resource, list -> {
                    if (list == null) {
                        return Resource.error("暂无数据", null);
                    }
                    return Resource.success(list);
                })));
    }

    /**
     * Sends only the keys of the selected factors and posts the repository resource unchanged,
     * without building chart entries.
     */
    public void getHistoryDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        List<String> factors = Stream.of(setting.factors).map(f -> f.key).toList();
        getMultiFactorHistoryDataList(latLng, startDate, endDate, factors).observeForever(multiData -> multiDataList.postValue(multiData));
    }

    /**
     * Skips settings for which setting.isEmpty() returns true. Five requests run: this range, the
     * same range one year earlier, the average, and both ranges again with the opposite mode, so
     * labels for both modes come from one call.
     */
    public void getTempGraphDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null || setting.isEmpty()) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        int temperature = setting.temperature;
        final boolean isActive = isTempActive();
        ResourceUtils.zipResource(getTempInfoList(latLng, startDate, endDate, temperature, isActive),
                getTempInfoList(latLng, getLastYearDate(startDate), getLastYearDate(endDate), temperature, isActive),
                getAverageTempInfoList(latLng, startDate, endDate, temperature, isActive),
                getTempInfoList(latLng, startDate, endDate, temperature, !isActive),
                getTempInfoList(latLng, getLastYearDate(startDate), getLastYearDate(endDate), temperature, !isActive),
                (tempList, lastTempList, averageTempList, inactiveTempList, lastInactiveTempList) -> {
                    // The labels need the first item of all four non-average lists, so they are
                    // posted only when none is empty; the chart is still built and comes out null
                    // if the current, previous-year or average list is empty.
                    if (ObjectUtils.isEmpty(tempList) || ObjectUtils.isEmpty(lastTempList) || ObjectUtils.isEmpty(inactiveTempList) || ObjectUtils.isEmpty(lastInactiveTempList)) {
                        return tempRainInfoToEntry(tempList, lastTempList, averageTempList, 0);
                    }
                    // The current-mode lists feed the label of the selected mode and the
                    // opposite-mode lists feed the other label, so each label always shows its own
                    // mode.
                    if (isActive) {
                        mTempNormalLabelData.postValue(Pair.create(inactiveTempList.get(0).value, calDiff(inactiveTempList.get(0).value, lastInactiveTempList.get(0).value)));
                        mTempActiveLabelData.postValue(Pair.create(tempList.get(0).value, calDiff(tempList.get(0).value, lastTempList.get(0).value)));
                    } else {
                        mTempNormalLabelData.postValue(Pair.create(tempList.get(0).value, calDiff(tempList.get(0).value, lastTempList.get(0).value)));
                        mTempActiveLabelData.postValue(Pair.create(inactiveTempList.get(0).value, calDiff(inactiveTempList.get(0).value, lastInactiveTempList.get(0).value)));
                    }
                    // The chart always uses the selected mode's lists, with marker type 0.
                    return tempRainInfoToEntry(tempList, lastTempList, averageTempList, 0);
                })
                .observeForever(entryResource -> tempGraphData.postValue(entryResource));
    }

    /**
     * 两个值按显示格式取整后的差值
     */
    private static double calDiff(final double latestValue, final double diffValue) {
        // Formats both values with the display format from resources and parses them back before
        // subtracting, so the difference matches the shown numbers; with a one-decimal format such
        // as %.1f, 12.34 and 11.26 become 12.3 and 11.3, giving about 1.0. Locale.CHINA keeps '.'
        // as the decimal separator, so Double.parseDouble can read the text.
        String format = Utils.getApp().getString(R.string.temp_rain_cal_diff_format);
        return Double.parseDouble(String.format(Locale.CHINA, format , latestValue)) - Double.parseDouble(String.format(Locale.CHINA, format, diffValue));
    }

    /**
     * 按日历史温度数据
     * */
    public void getDayTempGraphDataList(LatLng latLng, WeatherSetting setting) {
        // Unlike getTempGraphDataList, there is no setting.isEmpty() check and no label; the three
        // daily series of mean temperature become entries with marker type 1.
        if (latLng == null || setting == null) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        ResourceUtils.zipResource(getSingleFactorHistoryDataList(latLng, startDate, endDate, AVGTEMPERATURE),
                getSingleFactorHistoryDataList(latLng, getLastYearDate(startDate), getLastYearDate(endDate), AVGTEMPERATURE),
                getAverageSingleFactorHistoryDataList(latLng, startDate, endDate, AVGTEMPERATURE),
                (dataList, lastDataList, averageDataList) -> historyDataToEntry(dataList, lastDataList, averageDataList, 1))
                .observeForever(dayTempGraphData::postValue);
    }

    public void getRainGraphDataList(LatLng latLng, WeatherSetting setting) {
        // Uses isEmpty2 rather than isEmpty to decide whether the rain setting is usable.
        if (latLng == null || setting == null || setting.isEmpty2()) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        ResourceUtils.zipResource(getRainInfoList(latLng, startDate, endDate),
                getRainInfoList(latLng, getLastYearDate(startDate), getLastYearDate(endDate)),
                getAverageRainInfoList(latLng, startDate, endDate),
                (tempList, lastTempList, averageTempList) -> {
                    // The rain label is posted only when both the current and the previous-year
                    // lists have a first item; the chart uses marker type 2.
                    if (!ObjectUtils.isEmpty(tempList) && !ObjectUtils.isEmpty(lastTempList)) {
                        mRainLabelData.postValue(Pair.create(tempList.get(0).value, calDiff(tempList.get(0).value, lastTempList.get(0).value)));
                    }
                    return tempRainInfoToEntry(tempList, lastTempList, averageTempList, 2);
                })
                .observeForever(entryResource -> rainGraphData.postValue(entryResource));
    }

    /**
     * 按日历史雨量数据
     * */
    public void getDayRainGraphDataList(LatLng latLng, WeatherSetting setting) {
        // Daily rain history, same shape as getDayTempGraphDataList but with marker type 3.
        if (latLng == null || setting == null) {
            return;
        }
        String startDate = setting.startDate;
        String endDate = setting.endDate;
        ResourceUtils.zipResource(getSingleFactorHistoryDataList(latLng, startDate, endDate, ACCUPRECIPITATION),
                getSingleFactorHistoryDataList(latLng, getLastYearDate(startDate), getLastYearDate(endDate), ACCUPRECIPITATION),
                getAverageSingleFactorHistoryDataList(latLng, startDate, endDate, ACCUPRECIPITATION),
                (dataList, lastDataList, averageDataList) -> historyDataToEntry(dataList, lastDataList, averageDataList, 3))
                .observeForever(dayRainGraphData::postValue);
    }

    /**
     * Returns null when any list is empty. Otherwise it walks the shortest length in reverse list
     * order and builds one bar for this range, one bar for the previous year and one average line
     * point per day, all sharing one marker, while lowering result.leftMinValue to the smallest
     * plotted value.
     */
    private TempRainEntry historyDataToEntry(List<HistoryData> dataList, List<HistoryData> lastDataList, List<HistoryData> averageDataList, int type) {
        if (ObjectUtils.isEmpty(dataList) || ObjectUtils.isEmpty(lastDataList) || ObjectUtils.isEmpty(averageDataList)) {
            return null;
        }
        TempRainEntry result = new TempRainEntry();
        List<BarEntry> barEntries = new ArrayList<>();
        List<BarEntry> lastBarEntries = new ArrayList<>();
        List<Entry> averLineEntries = new ArrayList<>();
        final int size = Math.min(Math.min(dataList.size(), lastDataList.size()), averageDataList.size());
        for (int i = 0; i < size; i++) {
            // The x position i counts up while the list index counts down: with size 3, x 0, 1, 2
            // read indices 2, 1, 0, so the list's last item is drawn first.
            int index = size - i - 1;
            HistoryData data = dataList.get(index);
            // A day missing any of its three values is skipped entirely, and its x position stays
            // empty, so all three series keep the same x for each day.
            if (data == null || data.historyData == null
                    || lastDataList.get(index) == null || lastDataList.get(index).historyData == null
                    || averageDataList.get(index) == null || averageDataList.get(index).historyData == null) {
                continue;
            }
            // One marker is shared by the three entries of a day, so any of them shows value1
            // (this range), value2 (previous year) and value3 (average) together.
            TempRainMarker marker = new TempRainMarker();
            marker.type = type;
            marker.endDate = replaceDate(data.date);
            marker.value1 = data.historyData.value;
            BarEntry barEntry = new BarEntry(i, (float) data.historyData.value);
            barEntry.setData(marker);
            barEntries.add(barEntry);
            // Only lowers leftMinValue, so the result depends on the initial value set in
            // TempRainEntry; each of the three series is checked.
            if (barEntry.getY() < result.leftMinValue) {
                result.leftMinValue = barEntry.getY();
            }
            HistoryData lastHistoryData = lastDataList.get(index);
            marker.value2 = lastHistoryData.historyData.value;
            BarEntry lastBarEntry = new BarEntry(i, (float) lastHistoryData.historyData.value);
            lastBarEntry.setData(marker);
            lastBarEntries.add(lastBarEntry);
            if (lastBarEntry.getY() < result.leftMinValue) {
                result.leftMinValue = lastBarEntry.getY();
            }
            HistoryData averageHistoryData = averageDataList.get(index);
            marker.value3 = averageHistoryData.historyData.value;
            Entry averageEntry = new Entry(i, (float) averageHistoryData.historyData.value);
            averageEntry.setData(marker);
            averLineEntries.add(averageEntry);
            if (averageEntry.getY() < result.leftMinValue) {
                result.leftMinValue = averageEntry.getY();
            }
        }
        result.barEntries = barEntries;
        result.lastBarEntries = lastBarEntries;
        // A separate list holding the same previous-year bar entries, so changing one list does
        // not change the other.
        result.lineEntries =new ArrayList<>(lastBarEntries);
        result.averLineEntries = averLineEntries;
        return result;
    }

    /**
     * Same reverse walk and shared marker as historyDataToEntry, but with no per-item null checks,
     * no leftMinValue update and no lineEntries. Each marker also keeps the raw start and end
     * dates for createWeatherSettingByMarker.
     */
    private TempRainEntry tempRainInfoToEntry(List<TempRainInfo> dataList, List<TempRainInfo> lastDataList, List<TempRainInfo> averageDataList, int type) {
        if (ObjectUtils.isEmpty(dataList) || ObjectUtils.isEmpty(lastDataList) || ObjectUtils.isEmpty(averageDataList)) {
            return null;
        }
        TempRainEntry result = new TempRainEntry();
        List<BarEntry> barEntries = new ArrayList<>();
        List<BarEntry> lastBarEntries = new ArrayList<>();
        List<Entry> averLineEntries = new ArrayList<>();
        final int size = Math.min(Math.min(dataList.size(), lastDataList.size()), averageDataList.size());
        final int last = size - 1;
        // The start date is taken from the last index of the current list, the item plotted at x
        // 0, and shared by every marker; the raw form keeps dashes and the display form uses
        // slashes.
        final String originStartDate = dataList.get(last).date;
        final String startDate = replaceDate(dataList.get(last).date);
        for (int i = 0; i < size; i++) {
            int index = last - i;
            TempRainInfo info = dataList.get(index);
            TempRainMarker marker = new TempRainMarker();
            marker.type = type;
            marker.originStartDate = originStartDate;
            marker.originEndDate = info.date;
            marker.startDate = startDate;
            marker.endDate = replaceDate(info.date);
            marker.value1 = info.value;
            BarEntry barEntry = new BarEntry(i, (float) info.value);
            barEntry.setData(marker);
            barEntries.add(barEntry);

            TempRainInfo lastInfo = lastDataList.get(index);
            marker.value2 = lastInfo.value;
            BarEntry lastBarEntry = new BarEntry(i, (float) lastInfo.value);
            lastBarEntry.setData(marker);
            lastBarEntries.add(lastBarEntry);

            TempRainInfo averageTempInfo = averageDataList.get(index);
            marker.value3 = averageTempInfo.value;
            Entry averageEntry = new Entry(i, (float) averageTempInfo.value);
            averageEntry.setData(marker);
            averLineEntries.add(averageEntry);
        }
        result.barEntries = barEntries;
        result.lastBarEntries = lastBarEntries;
        result.averLineEntries = averLineEntries;
        return result;
    }

    private String replaceDate(String date) {
        // Null or empty input is returned unchanged; otherwise "yyyy-MM-dd" becomes "yyyy/MM/dd"
        // to match DISPLAY_PATTERN.
        return !TextUtils.isEmpty(date) ? date.replace("-", "/") : date;
    }

}
