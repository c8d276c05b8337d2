/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns an
 * Android layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag names that layout and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric variable id into its name. The lookup table, the switch
 * and the tag map all list the same nineteen layouts, so a layout added to one must be added to
 * the others for the lookups to agree.
 */
package com.solviza.argc.recognition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.recognition.databinding.CameraBindingImpl;
import com.solviza.argc.recognition.databinding.CountingFruitsBindingImpl;
import com.solviza.argc.recognition.databinding.DetailsOfPestsAndDiseasesBindingImpl;
import com.solviza.argc.recognition.databinding.DiseaseAndPestResultsBindingImpl;
import com.solviza.argc.recognition.databinding.FragmentRecognitionPlanBindingImpl;
import com.solviza.argc.recognition.databinding.ImagePreviewBindingImpl;
import com.solviza.argc.recognition.databinding.ItemCropSelectBindingImpl;
import com.solviza.argc.recognition.databinding.ItemCropSelectPlanBindingImpl;
import com.solviza.argc.recognition.databinding.ItemDiseasesResultsBindingImpl;
import com.solviza.argc.recognition.databinding.ItemHistoryBindingImpl;
import com.solviza.argc.recognition.databinding.ItemPestsAndDiseasesBindingImpl;
import com.solviza.argc.recognition.databinding.ItemRecognitionPlanBindingImpl;
import com.solviza.argc.recognition.databinding.ItemRootPestsAndDiseasesBindingImpl;
import com.solviza.argc.recognition.databinding.ItemSeedTypeResultBindingImpl;
import com.solviza.argc.recognition.databinding.RecognitionCountResultBindingImpl;
import com.solviza.argc.recognition.databinding.RecognitionCountSeedResultBindingImpl;
import com.solviza.argc.recognition.databinding.ResultBindingImpl;
import com.solviza.argc.recognition.databinding.TipsBindingImpl;
import com.solviza.argc.recognition.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state; every table it reads is static and filled once when its class is
 * loaded, so any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". Each value must stay unique and above 0, or two layouts would share a switch
   * case or a layout would be skipped.
   */
  private static final int LAYOUT_AIACTIVITYCOUNTINGFRUITRESULTS = 1;

  private static final int LAYOUT_AIACTIVITYDETAILSOFPESTSANDDISEASES = 2;

  private static final int LAYOUT_AIDIALOGRECOGNITIONCOUNTCROPRESULT = 3;

  private static final int LAYOUT_AIDIALOGRECOGNITIONCOUNTRESULT = 4;

  private static final int LAYOUT_AIFRAGMENTRECOGNITIONPLAN = 5;

  private static final int LAYOUT_AIITEMIDENTIFICATIONTYPECHILD = 6;

  private static final int LAYOUT_AIRECOGNITIONACTIVITYRESULT = 7;

  private static final int LAYOUT_AIRECOGNITIONCAMERAACTIVITY = 8;

  private static final int LAYOUT_AIRECOGNITIONHISTORYRECYCLEITEM = 9;

  private static final int LAYOUT_AIRECOGNITIONITEMDISEASESTYPERESLUT = 10;

  private static final int LAYOUT_AIRECOGNITIONITEMSEEDTYPERESLUT = 11;

  private static final int LAYOUT_AIRECOGNITIONITEMVIEWSELECTCROP = 12;

  private static final int LAYOUT_AIRECOGNITIONITEMVIEWSELECTCROPPLAN = 13;

  private static final int LAYOUT_AIRECOGNITIONLAYOUTDISEASESINSECTPESTSRESULT = 14;

  private static final int LAYOUT_AIRECOGNITIONSCANNINGIMAGEVIEWACTIVITY = 15;

  private static final int LAYOUT_AIRECOGNITIONTIPSACTIVITY = 16;

  private static final int LAYOUT_AIWEBVIEWACTIVITY = 17;

  private static final int LAYOUT_ITEMDETAILSOFPESTSANDDISEASES = 18;

  private static final int LAYOUT_ITEMROOTDETAILSOFPESTSANDDISEASES = 19;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; the initial capacity of 19
   * equals the number of entries put below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one resource id with one local constant. A layout added here also needs a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup. Otherwise getDataBinder
    // reaches the switch with no matching case and returns null, or getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_activity_counting_fruit_results, LAYOUT_AIACTIVITYCOUNTINGFRUITRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_activity_details_of_pests_and_diseases, LAYOUT_AIACTIVITYDETAILSOFPESTSANDDISEASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_dialog_recognition_count_crop_result, LAYOUT_AIDIALOGRECOGNITIONCOUNTCROPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_dialog_recognition_count_result, LAYOUT_AIDIALOGRECOGNITIONCOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment_recognition_plan, LAYOUT_AIFRAGMENTRECOGNITIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_identification_type_child, LAYOUT_AIITEMIDENTIFICATIONTYPECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_activity_result, LAYOUT_AIRECOGNITIONACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_camera_activity, LAYOUT_AIRECOGNITIONCAMERAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_history_recycle_item, LAYOUT_AIRECOGNITIONHISTORYRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_item_diseases_type_reslut, LAYOUT_AIRECOGNITIONITEMDISEASESTYPERESLUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_item_seed_type_reslut, LAYOUT_AIRECOGNITIONITEMSEEDTYPERESLUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_item_view_select_crop, LAYOUT_AIRECOGNITIONITEMVIEWSELECTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_item_view_select_crop_plan, LAYOUT_AIRECOGNITIONITEMVIEWSELECTCROPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_layout_diseases_insectpests_result, LAYOUT_AIRECOGNITIONLAYOUTDISEASESINSECTPESTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_scanning_image_view_activity, LAYOUT_AIRECOGNITIONSCANNINGIMAGEVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_recognition_tips_activity, LAYOUT_AIRECOGNITIONTIPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_webview_activity, LAYOUT_AIWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_of_pests_and_diseases, LAYOUT_ITEMDETAILSOFPESTSANDDISEASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_details_of_pests_and_diseases, LAYOUT_ITEMROOTDETAILSOFPESTSANDDISEASES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of five new mapper instances on each call; the capacity of 5 matches the
    // number of adds, and the order of the adds is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.recognition.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout in two steps: a table lookup, then a tag check. Example:
   * R.layout.ai_recognition_camera_activity maps to 8, and a root tagged
   * "layout/ai_recognition_camera_activity_0" yields a new CameraBindingImpl. The same layout id
   * with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is absent from the table, so this yields 0 and the method
    // falls straight through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unknown layouts
      // may have no tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails with
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant has a case, and each case either returns a binding or throws. The
      // only way past the switch is a value with no case, which the table above does not produce.
      switch(localizedLayoutId) {
        case  LAYOUT_AIACTIVITYCOUNTINGFRUITRESULTS: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String naming another layout, compares false and falls to the throw below. Only the
          // "_0" form of each tag is accepted here.
          if ("layout/ai_activity_counting_fruit_results_0".equals(tag)) {
            return new CountingFruitsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_activity_counting_fruit_results is invalid. Received: " + tag);
        }
        case  LAYOUT_AIACTIVITYDETAILSOFPESTSANDDISEASES: {
          if ("layout/ai_activity_details_of_pests_and_diseases_0".equals(tag)) {
            return new DetailsOfPestsAndDiseasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_activity_details_of_pests_and_diseases is invalid. Received: " + tag);
        }
        case  LAYOUT_AIDIALOGRECOGNITIONCOUNTCROPRESULT: {
          // The binding class chosen in each case does not always echo the layout name; this
          // crop-result layout builds RecognitionCountSeedResultBindingImpl. Go by the case, not
          // by the names, when tracing which class binds a layout.
          if ("layout/ai_dialog_recognition_count_crop_result_0".equals(tag)) {
            return new RecognitionCountSeedResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_dialog_recognition_count_crop_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AIDIALOGRECOGNITIONCOUNTRESULT: {
          if ("layout/ai_dialog_recognition_count_result_0".equals(tag)) {
            return new RecognitionCountResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_dialog_recognition_count_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTRECOGNITIONPLAN: {
          if ("layout/ai_fragment_recognition_plan_0".equals(tag)) {
            return new FragmentRecognitionPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_recognition_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMIDENTIFICATIONTYPECHILD: {
          if ("layout/ai_item_identification_type_child_0".equals(tag)) {
            // Likewise, ai_item_identification_type_child is bound by
            // ItemRecognitionPlanBindingImpl, while ai_fragment_recognition_plan above uses
            // FragmentRecognitionPlanBindingImpl.
            return new ItemRecognitionPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_identification_type_child is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONACTIVITYRESULT: {
          if ("layout/ai_recognition_activity_result_0".equals(tag)) {
            return new ResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONCAMERAACTIVITY: {
          if ("layout/ai_recognition_camera_activity_0".equals(tag)) {
            return new CameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_camera_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONHISTORYRECYCLEITEM: {
          if ("layout/ai_recognition_history_recycle_item_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_history_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONITEMDISEASESTYPERESLUT: {
          if ("layout/ai_recognition_item_diseases_type_reslut_0".equals(tag)) {
            return new ItemDiseasesResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_item_diseases_type_reslut is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONITEMSEEDTYPERESLUT: {
          if ("layout/ai_recognition_item_seed_type_reslut_0".equals(tag)) {
            return new ItemSeedTypeResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_item_seed_type_reslut is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONITEMVIEWSELECTCROP: {
          if ("layout/ai_recognition_item_view_select_crop_0".equals(tag)) {
            return new ItemCropSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_item_view_select_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONITEMVIEWSELECTCROPPLAN: {
          if ("layout/ai_recognition_item_view_select_crop_plan_0".equals(tag)) {
            return new ItemCropSelectPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_item_view_select_crop_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONLAYOUTDISEASESINSECTPESTSRESULT: {
          if ("layout/ai_recognition_layout_diseases_insectpests_result_0".equals(tag)) {
            return new DiseaseAndPestResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_layout_diseases_insectpests_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONSCANNINGIMAGEVIEWACTIVITY: {
          if ("layout/ai_recognition_scanning_image_view_activity_0".equals(tag)) {
            return new ImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_scanning_image_view_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRECOGNITIONTIPSACTIVITY: {
          if ("layout/ai_recognition_tips_activity_0".equals(tag)) {
            return new TipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_recognition_tips_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIWEBVIEWACTIVITY: {
          if ("layout/ai_webview_activity_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSOFPESTSANDDISEASES: {
          if ("layout/item_details_of_pests_and_diseases_0".equals(tag)) {
            return new ItemPestsAndDiseasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_details_of_pests_and_diseases is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTDETAILSOFPESTSANDDISEASES: {
          if ("layout/item_root_details_of_pests_and_diseases_0".equals(tag)) {
            return new ItemRootPestsAndDiseasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_root_details_of_pests_and_diseases is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; a known layout either returns
    // from its case or throws.
    return null;
  }

  /**
   * Turns a root-view tag back into an R.layout id; null or unknown tags both give 0. Example:
   * "layout/ai_webview_activity_0" returns R.layout.ai_webview_activity, while
   * "layout/ai_webview_activity_1" is not a key and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and runs its static
    // block, so the map is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap gives null for a missing key; checking before unboxing avoids a
    // NullPointerException on the implicit Integer-to-int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts inflated with several root views. A null or empty array returns null before
   * any lookup, and only views[0] is examined for a tag. For a layout of this module whose first
   * view has no tag, this throws RuntimeException; in every other case the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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

  /**
   * Looks up the name of a variable id; SparseArray.get returns null for keys outside the table,
   * so any id other than 0 through 21 gives null. Example: 21 gives "viewModel" and 13 gives
   * "msg".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the table in a nested static class defers building it until convertBrIdToString first
   * reads sKeys, following Java's rule that a class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 equals the entries below; keys run 0 to 21 with no gaps, and the names
     * are in alphabetical order after "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all"; every other id maps to one variable name, so a name added in the
      // middle of the list shifts the numbers after it.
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
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Also loaded lazily, on the first getLayoutId call; its keys are the exact tag strings that
   * getDataBinder compares against, so the two must use the same spelling.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 19, the number of tags; each key is a "layout/<name>_0" string and
     * each value is the R.layout id of that same layout, matching the entries in
     * INTERNAL_LAYOUT_ID_LOOKUP one for one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/ai_activity_counting_fruit_results_0", R.layout.ai_activity_counting_fruit_results);
      sKeys.put("layout/ai_activity_details_of_pests_and_diseases_0", R.layout.ai_activity_details_of_pests_and_diseases);
      sKeys.put("layout/ai_dialog_recognition_count_crop_result_0", R.layout.ai_dialog_recognition_count_crop_result);
      sKeys.put("layout/ai_dialog_recognition_count_result_0", R.layout.ai_dialog_recognition_count_result);
      sKeys.put("layout/ai_fragment_recognition_plan_0", R.layout.ai_fragment_recognition_plan);
      sKeys.put("layout/ai_item_identification_type_child_0", R.layout.ai_item_identification_type_child);
      sKeys.put("layout/ai_recognition_activity_result_0", R.layout.ai_recognition_activity_result);
      sKeys.put("layout/ai_recognition_camera_activity_0", R.layout.ai_recognition_camera_activity);
      sKeys.put("layout/ai_recognition_history_recycle_item_0", R.layout.ai_recognition_history_recycle_item);
      sKeys.put("layout/ai_recognition_item_diseases_type_reslut_0", R.layout.ai_recognition_item_diseases_type_reslut);
      sKeys.put("layout/ai_recognition_item_seed_type_reslut_0", R.layout.ai_recognition_item_seed_type_reslut);
      sKeys.put("layout/ai_recognition_item_view_select_crop_0", R.layout.ai_recognition_item_view_select_crop);
      sKeys.put("layout/ai_recognition_item_view_select_crop_plan_0", R.layout.ai_recognition_item_view_select_crop_plan);
      sKeys.put("layout/ai_recognition_layout_diseases_insectpests_result_0", R.layout.ai_recognition_layout_diseases_insectpests_result);
      sKeys.put("layout/ai_recognition_scanning_image_view_activity_0", R.layout.ai_recognition_scanning_image_view_activity);
      sKeys.put("layout/ai_recognition_tips_activity_0", R.layout.ai_recognition_tips_activity);
      sKeys.put("layout/ai_webview_activity_0", R.layout.ai_webview_activity);
      sKeys.put("layout/item_details_of_pests_and_diseases_0", R.layout.item_details_of_pests_and_diseases);
      sKeys.put("layout/item_root_details_of_pests_and_diseases_0", R.layout.item_root_details_of_pests_and_diseases);
    }
  }
}
