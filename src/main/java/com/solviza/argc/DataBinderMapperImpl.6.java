package com.solviza.argc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.ItemGrassInfoBindingImpl;
import com.solviza.argc.databinding.ItemGrowthCircleProgressBindingImpl;
import com.solviza.argc.databinding.ItemGrowthDiseaseBindingImpl;
import com.solviza.argc.databinding.ItemGrowthLineProgressBindingImpl;
import com.solviza.argc.databinding.ItemGrowthRadioBindingImpl;
import com.solviza.argc.databinding.ItemGrowthTitleBindingImpl;
import com.solviza.argc.databinding.ItemHistoryDataBindingImpl;
import com.solviza.argc.databinding.ItemHomeArticleBindingImpl;
import com.solviza.argc.databinding.ItemHomeEntryBindingImpl;
import com.solviza.argc.databinding.ItemHomeMsgBindingImpl;
import com.solviza.argc.databinding.ItemInputBindingImpl;
import com.solviza.argc.databinding.ItemLandremoteNotifyBindingImpl;
import com.solviza.argc.databinding.ItemLeaseBengBindingImpl;
import com.solviza.argc.databinding.ItemLeaseListBindingImpl;
import com.solviza.argc.databinding.ItemMarketSituationBindingImpl;
import com.solviza.argc.databinding.ItemMessageCenterBindingImpl;
import com.solviza.argc.databinding.ItemMessageUserTypeLayoutBindingImpl;
import com.solviza.argc.databinding.ItemMorePhoneBindingImpl;
import com.solviza.argc.databinding.ItemMyFunctionBindingImpl;
import com.solviza.argc.databinding.ItemMyLandExportListViewImpl;
import com.solviza.argc.databinding.ItemMyLandInfoBindingImpl;
import com.solviza.argc.databinding.ItemMyLandListViewImpl;
import com.solviza.argc.databinding.ItemMyServicelayoutBindingImpl;
import com.solviza.argc.databinding.ItemObservePointBindingImpl;
import com.solviza.argc.databinding.ItemPopularUserBindingImpl;
import com.solviza.argc.databinding.ItemPositionSearchBindingImpl;
import com.solviza.argc.databinding.ItemRainNumBindingImpl;
import com.solviza.argc.databinding.ItemRemoteExceptionNotifyBindingImpl;
import com.solviza.argc.databinding.ItemReviewZhongyijiBindingImpl;
import com.solviza.argc.databinding.ItemSearchFarmerResultBindingImpl;
import com.solviza.argc.databinding.ItemServiceCenterInfoBindingImpl;
import com.solviza.argc.databinding.ItemSoilFuncBindingImpl;
import com.solviza.argc.databinding.ItemTempNumBindingImpl;
import com.solviza.argc.databinding.ItemTipSearchBindingImpl;
import com.solviza.argc.databinding.ItemWatchLandMessageNotifyBindingImpl;
import com.solviza.argc.databinding.ItemWeatherFactorBindingImpl;
import com.solviza.argc.databinding.ItemWeatherWarnBindingImpl;
import com.solviza.argc.databinding.LandColorSelectViewBindingImpl;
import com.solviza.argc.databinding.LandOperationBindingImpl;
import com.solviza.argc.databinding.MachineViewImpl;
import com.solviza.argc.databinding.MarketSituationHeadBindingImpl;
import com.solviza.argc.databinding.MigrateLandItemBindingImpl;
import com.solviza.argc.databinding.MyReportBindingImpl;
import com.solviza.argc.databinding.RainFallListItemViewImpl;
import com.solviza.argc.databinding.ServRecordBindingImpl;
import com.solviza.argc.databinding.ServRecordItemBindingImpl;
import com.solviza.argc.databinding.ServRecordItemPicBindingImpl;
import com.solviza.argc.databinding.SwitchCenterBindingImpl;
import com.solviza.argc.databinding.ValveExceptionItemViewImpl;
import com.solviza.argc.databinding.WeatherAlertItemViewImpl;

