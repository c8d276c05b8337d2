/*
 * Maps this module's three layout resource ids to their binding classes, and maps binding property
 * ids and layout tags back to names. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which
 * translates a global layout id into a local number from 1 to 3; getDataBinder then switches on
 * that number and checks the root view's tag before it builds the binding. Any layout not listed
 * here makes the methods return null or 0. collectDependencies lists the mappers of other modules
 * so that those layouts can be resolved there instead. Two lazily loaded nested holders serve the
 * reverse lookups: id to property name, and tag to layout id.
 */
package com.solviza.argc.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.video.databinding.ActShowImgVideoBindingImpl;
import com.solviza.argc.video.databinding.DialogVideoShowBindingImpl;
import com.solviza.argc.video.databinding.ViewImgVideoPlayerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "layout not in this module".
   */
  private static final int LAYOUT_ARGCLIBCOMMONACTSHOWIMGVIDEO = 1;

  private static final int LAYOUT_ARGCLIBCOMMONDIALOGVIDEOSHOW = 2;

  private static final int LAYOUT_ARGCLIBCOMMONVIEWIMGVIDEOPLAYERLAYOUT = 3;

  /**
   * Read-only after the static initializer below fills it: the key is the layout resource id and
   * the value is one of the three local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.video.R.layout.argclib_common_act_show_img_video, LAYOUT_ARGCLIBCOMMONACTSHOWIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.video.R.layout.argclib_common_dialog_video_show, LAYOUT_ARGCLIBCOMMONDIALOGVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.video.R.layout.argclib_common_view_img_video_player_layout, LAYOUT_ARGCLIBCOMMONVIEWIMGVIDEOPLAYERLAYOUT);
  }

  /**
   * Returns three mappers: the base-adapters one and those of two other modules. The data binding
   * framework can query them for layouts and ids that this mapper does not recognise.
   */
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
    // For a layout id from outside this module this yields 0, which skips the block below and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout resource variant that was inflated, so the binding
      // class can be checked against the actual view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" variant tag of its layout. Any other non-null tag throws
      // IllegalArgumentException rather than building a binding against the wrong view structure.
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBCOMMONACTSHOWIMGVIDEO: {
          if ("layout/argclib_common_act_show_img_video_0".equals(tag)) {
            return new ActShowImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_act_show_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONDIALOGVIDEOSHOW: {
          if ("layout/argclib_common_dialog_video_show_0".equals(tag)) {
            return new DialogVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_dialog_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBCOMMONVIEWIMGVIDEOPLAYERLAYOUT: {
          if ("layout/argclib_common_view_img_video_player_layout_0".equals(tag)) {
            return new ViewImgVideoPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_common_view_img_video_player_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the three registered here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/argclib_common_dialog_video_show_0" gives the dialog layout's resource
    // id, while a tag that is not registered gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot throw an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws even though no
      // binding can be returned from here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every registered layout with a non-null tag this method
      // falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored, so any id outside 0..21 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so the table is built only when convertBrIdToString first runs, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries, ids 0 through 21, each mapped to a property name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Keys are the local ids this mapper uses, numbered apart from the constants class in this
      // package, where colorAccent is 31 rather than 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "colorAccent");
      sKeys.put(2, "colorAccentTint");
      sKeys.put(3, "hasKeyword");
      sKeys.put(4, "hasStatusBarInsets");
      sKeys.put(5, "hideTitleBar");
      sKeys.put(6, "index");
      sKeys.put(7, "inputVisible");
      sKeys.put(8, "isDarkBg");
      sKeys.put(9, "isEmpty");
      sKeys.put(10, "isVideo");
      sKeys.put(11, "listResult");
      sKeys.put(12, "locateResult");
      sKeys.put(13, "onClick");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "poiItem");
      sKeys.put(16, "progress");
      sKeys.put(17, "searchResult");
      sKeys.put(18, "showIndex");
      sKeys.put(19, "tip");
      sKeys.put(20, "title");
      sKeys.put(21, "total");
    }
  }

  /**
   * Loaded lazily like the holder above, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key has the same form, "layout/<name>_0", that getDataBinder compares against the
      // view tag, so the two lookups stay in step.
      sKeys.put("layout/argclib_common_act_show_img_video_0", com.solviza.argc.video.R.layout.argclib_common_act_show_img_video);
      sKeys.put("layout/argclib_common_dialog_video_show_0", com.solviza.argc.video.R.layout.argclib_common_dialog_video_show);
      sKeys.put("layout/argclib_common_view_img_video_player_layout_0", com.solviza.argc.video.R.layout.argclib_common_view_img_video_player_layout);
    }
  }
}
