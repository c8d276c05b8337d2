/*
 * Resolves data bindings for this module's single layout: getDataBinder maps a layout resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local index and, if the root's tag matches, builds
 * KeepAccountsBindingImpl. getLayoutId runs the other way, from a tag string to the layout id, and
 * convertBrIdToString names BR ids from a fixed table. Layouts not listed here yield null or 0,
 * and collectDependencies names the mappers of other modules. The two lookup tables and the tag
 * literal in getDataBinder must stay in step.
 */
package com.solviza.argcx.keepaccounts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.keepaccounts.databinding.KeepAccountsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the keep-accounts module's layout ids to their generated binding classes and lists the mappers of
 * the modules it depends on, so bindings for their layouts can be found as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index of the one layout; it must be above 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYKEEPACCOUNTSLAYOUT = 1;

  /**
   * Maps the R.layout id to the local index; filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Runs once at class load, before any lookup; a layout id not put here reads as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argcx.keepaccounts.R.layout.activity_keepaccounts_layout, LAYOUT_ACTIVITYKEEPACCOUNTSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup gives 0, the if is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root; a root without one cannot be matched to a
      // layout variant, so this fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per registered layout; an index without a case would fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKEEPACCOUNTSLAYOUT: {
          // The tag names the layout and its variant index; only "_0" is accepted, the same string
          // getLayoutId maps back to the layout.
          if ("layout/activity_keepaccounts_layout_0".equals(tag)) {
            return new KeepAccountsBindingImpl(component, view);
          }
          // A registered layout whose root has any other tag, such as another variant's, is an
          // error rather than a null result.
          throw new IllegalArgumentException("The tag for activity_keepaccounts_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload taking several root views; only the tag of views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For this module's layout a first view without a tag throws, as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no binding is built from a view array for any
    // layout, this module's included.
    return null;
  }

  /**
   * Inverse of the tag check: looks the tag up in InnerLayoutIdLookup and returns the R.layout id,
   * or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key gives 0 instead of a
    // NullPointerException; e.g. "layout/activity_keepaccounts_layout_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0..301, e.g. 302 or -1, give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with three mappers: the data-binding base adapters first, then
   * the adapter module's and the core module's, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property name, ids 0 to 301 with no gaps; after "_all" the names run in ascending
   * character order, uppercase before lowercase.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 302 equals the number of entries, so filling the table does not grow
     * it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(302);

    static {
      // Id 0 stands apart from the order the rest follow: by character code "TextUtils" at 1 would
      // sort before it.
      sKeys.put(0, "_all");
      sKeys.put(1, "TextUtils");
      sKeys.put(2, "abnormalGrowth");
      sKeys.put(3, "accuRain");
      sKeys.put(4, "accuTemp");
      sKeys.put(5, "actType");
      sKeys.put(6, "activity");
      sKeys.put(7, "adapter");
      sKeys.put(8, "addressDetail");
      sKeys.put(9, "addressHead");
      sKeys.put(10, "agronomistInfo");
      sKeys.put(11, "amount");
      sKeys.put(12, "arable");
      sKeys.put(13, "area");
      sKeys.put(14, "article");
      sKeys.put(15, "autoSelectEnabled");
      sKeys.put(16, "backDrawable");
      sKeys.put(17, "background");
      sKeys.put(18, "backgroundColor");
      sKeys.put(19, "backgroundDrawable");
      sKeys.put(20, "bean");
      sKeys.put(21, "body");
      sKeys.put(22, "canDelete");
      sKeys.put(23, "cancel");
      sKeys.put(24, "cfg");
      sKeys.put(25, "checkChange");
      sKeys.put(26, "checked");
      sKeys.put(27, "click");
      sKeys.put(28, "clickClose");
      sKeys.put(29, "clickSearch");
      sKeys.put(30, "clusterManager");
      sKeys.put(31, "colorAccent");
      sKeys.put(32, "colorAccentTint");
      sKeys.put(33, "commentContent");
      sKeys.put(34, "commentHint");
      sKeys.put(35, "commonMessage");
      sKeys.put(36, "config");
      sKeys.put(37, "confirm");
      sKeys.put(38, "confirmEnabled");
      sKeys.put(39, "contact");
      sKeys.put(40, "content");
      sKeys.put(41, "contentColor");
      sKeys.put(42, "contract");
      sKeys.put(43, "contractBean");
      sKeys.put(44, "controlEnabled");
      sKeys.put(45, "count");
      sKeys.put(46, "credit");
      sKeys.put(47, "crop");
      sKeys.put(48, "data");
      sKeys.put(49, "date");
      sKeys.put(50, "day");
      sKeys.put(51, "detailBean");
      sKeys.put(52, "drawable");
      sKeys.put(53, "driver");
      sKeys.put(54, "drugsBean");
      sKeys.put(55, "edit");
      sKeys.put(56, "editMode");
      sKeys.put(57, "emptyShow");
      sKeys.put(58, "enableLandName");
      sKeys.put(59, "enableMore");
      sKeys.put(60, "endIcon");
      sKeys.put(61, "equipmentList");
      sKeys.put(62, "erpMapper");
      sKeys.put(63, "expand");
      sKeys.put(64, "factor");
      sKeys.put(65, "factors");
      sKeys.put(66, "farm");
      sKeys.put(67, "farmArchive");
      sKeys.put(68, "farmCrop");
      sKeys.put(69, "farmName");
      sKeys.put(70, "farmOwner");
      sKeys.put(71, "farmer");
      sKeys.put(72, "farmerShow");
      sKeys.put(73, "farmerShowBean");
      sKeys.put(74, "farmingExponent");
      sKeys.put(75, "farmingType");
      sKeys.put(76, "featureName");
      sKeys.put(77, "feedBackEnable");
      sKeys.put(78, "fertilizerFarming");
      sKeys.put(79, "fertilizerList");
      sKeys.put(80, "fieldTask");
      sKeys.put(81, "first");
      sKeys.put(82, "fromHome");
      sKeys.put(83, "fsCommentItem");
      sKeys.put(84, "goneSwitchYear");
      sKeys.put(85, "group");
      sKeys.put(86, "groupEditable");
      sKeys.put(87, "groupList");
      sKeys.put(88, "groupRemoteImageBean");
      sKeys.put(89, "groupVisible");
      sKeys.put(90, "growthLog");
      sKeys.put(91, "guangaiType");
      sKeys.put(92, "hasEquAndGroup");
      sKeys.put(93, "hasKeyword");
      sKeys.put(94, "hasLandData");
      sKeys.put(95, "hasPhenophase");
      sKeys.put(96, "hasReadAll");
      sKeys.put(97, "hasStatusBarInsets");
      sKeys.put(98, "hasTask");
      sKeys.put(99, "hideDivider");
      sKeys.put(100, "hideTitleBar");
      sKeys.put(101, "historySetting");
      sKeys.put(102, "historySoilList");
      sKeys.put(103, "host");
      sKeys.put(104, "hotTopicList");
      sKeys.put(105, "hour");
      sKeys.put(106, "iNcalendarInBean");
      sKeys.put(107, "iProduction");
      sKeys.put(108, "icon");
      sKeys.put(109, "index");
      sKeys.put(110, "info");
      sKeys.put(111, "inputVisible");
      sKeys.put(112, "intentionOrderStatus");
      sKeys.put(113, "isChecking");
      sKeys.put(114, "isCollection");
      sKeys.put(115, "isCountdown");
      sKeys.put(116, "isDarkBg");
      sKeys.put(117, "isEmpty");
      sKeys.put(118, "isFarmEmpty");
      sKeys.put(119, "isFeifang");
      sKeys.put(120, "isFromMapper");
      sKeys.put(121, "isLoading");
      sKeys.put(122, "isMapper");
      sKeys.put(123, "isOpen");
      sKeys.put(124, "isPlanet");
      sKeys.put(125, "isSample");
      sKeys.put(126, "isSelc");
      sKeys.put(127, "isSelected");
      sKeys.put(128, "isSelfSearch");
      sKeys.put(129, "isShowWatchLandTab");
      sKeys.put(130, "isTempRain");
      sKeys.put(131, "isUpdateVersion");
      sKeys.put(132, "isVideo");
      sKeys.put(133, "item");
      sKeys.put(134, "itemBean");
      sKeys.put(135, "itemClick");
      sKeys.put(136, "jumpDetailClick");
      // "iNcalendarInBean" sits before "iProduction" and "icon" because 'N' and 'P' compare lower
      // than 'c'.
      sKeys.put(137, "labelBean");
      sKeys.put(138, "land");
      sKeys.put(139, "landArea");
      sKeys.put(140, "landCrop");
      sKeys.put(141, "landGroup");
      sKeys.put(142, "landGroups");
      sKeys.put(143, "landName");
      sKeys.put(144, "landRemoteBean");
      sKeys.put(145, "lands");
      sKeys.put(146, "leaseBengBean");
      sKeys.put(147, "lessHour");
      sKeys.put(148, "lessMinute");
      sKeys.put(149, "listResult");
      sKeys.put(150, "locateResult");
      sKeys.put(151, "locateStatus");
      sKeys.put(152, "machine");
      sKeys.put(153, "mapViewShowSwitch");
      sKeys.put(154, "mapper");
      sKeys.put(155, "masterBean");
      sKeys.put(156, "material");
      sKeys.put(157, "max");
      sKeys.put(158, "menu");
      sKeys.put(159, "message");
      sKeys.put(160, "messageType");
      sKeys.put(161, "min");
      sKeys.put(162, "minute");
      sKeys.put(163, "model");
      sKeys.put(164, "monitorEnable");
      sKeys.put(165, "msg");
      sKeys.put(166, "myfuntion");
      sKeys.put(167, "myland");
      sKeys.put(168, "myservice");
      sKeys.put(169, "name");
      sKeys.put(170, "nameColor");
      sKeys.put(171, "nameIcon");
      sKeys.put(172, "ncalendarInBean");
      sKeys.put(173, "ncalendarOutBean");
      sKeys.put(174, "needShare");
      sKeys.put(175, "noData");
      sKeys.put(176, "noReadMap");
      sKeys.put(177, "onClick");
      sKeys.put(178, "onClickListener");
      sKeys.put(179, "options");
      sKeys.put(180, "orderServiceNum");
      sKeys.put(181, "org");
      sKeys.put(182, "orgOrderAd");
      // Worked lookup: convertBrIdToString(183) returns "page".
      sKeys.put(183, "page");
      sKeys.put(184, "pageConfig");
      sKeys.put(185, "pair");
      sKeys.put(186, "pendantVisbleStatus");
      sKeys.put(187, "phenophases");
      sKeys.put(188, "phone");
      sKeys.put(189, "picture");
      sKeys.put(190, "playCount");
      sKeys.put(191, "plotEnabled");
      sKeys.put(192, "poiItem");
      sKeys.put(193, "popularUserList");
      sKeys.put(194, "position");
      sKeys.put(195, "precip");
      sKeys.put(196, "productionLiveData");
      sKeys.put(197, "progress");
      sKeys.put(198, "progressColor");
      sKeys.put(199, "rainNum");
      sKeys.put(200, "rainSetting");
      sKeys.put(201, "rainValue");
      sKeys.put(202, "readAllEnable");
      sKeys.put(203, "recordBean");
      sKeys.put(204, "redPacketEnabled");
      sKeys.put(205, "remoteImageGroups");
      sKeys.put(206, "remoteImageSingle");
      sKeys.put(207, "remoteImages");
      sKeys.put(208, "removeStrClick");
      sKeys.put(209, "resource");
      sKeys.put(210, "sceneType");
      sKeys.put(211, "scopeYearPeriodPair");
      sKeys.put(212, "searchKeyword");
      sKeys.put(213, "searchMode");
      sKeys.put(214, "searchResult");
      sKeys.put(215, "searchStatus");
      sKeys.put(216, "searchType");
      sKeys.put(217, "second");
      sKeys.put(218, "secondTitle");
      sKeys.put(219, "seedBean");
      sKeys.put(220, "seedingTypeList");
      sKeys.put(221, "selectAction");
      sKeys.put(222, "selectIndex");
      sKeys.put(223, "selectInfo");
      sKeys.put(224, "selectable");
      sKeys.put(225, "selectedPolygons");
      sKeys.put(226, "selfYearPeriodPair");
      sKeys.put(227, "sellBean");
      sKeys.put(228, "setting");
      sKeys.put(229, "settingLiveData");
      sKeys.put(230, "shifeiType");
      sKeys.put(231, "shortImm");
      sKeys.put(232, "showAgree");
      sKeys.put(233, "showBack");
      sKeys.put(234, "showChart");
      sKeys.put(235, "showCheckBox");
      sKeys.put(236, "showCodeCommunication");
      sKeys.put(237, "showCollection");
      sKeys.put(238, "showCrop");
      sKeys.put(239, "showDate");
      sKeys.put(240, "showDownload");
      sKeys.put(241, "showFarmOrSwitch");
      sKeys.put(242, "showIndex");
      sKeys.put(243, "showLayoutTwo");
      sKeys.put(244, "showLoans");
      sKeys.put(245, "showMore");
      sKeys.put(246, "showRemoteGenerateView");
      sKeys.put(247, "showSaveToLocal");
      sKeys.put(248, "showSelectList");
      sKeys.put(249, "showSelectedList");
      sKeys.put(250, "showShadow");
      sKeys.put(251, "showShareImg");
      sKeys.put(252, "showSowingType");
      sKeys.put(253, "showUnread");
      sKeys.put(254, "showVerificationCodeHint");
      sKeys.put(255, "soilInfo");
      sKeys.put(256, "soilMeterDetail");
      sKeys.put(257, "solutionInfoList");
      sKeys.put(258, "speakData");
      sKeys.put(259, "status");
      sKeys.put(260, "subTitle");
      sKeys.put(261, "success");
      sKeys.put(262, "tag");
      sKeys.put(263, "task");
      sKeys.put(264, "tempNum");
      sKeys.put(265, "tempSetting");
      sKeys.put(266, "tempValue");
      sKeys.put(267, "theHttpExecuted");
      sKeys.put(268, "thematic");
      sKeys.put(269, "thematicCode");
      sKeys.put(270, "tip");
      sKeys.put(271, "title");
      sKeys.put(272, "titleAddress");
      sKeys.put(273, "titleColor");
      sKeys.put(274, "titleIcon");
      sKeys.put(275, "titleLeftIcon");
      sKeys.put(276, "titleText");
      sKeys.put(277, "topic");
      sKeys.put(278, "total");
      sKeys.put(279, "totalComment");
      sKeys.put(280, "type");
      sKeys.put(281, "unClickable");
      sKeys.put(282, "unReadNum");
      sKeys.put(283, "url");
      sKeys.put(284, "user");
      sKeys.put(285, "userGrade");
      sKeys.put(286, "userProfile");
      sKeys.put(287, "valve");
      sKeys.put(288, "vertical");
      sKeys.put(289, "viewModel");
      sKeys.put(290, "visibleGone");
      sKeys.put(291, "vm");
      sKeys.put(292, "walkAroundEnabled");
      sKeys.put(293, "wallet");
      sKeys.put(294, "waterDemandList");
      sKeys.put(295, "weather");
      sKeys.put(296, "weatherAlert");
      sKeys.put(297, "weatherStationDetail");
      sKeys.put(298, "weatherWarn");
      sKeys.put(299, "withoutFarm");
      sKeys.put(300, "year");
      // Highest id; 301 + 1 gives the 302 entries the capacity was sized for.
      sKeys.put(301, "yichang");
    }
  }

  /**
   * Tag string to R.layout id, read by getLayoutId; its single key must equal the tag literal
   * getDataBinder accepts, or a tag would resolve in one direction and not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the layout's name with the "layout/" prefix and the "_0" variant suffix.
      sKeys.put("layout/activity_keepaccounts_layout_0", com.solviza.argcx.keepaccounts.R.layout.activity_keepaccounts_layout);
    }
  }
}
