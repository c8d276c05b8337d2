package com.solviza.argc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.CommPageViewBindingImpl;
import com.solviza.argc.databinding.CommonDialogBindingImpl;
import com.solviza.argc.databinding.ContractProductViewImpl;
import com.solviza.argc.databinding.ContractSimpleProductImpl;
import com.solviza.argc.databinding.DriverStatusFooterViewImpl;
import com.solviza.argc.databinding.DriverStatusHeaderViewImpl;
import com.solviza.argc.databinding.FarmManageItemViewImpl;
import com.solviza.argc.databinding.FarmerShowListPageViewImpl;
import com.solviza.argc.databinding.HomeLiveViewBindingImpl;
import com.solviza.argc.databinding.LandDetailIncludeLandInfoBindingImpl;
import com.solviza.argc.databinding.LandNameSwitcherPopBindingImpl;
import com.solviza.argc.databinding.LayoutCameraControlBindingImpl;
import com.solviza.argc.databinding.LayoutEmptyBindingImpl;
import com.solviza.argc.databinding.LayoutFormMessageBindingImpl;
import com.solviza.argc.databinding.LayoutHomeFarmManagementBindingImpl;
import com.solviza.argc.databinding.LayoutHomePlantingAssistantBindingImpl;
import com.solviza.argc.databinding.LayoutHomeServiceAreaBindingImpl;
import com.solviza.argc.databinding.LayoutHomeServiceCenterBindingImpl;
import com.solviza.argc.databinding.LayoutHomeWeatherBindingImpl;
import com.solviza.argc.databinding.LayoutRecordControlBindingImpl;
import com.solviza.argc.databinding.MapperWatchLandViewImpl;
import com.solviza.argc.databinding.NewPhenophaseBasicInfoBindingImpl;
import com.solviza.argc.databinding.PageAgrotechniqueShowListBindingImpl;
import com.solviza.argc.databinding.PageCommTabBindingImpl;
import com.solviza.argc.databinding.PermissonTipsBindingImpl;
import com.solviza.argc.databinding.RangeDatePickerBindingImpl;
import com.solviza.argc.databinding.RemoteViewItemBindingImpl;
import com.solviza.argc.databinding.RemoteViewerBindingImpl;
import com.solviza.argc.databinding.ShowLandListFragmentViewImpl;
import com.solviza.argc.databinding.ShowlandItemBindingImpl;
import com.solviza.argc.databinding.SwitchSugGuideBindingImpl;
import com.solviza.argc.databinding.TipsPopupBindingImpl;
import com.solviza.argc.databinding.UnreceiveSmsDialogBindingImpl;
import com.solviza.argc.databinding.ValveInfoViewImpl;
import com.solviza.argc.databinding.VgAddObservePointBindingImpl;
import com.solviza.argc.databinding.ViewBottomNavigationBindingImpl;
import com.solviza.argc.databinding.ViewCountDownLayoutBindingImpl;
import com.solviza.argc.databinding.ViewFarmHelpBindingImpl;
import com.solviza.argc.databinding.ViewFarmerShowDetailBindingImpl;
import com.solviza.argc.databinding.ViewFarmerShowTopicBindingImpl;
import com.solviza.argc.databinding.ViewFarmerShowTopicRecommandBindingImpl;
import com.solviza.argc.databinding.ViewFeedbackSuccessBindingImpl;
import com.solviza.argc.databinding.ViewHomeAdBindingImpl;
import com.solviza.argc.databinding.ViewHomeBroadcastBindingImpl;
import com.solviza.argc.databinding.ViewHomeBroadcastFloatBtnBindingImpl;
import com.solviza.argc.databinding.ViewHomeBroadcastTipBindingImpl;
import com.solviza.argc.databinding.ViewHomeEntryV1BindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmEmptyBindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmItemsBindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmV1BindingImpl;

