/*
 * Holds the back button and two setting entry views of the control setting screen, along with one
 * bindable click listener shared by the layout. The subclass implements setOnClick to store the
 * listener and schedule a rebind that attaches it to the views. The inflate and bind overloads
 * pass DataBindingUtil's default component through to inflateInternal or ViewDataBinding.bind with
 * this screen's layout id.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_activity_control_setting.
 */
public abstract class ControlSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView rotationIrrigationGroup;

  @NonNull
  public final TextView strategySetting;

  /**
   * Read by the subclass's executeBindings and returned by getOnClick; it is null until setOnClick
   * runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes 0 as _localFieldCount, so the listener is a plain variable rather than an
   * observed field.
   */
  protected ControlSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView rotationIrrigationGroup, TextView strategySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rotationIrrigationGroup = rotationIrrigationGroup;
    this.strategySetting = strategySetting;
  }

  /**
   * Implementations must mark the binding dirty for the listener to reach the views; setting the
   * field alone changes nothing on screen.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener passed to setOnClick, or null if none was set.
    return mOnClick;
  }

  @NonNull
  public static ControlSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ControlSettingBinding>inflateInternal(inflater, R.layout.control_activity_control_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ControlSettingBinding>inflateInternal(inflater, R.layout.control_activity_control_setting, null, false, component);
  }

  public static ControlSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding type.
    return (ControlSettingBinding)bind(component, view, R.layout.control_activity_control_setting);
  }
}
