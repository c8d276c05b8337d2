/*
 * Holds the state and requests behind a temperature and rainfall screen: the selected years, the
 * temperature mode (normal or active), the date-range settings, and LiveData outputs for single
 * values, tables, charts and multi-factor history. Callers pass a location and a WeatherSetting to
 * a get method. It builds a request map, calls WeatherRepository, combines several responses
 * through ResourceUtils, and posts the result into the matching LiveData. Chart methods fetch the
 * chosen range, the same range one year earlier and an averaged series, then turn the aligned
 * lists into chart entries whose markers carry all three values. The setters record in
 * modifyTempDateType or modifyRainDateType which kind of change came last, and changing the
 * temperature mode re-posts the current temperature setting.
 */
package com.solviza.argcx.weather.vm;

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
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.WeatherFactor;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.util.ResourceUtils;
import com.solviza.argcx.weather.bean.TempRainEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TempRainViewModel extends BaseViewModel {

    /**
     * Factor keys sent as the factor field of single-factor history requests; the first feeds the
     * temperature table and day charts, the second the rainfall ones.
     */
    protected static final String AVGTEMPERATURE = "avgTemperature";
    protected static final String ACCUPRECIPITATION = "accuPrecipitation";

    /**
     * Codes stored in modifyTempDateType and modifyRainDateType to record the latest kind of
     * change; the year setters store 1 or 4 and the setting setters store 2 or 5.
     */
    public static final int TEMP_YEAR = 1;
    public static final int RAIN_YEAR = 4;
    public static final int TEMP_SETTING = 2;
    public static final int RAIN_SETTING = 5;
    public static final int TEMP_GRAPH = 3;
    public static final int RAIN_GRAPH = 6;

    /**
     * Values of mTempType; only 1 makes isTempActive true, which switches the temperature requests
     * to the active endpoints.
     */
    public static final int TEMP_TYPE_NORMAL = 0;
    public static final int TEMP_TYPE_ACTIVE = 1;

    public LatLng latLng;

    /**
     * Returns a new Calendar set to now minus one day, keeping the time of day; callers use its
     * year and date as the last day with data.
     */
    public static Calendar getYesterdayCalendar() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, -1);
        return instance;
    }

    /**
     * Format used both to write and to parse every date string in this class, including
     * WeatherSetting start and end dates.
     */
    public static final String PATTERN = "yyyy-MM-dd";

    public MutableLiveData<Integer> mTempYear = new MutableLiveData<>();
    public MutableLiveData<Integer> mRainYear = new MutableLiveData<>();
    public MutableLiveData<Integer> mTempType = new MutableLiveData<>();

    /**
     * Each pair is (current value, current minus the value one year earlier), posted from the
     * chart requests; getTempGraphDataList refreshes both temperature pairs whichever mode is
     * selected, provided all four lists it reads have data.
     */
    public MutableLiveData<Pair<Double, Double>> mTempNormalLabelData = new MutableLiveData<>();
    public MutableLiveData<Pair<Double, Double>> mTempActiveLabelData = new MutableLiveData<>();
    public MutableLiveData<Pair<Double, Double>> mRainLabelData = new MutableLiveData<>();

    @Bindable
    public MutableLiveData<WeatherSetting> mTempSetting = new MutableLiveData<>();
    @Bindable
    public MutableLiveData<WeatherSetting> mRainSetting = new MutableLiveData<>();
    public MutableLiveData<WeatherSetting> mTempGraph = new MutableLiveData<>();
    public MutableLiveData<WeatherSetting> mRainGraph = new MutableLiveData<>();

    @Bindable
    public MutableLiveData<WeatherSetting> historySetting = new MutableLiveData<>();

    /**
     * Single-value results of getTempInfo and getRainInfo: the first element's value, 0 for an
     * empty list, or an error for null data.
     */
    public SingleSourceLiveData<Resource<Double>> tempInfo = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Double>> rainInfo = new SingleSourceLiveData<>();
    public MutableLiveData<Resource<List<TempNum>>> tempNumList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<RainNum>>> rainNumList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<MultiHistoryData>>> multiDataList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<MultiHistoryData>>> multi7DayDataList = new MutableLiveData<>();

    /**
     * Chart outputs; the two non-day ones receive whatever tempRainInfoToEntry returns, which is
     * null when any of its three lists is empty.
     */
    public MutableLiveData<Resource<TempRainEntry>> tempGraphData = new MutableLiveData<>();
    public MutableLiveData<Resource<TempRainEntry>> dayTempGraphData = new MutableLiveData<>();
    public MutableLiveData<Resource<TempRainEntry>> rainGraphData = new MutableLiveData<>();
    public MutableLiveData<Resource<TempRainEntry>> dayRainGraphData = new MutableLiveData<>();

    public String startTime;
    public String yesterdayDate;

    /**
     * Latest change code for each chart family, set before the matching LiveData is updated.
     */
    public int modifyTempDateType;
    public int modifyRainDateType;

    /**
     * Default base temperature read from an integer resource through the application context, so
     * Utils must already hold the app.
     */
    static public int getTempBiologicalZeroDefault() {
        return Utils.getApp().getResources().getInteger(R.integer.temp_biological_zero_default);
    }

    /**
     * Both years start at the current calendar year while yesterdayDate uses yesterday, so on the
     * first day of a year they fall in different years.
     */
    public TempRainViewModel() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        setTempYear(year);
        setRainYear(year);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        yesterdayDate = TimeUtils.date2String(calendar.getTime(), PATTERN);

        mWeatherRepository = new WeatherRepository();

        // Registered before setTempType so the first type value already reaches it; every later
        // type change re-posts the current temperature setting, which notifies setting observers
        // again.
        mTempType.observeForever(type -> setTempSetting(mTempSetting.getValue()));
        setTempType(TEMP_TYPE_NORMAL);

        // The temperature setting defaults to normal mode and the rain setting to active mode,
        // both covering this year from the first of January up to yesterday.
        WeatherSetting rainSetting = createWeatherSettingByYear(year);
        rainSetting.type = TEMP_TYPE_NORMAL;
        setTempSetting(rainSetting);

        rainSetting = createWeatherSettingByYear(year);
        rainSetting.type = TEMP_TYPE_ACTIVE;
        setRainSetting(rainSetting);

        // History defaults to the last seven days with type 2; the factor array needs at least
        // three entries, and each entry at least three colon-separated parts, or the indexing
        // throws.
        WeatherSetting historySetting = createWeatherSettingByNear7Day();
        historySetting.type = 2;
        String[] factors = StringUtils.getStringArray(R.array.weather_factors);
        // only the first three configured factors are used by default
        historySetting.factors = Stream.of(new String[]{factors[0], factors[1], factors[2]}).map(s -> {
            String[] tmp = s.split(":");
            return new WeatherFactor(tmp[0].trim(), tmp[1].trim(), tmp[2].trim());
        }).toList();
        setHistorySetting(historySetting);
    }

    /**
     * postValue hands the value to the main thread later, so getValue right after this call can
     * still return the previous setting, while the binding notification is sent at once.
     */
    public void setHistorySetting(WeatherSetting historySetting) {
        this.historySetting.postValue(historySetting);
        notifyPropertyChanged(BR.settingLiveData);
    }

    /**
     * Marks the change as a setting change before posting, so readers of modifyRainDateType see
     * RAIN_SETTING even before the new value arrives.
     */
    public void setRainSetting(WeatherSetting mRainSetting) {
        modifyRainDateType = RAIN_SETTING;
        this.mRainSetting.postValue(mRainSetting);
        notifyPropertyChanged(BR.settingLiveData);
    }

    public void setRainGraph(WeatherSetting mRainGraph) {
    }

    /**
     * Uses setValue, so it must run on the main thread, and observers see the year at once, unlike
     * with the setting setters.
     */
    public void setRainYear(int year) {
        modifyRainDateType = RAIN_YEAR;
        mRainYear.setValue(year);
    }

    public void setTempSetting(WeatherSetting mTempSetting) {
        modifyTempDateType = TEMP_SETTING;
        this.mTempSetting.postValue(mTempSetting);
        notifyPropertyChanged(BR.settingLiveData);
    }

    public void setTempGraph(WeatherSetting mTempGraph) {
    }

    /**
     * Sets only when the type differs or none is stored yet, so repeated calls with the same type
     * do not re-trigger the constructor's observer; the null check runs first, so the comparison
     * never unboxes null.
     */
    public void setTempType(int type) {
        if (mTempType.getValue() == null || type != mTempType.getValue()) {
            mTempType.setValue(type);
        }
    }

    public void setTempYear(int year) {
        modifyTempDateType = TEMP_YEAR;
        mTempYear.setValue(year);
    }

    /**
     * Builds a new setting with the default base temperature. Years before yesterday's year cover
     * the whole year, while yesterday's year or any later year becomes the first of January of
     * that year up to yesterday. On the first of January yesterday lies in the previous year, so
     * asking for the current year yields the whole previous year.
     */
    public static WeatherSetting createWeatherSettingByYear(int year) {
        WeatherSetting setting = new WeatherSetting();
        setting.temperature = getTempBiologicalZeroDefault();
        Calendar instance = getYesterdayCalendar();
        int currentYear = instance.get(Calendar.YEAR);
        if (year >= currentYear) {
            setting.startDate = String.format(Locale.getDefault(), "%d-01-01", currentYear);
            setting.endDate = TimeUtils.date2String(instance.getTime(), PATTERN);
        } else {
            setting.startDate = String.format(Locale.getDefault(), "%d-01-01", year);
            setting.endDate = String.format(Locale.getDefault(), "%d-12-31", year);
        }
        return setting;
    }

    /**
     * Delegates with no start time, so yesterday's year always starts on the first of January.
     */
    public static WeatherSetting createWeatherSettingByYear(WeatherSetting weatherSetting, int type, int year) {
        return createWeatherSettingByYear(weatherSetting, type, year, null);
    }

    /**
     * A passed setting is changed in place and returned, and type is then ignored; with null a new
     * one is built and given the type. startTime replaces the first of January only for
     * yesterday's year or later, and a null or empty startTime falls back to it. Past years always
     * span the first of January to the last of December.
     */
    public static WeatherSetting createWeatherSettingByYear(WeatherSetting weatherSetting, int type, int year, String startTime) {
        WeatherSetting setting;
        if (weatherSetting == null) {
            setting = createWeatherSettingByYear(year);
            setting.type = type;
        } else {
            setting = weatherSetting;
        }

        Calendar instance = getYesterdayCalendar();
        int currentYear = instance.get(Calendar.YEAR);
        if (year >= currentYear) {
            if (TextUtils.isEmpty(startTime)) {
                setting.startDate = String.format(Locale.getDefault(), "%d-01-01", currentYear);
            } else {
                setting.startDate = startTime;
            }
            setting.endDate = TimeUtils.date2String(instance.getTime(), PATTERN);
        } else {
            setting.startDate = String.format(Locale.getDefault(), "%d-01-01", year);
            setting.endDate = String.format(Locale.getDefault(), "%d-12-31", year);
        }
        return setting;
    }

    /**
     * Parses date with PATTERN and moves it back one calendar year; Calendar clamps the 29th of
     * February to the 28th.
     */
    private String getLastYearDate(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(date, PATTERN));
        calendar.add(Calendar.YEAR, -1);
        return TimeUtils.date2String(calendar.getTime(), PATTERN);
    }

    /**
     * Repository that performs every request; created in the constructor.
     */
    protected WeatherRepository mWeatherRepository;

    /**
     * Builds the request with lat, lon, startTime, endTime and the list of factor keys; the
     * average variant below sends the same map to a different repository call.
     */
    private LiveData<Resource<List<MultiHistoryData>>> getMultiFactorHistoryDataList(LatLng latLng, String startTime, String endTime, List<String> factorList) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("factorList", factorList);
        return mWeatherRepository.getMultiFactorHistoryDataList(request);
    }

    private LiveData<Resource<List<MultiHistoryData>>> getAverageMultiFactorHistoryDataList(LatLng latLng, String startTime, String endTime, List<String> factorList) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("factorList", factorList);
        return mWeatherRepository.getAverageMultiFactorHistoryDataList(request);
    }

    /**
     * Single-factor requests carry one key under factor instead of a list.
     */
    private LiveData<Resource<List<HistoryData>>> getSingleFactorHistoryDataList(LatLng latLng, String startTime, String endTime, String factor) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("factor", factor);
        return mWeatherRepository.getSingleFactorHistoryDataList(request);
    }

    /**
     * biologicalZero carries the base temperature, and isActive picks the active-temperature
     * endpoint over the plain one.
     */
    private LiveData<Resource<List<TempRainInfo>>> getTempInfoList(LatLng latLng, String startTime, String endTime, int temp, boolean isActive) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("biologicalZero", temp);
        return isActive ? mWeatherRepository.getActiveTempInfoList(request) : mWeatherRepository.getTempInfoList(request);
    }

    /**
     * Same map as getTempInfoList plus queryDate, derived from startTime.
     */
    private LiveData<Resource<List<TempRainInfo>>> getAverageTempInfoList(LatLng latLng, String startTime, String endTime, int temp, boolean isActive) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("biologicalZero", temp);

        request.put("queryDate", getQueryDate(startTime));
        return isActive ? mWeatherRepository.getAverageActiveTempInfoList(request) : mWeatherRepository.getAverageTempInfoList(request);
    }

    /**
     * Returns the year of start minus nine, so a start in year Y yields Y − 9; start must match
     * PATTERN.
     */
    int getQueryDate(String start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.string2Millis(start, PATTERN));
        return calendar.get(Calendar.YEAR) - 9;
    }
    /**
     * Rain requests need no base temperature, only location and range.
     */
    private LiveData<Resource<List<TempRainInfo>>> getRainInfoList(LatLng latLng, String startTime, String endTime) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        return mWeatherRepository.getRainInfoList(request);
    }

    /**
     * Adds the same queryDate as the average temperature request.
     */
    private LiveData<Resource<List<TempRainInfo>>> getAverageRainInfoList(LatLng latLng, String startTime, String endTime) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);

        request.put("queryDate", getQueryDate(startTime));

        return mWeatherRepository.getAverageRainInfoList(request);
    }

    /**
     * Averaged counterpart of getSingleFactorHistoryDataList, sending the same map.
     */
    private LiveData<Resource<List<HistoryData>>> getAverageSingleFactorHistoryDataList(LatLng latLng, String startTime, String endTime, String factor) {
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("factor", factor);

        return mWeatherRepository.getAverageSingleFactorHistoryDataList(request);

    }

    /**
     * Formats both values with the format string from resources, parses them back and subtracts,
     * so the difference is taken between the displayed, rounded values rather than the raw
     * doubles. Locale.CHINA gives a dot as decimal separator, which Double.parseDouble expects.
     * Example: 120 and 100 give 20.
     */
    private static double calDiff(double a, double b) {
        String format = Utils.getApp().getString(R.string.temp_rain_cal_diff_format);
        return Double.parseDouble(String.format(Locale.CHINA, format, a))
                - Double.parseDouble(String.format(Locale.CHINA, format, b));
    }

    /**
     * Does nothing without a location. Sends the plain temperature request and maps each resource
     * through switchResource in the callback given to setSource.
     */
    public void getTempInfo(LatLng latLng, String startTime, String endTime, int temp) {
        if (latLng == null) {
            return;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        request.put("biologicalZero", temp);
        tempInfo.setSource(mWeatherRepository.getTempInfoList(request), resource -> tempInfo.postValue(ResourceUtils.switchResource(resource, data -> {
            if (data == null) {
                return Resource.error("暂无数据", null);
            }
            // An empty list yields 0 rather than an error; only null data produces the no-data
            // error.
            double tempValue = 0;
            if (data.size() > 0) {
                tempValue = data.get(0).getValue();
            }
            return Resource.success(tempValue);
        })));
    }

    /**
     * Same flow as getTempInfo for rainfall, without a base temperature.
     */
    public void getRainInfo(LatLng latLng, String startTime, String endTime) {
        if (latLng == null) {
            return;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("lat", latLng.latitude);
        request.put("lon", latLng.longitude);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        rainInfo.setSource(mWeatherRepository.getRainInfoList(request), resource -> rainInfo.postValue(ResourceUtils.switchResource(resource, data -> {
            if (data == null) {
                return Resource.error("暂无数据", null);
            }
            double rainValue = 0;
            if (data.size() > 0) {
                rainValue = data.get(0).getValue();
            }
            return Resource.success(rainValue);
        })));
    }

    /**
     * Returns null if any list is empty. Only the first size elements are used, size being the
     * shortest length, and the loop walks them from index size - 1 down to 0, so x 0 maps to the
     * last of them.
     */
    private  TempRainEntry tempRainInfoToEntry(List<TempRainInfo> info, List<TempRainInfo> lastYearTempInfo, List<TempRainInfo> avgList, int type) {
        if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(lastYearTempInfo) || ObjectUtils.isEmpty(avgList)) {
            return null;
        }
        TempRainEntry tempRainEntry = new TempRainEntry();
        List barEntries = new ArrayList<>();
        List lastBarEntries = new ArrayList<>();
        List averLineEntryList = new ArrayList<>();
        int size = Math.min(info.size(), lastYearTempInfo.size());
        size = Math.min(avgList.size(), size);
        int minIndex = size - 1;

        // Every marker shares the date at index size - 1 as its start, so each point spans from
        // that date to its own date. Example: with size 3, x 0, 1 and 2 read indexes 2, 1 and 0,
        // and all start at info.get(2).date.
        TempRainInfo temp = info.get(minIndex);
        String start = temp.date;
        String startTime =  replaceDate(start);
        TempRainMarker tempRainMarker;
        for (int i = 0; i < size; i++) {
            int index = minIndex - i;
            temp = info.get(index);

            // One marker is shared by the three entries at the same x, collecting value1 from
            // info, value2 from the earlier year and value3 from the average, so any of the three
            // points shows all three values.
            tempRainMarker = new TempRainMarker();
            tempRainMarker.type = type;
            tempRainMarker.originStartDate = start;
            tempRainMarker.originEndDate = temp.date;
            tempRainMarker.startDate = startTime;
            tempRainMarker.endDate =  replaceDate(temp.date);
            tempRainMarker.value1 = temp.value;
            Entry entry = new Entry(i, (float)temp.value);
            entry.setData(tempRainMarker);
            barEntries.add(entry);

            temp = lastYearTempInfo.get(index);
            tempRainMarker.value2 = temp.value;
            entry = new Entry(i, (float)temp.value);
            entry.setData(tempRainMarker);
            lastBarEntries.add(entry);

            temp = avgList.get(index);
            tempRainMarker.value3 = temp.value;
            entry = new Entry(i, (float)temp.value);
            entry.setData(tempRainMarker);
            averLineEntryList.add(entry);
        }
        tempRainEntry.barEntries = barEntries;
        tempRainEntry.lastBarEntries = lastBarEntries;
        tempRainEntry.averLineEntries = averLineEntryList;
        return tempRainEntry;
    }

    /**
     * Turns yyyy-MM-dd into yyyy/MM/dd for display; null or empty input is returned unchanged.
     */
    private String replaceDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            return date.replace("-", "/");
        }
        return date;
    }

    /**
     * Works like tempRainInfoToEntry, but on daily history data, and it also records the smallest
     * y value in leftMinValue. If an element of any of the three lists is null or has no
     * historyData, that index is skipped.
     * Because x stays tied to the index, the remaining points keep their positions and a gap is
     * left.
     */
    private  TempRainEntry historyDataToEntry(List<HistoryData> info, List<HistoryData> lastYearOtherTemp, List<HistoryData> aver, int type) {
        // Returns null if any list is empty; otherwise only the shortest length is used, walked
        // from the last index to the first as in tempRainInfoToEntry.
        if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(lastYearOtherTemp) || ObjectUtils.isEmpty(aver)) {
            return null;
        }
        TempRainEntry tempRainEntry = new TempRainEntry();
        List barEntries = new ArrayList<>();
        List lastBarEntries = new ArrayList<>();
        List averLineEntryList = new ArrayList<>();
        int size = Math.min(info.size(), lastYearOtherTemp.size());
        size = Math.min(aver.size(), size);
        int minIndex = size - 1;
        HistoryData temp;
        for (int i = 0; i < size; i++) {
            int index = minIndex - i;
            temp = info.get(index);
            if (temp == null || temp.historyData == null
                    || lastYearOtherTemp.get(index) == null || lastYearOtherTemp.get(index).historyData == null
                    || aver.get(index) == null || aver.get(index).historyData == null) {
                continue;
            }
            TempRainMarker tempRainMarker = new TempRainMarker();
            tempRainMarker.type = type;
            // Only endDate and the three values are set on these markers; the start and origin
            // dates stay at their defaults.
            tempRainMarker.endDate = replaceDate(temp.date);
            tempRainMarker.value1 = temp.historyData.value;
            Entry entry = new Entry(i, (float)temp.historyData.value);
            entry.setData(tempRainMarker);
            barEntries.add(entry);
            if (entry.getY() < tempRainEntry.leftMinValue) {
                tempRainEntry.leftMinValue = entry.getY();
            }

            temp = lastYearOtherTemp.get(index);
            tempRainMarker.value2 = temp.historyData.value;
            // The earlier-year series uses BarEntry while the other two use Entry.
            BarEntry barEntry = new BarEntry(i, (float)temp.historyData.value);
            barEntry.setData(tempRainMarker);
            lastBarEntries.add(barEntry);
            if (barEntry.getY() < tempRainEntry.leftMinValue) {
                tempRainEntry.leftMinValue = barEntry.getY();
            }
            temp = aver.get(index);
            tempRainMarker.value3 = temp.historyData.value;
            entry = new Entry(i, (float)temp.historyData.value);
            entry.setData(tempRainMarker);
            averLineEntryList.add(entry);

            if (entry.getY() < tempRainEntry.leftMinValue) {
                tempRainEntry.leftMinValue = entry.getY();
            }
        }
        tempRainEntry.barEntries = barEntries;
        tempRainEntry.lastBarEntries = lastBarEntries;
        // lineEntries gets a new list holding the same entry objects as lastBarEntries, so
        // changing an entry affects both.
        tempRainEntry.lineEntries = new ArrayList<>(lastBarEntries);
        tempRainEntry.averLineEntries = averLineEntryList;
        return tempRainEntry;
    }

    /**
     * Takes the unformatted yyyy-MM-dd range stored in the marker, which for markers from
     * tempRainInfoToEntry runs from the oldest point to the chosen one.
     */
    public WeatherSetting createWeatherSettingByMarker(TempRainMarker marker) {
        WeatherSetting setting = new WeatherSetting();
        // 使用基温0
        setting.temperature = 0;
        setting.startDate = marker.originStartDate;
        setting.endDate = marker.originEndDate;
        return setting;
    }

    /**
     * endDate is yesterday and startDate is seven days before that, so the range runs from eight
     * days ago to yesterday; checkedPeriodBtn records the seven-day button id.
     */
    public WeatherSetting createWeatherSettingByNear7Day() {
        WeatherSetting setting = new WeatherSetting();
        // 使用基温10
        setting.temperature =  10;
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, -1);
        setting.endDate = TimeUtils.date2String(instance.getTime(), PATTERN);
        instance.add(Calendar.DAY_OF_YEAR, -7);
        setting.startDate = TimeUtils.date2String(instance.getTime(), PATTERN);

        setting.checkedPeriodBtn = R.id.rb_seven_days;
        return setting;
    }

    /**
     * Requests all factor keys of the setting at once; each call observes a new source forever and
     * forwards every resource unchanged into multiDataList. setting.factors must be set.
     */
    public void getHistoryDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }
        List<String> factorList = Stream.of(setting.factors).map(item -> item.key).toList();
        getMultiFactorHistoryDataList(latLng, setting.startDate, setting.endDate, factorList)
                .observeForever(multiDataList::postValue);
    }

    /**
     * Same request as getHistoryDataList, but results go to multi7DayDataList, so the two outputs
     * do not overwrite each other.
     */
    public void getHistory7DayDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }
        List<String> factorList = Stream.of(setting.factors).map(item -> item.key).toList();
        getMultiFactorHistoryDataList(latLng, setting.startDate, setting.endDate, factorList)
                .observeForever(multi7DayDataList::postValue);
    }

    /**
     * Reads the mode when called, not when the response arrives, so a later mode change does not
     * alter this request.
     */
    public void getTempNumList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }

        String startTime = setting.startDate;
        String endTime = setting.endDate;
        int temp = setting.temperature;
        boolean active = isTempActive();
        // Four requests: plain or active temperature, its average, daily mean temperature and its
        // average. The combiner pairs their elements by index and truncates to the shortest list.
        ResourceUtils.<List<TempRainInfo>, List<TempRainInfo>, List<HistoryData>, List<HistoryData>, List<TempNum>>zipResource(
                getTempInfoList(latLng, startTime, endTime, temp, active), getAverageTempInfoList(latLng, startTime, endTime, temp, active), getSingleFactorHistoryDataList(latLng, startTime, endTime, AVGTEMPERATURE), getAverageSingleFactorHistoryDataList(latLng, startTime, endTime, AVGTEMPERATURE),
                (info, aver, avgList1, avgList2) -> {
                    int size = Math.min(info.size(), aver.size());
                    size = Math.min(avgList1.size(), size);
                    size = Math.min(avgList2.size(), size);

                    List<TempNum> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        TempNum tempNum = new TempNum();
                        tempNum.info = info.get(i);
                        tempNum.averInfo = aver.get(i);
                        tempNum.data = avgList1.get(i);
                        tempNum.averData = avgList2.get(i);
                        list.add(tempNum);
                    }
                    return list;
                }
        ).observeForever(listResource -> tempNumList.postValue((ResourceUtils.switchResource(listResource, list -> {
            // A null combined list becomes the no-data error, while an empty one is a success.
            if (list == null) {
                return Resource.error("暂无数据", null);
            }
            return Resource.success(list);
        }))));
    }

    /**
     * Same as getTempNumList for rainfall, using accumulated precipitation as the daily factor and
     * no mode.
     */
    public void getRainNumList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }
        String startTime = setting.startDate;
        String endTime = setting.endDate;
        ResourceUtils.<List<TempRainInfo>, List<TempRainInfo>, List<HistoryData>, List<HistoryData>, List<RainNum>>zipResource(
                getRainInfoList(latLng, startTime, endTime), getAverageRainInfoList(latLng, startTime, endTime), getSingleFactorHistoryDataList(latLng, startTime, endTime, ACCUPRECIPITATION), getAverageSingleFactorHistoryDataList(latLng, startTime, endTime, ACCUPRECIPITATION),
                (info, aver, avgList1, avgList2) -> {
                    int size = Math.min(info.size(), aver.size());
                    size = Math.min(avgList1.size(), size);
                    size = Math.min(avgList2.size(), size);

                    List<RainNum> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        RainNum tempNum = new RainNum();
                        tempNum.info = info.get(i);
                        tempNum.averInfo = aver.get(i);
                        tempNum.data = avgList1.get(i);
                        tempNum.averData = avgList2.get(i);
                        list.add(tempNum);
                    }
                    return list;
                }
        ).observeForever(listResource -> rainNumList.postValue(ResourceUtils.switchResource(listResource, list -> {
            if (list == null) {
                return Resource.error("暂无数据", null);
            }
            return Resource.success(list);
        })));
    }

    /**
     * Five requests: the selected mode for this range and for one year earlier, its average, then
     * the other mode for this range and for one year earlier. By the argument order,
     * lastYearOtherTemp holds the other mode for this year and aver holds it one year earlier.
     */
    public void getTempGraphDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }

        String startTime = setting.startDate;
        String endTime = setting.endDate;
        int temp = setting.temperature;
        boolean active = isTempActive();
        ResourceUtils.zipResource(
                getTempInfoList(latLng, startTime, endTime, temp, active), getTempInfoList(latLng, getLastYearDate(startTime), getLastYearDate(endTime), temp, active), getAverageTempInfoList(latLng, startTime, endTime, temp, active),
                getTempInfoList(latLng, startTime, endTime, temp, !active), getTempInfoList(latLng, getLastYearDate(startTime), getLastYearDate(endTime), temp, !active),
                (info, lastYearTempInfo, avgList, lastYearOtherTemp, aver) -> {
                    // Reads element 0 of every list, which is the newest entry given the
                    // newest-first order; an empty list leaves the labels unchanged. The selected
                    // type is labelled from the first two results. The other type is labelled from
                    // the last two.
                    if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(lastYearTempInfo) || ObjectUtils.isEmpty(lastYearOtherTemp) || ObjectUtils.isEmpty(aver)) {
                        return tempRainInfoToEntry(info, lastYearTempInfo, avgList, 0);
                    }
                    // Each label is (this year's element 0, that value minus the one a year
                    // earlier). Example: not active, with info 120 and lastYearTempInfo 100, the
                    // normal label is (120, 20).
                    if (active) {
                        mTempNormalLabelData.postValue(Pair.create(lastYearOtherTemp.get(0).value, calDiff(lastYearOtherTemp.get(0).value, aver.get(0).value)));
                        mTempActiveLabelData.postValue(Pair.create(info.get(0).value, calDiff(info.get(0).value, lastYearTempInfo.get(0).value)));
                    } else {
                        mTempNormalLabelData.postValue(Pair.create(info.get(0).value, calDiff(info.get(0).value, lastYearTempInfo.get(0).value)));
                        mTempActiveLabelData.postValue(Pair.create(lastYearOtherTemp.get(0).value, calDiff(lastYearOtherTemp.get(0).value, aver.get(0).value)));
                    }
                    // The chart shows only the selected mode, with marker type 0.
                    return tempRainInfoToEntry(info, lastYearTempInfo, avgList, 0);
                }
        ).observeForever(listResource -> tempGraphData.postValue(listResource));
    }

    /**
     * Daily mean temperature for this range, the same range a year earlier and its average;
     * historyDataToEntry tags the markers with type 1.
     */
    public void getDayTempGraphDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }

        String startTime = setting.startDate;
        String endTime = setting.endDate;
        ResourceUtils.zipResource(
                getSingleFactorHistoryDataList(latLng, startTime, endTime, AVGTEMPERATURE),
                getSingleFactorHistoryDataList(latLng, getLastYearDate(startTime), getLastYearDate(endTime), AVGTEMPERATURE),
                getAverageSingleFactorHistoryDataList(latLng, startTime, endTime, AVGTEMPERATURE),
                (info, lastYearTempInfo, avgList) -> historyDataToEntry(info, lastYearTempInfo, avgList, 1)
        ).observeForever(listResource -> dayTempGraphData.postValue(listResource));
    }

    /**
     * The label is posted only when both current and earlier lists have data, and uses their
     * element 0; the average is only charted. Markers get type 2.
     */
    public void getRainGraphDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }

        String startTime = setting.startDate;
        String endTime = setting.endDate;
        ResourceUtils.zipResource(
                getRainInfoList(latLng, startTime, endTime), getRainInfoList(latLng, getLastYearDate(startTime), getLastYearDate(endTime)), getAverageRainInfoList(latLng, startTime, endTime),
                (info, lastYearTempInfo, avg) -> {
                    if (!ObjectUtils.isEmpty(info) && !ObjectUtils.isEmpty(lastYearTempInfo)) {
                        mRainLabelData.postValue(Pair.create(info.get(0).value, calDiff(info.get(0).value, lastYearTempInfo.get(0).value)));
                    }
                    return tempRainInfoToEntry(info, lastYearTempInfo, avg, 2);
                }
        ).observeForever(listResource -> rainGraphData.postValue(listResource));
    }

    /**
     * Accumulated precipitation counterpart of getDayTempGraphDataList, with marker type 3.
     */
    public void getDayRainGraphDataList(LatLng latLng, WeatherSetting setting) {
        if (latLng == null || setting == null) {
            return;
        }

        String startTime = setting.startDate;
        String endTime = setting.endDate;
        ResourceUtils.zipResource(
                getSingleFactorHistoryDataList(latLng, startTime, endTime, ACCUPRECIPITATION),
                getSingleFactorHistoryDataList(latLng, getLastYearDate(startTime), getLastYearDate(endTime), ACCUPRECIPITATION),
                getAverageSingleFactorHistoryDataList(latLng, startTime, endTime, ACCUPRECIPITATION),
                (info, lastYearTempInfo, avgList) -> historyDataToEntry(info, lastYearTempInfo, avgList, 3)
        ).observeForever(listResource -> dayRainGraphData.postValue(listResource));
    }

    /**
     * False when no type is stored yet, so a missing value counts as normal mode.
     */
    private boolean isTempActive() {
        return mTempType.getValue() != null && mTempType.getValue() == TEMP_TYPE_ACTIVE;
    }

}
