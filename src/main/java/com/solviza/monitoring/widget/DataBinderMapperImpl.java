/*
 * Resolves this module's layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a local number from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names variable ids. Unknown layouts yield null or 0, and collectDependencies
 * lists four other mappers for the library to consult as well.
 */
package com.solviza.monitoring.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.widget.databinding.AppBarTitleBindingImpl;
import com.solviza.monitoring.widget.databinding.ComprehensiveSoilFertilityViewBindingImpl;
import com.solviza.monitoring.widget.databinding.EmptyView2BindingImpl;
import com.solviza.monitoring.widget.databinding.SoilAbundanceAndScarcityViewBindingImpl;
import com.solviza.monitoring.widget.databinding.SoilListItemBindingImpl;
import com.solviza.monitoring.widget.databinding.ViewFooterBindingImpl;
import com.solviza.monitoring.widget.databinding.WidgetInfoTableFootLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ARGCLIBMONITORINGLAYOUTAPPBAR = 1;

  private static final int LAYOUT_WIDGETINFOLISTITEMLAYOUT = 2;

  private static final int LAYOUT_WIDGETINFOTABLEFOOTLAYOUT = 3;

  private static final int LAYOUT_WIDGETLAYOUTEMPTYMINNEW = 4;

  private static final int LAYOUT_WIDGETVIEWCOMPREHENSIVESOILFERTILITY = 5;

  private static final int LAYOUT_WIDGETVIEWFOOTER = 6;

  private static final int LAYOUT_WIDGETVIEWSOILABUNDANCEANDSCARCITY = 7;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key and local numbers start
   * at 1, so a result of 0 means the layout is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_monitoring_layout_appbar, LAYOUT_ARGCLIBMONITORINGLAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_info_list_item_layout, LAYOUT_WIDGETINFOLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_info_table_foot_layout, LAYOUT_WIDGETINFOTABLEFOOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_layout_empty_min_new, LAYOUT_WIDGETLAYOUTEMPTYMINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_view_comprehensive_soil_fertility, LAYOUT_WIDGETVIEWCOMPREHENSIVESOILFERTILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_view_footer, LAYOUT_WIDGETVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_view_soil_abundance_and_scarcity, LAYOUT_WIDGETVIEWSOILABUNDANCEANDSCARCITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of four mapper instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.widget_view_footer gives 6, so the view's tag must equal
    // "layout/widget_view_footer_0" for a ViewFooterBindingImpl to be built. Any other layout id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBMONITORINGLAYOUTAPPBAR: {
          if("layout/argclib_monitoring_layout_appbar_0".equals(tag)) {
            return new AppBarTitleBindingImpl(component, view);
          }
          // Reached when a tag is present but differs, for example "layout/widget_view_footer_0"
          // arriving with the app bar layout id; the message includes the received tag.
          throw new IllegalArgumentException("The tag for argclib_monitoring_layout_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETINFOLISTITEMLAYOUT: {
          if("layout/widget_info_list_item_layout_0".equals(tag)) {
            // The binding class for this layout is SoilListItemBindingImpl, so a search by layout
            // name will not find it.
            return new SoilListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_info_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETINFOTABLEFOOTLAYOUT: {
          if("layout/widget_info_table_foot_layout_0".equals(tag)) {
            return new WidgetInfoTableFootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_info_table_foot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLAYOUTEMPTYMINNEW: {
          if("layout/widget_layout_empty_min_new_0".equals(tag)) {
            // Likewise, widget_layout_empty_min_new is served by EmptyView2BindingImpl.
            return new EmptyView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_layout_empty_min_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWCOMPREHENSIVESOILFERTILITY: {
          if("layout/widget_view_comprehensive_soil_fertility_0".equals(tag)) {
            return new ComprehensiveSoilFertilityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_comprehensive_soil_fertility is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWFOOTER: {
          if("layout/widget_view_footer_0".equals(tag)) {
            return new ViewFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWSOILABUNDANCEANDSCARCITY: {
          if("layout/widget_view_soil_abundance_and_scarcity_0".equals(tag)) {
            return new SoilAbundanceAndScarcityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_soil_abundance_and_scarcity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds the same seven tags that getDataBinder checks, so a tag accepted there
    // resolves here to its layout id. An unknown tag gives null, which becomes 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array is rejected before views[0] is read.
    if (views == null || views.length == 0) {
          return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the seven layouts is handled from several root views, so every path either throws on
    // a missing tag or returns null.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 20, such as 21,
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 21 matches ids 0 to 20. After _all at 0, the names are stored in character-code
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "colorAccent");
      sKeys.put(3, "colorAccentTint");
      sKeys.put(4, "confirm");
      sKeys.put(5, "hasKeyword");
      sKeys.put(6, "hasStatusBarInsets");
      sKeys.put(7, "hideTitleBar");
      sKeys.put(8, "inputVisible");
      sKeys.put(9, "isDarkBg");
      sKeys.put(10, "isEmpty");
      sKeys.put(11, "listResult");
      sKeys.put(12, "locateResult");
      sKeys.put(13, "msg");
      sKeys.put(14, "onClick");
      sKeys.put(15, "onClickListener");
      sKeys.put(16, "poiItem");
      sKeys.put(17, "progress");
      sKeys.put(18, "searchResult");
      sKeys.put(19, "tip");
      sKeys.put(20, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Both holder classes are nested static classes, so each table is built on first use rather
     * than when the mapper loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/argclib_monitoring_layout_appbar_0", R.layout.argclib_monitoring_layout_appbar);
      sKeys.put("layout/widget_info_list_item_layout_0", R.layout.widget_info_list_item_layout);
      sKeys.put("layout/widget_info_table_foot_layout_0", R.layout.widget_info_table_foot_layout);
      sKeys.put("layout/widget_layout_empty_min_new_0", R.layout.widget_layout_empty_min_new);
      sKeys.put("layout/widget_view_comprehensive_soil_fertility_0", R.layout.widget_view_comprehensive_soil_fertility);
      sKeys.put("layout/widget_view_footer_0", R.layout.widget_view_footer);
      sKeys.put("layout/widget_view_soil_abundance_and_scarcity_0", R.layout.widget_view_soil_abundance_and_scarcity);
    }
  }
}
