/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views, and
 * maps binding property ids to their names, for the androidx data binding runtime. A layout
 * resource id is first turned into a dense local number from 1 to 35 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag string and builds the matching binding. getLayoutId runs the other way, from a tag string to
 * a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies hands the runtime seven mappers of other modules for layouts this class does
 * not know, and all tables are static and filled once in static initializers.
 */
package com.solviza.argc.archives;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.databinding.ActivityReceiptConfirmationDetailBindingImpl;
import com.solviza.argc.archives.databinding.ActivityServiceConfirmationDetailBindingImpl;
import com.solviza.argc.archives.databinding.BottomPopConfirmationRefuseBindingImpl;
import com.solviza.argc.archives.databinding.BottomPopShareBindingImpl;
import com.solviza.argc.archives.databinding.BottomPopShareContractEmailCanCopyBindingImpl;
import com.solviza.argc.archives.databinding.DeliveryDetailsBindingImpl;
import com.solviza.argc.archives.databinding.DeliveryDetailsOneBindingImpl;
import com.solviza.argc.archives.databinding.DeliveryDetailsTwoBindingImpl;
import com.solviza.argc.archives.databinding.DeliveryInformationBindingImpl;
import com.solviza.argc.archives.databinding.DetailsOfFieldPatrolBindingImpl;
import com.solviza.argc.archives.databinding.DetailsOfFieldPatrolMapperBindingImpl;
import com.solviza.argc.archives.databinding.HomeRouterBindingImpl;
import com.solviza.argc.archives.databinding.ItemAbnormalStateBindingImpl;
import com.solviza.argc.archives.databinding.ItemDeliveryDetailsOneBindingImpl;
import com.solviza.argc.archives.databinding.ItemDeliveryTableBindingImpl;
import com.solviza.argc.archives.databinding.ItemDetectionAnalysisBindingImpl;
import com.solviza.argc.archives.databinding.ItemGoodsBindingImpl;
import com.solviza.argc.archives.databinding.ItemImageBindingImpl;
import com.solviza.argc.archives.databinding.ItemMaterialDistributionBindingImpl;
import com.solviza.argc.archives.databinding.ItemPhotoBindingImpl;
import com.solviza.argc.archives.databinding.ItemPlantingPlanBindingImpl;
import com.solviza.argc.archives.databinding.ItemPlantingServiceBindingImpl;
import com.solviza.argc.archives.databinding.ItemReceiptListBindingImpl;
import com.solviza.argc.archives.databinding.ItemServiceArchivesBindingImpl;
import com.solviza.argc.archives.databinding.ItemServiceConfirmationListBindingImpl;
import com.solviza.argc.archives.databinding.ItemServiceStatusBindingImpl;
import com.solviza.argc.archives.databinding.ItemSpecialPlantingServiceBindingImpl;
import com.solviza.argc.archives.databinding.ItemStatusBindingImpl;
import com.solviza.argc.archives.databinding.SelectListDialogBindingImpl;
import com.solviza.argc.archives.databinding.ServiceHistoryContentBindingImpl;
import com.solviza.argc.archives.databinding.ServiceTableBindingImpl;
import com.solviza.argc.archives.databinding.SpecialMaterialDistributionBindingImpl;
import com.solviza.argc.archives.databinding.SpecialServiceConfirmationBindingImpl;
import com.solviza.argc.archives.databinding.TopFilterBindingImpl;
import com.solviza.monitoring.webview.databinding.WebFragmentViewBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every method reads only the static tables, so any number
 * of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense and start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not own. A new layout needs the next free number, a
   * put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDETAILSOFFIELDPATROL = 1;

  private static final int LAYOUT_ACTIVITYDETAILSOFFIELDPATROLMAPPER = 2;

  private static final int LAYOUT_ACTIVITYHOMEROUTER = 3;

  private static final int LAYOUT_ACTIVITYRECEIPTCONFIRMATIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSERVICECONFIRMATIONDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSERVICEHISTORYCONTENT = 6;

  private static final int LAYOUT_ACTIVITYSERVICETABLE = 7;

  private static final int LAYOUT_ACTIVITYSPECIALSERVICECONFIRMATION = 8;

  private static final int LAYOUT_BOTTOMPOPCONFIRMATIONREFUSE = 9;

  private static final int LAYOUT_BOTTOMPOPSHARE = 10;

  private static final int LAYOUT_BOTTOMPOPSHARECONTRACTEMAILCANCOPY = 11;

  private static final int LAYOUT_FRAGMENTDELIVERYDETAILS = 12;

  private static final int LAYOUT_FRAGMENTDELIVERYDETAILSONE = 13;

  private static final int LAYOUT_FRAGMENTDELIVERYDETAILSTWO = 14;

  private static final int LAYOUT_FRAGMENTDELIVERYINFORMATION = 15;

  private static final int LAYOUT_FRAGMENTSPECIALMATERIALDISTRIBUTION = 16;

  /**
   * The one local id whose binding class comes from another package, the webview module imported
   * above, while its layout id is still read from this package's R.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 17;

  private static final int LAYOUT_ITEMDELIVERYTABLELAYOUT = 18;

  private static final int LAYOUT_ITEMDETECTIONANALYSIS = 19;

  private static final int LAYOUT_ITEMDISTRIBUTIONVER = 20;

  private static final int LAYOUT_ITEMGOODS = 21;

  private static final int LAYOUT_ITEMIMGAGE = 22;

  private static final int LAYOUT_ITEMMATERIAL = 23;

  private static final int LAYOUT_ITEMPHOTO = 24;

  private static final int LAYOUT_ITEMPLANTTEMPORARYFARMING = 25;

  private static final int LAYOUT_ITEMPLANTINGPLAN = 26;

  private static final int LAYOUT_ITEMPLANTINGSERVICE = 27;

  private static final int LAYOUT_ITEMRECEIPTLIST = 28;

  private static final int LAYOUT_ITEMSERVICEARCHIVES = 29;

  private static final int LAYOUT_ITEMSERVICECONFIRMATIONLIST = 30;

  private static final int LAYOUT_ITEMSPECIALPLANTINGSERVICE = 31;

  private static final int LAYOUT_LAYOUTPOPUPSELECTLIST = 32;

  private static final int LAYOUT_LAYOUTTOPFILTER = 33;

  private static final int LAYOUT_MONITORITEMSTATUS = 34;

  /**
   * Highest local id; it equals the number of layouts, 35, which is also the initial capacity of
   * both layout tables.
   */
  private static final int LAYOUT_SERVICEMONITORITEMSTATUS = 35;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. The 35 is only an initial
   * capacity; the array grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Each
    // resource id appears once; a second put for the same key would replace its local id rather
    // than add one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_of_field_patrol, LAYOUT_ACTIVITYDETAILSOFFIELDPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_of_field_patrol_mapper, LAYOUT_ACTIVITYDETAILSOFFIELDPATROLMAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_router, LAYOUT_ACTIVITYHOMEROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_confirmation_detail, LAYOUT_ACTIVITYRECEIPTCONFIRMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_confirmation_detail, LAYOUT_ACTIVITYSERVICECONFIRMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_history_content, LAYOUT_ACTIVITYSERVICEHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_table, LAYOUT_ACTIVITYSERVICETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_service_confirmation, LAYOUT_ACTIVITYSPECIALSERVICECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_pop_confirmation_refuse, LAYOUT_BOTTOMPOPCONFIRMATIONREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_pop_share, LAYOUT_BOTTOMPOPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_pop_share_contract_email_can_copy, LAYOUT_BOTTOMPOPSHARECONTRACTEMAILCANCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_details, LAYOUT_FRAGMENTDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_details_one, LAYOUT_FRAGMENTDELIVERYDETAILSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_details_two, LAYOUT_FRAGMENTDELIVERYDETAILSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_information, LAYOUT_FRAGMENTDELIVERYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_material_distribution, LAYOUT_FRAGMENTSPECIALMATERIALDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_table_layout, LAYOUT_ITEMDELIVERYTABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detection_analysis, LAYOUT_ITEMDETECTIONANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_ver, LAYOUT_ITEMDISTRIBUTIONVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imgage, LAYOUT_ITEMIMGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plant_temporary_farming, LAYOUT_ITEMPLANTTEMPORARYFARMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planting_plan, LAYOUT_ITEMPLANTINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planting_service, LAYOUT_ITEMPLANTINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_list, LAYOUT_ITEMRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_archives, LAYOUT_ITEMSERVICEARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_confirmation_list, LAYOUT_ITEMSERVICECONFIRMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_planting_service, LAYOUT_ITEMSPECIALPLANTINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_select_list, LAYOUT_LAYOUTPOPUPSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_filter, LAYOUT_LAYOUTTOPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_status, LAYOUT_MONITORITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_monitor_item_status, LAYOUT_SERVICEMONITORITEMSTATUS);
  }

  /**
   * Each call builds a new list of seven fresh mapper instances, sized exactly to them. This class
   * never calls these mappers itself; it only hands them to whoever asks for its dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.map.common.ui.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.video.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not one of the
   * 35 local layouts, and an exception when it is one but the view's tag is missing or names
   * another layout, so it is never null for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Unknown resource ids read as 0. Example: a layout id that was never put in the table gives
    // 0, the if below is skipped and the method returns null, leaving the caller free to try
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of other layouts may
      // lack a tag without failing here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException of the cases below, so a
        // missing tag and a wrong tag differ in exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag of the form layout/<name>_0 and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. The comparison calls
      // equals on the string literal, so a tag that is not a String, or a string with another
      // suffix, reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILSOFFIELDPATROL: {
          // Example: layoutId R.layout.activity_details_of_field_patrol gives local id 1; a root
          // tagged layout/activity_details_of_field_patrol_0 yields a new
          // DetailsOfFieldPatrolBindingImpl, while a root tagged layout/activity_home_router_0
          // throws.
          if ("layout/activity_details_of_field_patrol_0".equals(tag)) {
            return new DetailsOfFieldPatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_of_field_patrol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSOFFIELDPATROLMAPPER: {
          if ("layout/activity_details_of_field_patrol_mapper_0".equals(tag)) {
            return new DetailsOfFieldPatrolMapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_of_field_patrol_mapper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEROUTER: {
          if ("layout/activity_home_router_0".equals(tag)) {
            return new HomeRouterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_router is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTCONFIRMATIONDETAIL: {
          if ("layout/activity_receipt_confirmation_detail_0".equals(tag)) {
            return new ActivityReceiptConfirmationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_confirmation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECONFIRMATIONDETAIL: {
          if ("layout/activity_service_confirmation_detail_0".equals(tag)) {
            return new ActivityServiceConfirmationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_confirmation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEHISTORYCONTENT: {
          if ("layout/activity_service_history_content_0".equals(tag)) {
            return new ServiceHistoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_history_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICETABLE: {
          if ("layout/activity_service_table_0".equals(tag)) {
            return new ServiceTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALSERVICECONFIRMATION: {
          if ("layout/activity_special_service_confirmation_0".equals(tag)) {
            return new SpecialServiceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_service_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPOPCONFIRMATIONREFUSE: {
          if ("layout/bottom_pop_confirmation_refuse_0".equals(tag)) {
            return new BottomPopConfirmationRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_pop_confirmation_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPOPSHARE: {
          if ("layout/bottom_pop_share_0".equals(tag)) {
            return new BottomPopShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_pop_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPOPSHARECONTRACTEMAILCANCOPY: {
          if ("layout/bottom_pop_share_contract_email_can_copy_0".equals(tag)) {
            return new BottomPopShareContractEmailCanCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_pop_share_contract_email_can_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYDETAILS: {
          if ("layout/fragment_delivery_details_0".equals(tag)) {
            return new DeliveryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYDETAILSONE: {
          if ("layout/fragment_delivery_details_one_0".equals(tag)) {
            return new DeliveryDetailsOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_details_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYDETAILSTWO: {
          if ("layout/fragment_delivery_details_two_0".equals(tag)) {
            return new DeliveryDetailsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_details_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYINFORMATION: {
          if ("layout/fragment_delivery_information_0".equals(tag)) {
            return new DeliveryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALMATERIALDISTRIBUTION: {
          if ("layout/fragment_special_material_distribution_0".equals(tag)) {
            return new SpecialMaterialDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_material_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebFragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYTABLELAYOUT: {
          if ("layout/item_delivery_table_layout_0".equals(tag)) {
            return new ItemDeliveryTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_table_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTIONANALYSIS: {
          if ("layout/item_detection_analysis_0".equals(tag)) {
            return new ItemDetectionAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detection_analysis is invalid. Received: " + tag);
        }
        // The class built here has a name unlike its layout's; the switch, not any naming pattern,
        // decides which class each layout gets, so a search by layout name must go through these
        // cases.
        case  LAYOUT_ITEMDISTRIBUTIONVER: {
          if ("layout/item_distribution_ver_0".equals(tag)) {
            return new ItemDeliveryDetailsOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_distribution_ver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGAGE: {
          // The tag must repeat the resource name letter for letter, imgage included; changing it
          // here alone would make this case throw for every view of the layout.
          if ("layout/item_imgage_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_imgage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIAL: {
          if ("layout/item_material_0".equals(tag)) {
            return new ItemMaterialDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTTEMPORARYFARMING: {
          if ("layout/item_plant_temporary_farming_0".equals(tag)) {
            // Layout item_plant_temporary_farming is bound by ItemAbnormalStateBindingImpl,
            // another pairing that only this case records.
            return new ItemAbnormalStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_temporary_farming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTINGPLAN: {
          if ("layout/item_planting_plan_0".equals(tag)) {
            return new ItemPlantingPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planting_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTINGSERVICE: {
          if ("layout/item_planting_service_0".equals(tag)) {
            return new ItemPlantingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planting_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIPTLIST: {
          if ("layout/item_receipt_list_0".equals(tag)) {
            return new ItemReceiptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receipt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEARCHIVES: {
          if ("layout/item_service_archives_0".equals(tag)) {
            return new ItemServiceArchivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_archives is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECONFIRMATIONLIST: {
          if ("layout/item_service_confirmation_list_0".equals(tag)) {
            return new ItemServiceConfirmationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_confirmation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALPLANTINGSERVICE: {
          if ("layout/item_special_planting_service_0".equals(tag)) {
            return new ItemSpecialPlantingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_planting_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPSELECTLIST: {
          if ("layout/layout_popup_select_list_0".equals(tag)) {
            return new SelectListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPFILTER: {
          if ("layout/layout_top_filter_0".equals(tag)) {
            return new TopFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORITEMSTATUS: {
          // Tags are compared whole, so layout/monitor_item_status_0 and
          // layout/service_monitor_item_status_0 cannot be mistaken for each other even though one
          // ends with the other.
          if ("layout/monitor_item_status_0".equals(tag)) {
            return new ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_item_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMONITORITEMSTATUS: {
          if ("layout/service_monitor_item_status_0".equals(tag)) {
            return new ItemServiceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_monitor_item_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, since the switch covers every local id from 1 to 35 and
    // each case either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, with 0 for a null or unknown tag. Example:
   * layout/item_goods_0 gives R.layout.item_goods, while layout/item_goods_1 gives 0 because only
   * the _0 suffix is listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A shortcut only: HashMap.get(null) would just miss and the result would be 0 anyway.
    // Returning here also avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // On a miss the ternary yields the literal 0 and never unboxes the null, which would throw
    // NullPointerException; a hit is unboxed to its int resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is several views. It returns null for a null or empty array
   * before any lookup, and for a local layout only checks that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same missing-tag error as the single-view variant, thrown before any null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for each of the 35
    // local layouts as well as for unknown ones.
    return null;
  }

  /**
   * Turns a binding property id into its name by reading InnerBrLookup. Ids 0 to 30 give a name
   * and any other id gives null, as SparseArray.get returns for a missing key, so callers must
   * handle null. Example: 16 gives itemBean and 31 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table; as a nested class it is initialized on its first use, the
   * first convertBrIdToString call, not with the outer class. Its 31 ids run from 0 to 30 without
   * gaps, with the names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to _all, which sorts before every other name in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "cancel");
      sKeys.put(3, "click");
      sKeys.put(4, "colorAccent");
      sKeys.put(5, "colorAccentTint");
      sKeys.put(6, "confirm");
      sKeys.put(7, "date");
      sKeys.put(8, "hasKeyword");
      sKeys.put(9, "hasStatusBarInsets");
      sKeys.put(10, "hideTitleBar");
      sKeys.put(11, "index");
      sKeys.put(12, "inputVisible");
      sKeys.put(13, "isDarkBg");
      sKeys.put(14, "isEmpty");
      sKeys.put(15, "isVideo");
      sKeys.put(16, "itemBean");
      sKeys.put(17, "listResult");
      sKeys.put(18, "locateResult");
      sKeys.put(19, "masterBean");
      sKeys.put(20, "msg");
      sKeys.put(21, "onClick");
      sKeys.put(22, "onClickListener");
      sKeys.put(23, "poiItem");
      sKeys.put(24, "progress");
      sKeys.put(25, "searchResult");
      sKeys.put(26, "showIndex");
      sKeys.put(27, "tip");
      sKeys.put(28, "title");
      sKeys.put(29, "total");
      sKeys.put(30, "year");
    }
  }

  /**
   * Holder for the tag-to-resource table of getLayoutId, holding the same tag and layout pairs as
   * the switch in getDataBinder; it is initialized on the first getLayoutId call with a non-null
   * tag. Its 35 keys must match the case strings letter for letter, or a tag found here would be
   * rejected there, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key ends in _0, the only suffix this class recognizes. The value is the resource id,
      // not the local id, so a result can be passed straight back to getDataBinder as layoutId.
      sKeys.put("layout/activity_details_of_field_patrol_0", R.layout.activity_details_of_field_patrol);
      sKeys.put("layout/activity_details_of_field_patrol_mapper_0", R.layout.activity_details_of_field_patrol_mapper);
      sKeys.put("layout/activity_home_router_0", R.layout.activity_home_router);
      sKeys.put("layout/activity_receipt_confirmation_detail_0", R.layout.activity_receipt_confirmation_detail);
      sKeys.put("layout/activity_service_confirmation_detail_0", R.layout.activity_service_confirmation_detail);
      sKeys.put("layout/activity_service_history_content_0", R.layout.activity_service_history_content);
      sKeys.put("layout/activity_service_table_0", R.layout.activity_service_table);
      sKeys.put("layout/activity_special_service_confirmation_0", R.layout.activity_special_service_confirmation);
      sKeys.put("layout/bottom_pop_confirmation_refuse_0", R.layout.bottom_pop_confirmation_refuse);
      sKeys.put("layout/bottom_pop_share_0", R.layout.bottom_pop_share);
      sKeys.put("layout/bottom_pop_share_contract_email_can_copy_0", R.layout.bottom_pop_share_contract_email_can_copy);
      sKeys.put("layout/fragment_delivery_details_0", R.layout.fragment_delivery_details);
      sKeys.put("layout/fragment_delivery_details_one_0", R.layout.fragment_delivery_details_one);
      sKeys.put("layout/fragment_delivery_details_two_0", R.layout.fragment_delivery_details_two);
      sKeys.put("layout/fragment_delivery_information_0", R.layout.fragment_delivery_information);
      sKeys.put("layout/fragment_special_material_distribution_0", R.layout.fragment_special_material_distribution);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_delivery_table_layout_0", R.layout.item_delivery_table_layout);
      sKeys.put("layout/item_detection_analysis_0", R.layout.item_detection_analysis);
      sKeys.put("layout/item_distribution_ver_0", R.layout.item_distribution_ver);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_imgage_0", R.layout.item_imgage);
      sKeys.put("layout/item_material_0", R.layout.item_material);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_plant_temporary_farming_0", R.layout.item_plant_temporary_farming);
      sKeys.put("layout/item_planting_plan_0", R.layout.item_planting_plan);
      sKeys.put("layout/item_planting_service_0", R.layout.item_planting_service);
      sKeys.put("layout/item_receipt_list_0", R.layout.item_receipt_list);
      sKeys.put("layout/item_service_archives_0", R.layout.item_service_archives);
      sKeys.put("layout/item_service_confirmation_list_0", R.layout.item_service_confirmation_list);
      sKeys.put("layout/item_special_planting_service_0", R.layout.item_special_planting_service);
      sKeys.put("layout/layout_popup_select_list_0", R.layout.layout_popup_select_list);
      sKeys.put("layout/layout_top_filter_0", R.layout.layout_top_filter);
      sKeys.put("layout/monitor_item_status_0", R.layout.monitor_item_status);
      // With initial capacity 35, HashMap rounds its table up to 64 slots with a resize threshold
      // of 48, so these 35 puts never trigger a resize.
      sKeys.put("layout/service_monitor_item_status_0", R.layout.service_monitor_item_status);
    }
  }
}
