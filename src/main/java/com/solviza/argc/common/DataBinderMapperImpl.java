/*
 * Maps this module's layout resource ids and binding tags to concrete binding classes for the
 * Android data binding library. getDataBinder first turns a resource id into a local number 1–13
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching Impl class. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * small local property id into its name through InnerBrLookup, and collectDependencies lists two
 * further mappers this one depends on.
 */
package com.solviza.argc.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.databinding.ArgclibCommonItemInputBindingImpl;
import com.solviza.argc.common.databinding.CommonWebViewImpl;
import com.solviza.argc.common.databinding.ConfirmViewImpl;
import com.solviza.argc.common.databinding.LocateDiagnoseViewImpl;
import com.solviza.argc.common.databinding.LocateDisableViewImpl;
import com.solviza.argc.common.databinding.LocateHelpViewImpl;
import com.solviza.argc.common.databinding.MapControlViewImpl;
import com.solviza.argc.common.databinding.OptionViewImpl;
import com.solviza.argc.common.databinding.PositionSearchItemViewImpl;
import com.solviza.argc.common.databinding.PositionSearchViewImpl;
import com.solviza.argc.common.databinding.SwipeDismissViewImpl;
import com.solviza.argc.common.databinding.TipSearchItemViewImpl;
import com.solviza.argc.common.databinding.ToolbarViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * can stand for a layout this mapper does not own.
   */
  private static final int LAYOUT_ARGCLIBCOMMONACTCOMWEB = 1;

  private static final int LAYOUT_ARGCLIBCOMMONACTIVITYLOCATEDIAGNOSE = 2;

  private static final int LAYOUT_ARGCLIBCOMMONACTIVITYLOCATEHELP = 3;

  private static final int LAYOUT_ARGCLIBCOMMONDIALOGCOMMON = 4;

  private static final int LAYOUT_ARGCLIBCOMMONDIALOGLOCATEDISABLED = 5;

  private static final int LAYOUT_ARGCLIBCOMMONDIALOGOPTION = 6;

  private static final int LAYOUT_ARGCLIBCOMMONDIALOGSWIPEDISMISS = 7;

  private static final int LAYOUT_ARGCLIBCOMMONITEMINPUT = 8;

  private static final int LAYOUT_ARGCLIBCOMMONITEMPOSITIONSEARCH = 9;

  private static final int LAYOUT_ARGCLIBCOMMONITEMTIPSEARCH = 10;

  private static final int LAYOUT_ARGCLIBCOMMONLAYOUTMAPCONTROLS = 11;

  private static final int LAYOUT_ARGCLIBCOMMONLAYOUTTOOLBAR = 12;

  private static final int LAYOUT_ARGCLIBCOMMONVIEWPOSITIONSEARCH = 13;

  /**
   * Keyed by R.layout resource id and valued by the local number above. It holds the module's 13
   * layouts, matching its initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_act_com_web, LAYOUT_ARGCLIBCOMMONACTCOMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_activity_locate_diagnose, LAYOUT_ARGCLIBCOMMONACTIVITYLOCATEDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_activity_locate_help, LAYOUT_ARGCLIBCOMMONACTIVITYLOCATEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_dialog_common, LAYOUT_ARGCLIBCOMMONDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_dialog_locate_disabled, LAYOUT_ARGCLIBCOMMONDIALOGLOCATEDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_dialog_option, LAYOUT_ARGCLIBCOMMONDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_dialog_swipe_dismiss, LAYOUT_ARGCLIBCOMMONDIALOGSWIPEDISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_item_input, LAYOUT_ARGCLIBCOMMONITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_item_position_search, LAYOUT_ARGCLIBCOMMONITEMPOSITIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_item_tip_search, LAYOUT_ARGCLIBCOMMONITEMTIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_layout_map_controls, LAYOUT_ARGCLIBCOMMONLAYOUTMAPCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_layout_toolbar, LAYOUT_ARGCLIBCOMMONLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_common_view_position_search, LAYOUT_ARGCLIBCOMMONVIEWPOSITIONSEARCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the androidx base-adapters mapper and the mapper
    // from the com.solviza.argcx.adapter package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the whole block and reaches return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated. Without a tag no binding class
      // can be chosen, so the method throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBCOMMONACTCOMWEB: {
          // Calling equals on the literal means a non-String tag never matches. For
          // R.layout.argclib_common_act_com_web the tag must be exactly
          // layout/argclib_common_act_com_web_0, and any other tag throws IllegalArgumentException
          // naming the received value.
          if ("layout/argclib_common_act_com_web_0".equals(tag)) {
            return new CommonWebViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_act_com_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONACTIVITYLOCATEDIAGNOSE: {
          if ("layout/argclib_common_activity_locate_diagnose_0".equals(tag)) {
            return new LocateDiagnoseViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_activity_locate_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONACTIVITYLOCATEHELP: {
          if ("layout/argclib_common_activity_locate_help_0".equals(tag)) {
            return new LocateHelpViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_activity_locate_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONDIALOGCOMMON: {
          if ("layout/argclib_common_dialog_common_0".equals(tag)) {
            // Binding class names do not follow layout names: argclib_common_dialog_common is
            // bound by ConfirmViewImpl. When editing, keep each case paired with its own tag check
            // and class.
            return new ConfirmViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONDIALOGLOCATEDISABLED: {
          if ("layout/argclib_common_dialog_locate_disabled_0".equals(tag)) {
            return new LocateDisableViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_dialog_locate_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONDIALOGOPTION: {
          if ("layout/argclib_common_dialog_option_0".equals(tag)) {
            return new OptionViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_dialog_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONDIALOGSWIPEDISMISS: {
          if ("layout/argclib_common_dialog_swipe_dismiss_0".equals(tag)) {
            return new SwipeDismissViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_dialog_swipe_dismiss is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONITEMINPUT: {
          if ("layout/argclib_common_item_input_0".equals(tag)) {
            return new ArgclibCommonItemInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_item_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONITEMPOSITIONSEARCH: {
          if ("layout/argclib_common_item_position_search_0".equals(tag)) {
            return new PositionSearchItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_item_position_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONITEMTIPSEARCH: {
          if ("layout/argclib_common_item_tip_search_0".equals(tag)) {
            return new TipSearchItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_item_tip_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONLAYOUTMAPCONTROLS: {
          if ("layout/argclib_common_layout_map_controls_0".equals(tag)) {
            return new MapControlViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_layout_map_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONLAYOUTTOOLBAR: {
          if ("layout/argclib_common_layout_toolbar_0".equals(tag)) {
            return new ToolbarViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONVIEWPOSITIONSEARCH: {
          if ("layout/argclib_common_view_position_search_0".equals(tag)) {
            return new PositionSearchViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_view_position_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown, because every one of the 13 cases either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, layout/argclib_common_item_input_0
    // gives R.layout.argclib_common_item_input, the reverse of the tag check in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A missing tag on it throws even though the other
      // views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout this mapper owns the method still requires a tag
      // on the first view and then returns null, just as for unknown ids.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id outside 0 to 17 gives null instead
    // of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Eighteen names keyed 0 to 17 in sorted order. This numbering is local to this mapper and
     * separate from the constants in BR: key 17 gives "title", which BR numbers 271.
     */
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
    /**
     * Keys are the same tag strings checked in getDataBinder, and values are R.layout ids. This
     * table and INTERNAL_LAYOUT_ID_LOOKUP must list the same 13 layouts for tag-to-id and
     * id-to-binding lookups to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/argclib_common_act_com_web_0", R.layout.argclib_common_act_com_web);
      sKeys.put("layout/argclib_common_activity_locate_diagnose_0", R.layout.argclib_common_activity_locate_diagnose);
      sKeys.put("layout/argclib_common_activity_locate_help_0", R.layout.argclib_common_activity_locate_help);
      sKeys.put("layout/argclib_common_dialog_common_0", R.layout.argclib_common_dialog_common);
      sKeys.put("layout/argclib_common_dialog_locate_disabled_0", R.layout.argclib_common_dialog_locate_disabled);
      sKeys.put("layout/argclib_common_dialog_option_0", R.layout.argclib_common_dialog_option);
      sKeys.put("layout/argclib_common_dialog_swipe_dismiss_0", R.layout.argclib_common_dialog_swipe_dismiss);
      sKeys.put("layout/argclib_common_item_input_0", R.layout.argclib_common_item_input);
      sKeys.put("layout/argclib_common_item_position_search_0", R.layout.argclib_common_item_position_search);
      sKeys.put("layout/argclib_common_item_tip_search_0", R.layout.argclib_common_item_tip_search);
      sKeys.put("layout/argclib_common_layout_map_controls_0", R.layout.argclib_common_layout_map_controls);
      sKeys.put("layout/argclib_common_layout_toolbar_0", R.layout.argclib_common_layout_toolbar);
      sKeys.put("layout/argclib_common_view_position_search_0", R.layout.argclib_common_view_position_search);
    }
  }
}
