/*
 * Defines the typed view holder for the image preview and crop screen, exposing its app bar, frame
 * layout, three image views, a CropView and a plain View as final fields. It also holds a bindable
 * PreviewViewModel that subclasses must store through setViewModel, and getViewModel returns that
 * value. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.recognition.R;
import com.solviza.argc.recognition.ui.vm.PreviewViewModel;
import com.solviza.recognition.widget.AppBarTitle;
import com.yalantis.crop.view.CropView;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appBar;

  @NonNull
  public final FrameLayout farmLayout;

  @NonNull
  public final ImageView remakeFuncIv;

  @NonNull
  public final ImageView showIv;

  @NonNull
  public final ImageView startToRecognizeIv;

  @NonNull
  public final CropView ucrop;

  @NonNull
  public final View view;

  @Bindable
  protected PreviewViewModel mViewModel;

  /**
   * Receives the seven views already found in the layout; _localFieldCount is passed through to
   * the base class unchanged.
   */
  protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appBar, FrameLayout farmLayout, ImageView remakeFuncIv, ImageView showIv,
      ImageView startToRecognizeIv, CropView ucrop, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.farmLayout = farmLayout;
    this.remakeFuncIv = remakeFuncIv;
    this.showIv = showIv;
    this.startToRecognizeIv = startToRecognizeIv;
    this.ucrop = ucrop;
    this.view = view;
  }

  /**
   * Subclasses decide how a new model is stored and observed; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    // Returns the last stored model, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, and goes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout resource mapping to this binding type.
    return (ImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_recognition_scanning_image_view_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_recognition_scanning_image_view_activity, null, false, component);
  }

  public static ImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from this same layout resource.
    return (ImagePreviewBinding)ViewDataBinding.bind(component, view, R.layout.ai_recognition_scanning_image_view_activity);
  }
}
