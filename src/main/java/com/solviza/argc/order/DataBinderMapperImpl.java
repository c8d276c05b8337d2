/*
 * Connects this module's two layouts to their binding classes for the data binding framework, and
 * lists other modules' mappers so their layouts can be resolved too. A global R.layout id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is then
 * checked against the expected layout tag before the binding is built. getLayoutId maps a tag back
 * to its R.layout id, and convertBrIdToString maps binding variable ids to their names. All
 * lookups read static tables that are filled once, when each holder class is first used, and are
 * never changed afterwards.
 */
package com.solviza.argc.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.order.databinding.ArgclibOrderBannerViewBindingImpl;
import com.solviza.argc.order.databinding.OrderWebActBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants must stay above zero, because SparseIntArray.get returns 0 for a
   * missing key and 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ARGCLIBORDERACTWEBCONTAINER = 1;

  private static final int LAYOUT_ARGCLIBORDERBANNERVIEW = 2;

  /**
   * Maps an R.layout id to the local constant 1 or 2. Its initial capacity is 2 because it holds
   * exactly the two entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_order_act_web_container, LAYOUT_ARGCLIBORDERACTWEBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_order_banner_view, LAYOUT_ARGCLIBORDERBANNERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added. These mappers are returned so the
    // framework can also ask them about layouts that this mapper does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.land.creator.DataBinderMapperImpl());
    result.add(new com.solviza.argc.map.DataBinderMapperImpl());
    result.add(new com.solviza.argc.video.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.cropselect.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module, get returns 0, so the branch below is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root view is rejected, because the tag is the only thing that confirms which
      // layout variant was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBORDERACTWEBCONTAINER: {
          // Only the exact tag string is accepted. A root with any other tag, for example a
          // different variant of the same layout, throws instead of returning a binding.
          if ("layout/argclib_order_act_web_container_0".equals(tag)) {
            return new OrderWebActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_order_act_web_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBORDERBANNERVIEW: {
          if ("layout/argclib_order_banner_view_0".equals(tag)) {
            return new ArgclibOrderBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_order_banner_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
    // the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown tag, yields 0, which callers treat as no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/argclib_order_banner_view_0" gives R.layout.argclib_order_banner_view.
    // Any string that is not in the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array of root views yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. After the tag check passes, a known layout id still falls
      // through to return null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the table, such as 126 or any negative number.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder, this class is initialised on the first call to getLayoutId, so its map is
   * built only when it is needed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/argclib_order_act_web_container_0", R.layout.argclib_order_act_web_container);
      sKeys.put("layout/argclib_order_banner_view_0", R.layout.argclib_order_banner_view);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds the contiguous ids 0 to 125, which is 126 entries. Id 0 maps to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(126);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "autoSelectEnabled");
      sKeys.put(4, "cfg");
      sKeys.put(5, "checkChange");
      sKeys.put(6, "checked");
      sKeys.put(7, "click");
      sKeys.put(8, "clusterManager");
      sKeys.put(9, "colorAccent");
      sKeys.put(10, "colorAccentTint");
      sKeys.put(11, "config");
      sKeys.put(12, "count");
      sKeys.put(13, "data");
      sKeys.put(14, "date");
      sKeys.put(15, "day");
      sKeys.put(16, "drawable");
      sKeys.put(17, "editMode");
      sKeys.put(18, "expand");
      sKeys.put(19, "factor");
      sKeys.put(20, "factors");
      sKeys.put(21, "farm");
      sKeys.put(22, "farmName");
      sKeys.put(23, "feedBackEnable");
      sKeys.put(24, "fromHome");
      sKeys.put(25, "goneSwitchYear");
      sKeys.put(26, "group");
      sKeys.put(27, "groupEditable");
      sKeys.put(28, "groupVisible");
      sKeys.put(29, "hasKeyword");
      sKeys.put(30, "hasStatusBarInsets");
      sKeys.put(31, "hideTitleBar");
      sKeys.put(32, "historySetting");
      sKeys.put(33, "host");
      sKeys.put(34, "hour");
      sKeys.put(35, "iProduction");
      sKeys.put(36, "icon");
      sKeys.put(37, "index");
      sKeys.put(38, "inputVisible");
      sKeys.put(39, "isCountdown");
      sKeys.put(40, "isDarkBg");
      sKeys.put(41, "isEmpty");
      sKeys.put(42, "isLoading");
      sKeys.put(43, "isMapper");
      sKeys.put(44, "isOpen");
      sKeys.put(45, "isPlanet");
      sKeys.put(46, "isSelected");
      sKeys.put(47, "isSelfSearch");
      sKeys.put(48, "isTempRain");
      sKeys.put(49, "isVideo");
      sKeys.put(50, "labelBean");
      sKeys.put(51, "land");
      sKeys.put(52, "landArea");
      sKeys.put(53, "landCrop");
      sKeys.put(54, "landGroup");
      sKeys.put(55, "landGroups");
      sKeys.put(56, "landName");
      sKeys.put(57, "landRemoteBean");
      sKeys.put(58, "lands");
      sKeys.put(59, "lessHour");
      sKeys.put(60, "lessMinute");
      sKeys.put(61, "listResult");
      sKeys.put(62, "locateResult");
      sKeys.put(63, "minute");
      sKeys.put(64, "model");
      sKeys.put(65, "monitorEnable");
      sKeys.put(66, "name");
      sKeys.put(67, "noData");
      sKeys.put(68, "onClick");
      sKeys.put(69, "onClickListener");
      sKeys.put(70, "options");
      sKeys.put(71, "orgOrderAd");
      sKeys.put(72, "page");
      sKeys.put(73, "pageConfig");
      sKeys.put(74, "pair");
      sKeys.put(75, "pendantVisbleStatus");
      sKeys.put(76, "picture");
      sKeys.put(77, "plotEnabled");
      sKeys.put(78, "poiItem");
      sKeys.put(79, "progress");
      sKeys.put(80, "rainNum");
      sKeys.put(81, "rainSetting");
      sKeys.put(82, "rainValue");
      sKeys.put(83, "remoteImageGroups");
      sKeys.put(84, "remoteImageSingle");
      sKeys.put(85, "remoteImages");
      sKeys.put(86, "sceneType");
      sKeys.put(87, "scopeYearPeriodPair");
      sKeys.put(88, "searchResult");
      sKeys.put(89, "second");
      sKeys.put(90, "selectAction");
      sKeys.put(91, "selectIndex");
      sKeys.put(92, "selectInfo");
      sKeys.put(93, "selectable");
      sKeys.put(94, "selectedPolygons");
      sKeys.put(95, "selfYearPeriodPair");
      sKeys.put(96, "setting");
      sKeys.put(97, "settingLiveData");
      sKeys.put(98, "showChart");
      sKeys.put(99, "showDate");
      sKeys.put(100, "showIndex");
      sKeys.put(101, "showLayoutTwo");
      sKeys.put(102, "showRemoteGenerateView");
      sKeys.put(103, "showSowingType");
      sKeys.put(104, "soilMeterDetail");
      sKeys.put(105, "status");
      sKeys.put(106, "tempNum");
      sKeys.put(107, "tempSetting");
      sKeys.put(108, "tempValue");
      sKeys.put(109, "thematic");
      sKeys.put(110, "thematicCode");
      sKeys.put(111, "tip");
      sKeys.put(112, "title");
      sKeys.put(113, "titleAddress");
      sKeys.put(114, "total");
      sKeys.put(115, "type");
      sKeys.put(116, "unReadNum");
      sKeys.put(117, "vertical");
      sKeys.put(118, "viewModel");
      sKeys.put(119, "visibleGone");
      sKeys.put(120, "vm");
      sKeys.put(121, "walkAroundEnabled");
      sKeys.put(122, "weather");
      sKeys.put(123, "weatherAlert");
      sKeys.put(124, "weatherStationDetail");
      sKeys.put(125, "year");
    }
  }
}
