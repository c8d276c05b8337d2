/*
 * Holds typed references to the views of fragment_home_farm_panel, whose root is a LinearLayout,
 * including two nested bindings for the empty-crop and empty-farm sub-layouts. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all of them are found. The first id that
 * resolves to null stops the lookup, and its resource name is reported in a NullPointerException.
 * All fields are final and are set once, in the constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.argc.monitor.ui.view.MonitorBearingInfo;
import com.solviza.main.refactor.MapContainer;
import com.solviza.widget.LinkTextView;
import com.solviza.widget.window.HomeFarmPanelLandDisplayWindow;

public final class FragmentHomeFarmPanelBinding implements ViewBinding {
  /**
   * Same object as iHomeFarmPanelRootLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEmptyCreateLand;

  @NonNull
  public final HomeFarmPanelLandDisplayWindow iHomeFarmPanelLandDisplayWindow;

  @NonNull
  public final LinearLayout iHomeFarmPanelRootLayout;

  /**
   * Binding for the included empty-state layout, so its children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutHomeMonitorCropEmptyBinding layoutCropEmpty;

  @NonNull
  public final LayoutHomeMonitorFarmerEmptyBinding layoutFarmEmpty;

  @NonNull
  public final LinearLayout llFarmCrop;

  @NonNull
  public final LinearLayout llFarmDetail;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final MonitorBearingInfo monitorBearingInfo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFarmAddress;

  @NonNull
  public final TextView tvFarmArea;

  @NonNull
  public final TextView tvFarmLand;

  @NonNull
  public final LinkTextView tvFarmName;

  @NonNull
  public final TextView tvHighOpen;

  @NonNull
  public final TextView tvSwitchFarm;

  @NonNull
  public final TextView tvZzjc;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null; that check is what backs the NonNull annotations on the fields.
   */
  private FragmentHomeFarmPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEmptyCreateLand,
      @NonNull HomeFarmPanelLandDisplayWindow iHomeFarmPanelLandDisplayWindow,
      @NonNull LinearLayout iHomeFarmPanelRootLayout,
      @NonNull LayoutHomeMonitorCropEmptyBinding layoutCropEmpty,
      @NonNull LayoutHomeMonitorFarmerEmptyBinding layoutFarmEmpty,
      @NonNull LinearLayout llFarmCrop, @NonNull LinearLayout llFarmDetail,
      @NonNull MapContainer mapContainer, @NonNull MonitorBearingInfo monitorBearingInfo,
      @NonNull TextView tvDetail, @NonNull TextView tvFarmAddress, @NonNull TextView tvFarmArea,
      @NonNull TextView tvFarmLand, @NonNull LinkTextView tvFarmName,
      @NonNull TextView tvHighOpen, @NonNull TextView tvSwitchFarm, @NonNull TextView tvZzjc) {
    this.rootView = rootView;
    this.btnEmptyCreateLand = btnEmptyCreateLand;
    this.iHomeFarmPanelLandDisplayWindow = iHomeFarmPanelLandDisplayWindow;
    this.iHomeFarmPanelRootLayout = iHomeFarmPanelRootLayout;
    this.layoutCropEmpty = layoutCropEmpty;
    this.layoutFarmEmpty = layoutFarmEmpty;
    this.llFarmCrop = llFarmCrop;
    this.llFarmDetail = llFarmDetail;
    this.mapContainer = mapContainer;
    this.monitorBearingInfo = monitorBearingInfo;
    this.tvDetail = tvDetail;
    this.tvFarmAddress = tvFarmAddress;
    this.tvFarmArea = tvFarmArea;
    this.tvFarmLand = tvFarmLand;
    this.tvFarmName = tvFarmName;
    this.tvHighOpen = tvHighOpen;
    this.tvSwitchFarm = tvSwitchFarm;
    this.tvZzjc = tvZzjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFarmPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFarmPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent supplies layout parameters without the view
    // being added; the view is added separately below. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_farm_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFarmPanelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id holding the missing
    // one, and control falls through to the error path after the block.
    missingId: {
      id = R.id.btn_empty_create_land;
      ImageView btnEmptyCreateLand = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyCreateLand == null) {
        break missingId;
      }

      id = R.id.iHomeFarmPanelLandDisplayWindow;
      HomeFarmPanelLandDisplayWindow iHomeFarmPanelLandDisplayWindow = ViewBindings.findChildViewById(rootView, id);
      if (iHomeFarmPanelLandDisplayWindow == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup; a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-id error.
      LinearLayout iHomeFarmPanelRootLayout = (LinearLayout) rootView;

      id = R.id.layout_crop_empty;
      View layoutCropEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCropEmpty == null) {
        break missingId;
      }
      // The included view is passed to its own binding class, so the field exposes that binding
      // rather than the raw view.
      LayoutHomeMonitorCropEmptyBinding binding_layoutCropEmpty = LayoutHomeMonitorCropEmptyBinding.bind(layoutCropEmpty);

      id = R.id.layout_farm_empty;
      View layoutFarmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFarmEmpty == null) {
        break missingId;
      }
      LayoutHomeMonitorFarmerEmptyBinding binding_layoutFarmEmpty = LayoutHomeMonitorFarmerEmptyBinding.bind(layoutFarmEmpty);

      id = R.id.ll_farm_crop;
      LinearLayout llFarmCrop = ViewBindings.findChildViewById(rootView, id);
      if (llFarmCrop == null) {
        break missingId;
      }

      id = R.id.ll_farm_detail;
      LinearLayout llFarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFarmDetail == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.monitorBearingInfo;
      MonitorBearingInfo monitorBearingInfo = ViewBindings.findChildViewById(rootView, id);
      if (monitorBearingInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_farm_address;
      TextView tvFarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmAddress == null) {
        break missingId;
      }

      id = R.id.tv_farm_area;
      TextView tvFarmArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmArea == null) {
        break missingId;
      }

      id = R.id.tv_farm_land;
      TextView tvFarmLand = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmLand == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      LinkTextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_high_open;
      TextView tvHighOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvHighOpen == null) {
        break missingId;
      }

      id = R.id.tv_switch_farm;
      TextView tvSwitchFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchFarm == null) {
        break missingId;
      }

      id = R.id.tv_zzjc;
      TextView tvZzjc = ViewBindings.findChildViewById(rootView, id);
      if (tvZzjc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // that getRoot returns.
      return new FragmentHomeFarmPanelBinding((LinearLayout) rootView, btnEmptyCreateLand,
          iHomeFarmPanelLandDisplayWindow, iHomeFarmPanelRootLayout, binding_layoutCropEmpty,
          binding_layoutFarmEmpty, llFarmCrop, llFarmDetail, mapContainer, monitorBearingInfo,
          tvDetail, tvFarmAddress, tvFarmArea, tvFarmLand, tvFarmName, tvHighOpen, tvSwitchFarm,
          tvZzjc);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
