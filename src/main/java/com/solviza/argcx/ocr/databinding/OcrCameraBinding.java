/*
 * Holds typed references to the twelve views of the camera screen layout, plus static factories
 * that either inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads hand the R.layout.ocr_activity_zy_camera resource to ViewDataBinding, which
 * creates the binding object for that layout. The view fields are final and set only in the
 * constructor, so a binding's view references never change once it exists.
 */
package com.solviza.argcx.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.ocr.CameraXCustomPreviewView;
import com.solviza.argcx.ocr.R;

public abstract class OcrCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBottomview;

  @NonNull
  public final LinearLayout llTopview;

  @NonNull
  public final LinearLayout lvTip;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final CameraXCustomPreviewView viewFinderContainer;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The views arrive in a fixed
   * positional order, so a subclass must pass them in exactly this order or a view lands in the
   * wrong field.
   */
  protected OcrCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnTakePhoto, FrameLayout flControl, ImageView ivTip,
      LinearLayout llBottomview, LinearLayout llTopview, LinearLayout lvTip,
      ConstraintLayout toolbar, TextView tvTip, TextView tvTitle, PreviewView viewFinder,
      CameraXCustomPreviewView viewFinderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTakePhoto = btnTakePhoto;
    this.flControl = flControl;
    this.ivTip = ivTip;
    this.llBottomview = llBottomview;
    this.llTopview = llTopview;
    this.lvTip = lvTip;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewFinderContainer = viewFinderContainer;
  }

  @NonNull
  public static OcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this inflates detached, so the layout's root layout_ attributes have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<OcrCameraBinding>inflateInternal(inflater, R.layout.ocr_activity_zy_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent with attachToRoot false, which is the same result as the
    // one-argument inflate.
    return ViewDataBinding.<OcrCameraBinding>inflateInternal(inflater, R.layout.ocr_activity_zy_camera, null, false, component);
  }

  /**
   * The view must be the root of the camera layout, because the lookup below is keyed to that
   * layout id.
   */
  public static OcrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the result is cast to this
    // binding.
    return (OcrCameraBinding)bind(component, view, R.layout.ocr_activity_zy_camera);
  }
}