/**
 * Builds the binding object for an inflated view from its layout id and root tag. Every recognised
 * id either returns a new binding or throws, so no partly matched binding is ever returned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 201..250 to their binding implementations.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id chooses which layout is expected, and the tag then confirms the view really came from
    // that layout. Both must agree, so a view inflated from one layout can never be given another
    // layout's binding class.
    switch(internalId) {
      // The case numbers run without gaps from 201 to 250, one per layout. Adding a layout inside
      // this range shifts the ids of every later case.
      case  201: {
        // The constant sits on the left of equals, so a null tag cannot cause a
        // NullPointerException. It fails the match and reaches the throw below, and the message
        // shows "null". The match is exact: the "layout/" prefix and the "_0" suffix must both be
        // present.
        if ("layout/item_grass_info_0".equals(tag)) {
          return new ItemGrassInfoBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag that arrived, so a mismatch can
        // be traced from the log alone.
        throw new IllegalArgumentException("The tag for item_grass_info is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_growth_circle_progress_0".equals(tag)) {
          return new ItemGrowthCircleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_circle_progress is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_growth_disease_0".equals(tag)) {
          return new ItemGrowthDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_disease is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_growth_line_progress_0".equals(tag)) {
          return new ItemGrowthLineProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_line_progress is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_growth_radio_0".equals(tag)) {
          return new ItemGrowthRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_radio is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_growth_title_0".equals(tag)) {
          return new ItemGrowthTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_title is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_history_data_0".equals(tag)) {
          return new ItemHistoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_data is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_home_article_0".equals(tag)) {
          return new ItemHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_article is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_home_entry_0".equals(tag)) {
          return new ItemHomeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_entry is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_home_msg_0".equals(tag)) {
          return new ItemHomeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_msg is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_input_0".equals(tag)) {
          return new ItemInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_landremote_notify_0".equals(tag)) {
          return new ItemLandremoteNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_landremote_notify is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_lease_beng_0".equals(tag)) {
          return new ItemLeaseBengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lease_beng is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_lease_list_0".equals(tag)) {
          return new ItemLeaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lease_list is invalid. Received: " + tag);
      }
      case  215: {
        // The binding class name does not follow the layout name here. The tag string is the only
        // link between item_machine and MachineViewImpl, so renaming the layout means updating the
        // id, the tag and the message together.
        if ("layout/item_machine_0".equals(tag)) {
          return new MachineViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine is invalid. Received: " + tag);
      }
      case  216: {
        // The head layout comes just before the plain market situation layout. The two tags differ
        // only by "_head", so the cases must not be swapped.
        if ("layout/item_market_situation_head_layout_0".equals(tag)) {
          return new MarketSituationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_situation_head_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_market_situation_layout_0".equals(tag)) {
          return new ItemMarketSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_situation_layout is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_message_user_type_layout_0".equals(tag)) {
          return new ItemMessageUserTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_user_type_layout is invalid. Received: " + tag);
      }
      case  220: {
        // item_migrate_land_farm_info maps to MigrateLandItemBindingImpl. The class name drops
        // "farm_info", so it cannot be found from the layout name.
        if ("layout/item_migrate_land_farm_info_0".equals(tag)) {
          return new MigrateLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_migrate_land_farm_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_more_phone_layout_0".equals(tag)) {
          return new ItemMorePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_phone_layout is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_my_function_0".equals(tag)) {
          return new ItemMyFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_function is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_my_land_info_0".equals(tag)) {
          return new ItemMyLandInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_land_info is invalid. Received: " + tag);
      }
      case  224: {
        // item_my_land_list (case 224) and item_my_land_list_export (case 225) also share a
        // prefix. Because equals compares the whole string, one tag can never satisfy the other
        // case.
        if ("layout/item_my_land_list_0".equals(tag)) {
          return new ItemMyLandListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_land_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_my_land_list_export_0".equals(tag)) {
          return new ItemMyLandExportListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_land_list_export is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_my_servicelayout_0".equals(tag)) {
          return new ItemMyServicelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_servicelayout is invalid. Received: " + tag);
      }
      case  227: {
        // item_myreport_func_layout maps to MyReportBindingImpl. The class name drops
        // "func_layout".
        if ("layout/item_myreport_func_layout_0".equals(tag)) {
          return new MyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myreport_func_layout is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_observe_point_0".equals(tag)) {
          return new ItemObservePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_observe_point is invalid. Received: " + tag);
      }
      case  229: {
        // item_pop maps to LandOperationBindingImpl, whose name shares nothing with the layout.
        // Search by tag, not by class name, when tracing this binding.
        if ("layout/item_pop_0".equals(tag)) {
          return new LandOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_popular_user_0".equals(tag)) {
          return new ItemPopularUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_user is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_position_search_0".equals(tag)) {
          return new ItemPositionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_position_search is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_rain_num_0".equals(tag)) {
          return new ItemRainNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rain_num is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_rainfall_view_0".equals(tag)) {
          return new RainFallListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rainfall_view is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_remote_exception_notify_0".equals(tag)) {
          return new ItemRemoteExceptionNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_exception_notify is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_review_zhongyiji_0".equals(tag)) {
          return new ItemReviewZhongyijiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_zhongyiji is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_search_farmer_result_0".equals(tag)) {
          return new ItemSearchFarmerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_farmer_result is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_serv_record_layout_0".equals(tag)) {
          return new ServRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serv_record_layout is invalid. Received: " + tag);
      }
      case  238: {
        // The naming crosses over here: item_serv_record_notify maps to ServRecordBindingImpl, and
        // item_serv_record_layout (above) maps to ServRecordItemBindingImpl. Swapping them would
        // pair views with the wrong binding class.
        if ("layout/item_serv_record_notify_0".equals(tag)) {
          return new ServRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serv_record_notify is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_serv_record_pics_0".equals(tag)) {
          return new ServRecordItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serv_record_pics is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_service_center_info_0".equals(tag)) {
          return new ItemServiceCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_center_info is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_soil_func_layout_0".equals(tag)) {
          return new ItemSoilFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soil_func_layout is invalid. Received: " + tag);
      }
      case  242: {
        // item_switch_center_pop maps to SwitchCenterBindingImpl, without the "pop" part of the
        // layout name.
        if ("layout/item_switch_center_pop_0".equals(tag)) {
          return new SwitchCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_center_pop is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_temp_num_0".equals(tag)) {
          return new ItemTempNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_num is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_tip_search_0".equals(tag)) {
          return new ItemTipSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_search is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_valve_exception_0".equals(tag)) {
          return new ValveExceptionItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valve_exception is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_watch_land_message_notify_0".equals(tag)) {
          return new ItemWatchLandMessageNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_land_message_notify is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_weather_alert_view_0".equals(tag)) {
          return new WeatherAlertItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_alert_view is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_weather_factor_0".equals(tag)) {
          return new ItemWeatherFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_factor is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_weather_warn_0".equals(tag)) {
          return new ItemWeatherWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_warn is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/land_color_select_view_0".equals(tag)) {
          return new LandColorSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_color_select_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 201..250 falls through to null instead of throwing, so callers must read null
    // as "no binding for this id". Only a known id with a wrong tag throws.
    return null;
  }

  }
