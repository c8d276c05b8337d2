/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * maps binding property ids and layout tags back to names and resource ids. A layout resource id
 * is first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, splitting the work between two helper switches by blocks of 50 internal ids.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a property id into its name through InnerBrLookup. All tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.solviza.fertilizer.control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.databinding.ControlActivityMainBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlActivityMsgBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlArcProgressChartViewBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlDialogFragmentSimpleListBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlDialogIrrigationGroupProgressBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlDialogTaskExecSuccessBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlFragmentEquipmentBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlFragmentExceptionMsgBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlFragmentTaskBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlFragmentTaskMsgBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlHomeBinding1Impl;
import com.solviza.fertilizer.control.databinding.ControlHomeBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemChannelBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemExecuteRealTimeItemBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemGroupDeviceBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemIrrigationGroupBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemMsgTaskBaseConfigBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemMsgTaskExecTimeBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemMsgTaskIrrigationGroupBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemSelectWheelGroupBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBindingImpl;
import com.solviza.fertilizer.control.databinding.ControlSettingBindingImpl;
import com.solviza.fertilizer.control.databinding.DeviceMapBindingImpl;
import com.solviza.fertilizer.control.databinding.EditSettingRotationIrrigationGroupImpl;
import com.solviza.fertilizer.control.databinding.InputDataBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemControlNewsBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemHomeNewsBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemHomeSwitchFarmBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemSelectDeviceBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemSelectValveBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemSettingImpl;
import com.solviza.fertilizer.control.databinding.ItemSystemBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemSystemDeviceBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemSystemRotationIrrigationGroupListBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemSystemValveBindingImpl;
import com.solviza.fertilizer.control.databinding.ItemTaskBindingImpl;
import com.solviza.fertilizer.control.databinding.MessageDataBindingImpl;
import com.solviza.fertilizer.control.databinding.MsgTaskDetailsBindingImpl;
import com.solviza.fertilizer.control.databinding.NetWorkErrorBindingImpl;
import com.solviza.fertilizer.control.databinding.NewDetailsBindingImpl;
import com.solviza.fertilizer.control.databinding.PolicyConfigurationBinding2Impl;
import com.solviza.fertilizer.control.databinding.PolicyConfigurationBindingImpl;
import com.solviza.fertilizer.control.databinding.ProgressBindingImpl;
import com.solviza.fertilizer.control.databinding.SelectDeviceActivityBindingImpl;
import com.solviza.fertilizer.control.databinding.SelectDeviceFragmentBindingImpl;
import com.solviza.fertilizer.control.databinding.SetValveBindingImpl;
import com.solviza.fertilizer.control.databinding.SwitchFarmDialogBindingImpl;
import com.solviza.fertilizer.control.databinding.SystemBindingImpl;
import com.solviza.fertilizer.control.databinding.SystemEmptyBindingImpl;
import com.solviza.fertilizer.control.databinding.SystemRotationIrrigationGroupEmptyBindingImpl;
import com.solviza.fertilizer.control.databinding.SystemRotationIrrigationGroupFooterBindingImpl;
import com.solviza.fertilizer.control.databinding.ValveBindingImpl;
import com.solviza.fertilizer.control.databinding.WebViewBindingImpl;
import com.solviza.fertilizer.control.databinding.WheelGroupSelectImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two internalGetViewDataBinding helpers, and a
 * put into InnerLayoutIdLookup. If the lookup put or the case is left out, getDataBinder returns
 * null for that layout. If the InnerLayoutIdLookup entry is left out, getLayoutId returns 0 for
 * its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not know. A layout given internal id 0
   * would never reach its case.
   */
  private static final int LAYOUT_CONTROLACTIVITYCONTROLHOME = 1;

  private static final int LAYOUT_CONTROLACTIVITYCONTROLSETTING = 2;

  private static final int LAYOUT_CONTROLACTIVITYEDITROTATIONIRRIGATIONGROUPSETTING = 3;

  private static final int LAYOUT_CONTROLACTIVITYMAIN = 4;

  private static final int LAYOUT_CONTROLACTIVITYMSG = 5;

  private static final int LAYOUT_CONTROLACTIVITYMSGTASKDETAIL = 6;

  private static final int LAYOUT_CONTROLACTIVITYNEWDETAILS = 7;

  private static final int LAYOUT_CONTROLACTIVITYPOLICYCONFIGURATION = 8;

  private static final int LAYOUT_CONTROLACTIVITYPOLICYCONFIGURATION2 = 9;

  private static final int LAYOUT_CONTROLACTIVITYSELECTDEVICE = 10;

  private static final int LAYOUT_CONTROLACTIVITYSYSTEM = 11;

  private static final int LAYOUT_CONTROLARCPROGRESSCHARTVIEW = 12;

  private static final int LAYOUT_CONTROLDIALOGFRAGMENTSIMPLELIST = 13;

  private static final int LAYOUT_CONTROLDIALOGFRAGMENTSWITCHFARM = 14;

  private static final int LAYOUT_CONTROLDIALOGINPUTDATA = 15;

  private static final int LAYOUT_CONTROLDIALOGIRRIGATIONGROUPPROGRESS = 16;

  private static final int LAYOUT_CONTROLDIALOGMESSAGEDATA = 17;

  private static final int LAYOUT_CONTROLDIALOGPROGRESS = 18;

  private static final int LAYOUT_CONTROLDIALOGSELECTWHEELGROUP = 19;

  private static final int LAYOUT_CONTROLDIALOGSETVALVE = 20;

  private static final int LAYOUT_CONTROLDIALOGTASKEXECSUCCESS = 21;

  private static final int LAYOUT_CONTROLFRAGMENTDEVICEMAP = 22;

  private static final int LAYOUT_CONTROLFRAGMENTEQUIPMENT = 23;

  private static final int LAYOUT_CONTROLFRAGMENTEXCEPTIONMSG = 24;

  private static final int LAYOUT_CONTROLFRAGMENTHOME = 25;

  private static final int LAYOUT_CONTROLFRAGMENTIOTWEBVIEW = 26;

  private static final int LAYOUT_CONTROLFRAGMENTSELECTDEVICE = 27;

  private static final int LAYOUT_CONTROLFRAGMENTTASK = 28;

  private static final int LAYOUT_CONTROLFRAGMENTTASKMSG = 29;

  private static final int LAYOUT_CONTROLFRAGMENTVALVE = 30;

  private static final int LAYOUT_CONTROLITEMCHANNEL = 31;

  private static final int LAYOUT_CONTROLITEMEXECUTEREALTIMEITEM = 32;

  private static final int LAYOUT_CONTROLITEMFRAGMENTCONTROLNEWS = 33;

  private static final int LAYOUT_CONTROLITEMGROUPDEVICE = 34;

  private static final int LAYOUT_CONTROLITEMHOMECONTROLNEWS = 35;

  private static final int LAYOUT_CONTROLITEMHOMESWITCHFARM = 36;

  private static final int LAYOUT_CONTROLITEMIRRIGATIONGROUP = 37;

  private static final int LAYOUT_CONTROLITEMMSGGROUPSUBITEM = 38;

  private static final int LAYOUT_CONTROLITEMMSGTASKBASECONFIG = 39;

  private static final int LAYOUT_CONTROLITEMMSGTASKEXECTIME = 40;

  private static final int LAYOUT_CONTROLITEMMSGTASKIRRIGATIONGROUP = 41;

  private static final int LAYOUT_CONTROLITEMPROCEDURETASK = 42;

  /**
   * The values here are not in declaration order. They follow the order of the layout names in the
   * static block below, where control_item_procedure_task gets 42, control_item_select_valve 43,
   * control_item_select_wheel_group 44 and control_item_selected_device 45. The lookups depend
   * only on each value being unique and within 1 to 55, not on the order of declaration.
   */
  private static final int LAYOUT_CONTROLITEMSELECTEDDEVICE = 45;

  private static final int LAYOUT_CONTROLITEMSELECTVALVE = 43;

  private static final int LAYOUT_CONTROLITEMSELECTWHEELGROUP = 44;

  private static final int LAYOUT_CONTROLITEMSETTINGROTATIONIRRIGATIONGROUP = 46;

  private static final int LAYOUT_CONTROLITEMSYSTEM = 47;

  private static final int LAYOUT_CONTROLITEMSYSTEMDEVICE = 48;

  private static final int LAYOUT_CONTROLITEMSYSTEMROTATIONIRRIGATIONGROUPLIST = 49;

  private static final int LAYOUT_CONTROLITEMSYSTEMVALVE = 50;

  /**
   * From 51 on, internal ids fall in the second block of 50, since (51 - 1) / 50 = 1.
   * getDataBinder therefore sends this id and the four after it to internalGetViewDataBinding1
   * instead of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CONTROLITEMTASKEXECDATA = 51;

  private static final int LAYOUT_CONTROLLAYOUTSYSTEMEMPTY = 52;

  private static final int LAYOUT_CONTROLLAYOUTSYSTEMROTATIONIRRIGATIONGROUPEMPTY = 53;

  private static final int LAYOUT_CONTROLLAYOUTSYSTEMROTATIONIRRIGATIONGROUPFOOTER = 54;

  /**
   * Highest internal id, 55, matching the 55 entries of each layout table. A further layout
   * numbered 56 would still fall in the second block, since (56 - 1) / 50 = 1, and would need its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTNETWORKANOMALY = 55;

  /**
   * Maps R.layout resource ids to the internal ids above, with an initial capacity of 55 to match
   * the puts in the static block. Reading a resource id that was never put returns 0, which
   * callers use as the miss signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Filled once during class initialization, so the table is complete before any getDataBinder
    // call can read it. Each put pairs a resource id from this module's R class with its internal
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_control_home, LAYOUT_CONTROLACTIVITYCONTROLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_control_setting, LAYOUT_CONTROLACTIVITYCONTROLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_edit_rotation_irrigation_group_setting, LAYOUT_CONTROLACTIVITYEDITROTATIONIRRIGATIONGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_main, LAYOUT_CONTROLACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_msg, LAYOUT_CONTROLACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_msg_task_detail, LAYOUT_CONTROLACTIVITYMSGTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_new_details, LAYOUT_CONTROLACTIVITYNEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_policy_configuration, LAYOUT_CONTROLACTIVITYPOLICYCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_policy_configuration2, LAYOUT_CONTROLACTIVITYPOLICYCONFIGURATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_select_device, LAYOUT_CONTROLACTIVITYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_system, LAYOUT_CONTROLACTIVITYSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_arc_progress_chart_view, LAYOUT_CONTROLARCPROGRESSCHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_fragment_simple_list, LAYOUT_CONTROLDIALOGFRAGMENTSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_fragment_switch_farm, LAYOUT_CONTROLDIALOGFRAGMENTSWITCHFARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_input_data, LAYOUT_CONTROLDIALOGINPUTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_irrigation_group_progress, LAYOUT_CONTROLDIALOGIRRIGATIONGROUPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_message_data, LAYOUT_CONTROLDIALOGMESSAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_progress, LAYOUT_CONTROLDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_select_wheel_group, LAYOUT_CONTROLDIALOGSELECTWHEELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_set_valve, LAYOUT_CONTROLDIALOGSETVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_dialog_task_exec_success, LAYOUT_CONTROLDIALOGTASKEXECSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_device_map, LAYOUT_CONTROLFRAGMENTDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_equipment, LAYOUT_CONTROLFRAGMENTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_exception_msg, LAYOUT_CONTROLFRAGMENTEXCEPTIONMSG);
    // control_fragment_home and control_activity_control_home are separate layouts with internal
    // ids 25 and 1. They are built as ControlHomeBindingImpl and ControlHomeBinding1Impl
    // respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_home, LAYOUT_CONTROLFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_iot_webview, LAYOUT_CONTROLFRAGMENTIOTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_select_device, LAYOUT_CONTROLFRAGMENTSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_task, LAYOUT_CONTROLFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_task_msg, LAYOUT_CONTROLFRAGMENTTASKMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment_valve, LAYOUT_CONTROLFRAGMENTVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_channel, LAYOUT_CONTROLITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_execute_real_time_item, LAYOUT_CONTROLITEMEXECUTEREALTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_fragment_control_news, LAYOUT_CONTROLITEMFRAGMENTCONTROLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_group_device, LAYOUT_CONTROLITEMGROUPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_home_control_news, LAYOUT_CONTROLITEMHOMECONTROLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_home_switch_farm, LAYOUT_CONTROLITEMHOMESWITCHFARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_irrigation_group, LAYOUT_CONTROLITEMIRRIGATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_msg_group_subitem, LAYOUT_CONTROLITEMMSGGROUPSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_msg_task_base_config, LAYOUT_CONTROLITEMMSGTASKBASECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_msg_task_exec_time, LAYOUT_CONTROLITEMMSGTASKEXECTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_msg_task_irrigation_group, LAYOUT_CONTROLITEMMSGTASKIRRIGATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_procedure_task, LAYOUT_CONTROLITEMPROCEDURETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_select_valve, LAYOUT_CONTROLITEMSELECTVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_select_wheel_group, LAYOUT_CONTROLITEMSELECTWHEELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_selected_device, LAYOUT_CONTROLITEMSELECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_setting_rotation_irrigation_group, LAYOUT_CONTROLITEMSETTINGROTATIONIRRIGATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_system, LAYOUT_CONTROLITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_system_device, LAYOUT_CONTROLITEMSYSTEMDEVICE);
    // The resource name spells rotationirrigation without an underscore, unlike the
    // control_layout_system_rotation_irrigation_group entries. The R.layout field, the case tag
    // and the InnerLayoutIdLookup key for this layout all keep that same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_system_rotationirrigation_group_list, LAYOUT_CONTROLITEMSYSTEMROTATIONIRRIGATIONGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_system_valve, LAYOUT_CONTROLITEMSYSTEMVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_task_exec_data, LAYOUT_CONTROLITEMTASKEXECDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_layout_system_empty, LAYOUT_CONTROLLAYOUTSYSTEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_layout_system_rotation_irrigation_group_empty, LAYOUT_CONTROLLAYOUTSYSTEMROTATIONIRRIGATIONGROUPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_layout_system_rotation_irrigation_group_footer, LAYOUT_CONTROLLAYOUTSYSTEMROTATIONIRRIGATIONGROUPFOOTER);
    // This is the only layout here without the control_ prefix. It is still a resource of this
    // module's R class and is handled like the others, as internal id 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_anomaly, LAYOUT_LAYOUTNETWORKANOMALY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * one string that layout is expected to carry and constructs the matching binding class. Any
   * other tag, including an object that is not a String, fails the equals check and raises
   * IllegalArgumentException naming the tag it got. The caller has already rejected a null tag, so
   * one never arrives here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // None of the cases has a break, yet none falls through to the next. Every case either returns
    // a binding or throws.
    switch(internalId) {
      // Binding class names do not always echo the layout name. This activity layout is bound by
      // ControlHomeBinding1Impl, while control_fragment_home uses ControlHomeBindingImpl. When
      // editing a case, check the class in that case rather than inferring it from the layout
      // name.
      case LAYOUT_CONTROLACTIVITYCONTROLHOME: {
        // The _0 suffix is part of the expected value. A root tagged
        // "layout/control_activity_control_home" without it fails equals and reaches the throw
        // below.
        if ("layout/control_activity_control_home_0".equals(tag)) {
          return new ControlHomeBinding1Impl(component, view);
        }
        // The message shows the received tag through string concatenation, which uses the object's
        // toString. A null tag cannot reach this point because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for control_activity_control_home is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYCONTROLSETTING: {
        if ("layout/control_activity_control_setting_0".equals(tag)) {
          return new ControlSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_control_setting is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYEDITROTATIONIRRIGATIONGROUPSETTING: {
        if ("layout/control_activity_edit_rotation_irrigation_group_setting_0".equals(tag)) {
          return new EditSettingRotationIrrigationGroupImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_edit_rotation_irrigation_group_setting is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYMAIN: {
        if ("layout/control_activity_main_0".equals(tag)) {
          return new ControlActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYMSG: {
        if ("layout/control_activity_msg_0".equals(tag)) {
          return new ControlActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_msg is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYMSGTASKDETAIL: {
        if ("layout/control_activity_msg_task_detail_0".equals(tag)) {
          return new MsgTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_msg_task_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYNEWDETAILS: {
        if ("layout/control_activity_new_details_0".equals(tag)) {
          return new NewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_new_details is invalid. Received: " + tag);
      }
      // policy_configuration and policy_configuration2 are two separate layouts, with internal ids
      // 8 and 9. Their bindings are PolicyConfigurationBindingImpl and
      // PolicyConfigurationBinding2Impl, so each tag must stay paired with its own class.
      case LAYOUT_CONTROLACTIVITYPOLICYCONFIGURATION: {
        if ("layout/control_activity_policy_configuration_0".equals(tag)) {
          return new PolicyConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_policy_configuration is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYPOLICYCONFIGURATION2: {
        if ("layout/control_activity_policy_configuration2_0".equals(tag)) {
          return new PolicyConfigurationBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_policy_configuration2 is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYSELECTDEVICE: {
        if ("layout/control_activity_select_device_0".equals(tag)) {
          return new SelectDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_select_device is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLACTIVITYSYSTEM: {
        if ("layout/control_activity_system_0".equals(tag)) {
          return new SystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_activity_system is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLARCPROGRESSCHARTVIEW: {
        if ("layout/control_arc_progress_chart_view_0".equals(tag)) {
          return new ControlArcProgressChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_arc_progress_chart_view is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGFRAGMENTSIMPLELIST: {
        if ("layout/control_dialog_fragment_simple_list_0".equals(tag)) {
          return new ControlDialogFragmentSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_fragment_simple_list is invalid. Received: " + tag);
      }
      // The switch_farm dialog layout is bound by SwitchFarmDialogBindingImpl. The
      // control_item_home_switch_farm rows, internal id 36, use ItemHomeSwitchFarmBindingImpl
      // instead.
      case LAYOUT_CONTROLDIALOGFRAGMENTSWITCHFARM: {
        if ("layout/control_dialog_fragment_switch_farm_0".equals(tag)) {
          return new SwitchFarmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_fragment_switch_farm is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGINPUTDATA: {
        if ("layout/control_dialog_input_data_0".equals(tag)) {
          return new InputDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_input_data is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGIRRIGATIONGROUPPROGRESS: {
        if ("layout/control_dialog_irrigation_group_progress_0".equals(tag)) {
          return new ControlDialogIrrigationGroupProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_irrigation_group_progress is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGMESSAGEDATA: {
        if ("layout/control_dialog_message_data_0".equals(tag)) {
          return new MessageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_message_data is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGPROGRESS: {
        if ("layout/control_dialog_progress_0".equals(tag)) {
          return new ProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_progress is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGSELECTWHEELGROUP: {
        if ("layout/control_dialog_select_wheel_group_0".equals(tag)) {
          return new WheelGroupSelectImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_select_wheel_group is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGSETVALVE: {
        if ("layout/control_dialog_set_valve_0".equals(tag)) {
          return new SetValveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_set_valve is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLDIALOGTASKEXECSUCCESS: {
        if ("layout/control_dialog_task_exec_success_0".equals(tag)) {
          return new ControlDialogTaskExecSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_dialog_task_exec_success is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTDEVICEMAP: {
        if ("layout/control_fragment_device_map_0".equals(tag)) {
          return new DeviceMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_device_map is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTEQUIPMENT: {
        if ("layout/control_fragment_equipment_0".equals(tag)) {
          return new ControlFragmentEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_equipment is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTEXCEPTIONMSG: {
        if ("layout/control_fragment_exception_msg_0".equals(tag)) {
          return new ControlFragmentExceptionMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_exception_msg is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTHOME: {
        if ("layout/control_fragment_home_0".equals(tag)) {
          return new ControlHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_home is invalid. Received: " + tag);
      }
      // WebViewBindingImpl serves the control_fragment_iot_webview layout. The case label, the tag
      // string and the class must all refer to the same layout for a view inflated from it to
      // bind.
      case LAYOUT_CONTROLFRAGMENTIOTWEBVIEW: {
        if ("layout/control_fragment_iot_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_iot_webview is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTSELECTDEVICE: {
        if ("layout/control_fragment_select_device_0".equals(tag)) {
          return new SelectDeviceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_select_device is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTTASK: {
        if ("layout/control_fragment_task_0".equals(tag)) {
          return new ControlFragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_task is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTTASKMSG: {
        if ("layout/control_fragment_task_msg_0".equals(tag)) {
          return new ControlFragmentTaskMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_task_msg is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLFRAGMENTVALVE: {
        if ("layout/control_fragment_valve_0".equals(tag)) {
          return new ValveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment_valve is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMCHANNEL: {
        if ("layout/control_item_channel_0".equals(tag)) {
          return new ControlItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_channel is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMEXECUTEREALTIMEITEM: {
        if ("layout/control_item_execute_real_time_item_0".equals(tag)) {
          return new ControlItemExecuteRealTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_execute_real_time_item is invalid. Received: " + tag);
      }
      // ItemControlNewsBindingImpl and ItemHomeNewsBindingImpl bind two separate news row layouts.
      // This case handles the fragment one, and the home one is internal id 35.
      case LAYOUT_CONTROLITEMFRAGMENTCONTROLNEWS: {
        if ("layout/control_item_fragment_control_news_0".equals(tag)) {
          return new ItemControlNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_fragment_control_news is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMGROUPDEVICE: {
        if ("layout/control_item_group_device_0".equals(tag)) {
          return new ControlItemGroupDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_group_device is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMHOMECONTROLNEWS: {
        if ("layout/control_item_home_control_news_0".equals(tag)) {
          return new ItemHomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_home_control_news is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMHOMESWITCHFARM: {
        if ("layout/control_item_home_switch_farm_0".equals(tag)) {
          return new ItemHomeSwitchFarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_home_switch_farm is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMIRRIGATIONGROUP: {
        if ("layout/control_item_irrigation_group_0".equals(tag)) {
          return new ControlItemIrrigationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_irrigation_group is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMMSGGROUPSUBITEM: {
        if ("layout/control_item_msg_group_subitem_0".equals(tag)) {
          return new ControlItemMsgGroupSubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_msg_group_subitem is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMMSGTASKBASECONFIG: {
        if ("layout/control_item_msg_task_base_config_0".equals(tag)) {
          return new ControlItemMsgTaskBaseConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_msg_task_base_config is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMMSGTASKEXECTIME: {
        if ("layout/control_item_msg_task_exec_time_0".equals(tag)) {
          return new ControlItemMsgTaskExecTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_msg_task_exec_time is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMMSGTASKIRRIGATIONGROUP: {
        if ("layout/control_item_msg_task_irrigation_group_0".equals(tag)) {
          return new ControlItemMsgTaskIrrigationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_msg_task_irrigation_group is invalid. Received: " + tag);
      }
      // The procedure task row layout is bound by ItemTaskBindingImpl, a class name that leaves
      // out the word procedure.
      case LAYOUT_CONTROLITEMPROCEDURETASK: {
        if ("layout/control_item_procedure_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_procedure_task is invalid. Received: " + tag);
      }
      // The cases from here run in numeric order 43, 44, 45, following the constant values rather
      // than the interleaved declaration order of the constants above. Case order inside a switch
      // has no effect on which case is chosen.
      case LAYOUT_CONTROLITEMSELECTVALVE: {
        if ("layout/control_item_select_valve_0".equals(tag)) {
          return new ItemSelectValveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_select_valve is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMSELECTWHEELGROUP: {
        if ("layout/control_item_select_wheel_group_0".equals(tag)) {
          return new ControlItemSelectWheelGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_select_wheel_group is invalid. Received: " + tag);
      }
      // Internal id 45 is bound by ItemSelectDeviceBindingImpl, although the layout name reads
      // selected_device.
      case LAYOUT_CONTROLITEMSELECTEDDEVICE: {
        if ("layout/control_item_selected_device_0".equals(tag)) {
          return new ItemSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_selected_device is invalid. Received: " + tag);
      }
      // Bound by ItemSettingImpl. The related activity layout at internal id 3 uses a different
      // class, EditSettingRotationIrrigationGroupImpl.
      case LAYOUT_CONTROLITEMSETTINGROTATIONIRRIGATIONGROUP: {
        if ("layout/control_item_setting_rotation_irrigation_group_0".equals(tag)) {
          return new ItemSettingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_setting_rotation_irrigation_group is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMSYSTEM: {
        if ("layout/control_item_system_0".equals(tag)) {
          return new ItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_system is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLITEMSYSTEMDEVICE: {
        if ("layout/control_item_system_device_0".equals(tag)) {
          return new ItemSystemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_system_device is invalid. Received: " + tag);
      }
      // The tag compared here keeps the rotationirrigation spelling of the resource name. Only
      // that exact string is accepted.
      case LAYOUT_CONTROLITEMSYSTEMROTATIONIRRIGATIONGROUPLIST: {
        if ("layout/control_item_system_rotationirrigation_group_list_0".equals(tag)) {
          return new ItemSystemRotationIrrigationGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_system_rotationirrigation_group_list is invalid. Received: " + tag);
      }
      // Internal id 50 is the last one this helper handles, since (50 - 1) / 50 = 0. Id 51 already
      // goes to internalGetViewDataBinding1.
      case LAYOUT_CONTROLITEMSYSTEMVALVE: {
        if ("layout/control_item_system_valve_0".equals(tag)) {
          return new ItemSystemValveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_system_valve is invalid. Received: " + tag);
      }
    }
    // Each id from 1 to 50 has a case above. This null is therefore reached only if the lookup
    // table and the cases stop agreeing.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 55 in the same way as internalGetViewDataBinding0.
   * An exact tag match constructs the binding, and any other non-null tag throws
   * IllegalArgumentException with the received value.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_CONTROLITEMTASKEXECDATA: {
        if ("layout/control_item_task_exec_data_0".equals(tag)) {
          return new ControlItemTaskExecDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_task_exec_data is invalid. Received: " + tag);
      }
      // control_layout_system_empty is bound by SystemEmptyBindingImpl. The two rotation
      // irrigation group layouts below share its control_layout_system prefix but have their own
      // binding classes.
      case LAYOUT_CONTROLLAYOUTSYSTEMEMPTY: {
        if ("layout/control_layout_system_empty_0".equals(tag)) {
          return new SystemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_layout_system_empty is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLLAYOUTSYSTEMROTATIONIRRIGATIONGROUPEMPTY: {
        if ("layout/control_layout_system_rotation_irrigation_group_empty_0".equals(tag)) {
          return new SystemRotationIrrigationGroupEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_layout_system_rotation_irrigation_group_empty is invalid. Received: " + tag);
      }
      case LAYOUT_CONTROLLAYOUTSYSTEMROTATIONIRRIGATIONGROUPFOOTER: {
        if ("layout/control_layout_system_rotation_irrigation_group_footer_0".equals(tag)) {
          return new SystemRotationIrrigationGroupFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_layout_system_rotation_irrigation_group_footer is invalid. Received: " + tag);
      }
      // Last internal id, 55. Its tag, like its resource name, has no control_ prefix.
      case LAYOUT_LAYOUTNETWORKANOMALY: {
        if ("layout/layout_network_anomaly_0".equals(tag)) {
          return new NetWorkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_anomaly is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first helper: null is returned only for an id in the 51 to 100 block
    // that has no case here.
    return null;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper for each of six other
   * modules, with an initial capacity of 6 to match. These mappers cover layouts and property ids
   * that live in those modules rather than in this mapper's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the androidx data binding library comes first, ahead of the
    // five project modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.center.widget.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id into a binding for an already inflated root view. The resource id
   * is first translated to an internal id. A result of 0 means the layout is not in this mapper's
   * table, and null is returned instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown resource id. No internal id is
    // 0, so the test below cleanly separates hits from misses.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The root view's tag is the only check that the view really came from the layout named by
      // layoutId, so it is read before any binding is built.
      Object tag = view.getTag();
      // A known layout whose root has no tag throws RuntimeException here, before either helper is
      // called. This is why the helpers never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the helper by blocks of 50 internal ids. For example, id 1 gives 0 / 50 = 0, id 50
      // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 55 gives 54 / 50 = 1. Only blocks 0 and
      // 1 have cases, so an id such as 101, giving 100 / 50 = 2, would fall through to the null
      // below.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or when the chosen helper returns null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. For example,
   * "layout/control_fragment_task_0" gives R.layout.control_fragment_task. Returns 0 for a null
   * tag or for any tag not in InnerLayoutIdLookup, which includes tags of layouts belonging to the
   * dependent modules.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept get(null), but no null key is ever stored, so the result would be 0
    // either way. The early return just skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Returning tmpVal directly for an unknown tag would throw
    // NullPointerException when converting it to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is made of several views, identified by the tag on views[0].
   * It returns null for a null or empty array and for layouts not in the table. It throws
   * RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an internal id of 0 means the layout is not in
    // this mapper's table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For any layout of this module, a tagged first view therefore
      // leads to the null return below.
      switch(internalId) {
      }
    }
    return null;
  }

  /**
   * Returns the property name for a binding property id, for example 33 gives "viewModel". Any id
   * outside 0 to 34 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the property-id table. As a nested static class, it is initialized only on first
   * use, which here is the first convertBrIdToString call. Ids run from 0 to 34 without gaps, and
   * after the leading "_all" the names are in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 35 matches the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 holds "_all". Named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "body");
      sKeys.put(3, "cancel");
      sKeys.put(4, "colorAccent");
      sKeys.put(5, "colorAccentTint");
      sKeys.put(6, "confirm");
      sKeys.put(7, "equipmentList");
      sKeys.put(8, "groupList");
      sKeys.put(9, "hasEquAndGroup");
      sKeys.put(10, "hasKeyword");
      sKeys.put(11, "hasStatusBarInsets");
      sKeys.put(12, "hasTask");
      sKeys.put(13, "hideTitleBar");
      sKeys.put(14, "index");
      sKeys.put(15, "inputVisible");
      sKeys.put(16, "isDarkBg");
      sKeys.put(17, "isEmpty");
      sKeys.put(18, "listResult");
      sKeys.put(19, "locateResult");
      sKeys.put(20, "max");
      sKeys.put(21, "min");
      sKeys.put(22, "msg");
      sKeys.put(23, "name");
      sKeys.put(24, "onClick");
      // onClick and onClickListener are separate properties, ids 24 and 25. Each id converts back
      // only to its own name.
      sKeys.put(25, "onClickListener");
      sKeys.put(26, "poiItem");
      sKeys.put(27, "progress");
      sKeys.put(28, "searchResult");
      sKeys.put(29, "showSelectList");
      sKeys.put(30, "showSelectedList");
      sKeys.put(31, "tip");
      sKeys.put(32, "title");
      // viewModel and vm are likewise separate entries, ids 33 and 34.
      sKeys.put(33, "viewModel");
      sKeys.put(34, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource table read by getLayoutId, initialized on first use in the same
   * way as InnerBrLookup. Its keys repeat the tag strings that the helper switches compare
   * against. When a layout is added or renamed, keep both places in step so getLayoutId and
   * getDataBinder agree on the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity hint of 55, the number of puts below. The values are boxed R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is the tag expected on that layout's root: "layout/", then the resource name,
      // then "_0".
      sKeys.put("layout/control_activity_control_home_0", R.layout.control_activity_control_home);
      sKeys.put("layout/control_activity_control_setting_0", R.layout.control_activity_control_setting);
      sKeys.put("layout/control_activity_edit_rotation_irrigation_group_setting_0", R.layout.control_activity_edit_rotation_irrigation_group_setting);
      sKeys.put("layout/control_activity_main_0", R.layout.control_activity_main);
      sKeys.put("layout/control_activity_msg_0", R.layout.control_activity_msg);
      sKeys.put("layout/control_activity_msg_task_detail_0", R.layout.control_activity_msg_task_detail);
      sKeys.put("layout/control_activity_new_details_0", R.layout.control_activity_new_details);
      sKeys.put("layout/control_activity_policy_configuration_0", R.layout.control_activity_policy_configuration);
      sKeys.put("layout/control_activity_policy_configuration2_0", R.layout.control_activity_policy_configuration2);
      sKeys.put("layout/control_activity_select_device_0", R.layout.control_activity_select_device);
      sKeys.put("layout/control_activity_system_0", R.layout.control_activity_system);
      sKeys.put("layout/control_arc_progress_chart_view_0", R.layout.control_arc_progress_chart_view);
      sKeys.put("layout/control_dialog_fragment_simple_list_0", R.layout.control_dialog_fragment_simple_list);
      sKeys.put("layout/control_dialog_fragment_switch_farm_0", R.layout.control_dialog_fragment_switch_farm);
      sKeys.put("layout/control_dialog_input_data_0", R.layout.control_dialog_input_data);
      sKeys.put("layout/control_dialog_irrigation_group_progress_0", R.layout.control_dialog_irrigation_group_progress);
      sKeys.put("layout/control_dialog_message_data_0", R.layout.control_dialog_message_data);
      sKeys.put("layout/control_dialog_progress_0", R.layout.control_dialog_progress);
      sKeys.put("layout/control_dialog_select_wheel_group_0", R.layout.control_dialog_select_wheel_group);
      sKeys.put("layout/control_dialog_set_valve_0", R.layout.control_dialog_set_valve);
      sKeys.put("layout/control_dialog_task_exec_success_0", R.layout.control_dialog_task_exec_success);
      sKeys.put("layout/control_fragment_device_map_0", R.layout.control_fragment_device_map);
      sKeys.put("layout/control_fragment_equipment_0", R.layout.control_fragment_equipment);
      sKeys.put("layout/control_fragment_exception_msg_0", R.layout.control_fragment_exception_msg);
      sKeys.put("layout/control_fragment_home_0", R.layout.control_fragment_home);
      sKeys.put("layout/control_fragment_iot_webview_0", R.layout.control_fragment_iot_webview);
      sKeys.put("layout/control_fragment_select_device_0", R.layout.control_fragment_select_device);
      sKeys.put("layout/control_fragment_task_0", R.layout.control_fragment_task);
      sKeys.put("layout/control_fragment_task_msg_0", R.layout.control_fragment_task_msg);
      sKeys.put("layout/control_fragment_valve_0", R.layout.control_fragment_valve);
      sKeys.put("layout/control_item_channel_0", R.layout.control_item_channel);
      sKeys.put("layout/control_item_execute_real_time_item_0", R.layout.control_item_execute_real_time_item);
      sKeys.put("layout/control_item_fragment_control_news_0", R.layout.control_item_fragment_control_news);
      sKeys.put("layout/control_item_group_device_0", R.layout.control_item_group_device);
      sKeys.put("layout/control_item_home_control_news_0", R.layout.control_item_home_control_news);
      sKeys.put("layout/control_item_home_switch_farm_0", R.layout.control_item_home_switch_farm);
      sKeys.put("layout/control_item_irrigation_group_0", R.layout.control_item_irrigation_group);
      sKeys.put("layout/control_item_msg_group_subitem_0", R.layout.control_item_msg_group_subitem);
      sKeys.put("layout/control_item_msg_task_base_config_0", R.layout.control_item_msg_task_base_config);
      sKeys.put("layout/control_item_msg_task_exec_time_0", R.layout.control_item_msg_task_exec_time);
      sKeys.put("layout/control_item_msg_task_irrigation_group_0", R.layout.control_item_msg_task_irrigation_group);
      sKeys.put("layout/control_item_procedure_task_0", R.layout.control_item_procedure_task);
      sKeys.put("layout/control_item_select_valve_0", R.layout.control_item_select_valve);
      sKeys.put("layout/control_item_select_wheel_group_0", R.layout.control_item_select_wheel_group);
      sKeys.put("layout/control_item_selected_device_0", R.layout.control_item_selected_device);
      sKeys.put("layout/control_item_setting_rotation_irrigation_group_0", R.layout.control_item_setting_rotation_irrigation_group);
      sKeys.put("layout/control_item_system_0", R.layout.control_item_system);
      sKeys.put("layout/control_item_system_device_0", R.layout.control_item_system_device);
      sKeys.put("layout/control_item_system_rotationirrigation_group_list_0", R.layout.control_item_system_rotationirrigation_group_list);
      sKeys.put("layout/control_item_system_valve_0", R.layout.control_item_system_valve);
      sKeys.put("layout/control_item_task_exec_data_0", R.layout.control_item_task_exec_data);
      sKeys.put("layout/control_layout_system_empty_0", R.layout.control_layout_system_empty);
      sKeys.put("layout/control_layout_system_rotation_irrigation_group_empty_0", R.layout.control_layout_system_rotation_irrigation_group_empty);
      sKeys.put("layout/control_layout_system_rotation_irrigation_group_footer_0", R.layout.control_layout_system_rotation_irrigation_group_footer);
      // Last of the 55 entries. layout_network_anomaly keeps its name without the control_ prefix
      // in the tag as well.
      sKeys.put("layout/layout_network_anomaly_0", R.layout.layout_network_anomaly);
    }
  }
}
