package com.solviza.argc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.CommHasInputBindingImpl;
import com.solviza.argc.databinding.DialogContinueUpdateBindingImpl;
import com.solviza.argc.databinding.DialogFragmentPrivacyPolicyBindingImpl;
import com.solviza.argc.databinding.DialogInputEmailBindingImpl;
import com.solviza.argc.databinding.DialogLoanConfirmBindingImpl;
import com.solviza.argc.databinding.DialogLocatePermissionBindingImpl;
import com.solviza.argc.databinding.DialogLoginPrivacyPolicyBindingImpl;
import com.solviza.argc.databinding.DialogNitrogenAnalysisBindingImpl;
import com.solviza.argc.databinding.DialogNitrogenBindingImpl;
import com.solviza.argc.databinding.DialogRecorderBindingImpl;
import com.solviza.argc.databinding.DialogRemoteHelpBindingImpl;
import com.solviza.argc.databinding.DialogRemoteLoopBindingImpl;
import com.solviza.argc.databinding.DialogRemoteNitrogenGuideBindingImpl;
import com.solviza.argc.databinding.DialogReqNitrogenSuccessBindingImpl;
import com.solviza.argc.databinding.DialogServiceCenterSearchBindingImpl;
import com.solviza.argc.databinding.DialogShareBindingImpl;
import com.solviza.argc.databinding.DialogShowShareBindingImpl;
import com.solviza.argc.databinding.DrawLandFloatButtonBindingImpl;
import com.solviza.argc.databinding.FarmArchivBindingImpl;
import com.solviza.argc.databinding.FarmLandGuideBindingImpl;
import com.solviza.argc.databinding.FarmLandTipBindingImpl;
import com.solviza.argc.databinding.FarmerItemNewBindingImpl;
import com.solviza.argc.databinding.FarmerShowCommentViewBindingImpl;
import com.solviza.argc.databinding.FarmerShowSearchResultPageBindingImpl;
import com.solviza.argc.databinding.FarmingCreateViewChushouImpl;
import com.solviza.argc.databinding.FarmingCreateViewCustomImpl;
import com.solviza.argc.databinding.FarmingCreateViewDayaoImpl;
import com.solviza.argc.databinding.FarmingCreateViewGuangaiImpl;
import com.solviza.argc.databinding.FarmingCreateViewHonggancunchuImpl;
import com.solviza.argc.databinding.FarmingCreateViewShifeiImpl;
import com.solviza.argc.databinding.FarmingCreateViewShougeImpl;
import com.solviza.argc.databinding.FarmingCreateViewYichangImpl;
import com.solviza.argc.databinding.FarmingCreateViewZhengdiImpl;
import com.solviza.argc.databinding.FarmingCreateViewZhiboImpl;
import com.solviza.argc.databinding.FarmingDetailInfoViewImpl;
import com.solviza.argc.databinding.FarmingDetailViewChushouImpl;
import com.solviza.argc.databinding.FarmingDetailViewZhiboImpl;
import com.solviza.argc.databinding.FarmingInfoViewImpl;
import com.solviza.argc.databinding.FarmingTipViewImpl;
import com.solviza.argc.databinding.GrowthItemBindingImpl;
import com.solviza.argc.databinding.HomeOpenScreenViewImpl;
import com.solviza.argc.databinding.InputValveViewImpl;
import com.solviza.argc.databinding.LandAvaluateBindingImpl;
import com.solviza.argc.databinding.ModifyFarmBindingImpl;
import com.solviza.argc.databinding.OptionViewImpl;
import com.solviza.argc.databinding.PickerViewImpl;
import com.solviza.argc.databinding.ZnDateRangeSelectTimeBindingImpl;
import com.solviza.argc.databinding.ZnInternalSelectTimeBindingImpl;
import com.solviza.argc.databinding.ZnMorePhoneBindingImpl;
import com.solviza.argc.databinding.ZnSeclCropBindingImpl;

