/*
 * Defines the typed view holder for the recognition plan fragment layout, exposing a close icon
 * and a RecyclerView as final fields. Its static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The forms
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.recognition.R;

public abstract class FragmentRecognitionPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  /**
   * The views arrive already found in the layout; the subclass supplies them in constructor order.
   */
  protected FragmentRecognitionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.listView = listView;
  }

  @NonNull
  public static FragmentRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which holds only when the layout resource maps to this
    // binding.
    return (FragmentRecognitionPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_fragment_recognition_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRecognitionPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_fragment_recognition_plan, null, false, component);
  }

  public static FragmentRecognitionPlanBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it must come from the same layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecognitionPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecognitionPlanBinding)ViewDataBinding.bind(component, view, R.layout.ai_fragment_recognition_plan);
  }
}
