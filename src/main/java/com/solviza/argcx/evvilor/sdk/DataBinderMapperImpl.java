/*
 * Connects Android data binding to the one data-bound layout in this package, and lists the
 * mappers of the libraries it depends on. getLayoutId turns a root view's tag into a resource
 * layout id through InnerLayoutIdLookup. getDataBinder turns that resource id into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building
 * ChooseLocationViewBindingImpl. convertBrIdToString turns a binding variable index back into its
 * name. All lookup tables are filled once in static initializers and only read afterwards.
 */
package com.solviza.argcx.evvilor.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.evvilor.sdk.databinding.ChooseLocationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ARGCXLIBECOSPHEREWIDGETVIEWCHOOSELOCATION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argcxlib_evvilor_widget_view_choose_location, LAYOUT_ARGCXLIBECOSPHEREWIDGETVIEWCHOOSELOCATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the choose-location layout id (0x7f0d0281) maps to 1. Any other layout id yields 0,
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ARGCXLIBECOSPHEREWIDGETVIEWCHOOSELOCATION: {
          // Only the tag ending in _0 is accepted. Any other non-null tag throws
          // IllegalArgumentException instead of returning null.
          if("layout/argcxlib_evvilor_widget_view_choose_location_0".equals(tag)) {
            return new ChooseLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_evvilor_widget_view_choose_location is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. A known layout id with a tagged first
    // view also ends in null here, since no case is listed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An index outside 0..18 returns null, because SparseArray.get yields null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Index 0 is "_all". Indexes 1 to 18 are variable names in alphabetical order, and the capacity
   * of 19 matches the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cfg");
      sKeys.put(2, "colorAccent");
      sKeys.put(3, "colorAccentTint");
      sKeys.put(4, "hasKeyword");
      sKeys.put(5, "hasStatusBarInsets");
      sKeys.put(6, "hideTitleBar");
      sKeys.put(7, "inputVisible");
      sKeys.put(8, "isDarkBg");
      sKeys.put(9, "isEmpty");
      sKeys.put(10, "listResult");
      sKeys.put(11, "locateResult");
      sKeys.put(12, "onClick");
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "poiItem");
      sKeys.put(15, "progress");
      sKeys.put(16, "searchResult");
      sKeys.put(17, "tip");
      sKeys.put(18, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/argcxlib_evvilor_widget_view_choose_location_0", R.layout.argcxlib_evvilor_widget_view_choose_location);
    }
  }
}
