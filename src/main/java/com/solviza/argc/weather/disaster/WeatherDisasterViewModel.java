/*
 * Loads historical weather disasters for a place and a time range, and turns them into monthly bar
 * data for each disaster type in a list. A search option and a location are held in two LiveData
 * fields. The constructor merges them into one request map, and only a map that holds both starts
 * a repository request. When that request succeeds, switchData regroups its data into one
 * DisasterListModel per requested type and orders the models by count, then by type position.
 * Static helpers map each of the eight type keys to an icon and a display name, and getAllTypes
 * gives the default type order.
 */
package com.solviza.argc.weather.disaster;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.WeatherHistDisaster;
import com.solviza.argc.weather.event.OnDisasterPageClickListener;
import com.solviza.argc.weather.util.ResourceUtils;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.option.OnceLocateOption;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class WeatherDisasterViewModel extends LocateViewModel {
    private static final String TAG = "WeatherDisasterViewModel";

    public static final String TYPE_FROST_INJURY = "frost_injury";
    public static final String TYPE_HIGH_TEMPERATURE = "high_temperature";
    public static final String TYPE_COLD_WAVE = "cold_wave";
    public static final String TYPE_GALE = "gale";
    public static final String TYPE_STORM = "storm";
    public static final String TYPE_SHOW_DISASTER = "show_disaster";
    public static final String TYPE_HAIL = "hail";
    public static final String TYPE_DROUGHT = "drought";

    /**
     * Source-only marker for strings meant to hold one of the TYPE_ constants; it has no members
     * and nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisasterType {
    }

    /**
     * This order is used when a search gives no factor list, and it then decides the order of
     * types that have equal counts.
     */
    public static List<String> getAllTypes() {
        return Stream.of(TYPE_STORM, TYPE_HIGH_TEMPERATURE, TYPE_FROST_INJURY, TYPE_COLD_WAVE, TYPE_GALE, TYPE_SHOW_DISASTER,
                TYPE_HAIL, TYPE_DROUGHT).toList();
    }

    @DrawableRes
    public static int getIconByType(@DisasterType String disasterType) {
        // Switching on a String calls hashCode on it, so a null type throws NullPointerException;
        // any key not listed gives 0, meaning no icon.
        switch (disasterType) {
            case TYPE_GALE:
                return R.mipmap.ic_disaster_flag_2;
            case TYPE_HAIL:
                return R.mipmap.ic_disaster_flag_3;
            case TYPE_HIGH_TEMPERATURE:
                return R.mipmap.ic_disaster_flag_4;
            case TYPE_COLD_WAVE:
                return R.mipmap.ic_disaster_flag_5;
            case TYPE_DROUGHT:
                return R.mipmap.ic_disaster_flag_7;
            case TYPE_STORM:
                return R.mipmap.ic_disaster_flag_8;
            case TYPE_SHOW_DISASTER:
                return R.mipmap.ic_disaster_flag_6;
            case TYPE_FROST_INJURY:
                return R.mipmap.ic_disaster_flag_1;
            default:
                return 0;
        }
    }

    /**
     * The page observes this; it emits the Resource of each request, and success data has already
     * been converted to list models.
     */
    public ResourceLiveData<List<DisasterListModel>> liveDataDisasterList = new ResourceLiveData<>();
    private OnDisasterPageClickListener onDisasterPageClickListener;

    /**
     * These two hold the inputs of the request; no request starts until both have a non-null
     * value.
     */
    private MutableLiveData<DisasterSearchOption> searchOptionLiveData = new MutableLiveData<>();
    private MutableLiveData<LatLng> latLngLiveData = new MutableLiveData<>();
    public MutableLiveData<String> locationNameLiveData = new MutableLiveData<>();

    protected WeatherRepository mWeatherRepository;

    // The request whose answer the list waits for
    private LiveData<Resource<List<WeatherHistDisaster>>> mDisasterSource;

    public WeatherDisasterViewModel() {
        mWeatherRepository = new WeatherRepository();

        // If either input is still null the map stays empty, and the source below ignores it, so
        // no request runs until both the search option and the location are known.
        LiveData<Map<String, Object>> mediatorLiveData = ResourceUtils.merge(searchOptionLiveData, latLngLiveData, (searchOption, latLng) -> {
            Map map = new HashMap<>();
            if (latLng != null && searchOption != null) {
                map.put("lon", latLng.longitude);
                map.put("lat", latLng.latitude);
                map.put("factorList", searchOption.factorList);
                map.put("startTime", searchOption.startTime);
                map.put("endTime", searchOption.endTime);
            }
            return map;
        });

        // Runs on each merged map, and the same map is passed to the repository as the request
        // parameters.
        liveDataDisasterList.addSource(mediatorLiveData, map -> {
            if (ObjectUtils.isEmpty(map))
                return;

            // A request still running is detached, so its answer cannot arrive after this one's.
            if (mDisasterSource != null) {
                liveDataDisasterList.removeSource(mDisasterSource);
            }
            mDisasterSource = mWeatherRepository.getHistoryDisasterList(map);
            // Only the data of a success is converted, and the factorList is read from the same
            // map that started this request.
            ResourceUtils.addResourceSource(liveDataDisasterList, mDisasterSource,
                    resource -> ResourceUtils.switchResource(resource,
                            weatherHistDisasters -> Resource.success(WeatherDisasterViewModel.this.switchData((List<String>) map.get("factorList"), weatherHistDisasters))));
        });
    }

    /**
     * Turns a yyyy-MM-dd date into its two-digit month, so a date in March becomes 03, which
     * matches the keys from getInitBarEntriesMap.
     */
    private static String date2MonthValue(String date) {
        return TimeUtils.date2String(TimeUtils.string2Date(date, "yyyy-MM-dd"), "MM");
    }

    /**
     * Returns a fixed display name for each of the eight type keys and null for any other key; a
     * null key throws NullPointerException, as in getIconByType.
     */
    public static String getNameByType(@DisasterType String disasterType) {
        switch (disasterType) {
            case TYPE_GALE:
                return "大风";
            case TYPE_HAIL:
                return "冰雹";
            case TYPE_HIGH_TEMPERATURE:
                return "高温";
            case TYPE_COLD_WAVE:
                return "寒潮";
            case TYPE_DROUGHT:
                return "干旱";
            case TYPE_STORM:
                return "暴雨";
            case TYPE_SHOW_DISASTER:
                return "暴雪";
            case TYPE_FROST_INJURY:
                return "霜冻";
            default:
                return null;
        }
    }

    /**
     * Forwards the click only if a listener was set; otherwise the click is dropped.
     */
    public void onPageClick(int pageClickEventCode, @Nullable Bundle extra) {
        if (onDisasterPageClickListener != null) {
            onDisasterPageClickListener.onPageClick(pageClickEventCode, extra);
        }
    }

    /**
     * Builds a one-shot locate request with one retry, a timeout of 10000, all locate types and
     * the address required, then hands it to the inherited requestLocation with a null second
     * argument.
     */
    public void refreshLocation() {
        OnceLocateOption locate = Locate.with(Utils.getApp())
                .retryTimes(1)
                .timeout(10000)
                .toLocate()
                .useOnce()
                .types(Locate.TYPE_ALL)
                .addressNecessary(true);

        requestLocation(locate, null);
    }

    /**
     * Each type gets a fresh map with keys 01 to 12. Each key holds a zero bar whose x is its
     * month number, so months with no disaster still show an empty bar. Keys are zero-padded to
     * match date2MonthValue.
     */
    private Map<String, BarEntry> getInitBarEntriesMap() {
        Map<String, BarEntry> initMap = new HashMap<>();
        for (int i = 1; i <= 12; i++) {
            String monthValue = String.format(Locale.CHINA, "%02d", i);
            initMap.put(monthValue, new BarEntry(i, 0, new Object()));
        }
        return initMap;
    }

    /**
     * Counts disasters per type and month, then builds models only for requested types that occur
     * in the data. For example, two records in March that each list a gale give the gale model a
     * bar with y 2 at x 3 and a count of 2.
     */
    private List<DisasterListModel> switchData(List<String> factorList, List<WeatherHistDisaster> weatherHistDisasters) {
        // 1. distinct each disaster type
        Map<String, Map<String, BarEntry>> disasterTypeMap = new HashMap<>();
        Stream.ofNullable(weatherHistDisasters).forEach(weatherHistDisaster -> {
            String monthValue = date2MonthValue(weatherHistDisaster.getDate());
            // One record can list several disasters, and each one adds one to its own type's bar
            // for the record's month.
            for (WeatherHistDisaster.Disaster disaster : weatherHistDisaster.getDisasterList()) {
                Map<String, BarEntry> barEntryMap = disasterTypeMap.get(disaster.getKey());
                if (barEntryMap == null) {
                    barEntryMap = getInitBarEntriesMap();
                    disasterTypeMap.put(disaster.getKey(), barEntryMap);
                }
                BarEntry barEntry = barEntryMap.get(monthValue);
                if (barEntry != null) {
                    barEntry.setY(barEntry.getY() + 1);
                    barEntry.setData(monthValue);
                } else {
                    // A month key outside 01 to 12 gets a new bar whose x is the map size at that
                    // moment, which is 12 for the first such key, so it sorts after December.
                    barEntryMap.put(monthValue, new BarEntry(barEntryMap.size(), 1, monthValue));
                }
            }
        });

        // 2. set each barEntries
        if (ObjectUtils.isEmpty(factorList)) {
            factorList = getAllTypes();
        }

        List<DisasterListModel> disasterListModels = new ArrayList<>();
        Stream.ofNullable(factorList).forEachIndexed((i, type) -> {
            Map<String, BarEntry> barEntryMap = disasterTypeMap.get(type);
            // A requested type with no disasters gets no model at all, so it is left out of the
            // list rather than shown with a zero count.
            if (barEntryMap == null) {
                LogUtils.d(TAG, "find no barEntryMap for : " + type);
                return;
            }

            DisasterListModel listModel = new DisasterListModel();
            listModel.setExpand(false);
            int count = 0;
            List<BarEntry> barEntryList = new ArrayList<>();
            for (Map.Entry<String, BarEntry> barEntryEntry : barEntryMap.entrySet()) {
                // Y values are floats, and the compound += narrows the sum to int after each
                // addition.
                count += barEntryEntry.getValue().getY();
                barEntryList.add(barEntryEntry.getValue());
            }
            listModel.setCount(count);
            listModel.setType(type);
            // The map is a HashMap with no order, so the bars are sorted by x to run from January
            // to December.
            listModel.setBarEntries(Stream.of(barEntryList).sortBy(Entry::getX).toList());
            disasterListModels.add(listModel);
        });

        // 3. order type
        return Stream.of(disasterListModels).sorted(new TypeOrderComparator(factorList)).toList();
    }

    /**
     * Puts higher counts first and breaks ties by index in factorList. For example, with
     * factorList [storm, gale, hail] and counts 3, 5, 3, the order is gale, storm, hail. A type
     * missing from the list has index -1, so it sorts before listed types that have the same
     * count.
     */
    public static int compareByCountThenType(List<String> factorList, DisasterListModel o1, DisasterListModel o2) {
        if (o2.count > o1.count) {
            return 1;
        } else if (o2.count == o1.count) {
            return factorList.indexOf(o1.type) - factorList.indexOf(o2.type);
        }
        return -1;
    }

    /**
     * Setting a location re-runs the merge, but a request starts only once a search option is also
     * set.
     */
    public void loadDataByLatLng(@NonNull LatLng latLng) {
        latLngLiveData.setValue(latLng);
    }

    /**
     * When a location is already set, each new option starts a new request and detaches any
     * request still running.
     */
    public void loadDataByOption(@NonNull DisasterSearchOption searchOption) {
        searchOptionLiveData.setValue(searchOption);
    }

    public void setLocationName(String name) {
        locationNameLiveData.setValue(name);
    }

    public void setOnDisasterPageClickListener(OnDisasterPageClickListener onDisasterPageClickListener) {
        this.onDisasterPageClickListener = onDisasterPageClickListener;
    }

    /**
     * These fields are copied into the request map under the same names; a null or empty
     * factorList means all types.
     */
    public static class DisasterSearchOption {
        public List<String> factorList;
        public String startTime;
        public String endTime;
    }

    /**
     * One row of the list: a type, its total disaster count, twelve or more monthly bars, and
     * whether the row is expanded.
     */
    public static class DisasterListModel {
        @DisasterType
        private String type;
        private int count;
        private List<BarEntry> barEntries;
        private boolean expand;

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        @DisasterType
        public String getType() {
            return type;
        }

        public void setType(@DisasterType String type) {
            this.type = type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<BarEntry> getBarEntries() {
            return barEntries;
        }

        public void setBarEntries(List<BarEntry> barEntries) {
            this.barEntries = barEntries;
        }

        /**
         * Equality covers type, count and bars but not expand, so an expanded row still equals its
         * unexpanded copy; hashCode uses the same three fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DisasterListModel that = (DisasterListModel) o;
            return count == that.count &&
                    type.equals(that.type) &&
                    barEntries.equals(that.barEntries);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, count, barEntries);
        }
    }
}