/**
 * Maps a numeric layout id, plus the root view's tag, to the binding class for that layout. Each
 * case label is paired with one tag string, so the two must move together. If an id changes
 * without its tag, lookups for that layout either return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for layout ids 251 to 300, checking each layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone does not pick the binding. The view's tag must also equal the exact
    // "layout/<name>_0" string for that id. A view inflated from some other layout is then
    // rejected instead of being wrapped by a binding that expects different children.
    switch (internalId) {
      // This is the lowest id handled by this method. Ids below 251 match no case and return null.
      case 251: {
        // The literal is the receiver of equals, so a null tag causes no NullPointerException
        // here. It just fails the match and reaches the exception below as "Received: null". A tag
        // that is not a String, such as an Integer, also fails, because String.equals only matches
        // Strings.
        if ("layout/land_detail_include_land_info_0".equals(tag)) {
          return new LandDetailIncludeLandInfoBindingImpl(component, view);
        }
        // Throwing here stops a binding from being built over a view whose structure it does not
        // expect. The message names the layout and the tag actually found, which are the two
        // values to compare when this fires.
        throw new IllegalArgumentException("The tag for land_detail_include_land_info is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/land_name_switcher_pop_0".equals(tag)) {
          return new LandNameSwitcherPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_name_switcher_pop is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_camera_control_0".equals(tag)) {
          return new LayoutCameraControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_control is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/layout_driver_status_footer_0".equals(tag)) {
          // The binding class name does not follow the layout name here:
          // layout_driver_status_footer builds DriverStatusFooterViewImpl. What must agree with
          // the layout is the tag string, not the class name, so renaming the class leaves the tag
          // unchanged.
          return new DriverStatusFooterViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_status_footer is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_driver_status_header_0".equals(tag)) {
          // As with the footer, layout_driver_status_header builds DriverStatusHeaderViewImpl,
          // whose name is not derived from the layout's.
          return new DriverStatusHeaderViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_status_header is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/layout_form_message_0".equals(tag)) {
          return new LayoutFormMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_message is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_home_farm_management_0".equals(tag)) {
          return new LayoutHomeFarmManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_farm_management is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_home_map_live_0".equals(tag)) {
          // The layout layout_home_map_live builds HomeLiveViewBindingImpl. Search by the tag
          // string, not the class name, to find which layout this binding belongs to.
          return new HomeLiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_map_live is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_home_planting_assistant_0".equals(tag)) {
          return new LayoutHomePlantingAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_planting_assistant is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_home_service_area_0".equals(tag)) {
          return new LayoutHomeServiceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_service_area is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_home_service_center_0".equals(tag)) {
          return new LayoutHomeServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_service_center is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_home_weather_0".equals(tag)) {
          return new LayoutHomeWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_weather is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_record_control_0".equals(tag)) {
          return new LayoutRecordControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_control is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_valve_info_0".equals(tag)) {
          // The layout layout_valve_info builds ValveInfoViewImpl.
          return new ValveInfoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valve_info is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/main_dialog_common_layout_0".equals(tag)) {
          // The layout main_dialog_common_layout builds CommonDialogBindingImpl.
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_common_layout is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/maper_watchland_fragment_0".equals(tag)) {
          // The layout maper_watchland_fragment builds MapperWatchLandViewImpl. The tag keeps the
          // layout file's spelling, and the match is on that exact text.
          return new MapperWatchLandViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maper_watchland_fragment is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/my_farm_item_0".equals(tag)) {
          // The layout my_farm_item builds FarmManageItemViewImpl.
          return new FarmManageItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_farm_item is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/new_phenophase_basic_info_0".equals(tag)) {
          return new NewPhenophaseBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_phenophase_basic_info is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/page_agrotechnique_show_list_0".equals(tag)) {
          return new PageAgrotechniqueShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_agrotechnique_show_list is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/page_comm_show_list_0".equals(tag)) {
          // The layout page_comm_show_list builds CommPageViewBindingImpl.
          return new CommPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_comm_show_list is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/page_comm_tab_0".equals(tag)) {
          return new PageCommTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_comm_tab is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/page_farmer_show_list_0".equals(tag)) {
          // The layout page_farmer_show_list builds FarmerShowListPageViewImpl.
          return new FarmerShowListPageViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_farmer_show_list is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/permission_dialog_layout_0".equals(tag)) {
          // The layout permission_dialog_layout builds PermissonTipsBindingImpl, and both names
          // are used exactly as they stand.
          return new PermissonTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog_layout is invalid. Received: " + tag);
      }
      case 275: {
        // The layout range_data builds RangeDatePickerBindingImpl. The tag must read
        // "layout/range_data_0", so renaming the class does not change what is matched.
        if ("layout/range_data_0".equals(tag)) {
          return new RangeDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for range_data is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/remote_view_item_0".equals(tag)) {
          return new RemoteViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_view_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/remote_viewer_0".equals(tag)) {
          return new RemoteViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_viewer is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/showland_fragment_0".equals(tag)) {
          // The layout showland_fragment builds ShowLandListFragmentViewImpl.
          return new ShowLandListFragmentViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showland_fragment is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/showland_item_0".equals(tag)) {
          return new ShowlandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showland_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/switch_sug_guide_0".equals(tag)) {
          return new SwitchSugGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_sug_guide is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/tips_popup_0".equals(tag)) {
          return new TipsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_popup is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/unreceive_sms_dialog_0".equals(tag)) {
          return new UnreceiveSmsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unreceive_sms_dialog is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/vg_add_observe_point_0".equals(tag)) {
          return new VgAddObservePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vg_add_observe_point is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_bottom_navigation_0".equals(tag)) {
          return new ViewBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_contract_product_0".equals(tag)) {
          // The layout view_contract_product builds ContractProductViewImpl.
          return new ContractProductViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contract_product is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_contract_product_item_0".equals(tag)) {
          // The layout view_contract_product_item builds ContractSimpleProductImpl. Its tag
          // differs from case 285 only by the "_item" part, so each id must keep its own string.
          return new ContractSimpleProductImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contract_product_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_count_down_layout_0".equals(tag)) {
          return new ViewCountDownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_count_down_layout is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_farm_help_0".equals(tag)) {
          return new ViewFarmHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farm_help is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_farmer_show_detail_0".equals(tag)) {
          return new ViewFarmerShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farmer_show_detail is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_farmer_show_topic_0".equals(tag)) {
          return new ViewFarmerShowTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farmer_show_topic is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_farmer_show_topic_recommand_0".equals(tag)) {
          return new ViewFarmerShowTopicRecommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farmer_show_topic_recommand is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_feedback_success_0".equals(tag)) {
          return new ViewFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_success is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/view_home_ad_0".equals(tag)) {
          return new ViewHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_ad is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/view_home_broadcast_0".equals(tag)) {
          return new ViewHomeBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_broadcast is invalid. Received: " + tag);
      }
      case 295: {
        // The tags for cases 294 to 296 share the "view_home_broadcast" prefix. The comparison is
        // on the whole string, so each tag matches only its own case.
        if ("layout/view_home_broadcast_float_btn_0".equals(tag)) {
          return new ViewHomeBroadcastFloatBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_broadcast_float_btn is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/view_home_broadcast_tip_0".equals(tag)) {
          return new ViewHomeBroadcastTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_broadcast_tip is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/view_home_entry_v1_0".equals(tag)) {
          return new ViewHomeEntryV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_entry_v1 is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/view_home_farm_empty_0".equals(tag)) {
          return new ViewHomeFarmEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_empty is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/view_home_farm_items_0".equals(tag)) {
          return new ViewHomeFarmItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_items is invalid. Received: " + tag);
      }
      // This is the highest id handled by this method. From 301 upward nothing matches and the
      // method returns null.
      case 300: {
        if ("layout/view_home_farm_v1_0".equals(tag)) {
          return new ViewHomeFarmV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_v1 is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 ends here and yields null rather than an exception. Callers must
    // treat null as "not in this range". Only a known id with a mismatched tag throws.
    return null;
  }

}
