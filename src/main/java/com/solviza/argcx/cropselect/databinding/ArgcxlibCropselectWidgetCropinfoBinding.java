/*
 * Binds the crop-info layout, whose views are inflated straight into a caller-given parent, so the
 * binding's root is that parent. inflate attaches the layout to the parent and hands the parent to
 * bind. bind looks up eleven children in a fixed order (the cancel and confirm buttons, cashCrop,
 * container, content_func, grainCrop, jz, lz, mFrameLayout, tvTitle and viewDivider) and fails on
 * the first one absent. Callers reach the lists, texts and containers through the public fields,
 * which are set once in the constructor and never reassigned.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;
import com.solviza.view.SexTextView;

import java.util.Objects;

public final class ArgcxlibCropselectWidgetCropinfoBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view is passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final SexTextView cashCrop;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout contentFunc;

  @NonNull
  public final SexTextView grainCrop;

  @NonNull
  public final RecyclerView jz;

  @NonNull
  public final RecyclerView lz;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View viewDivider;

  private ArgcxlibCropselectWidgetCropinfoBinding(@NonNull View rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull SexTextView cashCrop,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayout contentFunc,
      @NonNull SexTextView grainCrop, @NonNull RecyclerView jz, @NonNull RecyclerView lz,
      @NonNull FrameLayout mFrameLayout, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cashCrop = cashCrop;
    this.container = container;
    this.contentFunc = contentFunc;
    this.grainCrop = grainCrop;
    this.jz = jz;
    this.lz = lz;
    this.mFrameLayout = mFrameLayout;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout's views need a parent to be inflated into.
   */
  @NonNull
  public static ArgcxlibCropselectWidgetCropinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflating.
    Objects.requireNonNull(parent, "parent");
    // Attaches, so the eleven views become part of parent and are found from it below.
    inflater.inflate(R.layout.argcxlib_cropselect_widget_cropinfo, parent);
    // Any view parent already held under one of these ids can be found in place of the new one,
    // since the whole parent is searched.
    return bind(parent);
  }

  /**
   * Each lookup stores its id first, so when a view is missing, id names the exact one; for
   * example, if jz is present but lz is not, the error names lz, and mFrameLayout, tvTitle and
   * viewDivider are never checked.
   */
  @NonNull
  public static ArgcxlibCropselectWidgetCropinfoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cashCrop;
      SexTextView cashCrop = ViewBindings.findChildViewById(rootView, id);
      if (cashCrop == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_func;
      LinearLayout contentFunc = ViewBindings.findChildViewById(rootView, id);
      if (contentFunc == null) {
        break missingId;
      }

      id = R.id.grainCrop;
      SexTextView grainCrop = ViewBindings.findChildViewById(rootView, id);
      if (grainCrop == null) {
        break missingId;
      }

      id = R.id.jz;
      RecyclerView jz = ViewBindings.findChildViewById(rootView, id);
      if (jz == null) {
        break missingId;
      }

      id = R.id.lz;
      RecyclerView lz = ViewBindings.findChildViewById(rootView, id);
      if (lz == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; rootView is kept as given, with no
      // cast.
      return new ArgcxlibCropselectWidgetCropinfoBinding(rootView, btnCancel, btnConfirm, cashCrop,
          container, contentFunc, grainCrop, jz, lz, mFrameLayout, tvTitle, viewDivider);
    }
    // Resolves the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
