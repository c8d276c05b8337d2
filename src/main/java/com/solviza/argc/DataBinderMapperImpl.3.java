package com.solviza.argc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.ActivityFarmDisasterBindingImpl;
import com.solviza.argc.databinding.ActivityFarmDisasterNoticeBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramDetailBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramInputBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityFarmReportBindingImpl;
import com.solviza.argc.databinding.ActivityFarmerShowDetailBindingImpl;
import com.solviza.argc.databinding.ActivityFarmerShowNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityFarmerShowSearchResultListBindingImpl;
import com.solviza.argc.databinding.ActivityGrowthPointsInputBindingImpl;
import com.solviza.argc.databinding.ActivityIntention2DetailBindingImpl;
import com.solviza.argc.databinding.ActivityIntention2MyOrderBindingImpl;
import com.solviza.argc.databinding.ActivityIntention2OrderDetailBindingImpl;
import com.solviza.argc.databinding.ActivityLandDetailBindingImpl;
import com.solviza.argc.databinding.ActivityLoginBindingImpl;
import com.solviza.argc.databinding.ActivityLogoutStep1BindingImpl;
import com.solviza.argc.databinding.ActivityLogoutStep2BindingImpl;
import com.solviza.argc.databinding.ActivityLogoutStep3BindingImpl;
import com.solviza.argc.databinding.ActivityMapCenterBindingImpl;
import com.solviza.argc.databinding.ActivityMapWebBindingImpl;
import com.solviza.argc.databinding.ActivityMapperAgronomistBindingImpl;
import com.solviza.argc.databinding.ActivityMessageCenterBindingImpl;
import com.solviza.argc.databinding.ActivityMessageNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityMessageSettingBindingImpl;
import com.solviza.argc.databinding.ActivityMyCollectionBindingImpl;
import com.solviza.argc.databinding.ActivityMyLandListBindingImpl;
import com.solviza.argc.databinding.ActivityPestsDetailBindingImpl;
import com.solviza.argc.databinding.ActivityPestsDisasterBindingImpl;
import com.solviza.argc.databinding.ActivityPrivacyPolicyBindingImpl;
import com.solviza.argc.databinding.ActivityRemoteDesBindingImpl;
import com.solviza.argc.databinding.ActivityRemoteExceptionNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityScanResultBindingImpl;
import com.solviza.argc.databinding.ActivityServRecordNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityShowUserHomepageBindingImpl;
import com.solviza.argc.databinding.ActivityWeatherBindingImpl;
import com.solviza.argc.databinding.ArgclibMapViewCountDownLayoutNewBindingImpl;
import com.solviza.argc.databinding.CallDialogWithNameBindingImpl;
import com.solviza.argc.databinding.ConfirmView2Impl;
import com.solviza.argc.databinding.ConfirmView3Impl;
import com.solviza.argc.databinding.ConfirmViewImpl;
import com.solviza.argc.databinding.ContactsItemBindingImpl;
import com.solviza.argc.databinding.DebugBindingImpl;
import com.solviza.argc.databinding.DialogCallBindingImpl;
import com.solviza.argc.databinding.LandDetailNewEntryBindingImpl;
import com.solviza.argc.databinding.MessageListBindingImpl;
import com.solviza.argc.databinding.NewServRecordBindingImpl;
import com.solviza.argc.databinding.WeatherWarnDetailBindingImpl;
import com.solviza.argc.databinding.WeatherWarnListBindingImpl;
import com.solviza.argc.databinding.ZnCommBottomSelcItemBindingImpl;

