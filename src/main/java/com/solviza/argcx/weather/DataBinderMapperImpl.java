/*
 * Maps this module's four weather layouts to their data binding classes, and maps binding property
 * ids to their names. A layout resource id is first turned into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the exact
 * "layout/<name>_0" string before building the matching binding. getLayoutId runs the other way,
 * from such a tag string back to the resource id, through InnerLayoutIdLookup. All lookup tables
 * are static and filled once in class initialisers, and collectDependencies hands back the mappers
 * of five other modules.
 */
package com.solviza.argcx.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.weather.databinding.RainGraphViewImpl;
import com.solviza.argcx.weather.databinding.TempGraphViewImpl;
import com.solviza.argcx.weather.databinding.TrendWeatherHourItemView7Impl;
import com.solviza.argcx.weather.databinding.TrendWeatherHourItemViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ARGCXLIBWEATHER48HOURSITEM = 1;

  private static final int LAYOUT_ARGCXLIBWEATHER7DAYITEM = 2;

  private static final int LAYOUT_ARGCXLIBWEATHERFRAGMENTRAINGRAPH = 3;

  private static final int LAYOUT_ARGCXLIBWEATHERFRAGMENTTEMPGRAPH = 4;

  /**
   * Keyed by R.layout id and valued by the internal codes above. Only four layouts are entered, so
   * a lookup of argcxlib_weather_48hours_layout, for example, yields 0, and getDataBinder returns
   * null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argcx.weather.R.layout.argcxlib_weather_48hours_item, LAYOUT_ARGCXLIBWEATHER48HOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argcx.weather.R.layout.argcxlib_weather_7day_item, LAYOUT_ARGCXLIBWEATHER7DAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argcx.weather.R.layout.argcxlib_weather_fragment_rain_graph, LAYOUT_ARGCXLIBWEATHERFRAGMENTRAINGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argcx.weather.R.layout.argcxlib_weather_fragment_temp_graph, LAYOUT_ARGCXLIBWEATHERFRAGMENTTEMPGRAPH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. A new instance of each is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the table, get yields 0, so the check below fails and the
    // method falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a view without a tag raises RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. For example,
      // argcxlib_weather_7day_item maps to code 2 and needs tag
      // "layout/argcxlib_weather_7day_item_0" to yield TrendWeatherHourItemView7Impl. Any other
      // non-null tag raises IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCXLIBWEATHER48HOURSITEM: {
          if ("layout/argcxlib_weather_48hours_item_0".equals(tag)) {
            return new TrendWeatherHourItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_weather_48hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBWEATHER7DAYITEM: {
          if ("layout/argcxlib_weather_7day_item_0".equals(tag)) {
            return new TrendWeatherHourItemView7Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_weather_7day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBWEATHERFRAGMENTRAINGRAPH: {
          if ("layout/argcxlib_weather_fragment_rain_graph_0".equals(tag)) {
            return new RainGraphViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_weather_fragment_rain_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBWEATHERFRAGMENTTEMPGRAPH: {
          if ("layout/argcxlib_weather_fragment_temp_graph_0".equals(tag)) {
            return new TempGraphViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_weather_fragment_temp_graph is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in the map both give 0, the same value used for "no layout"
    // in INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for layouts known to this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 66, so an unknown id comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 67 matches entries 0 through 66. Id 0 is "_all", and the remaining names run
     * in alphabetical order with ascending ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "cancel");
      sKeys.put(3, "checkChange");
      sKeys.put(4, "checked");
      sKeys.put(5, "colorAccent");
      sKeys.put(6, "colorAccentTint");
      sKeys.put(7, "confirm");
      sKeys.put(8, "count");
      sKeys.put(9, "data");
      sKeys.put(10, "drawable");
      sKeys.put(11, "expand");
      sKeys.put(12, "factor");
      sKeys.put(13, "factors");
      sKeys.put(14, "farmName");
      sKeys.put(15, "feedBackEnable");
      sKeys.put(16, "fromHome");
      sKeys.put(17, "goneSwitchYear");
      sKeys.put(18, "hasKeyword");
      sKeys.put(19, "hasStatusBarInsets");
      sKeys.put(20, "hideTitleBar");
      sKeys.put(21, "historySetting");
      sKeys.put(22, "host");
      sKeys.put(23, "icon");
      sKeys.put(24, "inputVisible");
      sKeys.put(25, "isDarkBg");
      sKeys.put(26, "isEmpty");
      sKeys.put(27, "isLoading");
      sKeys.put(28, "isMapper");
      sKeys.put(29, "isSelected");
      sKeys.put(30, "isSelfSearch");
      sKeys.put(31, "isTempRain");
      sKeys.put(32, "labelBean");
      sKeys.put(33, "listResult");
      sKeys.put(34, "locateResult");
      sKeys.put(35, "model");
      sKeys.put(36, "msg");
      sKeys.put(37, "name");
      sKeys.put(38, "onClick");
      sKeys.put(39, "onClickListener");
      sKeys.put(40, "poiItem");
      sKeys.put(41, "progress");
      sKeys.put(42, "rainNum");
      sKeys.put(43, "rainSetting");
      sKeys.put(44, "rainValue");
      sKeys.put(45, "scopeYearPeriodPair");
      sKeys.put(46, "searchResult");
      sKeys.put(47, "selectIndex");
      sKeys.put(48, "selfYearPeriodPair");
      sKeys.put(49, "setting");
      sKeys.put(50, "settingLiveData");
      sKeys.put(51, "showChart");
      sKeys.put(52, "showLayoutTwo");
      sKeys.put(53, "tempNum");
      sKeys.put(54, "tempSetting");
      sKeys.put(55, "tempValue");
      sKeys.put(56, "tip");
      sKeys.put(57, "title");
      sKeys.put(58, "titleAddress");
      sKeys.put(59, "type");
      sKeys.put(60, "unReadNum");
      sKeys.put(61, "vertical");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "visibleGone");
      sKeys.put(64, "weather");
      sKeys.put(65, "weatherAlert");
      sKeys.put(66, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder. Keys must match those tag strings exactly,
     * because getLayoutId finds them by HashMap string equality.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/argcxlib_weather_48hours_item_0", com.solviza.argcx.weather.R.layout.argcxlib_weather_48hours_item);
      sKeys.put("layout/argcxlib_weather_7day_item_0", com.solviza.argcx.weather.R.layout.argcxlib_weather_7day_item);
      sKeys.put("layout/argcxlib_weather_fragment_rain_graph_0", com.solviza.argcx.weather.R.layout.argcxlib_weather_fragment_rain_graph);
      sKeys.put("layout/argcxlib_weather_fragment_temp_graph_0", com.solviza.argcx.weather.R.layout.argcxlib_weather_fragment_temp_graph);
    }
  }
}
