/*
 * Maps this module's layout resources to their generated binding classes for the androidx
 * data-binding runtime, and knows three layouts. A layout id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching *BindingImpl is built. getLayoutId works the other
 * way, from tag string to resource id, and convertBrIdToString turns a small id into a name.
 * collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.solviza.argcx.cropselect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectActivityChooseCropDateBindingImpl;
import com.solviza.argcx.cropselect.databinding.CashCropLayoutBindingImpl;
import com.solviza.argcx.cropselect.databinding.CashCropSelcLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value above 0 as a known layout.
   */
  private static final int LAYOUT_ARGCXLIBCROPSELECTACTIVITYCASHCROPLAYOUT = 1;

  private static final int LAYOUT_ARGCXLIBCROPSELECTACTIVITYCASHCROPSELCLAYOUT = 2;

  private static final int LAYOUT_ARGCXLIBCROPSELECTACTIVITYCHOOSECROPDATE = 3;

  /**
   * Filled once when the class loads. Its keys are R.layout ids and its values are the local
   * numbers above; the capacity of 3 matches its three entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argcxlib_cropselect_activity_cash_crop_layout, LAYOUT_ARGCXLIBCROPSELECTACTIVITYCASHCROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argcxlib_cropselect_activity_cash_crop_selc_layout, LAYOUT_ARGCXLIBCROPSELECTACTIVITYCASHCROPSELCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argcxlib_cropselect_activity_choose_crop_date, LAYOUT_ARGCXLIBCROPSELECTACTIVITYCHOOSECROPDATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns four mappers in a fixed order: the androidx base adapters one first, then three from
    // other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.map.common.ui.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.argcxlib_cropselect_activity_choose_crop_date gives 3 and leads to the
    // third case. A layout id from another module gives 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the layout variant cannot be checked, so this throws rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCXLIBCROPSELECTACTIVITYCASHCROPLAYOUT: {
          // Only the variant tagged with the _0 suffix is accepted. Any other tag for the same
          // layout id fails the equals check and reaches the throw below.
          if ("layout/argcxlib_cropselect_activity_cash_crop_layout_0".equals(tag)) {
            return new CashCropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_cropselect_activity_cash_crop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBCROPSELECTACTIVITYCASHCROPSELCLAYOUT: {
          if ("layout/argcxlib_cropselect_activity_cash_crop_selc_layout_0".equals(tag)) {
            return new CashCropSelcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_cropselect_activity_cash_crop_selc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBCROPSELECTACTIVITYCHOOSECROPDATE: {
          if ("layout/argcxlib_cropselect_activity_choose_crop_date_0".equals(tag)) {
            return new ArgcxlibCropselectActivityChooseCropDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_cropselect_activity_choose_crop_date is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the three above, since each case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/argcxlib_cropselect_activity_cash_crop_layout_0" yields
    // R.layout.argcxlib_cropselect_activity_cash_crop_layout. The Integer is unboxed only after
    // the null check, so a miss returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check makes the views[0] access below safe from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so once the tag check passes, the method returns null for every
      // layout id, including the three known ones.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 23 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested holder class, its table is built on the first call to convertBrIdToString, not
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids here run from 0 to 23, with names in alphabetical order. This numbering is its own:
     * click is 1 here but 27 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "colorAccent");
      sKeys.put(3, "colorAccentTint");
      sKeys.put(4, "date");
      sKeys.put(5, "hasKeyword");
      sKeys.put(6, "hasStatusBarInsets");
      sKeys.put(7, "hideTitleBar");
      sKeys.put(8, "inputVisible");
      sKeys.put(9, "isDarkBg");
      sKeys.put(10, "isEmpty");
      sKeys.put(11, "listResult");
      sKeys.put(12, "locateResult");
      sKeys.put(13, "onClick");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "poiItem");
      sKeys.put(16, "progress");
      sKeys.put(17, "searchResult");
      sKeys.put(18, "showDate");
      sKeys.put(19, "showSowingType");
      sKeys.put(20, "tip");
      sKeys.put(21, "title");
      sKeys.put(22, "vm");
      sKeys.put(23, "year");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Like InnerBrLookup, it is built
   * on first use, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/argcxlib_cropselect_activity_cash_crop_layout_0", R.layout.argcxlib_cropselect_activity_cash_crop_layout);
      sKeys.put("layout/argcxlib_cropselect_activity_cash_crop_selc_layout_0", R.layout.argcxlib_cropselect_activity_cash_crop_selc_layout);
      sKeys.put("layout/argcxlib_cropselect_activity_choose_crop_date_0", R.layout.argcxlib_cropselect_activity_choose_crop_date);
    }
  }
}
