/*
 * Declares the gateway weather endpoints as a Retrofit interface, with each path taken from a
 * Path.GATEWAY constant and each result delivered as LiveData wrapping an ApiResponse. Most POST
 * methods take a Map body that the configured converter serializes, so the keys a caller puts in
 * become the request fields. getTodayWeather takes a RequestBody instead, so its caller has to
 * build and encode the body itself. The GET methods carry at most a districtCode query parameter,
 * so place-keyed data such as alerts and the 40-day forecast is looked up by district, not by
 * coordinates.
 */
package com.solviza.argc.weather.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 气象服务 (HttpURL.GATEWAY). Queries by place take a body with "lat" / "lon" and, for periods,
 * "startTime" / "endTime" and the factors ("factor" or "factorList").
 */
public interface WeatherService {

    /** 实时天气 */
    @POST(Path.GATEWAY.REALTIME_DATA)
    LiveData<ApiResponse<WeatherData>> getWeatherRealtimeData(@Body Map<String, Object> params);

    /** 今日天气; body {"lat", "lon"} */
    @POST(Path.GATEWAY.TODAY_WEATHER)
    LiveData<ApiResponse<HomeWeatherNew>> getTodayWeather(@Body RequestBody body);

    /** 附近气象站的最新数据 */
    @GET(Path.GATEWAY.LAST_WEATHER_STATIONS)
    LiveData<ApiResponse<List<WeatherStations>>> getLastWeatherStations();

    /** 气象站的历史数据; {"measurePoint", "startDate", "endDate"} */
    @POST(Path.GATEWAY.WEATHER_HISTORY_LIST)
    LiveData<ApiResponse<List<ValueBean>>> getWeatherHistoryList(@Body Map<String, Object> params);

    /** 行政区当前的气象预警 */
    @GET(Path.GATEWAY.ALERT_LIST)
    LiveData<ApiResponse<List<WeatherAlert>>> getWeatherAlertList(@Query("districtCode") String districtCode);

    /** 积温 */
    @POST(Path.GATEWAY.ACCU_TEMPERATURE_LIST)
    LiveData<ApiResponse<List<TempRainInfo>>> getTempInfoList(@Body Map<String, Object> params);

    /** 积雨 */
    @POST(Path.GATEWAY.ACCU_PRECIPITATION_LIST)
    LiveData<ApiResponse<List<TempRainInfo>>> getRainInfoList(@Body Map<String, Object> params);

    /** 历年平均积温 */
    @POST(Path.GATEWAY.AVG_ACCU_TEMPERATURE_LIST)
    LiveData<ApiResponse<List<TempRainInfo>>> getAverageTempInfoList(@Body Map<String, Object> params);

    /** 历年平均积雨 */
    @POST(Path.GATEWAY.AVG_ACCU_PRECIPITATION_LIST)
    LiveData<ApiResponse<List<TempRainInfo>>> getAverageRainInfoList(@Body Map<String, Object> params);

    /** 活动积温; "biologicalZero" is the lower limit */
    @POST(Path.GATEWAY.ACTIVE_ACCU_TEMPERATURE_LIST)
    LiveData<ApiResponse<List<TempRainInfo>>> getActiveTempInfoList(@Body Map<String, Object> params);

    /**
     * The averaged counterpart of getActiveTempInfoList, with the same TempRainInfo element type,
     * so both lists can be drawn against each other; only the path constant differs.
     */
    @POST(Path.GATEWAY.AVG_ACTIVE_ACCU_TEMPERATURE_LIST)
    LiveData<ApiResponse<List<TempRainInfo>>> getAverageActiveTempInfoList(@Body Map<String, Object> params);

    /** 单要素逐日历史 */
    @POST(Path.GATEWAY.SINGLE_DAY_DATA_LIST)
    LiveData<ApiResponse<List<HistoryData>>> getSingleFactorHistoryDataList(@Body Map<String, Object> params);

