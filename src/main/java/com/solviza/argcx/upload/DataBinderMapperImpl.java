/*
 * Answers the data binding library's lookups for this module and names three other mappers as
 * dependencies through collectDependencies. Its own layout tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0. Only convertBrIdToString resolves anything,
 * from an 18-entry table keyed by localized ids 0 to 17.
 */
package com.solviza.argcx.upload;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever added, so get() returns SparseIntArray's default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for layouts found in the lookup; with the empty table it is skipped
    // and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields 0 rather than null, because unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for ids absent from the table, for example 31 or any id above
    // 17.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "colorAccent");
      sKeys.put(2, "colorAccentTint");
      sKeys.put(3, "hasKeyword");
      sKeys.put(4, "hasStatusBarInsets");
      sKeys.put(5, "hideTitleBar");
      sKeys.put(6, "inputVisible");
      sKeys.put(7, "isDarkBg");
      sKeys.put(8, "isEmpty");
      sKeys.put(9, "listResult");
      sKeys.put(10, "locateResult");
      sKeys.put(11, "onClick");
      sKeys.put(12, "onClickListener");
      sKeys.put(13, "poiItem");
      sKeys.put(14, "progress");
      sKeys.put(15, "searchResult");
      sKeys.put(16, "tip");
      sKeys.put(17, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
