/*
 * Gives typed access to the image view and two text views of the
 * ai_recognition_item_diseases_type_reslut layout, with static ways to obtain them. The inflate
 * overloads build a new view tree from that layout, while the bind overloads wrap a tree that is
 * already inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which does the work. ItemDiseasesResultsBindingImpl sets the three final
 * fields once through the protected constructor.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_recognition_item_diseases_type_reslut.
 */
public abstract class ItemDiseasesResultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * The subclass locates the views and decides which one fills each field; _localFieldCount goes
   * straight to the base class.
   */
  protected ItemDiseasesResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemDiseasesResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiseasesResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiseasesResultsBinding>inflateInternal(inflater, R.layout.ai_recognition_item_diseases_type_reslut, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiseasesResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiseasesResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemDiseasesResultsBinding>inflateInternal(inflater, R.layout.ai_recognition_item_diseases_type_reslut, null, false, component);
  }

  public static ItemDiseasesResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiseasesResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiseasesResultsBinding)bind(component, view, R.layout.ai_recognition_item_diseases_type_reslut);
  }
}
