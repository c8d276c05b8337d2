/*
 * Gives typed access to the four views of the act_web_bridge_layout screen: a title row holding a
 * back button and a title text, and an SdkBridgeWebViewCompat. The inflate methods build a new
 * view tree from that layout, and bind wraps a tree that is already inflated. Both paths go
 * through ViewDataBinding, which picks the concrete binding for the layout id and fills the final
 * view fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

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
import com.solviza.activity.bridge.SdkBridgeWebViewCompat;
import com.solviza.argc.R;

/**
 * Binding for act_web_bridge_layout.
 */
public abstract class WebBridgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SdkBridgeWebViewCompat sdkBridgeWebView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgTitle;

  /**
   * Each view field is assigned once here and stays final. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and WebBridgeBindingImpl passes 0.
   */
  protected WebBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, SdkBridgeWebViewCompat sdkBridgeWebView, TextView tvTitle, LinearLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.sdkBridgeWebView = sdkBridgeWebView;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
  }

  @NonNull
  public static WebBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so this overload and the deprecated one inflate in the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebBridgeBinding>inflateInternal(inflater, R.layout.act_web_bridge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached and
    // gets no layout params from a parent.
    return ViewDataBinding.<WebBridgeBinding>inflateInternal(inflater, R.layout.act_web_bridge_layout, null, false, component);
  }

  public static WebBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of act_web_bridge_layout, because bind looks up
    // the binding by that layout id.
    return (WebBridgeBinding)bind(component, view, R.layout.act_web_bridge_layout);
  }
}
