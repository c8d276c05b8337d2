/*
 * Maps layout ids and layout tags to binding classes for this module: a layout id is first
 * translated through a small table into a local number, then the root view's tag is checked before
 * the one known binding is built. Two static holder classes supply the tag-to-layout and
 * id-to-name tables, and collectDependencies returns five further mappers, each held apart from
 * these tables.
 */
package com.solviza.monitoring.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.webview.databinding.WebFragmentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local number must be above 0, because the lookup reports an unknown key as 0.
   */
  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTWEBVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_monitoring_fragment_webview, LAYOUT_ARGCLIBMONITORINGFRAGMENTWEBVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout not added in the static block
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to its layout, so the call throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTWEBVIEW: {
          // Only this exact tag, with its _0 suffix, is accepted; any other tag on this layout
          // throws.
          if ("layout/argclib_monitoring_fragment_webview_0".equals(tag)) {
            return new WebFragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_webview is invalid. Received: " + tag);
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
    // An unknown tag also gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout ends in null on this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, so only 0 to 20 yield a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/argclib_monitoring_fragment_webview_0", com.solviza.monitoring.webview.R.layout.argclib_monitoring_fragment_webview);
    }
  }
}
