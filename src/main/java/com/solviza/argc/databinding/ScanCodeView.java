/*
 * Declares the binding type for R.layout.act_scan_code. Its only exposed view is a ZXingView from
 * the cn.bingoogolapple.qrcode library, held in the final field zxingView. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The versions without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.solviza.argc.R;

/**
 * Binding for act_scan_code.
 */
public abstract class ScanCodeView extends ViewDataBinding {
  @NonNull
  public final ZXingView zxingView;

  protected ScanCodeView(Object _bindingComponent, View _root, int _localFieldCount, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zxingView = zxingView;
  }

  @NonNull
  public static ScanCodeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanCodeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers get a ScanCodeView without a cast.
    return ViewDataBinding.<ScanCodeView>inflateInternal(inflater, R.layout.act_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ScanCodeView inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root, for example via
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanCodeView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScanCodeView>inflateInternal(inflater, R.layout.act_scan_code, null, false, component);
  }

  public static ScanCodeView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanCodeView bind(@NonNull View view, @Nullable Object component) {
    return (ScanCodeView)bind(component, view, R.layout.act_scan_code);
  }
}
