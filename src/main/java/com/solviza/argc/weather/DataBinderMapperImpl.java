/*
 * Creates the binding object for any of the weather module's 50 layouts from a layout resource id
 * and a root view. getDataBinder turns the resource id into a fixed local code 1 to 50 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the exact "layout/<name>_0" string
 * of that layout, and constructs the matching binding class, returning null for ids it doesn't
 * hold. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns a numeric binding-variable id into its name. The constants, the id lookup, the switch and
 * InnerLayoutIdLookup must all list the same 50 layouts for both directions to agree.
 */
package com.solviza.argc.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.databinding.TrendWeatherDayItemViewImpl;
import com.solviza.argc.weather.databinding.TrendWeather40DayItemViewImpl;
import com.solviza.argc.weather.databinding.TrendWeatherHourItemViewImpl;
import com.solviza.argc.weather.databinding.ActWeatherHistDisasterBindingImpl;
import com.solviza.argc.weather.databinding.TempRainRootViewImpl;
import com.solviza.argc.weather.databinding.WeatherViewImpl;
import com.solviza.argc.weather.databinding.WeatherDetailViewImpl;
import com.solviza.argc.weather.databinding.WeatherStationsDetailsBindingImpl;
import com.solviza.argc.weather.databinding.WeatherDialogDatePickerBindingImpl;
import com.solviza.argc.weather.databinding.LocatePermissionViewImpl;
import com.solviza.argc.weather.databinding.PickerViewImpl;
import com.solviza.argc.weather.databinding.SelectTimeBindingImpl;
import com.solviza.argc.weather.databinding.DialogWeatherGuideBindingImpl;
import com.solviza.argc.weather.databinding.DisasterControlItemViewBindingImpl;
import com.solviza.argc.weather.databinding.HistoryDataViewImpl;
import com.solviza.argc.weather.databinding.RainGraphViewImpl;
import com.solviza.argc.weather.databinding.RainNumViewImpl;
import com.solviza.argc.weather.databinding.TempGraphViewImpl;
import com.solviza.argc.weather.databinding.TempNumViewImpl;
import com.solviza.argc.weather.databinding.TempRainViewImpl;
import com.solviza.argc.weather.databinding.TempRainViewMergeImpl;
import com.solviza.argc.weather.databinding.WeatherFeedBackViewImpl;
import com.solviza.argc.weather.databinding.HomeWeatherViewImpl;
import com.solviza.argc.weather.databinding.HomeWeatherViewBackupImpl;
import com.solviza.argc.weather.databinding.HistoryDataItemViewImpl;
import com.solviza.argc.weather.databinding.TempRainNumItemViewImpl;
import com.solviza.argc.weather.databinding.TempNumItemViewImpl;
import com.solviza.argc.weather.databinding.WeatherFactorItemViewImpl;
import com.solviza.argc.weather.databinding.WeatherSearchItemViewImpl;
import com.solviza.argc.weather.databinding.WeatherPrecipNowCastingViewBindingImpl;
import com.solviza.argc.weather.databinding.SettingsEnterViewImpl;
import com.solviza.argc.weather.databinding.TmpRainLabelViewImpl;
import com.solviza.argc.weather.databinding.WeatherDisasterControlBindingImpl;
import com.solviza.argc.weather.databinding.WeatherDisasterDetailItemViewBindingImpl;
import com.solviza.argc.weather.databinding.ArgclibWeatherViewFeedbackSuccessBindingImpl;
import com.solviza.argc.weather.databinding.WeatherHistDisasterRootBindingImpl;
import com.solviza.argc.weather.databinding.SwitchYearViewImpl;
import com.solviza.argc.weather.databinding.TempRainSimpleViewImpl;
import com.solviza.argc.weather.databinding.WeatherDetailScrollViewImpl;
import com.solviza.argc.weather.databinding.WeatherFeedbackItemImpl;
import com.solviza.argc.weather.databinding.WeatherSettingViewImpl;
import com.solviza.argc.weather.databinding.YearListViewImpl;
import com.solviza.argc.weather.databinding.WeatherAlertDetailViewImpl;
import com.solviza.argc.weather.databinding.WeatherAlertItemViewImpl;
import com.solviza.argc.weather.databinding.WeatherAlertViewImpl;
import com.solviza.argc.weather.databinding.WeatherLayoutViewImpl;
import com.solviza.argc.weather.databinding.WeatherSearchViewImpl;
import com.solviza.argc.weather.databinding.WeatherStationsItemViewImpl;
import com.solviza.argc.weather.databinding.WeatherStationsTypeItemViewImpl;
import com.solviza.argc.weather.databinding.WeatherSimpleViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the weather module's layout ids to their generated binding classes and lists the mappers of
 * the modules it depends on, so bindings for their layouts can be found as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an id it doesn't hold; 0 thus means
   * "not a weather layout" in both getDataBinder overloads, so a new layout takes the next free
   * code, 51, never 0.
   */
  private static final int LAYOUT_ARGCLIBWEATHER15DAYSITEM = 1;

  private static final int LAYOUT_ARGCLIBWEATHER40DAYSITEM = 2;

  private static final int LAYOUT_ARGCLIBWEATHER48HOURSITEM = 3;

  private static final int LAYOUT_ARGCLIBWEATHERACTHISTDISASTER = 4;

  private static final int LAYOUT_ARGCLIBWEATHERACTIVITYTEMPRAIN = 5;

  private static final int LAYOUT_ARGCLIBWEATHERACTIVITYWEATHER = 6;

  private static final int LAYOUT_ARGCLIBWEATHERACTIVITYWEATHERDETAIL = 7;

  private static final int LAYOUT_ARGCLIBWEATHERACTIVITYWEATHERSTATIONSDETAILS = 8;

  private static final int LAYOUT_ARGCLIBWEATHERDIALOGDATEPICKER = 9;

  private static final int LAYOUT_ARGCLIBWEATHERDIALOGLOCATEPERMISSION = 10;

  private static final int LAYOUT_ARGCLIBWEATHERDIALOGPICKER = 11;

  private static final int LAYOUT_ARGCLIBWEATHERDIALOGSELECTTIME = 12;

  private static final int LAYOUT_ARGCLIBWEATHERDIALOGWEATHERGUIDE = 13;

  private static final int LAYOUT_ARGCLIBWEATHERDISASTERCONTROLITEMVIEW = 14;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTHISTORYDATA = 15;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTRAINGRAPH = 16;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTRAINNUM = 17;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPGRAPH = 18;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPNUM = 19;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPRAIN = 20;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPRAINMERGELAYOUT = 21;

  private static final int LAYOUT_ARGCLIBWEATHERFRAGMENTWEATHERFEEDBACK = 22;

  private static final int LAYOUT_ARGCLIBWEATHERHOMEWEATHERVIEW = 23;

  private static final int LAYOUT_ARGCLIBWEATHERHOMEWEATHERVIEWBACKUP = 24;

  private static final int LAYOUT_ARGCLIBWEATHERITEMHISTORYDATA = 25;

  private static final int LAYOUT_ARGCLIBWEATHERITEMRAINNUM = 26;

  private static final int LAYOUT_ARGCLIBWEATHERITEMTEMPNUM = 27;

  private static final int LAYOUT_ARGCLIBWEATHERITEMWEATHERFACTOR = 28;

  private static final int LAYOUT_ARGCLIBWEATHERITEMWEATHERSEARCH = 29;

  private static final int LAYOUT_ARGCLIBWEATHERPRECIPNOWCASTING = 30;

  private static final int LAYOUT_ARGCLIBWEATHERTEMPRAINSETTINGSLAYOUT = 31;

  private static final int LAYOUT_ARGCLIBWEATHERTMPRAINLABLEVIEW = 32;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWDISASTERCONTROL = 33;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWDISASTERDETAILITEM = 34;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWFEEDBACKSUCCESS = 35;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWHISTDISASTER = 36;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWSWITCHYEAR = 37;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWTEMPRAIN = 38;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWWEATHERDETAILSCROLL = 39;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWWEATHERFEEDBACKITEM = 40;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWWEATHERSETTING = 41;

  private static final int LAYOUT_ARGCLIBWEATHERVIEWYEARLIST = 42;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERALERTDETAILVIEW = 43;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERALERTITEMVIEW = 44;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERALERTVIEW = 45;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERLAYOUT = 46;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERSEARCHVIEW = 47;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERSTATIONSITEMVIEW = 48;

  private static final int LAYOUT_ARGCLIBWEATHERWEATHERSTATIONSTYPEITEMVIEW = 49;

  /**
   * 50, the last code, equals the number of layouts, and both lookup tables are sized for 50
   * entries.
   */
  private static final int LAYOUT_ARGCLIBWEATHERWEATHERVIEW = 50;

  /**
   * Maps a layout's resource id to its fixed code; filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // A switch needs constant labels, but R.layout fields need not be compile-time constants (in
    // Android library modules they are not final), so each resource id is mapped once, at class
    // load, to the fixed codes above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_15days_item, LAYOUT_ARGCLIBWEATHER15DAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_40days_item, LAYOUT_ARGCLIBWEATHER40DAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_48hours_item, LAYOUT_ARGCLIBWEATHER48HOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_act_hist_disaster, LAYOUT_ARGCLIBWEATHERACTHISTDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_activity_temp_rain, LAYOUT_ARGCLIBWEATHERACTIVITYTEMPRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_activity_weather, LAYOUT_ARGCLIBWEATHERACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_activity_weather_detail, LAYOUT_ARGCLIBWEATHERACTIVITYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_activity_weather_stations_details, LAYOUT_ARGCLIBWEATHERACTIVITYWEATHERSTATIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_dialog_date_picker, LAYOUT_ARGCLIBWEATHERDIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_dialog_locate_permission, LAYOUT_ARGCLIBWEATHERDIALOGLOCATEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_dialog_picker, LAYOUT_ARGCLIBWEATHERDIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_dialog_select_time, LAYOUT_ARGCLIBWEATHERDIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_dialog_weather_guide, LAYOUT_ARGCLIBWEATHERDIALOGWEATHERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_disaster_control_item_view, LAYOUT_ARGCLIBWEATHERDISASTERCONTROLITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_history_data, LAYOUT_ARGCLIBWEATHERFRAGMENTHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_rain_graph, LAYOUT_ARGCLIBWEATHERFRAGMENTRAINGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_rain_num, LAYOUT_ARGCLIBWEATHERFRAGMENTRAINNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_graph, LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_num, LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_rain, LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_rain_merge_layout, LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPRAINMERGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_fragment_weather_feedback, LAYOUT_ARGCLIBWEATHERFRAGMENTWEATHERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_home_weather_view, LAYOUT_ARGCLIBWEATHERHOMEWEATHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_home_weather_view_backup, LAYOUT_ARGCLIBWEATHERHOMEWEATHERVIEWBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_item_history_data, LAYOUT_ARGCLIBWEATHERITEMHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_item_rain_num, LAYOUT_ARGCLIBWEATHERITEMRAINNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_item_temp_num, LAYOUT_ARGCLIBWEATHERITEMTEMPNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_item_weather_factor, LAYOUT_ARGCLIBWEATHERITEMWEATHERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_item_weather_search, LAYOUT_ARGCLIBWEATHERITEMWEATHERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_precip_now_casting, LAYOUT_ARGCLIBWEATHERPRECIPNOWCASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_temprain_settings_layout, LAYOUT_ARGCLIBWEATHERTEMPRAINSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_tmprain_lable_view, LAYOUT_ARGCLIBWEATHERTMPRAINLABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_disaster_control, LAYOUT_ARGCLIBWEATHERVIEWDISASTERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_disaster_detail_item, LAYOUT_ARGCLIBWEATHERVIEWDISASTERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_feedback_success, LAYOUT_ARGCLIBWEATHERVIEWFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_hist_disaster, LAYOUT_ARGCLIBWEATHERVIEWHISTDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_switch_year, LAYOUT_ARGCLIBWEATHERVIEWSWITCHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_temp_rain, LAYOUT_ARGCLIBWEATHERVIEWTEMPRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_weather_detail_scroll, LAYOUT_ARGCLIBWEATHERVIEWWEATHERDETAILSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item, LAYOUT_ARGCLIBWEATHERVIEWWEATHERFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_weather_setting, LAYOUT_ARGCLIBWEATHERVIEWWEATHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_view_year_list, LAYOUT_ARGCLIBWEATHERVIEWYEARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_alert_detail_view, LAYOUT_ARGCLIBWEATHERWEATHERALERTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_alert_item_view, LAYOUT_ARGCLIBWEATHERWEATHERALERTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_alert_view, LAYOUT_ARGCLIBWEATHERWEATHERALERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_layout, LAYOUT_ARGCLIBWEATHERWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_search_view, LAYOUT_ARGCLIBWEATHERWEATHERSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_stations_item_view, LAYOUT_ARGCLIBWEATHERWEATHERSTATIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_stations_type_item_view, LAYOUT_ARGCLIBWEATHERWEATHERSTATIONSTYPEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.weather.R.layout.argclib_weather_weather_view, LAYOUT_ARGCLIBWEATHERWEATHERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any resource id not put in the static block, for example a layout of another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids of other layouts skip the switch and reach the final return null, which tells the caller
    // this mapper has no binding for them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so a root view with no tag fails here with
      // RuntimeException for any weather layout, before its tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's exact tag and otherwise throws
      // IllegalArgumentException. Example: a view tagged "layout/argclib_weather_dialog_picker_0"
      // passed with the id of argclib_weather_dialog_date_picker reaches the date-picker case,
      // fails equals and throws with that tag in the message.
      switch(localizedLayoutId) {
        // Class names don't follow layout names: 15days_item builds TrendWeatherDayItemViewImpl,
        // 40days_item TrendWeather40DayItemViewImpl and 48hours_item TrendWeatherHourItemViewImpl,
        // so check this switch when renaming either side.
        case  LAYOUT_ARGCLIBWEATHER15DAYSITEM: {
          // String.equals compares case and the "_0" suffix exactly, so a renamed layout needs its
          // tag string changed here and in InnerLayoutIdLookup together.
          if ("layout/argclib_weather_15days_item_0".equals(tag)) {
            return new TrendWeatherDayItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_15days_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHER40DAYSITEM: {
          if ("layout/argclib_weather_40days_item_0".equals(tag)) {
            return new TrendWeather40DayItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_40days_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHER48HOURSITEM: {
          if ("layout/argclib_weather_48hours_item_0".equals(tag)) {
            return new TrendWeatherHourItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_48hours_item is invalid. Received: " + tag);
        }
        // act_hist_disaster builds ActWeatherHistDisasterBindingImpl, while view_hist_disaster
        // further down builds WeatherHistDisasterRootBindingImpl.
        case  LAYOUT_ARGCLIBWEATHERACTHISTDISASTER: {
          if ("layout/argclib_weather_act_hist_disaster_0".equals(tag)) {
            return new ActWeatherHistDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_act_hist_disaster is invalid. Received: " + tag);
        }
        // Four similar layouts use four classes: activity_temp_rain gives TempRainRootViewImpl,
        // fragment_temp_rain TempRainViewImpl, fragment_temp_rain_merge_layout
        // TempRainViewMergeImpl and view_temp_rain TempRainSimpleViewImpl.
        case  LAYOUT_ARGCLIBWEATHERACTIVITYTEMPRAIN: {
          if ("layout/argclib_weather_activity_temp_rain_0".equals(tag)) {
            return new TempRainRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_activity_temp_rain is invalid. Received: " + tag);
        }
        // activity_weather builds WeatherViewImpl, whereas weather_view, the last case, builds
        // WeatherSimpleViewImpl and weather_layout builds WeatherLayoutViewImpl.
        case  LAYOUT_ARGCLIBWEATHERACTIVITYWEATHER: {
          if ("layout/argclib_weather_activity_weather_0".equals(tag)) {
            return new WeatherViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERACTIVITYWEATHERDETAIL: {
          if ("layout/argclib_weather_activity_weather_detail_0".equals(tag)) {
            return new WeatherDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_activity_weather_detail is invalid. Received: " + tag);
        }
        // activity_weather_stations_details builds WeatherStationsDetailsBindingImpl; the stations
        // item and type item layouts near the end build their own ViewImpl classes.
        case  LAYOUT_ARGCLIBWEATHERACTIVITYWEATHERSTATIONSDETAILS: {
          if ("layout/argclib_weather_activity_weather_stations_details_0".equals(tag)) {
            return new WeatherStationsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_activity_weather_stations_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERDIALOGDATEPICKER: {
          if ("layout/argclib_weather_dialog_date_picker_0".equals(tag)) {
            return new WeatherDialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_dialog_date_picker is invalid. Received: " + tag);
        }
        // The dialog layouts mix endings: LocatePermissionViewImpl and PickerViewImpl end in
        // ViewImpl, SelectTimeBindingImpl and DialogWeatherGuideBindingImpl in BindingImpl, so
        // search by layout name, not by suffix.
        case  LAYOUT_ARGCLIBWEATHERDIALOGLOCATEPERMISSION: {
          if ("layout/argclib_weather_dialog_locate_permission_0".equals(tag)) {
            return new LocatePermissionViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_dialog_locate_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERDIALOGPICKER: {
          if ("layout/argclib_weather_dialog_picker_0".equals(tag)) {
            return new PickerViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERDIALOGSELECTTIME: {
          if ("layout/argclib_weather_dialog_select_time_0".equals(tag)) {
            return new SelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERDIALOGWEATHERGUIDE: {
          if ("layout/argclib_weather_dialog_weather_guide_0".equals(tag)) {
            return new DialogWeatherGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_dialog_weather_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERDISASTERCONTROLITEMVIEW: {
          if ("layout/argclib_weather_disaster_control_item_view_0".equals(tag)) {
            return new DisasterControlItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_disaster_control_item_view is invalid. Received: " + tag);
        }
        // fragment_history_data builds HistoryDataViewImpl; item_history_data builds
        // HistoryDataItemViewImpl.
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTHISTORYDATA: {
          if ("layout/argclib_weather_fragment_history_data_0".equals(tag)) {
            return new HistoryDataViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_history_data is invalid. Received: " + tag);
        }
        // The rain and temperature fragments pair graph and number layouts: RainGraphViewImpl,
        // RainNumViewImpl, TempGraphViewImpl and TempNumViewImpl.
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTRAINGRAPH: {
          if ("layout/argclib_weather_fragment_rain_graph_0".equals(tag)) {
            return new RainGraphViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_rain_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTRAINNUM: {
          if ("layout/argclib_weather_fragment_rain_num_0".equals(tag)) {
            return new RainNumViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_rain_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPGRAPH: {
          if ("layout/argclib_weather_fragment_temp_graph_0".equals(tag)) {
            return new TempGraphViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_temp_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPNUM: {
          if ("layout/argclib_weather_fragment_temp_num_0".equals(tag)) {
            return new TempNumViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_temp_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPRAIN: {
          if ("layout/argclib_weather_fragment_temp_rain_0".equals(tag)) {
            return new TempRainViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_temp_rain is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTTEMPRAINMERGELAYOUT: {
          if ("layout/argclib_weather_fragment_temp_rain_merge_layout_0".equals(tag)) {
            return new TempRainViewMergeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_temp_rain_merge_layout is invalid. Received: " + tag);
        }
        // fragment_weather_feedback builds WeatherFeedBackViewImpl with a capital B, while
        // view_weather_feedback_item builds WeatherFeedbackItemImpl.
        case  LAYOUT_ARGCLIBWEATHERFRAGMENTWEATHERFEEDBACK: {
          if ("layout/argclib_weather_fragment_weather_feedback_0".equals(tag)) {
            return new WeatherFeedBackViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_fragment_weather_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERHOMEWEATHERVIEW: {
          if ("layout/argclib_weather_home_weather_view_0".equals(tag)) {
            return new HomeWeatherViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_home_weather_view is invalid. Received: " + tag);
        }
        // home_weather_view_backup has its own binding class, HomeWeatherViewBackupImpl, distinct
        // from the one for home_weather_view.
        case  LAYOUT_ARGCLIBWEATHERHOMEWEATHERVIEWBACKUP: {
          if ("layout/argclib_weather_home_weather_view_backup_0".equals(tag)) {
            return new HomeWeatherViewBackupImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_home_weather_view_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERITEMHISTORYDATA: {
          if ("layout/argclib_weather_item_history_data_0".equals(tag)) {
            return new HistoryDataItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_item_history_data is invalid. Received: " + tag);
        }
        // item_rain_num builds TempRainNumItemViewImpl, not a RainNum class; item_temp_num builds
        // TempNumItemViewImpl.
        case  LAYOUT_ARGCLIBWEATHERITEMRAINNUM: {
          if ("layout/argclib_weather_item_rain_num_0".equals(tag)) {
            return new TempRainNumItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_item_rain_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERITEMTEMPNUM: {
          if ("layout/argclib_weather_item_temp_num_0".equals(tag)) {
            return new TempNumItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_item_temp_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERITEMWEATHERFACTOR: {
          if ("layout/argclib_weather_item_weather_factor_0".equals(tag)) {
            return new WeatherFactorItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_item_weather_factor is invalid. Received: " + tag);
        }
        // item_weather_search builds WeatherSearchItemViewImpl, and weather_search_view builds
        // WeatherSearchViewImpl.
        case  LAYOUT_ARGCLIBWEATHERITEMWEATHERSEARCH: {
          if ("layout/argclib_weather_item_weather_search_0".equals(tag)) {
            return new WeatherSearchItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_item_weather_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERPRECIPNOWCASTING: {
          if ("layout/argclib_weather_precip_now_casting_0".equals(tag)) {
            return new WeatherPrecipNowCastingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_precip_now_casting is invalid. Received: " + tag);
        }
        // temprain_settings_layout builds SettingsEnterViewImpl, a name unrelated to the layout,
        // while view_weather_setting builds WeatherSettingViewImpl.
        case  LAYOUT_ARGCLIBWEATHERTEMPRAINSETTINGSLAYOUT: {
          if ("layout/argclib_weather_temprain_settings_layout_0".equals(tag)) {
            return new SettingsEnterViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_temprain_settings_layout is invalid. Received: " + tag);
        }
        // The tag must spell the layout name as the layout does, not as the class
        // TmpRainLabelViewImpl does.
        case  LAYOUT_ARGCLIBWEATHERTMPRAINLABLEVIEW: {
          if ("layout/argclib_weather_tmprain_lable_view_0".equals(tag)) {
            return new TmpRainLabelViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_tmprain_lable_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWDISASTERCONTROL: {
          if ("layout/argclib_weather_view_disaster_control_0".equals(tag)) {
            return new WeatherDisasterControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_disaster_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWDISASTERDETAILITEM: {
          if ("layout/argclib_weather_view_disaster_detail_item_0".equals(tag)) {
            return new WeatherDisasterDetailItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_disaster_detail_item is invalid. Received: " + tag);
        }
        // ArgclibWeatherViewFeedbackSuccessBindingImpl is the one class here whose name carries
        // the layout's full prefix.
        case  LAYOUT_ARGCLIBWEATHERVIEWFEEDBACKSUCCESS: {
          if ("layout/argclib_weather_view_feedback_success_0".equals(tag)) {
            return new ArgclibWeatherViewFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWHISTDISASTER: {
          if ("layout/argclib_weather_view_hist_disaster_0".equals(tag)) {
            return new WeatherHistDisasterRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_hist_disaster is invalid. Received: " + tag);
        }
        // view_switch_year and view_year_list build SwitchYearViewImpl and YearListViewImpl.
        case  LAYOUT_ARGCLIBWEATHERVIEWSWITCHYEAR: {
          if ("layout/argclib_weather_view_switch_year_0".equals(tag)) {
            return new SwitchYearViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_switch_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWTEMPRAIN: {
          if ("layout/argclib_weather_view_temp_rain_0".equals(tag)) {
            return new TempRainSimpleViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_temp_rain is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWWEATHERDETAILSCROLL: {
          if ("layout/argclib_weather_view_weather_detail_scroll_0".equals(tag)) {
            return new WeatherDetailScrollViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_weather_detail_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWWEATHERFEEDBACKITEM: {
          if ("layout/argclib_weather_view_weather_feedback_item_0".equals(tag)) {
            return new WeatherFeedbackItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_weather_feedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWWEATHERSETTING: {
          if ("layout/argclib_weather_view_weather_setting_0".equals(tag)) {
            return new WeatherSettingViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_weather_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERVIEWYEARLIST: {
          if ("layout/argclib_weather_view_year_list_0".equals(tag)) {
            return new YearListViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_view_year_list is invalid. Received: " + tag);
        }
        // The three alert layouts build WeatherAlertDetailViewImpl, WeatherAlertItemViewImpl and
        // WeatherAlertViewImpl, one each.
        case  LAYOUT_ARGCLIBWEATHERWEATHERALERTDETAILVIEW: {
          if ("layout/argclib_weather_weather_alert_detail_view_0".equals(tag)) {
            return new WeatherAlertDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_alert_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERWEATHERALERTITEMVIEW: {
          if ("layout/argclib_weather_weather_alert_item_view_0".equals(tag)) {
            return new WeatherAlertItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_alert_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERWEATHERALERTVIEW: {
          if ("layout/argclib_weather_weather_alert_view_0".equals(tag)) {
            return new WeatherAlertViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_alert_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERWEATHERLAYOUT: {
          if ("layout/argclib_weather_weather_layout_0".equals(tag)) {
            return new WeatherLayoutViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERWEATHERSEARCHVIEW: {
          if ("layout/argclib_weather_weather_search_view_0".equals(tag)) {
            return new WeatherSearchViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERWEATHERSTATIONSITEMVIEW: {
          if ("layout/argclib_weather_weather_stations_item_view_0".equals(tag)) {
            return new WeatherStationsItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_stations_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWEATHERWEATHERSTATIONSTYPEITEMVIEW: {
          if ("layout/argclib_weather_weather_stations_type_item_view_0".equals(tag)) {
            return new WeatherStationsTypeItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_stations_type_item_view is invalid. Received: " + tag);
        }
        // Code 50, the last case; a new layout needs a constant, a put into
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup, or
        // getDataBinder and getLayoutId disagree.
        case  LAYOUT_ARGCLIBWEATHERWEATHERVIEW: {
          if ("layout/argclib_weather_weather_view_0".equals(tag)) {
            return new WeatherSimpleViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_weather_weather_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the lookup; every known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that every path returns null, known layouts
      // included.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value callers treat as "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/argclib_weather_weather_view_0" gives
    // R.layout.argclib_weather_weather_view; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 301.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its 302 names load only when convertBrIdToString first runs, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 302 entries: ids 0 through 301 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(302);

    static {
      // Id 0, "_all", is the data binding id that stands for every property at once.
      sKeys.put(0, "_all");
      // Names run in ASCII order, so "TextUtils" sorts before "abnormalGrowth": 'T' is 84 and 'a'
      // is 97.
      sKeys.put(1, "TextUtils");
      sKeys.put(2, "abnormalGrowth");
      sKeys.put(3, "accuRain");
      sKeys.put(4, "accuTemp");
      sKeys.put(5, "actType");
      sKeys.put(6, "activity");
      sKeys.put(7, "adapter");
      sKeys.put(8, "addressDetail");
      sKeys.put(9, "addressHead");
      sKeys.put(10, "agronomistInfo");
      sKeys.put(11, "amount");
      sKeys.put(12, "arable");
      sKeys.put(13, "area");
      sKeys.put(14, "article");
      sKeys.put(15, "autoSelectEnabled");
      sKeys.put(16, "backDrawable");
      sKeys.put(17, "background");
      sKeys.put(18, "backgroundColor");
      sKeys.put(19, "backgroundDrawable");
      sKeys.put(20, "bean");
      sKeys.put(21, "body");
      sKeys.put(22, "canDelete");
      sKeys.put(23, "cancel");
      sKeys.put(24, "cfg");
      sKeys.put(25, "checkChange");
      sKeys.put(26, "checked");
      sKeys.put(27, "click");
      sKeys.put(28, "clickClose");
      sKeys.put(29, "clickSearch");
      sKeys.put(30, "clusterManager");
      sKeys.put(31, "colorAccent");
      sKeys.put(32, "colorAccentTint");
      sKeys.put(33, "commentContent");
      sKeys.put(34, "commentHint");
      sKeys.put(35, "commonMessage");
      sKeys.put(36, "config");
      sKeys.put(37, "confirm");
      sKeys.put(38, "confirmEnabled");
      sKeys.put(39, "contact");
      sKeys.put(40, "content");
      sKeys.put(41, "contentColor");
      sKeys.put(42, "contract");
      sKeys.put(43, "contractBean");
      sKeys.put(44, "controlEnabled");
      sKeys.put(45, "count");
      sKeys.put(46, "credit");
      sKeys.put(47, "crop");
      sKeys.put(48, "data");
      sKeys.put(49, "date");
      sKeys.put(50, "day");
      sKeys.put(51, "detailBean");
      sKeys.put(52, "drawable");
      sKeys.put(53, "driver");
      sKeys.put(54, "drugsBean");
      sKeys.put(55, "edit");
      sKeys.put(56, "editMode");
      sKeys.put(57, "emptyShow");
      sKeys.put(58, "enableLandName");
      sKeys.put(59, "enableMore");
      sKeys.put(60, "endIcon");
      sKeys.put(61, "equipmentList");
      sKeys.put(62, "erpMapper");
      sKeys.put(63, "expand");
      sKeys.put(64, "factor");
      sKeys.put(65, "factors");
      sKeys.put(66, "farm");
      sKeys.put(67, "farmArchive");
      sKeys.put(68, "farmCrop");
      sKeys.put(69, "farmName");
      sKeys.put(70, "farmOwner");
      sKeys.put(71, "farmer");
      sKeys.put(72, "farmerShow");
      sKeys.put(73, "farmerShowBean");
      sKeys.put(74, "farmingExponent");
      sKeys.put(75, "farmingType");
      sKeys.put(76, "featureName");
      sKeys.put(77, "feedBackEnable");
      sKeys.put(78, "fertilizerFarming");
      sKeys.put(79, "fertilizerList");
      sKeys.put(80, "fieldTask");
      sKeys.put(81, "first");
      sKeys.put(82, "fromHome");
      sKeys.put(83, "fsCommentItem");
      sKeys.put(84, "goneSwitchYear");
      sKeys.put(85, "group");
      sKeys.put(86, "groupEditable");
      sKeys.put(87, "groupList");
      sKeys.put(88, "groupRemoteImageBean");
      sKeys.put(89, "groupVisible");
      sKeys.put(90, "growthLog");
      sKeys.put(91, "guangaiType");
      sKeys.put(92, "hasEquAndGroup");
      sKeys.put(93, "hasKeyword");
      sKeys.put(94, "hasLandData");
      sKeys.put(95, "hasPhenophase");
      sKeys.put(96, "hasReadAll");
      sKeys.put(97, "hasStatusBarInsets");
      sKeys.put(98, "hasTask");
      sKeys.put(99, "hideDivider");
      sKeys.put(100, "hideTitleBar");
      sKeys.put(101, "historySetting");
      sKeys.put(102, "historySoilList");
      sKeys.put(103, "host");
      sKeys.put(104, "hotTopicList");
      sKeys.put(105, "hour");
      // ASCII order again: "iNcalendarInBean" (106) precedes "iProduction" (107), which precedes
      // "icon" (108), since 'N' (78) < 'P' (80) < 'c' (99).
      sKeys.put(106, "iNcalendarInBean");
      sKeys.put(107, "iProduction");
      sKeys.put(108, "icon");
      sKeys.put(109, "index");
      sKeys.put(110, "info");
      sKeys.put(111, "inputVisible");
      sKeys.put(112, "intentionOrderStatus");
      sKeys.put(113, "isChecking");
      sKeys.put(114, "isCollection");
      sKeys.put(115, "isCountdown");
      sKeys.put(116, "isDarkBg");
      sKeys.put(117, "isEmpty");
      sKeys.put(118, "isFarmEmpty");
      sKeys.put(119, "isFeifang");
      sKeys.put(120, "isFromMapper");
      sKeys.put(121, "isLoading");
      sKeys.put(122, "isMapper");
      sKeys.put(123, "isOpen");
      sKeys.put(124, "isPlanet");
      sKeys.put(125, "isSample");
      sKeys.put(126, "isSelc");
      sKeys.put(127, "isSelected");
      sKeys.put(128, "isSelfSearch");
      sKeys.put(129, "isShowWatchLandTab");
      sKeys.put(130, "isTempRain");
      sKeys.put(131, "isUpdateVersion");
      sKeys.put(132, "isVideo");
      sKeys.put(133, "item");
      sKeys.put(134, "itemBean");
      sKeys.put(135, "itemClick");
      sKeys.put(136, "jumpDetailClick");
      sKeys.put(137, "labelBean");
      sKeys.put(138, "land");
      sKeys.put(139, "landArea");
      sKeys.put(140, "landCrop");
      sKeys.put(141, "landGroup");
      sKeys.put(142, "landGroups");
      sKeys.put(143, "landName");
      sKeys.put(144, "landRemoteBean");
      sKeys.put(145, "lands");
      sKeys.put(146, "leaseBengBean");
      sKeys.put(147, "lessHour");
      sKeys.put(148, "lessMinute");
      sKeys.put(149, "listResult");
      sKeys.put(150, "locateResult");
      sKeys.put(151, "locateStatus");
      sKeys.put(152, "machine");
      sKeys.put(153, "mapViewShowSwitch");
      sKeys.put(154, "mapper");
      sKeys.put(155, "masterBean");
      sKeys.put(156, "material");
      sKeys.put(157, "max");
      sKeys.put(158, "menu");
      sKeys.put(159, "message");
      sKeys.put(160, "messageType");
      sKeys.put(161, "min");
      sKeys.put(162, "minute");
      sKeys.put(163, "model");
      sKeys.put(164, "monitorEnable");
      sKeys.put(165, "msg");
      sKeys.put(166, "myfuntion");
      sKeys.put(167, "myland");
      sKeys.put(168, "myservice");
      sKeys.put(169, "name");
      sKeys.put(170, "nameColor");
      sKeys.put(171, "nameIcon");
      // Names are case-sensitive: "ncalendarInBean" here (172) and "iNcalendarInBean" (106) are
      // separate ids.
      sKeys.put(172, "ncalendarInBean");
      sKeys.put(173, "ncalendarOutBean");
      sKeys.put(174, "needShare");
      sKeys.put(175, "noData");
      sKeys.put(176, "noReadMap");
      sKeys.put(177, "onClick");
      sKeys.put(178, "onClickListener");
      sKeys.put(179, "options");
      sKeys.put(180, "orderServiceNum");
      sKeys.put(181, "org");
      sKeys.put(182, "orgOrderAd");
      sKeys.put(183, "page");
      sKeys.put(184, "pageConfig");
      sKeys.put(185, "pair");
      sKeys.put(186, "pendantVisbleStatus");
      sKeys.put(187, "phenophases");
      sKeys.put(188, "phone");
      sKeys.put(189, "picture");
      sKeys.put(190, "playCount");
      sKeys.put(191, "plotEnabled");
      sKeys.put(192, "poiItem");
      sKeys.put(193, "popularUserList");
      sKeys.put(194, "position");
      sKeys.put(195, "precip");
      sKeys.put(196, "productionLiveData");
      sKeys.put(197, "progress");
      sKeys.put(198, "progressColor");
      sKeys.put(199, "rainNum");
      sKeys.put(200, "rainSetting");
      sKeys.put(201, "rainValue");
      sKeys.put(202, "readAllEnable");
      sKeys.put(203, "recordBean");
      sKeys.put(204, "redPacketEnabled");
      sKeys.put(205, "remoteImageGroups");
      sKeys.put(206, "remoteImageSingle");
      sKeys.put(207, "remoteImages");
      sKeys.put(208, "removeStrClick");
      sKeys.put(209, "resource");
      sKeys.put(210, "sceneType");
      sKeys.put(211, "scopeYearPeriodPair");
      sKeys.put(212, "searchKeyword");
      sKeys.put(213, "searchMode");
      sKeys.put(214, "searchResult");
      sKeys.put(215, "searchStatus");
      sKeys.put(216, "searchType");
      sKeys.put(217, "second");
      sKeys.put(218, "secondTitle");
      sKeys.put(219, "seedBean");
      sKeys.put(220, "seedingTypeList");
      sKeys.put(221, "selectAction");
      sKeys.put(222, "selectIndex");
      sKeys.put(223, "selectInfo");
      sKeys.put(224, "selectable");
      sKeys.put(225, "selectedPolygons");
      sKeys.put(226, "selfYearPeriodPair");
      sKeys.put(227, "sellBean");
      sKeys.put(228, "setting");
      sKeys.put(229, "settingLiveData");
      sKeys.put(230, "shifeiType");
      sKeys.put(231, "shortImm");
      sKeys.put(232, "showAgree");
      sKeys.put(233, "showBack");
      sKeys.put(234, "showChart");
      sKeys.put(235, "showCheckBox");
      sKeys.put(236, "showCodeCommunication");
      sKeys.put(237, "showCollection");
      sKeys.put(238, "showCrop");
      sKeys.put(239, "showDate");
      sKeys.put(240, "showDownload");
      sKeys.put(241, "showFarmOrSwitch");
      sKeys.put(242, "showIndex");
      sKeys.put(243, "showLayoutTwo");
      sKeys.put(244, "showLoans");
      sKeys.put(245, "showMore");
      sKeys.put(246, "showRemoteGenerateView");
      sKeys.put(247, "showSaveToLocal");
      sKeys.put(248, "showSelectList");
      sKeys.put(249, "showSelectedList");
      sKeys.put(250, "showShadow");
      sKeys.put(251, "showShareImg");
      sKeys.put(252, "showSowingType");
      sKeys.put(253, "showUnread");
      sKeys.put(254, "showVerificationCodeHint");
      sKeys.put(255, "soilInfo");
      sKeys.put(256, "soilMeterDetail");
      sKeys.put(257, "solutionInfoList");
      sKeys.put(258, "speakData");
      sKeys.put(259, "status");
      sKeys.put(260, "subTitle");
      sKeys.put(261, "success");
      sKeys.put(262, "tag");
      sKeys.put(263, "task");
      sKeys.put(264, "tempNum");
      sKeys.put(265, "tempSetting");
      sKeys.put(266, "tempValue");
      sKeys.put(267, "theHttpExecuted");
      sKeys.put(268, "thematic");
      sKeys.put(269, "thematicCode");
      sKeys.put(270, "tip");
      sKeys.put(271, "title");
      sKeys.put(272, "titleAddress");
      sKeys.put(273, "titleColor");
      sKeys.put(274, "titleIcon");
      sKeys.put(275, "titleLeftIcon");
      sKeys.put(276, "titleText");
      sKeys.put(277, "topic");
      sKeys.put(278, "total");
      sKeys.put(279, "totalComment");
      sKeys.put(280, "type");
      sKeys.put(281, "unClickable");
      sKeys.put(282, "unReadNum");
      sKeys.put(283, "url");
      sKeys.put(284, "user");
      sKeys.put(285, "userGrade");
      sKeys.put(286, "userProfile");
      sKeys.put(287, "valve");
      sKeys.put(288, "vertical");
      sKeys.put(289, "viewModel");
      sKeys.put(290, "visibleGone");
      sKeys.put(291, "vm");
      sKeys.put(292, "walkAroundEnabled");
      sKeys.put(293, "wallet");
      sKeys.put(294, "waterDemandList");
      sKeys.put(295, "weather");
      sKeys.put(296, "weatherAlert");
      sKeys.put(297, "weatherStationDetail");
      sKeys.put(298, "weatherWarn");
      sKeys.put(299, "withoutFarm");
      sKeys.put(300, "year");
      // Id 301 is the last, matching the capacity of 302.
      sKeys.put(301, "yichang");
    }
  }

  /**
   * Holder loaded only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys are the same tag strings the switch compares, and values the same resource ids
      // INTERNAL_LAYOUT_ID_LOOKUP holds, so the two lookups invert each other.
      sKeys.put("layout/argclib_weather_15days_item_0", com.solviza.argc.weather.R.layout.argclib_weather_15days_item);
      sKeys.put("layout/argclib_weather_40days_item_0", com.solviza.argc.weather.R.layout.argclib_weather_40days_item);
      sKeys.put("layout/argclib_weather_48hours_item_0", com.solviza.argc.weather.R.layout.argclib_weather_48hours_item);
      sKeys.put("layout/argclib_weather_act_hist_disaster_0", com.solviza.argc.weather.R.layout.argclib_weather_act_hist_disaster);
      sKeys.put("layout/argclib_weather_activity_temp_rain_0", com.solviza.argc.weather.R.layout.argclib_weather_activity_temp_rain);
      sKeys.put("layout/argclib_weather_activity_weather_0", com.solviza.argc.weather.R.layout.argclib_weather_activity_weather);
      sKeys.put("layout/argclib_weather_activity_weather_detail_0", com.solviza.argc.weather.R.layout.argclib_weather_activity_weather_detail);
      sKeys.put("layout/argclib_weather_activity_weather_stations_details_0", com.solviza.argc.weather.R.layout.argclib_weather_activity_weather_stations_details);
      sKeys.put("layout/argclib_weather_dialog_date_picker_0", com.solviza.argc.weather.R.layout.argclib_weather_dialog_date_picker);
      sKeys.put("layout/argclib_weather_dialog_locate_permission_0", com.solviza.argc.weather.R.layout.argclib_weather_dialog_locate_permission);
      sKeys.put("layout/argclib_weather_dialog_picker_0", com.solviza.argc.weather.R.layout.argclib_weather_dialog_picker);
      sKeys.put("layout/argclib_weather_dialog_select_time_0", com.solviza.argc.weather.R.layout.argclib_weather_dialog_select_time);
      sKeys.put("layout/argclib_weather_dialog_weather_guide_0", com.solviza.argc.weather.R.layout.argclib_weather_dialog_weather_guide);
      sKeys.put("layout/argclib_weather_disaster_control_item_view_0", com.solviza.argc.weather.R.layout.argclib_weather_disaster_control_item_view);
      sKeys.put("layout/argclib_weather_fragment_history_data_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_history_data);
      sKeys.put("layout/argclib_weather_fragment_rain_graph_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_rain_graph);
      sKeys.put("layout/argclib_weather_fragment_rain_num_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_rain_num);
      sKeys.put("layout/argclib_weather_fragment_temp_graph_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_graph);
      sKeys.put("layout/argclib_weather_fragment_temp_num_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_num);
      sKeys.put("layout/argclib_weather_fragment_temp_rain_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_rain);
      sKeys.put("layout/argclib_weather_fragment_temp_rain_merge_layout_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_temp_rain_merge_layout);
      sKeys.put("layout/argclib_weather_fragment_weather_feedback_0", com.solviza.argc.weather.R.layout.argclib_weather_fragment_weather_feedback);
      sKeys.put("layout/argclib_weather_home_weather_view_0", com.solviza.argc.weather.R.layout.argclib_weather_home_weather_view);
      sKeys.put("layout/argclib_weather_home_weather_view_backup_0", com.solviza.argc.weather.R.layout.argclib_weather_home_weather_view_backup);
      sKeys.put("layout/argclib_weather_item_history_data_0", com.solviza.argc.weather.R.layout.argclib_weather_item_history_data);
      sKeys.put("layout/argclib_weather_item_rain_num_0", com.solviza.argc.weather.R.layout.argclib_weather_item_rain_num);
      sKeys.put("layout/argclib_weather_item_temp_num_0", com.solviza.argc.weather.R.layout.argclib_weather_item_temp_num);
      sKeys.put("layout/argclib_weather_item_weather_factor_0", com.solviza.argc.weather.R.layout.argclib_weather_item_weather_factor);
      sKeys.put("layout/argclib_weather_item_weather_search_0", com.solviza.argc.weather.R.layout.argclib_weather_item_weather_search);
      sKeys.put("layout/argclib_weather_precip_now_casting_0", com.solviza.argc.weather.R.layout.argclib_weather_precip_now_casting);
      sKeys.put("layout/argclib_weather_temprain_settings_layout_0", com.solviza.argc.weather.R.layout.argclib_weather_temprain_settings_layout);
      sKeys.put("layout/argclib_weather_tmprain_lable_view_0", com.solviza.argc.weather.R.layout.argclib_weather_tmprain_lable_view);
      sKeys.put("layout/argclib_weather_view_disaster_control_0", com.solviza.argc.weather.R.layout.argclib_weather_view_disaster_control);
      sKeys.put("layout/argclib_weather_view_disaster_detail_item_0", com.solviza.argc.weather.R.layout.argclib_weather_view_disaster_detail_item);
      sKeys.put("layout/argclib_weather_view_feedback_success_0", com.solviza.argc.weather.R.layout.argclib_weather_view_feedback_success);
      sKeys.put("layout/argclib_weather_view_hist_disaster_0", com.solviza.argc.weather.R.layout.argclib_weather_view_hist_disaster);
      sKeys.put("layout/argclib_weather_view_switch_year_0", com.solviza.argc.weather.R.layout.argclib_weather_view_switch_year);
      sKeys.put("layout/argclib_weather_view_temp_rain_0", com.solviza.argc.weather.R.layout.argclib_weather_view_temp_rain);
      sKeys.put("layout/argclib_weather_view_weather_detail_scroll_0", com.solviza.argc.weather.R.layout.argclib_weather_view_weather_detail_scroll);
      sKeys.put("layout/argclib_weather_view_weather_feedback_item_0", com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item);
      sKeys.put("layout/argclib_weather_view_weather_setting_0", com.solviza.argc.weather.R.layout.argclib_weather_view_weather_setting);
      sKeys.put("layout/argclib_weather_view_year_list_0", com.solviza.argc.weather.R.layout.argclib_weather_view_year_list);
      sKeys.put("layout/argclib_weather_weather_alert_detail_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_alert_detail_view);
      sKeys.put("layout/argclib_weather_weather_alert_item_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_alert_item_view);
      sKeys.put("layout/argclib_weather_weather_alert_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_alert_view);
      sKeys.put("layout/argclib_weather_weather_layout_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_layout);
      sKeys.put("layout/argclib_weather_weather_search_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_search_view);
      sKeys.put("layout/argclib_weather_weather_stations_item_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_stations_item_view);
      sKeys.put("layout/argclib_weather_weather_stations_type_item_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_stations_type_item_view);
      // The 50th entry, matching the 50 codes and switch cases.
      sKeys.put("layout/argclib_weather_weather_view_0", com.solviza.argc.weather.R.layout.argclib_weather_weather_view);
    }
  }
}
