package com.solviza.argc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.LivePageHeadBannerLayoutBindingImpl;
import com.solviza.argc.databinding.LivePageHeadLayoutBindingImpl;
import com.solviza.argc.databinding.LivePageHeadPanelLayoutBinding2Impl;
import com.solviza.argc.databinding.LivePageHeadPanelLayoutBindingImpl;
import com.solviza.argc.databinding.MyUserinfoHeadBindingImpl;
import com.solviza.argc.databinding.MyVipCardBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutBottomFuncBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutBottomNewFuncBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutTopFuncBindingImpl;
import com.solviza.argc.databinding.PageLoadingBindingImpl;
import com.solviza.argc.databinding.PendantLayoutBindingImpl;
import com.solviza.argc.databinding.RemoteVipContainerBindingImpl;
import com.solviza.argc.databinding.SoilLayoutBindingImpl;
import com.solviza.argc.databinding.WidgetNoContentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps public layout resource ids to this mapper's internal ids, which run from 1 to 365. Zero
   * is kept free to mean "absent", and 365 is only the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(365);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 30 matches the number of mappers added below. Adding a mapper only
    // grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.map.common.ui.DataBinderMapperImpl());
    result.add(new com.solviza.argc.archives.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.farming.DataBinderMapperImpl());
    result.add(new com.solviza.argc.land.creator.DataBinderMapperImpl());
    result.add(new com.solviza.argc.map.DataBinderMapperImpl());
    result.add(new com.solviza.argc.monitor.DataBinderMapperImpl());
    result.add(new com.solviza.argc.monitoring.DataBinderMapperImpl());
    result.add(new com.solviza.argc.order.DataBinderMapperImpl());
    result.add(new com.solviza.argc.recognition.DataBinderMapperImpl());
    result.add(new com.solviza.argc.video.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.contract.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.cropselect.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.evvilor.sdk.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.eyerecognition.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.keepaccounts.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.ocr.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.upload.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.weather.DataBinderMapperImpl());
    result.add(new com.solviza.center.widget.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.common.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.control.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.soil.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.webview.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    result.add(new com.solviza.recognition.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 351 to 365. The tag must equal the listed "layout/..._0" string exactly,
   * or the call throws rather than building a binding on the wrong view tree. An id outside this
   * range falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        // Calling equals on the literal means a null tag fails the match instead of throwing a
        // NullPointerException. getDataBinder has already rejected null tags before this point.
        if ("layout/widget_my_userinfo_head_layout_0".equals(tag)) {
          return new MyUserinfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_my_userinfo_head_layout is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/widget_my_vip_card_layout_0".equals(tag)) {
          return new MyVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_my_vip_card_layout is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/widget_ncalendar_bottom_func_layout_0".equals(tag)) {
          return new NcalendarLayoutBottomFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_bottom_func_layout is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/widget_ncalendar_bottom_new_func_layout_0".equals(tag)) {
          return new NcalendarLayoutBottomNewFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_bottom_new_func_layout is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/widget_ncalendar_layout_0".equals(tag)) {
          return new NcalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_layout is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/widget_ncalendar_top_func_layout_0".equals(tag)) {
          return new NcalendarLayoutTopFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_top_func_layout is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/widget_no_content_layout_0".equals(tag)) {
          return new WidgetNoContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_no_content_layout is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/widget_page_loading_0".equals(tag)) {
          return new PageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_page_loading is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/widget_pendant_layout_0".equals(tag)) {
          return new PendantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pendant_layout is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/widget_remote_vip_container_0".equals(tag)) {
          return new RemoteVipContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_remote_vip_container is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/widget_soil_info_0".equals(tag)) {
          return new SoilLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_soil_info is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/wiget_live_page_banner_head_layout_0".equals(tag)) {
          return new LivePageHeadBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_banner_head_layout is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/wiget_live_page_head_layout_0".equals(tag)) {
          return new LivePageHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_head_layout is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/wiget_live_page_panel_head_layout_0".equals(tag)) {
          return new LivePageHeadPanelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_panel_head_layout is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/wiget_live_page_panel_head_layout2_0".equals(tag)) {
          return new LivePageHeadPanelLayoutBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_panel_head_layout2 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper has no binding for
    // the layout, and the method returns null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from. Each helper checks it
      // before choosing a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case  6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case  7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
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
    // Unknown tags map to 0, the same "no layout" value used by the id lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null, so views[0] below is only read when at least one view
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Throws only when the layout is known here and the first view has no tag. Every other path
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps layout tag strings to layout ids for getLayoutId. A tag with no entry makes getLayoutId
     * return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(365);
  }
}
