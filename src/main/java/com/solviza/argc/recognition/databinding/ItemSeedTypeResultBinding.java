/*
 * Gives typed access to a plain View named logotype and two text views of the
 * ai_recognition_item_seed_type_reslut layout, with static ways to obtain them. inflate creates
 * that layout, and bind wraps one already inflated. The overloads that take no component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The three final fields are set
 * only through the protected constructor, which ItemSeedTypeResultBindingImpl calls.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_recognition_item_seed_type_reslut.
 */
public abstract class ItemSeedTypeResultBinding extends ViewDataBinding {
  /**
   * Typed as View, so any widget class in the layout fits, and callers cast if they need more.
   */
  @NonNull
  public final View logotype;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  protected ItemSeedTypeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View logotype, TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logotype = logotype;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemSeedTypeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeedTypeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeedTypeResultBinding>inflateInternal(inflater, R.layout.ai_recognition_item_seed_type_reslut, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeedTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeedTypeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSeedTypeResultBinding>inflateInternal(inflater, R.layout.ai_recognition_item_seed_type_reslut, null, false, component);
  }

  public static ItemSeedTypeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeedTypeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of ai_recognition_item_seed_type_reslut for the cast to hold.
    return (ItemSeedTypeResultBinding)bind(component, view, R.layout.ai_recognition_item_seed_type_reslut);
  }
}
