/*
 * Maps this module's six data-binding layouts to their binding classes, using the layout resource
 * id and the root view's tag. A layout id is first narrowed to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root tag is then checked against the single string expected for
 * that layout before the matching binding is built from the component and view. getLayoutId does
 * the reverse walk from tag to layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists two further mappers, so layouts outside this module can also be
 * resolved.
 */
package com.map.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.map.common.ui.databinding.CalendarDialogBindingImpl;
import com.map.common.ui.databinding.EmptyViewBindingImpl;
import com.map.common.ui.databinding.FormInputImpl;
import com.map.common.ui.databinding.FormLongInputImpl;
import com.map.common.ui.databinding.ItemBottomSheetListCheckImpl;
import com.map.common.ui.databinding.SelectListDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * uses 0 to mean an unknown layout.
   */
  private static final int LAYOUT_UIITEMBOTTOMSHEETLISTCHECK = 1;

  private static final int LAYOUT_UILAYOUTDIALOGBOTTOMSELECTLIST = 2;

  private static final int LAYOUT_UILAYOUTEMPTY = 3;

  private static final int LAYOUT_UILIBLAYOUTDIALOGBOTTOMCALENDAR = 4;

  private static final int LAYOUT_UIVIEWINPUT = 5;

  private static final int LAYOUT_UIVIEWLONGINPUT = 6;

  /**
   * Keyed by R.layout resource id. The six entries below must stay in step with the switch cases
   * and with InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_bottom_sheet_list_check, LAYOUT_UIITEMBOTTOMSHEETLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_dialog_bottom_select_list, LAYOUT_UILAYOUTDIALOGBOTTOMSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_empty, LAYOUT_UILAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_lib_layout_dialog_bottom_calendar, LAYOUT_UILIBLAYOUTDIALOGBOTTOMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_input, LAYOUT_UIVIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_long_input, LAYOUT_UIVIEWLONGINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ui_layout_empty yields 3, so case LAYOUT_UILAYOUTEMPTY runs. A layout id
    // from another module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is recognised, a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UIITEMBOTTOMSHEETLISTCHECK: {
          // Only the _0 variant is accepted for each layout. Any other tag string raises
          // IllegalArgumentException, even one that names a different layout of this module.
          if("layout/ui_item_bottom_sheet_list_check_0".equals(tag)) {
            return new ItemBottomSheetListCheckImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_bottom_sheet_list_check is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTDIALOGBOTTOMSELECTLIST: {
          if("layout/ui_layout_dialog_bottom_select_list_0".equals(tag)) {
            return new SelectListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_dialog_bottom_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTEMPTY: {
          if("layout/ui_layout_empty_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_UILIBLAYOUTDIALOGBOTTOMCALENDAR: {
          if("layout/ui_lib_layout_dialog_bottom_calendar_0".equals(tag)) {
            return new CalendarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_lib_layout_dialog_bottom_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWINPUT: {
          if("layout/ui_view_input_0".equals(tag)) {
            return new FormInputImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_input is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWLONGINPUT: {
          if("layout/ui_view_long_input_0".equals(tag)) {
            return new FormLongInputImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_long_input is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout, so other mappers can be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup. Otherwise only the first view's tag is
    // checked.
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
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag. Otherwise it returns the R.layout id stored for that
    // exact tag string.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3, so callers receive null for unknown
    // binding variable ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled only when first read, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id here must match the variable id used by this module's bindings, so adding a
      // binding variable means adding its entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "date");
      sKeys.put(3, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder. Each tag string must equal the one accepted
     * there for the same layout. The table is filled lazily on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/ui_item_bottom_sheet_list_check_0", R.layout.ui_item_bottom_sheet_list_check);
      sKeys.put("layout/ui_layout_dialog_bottom_select_list_0", R.layout.ui_layout_dialog_bottom_select_list);
      sKeys.put("layout/ui_layout_empty_0", R.layout.ui_layout_empty);
      sKeys.put("layout/ui_lib_layout_dialog_bottom_calendar_0", R.layout.ui_lib_layout_dialog_bottom_calendar);
      sKeys.put("layout/ui_view_input_0", R.layout.ui_view_input);
      sKeys.put("layout/ui_view_long_input_0", R.layout.ui_view_long_input);
    }
  }
}