/**
 * Mapper that turns a layout id and the tag found on a layout's root view into a binding object.
 * This file covers ids 51 through 100 in one private method. Every other id falls to the default
 * branch and yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to the matching view data binding implementation, validating the layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. The ids here run
    // in alphabetical order of layout name. An id, its tag literal and its constructor must
    // therefore be changed together, never reordered on their own.
    switch(internalId) {
      // The tag check is an exact, case-sensitive string match. It needs the "layout/" prefix and
      // the "_0" suffix. A tag such as "layout/activity_farm_disaster_1" or
      // "activity_farm_disaster_0" is rejected even though the layout name matches.
      case 51: {
        // The literal is the receiver of equals, so a null tag makes the check false instead of
        // raising NullPointerException. Control then reaches the throw below, and the message ends
        // with "Received: null".
        if ("layout/activity_farm_disaster_0".equals(tag)) {
          return new ActivityFarmDisasterBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not a fallthrough. Unlike an unknown id, which
        // returns null, this throws so the caller cannot silently continue with no binding. The
        // message drops the prefix and suffix and shows the raw tag that arrived. For example, id
        // 66 with tag "layout/activity_login_1" gives "The tag for activity_login is invalid.
        // Received: layout/activity_login_1".
        throw new IllegalArgumentException("The tag for activity_farm_disaster is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_farm_disaster_notice_0".equals(tag)) {
          // The layout activity_message_list is bound by MessageListBindingImpl, not by a class
          // named after the layout. Searching for the layout name will not find this constructor.
          return new ActivityFarmDisasterNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_disaster_notice is invalid. Received: " + tag);
      }
      case 53: {
        // The layout activity_new_land_detail_layout maps to LandDetailNewEntryBindingImpl. The
        // class name does not follow the layout name, so a rename of either must update this case
        // by hand.
        if ("layout/activity_farm_program_0".equals(tag)) {
          return new ActivityFarmProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_farm_program_detail_0".equals(tag)) {
          // The layout activity_serv_record_list maps to NewServRecordBindingImpl. It is distinct
          // from ActivityServRecordNotifyListBindingImpl in the next case, even though the layout
          // names are close.
          return new ActivityFarmProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program_detail is invalid. Received: " + tag);
      }
      // Both weather warning layouts (ids 90 and 91) use classes without the Activity prefix. The
      // tag still carries the full activity_ layout name.
      case 55: {
        if ("layout/activity_farm_program_input_0".equals(tag)) {
          return new ActivityFarmProgramInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program_input is invalid. Received: " + tag);
      }
      case 56: {
        // The layout dialog_comm_bottom_layout maps to ZnCommBottomSelcItemBindingImpl. That class
        // name shares nothing with the layout name, so this pairing exists only here.
        if ("layout/activity_farm_program_notify_list_0".equals(tag)) {
          // Ids 98, 99 and 100 map dialog_common, dialog_common2 and dialog_common3 to
          // ConfirmViewImpl, ConfirmView2Impl and ConfirmView3Impl. The trailing digit in each tag
          // and class must stay matched: a "layout/dialog_common2_0" tag under id 98 throws rather
          // than building ConfirmView2Impl.
          return new ActivityFarmProgramNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program_notify_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_farm_report_0".equals(tag)) {
          return new ActivityFarmReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_report is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_farmer_show_detail_0".equals(tag)) {
          return new ActivityFarmerShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_show_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_farmer_show_notify_list_0".equals(tag)) {
          return new ActivityFarmerShowNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_show_notify_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_farmer_show_search_result_list_0".equals(tag)) {
          return new ActivityFarmerShowSearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_show_search_result_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_growth_points_input_0".equals(tag)) {
          return new ActivityGrowthPointsInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growth_points_input is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_intention2_detail_0".equals(tag)) {
          return new ActivityIntention2DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intention2_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_intention2_my_order_0".equals(tag)) {
          return new ActivityIntention2MyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intention2_my_order is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_intention2_order_detail_0".equals(tag)) {
          return new ActivityIntention2OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intention2_order_detail is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_land_detail_0".equals(tag)) {
          return new ActivityLandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_detail is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_logout_step1_0".equals(tag)) {
          return new ActivityLogoutStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_step1 is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_logout_step2_0".equals(tag)) {
          return new ActivityLogoutStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_step2 is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_logout_step3_0".equals(tag)) {
          return new ActivityLogoutStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_step3 is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_map_center_0".equals(tag)) {
          return new ActivityMapCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_center is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_map_web_0".equals(tag)) {
          return new ActivityMapWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_web is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_mapper_agronomist_0".equals(tag)) {
          return new ActivityMapperAgronomistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mapper_agronomist is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new MessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_message_notify_list_0".equals(tag)) {
          return new ActivityMessageNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notify_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_my_land_list_0".equals(tag)) {
          return new ActivityMyLandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_land_list is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_new_land_detail_layout_0".equals(tag)) {
          return new LandDetailNewEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_land_detail_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_pests_detail_0".equals(tag)) {
          return new ActivityPestsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pests_detail is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_pests_disaster_0".equals(tag)) {
          return new ActivityPestsDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pests_disaster is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_remote_des_0".equals(tag)) {
          return new ActivityRemoteDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_des is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_remote_exception_notify_list_0".equals(tag)) {
          return new ActivityRemoteExceptionNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_exception_notify_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_scan_result_0".equals(tag)) {
          return new ActivityScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_serv_record_list_0".equals(tag)) {
          return new NewServRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serv_record_list is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_serv_record_notify_list_0".equals(tag)) {
          return new ActivityServRecordNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serv_record_notify_list is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_show_user_homepage_0".equals(tag)) {
          return new ActivityShowUserHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_user_homepage is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_weather_warn_detail_0".equals(tag)) {
          return new WeatherWarnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_warn_detail is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_weather_warn_list_0".equals(tag)) {
          return new WeatherWarnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_warn_list is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/argclib_map_view_count_down_layout_new_0".equals(tag)) {
          return new ArgclibMapViewCountDownLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for argclib_map_view_count_down_layout_new is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/call_dialog_with_name_0".equals(tag)) {
          return new CallDialogWithNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_dialog_with_name is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/contacts_item_0".equals(tag)) {
          return new ContactsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/debug_layout_0".equals(tag)) {
          return new DebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_comm_bottom_layout_0".equals(tag)) {
          return new ZnCommBottomSelcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comm_bottom_layout is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new ConfirmViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_common2_0".equals(tag)) {
          return new ConfirmView2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common2 is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/dialog_common3_0".equals(tag)) {
          return new ConfirmView3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common3 is invalid. Received: " + tag);
      }
      // Any id outside 51 to 100 returns null without looking at the tag. Callers must treat null
      // as "not mapped here" rather than as a failed binding.
      default: {
        return null;
      }
    }
  }

}
