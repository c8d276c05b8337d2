/*
 * Declares the title bar, the ViewPager2 content area and the MagicIndicator of the
 * activity_serv_record_list layout, with static factories to inflate that layout or bind an
 * existing view. It holds no bindable variable, so a binding made here only gives typed access to
 * these three views. Overloads without a component supply the default component and call the
 * deprecated forms, which reach inflateInternal or the base bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_serv_record_list.
 */
public abstract class NewServRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCommTitleBar mAppCommTitleBar;

  @NonNull
  public final ViewPager2 mContent;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  /**
   * The order is title bar, content pager, indicator; the subclass passes binding indexes 1, 3 and
   * 2 to match.
   */
  protected NewServRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCommTitleBar mAppCommTitleBar, ViewPager2 mContent, MagicIndicator mMagicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCommTitleBar = mAppCommTitleBar;
    this.mContent = mContent;
    this.mMagicIndicator = mMagicIndicator;
  }

  @NonNull
  public static NewServRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewServRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewServRecordBinding>inflateInternal(inflater, R.layout.activity_serv_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewServRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewServRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<NewServRecordBinding>inflateInternal(inflater, R.layout.activity_serv_record_list, null, false, component);
  }

  public static NewServRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewServRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which assumes the view was inflated from
    // activity_serv_record_list.
    return (NewServRecordBinding)bind(component, view, R.layout.activity_serv_record_list);
  }
}
