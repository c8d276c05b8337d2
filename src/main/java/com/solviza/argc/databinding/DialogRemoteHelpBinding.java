/*
 * Abstract binding for the dialog_remote_help layout, exposing its close image, three dot views,
 * the dot container and a ViewPager as public final fields. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * the fixed layout id to ViewDataBinding. Subclasses supply the views through the protected
 * constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solviza.argc.R;

/**
 * Binding for dialog_remote_help.
 */
public abstract class DialogRemoteHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot4;

  @NonNull
  public final LinearLayout vgDots;

  @NonNull
  public final ViewPager vp;

  /**
   * dot1, dot2 and dot4 are typed as plain View, so callers get no widget-specific methods on
   * them.
   */
  protected DialogRemoteHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, View dot1, View dot2, View dot4, LinearLayout vgDots, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot4 = dot4;
    this.vgDots = vgDots;
    this.vp = vp;
  }

  @NonNull
  public static DialogRemoteHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether or not the result is attached, the binding wraps the inflated layout, not root.
    return ViewDataBinding.<DialogRemoteHelpBinding>inflateInternal(inflater, R.layout.dialog_remote_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DialogRemoteHelpBinding>inflateInternal(inflater, R.layout.dialog_remote_help, null, false, component);
  }

  public static DialogRemoteHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must come from dialog_remote_help for the cast to hold.
    return (DialogRemoteHelpBinding)bind(component, view, R.layout.dialog_remote_help);
  }
}