    /**
     * The averaged counterpart of getSingleFactorHistoryDataList; both return HistoryData lists
     * and are sent as POST with a Map body.
     */
    @POST(Path.GATEWAY.AVG_SINGLE_DAY_DATA_LIST)
    LiveData<ApiResponse<List<HistoryData>>> getAverageSingleFactorHistoryDataList(@Body Map<String, Object> params);

    /** 多要素逐日历史 */
    @POST(Path.GATEWAY.MULTI_DAY_DATA_LIST)
    LiveData<ApiResponse<List<MultiHistoryData>>> getMultiFactorHistoryDataList(@Body Map<String, Object> params);

    /**
     * The averaged counterpart of getMultiFactorHistoryDataList; both return MultiHistoryData
     * lists, so one element type serves both the yearly and the averaged series.
     */
    @POST(Path.GATEWAY.AVG_MULTI_DAY_DATA_LIST)
    LiveData<ApiResponse<List<MultiHistoryData>>> getAverageMultiFactorHistoryDataList(@Body Map<String, Object> params);

    /** 历史气象灾害 */
    @POST(Path.GATEWAY.DISASTER_LIST)
    LiveData<ApiResponse<List<WeatherHistDisaster>>> getHistoryDisasterList(@Body Map<String, Object> params);

    /** 短临降水 */
    @POST(Path.GATEWAY.PRECIP_NOW_CASTING_LIST)
    LiveData<ApiResponse<PrecipNowCastingModel>> queryPrecipNowCastingList(@Body Map<String, Object> params);

    /** 降水雷达图 */
    @GET(Path.GATEWAY.PRECIP_RADAR_IMAGE_LIST)
    LiveData<ApiResponse<RadarData>> getPrecipRadarImageList();

    /** 所有云图（不带降水） */
    @GET(Path.GATEWAY.ALL_RADAR_IMAGE_LIST)
    LiveData<ApiResponse<RadarData>> getAllRadarImageList();

    /**
     * A POST with a Map body that returns Weather15DayModel items; queryDataList40Days returns the
     * same model but is a GET keyed only by districtCode, so the two are called with different
     * inputs.
     */
    @POST(Path.GATEWAY.DATA_LIST_15_DAYS)
    LiveData<ApiResponse<List<Weather15DayModel>>> queryDataList15Days(@Body Map<String, Object> params);

    /** 40 天预报，按行政区 */
    @GET(Path.GATEWAY.DATA_LIST_40_DAYS)
    LiveData<ApiResponse<List<Weather15DayModel>>> queryDataList40Days(@Query("districtCode") String districtCode);

    /**
     * A POST with a Map body that returns Weather48HourModel items, a different model from the 15-
     * and 40-day lists.
     */
    @POST(Path.GATEWAY.DATA_LIST_48_HOURS)
    LiveData<ApiResponse<List<Weather48HourModel>>> queryDataList48Hours(@Body Map<String, Object> params);

    /**
     * Returns FarmingExponent items; the 48-hour variant below has the same body type and element
     * type and differs only in its path.
     */
    @POST(Path.GATEWAY.FARMING_EXPONENT_15_DAYS)
    LiveData<ApiResponse<List<FarmingExponent>>> queryFarmingExponent15Days(@Body Map<String, Object> params);

    /**
     * Shares the FarmingExponent model with the 15-day variant, so one parser or adapter can
     * handle both lists.
     */
    @POST(Path.GATEWAY.FARMING_EXPONENT_48_HOURS)
    LiveData<ApiResponse<List<FarmingExponent>>> queryFarmingExponent48Hours(@Body Map<String, Object> params);

    /** 天气数据反馈 */
    @POST(Path.GATEWAY.WEATHER_FEEDBACK)
    LiveData<ApiResponse<Object>> weatherFeedback(@Body Map<String, Object> params);

    /** 根据经纬度获取行政区; {"lat", "lon"} */
    @POST(Path.GATEWAY.DISTRICT_BY_LOCATION)
    LiveData<ApiResponse<DistrictLocal>> getDistrictByLocation(@Body Map<String, Object> params);
}
