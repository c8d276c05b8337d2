/*
 * Exposes eight views of the monitor_item_disease layout as public final fields. They are five
 * TextViews, a LinearLayout, an ImageView and a plain View. Static inflate and bind methods return
 * the binding already typed. Overloads without a component pass DataBindingUtil's default
 * component to those that take one. Those overloads hand this layout id to ViewDataBinding and
 * cast the result. Fields are assigned only in the protected constructor.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitor.R;

/**
 * Binding for monitor_item_disease.
 */
public abstract class ItemDiseaseBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and assigned once per binding instance.
   */
  @NonNull
  public final TextView collapsedTextView;

  @NonNull
  public final LinearLayout diagnosisLayout;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFactors;

  @NonNull
  public final TextView tvFrequentlyHappen;

  /**
   * Five parameters are TextViews (collapsedTextView, remind, tvDescription, tvFactors,
   * tvFrequentlyHappen), so reordering among them compiles but binds the wrong views;
   * ItemDiseaseBindingImpl depends on this order.
   */
  protected ItemDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collapsedTextView, LinearLayout diagnosisLayout, ImageView imageView4, View line, TextView remind, TextView tvDescription, TextView tvFactors, TextView tvFrequentlyHappen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedTextView = collapsedTextView;
    this.diagnosisLayout = diagnosisLayout;
    this.imageView4 = imageView4;
    this.line = line;
    this.remind = remind;
    this.tvDescription = tvDescription;
    this.tvFactors = tvFactors;
    this.tvFrequentlyHappen = tvFrequentlyHappen;
  }

  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component, null unless set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only; with true the view is
    // added to root.
    return ViewDataBinding.<ItemDiseaseBinding>inflateInternal(inflater, R.layout.monitor_item_disease, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemDiseaseBinding>inflateInternal(inflater, R.layout.monitor_item_disease, null, false, component);
  }

  public static ItemDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from monitor_item_disease; the result is cast to this class.
    return (ItemDiseaseBinding)bind(component, view, R.layout.monitor_item_disease);
  }
}
