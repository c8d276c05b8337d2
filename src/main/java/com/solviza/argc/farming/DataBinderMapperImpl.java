/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and answers the reverse lookup and the property-name lookup a data binding mapper must provide.
 * A layout id is first turned into a local number from 1 to 56 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder uses that number to pick one binding class, and builds it only after
 * the view's tag matches the one string that layout accepts. getLayoutId turns a tag back into a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into
 * its name through InnerBrLookup. Ids this class does not know give null or 0, and
 * collectDependencies supplies the mappers of other packages, so a caller that merges mappers can
 * ask them instead.
 */
package com.solviza.argc.farming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.databinding.ArgclibFarmingActGrouthCreationBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingActGrouthDetailBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingActivityGrowthPointsInputBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemAddZhongyijiBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrassInfoBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthDiseaseBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthLineProgressBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthRadioBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemInputBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemObservePointBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemReviewZhongyijiBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingNewPhenophaseBasicInfoBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingNoContentLayoutBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingShowlandItemBindingImpl;
import com.solviza.argc.farming.databinding.ArgclibFarmingVgAddObservePointBindingImpl;
import com.solviza.argc.farming.databinding.CashCropFarmingLayoutBindingImpl;
import com.solviza.argc.farming.databinding.CommSubmitBindingImpl;
import com.solviza.argc.farming.databinding.ConfirmView3Impl;
import com.solviza.argc.databinding.FarmingCreateViewChushouImpl;
import com.solviza.argc.databinding.FarmingCreateViewCustomImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewDayaoImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewFeifangImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewGuangaiImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewHonggancunchuImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewImpl;
import com.solviza.argc.databinding.FarmingCreateViewShifeiImpl;
import com.solviza.argc.databinding.FarmingCreateViewShougeImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewYichangImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewZhengdiImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewZhiboImpl;
import com.solviza.argc.farming.databinding.FarmingDetailInfoViewImpl;
import com.solviza.argc.farming.databinding.FarmingDetailTipViewImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewChushouImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewCustomImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewDayaoImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewFeiFangImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewGuangaiImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewHonggancunchuImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewShifeiImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewShougeImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewYichangImpl;
import com.solviza.argc.databinding.FarmingDetailViewZhengdiImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewZhiboImpl;
import com.solviza.argc.farming.databinding.FarmingHeadLayoutBindingImpl;
import com.solviza.argc.farming.databinding.FarmingInfoViewImpl;
import com.solviza.argc.farming.databinding.FarmingLandListRootViewImpl;
import com.solviza.argc.farming.databinding.FarmingLandListViewImpl;
import com.solviza.argc.farming.databinding.FarmingOptionViewImpl;
import com.solviza.argc.databinding.FarmingTipViewImpl;
import com.solviza.argc.databinding.FarmingTypeViewImpl;
import com.solviza.argc.databinding.ShowLandListFragmentViewImpl;
import com.solviza.argc.databinding.ZnDateRangeSelectTimeBindingImpl;
import com.solviza.argc.databinding.ZnInternalSelectTimeBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every table is static and filled once by a static initializer. That
 * makes instances interchangeable, and a new one can be created at any time, just as
 * collectDependencies creates new instances of the other mappers on every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 56 without gaps, one per layout, in the alphabetical order of the
   * layout names. None may be 0. SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this module", so a layout numbered 0 could never be bound.
   */
  private static final int LAYOUT_ARGCLIBFARMINGACTGROUTHCREATION = 1;

  private static final int LAYOUT_ARGCLIBFARMINGACTGROUTHDETAIL = 2;

  /**
   * The binding class for this layout is CashCropFarmingLayoutBindingImpl. Its name does not
   * follow the layout name, so searching by class name will not lead here.
   */
  private static final int LAYOUT_ARGCLIBFARMINGACTIVITYCASHCROPFARMINGLAYOUT = 3;

  /**
   * Bound by FarmingLandListViewImpl. The similarly named FarmingLandListRootViewImpl belongs to
   * local number 55, a different layout, so take care not to swap the two.
   */
  private static final int LAYOUT_ARGCLIBFARMINGACTIVITYCHOOSELAND = 4;

  private static final int LAYOUT_ARGCLIBFARMINGACTIVITYGROWTHPOINTSINPUT = 5;

  /**
   * Numbers 6 to 18 cover the create_ layouts and 19 to 31 the detail_ layouts, with the same
   * suffixes in the same order. A create number plus 13 therefore gives its detail counterpart:
   * basicinfo is 6 and 19, and zhengdiinfo is 18 and 31. No shown code relies on this pairing.
   */
  private static final int LAYOUT_ARGCLIBFARMINGCREATEBASICINFO = 6;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEBOZHONGINFO = 7;

  private static final int LAYOUT_ARGCLIBFARMINGCREATECHUSHOUINFO = 8;

  private static final int LAYOUT_ARGCLIBFARMINGCREATECUSTOM = 9;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEDAYAOINFO = 10;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEFEIFANG = 11;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEGUANGAIINFO = 12;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEHONGGANCUNCHUINFO = 13;

  private static final int LAYOUT_ARGCLIBFARMINGCREATESHIFEIINFO = 14;

  private static final int LAYOUT_ARGCLIBFARMINGCREATESHOUGEINFO = 15;

  /**
   * Tip info layout for the create side. Its detail counterpart is number 29, as the plus-13 rule
   * predicts.
   */
  private static final int LAYOUT_ARGCLIBFARMINGCREATETIPINFO = 16;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEYICHANGQINGKUANGINFO = 17;

  private static final int LAYOUT_ARGCLIBFARMINGCREATEZHENGDIINFO = 18;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILBASICINFO = 19;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILBOZHONGINFO = 20;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILCHUSHOUINFO = 21;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILCUSTOM = 22;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILDAYAOINFO = 23;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILFEIFANG = 24;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILGUANGAIINFO = 25;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILHONGGANCUNCHUINFO = 26;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILSHIFEIINFO = 27;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILSHOUGEINFO = 28;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILTIPINFO = 29;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILYICHANGQINGKUANGINFO = 30;

  private static final int LAYOUT_ARGCLIBFARMINGDETAILZHENGDIINFO = 31;

  /**
   * Numbers 32 to 35 are the four dialog layouts. Each is bound by a class whose name does not
   * contain the layout name: ConfirmView3Impl, ZnDateRangeSelectTimeBindingImpl,
   * FarmingOptionViewImpl and ZnInternalSelectTimeBindingImpl.
   */
  private static final int LAYOUT_ARGCLIBFARMINGDIALOGCOMMON3 = 32;

  private static final int LAYOUT_ARGCLIBFARMINGDIALOGDATERANGESELECLAYOUT = 33;

  private static final int LAYOUT_ARGCLIBFARMINGDIALOGOPTION = 34;

  private static final int LAYOUT_ARGCLIBFARMINGDIALOGSELCTIMEFUNCLAYOUT = 35;

  /**
   * Numbers 36 to 38 are the three fragment layouts. They are bound by FarmingCreateViewImpl,
   * FarmingDetailViewImpl and FarmingTypeViewImpl.
   */
  private static final int LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGCREATE = 36;

  private static final int LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGDETAIL = 37;

  private static final int LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGTYPE = 38;

  /**
   * Numbers 39 to 51 are item layouts and related single views. Most of them use a binding class
   * named directly after the layout.
   */
  private static final int LAYOUT_ARGCLIBFARMINGITEMADDZHONGYIJI = 39;

  private static final int LAYOUT_ARGCLIBFARMINGITEMFARMINGHEAD = 40;

  private static final int LAYOUT_ARGCLIBFARMINGITEMGRASSINFO = 41;

  private static final int LAYOUT_ARGCLIBFARMINGITEMGROWTHCIRCLEPROGRESS = 42;

  private static final int LAYOUT_ARGCLIBFARMINGITEMGROWTHDISEASE = 43;

  private static final int LAYOUT_ARGCLIBFARMINGITEMGROWTHLINEPROGRESS = 44;

  private static final int LAYOUT_ARGCLIBFARMINGITEMGROWTHRADIO = 45;

  private static final int LAYOUT_ARGCLIBFARMINGITEMGROWTHTITLE = 46;

  private static final int LAYOUT_ARGCLIBFARMINGITEMINPUT = 47;

  private static final int LAYOUT_ARGCLIBFARMINGITEMOBSERVEPOINT = 48;

  private static final int LAYOUT_ARGCLIBFARMINGITEMREVIEWZHONGYIJI = 49;

  private static final int LAYOUT_ARGCLIBFARMINGNEWPHENOPHASEBASICINFO = 50;

  private static final int LAYOUT_ARGCLIBFARMINGNOCONTENTLAYOUT = 51;

  private static final int LAYOUT_ARGCLIBFARMINGSHOWLANDFRAGMENT = 52;

  private static final int LAYOUT_ARGCLIBFARMINGSHOWLANDITEM = 53;

  private static final int LAYOUT_ARGCLIBFARMINGVGADDOBSERVEPOINT = 54;

  private static final int LAYOUT_ARGCLIBFARMINGVIEWLANDLIST = 55;

  /**
   * This is the highest number, and it must equal the count of layouts. The SparseIntArray
   * capacity, the switch cases and the InnerLayoutIdLookup entries all have 56 members, one per
   * layout.
   */
  private static final int LAYOUT_ARGCLIBFARMINGWIDGETCOMMSUBMITSTYLE1 = 56;

  /**
   * Keyed by the app's R.layout id, with the local number as the value. Its capacity of 56 equals
   * the number of puts below. A key that was never put reads back as 0, which is why local numbers
   * start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each R.layout id must be paired with exactly one local number. If two puts shared a key, the
    // later put would overwrite the earlier one, and one switch case could then never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_act_grouth_creation, LAYOUT_ARGCLIBFARMINGACTGROUTHCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_act_grouth_detail, LAYOUT_ARGCLIBFARMINGACTGROUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_activity_cash_crop_farming_layout, LAYOUT_ARGCLIBFARMINGACTIVITYCASHCROPFARMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_activity_choose_land, LAYOUT_ARGCLIBFARMINGACTIVITYCHOOSELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_activity_growth_points_input, LAYOUT_ARGCLIBFARMINGACTIVITYGROWTHPOINTSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_basicinfo, LAYOUT_ARGCLIBFARMINGCREATEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_bozhonginfo, LAYOUT_ARGCLIBFARMINGCREATEBOZHONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_chushouinfo, LAYOUT_ARGCLIBFARMINGCREATECHUSHOUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_custom, LAYOUT_ARGCLIBFARMINGCREATECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_dayaoinfo, LAYOUT_ARGCLIBFARMINGCREATEDAYAOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_feifang, LAYOUT_ARGCLIBFARMINGCREATEFEIFANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_guangaiinfo, LAYOUT_ARGCLIBFARMINGCREATEGUANGAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_honggancunchuinfo, LAYOUT_ARGCLIBFARMINGCREATEHONGGANCUNCHUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_shifeiinfo, LAYOUT_ARGCLIBFARMINGCREATESHIFEIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_shougeinfo, LAYOUT_ARGCLIBFARMINGCREATESHOUGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_tipinfo, LAYOUT_ARGCLIBFARMINGCREATETIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_yichangqingkuanginfo, LAYOUT_ARGCLIBFARMINGCREATEYICHANGQINGKUANGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_create_zhengdiinfo, LAYOUT_ARGCLIBFARMINGCREATEZHENGDIINFO);
    // The detail_ entries repeat the create_ suffixes in the same order, keeping local numbers 19
    // to 31 aligned with 6 to 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_basicinfo, LAYOUT_ARGCLIBFARMINGDETAILBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_bozhonginfo, LAYOUT_ARGCLIBFARMINGDETAILBOZHONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_chushouinfo, LAYOUT_ARGCLIBFARMINGDETAILCHUSHOUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_custom, LAYOUT_ARGCLIBFARMINGDETAILCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_dayaoinfo, LAYOUT_ARGCLIBFARMINGDETAILDAYAOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_feifang, LAYOUT_ARGCLIBFARMINGDETAILFEIFANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_guangaiinfo, LAYOUT_ARGCLIBFARMINGDETAILGUANGAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_honggancunchuinfo, LAYOUT_ARGCLIBFARMINGDETAILHONGGANCUNCHUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_shifeiinfo, LAYOUT_ARGCLIBFARMINGDETAILSHIFEIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_shougeinfo, LAYOUT_ARGCLIBFARMINGDETAILSHOUGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_tipinfo, LAYOUT_ARGCLIBFARMINGDETAILTIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_yichangqingkuanginfo, LAYOUT_ARGCLIBFARMINGDETAILYICHANGQINGKUANGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_detail_zhengdiinfo, LAYOUT_ARGCLIBFARMINGDETAILZHENGDIINFO);
    // Dialog layouts start here. Their local numbers, 32 to 35, follow the alphabetical order of
    // the layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_dialog_common3, LAYOUT_ARGCLIBFARMINGDIALOGCOMMON3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_dialog_date_range_selec_layout, LAYOUT_ARGCLIBFARMINGDIALOGDATERANGESELECLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_dialog_option, LAYOUT_ARGCLIBFARMINGDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_dialog_selc_time_func_layout, LAYOUT_ARGCLIBFARMINGDIALOGSELCTIMEFUNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_fragment_farmingcreate, LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_fragment_farmingdetail, LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_fragment_farmingtype, LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_add_zhongyiji, LAYOUT_ARGCLIBFARMINGITEMADDZHONGYIJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_farming_head, LAYOUT_ARGCLIBFARMINGITEMFARMINGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_grass_info, LAYOUT_ARGCLIBFARMINGITEMGRASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_growth_circle_progress, LAYOUT_ARGCLIBFARMINGITEMGROWTHCIRCLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_growth_disease, LAYOUT_ARGCLIBFARMINGITEMGROWTHDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_growth_line_progress, LAYOUT_ARGCLIBFARMINGITEMGROWTHLINEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_growth_radio, LAYOUT_ARGCLIBFARMINGITEMGROWTHRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_growth_title, LAYOUT_ARGCLIBFARMINGITEMGROWTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_input, LAYOUT_ARGCLIBFARMINGITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_observe_point, LAYOUT_ARGCLIBFARMINGITEMOBSERVEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_item_review_zhongyiji, LAYOUT_ARGCLIBFARMINGITEMREVIEWZHONGYIJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_new_phenophase_basic_info, LAYOUT_ARGCLIBFARMINGNEWPHENOPHASEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_no_content_layout, LAYOUT_ARGCLIBFARMINGNOCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_showland_fragment, LAYOUT_ARGCLIBFARMINGSHOWLANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_showland_item, LAYOUT_ARGCLIBFARMINGSHOWLANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_vg_add_observe_point, LAYOUT_ARGCLIBFARMINGVGADDOBSERVEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_view_land_list, LAYOUT_ARGCLIBFARMINGVIEWLANDLIST);
    // Last put. A layout added here without a matching switch case would still pass the
    // greater-than-zero test. It would then fall out of the switch and get null instead of a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_farming_widget_comm_submit_style1, LAYOUT_ARGCLIBFARMINGWIDGETCOMMSUBMITSTYLE1);
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId is the app's R.layout value,
   * and view is the inflated root whose tag names the layout file. For example,
   * R.layout.argclib_farming_item_input looks up to 47. The tag must then equal
   * "layout/argclib_farming_item_input_0", and an ArgclibFarmingItemInputBindingImpl wrapping view
   * is returned. An id missing from the table returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of this module's layouts, because no entry was stored
    // with local number 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known ids. A view from another module's layout therefore never gets
    // a tag check here; it just reaches the final null.
    if(localizedLayoutId > 0) {
      // The tag is typed Object, not String. The equals calls below compare it with a string
      // literal, so a tag of any other type never matches and ends in its case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag aborts every known layout with a RuntimeException before any case is chosen. As
      // a result, the per-case messages below only ever report a tag that is not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag: the layout name with the prefix "layout/" and the suffix "_0".
      // Any other value is rejected. For local number 47, the tag
      // "layout/argclib_farming_item_input_1" throws IllegalArgumentException with a message that
      // names the layout and repeats the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBFARMINGACTGROUTHCREATION: {
          // The literal stands on the left of equals, so the comparison cannot throw, although tag
          // has already been checked for null above.
          if ("layout/argclib_farming_act_grouth_creation_0".equals(tag)) {
            return new ArgclibFarmingActGrouthCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_act_grouth_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGACTGROUTHDETAIL: {
          if ("layout/argclib_farming_act_grouth_detail_0".equals(tag)) {
            return new ArgclibFarmingActGrouthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_act_grouth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGACTIVITYCASHCROPFARMINGLAYOUT: {
          if ("layout/argclib_farming_activity_cash_crop_farming_layout_0".equals(tag)) {
            // The layout is argclib_farming_activity_cash_crop_farming_layout, but the class built
            // is CashCropFarmingLayoutBindingImpl. The name mapping exists only in this line and
            // in the constant.
            return new CashCropFarmingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_activity_cash_crop_farming_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGACTIVITYCHOOSELAND: {
          if ("layout/argclib_farming_activity_choose_land_0".equals(tag)) {
            // The choose_land layout builds FarmingLandListViewImpl. The view_land_list case
            // further down builds FarmingLandListRootViewImpl instead.
            return new FarmingLandListViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_activity_choose_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGACTIVITYGROWTHPOINTSINPUT: {
          if ("layout/argclib_farming_activity_growth_points_input_0".equals(tag)) {
            return new ArgclibFarmingActivityGrowthPointsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_activity_growth_points_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEBASICINFO: {
          if ("layout/argclib_farming_create_basicinfo_0".equals(tag)) {
            // The create_basicinfo layout is bound by FarmingInfoViewImpl, while the
            // detail_basicinfo case uses FarmingDetailInfoViewImpl.
            return new FarmingInfoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_basicinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEBOZHONGINFO: {
          if ("layout/argclib_farming_create_bozhonginfo_0".equals(tag)) {
            // The bozhonginfo layout is bound by FarmingCreateViewZhiboImpl. Its detail
            // counterpart, local number 20, uses FarmingDetailViewZhiboImpl.
            return new FarmingCreateViewZhiboImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_bozhonginfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATECHUSHOUINFO: {
          if ("layout/argclib_farming_create_chushouinfo_0".equals(tag)) {
            // This class is imported from com.solviza.argc.databinding, not from the
            // farming.databinding package that most cases use.
            return new FarmingCreateViewChushouImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_chushouinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATECUSTOM: {
          if ("layout/argclib_farming_create_custom_0".equals(tag)) {
            // FarmingCreateViewCustomImpl also comes from com.solviza.argc.databinding, while
            // FarmingDetailViewCustomImpl for local number 22 comes from farming.databinding.
            return new FarmingCreateViewCustomImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEDAYAOINFO: {
          if ("layout/argclib_farming_create_dayaoinfo_0".equals(tag)) {
            return new FarmingCreateViewDayaoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_dayaoinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEFEIFANG: {
          if ("layout/argclib_farming_create_feifang_0".equals(tag)) {
            // Spelled FarmingCreateViewFeifangImpl with a lower-case second f. The detail side,
            // local number 24, uses FarmingDetailViewFeiFangImpl with a capital F.
            return new FarmingCreateViewFeifangImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_feifang is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEGUANGAIINFO: {
          if ("layout/argclib_farming_create_guangaiinfo_0".equals(tag)) {
            return new FarmingCreateViewGuangaiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_guangaiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEHONGGANCUNCHUINFO: {
          if ("layout/argclib_farming_create_honggancunchuinfo_0".equals(tag)) {
            return new FarmingCreateViewHonggancunchuImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_honggancunchuinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATESHIFEIINFO: {
          if ("layout/argclib_farming_create_shifeiinfo_0".equals(tag)) {
            // The shifei create binding comes from com.solviza.argc.databinding, and the shouge
            // create binding in the next case does too.
            return new FarmingCreateViewShifeiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_shifeiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATESHOUGEINFO: {
          if ("layout/argclib_farming_create_shougeinfo_0".equals(tag)) {
            return new FarmingCreateViewShougeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_shougeinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATETIPINFO: {
          if ("layout/argclib_farming_create_tipinfo_0".equals(tag)) {
            // The create_tipinfo layout is bound by FarmingTipViewImpl from
            // com.solviza.argc.databinding. The detail side uses FarmingDetailTipViewImpl from
            // farming.databinding.
            return new FarmingTipViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_tipinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEYICHANGQINGKUANGINFO: {
          if ("layout/argclib_farming_create_yichangqingkuanginfo_0".equals(tag)) {
            // The yichangqingkuanginfo layout is bound by FarmingCreateViewYichangImpl. The class
            // name keeps only the first part of the layout suffix.
            return new FarmingCreateViewYichangImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_yichangqingkuanginfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGCREATEZHENGDIINFO: {
          if ("layout/argclib_farming_create_zhengdiinfo_0".equals(tag)) {
            return new FarmingCreateViewZhengdiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_create_zhengdiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILBASICINFO: {
          if ("layout/argclib_farming_detail_basicinfo_0".equals(tag)) {
            // Returns FarmingDetailInfoViewImpl, paired through the plus-13 numbering with the
            // FarmingInfoViewImpl of local number 6.
            return new FarmingDetailInfoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_basicinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILBOZHONGINFO: {
          if ("layout/argclib_farming_detail_bozhonginfo_0".equals(tag)) {
            return new FarmingDetailViewZhiboImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_bozhonginfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILCHUSHOUINFO: {
          if ("layout/argclib_farming_detail_chushouinfo_0".equals(tag)) {
            return new FarmingDetailViewChushouImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_chushouinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILCUSTOM: {
          if ("layout/argclib_farming_detail_custom_0".equals(tag)) {
            return new FarmingDetailViewCustomImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILDAYAOINFO: {
          if ("layout/argclib_farming_detail_dayaoinfo_0".equals(tag)) {
            return new FarmingDetailViewDayaoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_dayaoinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILFEIFANG: {
          if ("layout/argclib_farming_detail_feifang_0".equals(tag)) {
            // The capital F in FeiFang is part of this class's imported name. Spelling it Feifang,
            // as the create side does, would name a different class.
            return new FarmingDetailViewFeiFangImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_feifang is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILGUANGAIINFO: {
          if ("layout/argclib_farming_detail_guangaiinfo_0".equals(tag)) {
            return new FarmingDetailViewGuangaiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_guangaiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILHONGGANCUNCHUINFO: {
          if ("layout/argclib_farming_detail_honggancunchuinfo_0".equals(tag)) {
            return new FarmingDetailViewHonggancunchuImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_honggancunchuinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILSHIFEIINFO: {
          if ("layout/argclib_farming_detail_shifeiinfo_0".equals(tag)) {
            return new FarmingDetailViewShifeiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_shifeiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILSHOUGEINFO: {
          if ("layout/argclib_farming_detail_shougeinfo_0".equals(tag)) {
            return new FarmingDetailViewShougeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_shougeinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILTIPINFO: {
          if ("layout/argclib_farming_detail_tipinfo_0".equals(tag)) {
            return new FarmingDetailTipViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_tipinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILYICHANGQINGKUANGINFO: {
          if ("layout/argclib_farming_detail_yichangqingkuanginfo_0".equals(tag)) {
            return new FarmingDetailViewYichangImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_yichangqingkuanginfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDETAILZHENGDIINFO: {
          if ("layout/argclib_farming_detail_zhengdiinfo_0".equals(tag)) {
            // This detail binding comes from com.solviza.argc.databinding, while its create
            // counterpart FarmingCreateViewZhengdiImpl comes from farming.databinding.
            return new FarmingDetailViewZhengdiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_detail_zhengdiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDIALOGCOMMON3: {
          if ("layout/argclib_farming_dialog_common3_0".equals(tag)) {
            // The dialog_common3 layout is bound by ConfirmView3Impl.
            return new ConfirmView3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_dialog_common3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDIALOGDATERANGESELECLAYOUT: {
          if ("layout/argclib_farming_dialog_date_range_selec_layout_0".equals(tag)) {
            // The date range dialog layout is bound by ZnDateRangeSelectTimeBindingImpl, imported
            // from com.solviza.argc.databinding.
            return new ZnDateRangeSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_dialog_date_range_selec_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDIALOGOPTION: {
          if ("layout/argclib_farming_dialog_option_0".equals(tag)) {
            return new FarmingOptionViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_dialog_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGDIALOGSELCTIMEFUNCLAYOUT: {
          if ("layout/argclib_farming_dialog_selc_time_func_layout_0".equals(tag)) {
            // The selc_time_func dialog layout is bound by ZnInternalSelectTimeBindingImpl, which
            // is also from com.solviza.argc.databinding.
            return new ZnInternalSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_dialog_selc_time_func_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGCREATE: {
          if ("layout/argclib_farming_fragment_farmingcreate_0".equals(tag)) {
            // The create fragment layout builds FarmingCreateViewImpl, a separate class from the
            // per-type FarmingCreateView...Impl bindings above.
            return new FarmingCreateViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_fragment_farmingcreate is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGDETAIL: {
          if ("layout/argclib_farming_fragment_farmingdetail_0".equals(tag)) {
            return new FarmingDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_fragment_farmingdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGFRAGMENTFARMINGTYPE: {
          if ("layout/argclib_farming_fragment_farmingtype_0".equals(tag)) {
            // FarmingTypeViewImpl is imported from com.solviza.argc.databinding.
            return new FarmingTypeViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_fragment_farmingtype is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMADDZHONGYIJI: {
          if ("layout/argclib_farming_item_add_zhongyiji_0".equals(tag)) {
            return new ArgclibFarmingItemAddZhongyijiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_add_zhongyiji is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMFARMINGHEAD: {
          if ("layout/argclib_farming_item_farming_head_0".equals(tag)) {
            // The item_farming_head layout is bound by FarmingHeadLayoutBindingImpl.
            return new FarmingHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_farming_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMGRASSINFO: {
          if ("layout/argclib_farming_item_grass_info_0".equals(tag)) {
            return new ArgclibFarmingItemGrassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_grass_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMGROWTHCIRCLEPROGRESS: {
          if ("layout/argclib_farming_item_growth_circle_progress_0".equals(tag)) {
            return new ArgclibFarmingItemGrowthCircleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_growth_circle_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMGROWTHDISEASE: {
          if ("layout/argclib_farming_item_growth_disease_0".equals(tag)) {
            return new ArgclibFarmingItemGrowthDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_growth_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMGROWTHLINEPROGRESS: {
          if ("layout/argclib_farming_item_growth_line_progress_0".equals(tag)) {
            return new ArgclibFarmingItemGrowthLineProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_growth_line_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMGROWTHRADIO: {
          if ("layout/argclib_farming_item_growth_radio_0".equals(tag)) {
            return new ArgclibFarmingItemGrowthRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_growth_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMGROWTHTITLE: {
          if ("layout/argclib_farming_item_growth_title_0".equals(tag)) {
            return new ArgclibFarmingItemGrowthTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_growth_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMINPUT: {
          if ("layout/argclib_farming_item_input_0".equals(tag)) {
            return new ArgclibFarmingItemInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMOBSERVEPOINT: {
          if ("layout/argclib_farming_item_observe_point_0".equals(tag)) {
            return new ArgclibFarmingItemObservePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_observe_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGITEMREVIEWZHONGYIJI: {
          if ("layout/argclib_farming_item_review_zhongyiji_0".equals(tag)) {
            return new ArgclibFarmingItemReviewZhongyijiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_item_review_zhongyiji is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGNEWPHENOPHASEBASICINFO: {
          if ("layout/argclib_farming_new_phenophase_basic_info_0".equals(tag)) {
            return new ArgclibFarmingNewPhenophaseBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_new_phenophase_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGNOCONTENTLAYOUT: {
          if ("layout/argclib_farming_no_content_layout_0".equals(tag)) {
            return new ArgclibFarmingNoContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_no_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGSHOWLANDFRAGMENT: {
          if ("layout/argclib_farming_showland_fragment_0".equals(tag)) {
            // The showland_fragment layout is bound by ShowLandListFragmentViewImpl from
            // com.solviza.argc.databinding. The showland_item case below uses a layout-named class
            // from farming.databinding.
            return new ShowLandListFragmentViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_showland_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGSHOWLANDITEM: {
          if ("layout/argclib_farming_showland_item_0".equals(tag)) {
            return new ArgclibFarmingShowlandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_showland_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGVGADDOBSERVEPOINT: {
          if ("layout/argclib_farming_vg_add_observe_point_0".equals(tag)) {
            return new ArgclibFarmingVgAddObservePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_vg_add_observe_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGVIEWLANDLIST: {
          if ("layout/argclib_farming_view_land_list_0".equals(tag)) {
            // The view_land_list layout builds FarmingLandListRootViewImpl. Do not confuse it with
            // FarmingLandListViewImpl, which local number 4 uses.
            return new FarmingLandListRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_view_land_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBFARMINGWIDGETCOMMSUBMITSTYLE1: {
          if ("layout/argclib_farming_widget_comm_submit_style1_0".equals(tag)) {
            // The last case: the comm_submit_style1 widget layout is bound by
            // CommSubmitBindingImpl.
            return new CommSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_farming_widget_comm_submit_style1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is unknown to this module, or when a local number exists in the table
    // with no case for it. Returning null lets a caller that holds several mappers go on to the
    // next one.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. A null or empty array returns null at
   * once. For a layout known here, the only effect is checking that views[0] carries a tag, and
   * throwing RuntimeException if it does not. No binding is built on any path. For example,
   * R.layout.argclib_farming_item_input with a tagged first view returns null, the same as an
   * unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must stay ahead of reading views[0]. Without it, that read would throw
    // NullPointerException for a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same zero-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any further views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. For example,
   * "layout/argclib_farming_item_input_0" returns R.layout.argclib_farming_item_input. A null tag
   * and an unknown tag both return 0, so callers must treat 0 as "not found". The null test only
   * skips the map access, since HashMap.get(null) would also find nothing here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The map is therefore built on the first call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing prevents a NullPointerException. Returning the Integer
    // straight as an int would throw it for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name. For example, 141 gives "viewModel", 143 gives
   * "vm" and 0 gives "_all". Any id outside 0 to 149 returns null, because SparseArray.get returns
   * null for an absent key, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its 150 entries; later calls only read the
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of ten other packages, in the order they are added, with a fresh instance
   * of each on every call. The list capacity of 10 equals the number of adds. Listing them lets a
   * caller that merges mappers resolve layouts and ids that this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each mapper class shares the simple name DataBinderMapperImpl with this class, so every
    // entry must be written with its full package name. An unqualified name would refer to this
    // class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.map.common.ui.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.land.creator.DataBinderMapperImpl());
    result.add(new com.solviza.argc.map.DataBinderMapperImpl());
    result.add(new com.solviza.argc.video.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.cropselect.DataBinderMapperImpl());
    result.add(new com.solviza.camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property id-to-name table; Java initializes it on the first access to sKeys.
   * Ids run from 0 to 149 without gaps. After "_all" at 0, the names are in ascending order by
   * character code, which puts capitals first: "iProduction" at 46 sorts before "icon" at 47.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 150 equals the number of ids, 0 to 149, that are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(150);

    static {
      // Id 0 is "_all", the only name that sits outside the sorted order of the rest.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "arable");
      sKeys.put(4, "autoSelectEnabled");
      sKeys.put(5, "background");
      sKeys.put(6, "backgroundColor");
      sKeys.put(7, "cfg");
      sKeys.put(8, "checkChange");
      sKeys.put(9, "checked");
      sKeys.put(10, "click");
      sKeys.put(11, "clusterManager");
      sKeys.put(12, "colorAccent");
      sKeys.put(13, "colorAccentTint");
      sKeys.put(14, "config");
      sKeys.put(15, "controlEnabled");
      sKeys.put(16, "count");
      sKeys.put(17, "crop");
      sKeys.put(18, "data");
      sKeys.put(19, "date");
      sKeys.put(20, "day");
      sKeys.put(21, "drawable");
      sKeys.put(22, "drugsBean");
      sKeys.put(23, "editMode");
      sKeys.put(24, "expand");
      sKeys.put(25, "factor");
      sKeys.put(26, "factors");
      sKeys.put(27, "farm");
      sKeys.put(28, "farmName");
      sKeys.put(29, "farmingType");
      sKeys.put(30, "feedBackEnable");
      sKeys.put(31, "fertilizerFarming");
      sKeys.put(32, "fromHome");
      sKeys.put(33, "goneSwitchYear");
      sKeys.put(34, "group");
      sKeys.put(35, "groupEditable");
      sKeys.put(36, "groupVisible");
      sKeys.put(37, "growthLog");
      sKeys.put(38, "guangaiType");
      sKeys.put(39, "hasKeyword");
      sKeys.put(40, "hasPhenophase");
      sKeys.put(41, "hasStatusBarInsets");
      sKeys.put(42, "hideTitleBar");
      sKeys.put(43, "historySetting");
      sKeys.put(44, "host");
      sKeys.put(45, "hour");
      sKeys.put(46, "iProduction");
      sKeys.put(47, "icon");
      sKeys.put(48, "index");
      sKeys.put(49, "inputVisible");
      sKeys.put(50, "isCountdown");
      sKeys.put(51, "isDarkBg");
      sKeys.put(52, "isEmpty");
      sKeys.put(53, "isFeifang");
      sKeys.put(54, "isLoading");
      // Names are stored exactly as written, including case. For example, "isMapper" here and
      // "isSelected" at 58 are distinct strings from any lower-case form.
      sKeys.put(55, "isMapper");
      sKeys.put(56, "isOpen");
      sKeys.put(57, "isPlanet");
      sKeys.put(58, "isSelected");
      sKeys.put(59, "isSelfSearch");
      sKeys.put(60, "isTempRain");
      sKeys.put(61, "isVideo");
      sKeys.put(62, "item");
      sKeys.put(63, "labelBean");
      sKeys.put(64, "land");
      sKeys.put(65, "landArea");
      sKeys.put(66, "landCrop");
      sKeys.put(67, "landGroup");
      sKeys.put(68, "landGroups");
      sKeys.put(69, "landName");
      sKeys.put(70, "landRemoteBean");
      sKeys.put(71, "lands");
      sKeys.put(72, "lessHour");
      sKeys.put(73, "lessMinute");
      sKeys.put(74, "listResult");
      sKeys.put(75, "locateResult");
      sKeys.put(76, "minute");
      sKeys.put(77, "model");
      sKeys.put(78, "monitorEnable");
      sKeys.put(79, "name");
      sKeys.put(80, "noData");
      sKeys.put(81, "onClick");
      sKeys.put(82, "onClickListener");
      sKeys.put(83, "options");
      sKeys.put(84, "page");
      sKeys.put(85, "pageConfig");
      sKeys.put(86, "pair");
      sKeys.put(87, "pendantVisbleStatus");
      sKeys.put(88, "phenophases");
      sKeys.put(89, "picture");
      sKeys.put(90, "plotEnabled");
      sKeys.put(91, "poiItem");
      sKeys.put(92, "productionLiveData");
      sKeys.put(93, "progress");
      sKeys.put(94, "progressColor");
      sKeys.put(95, "rainNum");
      sKeys.put(96, "rainSetting");
      sKeys.put(97, "rainValue");
      sKeys.put(98, "remoteImageGroups");
      sKeys.put(99, "remoteImageSingle");
      sKeys.put(100, "remoteImages");
      sKeys.put(101, "resource");
      sKeys.put(102, "sceneType");
      sKeys.put(103, "scopeYearPeriodPair");
      sKeys.put(104, "searchResult");
      sKeys.put(105, "second");
      sKeys.put(106, "secondTitle");
      sKeys.put(107, "seedBean");
      sKeys.put(108, "selectAction");
      sKeys.put(109, "selectIndex");
      sKeys.put(110, "selectInfo");
      sKeys.put(111, "selectable");
      sKeys.put(112, "selectedPolygons");
      sKeys.put(113, "selfYearPeriodPair");
      sKeys.put(114, "sellBean");
      sKeys.put(115, "setting");
      sKeys.put(116, "settingLiveData");
      sKeys.put(117, "shifeiType");
      sKeys.put(118, "showChart");
      sKeys.put(119, "showCrop");
      sKeys.put(120, "showDate");
      sKeys.put(121, "showIndex");
      sKeys.put(122, "showLayoutTwo");
      sKeys.put(123, "showRemoteGenerateView");
      sKeys.put(124, "showSowingType");
      sKeys.put(125, "soilMeterDetail");
      sKeys.put(126, "status");
      sKeys.put(127, "subTitle");
      sKeys.put(128, "tempNum");
      sKeys.put(129, "tempSetting");
      sKeys.put(130, "tempValue");
      sKeys.put(131, "theHttpExecuted");
      sKeys.put(132, "thematic");
      sKeys.put(133, "thematicCode");
      sKeys.put(134, "tip");
      sKeys.put(135, "title");
      sKeys.put(136, "titleAddress");
      sKeys.put(137, "total");
      sKeys.put(138, "type");
      sKeys.put(139, "unReadNum");
      sKeys.put(140, "vertical");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "visibleGone");
      sKeys.put(143, "vm");
      sKeys.put(144, "walkAroundEnabled");
      sKeys.put(145, "weather");
      sKeys.put(146, "weatherAlert");
      sKeys.put(147, "weatherStationDetail");
      sKeys.put(148, "year");
      // The highest id is 149, so convertBrIdToString(150) or any larger value returns null.
      sKeys.put(149, "yichang");
    }
  }

  /**
   * Holder for the reverse of the layout table. Each key is the exact tag that one getDataBinder
   * case accepts, and each value is the R.layout id through which that case is reached. The keys
   * and values must stay in step with those cases; otherwise getLayoutId and getDataBinder would
   * disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, so a lookup matches only an exact, case-sensitive string that
     * includes the "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // R is written with its full package name here, but it names the same class as the
      // unqualified R in INTERNAL_LAYOUT_ID_LOOKUP, since this file sits in that package.
      sKeys.put("layout/argclib_farming_act_grouth_creation_0", com.solviza.argc.farming.R.layout.argclib_farming_act_grouth_creation);
      sKeys.put("layout/argclib_farming_act_grouth_detail_0", com.solviza.argc.farming.R.layout.argclib_farming_act_grouth_detail);
      sKeys.put("layout/argclib_farming_activity_cash_crop_farming_layout_0", com.solviza.argc.farming.R.layout.argclib_farming_activity_cash_crop_farming_layout);
      sKeys.put("layout/argclib_farming_activity_choose_land_0", com.solviza.argc.farming.R.layout.argclib_farming_activity_choose_land);
      sKeys.put("layout/argclib_farming_activity_growth_points_input_0", com.solviza.argc.farming.R.layout.argclib_farming_activity_growth_points_input);
      sKeys.put("layout/argclib_farming_create_basicinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_basicinfo);
      sKeys.put("layout/argclib_farming_create_bozhonginfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_bozhonginfo);
      sKeys.put("layout/argclib_farming_create_chushouinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_chushouinfo);
      sKeys.put("layout/argclib_farming_create_custom_0", com.solviza.argc.farming.R.layout.argclib_farming_create_custom);
      sKeys.put("layout/argclib_farming_create_dayaoinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_dayaoinfo);
      sKeys.put("layout/argclib_farming_create_feifang_0", com.solviza.argc.farming.R.layout.argclib_farming_create_feifang);
      sKeys.put("layout/argclib_farming_create_guangaiinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_guangaiinfo);
      sKeys.put("layout/argclib_farming_create_honggancunchuinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_honggancunchuinfo);
      sKeys.put("layout/argclib_farming_create_shifeiinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_shifeiinfo);
      sKeys.put("layout/argclib_farming_create_shougeinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_shougeinfo);
      sKeys.put("layout/argclib_farming_create_tipinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_tipinfo);
      sKeys.put("layout/argclib_farming_create_yichangqingkuanginfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_yichangqingkuanginfo);
      sKeys.put("layout/argclib_farming_create_zhengdiinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_create_zhengdiinfo);
      // The detail entries follow the create entries in the same suffix order as the local
      // numbers, which keeps the three tables easy to compare line by line.
      sKeys.put("layout/argclib_farming_detail_basicinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_basicinfo);
      sKeys.put("layout/argclib_farming_detail_bozhonginfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_bozhonginfo);
      sKeys.put("layout/argclib_farming_detail_chushouinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_chushouinfo);
      sKeys.put("layout/argclib_farming_detail_custom_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_custom);
      sKeys.put("layout/argclib_farming_detail_dayaoinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_dayaoinfo);
      sKeys.put("layout/argclib_farming_detail_feifang_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_feifang);
      sKeys.put("layout/argclib_farming_detail_guangaiinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_guangaiinfo);
      sKeys.put("layout/argclib_farming_detail_honggancunchuinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_honggancunchuinfo);
      sKeys.put("layout/argclib_farming_detail_shifeiinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_shifeiinfo);
      sKeys.put("layout/argclib_farming_detail_shougeinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_shougeinfo);
      sKeys.put("layout/argclib_farming_detail_tipinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_tipinfo);
      sKeys.put("layout/argclib_farming_detail_yichangqingkuanginfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_yichangqingkuanginfo);
      sKeys.put("layout/argclib_farming_detail_zhengdiinfo_0", com.solviza.argc.farming.R.layout.argclib_farming_detail_zhengdiinfo);
      sKeys.put("layout/argclib_farming_dialog_common3_0", com.solviza.argc.farming.R.layout.argclib_farming_dialog_common3);
      sKeys.put("layout/argclib_farming_dialog_date_range_selec_layout_0", com.solviza.argc.farming.R.layout.argclib_farming_dialog_date_range_selec_layout);
      sKeys.put("layout/argclib_farming_dialog_option_0", com.solviza.argc.farming.R.layout.argclib_farming_dialog_option);
      sKeys.put("layout/argclib_farming_dialog_selc_time_func_layout_0", com.solviza.argc.farming.R.layout.argclib_farming_dialog_selc_time_func_layout);
      sKeys.put("layout/argclib_farming_fragment_farmingcreate_0", com.solviza.argc.farming.R.layout.argclib_farming_fragment_farmingcreate);
      sKeys.put("layout/argclib_farming_fragment_farmingdetail_0", com.solviza.argc.farming.R.layout.argclib_farming_fragment_farmingdetail);
      sKeys.put("layout/argclib_farming_fragment_farmingtype_0", com.solviza.argc.farming.R.layout.argclib_farming_fragment_farmingtype);
      sKeys.put("layout/argclib_farming_item_add_zhongyiji_0", com.solviza.argc.farming.R.layout.argclib_farming_item_add_zhongyiji);
      sKeys.put("layout/argclib_farming_item_farming_head_0", com.solviza.argc.farming.R.layout.argclib_farming_item_farming_head);
      sKeys.put("layout/argclib_farming_item_grass_info_0", com.solviza.argc.farming.R.layout.argclib_farming_item_grass_info);
      sKeys.put("layout/argclib_farming_item_growth_circle_progress_0", com.solviza.argc.farming.R.layout.argclib_farming_item_growth_circle_progress);
      sKeys.put("layout/argclib_farming_item_growth_disease_0", com.solviza.argc.farming.R.layout.argclib_farming_item_growth_disease);
      sKeys.put("layout/argclib_farming_item_growth_line_progress_0", com.solviza.argc.farming.R.layout.argclib_farming_item_growth_line_progress);
      sKeys.put("layout/argclib_farming_item_growth_radio_0", com.solviza.argc.farming.R.layout.argclib_farming_item_growth_radio);
      sKeys.put("layout/argclib_farming_item_growth_title_0", com.solviza.argc.farming.R.layout.argclib_farming_item_growth_title);
      sKeys.put("layout/argclib_farming_item_input_0", com.solviza.argc.farming.R.layout.argclib_farming_item_input);
      sKeys.put("layout/argclib_farming_item_observe_point_0", com.solviza.argc.farming.R.layout.argclib_farming_item_observe_point);
      sKeys.put("layout/argclib_farming_item_review_zhongyiji_0", com.solviza.argc.farming.R.layout.argclib_farming_item_review_zhongyiji);
      sKeys.put("layout/argclib_farming_new_phenophase_basic_info_0", com.solviza.argc.farming.R.layout.argclib_farming_new_phenophase_basic_info);
      sKeys.put("layout/argclib_farming_no_content_layout_0", com.solviza.argc.farming.R.layout.argclib_farming_no_content_layout);
      sKeys.put("layout/argclib_farming_showland_fragment_0", com.solviza.argc.farming.R.layout.argclib_farming_showland_fragment);
      sKeys.put("layout/argclib_farming_showland_item_0", com.solviza.argc.farming.R.layout.argclib_farming_showland_item);
      sKeys.put("layout/argclib_farming_vg_add_observe_point_0", com.solviza.argc.farming.R.layout.argclib_farming_vg_add_observe_point);
      sKeys.put("layout/argclib_farming_view_land_list_0", com.solviza.argc.farming.R.layout.argclib_farming_view_land_list);
      // The last of 56 entries, one for each case handled by the single-view getDataBinder.
      sKeys.put("layout/argclib_farming_widget_comm_submit_style1_0", com.solviza.argc.farming.R.layout.argclib_farming_widget_comm_submit_style1);
    }
  }
}
