/*
 * Gives typed, non-null references to the views of the select_precision_map_location layout, so
 * callers need no repeated findViewById lookups. inflate builds the view tree and passes its root
 * to bind. bind resolves each child by id in a fixed order and creates the binding through the
 * private constructor only when every lookup succeeds. The first id that cannot be found stops the
 * process and is reported by resource name in a NullPointerException, so the layout and this class
 * must stay in step. The root must be an OutSideFrameLayout, and it is exposed both through
 * getRoot and as landDetailParent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.map.impl.AmapView;
import com.solviza.pro.OutSideFrameLayout;
import com.solviza.pro.view.PaperButton;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class SelectPrecisionMapLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object again as landDetailParent.
   */
  @NonNull
  private final OutSideFrameLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final PaperButton btNav;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnZoomDown;

  @NonNull
  public final ImageView btnZoomUp;

  @NonNull
  public final FrameLayout hint;

  @NonNull
  public final ImageView ivYaogan;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final OutSideFrameLayout landDetailParent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout llMaptopLayout;

  @NonNull
  public final LinearLayout llRecycle;

  @NonNull
  public final LinearLayout llSearchHead;

  @NonNull
  public final LinearLayout llYaogan;

  @NonNull
  public final AmapView map;

  @NonNull
  public final LinearLayout recall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views bind has already resolved and null-checked; it does no checks of its
   * own.
   */
  private SelectPrecisionMapLocationBinding(@NonNull OutSideFrameLayout rootView,
      @NonNull ImageView backimg, @NonNull PaperButton btNav, @NonNull TextView btSave,
      @NonNull ImageView btnLocation, @NonNull ImageView btnZoomDown,
      @NonNull ImageView btnZoomUp, @NonNull FrameLayout hint, @NonNull ImageView ivYaogan,
      @NonNull OutSideFrameLayout landDetailParent, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout llMaptopLayout, @NonNull LinearLayout llRecycle,
      @NonNull LinearLayout llSearchHead, @NonNull LinearLayout llYaogan, @NonNull AmapView map,
      @NonNull LinearLayout recall, @NonNull RecyclerView recyclerView, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.btNav = btNav;
    this.btSave = btSave;
    this.btnLocation = btnLocation;
    this.btnZoomDown = btnZoomDown;
    this.btnZoomUp = btnZoomUp;
    this.hint = hint;
    this.ivYaogan = ivYaogan;
    this.landDetailParent = landDetailParent;
    this.linearLayout = linearLayout;
    this.llMaptopLayout = llMaptopLayout;
    this.llRecycle = llRecycle;
    this.llSearchHead = llSearchHead;
    this.llYaogan = llYaogan;
    this.map = map;
    this.recall = recall;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OutSideFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPrecisionMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are generated and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPrecisionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching. The parent still
    // supplies layout params, and the root view itself is returned instead of the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.select_precision_map_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPrecisionMapLocationBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a check breaks out of the block, the
    // error path can name exactly the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path at its end, so
    // reaching the return means every check passed.
    missingId: {
      id = R.id.backimg;
      // Lookups run in this order and stop at the first failure; if, for example, bt_nav and
      // tv_title were both absent, only bt_nav would be reported.
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.bt_nav;
      PaperButton btNav = ViewBindings.findChildViewById(rootView, id);
      if (btNav == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_zoom_down;
      ImageView btnZoomDown = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomDown == null) {
        break missingId;
      }

      id = R.id.btn_zoom_up;
      ImageView btnZoomUp = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomUp == null) {
        break missingId;
      }

      id = R.id.hint;
      FrameLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_yaogan;
      ImageView ivYaogan = ViewBindings.findChildViewById(rootView, id);
      if (ivYaogan == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an OutSideFrameLayout.
      OutSideFrameLayout landDetailParent = (OutSideFrameLayout) rootView;

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_maptop_layout;
      RelativeLayout llMaptopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMaptopLayout == null) {
        break missingId;
      }

      id = R.id.ll_recycle;
      LinearLayout llRecycle = ViewBindings.findChildViewById(rootView, id);
      if (llRecycle == null) {
        break missingId;
      }

      id = R.id.ll_search_head;
      LinearLayout llSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHead == null) {
        break missingId;
      }

      id = R.id.ll_yaogan;
      LinearLayout llYaogan = ViewBindings.findChildViewById(rootView, id);
      if (llYaogan == null) {
        break missingId;
      }

      id = R.id.map;
      AmapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recall;
      LinearLayout recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectPrecisionMapLocationBinding((OutSideFrameLayout) rootView, backimg, btNav,
          btSave, btnLocation, btnZoomDown, btnZoomUp, hint, ivYaogan, landDetailParent,
          linearLayout, llMaptopLayout, llRecycle, llSearchHead, llYaogan, map, recall, recyclerView,
          tvHint, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
