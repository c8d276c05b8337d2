/*
 * Turns inflated layouts of this module into their binding objects and converts between binding
 * ids, layout ids and tag strings. getDataBinder first maps a resource layout id to a local code
 * from 1 to 7. It then checks that the root view's tag matches the expected "layout/<name>_0"
 * string before it builds the binding class for that code. getLayoutId does the reverse and turns
 * a tag back into a layout id. convertBrIdToString turns a variable id into its name. Layouts this
 * mapper does not know give null or 0, which leaves them to the mappers returned by
 * collectDependencies.
 */
package com.solviza.center.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.center.widget.databinding.AppBarTitleBindingImpl;
import com.solviza.center.widget.databinding.FormInputImpl;
import com.solviza.center.widget.databinding.FormInputListItemImpl;
import com.solviza.center.widget.databinding.ItemTitleViewBindingImpl;
import com.solviza.center.widget.databinding.WidgetItemTitleViewBindingImpl;
import com.solviza.center.widget.databinding.WidgetTabItemBindingImpl;
import com.solviza.center.widget.databinding.WidgetViewInputChannelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_CONTROLMONITORINGLAYOUTAPPBAR = 1;

  private static final int LAYOUT_WIDGETITEMTITLEVIEW = 2;

  private static final int LAYOUT_WIDGETTABITEM = 3;

  private static final int LAYOUT_WIDGETVIEWINPUT = 4;

  private static final int LAYOUT_WIDGETVIEWINPUTCHANNEL = 5;

  private static final int LAYOUT_WIDGETVIEWINPUTLISTITEM = 6;

  private static final int LAYOUT_WIDGETVIEWTITLE = 7;

  /**
   * Capacity 7 matches the seven layouts put below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.control_monitoring_layout_appbar, LAYOUT_CONTROLMONITORINGLAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.widget_item_title_view, LAYOUT_WIDGETITEMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.widget_tab_item, LAYOUT_WIDGETTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.widget_view_input, LAYOUT_WIDGETVIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.widget_view_input_channel, LAYOUT_WIDGETVIEWINPUTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.widget_view_input_list_item, LAYOUT_WIDGETVIEWINPUTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.center.widget.R.layout.widget_view_title, LAYOUT_WIDGETVIEWTITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added here. Each one handles the layouts and variables
    // of its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, the lookup gives 0, so the whole switch is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag decides which layout variant was inflated. A layout that is in the table but
      // has an untagged root fails here with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTROLMONITORINGLAYOUTAPPBAR: {
          // The match must be exact. Any other tag, for example one with a different suffix,
          // throws IllegalArgumentException instead of falling through.
          if ("layout/control_monitoring_layout_appbar_0".equals(tag)) {
            return new AppBarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_monitoring_layout_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMTITLEVIEW: {
          if ("layout/widget_item_title_view_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The same class is also built by the array overload below.
            return new WidgetItemTitleViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_item_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTABITEM: {
          if ("layout/widget_tab_item_0".equals(tag)) {
            return new WidgetTabItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWINPUT: {
          if ("layout/widget_view_input_0".equals(tag)) {
            return new FormInputImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWINPUTCHANNEL: {
          if ("layout/widget_view_input_channel_0".equals(tag)) {
            return new WidgetViewInputChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_input_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWINPUTLISTITEM: {
          if ("layout/widget_view_input_list_item_0".equals(tag)) {
            return new FormInputListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_input_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWTITLE: {
          if ("layout/widget_view_title_0".equals(tag)) {
            return new ItemTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in the table, so callers can try another mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give a null Integer, which turns into 0. For example,
    // "layout/widget_tab_item_0" gives R.layout.widget_tab_item, and "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two layouts are handled on this path. Any other layout in the table skips the switch
      // and returns null, even with a valid tag.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETITEMTITLEVIEW: {
          if ("layout/widget_item_title_view_0".equals(tag)) {
            return new WidgetItemTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_item_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTABITEM: {
          if ("layout/widget_tab_item_0".equals(tag)) {
            return new WidgetTabItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_tab_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 are not in the array, and SparseArray.get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class, so its static table is filled only the first time convertBrIdToString
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is the "_all" entry. Every other id names one bindable variable, and the ids are in
      // alphabetical order of the names.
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

  /**
   * Its keys must match the tag strings compared in getDataBinder exactly; otherwise getLayoutId
   * and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/control_monitoring_layout_appbar_0", com.solviza.center.widget.R.layout.control_monitoring_layout_appbar);
      sKeys.put("layout/widget_item_title_view_0", com.solviza.center.widget.R.layout.widget_item_title_view);
      sKeys.put("layout/widget_tab_item_0", com.solviza.center.widget.R.layout.widget_tab_item);
      sKeys.put("layout/widget_view_input_0", com.solviza.center.widget.R.layout.widget_view_input);
      sKeys.put("layout/widget_view_input_channel_0", com.solviza.center.widget.R.layout.widget_view_input_channel);
      sKeys.put("layout/widget_view_input_list_item_0", com.solviza.center.widget.R.layout.widget_view_input_list_item);
      sKeys.put("layout/widget_view_title_0", com.solviza.center.widget.R.layout.widget_view_title);
    }
  }
}
