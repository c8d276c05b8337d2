/*
 * Maps this module's layout resource ids and root-view tags to their generated binding classes,
 * and maps numeric binding ids back to names, for the data binding runtime. getDataBinder turns a
 * layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string and only then constructs the binding.
 * getLayoutId does the reverse step, from tag to layout id, and collectDependencies lists the
 * mappers of other modules. The lookup tables are filled once in static initialisers and are only
 * read afterwards.
 */
package com.solviza.monitoring.soil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.databinding.ComprehensiveFertilityQueryBindingImpl;
import com.solviza.monitoring.soil.databinding.MainBindingImpl;
import com.solviza.monitoring.soil.databinding.SoilDetailListItemBindingImpl;
import com.solviza.monitoring.soil.databinding.SoilInfoBindingImpl;
import com.solviza.monitoring.soil.databinding.SoilInfoDetailBindingImpl;
import com.solviza.monitoring.soil.databinding.SoilSearchBindingImpl;
import com.solviza.monitoring.soil.databinding.SoilSearchItemBindingImpl;
import com.solviza.monitoring.soil.databinding.SwitchLayerDialogBindingImpl;
import com.solviza.monitoring.soil.databinding.SwitchNutrientsDialogBindingImpl;
import com.solviza.monitoring.soil.databinding.SwitchTestMethodDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10, with 0 left unused, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_SOILACTIVITYCOMPREHENSIVEFERTILITYQUERY = 1;

  private static final int LAYOUT_SOILACTIVITYMAIN = 2;

  private static final int LAYOUT_SOILDIALOGSWITCHLAYER = 3;

  private static final int LAYOUT_SOILDIALOGSWITCHNUTRIENTS = 4;

  private static final int LAYOUT_SOILDIALOGSWITCHTESTMETHOD = 5;

  private static final int LAYOUT_SOILFERTILITYSEARCHFRAGMENTLAYOUT = 6;

  private static final int LAYOUT_SOILINFODETAILACTIVITYLAYOUT = 7;

  private static final int LAYOUT_SOILINFODETAILLISTITEMLAYOUT = 8;

  private static final int LAYOUT_SOILINFOQUERYFRAGMENTLAYOUT = 9;

  private static final int LAYOUT_SOILSEARCHRLTLISTITEMLAYOUT = 10;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 10
   * matches the ten entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs one layout with its code, for example R.layout.soil_activity_main with 2. A
    // case added to the switch needs its line here too, or the case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_activity_comprehensive_fertility_query, LAYOUT_SOILACTIVITYCOMPREHENSIVEFERTILITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_activity_main, LAYOUT_SOILACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_dialog_switch_layer, LAYOUT_SOILDIALOGSWITCHLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_dialog_switch_nutrients, LAYOUT_SOILDIALOGSWITCHNUTRIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_dialog_switch_test_method, LAYOUT_SOILDIALOGSWITCHTESTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_fertility_search_fragment_layout, LAYOUT_SOILFERTILITYSEARCHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_info_detail_activity_layout, LAYOUT_SOILINFODETAILACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_info_detail_list_item_layout, LAYOUT_SOILINFODETAILLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_info_query_fragment_layout, LAYOUT_SOILINFOQUERYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soil_search_rlt_list_item_layout, LAYOUT_SOILSEARCHRLTLISTITEMLAYOUT);
  }

  /**
   * The capacity of 5 equals the number of mappers added, each from another module, which the data
   * binding runtime loads together with this one so that those modules' layouts and ids resolve as
   * well. A new list is built on every call.
   */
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

  /**
   * Example: for R.layout.soil_dialog_switch_layer the lookup gives 3, the root tag must equal
   * "layout/soil_dialog_switch_layer_0", and a new SwitchLayerDialogBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not registered above yields 0, skips every check and falls through to the null
    // at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view fails with a RuntimeException before the switch, so the equals calls
      // below never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOILACTIVITYCOMPREHENSIVEFERTILITYQUERY: {
          // The tag ends in _0 and is compared exactly. A known layout whose view carries any
          // other tag throws IllegalArgumentException instead of returning null.
          if("layout/soil_activity_comprehensive_fertility_query_0".equals(tag)) {
            return new ComprehensiveFertilityQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_activity_comprehensive_fertility_query is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILACTIVITYMAIN: {
          if("layout/soil_activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILDIALOGSWITCHLAYER: {
          if("layout/soil_dialog_switch_layer_0".equals(tag)) {
            return new SwitchLayerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_dialog_switch_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILDIALOGSWITCHNUTRIENTS: {
          if("layout/soil_dialog_switch_nutrients_0".equals(tag)) {
            return new SwitchNutrientsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_dialog_switch_nutrients is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILDIALOGSWITCHTESTMETHOD: {
          if("layout/soil_dialog_switch_test_method_0".equals(tag)) {
            return new SwitchTestMethodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_dialog_switch_test_method is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILFERTILITYSEARCHFRAGMENTLAYOUT: {
          if("layout/soil_fertility_search_fragment_layout_0".equals(tag)) {
            return new SoilSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_fertility_search_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILINFODETAILACTIVITYLAYOUT: {
          if("layout/soil_info_detail_activity_layout_0".equals(tag)) {
            return new SoilInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_info_detail_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILINFODETAILLISTITEMLAYOUT: {
          if("layout/soil_info_detail_list_item_layout_0".equals(tag)) {
            return new SoilDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_info_detail_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILINFOQUERYFRAGMENTLAYOUT: {
          if("layout/soil_info_query_fragment_layout_0".equals(tag)) {
            return new SoilInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_info_query_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOILSEARCHRLTLISTITEMLAYOUT: {
          if("layout/soil_search_rlt_list_item_layout_0".equals(tag)) {
            return new SoilSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soil_search_rlt_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the ten this module registers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/soil_activity_main_0" returns R.layout.soil_activity_main. An unknown tag
    // gets null from the map, and that is turned into 0 here, since unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws. Every
    // path past the check still returns null, because no case here builds a binding from several
    // root views.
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
    // SparseArray.get returns null for an absent key, so an id outside 0 to 26 yields null rather
    // than an exception. For example, 26 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 27 matches the entries 0 to 26. They are numbered in name order with _all at
     * 0, and these are the numbers convertBrIdToString accepts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "click");
      sKeys.put(3, "clickClose");
      sKeys.put(4, "clickSearch");
      sKeys.put(5, "colorAccent");
      sKeys.put(6, "colorAccentTint");
      sKeys.put(7, "confirm");
      sKeys.put(8, "hasKeyword");
      sKeys.put(9, "hasStatusBarInsets");
      sKeys.put(10, "hideTitleBar");
      sKeys.put(11, "inputVisible");
      sKeys.put(12, "isDarkBg");
      sKeys.put(13, "isEmpty");
      sKeys.put(14, "itemClick");
      sKeys.put(15, "jumpDetailClick");
      sKeys.put(16, "listResult");
      sKeys.put(17, "locateResult");
      sKeys.put(18, "msg");
      sKeys.put(19, "onClick");
      sKeys.put(20, "onClickListener");
      sKeys.put(21, "poiItem");
      sKeys.put(22, "progress");
      sKeys.put(23, "removeStrClick");
      sKeys.put(24, "searchResult");
      sKeys.put(25, "tip");
      sKeys.put(26, "title");
    }
  }

  /**
   * This table too is built only on first use, when getLayoutId receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is exactly the string getDataBinder compares against, mapped to the same R.layout
     * id that INTERNAL_LAYOUT_ID_LOOKUP uses, so a layout added there needs a matching entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/soil_activity_comprehensive_fertility_query_0", R.layout.soil_activity_comprehensive_fertility_query);
      sKeys.put("layout/soil_activity_main_0", R.layout.soil_activity_main);
      sKeys.put("layout/soil_dialog_switch_layer_0", R.layout.soil_dialog_switch_layer);
      sKeys.put("layout/soil_dialog_switch_nutrients_0", R.layout.soil_dialog_switch_nutrients);
      sKeys.put("layout/soil_dialog_switch_test_method_0", R.layout.soil_dialog_switch_test_method);
      sKeys.put("layout/soil_fertility_search_fragment_layout_0", R.layout.soil_fertility_search_fragment_layout);
      sKeys.put("layout/soil_info_detail_activity_layout_0", R.layout.soil_info_detail_activity_layout);
      sKeys.put("layout/soil_info_detail_list_item_layout_0", R.layout.soil_info_detail_list_item_layout);
      sKeys.put("layout/soil_info_query_fragment_layout_0", R.layout.soil_info_query_fragment_layout);
      sKeys.put("layout/soil_search_rlt_list_item_layout_0", R.layout.soil_search_rlt_list_item_layout);
    }
  }
}
