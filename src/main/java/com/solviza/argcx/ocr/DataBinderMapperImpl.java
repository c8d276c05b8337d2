/*
 * Maps this module's layout ids and tags to generated binding classes for the data binding
 * library, and turns its own property ids back into names. A static SparseIntArray turns a layout
 * resource id into a local code. getDataBinder checks the view's tag before building
 * OcrCameraBindingImpl, while getLayoutId goes the other way, from tag to resource id.
 * collectDependencies returns three further mappers to consult for layouts this one does not know.
 */
package com.solviza.argcx.ocr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.ocr.databinding.OcrCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_OCRACTIVITYZYCAMERA = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_activity_zy_camera, LAYOUT_OCRACTIVITYZYCAMERA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
      switch(localizedLayoutId) {
        case  LAYOUT_OCRACTIVITYZYCAMERA: {
          // Only the exact tag layout/ocr_activity_zy_camera_0 builds the binding; any other
          // non-null tag throws instead of returning null.
          if("layout/ocr_activity_zy_camera_0".equals(tag)) {
            return new OcrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_activity_zy_camera is invalid. Received: " + tag);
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
    // An unknown tag, like a null one, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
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
      // No case is listed, so after the tag check this form returns null for every layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run 0 to 17, so any other id, such as 31 from BR.colorAccent, gets null.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ocr_activity_zy_camera_0", R.layout.ocr_activity_zy_camera);
    }
  }
}
