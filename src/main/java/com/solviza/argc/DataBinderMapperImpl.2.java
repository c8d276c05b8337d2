package com.solviza.argc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.databinding.ActAboutUsBindingImpl;
import com.solviza.argc.databinding.ActAddTopicBindingImpl;
import com.solviza.argc.databinding.ActArticleBindingImpl;
import com.solviza.argc.databinding.ActArticleListBindingImpl;
import com.solviza.argc.databinding.ActCommLayoutBindingImpl;
import com.solviza.argc.databinding.ActCommLayoutNestedBindingImpl;
import com.solviza.argc.databinding.ActCommonWebBindingImpl;
import com.solviza.argc.databinding.ActCreateFarmBindingImpl;
import com.solviza.argc.databinding.ActCreateWatchLandBindingImpl;
import com.solviza.argc.databinding.ActDetailLandBindingImpl;
import com.solviza.argc.databinding.ActDryingBindingImpl;
import com.solviza.argc.databinding.ActFarmerShowPublishBindingImpl;
import com.solviza.argc.databinding.ActGrouthCreationBindingImpl;
import com.solviza.argc.databinding.ActGrouthDetailBindingImpl;
import com.solviza.argc.databinding.ActHelpwinWebBindingImpl;
import com.solviza.argc.databinding.ActMainBindingImpl;
import com.solviza.argc.databinding.ActNcalendarLayoutBindingImpl;
import com.solviza.argc.databinding.ActNetworkCheckBindingImpl;
import com.solviza.argc.databinding.ActRemoteLearnBindingImpl;
import com.solviza.argc.databinding.ActServiceCenterListBindingImpl;
import com.solviza.argc.databinding.ActSettingBindingImpl;
import com.solviza.argc.databinding.ActShowLocInMapBindingImpl;
import com.solviza.argc.databinding.ActWeatherHistDisasterBindingImpl;
import com.solviza.argc.databinding.ActWelcomeBindingImpl;
import com.solviza.argc.databinding.ActivityArticleNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityCameraBindingImpl;
import com.solviza.argc.databinding.ActivityChooseCropDateBindingImpl;
import com.solviza.argc.databinding.ActivityCropEditBindingImpl;
import com.solviza.argc.databinding.ActivityCropManageBindingImpl;
import com.solviza.argc.databinding.BaseContainerBindingImpl;
import com.solviza.argc.databinding.BindAccountBindingImpl;
import com.solviza.argc.databinding.BindingSetupBindingImpl;
import com.solviza.argc.databinding.CashCropFarmingLayoutBindingImpl;
import com.solviza.argc.databinding.CashCropLayoutBindingImpl;
import com.solviza.argc.databinding.CashCropSelcLayoutBindingImpl;
import com.solviza.argc.databinding.ChooseLocationViewImpl;
import com.solviza.argc.databinding.ChooseValveLocationViewImpl;
import com.solviza.argc.databinding.CommonWebViewCompatImpl;
import com.solviza.argc.databinding.CommonWebViewSystemCompatImpl;
import com.solviza.argc.databinding.ContainerBindingImpl;
import com.solviza.argc.databinding.ContractInfoRootViewImpl;
import com.solviza.argc.databinding.ContractInfoViewImpl;
import com.solviza.argc.databinding.ContractSimpleInfoViewImpl;
import com.solviza.argc.databinding.FarmManageActivityViewImpl;
import com.solviza.argc.databinding.InputCodeBindingImpl;
import com.solviza.argc.databinding.IntentionHomeBindingImpl;
import com.solviza.argc.databinding.IotWebFragmentViewBindingImpl;
import com.solviza.argc.databinding.ScanCodeViewImpl;
import com.solviza.argc.databinding.SetupValveViewImpl;
import com.solviza.argc.databinding.WebBridgeBindingImpl;

