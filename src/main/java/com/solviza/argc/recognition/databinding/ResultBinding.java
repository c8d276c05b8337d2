/*
 * Exposes the four views of the recognition result screen layout as public final fields: a scanner
 * mask view, a frame container and two image views. The inflate overloads either inflate under a
 * parent, optionally attaching to it, or inflate without a parent. Each overload without a
 * component supplies DataBindingUtil's default component before it delegates. The bind overloads
 * wrap a view that has already been inflated from this layout.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;
import com.solviza.recognition.widget.CameraScannerMaskView;

/**
 * Binding for ai_recognition_activity_result.
 */
public abstract class ResultBinding extends ViewDataBinding {
  @NonNull
  public final CameraScannerMaskView csmIv;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVague;

  /**
   * A subclass passes each view once, in this parameter order; the fields are final, so they
   * cannot be replaced later.
   */
  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraScannerMaskView csmIv, FrameLayout fragment, ImageView ivPreview, ImageView ivVague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csmIv = csmIv;
    this.fragment = fragment;
    this.ivPreview = ivPreview;
    this.ivVague = ivVague;
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the parentless overload, both using the same layout id.
    return ViewDataBinding.<ResultBinding>inflateInternal(inflater, R.layout.ai_recognition_activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false for attach: the caller receives a detached root view to add itself.
    return ViewDataBinding.<ResultBinding>inflateInternal(inflater, R.layout.ai_recognition_activity_result, null, false, component);
  }

  public static ResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view; the cast assumes it yields this type.
    return (ResultBinding)bind(component, view, R.layout.ai_recognition_activity_result);
  }
}
