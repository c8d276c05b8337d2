/*
 * Holds string constants for relative request paths, grouped by host in nested classes whose
 * private constructors prevent instantiation. Retrofit annotations in FarmService use the ZN
 * paths, which works only because annotation values must be compile-time constants like these.
 */
package com.solviza.argc.weather.api;

/**
 * Paths of the weather module's services, per host (relative to the host's base URL).
 */
public final class Path {

    private Path() {
    }

    /** HttpURL.ZN: farms and feedback. */
    public static final class ZN {
        /**
         * Used as the GET path of FarmService.getAllFarms. There is no leading slash, so Retrofit
         * resolves the path against the base URL's own path rather than the host root.
         */
        public static final String QUERY_FARM_LIST = "m/farm/farm/listFarm";
        /**
         * A GET path; FarmService sends the farm id as the farmId query parameter.
         */
        public static final String GET_FARM_BY_ID = "m/farm/farm/getFarmById";
        /**
         * A POST path that FarmService calls with a JSON body built from a map of parameters.
         */
        public static final String ZN_SAVEWEATHER_FEEDBACK = "m/farm/weather/saveWeatherFeedback";

        private ZN() {
        }
    }

    /** HttpURL.GATEWAY: weather data (the history and 40-day paths are cached by WeatherRepository). */
    public static final class GATEWAY {
        /**
         * Like the ZN paths, these have no leading slash. Every one except the district lookup
         * sits under the meteorology prefix.
         */
        public static final String REALTIME_DATA = "meteorology/realtime/mix_data";
        public static final String TODAY_WEATHER = "meteorology/forecast/today_weather";
        /**
         * The latest station readings; the history list that follows covers the same stations over
         * time.
         */
        public static final String LAST_WEATHER_STATIONS = "meteorology/station/last_data_list";
        public static final String WEATHER_HISTORY_LIST = "meteorology/station/history_data_list";
        public static final String ALERT_LIST = "meteorology/alert/current_data_list";
        public static final String ACCU_TEMPERATURE_LIST = "meteorology/history/accu_temperature_list";
        /**
         * Each accumulated series below has an AVG_ counterpart under the same history prefix.
         */
        public static final String ACCU_PRECIPITATION_LIST = "meteorology/history/accu_precipitation_list";
        public static final String AVG_ACCU_TEMPERATURE_LIST = "meteorology/history/avg_accu_temperature_list";
        public static final String AVG_ACCU_PRECIPITATION_LIST = "meteorology/history/avg_accu_precipitation_list";
        public static final String ACTIVE_ACCU_TEMPERATURE_LIST = "meteorology/history/active_accu_temperature_list";
        public static final String AVG_ACTIVE_ACCU_TEMPERATURE_LIST = "meteorology/history/avg_active_accu_temperature_list";
        public static final String SINGLE_DAY_DATA_LIST = "meteorology/history/single_day_data_list";
        public static final String AVG_SINGLE_DAY_DATA_LIST = "meteorology/history/avg_single_day_data_list";
        public static final String MULTI_DAY_DATA_LIST = "meteorology/history/multi_day_data_list";
        public static final String AVG_MULTI_DAY_DATA_LIST = "meteorology/history/avg_multi_day_data_list";
        public static final String DISASTER_LIST = "meteorology/history/disaster_list";
        public static final String PRECIP_NOW_CASTING_LIST = "meteorology/nowcasting/precip_data_list";
        public static final String PRECIP_RADAR_IMAGE_LIST = "meteorology/radar/precip_image_list";
        public static final String ALL_RADAR_IMAGE_LIST = "meteorology/radar/all_image_list";
        /**
         * The three forecast paths differ only in the horizon named at the end: 15 days, 40 days
         * or 48 hours.
         */
        public static final String DATA_LIST_15_DAYS = "meteorology/forecast/data_list_15_days";
        public static final String DATA_LIST_40_DAYS = "meteorology/forecast/data_list_40_days";
        public static final String DATA_LIST_48_HOURS = "meteorology/forecast/data_list_48_hours";
        public static final String FARMING_EXPONENT_15_DAYS = "meteorology/farming/exponent_15_days";
        public static final String FARMING_EXPONENT_48_HOURS = "meteorology/farming/exponent_48_hours";
        /**
         * A second feedback path on the gateway host, separate from the ZN feedback path that
         * FarmService uses.
         */
        public static final String WEATHER_FEEDBACK = "meteorology/feedback/save";
        /**
         * Sits under the gis prefix rather than meteorology, and looks up a district from a
         * location.
         */
        public static final String DISTRICT_BY_LOCATION = "gis/district/district_by_location";

        private GATEWAY() {
        }
    }
}
