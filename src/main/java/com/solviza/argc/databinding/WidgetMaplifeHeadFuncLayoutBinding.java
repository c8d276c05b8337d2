/*
 * Gives callers typed references to the eleven child views of the head layout: the app bar frame,
 * the banner, the panel head and the map-life item views. inflate adds the layout's views directly
 * into a caller-supplied parent and passes that parent to bind, so the parent becomes the root.
 * bind looks up every required id in a fixed order. It either builds the holder from all of them
 * or throws, naming the first id it could not find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.ncalendar.NcalendarBottomNewFuncLayout;
import com.solviza.widget.tab.live.LivePageHeadBannerLayout;
import com.solviza.widget.tab.live.LivePagePanelHeadLayout2;
import com.solviza.widget.tab.live.MapLifeCommHeadItemLayout;
import com.solviza.widget.tab.live.MapLifeConvenientServiceItem;
import com.solviza.widget.tab.live.MapLifeHotCourseItem;
import com.solviza.widget.tab.live.MapLifeHotVideoItem;
import com.solviza.widget.tab.live.MapLifeMarkerSituationItem;
import com.solviza.widget.tab.live.MapLifeNyxwItem;
import com.solviza.widget.tab.live.MapLifeNyzcItem;

import java.util.Objects;

public final class WidgetMaplifeHeadFuncLayoutBinding implements ViewBinding {
  /**
   * The view that bind searched; when built through inflate, this is the caller's parent rather
   * than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout iAppBarLayout;

  @NonNull
  public final LivePageHeadBannerLayout iBanner;

  @NonNull
  public final LivePagePanelHeadLayout2 iLivePagePanelHeadLayout;

  @NonNull
  public final MapLifeCommHeadItemLayout iMapLifeCommHeadItemLayout;

  @NonNull
  public final MapLifeConvenientServiceItem iMapLifeConvenientServiceItem;

  @NonNull
  public final MapLifeHotCourseItem iMapLifeHotCourseItem;

  @NonNull
  public final MapLifeHotVideoItem iMapLifeHotVideoItem;

  @NonNull
  public final MapLifeMarkerSituationItem iMapLifeMarkerSituationItem;

  @NonNull
  public final MapLifeNyxwItem iMapLifeNyxwItem;

  @NonNull
  public final MapLifeNyzcItem iMapLifeNyzcItem;

  @NonNull
  public final NcalendarBottomNewFuncLayout iNcalendarBottomNewFuncLayout;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private WidgetMaplifeHeadFuncLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout iAppBarLayout, @NonNull LivePageHeadBannerLayout iBanner,
      @NonNull LivePagePanelHeadLayout2 iLivePagePanelHeadLayout,
      @NonNull MapLifeCommHeadItemLayout iMapLifeCommHeadItemLayout,
      @NonNull MapLifeConvenientServiceItem iMapLifeConvenientServiceItem,
      @NonNull MapLifeHotCourseItem iMapLifeHotCourseItem,
      @NonNull MapLifeHotVideoItem iMapLifeHotVideoItem,
      @NonNull MapLifeMarkerSituationItem iMapLifeMarkerSituationItem,
      @NonNull MapLifeNyxwItem iMapLifeNyxwItem, @NonNull MapLifeNyzcItem iMapLifeNyzcItem,
      @NonNull NcalendarBottomNewFuncLayout iNcalendarBottomNewFuncLayout) {
    this.rootView = rootView;
    this.iAppBarLayout = iAppBarLayout;
    this.iBanner = iBanner;
    this.iLivePagePanelHeadLayout = iLivePagePanelHeadLayout;
    this.iMapLifeCommHeadItemLayout = iMapLifeCommHeadItemLayout;
    this.iMapLifeConvenientServiceItem = iMapLifeConvenientServiceItem;
    this.iMapLifeHotCourseItem = iMapLifeHotCourseItem;
    this.iMapLifeHotVideoItem = iMapLifeHotVideoItem;
    this.iMapLifeMarkerSituationItem = iMapLifeMarkerSituationItem;
    this.iMapLifeNyxwItem = iMapLifeNyxwItem;
    this.iMapLifeNyzcItem = iMapLifeNyzcItem;
    this.iNcalendarBottomNewFuncLayout = iNcalendarBottomNewFuncLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMaplifeHeadFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches only when given a non-null root, so the parent is required
    // before inflating; a null one fails here with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The return value can be ignored because, with a root given, LayoutInflater adds the inflated
    // views to parent and returns parent itself.
    inflater.inflate(R.layout.widget_maplife_head_func_layout, parent);
    // Binds against the parent, since the inflated children now live directly inside it.
    return bind(parent);
  }

  @NonNull
  public static WidgetMaplifeHeadFuncLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still holds the id of the view that
    // was absent.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the error path. Because of this, the order of lookups decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.iAppBarLayout;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with a ClassCastException here rather than at a later use.
      FrameLayout iAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (iAppBarLayout == null) {
        break missingId;
      }

      id = R.id.iBanner;
      LivePageHeadBannerLayout iBanner = ViewBindings.findChildViewById(rootView, id);
      if (iBanner == null) {
        break missingId;
      }

      id = R.id.iLivePagePanelHeadLayout;
      LivePagePanelHeadLayout2 iLivePagePanelHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (iLivePagePanelHeadLayout == null) {
        break missingId;
      }

      id = R.id.iMapLifeCommHeadItemLayout;
      MapLifeCommHeadItemLayout iMapLifeCommHeadItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeCommHeadItemLayout == null) {
        break missingId;
      }

      id = R.id.iMapLifeConvenientServiceItem;
      MapLifeConvenientServiceItem iMapLifeConvenientServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeConvenientServiceItem == null) {
        break missingId;
      }

      id = R.id.iMapLifeHotCourseItem;
      MapLifeHotCourseItem iMapLifeHotCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeHotCourseItem == null) {
        break missingId;
      }

      id = R.id.iMapLifeHotVideoItem;
      MapLifeHotVideoItem iMapLifeHotVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeHotVideoItem == null) {
        break missingId;
      }

      id = R.id.iMapLifeMarkerSituationItem;
      MapLifeMarkerSituationItem iMapLifeMarkerSituationItem = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeMarkerSituationItem == null) {
        break missingId;
      }

      id = R.id.iMapLifeNyxwItem;
      MapLifeNyxwItem iMapLifeNyxwItem = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeNyxwItem == null) {
        break missingId;
      }

      id = R.id.iMapLifeNyzcItem;
      MapLifeNyzcItem iMapLifeNyzcItem = ViewBindings.findChildViewById(rootView, id);
      if (iMapLifeNyzcItem == null) {
        break missingId;
      }

      id = R.id.iNcalendarBottomNewFuncLayout;
      NcalendarBottomNewFuncLayout iNcalendarBottomNewFuncLayout = ViewBindings.findChildViewById(rootView, id);
      if (iNcalendarBottomNewFuncLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new WidgetMaplifeHeadFuncLayoutBinding(rootView, iAppBarLayout, iBanner,
          iLivePagePanelHeadLayout, iMapLifeCommHeadItemLayout, iMapLifeConvenientServiceItem,
          iMapLifeHotCourseItem, iMapLifeHotVideoItem, iMapLifeMarkerSituationItem,
          iMapLifeNyxwItem, iMapLifeNyzcItem, iNcalendarBottomNewFuncLayout);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message names the missing view readably instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
