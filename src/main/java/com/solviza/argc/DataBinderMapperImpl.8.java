package com.solviza.argc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.CommContainerBindingImpl;
import com.solviza.argc.databinding.CommSubmitBindingImpl;
import com.solviza.argc.databinding.HeadContentFuncStyle1BindingImpl;
import com.solviza.argc.databinding.HeadContentFuncStyle2BindingImpl;
import com.solviza.argc.databinding.HnAgrotechHeaderBindingImpl;
import com.solviza.argc.databinding.HomePageNcalendarEntryBinding2Impl;
import com.solviza.argc.databinding.HomePageNcalendarEntryBindingImpl;
import com.solviza.argc.databinding.ItemViewHomeFarmsImpl;
import com.solviza.argc.databinding.ItsOverLayoutBindingImpl;
import com.solviza.argc.databinding.LandAnalisisShareHeaderLayoutBindingImpl;
import com.solviza.argc.databinding.LandDetailHomePageBindingImpl;
import com.solviza.argc.databinding.LandDisplayWindowBingdingImpl;
import com.solviza.argc.databinding.LandDisplayWindowContainerBingdingImpl;
import com.solviza.argc.databinding.LandDisplayWindowContainerLayoutBindingImpl;
import com.solviza.argc.databinding.LookUpMoreBindingImpl;
import com.solviza.argc.databinding.MapLifeHostSuggestBindingImpl;
import com.solviza.argc.databinding.NongjididiBindingImpl;
import com.solviza.argc.databinding.ServiceAreaVipBindingImpl;
import com.solviza.argc.databinding.ServiceAreaVipExtBindingImpl;
import com.solviza.argc.databinding.SettingEntryItemViewImpl;
import com.solviza.argc.databinding.TwoPartyContractViewImpl;
import com.solviza.argc.databinding.UnilateralContractViewImpl;
import com.solviza.argc.databinding.ViewHomeFarmV2BindingImpl;
import com.solviza.argc.databinding.ViewHomeHeaderBindingImpl;
import com.solviza.argc.databinding.ViewHomeMsgBindingImpl;
import com.solviza.argc.databinding.ViewHomeOrgBindingImpl;
import com.solviza.argc.databinding.ViewHomeWeatherTempRainBindingImpl;
import com.solviza.argc.databinding.ViewIrrigationxParameterBindingImpl;
import com.solviza.argc.databinding.ViewLandDataExplainBindingImpl;
import com.solviza.argc.databinding.ViewLandGrowthLineBindingImpl;
import com.solviza.argc.databinding.ViewLandSoilStateBindingImpl;
import com.solviza.argc.databinding.ViewLandWeatherBindingImpl;
import com.solviza.argc.databinding.ViewMapFarmSwitchLayoutBindingImpl;
import com.solviza.argc.databinding.ViewMapSearchBindingImpl;
import com.solviza.argc.databinding.ViewPositionSearchBindingImpl;
import com.solviza.argc.databinding.ViewRanklistHelpBindingImpl;
import com.solviza.argc.databinding.ViewRemoteLoopBindingImpl;
import com.solviza.argc.databinding.ViewSelectLandAndGroupDataBindingImpl;
import com.solviza.argc.databinding.ViewServiceCenterMakerBindingImpl;
import com.solviza.argc.databinding.ViewShowUserProfileBindingImpl;
import com.solviza.argc.databinding.ViewSwitchYearBindingImpl;
import com.solviza.argc.databinding.ViewToolBarImpl;
import com.solviza.argc.databinding.ViewTwofilterSelectorBindingImpl;
import com.solviza.argc.databinding.ViewWeatherSettingBindingImpl;
import com.solviza.argc.databinding.ViewYearListBindingImpl;
import com.solviza.argc.databinding.WatchLandNewDetailViewBindingImpl;
import com.solviza.argc.databinding.WebViewLoadingBindingImpl;
import com.solviza.argc.databinding.WebViewProgressBindingImpl;
import com.solviza.argc.databinding.WidgetDelFuncLayoutBindingImpl;
import com.solviza.argc.databinding.WidgetHomeTitlebarBindingImpl;

