/*
 * Exposes the gateway weather endpoints as LiveData streams of Resource-wrapped results. A static
 * initializer registers a set of history, forecast and district paths with RequestUtil's cache
 * before any instance exists. The constructor then obtains a WeatherService bound to
 * HttpURL.GATEWAY from the ApiCenter singleton. Every public query method hands RequestUtil a
 * lambda that calls the matching WeatherService method with the caller's arguments unchanged, so
 * request execution and result wrapping happen in RequestUtil and the service rather than here.
 */
package com.solviza.argc.weather.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.weather.bean.DistrictLocal;
import com.solviza.argc.weather.bean.FarmingExponent;
import com.solviza.argc.weather.bean.HistoryData;
import com.solviza.argc.weather.bean.HomeWeatherNew;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.argc.weather.bean.RadarData;
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.bean.ValueBean;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.argc.weather.bean.WeatherData;
import com.solviza.argc.weather.bean.WeatherHistDisaster;
import com.solviza.argc.weather.bean.WeatherStations;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class WeatherRepository {

    static {
        // Each registration pairs the gateway base with a relative path and a lifetime of 60 * 60
        // = 3600, in whatever unit RequestUtil uses. All the history and 40-day forecast paths
        // share this value.
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/active_accu_temperature_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/active_accu_temperature_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/accu_precipitation_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/avg_active_accu_temperature_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/avg_active_accu_temperature_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/avg_accu_precipitation_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/single_day_data_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/avg_single_day_data_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/multi_day_data_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/history/avg_multi_day_data_list", 60 * 60);
        RequestUtil.addCachePath(HttpURL.GATEWAY, "meteorology/forecast/data_list_40_days", 60 * 60);
        // The district lookup gets 24 * 60 * 60 = 86400, twenty-four times the span of the other
        // entries, in the same unit.
        RequestUtil.addCachePath(HttpURL.GATEWAY, "gis/district/district_by_location", 24 * 60 * 60);
    }

    /**
     * Assigned only in the constructor. Every query method reads it inside its lambda, so the
     * service called is whatever this field holds when the lambda runs.
     */
    private WeatherService mService;

    /**
     * Returns the same service instance the query methods use, so callers can invoke endpoints
     * directly and skip the LiveData and Resource wrapping that RequestUtil applies.
     */
    public WeatherService getWeatherService() {
        return mService;
    }

    public WeatherRepository() {
        // Uses the same HttpURL.GATEWAY constant that keys the static cache registrations above,
        // so the service and those cache entries share one base.
        mService = ApiCenter.getInstance().getService(WeatherService.class, HttpURL.GATEWAY);
    }

    /**
     * 实时天气
     */
    public LiveData<Resource<WeatherData>> getWeatherRealtimeData(Map<String, Object> params) {
        // The call is wrapped in a lambda instead of being made here, so RequestUtil decides when
        // mService.getWeatherRealtimeData runs. The lambda captures the params map by reference,
        // and this code makes no copy of it.
        return RequestUtil.getResourceLiveData(() -> mService.getWeatherRealtimeData(params));
    }

    /**
     * 获取天气
     */
    public LiveData<Resource<HomeWeatherNew>> getTodayWeather(RequestBody requestBody) {
        // The RequestBody is passed through as built by the caller. Nothing here sets its content
        // type or fields.
        return RequestUtil.getResourceLiveData(() -> mService.getTodayWeather(requestBody));
    }


    /**
     * description 搜索附近气象站
     */
    public LiveData<Resource<List<WeatherStations>>> getLastWeatherStations() {
        return RequestUtil.getResourceLiveData(() -> mService.getLastWeatherStations());
    }

    /**
     * 气象灾害
     */
    public LiveData<Resource<List<WeatherAlert>>> getWeatherAlertList(String lastSate) {
        // lastSate is forwarded unchanged as a plain String, unlike the Map-based queries. No
        // check is made here for null or empty values.
        return RequestUtil.getResourceLiveData(() -> mService.getWeatherAlertList(lastSate));
    }

    /**
     * description 气温曲线（今年实时数据）
     */
    public LiveData<Resource<List<TempRainInfo>>> getTempInfoList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getTempInfoList(params));
    }


    /**
     * description 降水曲线（今年实时数据）
     */
    public LiveData<Resource<List<TempRainInfo>>> getRainInfoList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getRainInfoList(params));
    }

    /**
     * description 气温曲线（不同年数据）
     */
    public LiveData<Resource<List<TempRainInfo>>> getAverageTempInfoList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getAverageTempInfoList(params));
    }

    /**
     * description 降水曲线（不同年数据）
     */
    public LiveData<Resource<List<TempRainInfo>>> getAverageRainInfoList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getAverageRainInfoList(params));
    }

    /**
     * description 积温曲线（今年实时数据）
     */
    public LiveData<Resource<List<TempRainInfo>>> getActiveTempInfoList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getActiveTempInfoList(params));
    }

    /**
     * description 积温曲线（不同年数据）
     */
    public LiveData<Resource<List<TempRainInfo>>> getAverageActiveTempInfoList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getAverageActiveTempInfoList(params));
    }

    /**
     * description 单一历史曲线（今年实时数据、不同年数据）
     */
    public LiveData<Resource<List<HistoryData>>> getSingleFactorHistoryDataList(Map<String, Object> params) {
        // This uses the same delegation as the curve queries above, but the element type is
        // HistoryData rather than TempRainInfo, matching the service method's declared return.
        return RequestUtil.getResourceLiveData(() -> mService.getSingleFactorHistoryDataList(params));
    }

    /**
     * description 多指标历史曲线（今年实时数据、不同年数据）
     */
    public LiveData<Resource<List<MultiHistoryData>>> getMultiFactorHistoryDataList(Map<String, Object> params) {
        // The multi-factor variant yields MultiHistoryData elements, so observers of this and the
        // average multi-factor query need a different element type from the single-factor ones.
        return RequestUtil.getResourceLiveData(() -> mService.getMultiFactorHistoryDataList(params));
    }

    /**
     * description 单一历史曲线（不同年数据）
     */
    public LiveData<Resource<List<HistoryData>>> getAverageSingleFactorHistoryDataList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getAverageSingleFactorHistoryDataList(params));
    }

    /**
     * description 多指标历史曲线（不同年数据）
     */
    public LiveData<Resource<List<MultiHistoryData>>> getAverageMultiFactorHistoryDataList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getAverageMultiFactorHistoryDataList(params));
    }

    /**
     * description 降水预报
     */
    public LiveData<Resource<PrecipNowCastingModel>> queryPrecipNowCastingList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.queryPrecipNowCastingList(params));
    }

    /**
     * description 历史灾害查询
     */
    public LiveData<Resource<List<WeatherHistDisaster>>> getHistoryDisasterList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getHistoryDisasterList(params));
    }

    /**
     * description 天气历史数据
     */
    public LiveData<Resource<List<ValueBean>>> getWeatherHistoryList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.getWeatherHistoryList(params));
    }

    /**
     * description 天气数据反馈接口
     */
    public LiveData<Resource<Object>> weatherFeedback(Map<String, Object> params) {
        // The payload type is Object, so observers receive untyped content and must cast it if
        // they need anything beyond the Resource wrapper itself.
        return RequestUtil.getResourceLiveData(() -> mService.weatherFeedback(params));
    }

    /**
     * description 天气气象雷达
     */
    public LiveData<Resource<RadarData>> getPrecipRadarImageList() {
        // Takes no arguments, so every call asks the service for the same image list. Each call
        // still produces a fresh LiveData through RequestUtil.
        return RequestUtil.getResourceLiveData(() -> mService.getPrecipRadarImageList());
    }


    /**
     * description 所有云图（不带降水）
     */
    public LiveData<Resource<RadarData>> getAllRadarImageList() {
        return RequestUtil.getResourceLiveData(() -> mService.getAllRadarImageList());
    }

    /**
     * description 40天天气获取
     */
    public LiveData<Resource<List<Weather15DayModel>>> queryDataList40Days(String lastState) {
        // Unlike queryDataList15Days, this takes a single String rather than a parameter map. Its
        // elements are the same Weather15DayModel type as the 15-day query.
        return RequestUtil.getResourceLiveData(() -> mService.queryDataList40Days(lastState));
    }

    /**
     * description 15天天气接口
     */
    public LiveData<Resource<List<Weather15DayModel>>> queryDataList15Days(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.queryDataList15Days(params));
    }

    /**
     * description 15天农事指数
     */
    public LiveData<Resource<List<FarmingExponent>>> queryFarmingExponent15Days(Map<String, Object> params) {
        // The 15-day and 48-hour farming queries both return FarmingExponent lists. Only the
        // service method called differs, so the caller's params decide the content.
        return RequestUtil.getResourceLiveData(() -> mService.queryFarmingExponent15Days(params));
    }

    /**
     * description 48小时农事指数
     */
    public LiveData<Resource<List<FarmingExponent>>> queryFarmingExponent48Hours(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.queryFarmingExponent48Hours(params));
    }

    /**
     * description 48小时天气接口
     */
    public LiveData<Resource<List<Weather48HourModel>>> queryDataList48Hours(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.queryDataList48Hours(params));
    }

    /**
     * description 根据经纬度获取区域、行政区编码
     */
    public LiveData<Resource<DistrictLocal>> getDistrictByLocation(Map<String, Object> params) {
        // The caller supplies the location inside params. The key names are whatever the service
        // expects, and nothing here validates them.
        return RequestUtil.getResourceLiveData(() -> mService.getDistrictByLocation(params));
    }
}
