/*
 * Gives typed access to the views of the dialog_land_avaluate_tips layout: a confirm text, two
 * LinearLayout touch areas and three description texts. The static inflate overloads build the
 * view tree from that layout, while bind wraps a tree already inflated from it. Both return an
 * instance whose constructor fills the final view fields. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for dialog_land_avaluate_tips.
 */
public abstract class LandAvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout touch1;

  @NonNull
  public final LinearLayout touch2;

  @NonNull
  public final TextView tv1Desc;

  @NonNull
  public final TextView tv2Desc;

  @NonNull
  public final TextView tv3Desc;

  /**
   * Stores each view reference exactly as passed. _localFieldCount goes to the base class, which
   * uses it to size its table of observed fields; the subclass passes 0.
   */
  protected LandAvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, LinearLayout touch1, LinearLayout touch2, TextView tv1Desc, TextView tv2Desc, TextView tv3Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.touch1 = touch1;
    this.touch2 = touch2;
    this.tv1Desc = tv1Desc;
    this.tv2Desc = tv2Desc;
    this.tv3Desc = tv3Desc;
  }

  @NonNull
  public static LandAvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so a component registered through DataBindingUtil still
    // reaches the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandAvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and wraps the result. With attachToRoot true the new
    // tree is added to root; with false, root only supplies layout params.
    return ViewDataBinding.<LandAvaluateBinding>inflateInternal(inflater, R.layout.dialog_land_avaluate_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LandAvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandAvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached from any parent.
    return ViewDataBinding.<LandAvaluateBinding>inflateInternal(inflater, R.layout.dialog_land_avaluate_tips, null, false, component);
  }

  public static LandAvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandAvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by this layout id, so the cast holds only when view was
    // inflated from dialog_land_avaluate_tips.
    return (LandAvaluateBinding)bind(component, view, R.layout.dialog_land_avaluate_tips);
  }
}