// Maps layout ids in a range of view layouts to their generated binding classes,
// checking the layout tag of each before creating the binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding for one layout whose internal id lies in 301 to 350. The id picks the
   * binding class, and the view's tag confirms that the view was inflated from that layout. A
   * mismatch throws instead of binding fields against the wrong view tree.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls into the next one.
    // Adding a layout means adding both an id case and its matching tag literal here.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null or non-String tag fails the comparison
        // without a NullPointerException and ends in the exception below. The match is exact: only
        // "layout/view_home_farm_v2_0" is accepted, and any other prefix or suffix on the same
        // layout name is rejected.
        if ("layout/view_home_farm_v2_0".equals(tag)) {
          return new ViewHomeFarmV2BindingImpl(component, view);
        }
        // The message includes the received tag. A null tag shows as "null", and a tag from
        // another layout shows that layout's name, which tells whether the view or the id was
        // wrong.
        throw new IllegalArgumentException("The tag for view_home_farm_v2 is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/view_home_header_0".equals(tag)) {
          return new ViewHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_home_msg_0".equals(tag)) {
          return new ViewHomeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_msg is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_home_org_0".equals(tag)) {
          return new ViewHomeOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_org is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_home_single_farm_0".equals(tag)) {
          // The binding class name does not follow the layout name here: view_home_single_farm
          // maps to ItemViewHomeFarmsImpl.
          return new ItemViewHomeFarmsImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_single_farm is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_home_weather_temp_rain_0".equals(tag)) {
          return new ViewHomeWeatherTempRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_weather_temp_rain is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/view_irrigationx_parameter_0".equals(tag)) {
          return new ViewIrrigationxParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_irrigationx_parameter is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/view_land_data_explain_0".equals(tag)) {
          return new ViewLandDataExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_data_explain is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/view_land_growth_line_0".equals(tag)) {
          return new ViewLandGrowthLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_growth_line is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/view_land_soil_state_0".equals(tag)) {
          return new ViewLandSoilStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_soil_state is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_land_weather_0".equals(tag)) {
          return new ViewLandWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_weather is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/view_map_farm_switch_layout_0".equals(tag)) {
          return new ViewMapFarmSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_farm_switch_layout is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/view_map_nojididi_layout_0".equals(tag)) {
          // view_map_nojididi_layout is bound by NongjididiBindingImpl. The spellings differ, so a
          // search by one name will not find the other.
          return new NongjididiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_nojididi_layout is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/view_map_search_0".equals(tag)) {
          return new ViewMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_search is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/view_map_server_area_ext_0".equals(tag)) {
          // view_map_server_area_ext maps to ServiceAreaVipExtBindingImpl, and the next case maps
          // view_map_server_area_vip to ServiceAreaVipBindingImpl. Swapping these two ids would
          // bind each view with the other's class.
          return new ServiceAreaVipExtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_server_area_ext is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_map_server_area_vip_0".equals(tag)) {
          return new ServiceAreaVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_server_area_vip is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_position_search_0".equals(tag)) {
          return new ViewPositionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_position_search is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_ranklist_help_0".equals(tag)) {
          return new ViewRanklistHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranklist_help is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_remote_loop_0".equals(tag)) {
          return new ViewRemoteLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_loop is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_select_land_group_0".equals(tag)) {
          return new ViewSelectLandAndGroupDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_land_group is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_service_center_maker_0".equals(tag)) {
          return new ViewServiceCenterMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_center_maker is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_settings_entry_item_0".equals(tag)) {
          // view_settings_entry_item is bound by SettingEntryItemViewImpl, whose name does not
          // contain the layout name.
          return new SettingEntryItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_entry_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_show_user_profile_0".equals(tag)) {
          return new ViewShowUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_user_profile is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_switch_year_0".equals(tag)) {
          return new ViewSwitchYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_year is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_tool_bar_0".equals(tag)) {
          // view_tool_bar is bound by ViewToolBarImpl, which has no "Binding" in its name, unlike
          // most classes here.
          return new ViewToolBarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tool_bar is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_two_party_contract_0".equals(tag)) {
          // The two contract layouts, ids 326 and 328, use TwoPartyContractViewImpl and
          // UnilateralContractViewImpl rather than names built from the layout.
          return new TwoPartyContractViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_two_party_contract is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_twofilter_selector_0".equals(tag)) {
          return new ViewTwofilterSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_twofilter_selector is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_unilateral_contract_0".equals(tag)) {
          return new UnilateralContractViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unilateral_contract is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_weather_setting_0".equals(tag)) {
          return new ViewWeatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_setting is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_year_list_0".equals(tag)) {
          return new ViewYearListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_year_list is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/watchland_detail_0".equals(tag)) {
          // watchland_detail maps to WatchLandNewDetailViewBindingImpl, a class name that does not
          // contain the layout name.
          return new WatchLandNewDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watchland_detail is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/web_view_loading_0".equals(tag)) {
          return new WebViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_loading is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/web_view_progress_0".equals(tag)) {
          return new WebViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_progress is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/widget_comm_container_0".equals(tag)) {
          return new CommContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_comm_container is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/widget_comm_submit_style1_0".equals(tag)) {
          return new CommSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_comm_submit_style1 is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/widget_del_func_layout_0".equals(tag)) {
          return new WidgetDelFuncLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_del_func_layout is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/widget_head_content_func_layout_style1_0".equals(tag)) {
          // Ids 337 and 338 differ only by the style1 and style2 suffix and map to
          // HeadContentFuncStyle1BindingImpl and HeadContentFuncStyle2BindingImpl respectively.
          return new HeadContentFuncStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_head_content_func_layout_style1 is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/widget_head_content_func_layout_style2_0".equals(tag)) {
          return new HeadContentFuncStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_head_content_func_layout_style2 is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/widget_hn_agrotech_header_0".equals(tag)) {
          return new HnAgrotechHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_hn_agrotech_header is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/widget_home_title_bar_0".equals(tag)) {
          return new WidgetHomeTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_title_bar is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/widget_homepage_ncalendar_entry_func_layout_0".equals(tag)) {
          // Ids 341 and 342 differ only by the trailing "2" in the layout name. Id 342 maps to
          // HomePageNcalendarEntryBinding2Impl, with the 2 placed just before Impl.
          return new HomePageNcalendarEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_homepage_ncalendar_entry_func_layout is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/widget_homepage_ncalendar_entry_func_layout2_0".equals(tag)) {
          return new HomePageNcalendarEntryBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_homepage_ncalendar_entry_func_layout2 is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/widget_its_over_layout_0".equals(tag)) {
          return new ItsOverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_its_over_layout is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/widget_land_analysis_share_head_layout_0".equals(tag)) {
          return new LandAnalisisShareHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_analysis_share_head_layout is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/widget_land_detail_home_page_0".equals(tag)) {
          return new LandDetailHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_detail_home_page is invalid. Received: " + tag);
      }
      case  346: {
        // Ids 346 to 348 share the prefix widget_land_window. Because the check is exact,
        // "layout/widget_land_window_0" never matches the container cases.
        if ("layout/widget_land_window_0".equals(tag)) {
          return new LandDisplayWindowBingdingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_window is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/widget_land_window_container_0".equals(tag)) {
          return new LandDisplayWindowContainerBingdingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_window_container is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/widget_land_window_container_layout_0".equals(tag)) {
          return new LandDisplayWindowContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_window_container_layout is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/widget_lookup_more_0".equals(tag)) {
          return new LookUpMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_lookup_more is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/widget_map_life_hot_suggest_0".equals(tag)) {
          // widget_map_life_hot_suggest is bound by MapLifeHostSuggestBindingImpl. The layout says
          // "hot" where the class says "Host", so the two names must be kept as they stand for the
          // lookup to line up.
          return new MapLifeHostSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_life_hot_suggest is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 301 to 350. The caller gets null rather than an
    // exception, so an unknown id can be told apart from a known id with a bad tag.
    return null;
  }

}
