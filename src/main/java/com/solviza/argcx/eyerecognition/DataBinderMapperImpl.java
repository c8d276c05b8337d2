/*
 * Answers this module's layout and binding-variable lookups for the androidx data-binding runtime,
 * and lists three dependency mappers for everything else. Its layout tables are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every input. Only
 * convertBrIdToString gives real answers, from an 18-entry table.
 */
package com.solviza.argcx.eyerecognition;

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
   * Has no entries, so get(layoutId) returns SparseIntArray's default of 0 for any id, and the tag
   * checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The runtime also consults these, so bindings for layouts owned by the base adapters library
    // and by the common and adapter modules come from them. The capacity of 3 matches the three
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // sKeys is empty, so a non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before reading views[0], which would throw on an empty array.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 17. This numbering is its own: 17 gives
    // title, while BR.title is 271.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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
