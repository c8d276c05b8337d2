/*
 * Holds the five views of the crop-result dialog layout as public final fields and offers static
 * ways to get an instance. The inflate overloads without a component fill in the default component
 * from DataBindingUtil and then call the deprecated overloads, which inflate the layout through
 * inflateInternal. The bind overloads wrap a view that has already been inflated. A subclass sets
 * every field once, through the constructor, so its arguments must arrive in the order of the
 * parameter list.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_dialog_recognition_count_crop_result.
 */
public abstract class RecognitionCountSeedResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView recognitionResultTv;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSum;

  protected RecognitionCountSeedResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView recognitionResultTv, LinearLayout sumLayout, TextView tvRestart, TextView tvSum) {
    // The local field count goes to ViewDataBinding unchanged; the implementation class passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.recognitionResultTv = recognitionResultTv;
    this.sumLayout = sumLayout;
    this.tvRestart = tvRestart;
    this.tvSum = tvSum;
  }

  @NonNull
  public static RecognitionCountSeedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionCountSeedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated and which binding type inflateInternal builds
    // for it.
    return ViewDataBinding.<RecognitionCountSeedResultBinding>inflateInternal(inflater, R.layout.ai_dialog_recognition_count_crop_result, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionCountSeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionCountSeedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<RecognitionCountSeedResultBinding>inflateInternal(inflater, R.layout.ai_dialog_recognition_count_crop_result, null, false, component);
  }

  public static RecognitionCountSeedResultBinding bind(@NonNull View view) {
    // Used when the view already exists; the default component is supplied here so that callers do
    // not need one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionCountSeedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (RecognitionCountSeedResultBinding)bind(component, view, R.layout.ai_dialog_recognition_count_crop_result);
  }
}
