/*
 * Connects this module's three layout resources to their generated binding classes for the data
 * binding runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a small local constant. The root view's tag must then match the expected "layout/<name>_0"
 * string before the matching binding implementation is built. getLayoutId does the reverse, from a
 * tag to a resource id, and convertBrIdToString turns a bindable variable index into its name.
 */
package com.solviza.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.camera.databinding.ArgcxLibCameraActCameraBindingImpl;
import com.solviza.camera.databinding.ArgcxLibCameraActCameraNewBindingImpl;
import com.solviza.camera.databinding.ArgcxLibCameraLayoutCameraControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ARGCXLIBCAMERAACTCAMERA = 1;

  private static final int LAYOUT_ARGCXLIBCAMERAACTCAMERANEW = 2;

  private static final int LAYOUT_ARGCXLIBCAMERALAYOUTCAMERACONTROL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.camera.R.layout.argcx_lib_camera_act_camera, LAYOUT_ARGCXLIBCAMERAACTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.camera.R.layout.argcx_lib_camera_act_camera_new, LAYOUT_ARGCXLIBCAMERAACTCAMERANEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.camera.R.layout.argcx_lib_camera_layout_camera_control, LAYOUT_ARGCXLIBCAMERALAYOUTCAMERACONTROL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base-adapters mapper as a dependency of this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module maps to 0, skips the switch and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of one of these layouts that has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCXLIBCAMERAACTCAMERA: {
          // The tag must equal this exact string, so a view inflated from a different layout
          // throws IllegalArgumentException instead of returning null.
          if ("layout/argcx_lib_camera_act_camera_0".equals(tag)) {
            return new ArgcxLibCameraActCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcx_lib_camera_act_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBCAMERAACTCAMERANEW: {
          if ("layout/argcx_lib_camera_act_camera_new_0".equals(tag)) {
            return new ArgcxLibCameraActCameraNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcx_lib_camera_act_camera_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCXLIBCAMERALAYOUTCAMERACONTROL: {
          if ("layout/argcx_lib_camera_layout_camera_control_0".equals(tag)) {
            return new ArgcxLibCameraLayoutCameraControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcx_lib_camera_layout_camera_control is invalid. Received: " + tag);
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
    // The nested holder's HashMap is filled the first time it is accessed, and an unknown tag
    // gives 0 just as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view's tag is only checked for null, and null is still
    // returned because no case builds a binding from several root views.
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
    // SparseArray.get returns null for any index outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/argcx_lib_camera_act_camera_0", com.solviza.camera.R.layout.argcx_lib_camera_act_camera);
      sKeys.put("layout/argcx_lib_camera_act_camera_new_0", com.solviza.camera.R.layout.argcx_lib_camera_act_camera_new);
      sKeys.put("layout/argcx_lib_camera_layout_camera_control_0", com.solviza.camera.R.layout.argcx_lib_camera_layout_camera_control);
    }
  }

  private static class InnerBrLookup {
    /**
     * The six variable names are stored under indices 0 to 5 in alphabetical order, with "_all" at
     * 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "controlEnabled");
      sKeys.put(2, "host");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "status");
      sKeys.put(5, "type");
    }
  }
}