/**
 * Data binder mapper: maps a layout tag and id to the generated binding
 * implementation for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one root view from its layout id and the tag that view carries. It
     * covers ids 1 through 50. Each id accepts exactly one tag and returns a new binding object on
     * every call, so two calls for the same view give two separate bindings. Ids outside that
     * range return null instead of throwing, and callers must handle that differently from the
     * exception thrown for a bad tag.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // The case numbers follow the alphabetical order of the layout names, from act_about_us at
        // 1 to activity_crop_manage at 50. Each number is matched against the id passed in.
        // Adding, removing or renaming a layout must keep every number paired with the same tag
        // and class here.
        switch (layoutId) {
        case 1: {
          // The constant is on the left, so a null tag makes equals return false and reaches the
          // throw below instead of raising a NullPointerException. The match is exact: a tag with
          // another prefix, or a suffix other than _0, is rejected even when the layout name
          // itself is right.
          if ("layout/act_about_us_0".equals(tag)) {
            return new ActAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and prints the received tag, which shows as
          // "null" when there was none. A mismatch here means the view passed in does not carry
          // the tag that belongs to this layout id.
          throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/act_add_topic_0".equals(tag)) {
            return new ActAddTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_topic is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/act_article_0".equals(tag)) {
            return new ActArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/act_article_list_0".equals(tag)) {
            return new ActArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article_list is invalid. Received: " + tag);
        }
        case 5: {
          // From here on, several layout names and class names do not share a stem;
          // act_binding_inputcode_layout builds InputCodeBindingImpl. The pairing exists only in
          // this switch, so renaming either side means editing both the tag string and the
          // constructor call.
          if ("layout/act_binding_inputcode_layout_0".equals(tag)) {
            return new InputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_binding_inputcode_layout is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/act_binding_layout_0".equals(tag)) {
            return new BindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_binding_layout is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/act_binding_setup_layout_0".equals(tag)) {
            return new BindingSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_binding_setup_layout is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/act_cash_crop_farming_layout_0".equals(tag)) {
            return new CashCropFarmingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_crop_farming_layout is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/act_cash_crop_layout_0".equals(tag)) {
            return new CashCropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_crop_layout is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/act_cash_crop_selc_layout_0".equals(tag)) {
            return new CashCropSelcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_crop_selc_layout is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/act_choose_location_0".equals(tag)) {
            return new ChooseLocationViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_location is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/act_choose_valve_location_0".equals(tag)) {
            return new ChooseValveLocationViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_valve_location is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/act_com_web_compat_0".equals(tag)) {
            return new CommonWebViewCompatImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_com_web_compat is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/act_com_web_system_compat_0".equals(tag)) {
            return new CommonWebViewSystemCompatImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_com_web_system_compat is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/act_comm_layout_0".equals(tag)) {
            return new ActCommLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comm_layout is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/act_comm_layout_nested_0".equals(tag)) {
            return new ActCommLayoutNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comm_layout_nested is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/act_common_web_0".equals(tag)) {
            return new ActCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_web is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/act_container_binding_layout_0".equals(tag)) {
            // This layout and activity_base_binding_layout (case 46) build two distinct classes,
            // ContainerBindingImpl and BaseContainerBindingImpl. They are not interchangeable
            // despite the similar names.
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_container_binding_layout is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/act_contract_info_0".equals(tag)) {
            return new ContractInfoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contract_info is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/act_contract_info_root_0".equals(tag)) {
            return new ContractInfoRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contract_info_root is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/act_contract_simple_info_0".equals(tag)) {
            return new ContractSimpleInfoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contract_simple_info is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/act_create_farm_0".equals(tag)) {
            return new ActCreateFarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_farm is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/act_create_watch_land_0".equals(tag)) {
            return new ActCreateWatchLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_watch_land is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/act_detail_land_0".equals(tag)) {
            return new ActDetailLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_detail_land is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/act_drying_0".equals(tag)) {
            return new ActDryingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_drying is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/act_farm_manager_0".equals(tag)) {
            // The tag stem is farm_manager while the class is FarmManageActivityViewImpl. The
            // string must match the view's tag character for character, so it cannot be aligned
            // with the class name without changing the tag as well.
            return new FarmManageActivityViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_farm_manager is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/act_farmer_show_publish_0".equals(tag)) {
            return new ActFarmerShowPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_farmer_show_publish is invalid. Received: " + tag);
        }
        case 28: {
          // The spelling grouth is part of the layout name, and the tags for cases 28 and 29 only
          // match with it as written.
          if ("layout/act_grouth_creation_0".equals(tag)) {
            return new ActGrouthCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_grouth_creation is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/act_grouth_detail_0".equals(tag)) {
            return new ActGrouthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_grouth_detail is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/act_helpwin_web_0".equals(tag)) {
            return new ActHelpwinWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_helpwin_web is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/act_intention2_list_0".equals(tag)) {
            // The 2 in act_intention2_list is part of the tag. IntentionHomeBindingImpl is reached
            // only with that exact string.
            return new IntentionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_intention2_list is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/act_iot_fragment_webview_0".equals(tag)) {
            return new IotWebFragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_iot_fragment_webview is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/act_ncalendar_layout_0".equals(tag)) {
            return new ActNcalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ncalendar_layout is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/act_network_check_0".equals(tag)) {
            return new ActNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_network_check is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/act_remote_learn_0".equals(tag)) {
            return new ActRemoteLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_remote_learn is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/act_scan_code_0".equals(tag)) {
            return new ScanCodeViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_scan_code is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/act_service_center_list_0".equals(tag)) {
            return new ActServiceCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_center_list is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/act_setup_valve_0".equals(tag)) {
            return new SetupValveViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setup_valve is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/act_show_loc_in_map_0".equals(tag)) {
            return new ActShowLocInMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_show_loc_in_map is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/act_weather_hist_disaster_0".equals(tag)) {
            return new ActWeatherHistDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_weather_hist_disaster is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/act_web_bridge_layout_0".equals(tag)) {
            return new WebBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web_bridge_layout is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/act_welcome_0".equals(tag)) {
            return new ActWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_welcome is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_article_notify_list_0".equals(tag)) {
            return new ActivityArticleNotifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_notify_list is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_base_binding_layout_0".equals(tag)) {
            return new BaseContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_binding_layout is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_choose_crop_date_0".equals(tag)) {
            return new ActivityChooseCropDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_crop_date is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_crop_edit_0".equals(tag)) {
            return new ActivityCropEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_edit is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_crop_manage_0".equals(tag)) {
            return new ActivityCropManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_manage is invalid. Received: " + tag);
        }
      }
      // Reached only when layoutId matches no case. No exception is raised here, so an unknown id
      // shows up as a null binding at the caller.
      return null;
    }

}
