package com.solviza.argc;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this package. The nested table turns a layout's binding tag string into
 * its R.layout id, so a layout whose tag is not listed cannot be found by tag here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps data binding layout tags ("layout/<name>_0") to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The map is built in a static initializer inside a private nested class, so it is filled only
     * when this class is first touched, not when the outer mapper loads. The JVM runs that
     * initializer once and finishes it before any other thread can use the class. After that, code
     * should only read from the map, because HashMap has no locking of its own. The capacity 365
     * equals the number of put calls below. HashMap rounds it up to 512 buckets, and with the
     * default 0.75 load factor it resizes only above 512 * 0.75 = 384 entries. So all 365 load
     * without a rehash, and 19 more could be added before one happens. The number only affects
     * sizing, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(365);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and lookups must use that exact
      // string. A bare "layout/act_about_us" without the suffix, or any difference in spelling or
      // case, makes get return null. The R.layout field on the right is checked by the compiler,
      // so deleting or renaming a layout breaks the build here. The key string is not checked, so
      // it must be edited by hand to match, character for character.
      sKeys.put("layout/act_about_us_0", com.solviza.argc.R.layout.act_about_us);
      sKeys.put("layout/act_add_topic_0", com.solviza.argc.R.layout.act_add_topic);
      sKeys.put("layout/act_article_0", com.solviza.argc.R.layout.act_article);
      sKeys.put("layout/act_article_list_0", com.solviza.argc.R.layout.act_article_list);
      sKeys.put("layout/act_binding_inputcode_layout_0", com.solviza.argc.R.layout.act_binding_inputcode_layout);
      sKeys.put("layout/act_binding_layout_0", com.solviza.argc.R.layout.act_binding_layout);
      sKeys.put("layout/act_binding_setup_layout_0", com.solviza.argc.R.layout.act_binding_setup_layout);
      sKeys.put("layout/act_cash_crop_farming_layout_0", com.solviza.argc.R.layout.act_cash_crop_farming_layout);
      sKeys.put("layout/act_cash_crop_layout_0", com.solviza.argc.R.layout.act_cash_crop_layout);
      sKeys.put("layout/act_cash_crop_selc_layout_0", com.solviza.argc.R.layout.act_cash_crop_selc_layout);
      sKeys.put("layout/act_choose_location_0", com.solviza.argc.R.layout.act_choose_location);
      sKeys.put("layout/act_choose_valve_location_0", com.solviza.argc.R.layout.act_choose_valve_location);
      sKeys.put("layout/act_com_web_compat_0", com.solviza.argc.R.layout.act_com_web_compat);
      sKeys.put("layout/act_com_web_system_compat_0", com.solviza.argc.R.layout.act_com_web_system_compat);
      sKeys.put("layout/act_comm_layout_0", com.solviza.argc.R.layout.act_comm_layout);
      sKeys.put("layout/act_comm_layout_nested_0", com.solviza.argc.R.layout.act_comm_layout_nested);
      sKeys.put("layout/act_common_web_0", com.solviza.argc.R.layout.act_common_web);
      sKeys.put("layout/act_container_binding_layout_0", com.solviza.argc.R.layout.act_container_binding_layout);
      sKeys.put("layout/act_contract_info_0", com.solviza.argc.R.layout.act_contract_info);
      sKeys.put("layout/act_contract_info_root_0", com.solviza.argc.R.layout.act_contract_info_root);
      sKeys.put("layout/act_contract_simple_info_0", com.solviza.argc.R.layout.act_contract_simple_info);
      sKeys.put("layout/act_create_farm_0", com.solviza.argc.R.layout.act_create_farm);
      sKeys.put("layout/act_create_watch_land_0", com.solviza.argc.R.layout.act_create_watch_land);
      sKeys.put("layout/act_detail_land_0", com.solviza.argc.R.layout.act_detail_land);
      sKeys.put("layout/act_drying_0", com.solviza.argc.R.layout.act_drying);
      sKeys.put("layout/act_farm_manager_0", com.solviza.argc.R.layout.act_farm_manager);
      sKeys.put("layout/act_farmer_show_publish_0", com.solviza.argc.R.layout.act_farmer_show_publish);
      sKeys.put("layout/act_grouth_creation_0", com.solviza.argc.R.layout.act_grouth_creation);
      sKeys.put("layout/act_grouth_detail_0", com.solviza.argc.R.layout.act_grouth_detail);
      sKeys.put("layout/act_helpwin_web_0", com.solviza.argc.R.layout.act_helpwin_web);
      sKeys.put("layout/act_intention2_list_0", com.solviza.argc.R.layout.act_intention2_list);
      sKeys.put("layout/act_iot_fragment_webview_0", com.solviza.argc.R.layout.act_iot_fragment_webview);
      // Unlike the act_ entries around it, the R.layout id here is what an entry for the main
      // screen layout resolves to. It is looked up only by this exact tag.
      sKeys.put("layout/act_main_0", com.solviza.argc.R.layout.act_main);
      sKeys.put("layout/act_ncalendar_layout_0", com.solviza.argc.R.layout.act_ncalendar_layout);
      sKeys.put("layout/act_network_check_0", com.solviza.argc.R.layout.act_network_check);
      sKeys.put("layout/act_remote_learn_0", com.solviza.argc.R.layout.act_remote_learn);
      sKeys.put("layout/act_scan_code_0", com.solviza.argc.R.layout.act_scan_code);
      sKeys.put("layout/act_service_center_list_0", com.solviza.argc.R.layout.act_service_center_list);
      sKeys.put("layout/act_setting_0", com.solviza.argc.R.layout.act_setting);
      sKeys.put("layout/act_setup_valve_0", com.solviza.argc.R.layout.act_setup_valve);
      sKeys.put("layout/act_show_loc_in_map_0", com.solviza.argc.R.layout.act_show_loc_in_map);
      sKeys.put("layout/act_weather_hist_disaster_0", com.solviza.argc.R.layout.act_weather_hist_disaster);
      sKeys.put("layout/act_web_bridge_layout_0", com.solviza.argc.R.layout.act_web_bridge_layout);
      sKeys.put("layout/act_welcome_0", com.solviza.argc.R.layout.act_welcome);
      // The activity_ prefix sorts after every act_ entry because 'i' follows '_' in character
      // order. The two prefixes therefore form separate runs, even where the rest of the name is
      // the same.
      sKeys.put("layout/activity_article_notify_list_0", com.solviza.argc.R.layout.activity_article_notify_list);
      sKeys.put("layout/activity_base_binding_layout_0", com.solviza.argc.R.layout.activity_base_binding_layout);
      sKeys.put("layout/activity_camera_0", com.solviza.argc.R.layout.activity_camera);
      sKeys.put("layout/activity_choose_crop_date_0", com.solviza.argc.R.layout.activity_choose_crop_date);
      sKeys.put("layout/activity_crop_edit_0", com.solviza.argc.R.layout.activity_crop_edit);
      sKeys.put("layout/activity_crop_manage_0", com.solviza.argc.R.layout.activity_crop_manage);
      sKeys.put("layout/activity_farm_disaster_0", com.solviza.argc.R.layout.activity_farm_disaster);
      sKeys.put("layout/activity_farm_disaster_notice_0", com.solviza.argc.R.layout.activity_farm_disaster_notice);
      sKeys.put("layout/activity_farm_program_0", com.solviza.argc.R.layout.activity_farm_program);
      sKeys.put("layout/activity_farm_program_detail_0", com.solviza.argc.R.layout.activity_farm_program_detail);
      sKeys.put("layout/activity_farm_program_input_0", com.solviza.argc.R.layout.activity_farm_program_input);
      sKeys.put("layout/activity_farm_program_notify_list_0", com.solviza.argc.R.layout.activity_farm_program_notify_list);
      sKeys.put("layout/activity_farm_report_0", com.solviza.argc.R.layout.activity_farm_report);
      sKeys.put("layout/activity_farmer_show_detail_0", com.solviza.argc.R.layout.activity_farmer_show_detail);
      sKeys.put("layout/activity_farmer_show_notify_list_0", com.solviza.argc.R.layout.activity_farmer_show_notify_list);
      sKeys.put("layout/activity_farmer_show_search_result_list_0", com.solviza.argc.R.layout.activity_farmer_show_search_result_list);
      sKeys.put("layout/activity_growth_points_input_0", com.solviza.argc.R.layout.activity_growth_points_input);
      sKeys.put("layout/activity_intention2_detail_0", com.solviza.argc.R.layout.activity_intention2_detail);
      sKeys.put("layout/activity_intention2_my_order_0", com.solviza.argc.R.layout.activity_intention2_my_order);
      sKeys.put("layout/activity_intention2_order_detail_0", com.solviza.argc.R.layout.activity_intention2_order_detail);
      sKeys.put("layout/activity_land_detail_0", com.solviza.argc.R.layout.activity_land_detail);
      sKeys.put("layout/activity_login_0", com.solviza.argc.R.layout.activity_login);
      // The three logout step layouts are separate resources, each needing its own entry. Adding a
      // fourth step layout means adding a fourth line here as well.
      sKeys.put("layout/activity_logout_step1_0", com.solviza.argc.R.layout.activity_logout_step1);
      sKeys.put("layout/activity_logout_step2_0", com.solviza.argc.R.layout.activity_logout_step2);
      sKeys.put("layout/activity_logout_step3_0", com.solviza.argc.R.layout.activity_logout_step3);
      sKeys.put("layout/activity_map_center_0", com.solviza.argc.R.layout.activity_map_center);
      sKeys.put("layout/activity_map_web_0", com.solviza.argc.R.layout.activity_map_web);
      sKeys.put("layout/activity_mapper_agronomist_0", com.solviza.argc.R.layout.activity_mapper_agronomist);
      sKeys.put("layout/activity_message_center_0", com.solviza.argc.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_list_0", com.solviza.argc.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_notify_list_0", com.solviza.argc.R.layout.activity_message_notify_list);
      sKeys.put("layout/activity_message_setting_0", com.solviza.argc.R.layout.activity_message_setting);
      sKeys.put("layout/activity_my_collection_0", com.solviza.argc.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_land_list_0", com.solviza.argc.R.layout.activity_my_land_list);
      sKeys.put("layout/activity_new_land_detail_layout_0", com.solviza.argc.R.layout.activity_new_land_detail_layout);
      sKeys.put("layout/activity_pests_detail_0", com.solviza.argc.R.layout.activity_pests_detail);
      sKeys.put("layout/activity_pests_disaster_0", com.solviza.argc.R.layout.activity_pests_disaster);
      sKeys.put("layout/activity_privacy_policy_0", com.solviza.argc.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_remote_des_0", com.solviza.argc.R.layout.activity_remote_des);
      sKeys.put("layout/activity_remote_exception_notify_list_0", com.solviza.argc.R.layout.activity_remote_exception_notify_list);
      sKeys.put("layout/activity_scan_result_0", com.solviza.argc.R.layout.activity_scan_result);
      sKeys.put("layout/activity_serv_record_list_0", com.solviza.argc.R.layout.activity_serv_record_list);
      sKeys.put("layout/activity_serv_record_notify_list_0", com.solviza.argc.R.layout.activity_serv_record_notify_list);
      sKeys.put("layout/activity_show_user_homepage_0", com.solviza.argc.R.layout.activity_show_user_homepage);
      sKeys.put("layout/activity_weather_0", com.solviza.argc.R.layout.activity_weather);
      sKeys.put("layout/activity_weather_warn_detail_0", com.solviza.argc.R.layout.activity_weather_warn_detail);
      sKeys.put("layout/activity_weather_warn_list_0", com.solviza.argc.R.layout.activity_weather_warn_list);
      sKeys.put("layout/argclib_map_view_count_down_layout_new_0", com.solviza.argc.R.layout.argclib_map_view_count_down_layout_new);
      sKeys.put("layout/call_dialog_with_name_0", com.solviza.argc.R.layout.call_dialog_with_name);
      sKeys.put("layout/contacts_item_0", com.solviza.argc.R.layout.contacts_item);
      sKeys.put("layout/debug_layout_0", com.solviza.argc.R.layout.debug_layout);
      sKeys.put("layout/dialog_call_0", com.solviza.argc.R.layout.dialog_call);
      sKeys.put("layout/dialog_comm_bottom_layout_0", com.solviza.argc.R.layout.dialog_comm_bottom_layout);
      sKeys.put("layout/dialog_common_0", com.solviza.argc.R.layout.dialog_common);
      // "dialog_common2" and "dialog_common3" sort before "dialog_common_has_input_fun" because
      // digits come before '_' in character order. New names with digit or underscore suffixes
      // follow the same rule.
      sKeys.put("layout/dialog_common2_0", com.solviza.argc.R.layout.dialog_common2);
      sKeys.put("layout/dialog_common3_0", com.solviza.argc.R.layout.dialog_common3);
      sKeys.put("layout/dialog_common_has_input_fun_0", com.solviza.argc.R.layout.dialog_common_has_input_fun);
      sKeys.put("layout/dialog_continue_update_0", com.solviza.argc.R.layout.dialog_continue_update);
      sKeys.put("layout/dialog_date_range_selec_layout_0", com.solviza.argc.R.layout.dialog_date_range_selec_layout);
      sKeys.put("layout/dialog_fragment_privacy_policy_0", com.solviza.argc.R.layout.dialog_fragment_privacy_policy);
      sKeys.put("layout/dialog_home_open_screen_0", com.solviza.argc.R.layout.dialog_home_open_screen);
      sKeys.put("layout/dialog_input_email_0", com.solviza.argc.R.layout.dialog_input_email);
      sKeys.put("layout/dialog_input_valve_0", com.solviza.argc.R.layout.dialog_input_valve);
      sKeys.put("layout/dialog_land_avaluate_tips_0", com.solviza.argc.R.layout.dialog_land_avaluate_tips);
      sKeys.put("layout/dialog_loan_confirm_0", com.solviza.argc.R.layout.dialog_loan_confirm);
      sKeys.put("layout/dialog_locate_permission_0", com.solviza.argc.R.layout.dialog_locate_permission);
      sKeys.put("layout/dialog_login_privacy_policy_0", com.solviza.argc.R.layout.dialog_login_privacy_policy);
      sKeys.put("layout/dialog_modify_farm_tips_0", com.solviza.argc.R.layout.dialog_modify_farm_tips);
      sKeys.put("layout/dialog_more_phone_layout_0", com.solviza.argc.R.layout.dialog_more_phone_layout);
      sKeys.put("layout/dialog_nitrogen_0", com.solviza.argc.R.layout.dialog_nitrogen);
      sKeys.put("layout/dialog_nitrogen_analysis_0", com.solviza.argc.R.layout.dialog_nitrogen_analysis);
      sKeys.put("layout/dialog_option_0", com.solviza.argc.R.layout.dialog_option);
      sKeys.put("layout/dialog_picker_0", com.solviza.argc.R.layout.dialog_picker);
      sKeys.put("layout/dialog_recorder_0", com.solviza.argc.R.layout.dialog_recorder);
      sKeys.put("layout/dialog_remote_help_0", com.solviza.argc.R.layout.dialog_remote_help);
      sKeys.put("layout/dialog_remote_loop_0", com.solviza.argc.R.layout.dialog_remote_loop);
      sKeys.put("layout/dialog_remote_nitrogen_guide_0", com.solviza.argc.R.layout.dialog_remote_nitrogen_guide);
      sKeys.put("layout/dialog_req_nitrogen_success_0", com.solviza.argc.R.layout.dialog_req_nitrogen_success);
      sKeys.put("layout/dialog_selc_crop_0", com.solviza.argc.R.layout.dialog_selc_crop);
      sKeys.put("layout/dialog_selc_time_func_layout_0", com.solviza.argc.R.layout.dialog_selc_time_func_layout);
      sKeys.put("layout/dialog_service_center_search_0", com.solviza.argc.R.layout.dialog_service_center_search);
      sKeys.put("layout/dialog_share_0", com.solviza.argc.R.layout.dialog_share);
      sKeys.put("layout/dialog_show_share_0", com.solviza.argc.R.layout.dialog_show_share);
      sKeys.put("layout/draw_land_float_button_0", com.solviza.argc.R.layout.draw_land_float_button);
      sKeys.put("layout/farm_fragment_0", com.solviza.argc.R.layout.farm_fragment);
      sKeys.put("layout/farm_growth_list_item_view_new_0", com.solviza.argc.R.layout.farm_growth_list_item_view_new);
      sKeys.put("layout/farm_land_guide_0", com.solviza.argc.R.layout.farm_land_guide);
      sKeys.put("layout/farm_land_tip_0", com.solviza.argc.R.layout.farm_land_tip);
      sKeys.put("layout/farmer_item_new_0", com.solviza.argc.R.layout.farmer_item_new);
      sKeys.put("layout/farmer_show_comment_view_0", com.solviza.argc.R.layout.farmer_show_comment_view);
      sKeys.put("layout/farmer_show_search_result_page_0", com.solviza.argc.R.layout.farmer_show_search_result_page);
      // The twelve farming_create_ layouts below share their suffixes with the twelve
      // farming_detail_ layouts that follow. Each is a distinct resource with its own key, so a
      // new create or detail layout needs its own line. It is not covered by its counterpart.
      sKeys.put("layout/farming_create_basicinfo_0", com.solviza.argc.R.layout.farming_create_basicinfo);
      sKeys.put("layout/farming_create_bozhonginfo_0", com.solviza.argc.R.layout.farming_create_bozhonginfo);
      sKeys.put("layout/farming_create_chushouinfo_0", com.solviza.argc.R.layout.farming_create_chushouinfo);
      sKeys.put("layout/farming_create_custom_0", com.solviza.argc.R.layout.farming_create_custom);
      sKeys.put("layout/farming_create_dayaoinfo_0", com.solviza.argc.R.layout.farming_create_dayaoinfo);
      sKeys.put("layout/farming_create_guangaiinfo_0", com.solviza.argc.R.layout.farming_create_guangaiinfo);
      sKeys.put("layout/farming_create_honggancunchuinfo_0", com.solviza.argc.R.layout.farming_create_honggancunchuinfo);
      sKeys.put("layout/farming_create_shifeiinfo_0", com.solviza.argc.R.layout.farming_create_shifeiinfo);
      sKeys.put("layout/farming_create_shougeinfo_0", com.solviza.argc.R.layout.farming_create_shougeinfo);
      sKeys.put("layout/farming_create_tipinfo_0", com.solviza.argc.R.layout.farming_create_tipinfo);
      sKeys.put("layout/farming_create_yichangqingkuanginfo_0", com.solviza.argc.R.layout.farming_create_yichangqingkuanginfo);
      sKeys.put("layout/farming_create_zhengdiinfo_0", com.solviza.argc.R.layout.farming_create_zhengdiinfo);
      // Detail layouts, matching the create layouts above suffix for suffix. Keep the two groups
      // in step when a suffix is added or removed, or the new layout will not resolve by tag.
      sKeys.put("layout/farming_detail_basicinfo_0", com.solviza.argc.R.layout.farming_detail_basicinfo);
      sKeys.put("layout/farming_detail_bozhonginfo_0", com.solviza.argc.R.layout.farming_detail_bozhonginfo);
      sKeys.put("layout/farming_detail_chushouinfo_0", com.solviza.argc.R.layout.farming_detail_chushouinfo);
      sKeys.put("layout/farming_detail_custom_0", com.solviza.argc.R.layout.farming_detail_custom);
      sKeys.put("layout/farming_detail_dayaoinfo_0", com.solviza.argc.R.layout.farming_detail_dayaoinfo);
      sKeys.put("layout/farming_detail_guangaiinfo_0", com.solviza.argc.R.layout.farming_detail_guangaiinfo);
      sKeys.put("layout/farming_detail_honggancunchuinfo_0", com.solviza.argc.R.layout.farming_detail_honggancunchuinfo);
      sKeys.put("layout/farming_detail_shifeiinfo_0", com.solviza.argc.R.layout.farming_detail_shifeiinfo);
      sKeys.put("layout/farming_detail_shougeinfo_0", com.solviza.argc.R.layout.farming_detail_shougeinfo);
      sKeys.put("layout/farming_detail_tipinfo_0", com.solviza.argc.R.layout.farming_detail_tipinfo);
      sKeys.put("layout/farming_detail_yichangqingkuanginfo_0", com.solviza.argc.R.layout.farming_detail_yichangqingkuanginfo);
      sKeys.put("layout/farming_detail_zhengdiinfo_0", com.solviza.argc.R.layout.farming_detail_zhengdiinfo);
      sKeys.put("layout/fg_farmer_show_0", com.solviza.argc.R.layout.fg_farmer_show);
      sKeys.put("layout/fragment_article_collection_0", com.solviza.argc.R.layout.fragment_article_collection);
      sKeys.put("layout/fragment_common_list_0", com.solviza.argc.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_farm_program_input_0", com.solviza.argc.R.layout.fragment_farm_program_input);
      sKeys.put("layout/fragment_farm_program_list_0", com.solviza.argc.R.layout.fragment_farm_program_list);
      sKeys.put("layout/fragment_farmer_show_collection_0", com.solviza.argc.R.layout.fragment_farmer_show_collection);
      sKeys.put("layout/fragment_farmingcreate_0", com.solviza.argc.R.layout.fragment_farmingcreate);
      sKeys.put("layout/fragment_farmingdetail_0", com.solviza.argc.R.layout.fragment_farmingdetail);
      sKeys.put("layout/fragment_farmingtype_0", com.solviza.argc.R.layout.fragment_farmingtype);
      sKeys.put("layout/fragment_home_0", com.solviza.argc.R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_farmer_show_0", com.solviza.argc.R.layout.fragment_hot_farmer_show);
      sKeys.put("layout/fragment_land_editor_0", com.solviza.argc.R.layout.fragment_land_editor);
      sKeys.put("layout/fragment_my_0", com.solviza.argc.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_message_0", com.solviza.argc.R.layout.fragment_my_message);
      sKeys.put("layout/fragment_order_main_0", com.solviza.argc.R.layout.fragment_order_main);
      sKeys.put("layout/fragment_screencondition_0", com.solviza.argc.R.layout.fragment_screencondition);
      sKeys.put("layout/fragment_search_farmer_show_0", com.solviza.argc.R.layout.fragment_search_farmer_show);
      sKeys.put("layout/fragment_soil_0", com.solviza.argc.R.layout.fragment_soil);
      sKeys.put("layout/fragment_valve_monitor_0", com.solviza.argc.R.layout.fragment_valve_monitor);
      sKeys.put("layout/fragment_watchlandloc_0", com.solviza.argc.R.layout.fragment_watchlandloc);
      sKeys.put("layout/fragment_xuntian_list_0", com.solviza.argc.R.layout.fragment_xuntian_list);
      // The key copies the layout file name exactly as it stands, so the string must stay
      // identical to the R.layout field name on the same line.
      sKeys.put("layout/frament_live_layout2_0", com.solviza.argc.R.layout.frament_live_layout2);
      sKeys.put("layout/home_remind_dialog_0", com.solviza.argc.R.layout.home_remind_dialog);
      sKeys.put("layout/item_add_zhongyiji_0", com.solviza.argc.R.layout.item_add_zhongyiji);
      sKeys.put("layout/item_article_0", com.solviza.argc.R.layout.item_article);
      sKeys.put("layout/item_article_collection_0", com.solviza.argc.R.layout.item_article_collection);
      sKeys.put("layout/item_article_message_notify_0", com.solviza.argc.R.layout.item_article_message_notify);
      sKeys.put("layout/item_cluster_farmer_show_0", com.solviza.argc.R.layout.item_cluster_farmer_show);
      sKeys.put("layout/item_collection_farmer_show_land_0", com.solviza.argc.R.layout.item_collection_farmer_show_land);
      sKeys.put("layout/item_collection_farmer_show_port_0", com.solviza.argc.R.layout.item_collection_farmer_show_port);
      sKeys.put("layout/item_common_message_0", com.solviza.argc.R.layout.item_common_message);
      sKeys.put("layout/item_contract_info_list_0", com.solviza.argc.R.layout.item_contract_info_list);
      sKeys.put("layout/item_contract_title_0", com.solviza.argc.R.layout.item_contract_title);
      sKeys.put("layout/item_convenient_service_head_layout_0", com.solviza.argc.R.layout.item_convenient_service_head_layout);
      sKeys.put("layout/item_farm_program_notify_0", com.solviza.argc.R.layout.item_farm_program_notify);
      // The style01 and style02 item layouts are separate resources with separate ids. Looking up
      // one tag never returns the other's id.
      sKeys.put("layout/item_farmer_show_new_style01_0", com.solviza.argc.R.layout.item_farmer_show_new_style01);
      sKeys.put("layout/item_farmer_show_new_style02_0", com.solviza.argc.R.layout.item_farmer_show_new_style02);
      sKeys.put("layout/item_farmer_show_notify_0", com.solviza.argc.R.layout.item_farmer_show_notify);
      sKeys.put("layout/item_farming_child_head_0", com.solviza.argc.R.layout.item_farming_child_head);
      sKeys.put("layout/item_farming_head_0", com.solviza.argc.R.layout.item_farming_head);
      sKeys.put("layout/item_fs_comment_0", com.solviza.argc.R.layout.item_fs_comment);
      sKeys.put("layout/item_grass_info_0", com.solviza.argc.R.layout.item_grass_info);
      sKeys.put("layout/item_growth_circle_progress_0", com.solviza.argc.R.layout.item_growth_circle_progress);
      sKeys.put("layout/item_growth_disease_0", com.solviza.argc.R.layout.item_growth_disease);
      sKeys.put("layout/item_growth_line_progress_0", com.solviza.argc.R.layout.item_growth_line_progress);
      sKeys.put("layout/item_growth_radio_0", com.solviza.argc.R.layout.item_growth_radio);
      sKeys.put("layout/item_growth_title_0", com.solviza.argc.R.layout.item_growth_title);
      sKeys.put("layout/item_history_data_0", com.solviza.argc.R.layout.item_history_data);
      sKeys.put("layout/item_home_article_0", com.solviza.argc.R.layout.item_home_article);
      sKeys.put("layout/item_home_entry_0", com.solviza.argc.R.layout.item_home_entry);
      sKeys.put("layout/item_home_msg_0", com.solviza.argc.R.layout.item_home_msg);
      sKeys.put("layout/item_input_0", com.solviza.argc.R.layout.item_input);
      sKeys.put("layout/item_landremote_notify_0", com.solviza.argc.R.layout.item_landremote_notify);
      sKeys.put("layout/item_lease_beng_0", com.solviza.argc.R.layout.item_lease_beng);
      sKeys.put("layout/item_lease_list_0", com.solviza.argc.R.layout.item_lease_list);
      sKeys.put("layout/item_machine_0", com.solviza.argc.R.layout.item_machine);
      sKeys.put("layout/item_market_situation_head_layout_0", com.solviza.argc.R.layout.item_market_situation_head_layout);
      sKeys.put("layout/item_market_situation_layout_0", com.solviza.argc.R.layout.item_market_situation_layout);
      sKeys.put("layout/item_message_center_0", com.solviza.argc.R.layout.item_message_center);
      sKeys.put("layout/item_message_user_type_layout_0", com.solviza.argc.R.layout.item_message_user_type_layout);
      sKeys.put("layout/item_migrate_land_farm_info_0", com.solviza.argc.R.layout.item_migrate_land_farm_info);
      sKeys.put("layout/item_more_phone_layout_0", com.solviza.argc.R.layout.item_more_phone_layout);
      sKeys.put("layout/item_my_function_0", com.solviza.argc.R.layout.item_my_function);
      sKeys.put("layout/item_my_land_info_0", com.solviza.argc.R.layout.item_my_land_info);
      sKeys.put("layout/item_my_land_list_0", com.solviza.argc.R.layout.item_my_land_list);
      sKeys.put("layout/item_my_land_list_export_0", com.solviza.argc.R.layout.item_my_land_list_export);
      sKeys.put("layout/item_my_servicelayout_0", com.solviza.argc.R.layout.item_my_servicelayout);
      sKeys.put("layout/item_myreport_func_layout_0", com.solviza.argc.R.layout.item_myreport_func_layout);
      sKeys.put("layout/item_observe_point_0", com.solviza.argc.R.layout.item_observe_point);
      sKeys.put("layout/item_pop_0", com.solviza.argc.R.layout.item_pop);
      sKeys.put("layout/item_popular_user_0", com.solviza.argc.R.layout.item_popular_user);
      sKeys.put("layout/item_position_search_0", com.solviza.argc.R.layout.item_position_search);
      sKeys.put("layout/item_rain_num_0", com.solviza.argc.R.layout.item_rain_num);
      sKeys.put("layout/item_rainfall_view_0", com.solviza.argc.R.layout.item_rainfall_view);
      sKeys.put("layout/item_remote_exception_notify_0", com.solviza.argc.R.layout.item_remote_exception_notify);
      sKeys.put("layout/item_review_zhongyiji_0", com.solviza.argc.R.layout.item_review_zhongyiji);
      sKeys.put("layout/item_search_farmer_result_0", com.solviza.argc.R.layout.item_search_farmer_result);
      sKeys.put("layout/item_serv_record_layout_0", com.solviza.argc.R.layout.item_serv_record_layout);
      sKeys.put("layout/item_serv_record_notify_0", com.solviza.argc.R.layout.item_serv_record_notify);
      sKeys.put("layout/item_serv_record_pics_0", com.solviza.argc.R.layout.item_serv_record_pics);
      sKeys.put("layout/item_service_center_info_0", com.solviza.argc.R.layout.item_service_center_info);
      sKeys.put("layout/item_soil_func_layout_0", com.solviza.argc.R.layout.item_soil_func_layout);
      sKeys.put("layout/item_switch_center_pop_0", com.solviza.argc.R.layout.item_switch_center_pop);
      sKeys.put("layout/item_temp_num_0", com.solviza.argc.R.layout.item_temp_num);
      sKeys.put("layout/item_tip_search_0", com.solviza.argc.R.layout.item_tip_search);
      sKeys.put("layout/item_valve_exception_0", com.solviza.argc.R.layout.item_valve_exception);
      sKeys.put("layout/item_watch_land_message_notify_0", com.solviza.argc.R.layout.item_watch_land_message_notify);
      sKeys.put("layout/item_weather_alert_view_0", com.solviza.argc.R.layout.item_weather_alert_view);
      sKeys.put("layout/item_weather_factor_0", com.solviza.argc.R.layout.item_weather_factor);
      sKeys.put("layout/item_weather_warn_0", com.solviza.argc.R.layout.item_weather_warn);
      sKeys.put("layout/land_color_select_view_0", com.solviza.argc.R.layout.land_color_select_view);
      sKeys.put("layout/land_detail_include_land_info_0", com.solviza.argc.R.layout.land_detail_include_land_info);
      sKeys.put("layout/land_name_switcher_pop_0", com.solviza.argc.R.layout.land_name_switcher_pop);
      sKeys.put("layout/layout_camera_control_0", com.solviza.argc.R.layout.layout_camera_control);
      sKeys.put("layout/layout_driver_status_footer_0", com.solviza.argc.R.layout.layout_driver_status_footer);
      sKeys.put("layout/layout_driver_status_header_0", com.solviza.argc.R.layout.layout_driver_status_header);
      // The empty-state layout is listed like any other. A lookup of its tag returns its id, not
      // null, so null here means only an unlisted tag.
      sKeys.put("layout/layout_empty_0", com.solviza.argc.R.layout.layout_empty);
      sKeys.put("layout/layout_form_message_0", com.solviza.argc.R.layout.layout_form_message);
      sKeys.put("layout/layout_home_farm_management_0", com.solviza.argc.R.layout.layout_home_farm_management);
      sKeys.put("layout/layout_home_map_live_0", com.solviza.argc.R.layout.layout_home_map_live);
      sKeys.put("layout/layout_home_planting_assistant_0", com.solviza.argc.R.layout.layout_home_planting_assistant);
      sKeys.put("layout/layout_home_service_area_0", com.solviza.argc.R.layout.layout_home_service_area);
      sKeys.put("layout/layout_home_service_center_0", com.solviza.argc.R.layout.layout_home_service_center);
      sKeys.put("layout/layout_home_weather_0", com.solviza.argc.R.layout.layout_home_weather);
      sKeys.put("layout/layout_record_control_0", com.solviza.argc.R.layout.layout_record_control);
      sKeys.put("layout/layout_valve_info_0", com.solviza.argc.R.layout.layout_valve_info);
      sKeys.put("layout/main_dialog_common_layout_0", com.solviza.argc.R.layout.main_dialog_common_layout);
      sKeys.put("layout/maper_watchland_fragment_0", com.solviza.argc.R.layout.maper_watchland_fragment);
      sKeys.put("layout/my_farm_item_0", com.solviza.argc.R.layout.my_farm_item);
      sKeys.put("layout/new_phenophase_basic_info_0", com.solviza.argc.R.layout.new_phenophase_basic_info);
      sKeys.put("layout/page_agrotechnique_show_list_0", com.solviza.argc.R.layout.page_agrotechnique_show_list);
      sKeys.put("layout/page_comm_show_list_0", com.solviza.argc.R.layout.page_comm_show_list);
      sKeys.put("layout/page_comm_tab_0", com.solviza.argc.R.layout.page_comm_tab);
      sKeys.put("layout/page_farmer_show_list_0", com.solviza.argc.R.layout.page_farmer_show_list);
      sKeys.put("layout/permission_dialog_layout_0", com.solviza.argc.R.layout.permission_dialog_layout);
      sKeys.put("layout/range_data_0", com.solviza.argc.R.layout.range_data);
      sKeys.put("layout/remote_view_item_0", com.solviza.argc.R.layout.remote_view_item);
      sKeys.put("layout/remote_viewer_0", com.solviza.argc.R.layout.remote_viewer);
      sKeys.put("layout/showland_fragment_0", com.solviza.argc.R.layout.showland_fragment);
      sKeys.put("layout/showland_item_0", com.solviza.argc.R.layout.showland_item);
      sKeys.put("layout/switch_sug_guide_0", com.solviza.argc.R.layout.switch_sug_guide);
      sKeys.put("layout/tips_popup_0", com.solviza.argc.R.layout.tips_popup);
      sKeys.put("layout/unreceive_sms_dialog_0", com.solviza.argc.R.layout.unreceive_sms_dialog);
      sKeys.put("layout/vg_add_observe_point_0", com.solviza.argc.R.layout.vg_add_observe_point);
      sKeys.put("layout/view_bottom_navigation_0", com.solviza.argc.R.layout.view_bottom_navigation);
      sKeys.put("layout/view_contract_product_0", com.solviza.argc.R.layout.view_contract_product);
      sKeys.put("layout/view_contract_product_item_0", com.solviza.argc.R.layout.view_contract_product_item);
      sKeys.put("layout/view_count_down_layout_0", com.solviza.argc.R.layout.view_count_down_layout);
      sKeys.put("layout/view_farm_help_0", com.solviza.argc.R.layout.view_farm_help);
      sKeys.put("layout/view_farmer_show_detail_0", com.solviza.argc.R.layout.view_farmer_show_detail);
      sKeys.put("layout/view_farmer_show_topic_0", com.solviza.argc.R.layout.view_farmer_show_topic);
      sKeys.put("layout/view_farmer_show_topic_recommand_0", com.solviza.argc.R.layout.view_farmer_show_topic_recommand);
      sKeys.put("layout/view_feedback_success_0", com.solviza.argc.R.layout.view_feedback_success);
      sKeys.put("layout/view_home_ad_0", com.solviza.argc.R.layout.view_home_ad);
      sKeys.put("layout/view_home_broadcast_0", com.solviza.argc.R.layout.view_home_broadcast);
      sKeys.put("layout/view_home_broadcast_float_btn_0", com.solviza.argc.R.layout.view_home_broadcast_float_btn);
      sKeys.put("layout/view_home_broadcast_tip_0", com.solviza.argc.R.layout.view_home_broadcast_tip);
      // The _v1 and _v2 in these names are part of the layout file name, and the "_0" tag suffix
      // comes after them. For example, "view_home_farm_v2" gives the key
      // "layout/view_home_farm_v2_0".
      sKeys.put("layout/view_home_entry_v1_0", com.solviza.argc.R.layout.view_home_entry_v1);
      sKeys.put("layout/view_home_farm_empty_0", com.solviza.argc.R.layout.view_home_farm_empty);
      sKeys.put("layout/view_home_farm_items_0", com.solviza.argc.R.layout.view_home_farm_items);
      sKeys.put("layout/view_home_farm_v1_0", com.solviza.argc.R.layout.view_home_farm_v1);
      sKeys.put("layout/view_home_farm_v2_0", com.solviza.argc.R.layout.view_home_farm_v2);
      sKeys.put("layout/view_home_header_0", com.solviza.argc.R.layout.view_home_header);
      sKeys.put("layout/view_home_msg_0", com.solviza.argc.R.layout.view_home_msg);
      sKeys.put("layout/view_home_org_0", com.solviza.argc.R.layout.view_home_org);
      sKeys.put("layout/view_home_single_farm_0", com.solviza.argc.R.layout.view_home_single_farm);
      sKeys.put("layout/view_home_weather_temp_rain_0", com.solviza.argc.R.layout.view_home_weather_temp_rain);
      sKeys.put("layout/view_irrigationx_parameter_0", com.solviza.argc.R.layout.view_irrigationx_parameter);
      sKeys.put("layout/view_land_data_explain_0", com.solviza.argc.R.layout.view_land_data_explain);
      sKeys.put("layout/view_land_growth_line_0", com.solviza.argc.R.layout.view_land_growth_line);
      sKeys.put("layout/view_land_soil_state_0", com.solviza.argc.R.layout.view_land_soil_state);
      sKeys.put("layout/view_land_weather_0", com.solviza.argc.R.layout.view_land_weather);
      sKeys.put("layout/view_map_farm_switch_layout_0", com.solviza.argc.R.layout.view_map_farm_switch_layout);
      sKeys.put("layout/view_map_nojididi_layout_0", com.solviza.argc.R.layout.view_map_nojididi_layout);
      sKeys.put("layout/view_map_search_0", com.solviza.argc.R.layout.view_map_search);
      sKeys.put("layout/view_map_server_area_ext_0", com.solviza.argc.R.layout.view_map_server_area_ext);
      sKeys.put("layout/view_map_server_area_vip_0", com.solviza.argc.R.layout.view_map_server_area_vip);
      sKeys.put("layout/view_position_search_0", com.solviza.argc.R.layout.view_position_search);
      sKeys.put("layout/view_ranklist_help_0", com.solviza.argc.R.layout.view_ranklist_help);
      sKeys.put("layout/view_remote_loop_0", com.solviza.argc.R.layout.view_remote_loop);
      sKeys.put("layout/view_select_land_group_0", com.solviza.argc.R.layout.view_select_land_group);
      sKeys.put("layout/view_service_center_maker_0", com.solviza.argc.R.layout.view_service_center_maker);
      sKeys.put("layout/view_settings_entry_item_0", com.solviza.argc.R.layout.view_settings_entry_item);
      sKeys.put("layout/view_show_user_profile_0", com.solviza.argc.R.layout.view_show_user_profile);
      sKeys.put("layout/view_switch_year_0", com.solviza.argc.R.layout.view_switch_year);
      sKeys.put("layout/view_tool_bar_0", com.solviza.argc.R.layout.view_tool_bar);
      sKeys.put("layout/view_two_party_contract_0", com.solviza.argc.R.layout.view_two_party_contract);
      sKeys.put("layout/view_twofilter_selector_0", com.solviza.argc.R.layout.view_twofilter_selector);
      sKeys.put("layout/view_unilateral_contract_0", com.solviza.argc.R.layout.view_unilateral_contract);
      sKeys.put("layout/view_weather_setting_0", com.solviza.argc.R.layout.view_weather_setting);
      sKeys.put("layout/view_year_list_0", com.solviza.argc.R.layout.view_year_list);
      sKeys.put("layout/watchland_detail_0", com.solviza.argc.R.layout.watchland_detail);
      sKeys.put("layout/web_view_loading_0", com.solviza.argc.R.layout.web_view_loading);
      sKeys.put("layout/web_view_progress_0", com.solviza.argc.R.layout.web_view_progress);
      sKeys.put("layout/widget_comm_container_0", com.solviza.argc.R.layout.widget_comm_container);
      sKeys.put("layout/widget_comm_submit_style1_0", com.solviza.argc.R.layout.widget_comm_submit_style1);
      sKeys.put("layout/widget_del_func_layout_0", com.solviza.argc.R.layout.widget_del_func_layout);
      sKeys.put("layout/widget_head_content_func_layout_style1_0", com.solviza.argc.R.layout.widget_head_content_func_layout_style1);
      sKeys.put("layout/widget_head_content_func_layout_style2_0", com.solviza.argc.R.layout.widget_head_content_func_layout_style2);
      sKeys.put("layout/widget_hn_agrotech_header_0", com.solviza.argc.R.layout.widget_hn_agrotech_header);
      sKeys.put("layout/widget_home_title_bar_0", com.solviza.argc.R.layout.widget_home_title_bar);
      sKeys.put("layout/widget_homepage_ncalendar_entry_func_layout_0", com.solviza.argc.R.layout.widget_homepage_ncalendar_entry_func_layout);
      // Layout names that already end in a digit still take the "_0" suffix after it. For example,
      // "widget_homepage_ncalendar_entry_func_layout2" becomes
      // "layout/widget_homepage_ncalendar_entry_func_layout2_0".
      sKeys.put("layout/widget_homepage_ncalendar_entry_func_layout2_0", com.solviza.argc.R.layout.widget_homepage_ncalendar_entry_func_layout2);
      sKeys.put("layout/widget_its_over_layout_0", com.solviza.argc.R.layout.widget_its_over_layout);
      sKeys.put("layout/widget_land_analysis_share_head_layout_0", com.solviza.argc.R.layout.widget_land_analysis_share_head_layout);
      sKeys.put("layout/widget_land_detail_home_page_0", com.solviza.argc.R.layout.widget_land_detail_home_page);
      sKeys.put("layout/widget_land_window_0", com.solviza.argc.R.layout.widget_land_window);
      sKeys.put("layout/widget_land_window_container_0", com.solviza.argc.R.layout.widget_land_window_container);
      sKeys.put("layout/widget_land_window_container_layout_0", com.solviza.argc.R.layout.widget_land_window_container_layout);
      sKeys.put("layout/widget_lookup_more_0", com.solviza.argc.R.layout.widget_lookup_more);
      sKeys.put("layout/widget_map_life_hot_suggest_0", com.solviza.argc.R.layout.widget_map_life_hot_suggest);
      sKeys.put("layout/widget_my_userinfo_head_layout_0", com.solviza.argc.R.layout.widget_my_userinfo_head_layout);
      sKeys.put("layout/widget_my_vip_card_layout_0", com.solviza.argc.R.layout.widget_my_vip_card_layout);
      sKeys.put("layout/widget_ncalendar_bottom_func_layout_0", com.solviza.argc.R.layout.widget_ncalendar_bottom_func_layout);
      sKeys.put("layout/widget_ncalendar_bottom_new_func_layout_0", com.solviza.argc.R.layout.widget_ncalendar_bottom_new_func_layout);
      sKeys.put("layout/widget_ncalendar_layout_0", com.solviza.argc.R.layout.widget_ncalendar_layout);
      sKeys.put("layout/widget_ncalendar_top_func_layout_0", com.solviza.argc.R.layout.widget_ncalendar_top_func_layout);
      sKeys.put("layout/widget_no_content_layout_0", com.solviza.argc.R.layout.widget_no_content_layout);
      sKeys.put("layout/widget_page_loading_0", com.solviza.argc.R.layout.widget_page_loading);
      sKeys.put("layout/widget_pendant_layout_0", com.solviza.argc.R.layout.widget_pendant_layout);
      sKeys.put("layout/widget_remote_vip_container_0", com.solviza.argc.R.layout.widget_remote_vip_container);
      sKeys.put("layout/widget_soil_info_0", com.solviza.argc.R.layout.widget_soil_info);
      // The key copies the layout file name exactly as it stands. It must stay identical to the
      // R.layout field on the same line, or the tag will not resolve.
      sKeys.put("layout/wiget_live_page_banner_head_layout_0", com.solviza.argc.R.layout.wiget_live_page_banner_head_layout);
      sKeys.put("layout/wiget_live_page_head_layout_0", com.solviza.argc.R.layout.wiget_live_page_head_layout);
      sKeys.put("layout/wiget_live_page_panel_head_layout_0", com.solviza.argc.R.layout.wiget_live_page_panel_head_layout);
      // This is the last entry and the 365th put, matching the initial capacity given above.
      // Adding lines past this point still works, and the map resizes once the count passes 384.
      sKeys.put("layout/wiget_live_page_panel_head_layout2_0", com.solviza.argc.R.layout.wiget_live_page_panel_head_layout2);
    }
  }
}