/**
 * Maps layout ids 101..150 to their generated binding classes. Each id is tied to exactly one tag
 * string and one binding class, so renaming a layout means changing the id's tag literal, its
 * error message and its constructor call together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Given a layout id in 101..150 and the root view's tag, checks the tag and
  // returns the matching generated binding; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, and none falls through to the next case.
    // Only ids with no case at all reach the final null. That keeps a wrong tag for a known id
    // distinct from an id this method does not handle.
    switch (layoutId) {
      case  101: {
        // The literal is on the left of equals, so a null tag simply fails the match and ends in
        // the IllegalArgumentException below rather than a NullPointerException. The match is
        // exact. For example, id 101 with tag "layout/dialog_common_has_input_fun_0" builds
        // CommHasInputBindingImpl, while the same id with any other tag string throws.
        if ("layout/dialog_common_has_input_fun_0".equals(tag)) {
          // The binding is built only after the tag check passes, so a binding constructor never
          // receives a root view whose tag names a different layout.
          return new CommHasInputBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and the "_0" suffix that
        // the check expects. Only the received tag shows what was actually found.
        throw new IllegalArgumentException("The tag for dialog_common_has_input_fun is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_continue_update_0".equals(tag)) {
          return new DialogContinueUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_update is invalid. Received: " + tag);
      }
      case  103: {
        // The binding class name here does not follow the layout name. For id 103 the tag
        // "layout/dialog_date_range_selec_layout_0" builds ZnDateRangeSelectTimeBindingImpl, so
        // the pairing has to be read from the case, not inferred from the names.
        if ("layout/dialog_date_range_selec_layout_0".equals(tag)) {
          // The ZnDateRangeSelectTimeBindingImpl name does not derive from
          // dialog_date_range_selec_layout. The case, not the name, ties this class to that
          // layout.
          return new ZnDateRangeSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_range_selec_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_fragment_privacy_policy_0".equals(tag)) {
          return new DialogFragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_home_open_screen_0".equals(tag)) {
          return new HomeOpenScreenViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_open_screen is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_input_email_0".equals(tag)) {
          return new DialogInputEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_email is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_input_valve_0".equals(tag)) {
          return new InputValveViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_valve is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_land_avaluate_tips_0".equals(tag)) {
          return new LandAvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_land_avaluate_tips is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_loan_confirm_0".equals(tag)) {
          return new DialogLoanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loan_confirm is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_locate_permission_0".equals(tag)) {
          return new DialogLocatePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_locate_permission is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_login_privacy_policy_0".equals(tag)) {
          return new DialogLoginPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_privacy_policy is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_modify_farm_tips_0".equals(tag)) {
          return new ModifyFarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_farm_tips is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_more_phone_layout_0".equals(tag)) {
          return new ZnMorePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_phone_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_nitrogen_0".equals(tag)) {
          return new DialogNitrogenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nitrogen is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_nitrogen_analysis_0".equals(tag)) {
          return new DialogNitrogenAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nitrogen_analysis is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_option_0".equals(tag)) {
          return new OptionViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_picker_0".equals(tag)) {
          return new PickerViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_recorder_0".equals(tag)) {
          return new DialogRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recorder is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_remote_help_0".equals(tag)) {
          return new DialogRemoteHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_help is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_remote_loop_0".equals(tag)) {
          return new DialogRemoteLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_loop is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_remote_nitrogen_guide_0".equals(tag)) {
          return new DialogRemoteNitrogenGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_nitrogen_guide is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_req_nitrogen_success_0".equals(tag)) {
          return new DialogReqNitrogenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_req_nitrogen_success is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_selc_crop_0".equals(tag)) {
          return new ZnSeclCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selc_crop is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_selc_time_func_layout_0".equals(tag)) {
          return new ZnInternalSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selc_time_func_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_service_center_search_0".equals(tag)) {
          return new DialogServiceCenterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_center_search is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_show_share_0".equals(tag)) {
          return new DialogShowShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_share is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/draw_land_float_button_0".equals(tag)) {
          return new DrawLandFloatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_land_float_button is invalid. Received: " + tag);
      }
      // Id 129 pairs the layout farm_fragment with FarmArchivBindingImpl. Searching the binding
      // classes by layout name will not find this one.
      case  129: {
        if ("layout/farm_fragment_0".equals(tag)) {
          return new FarmArchivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_fragment is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/farm_growth_list_item_view_new_0".equals(tag)) {
          // The layout farm_growth_list_item_view_new is bound by GrowthItemBindingImpl. Neither
          // "farm", "list" nor "new" appears in the class name.
          return new GrowthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_growth_list_item_view_new is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/farm_land_guide_0".equals(tag)) {
          return new FarmLandGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_land_guide is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/farm_land_tip_0".equals(tag)) {
          return new FarmLandTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_land_tip is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/farmer_item_new_0".equals(tag)) {
          return new FarmerItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_item_new is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/farmer_show_comment_view_0".equals(tag)) {
          return new FarmerShowCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_show_comment_view is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/farmer_show_search_result_page_0".equals(tag)) {
          return new FarmerShowSearchResultPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_show_search_result_page is invalid. Received: " + tag);
      }
      // From here to 147 the layouts are named farming_create_*info, but the classes use other
      // words. For instance, farming_create_bozhonginfo maps to FarmingCreateViewZhiboImpl, and
      // farming_create_basicinfo maps to FarmingInfoViewImpl.
      case  136: {
        if ("layout/farming_create_basicinfo_0".equals(tag)) {
          return new FarmingInfoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_basicinfo is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/farming_create_bozhonginfo_0".equals(tag)) {
          // The "bozhong" layout is bound by the "Zhibo" class. The same pairing shows up again
          // for the detail layout at id 149.
          return new FarmingCreateViewZhiboImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_bozhonginfo is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/farming_create_chushouinfo_0".equals(tag)) {
          return new FarmingCreateViewChushouImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_chushouinfo is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/farming_create_custom_0".equals(tag)) {
          return new FarmingCreateViewCustomImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_custom is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/farming_create_dayaoinfo_0".equals(tag)) {
          return new FarmingCreateViewDayaoImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_dayaoinfo is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/farming_create_guangaiinfo_0".equals(tag)) {
          return new FarmingCreateViewGuangaiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_guangaiinfo is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/farming_create_honggancunchuinfo_0".equals(tag)) {
          return new FarmingCreateViewHonggancunchuImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_honggancunchuinfo is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/farming_create_shifeiinfo_0".equals(tag)) {
          return new FarmingCreateViewShifeiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_shifeiinfo is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/farming_create_shougeinfo_0".equals(tag)) {
          return new FarmingCreateViewShougeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_shougeinfo is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/farming_create_tipinfo_0".equals(tag)) {
          return new FarmingTipViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_tipinfo is invalid. Received: " + tag);
      }
      // This layout name ends in yichangqingkuanginfo, while the class name carries only
      // "Yichang". Match on the full tag literal, not on a shortened form.
      case  146: {
        if ("layout/farming_create_yichangqingkuanginfo_0".equals(tag)) {
          return new FarmingCreateViewYichangImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_yichangqingkuanginfo is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/farming_create_zhengdiinfo_0".equals(tag)) {
          return new FarmingCreateViewZhengdiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_zhengdiinfo is invalid. Received: " + tag);
      }
      // Ids 148..150 are the farming_detail_* layouts. They use separate classes from the
      // farming_create_* layouts of the same kind, so a create view and a detail view never share
      // a binding.
      case  148: {
        if ("layout/farming_detail_basicinfo_0".equals(tag)) {
          return new FarmingDetailInfoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_basicinfo is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/farming_detail_bozhonginfo_0".equals(tag)) {
          // The detail "bozhong" layout maps to FarmingDetailViewZhiboImpl, matching the
          // create-side pairing at id 137.
          return new FarmingDetailViewZhiboImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_bozhonginfo is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/farming_detail_chushouinfo_0".equals(tag)) {
          return new FarmingDetailViewChushouImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_chushouinfo is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150. A known id with a bad or null tag never gets here,
    // because it has already thrown.
    return null;
  }
}
