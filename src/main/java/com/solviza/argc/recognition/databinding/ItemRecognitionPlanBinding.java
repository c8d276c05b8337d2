/*
 * Gives typed access to a RecyclerView and a title text view of the
 * ai_item_identification_type_child layout, with static ways to obtain them. inflate builds a new
 * tree from that layout, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The two final fields are filled
 * only by the protected constructor, which ItemRecognitionPlanBindingImpl calls.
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
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_item_identification_type_child.
 */
public abstract class ItemRecognitionPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvTitle;

  /**
   * listView comes before tvTitle here, and the subclass follows this order even though its slot
   * numbers run the other way.
   */
  protected ItemRecognitionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecognitionPlanBinding>inflateInternal(inflater, R.layout.ai_item_identification_type_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecognitionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ItemRecognitionPlanBinding>inflateInternal(inflater, R.layout.ai_item_identification_type_child, null, false, component);
  }

  public static ItemRecognitionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecognitionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecognitionPlanBinding)bind(component, view, R.layout.ai_item_identification_type_child);
  }
}
