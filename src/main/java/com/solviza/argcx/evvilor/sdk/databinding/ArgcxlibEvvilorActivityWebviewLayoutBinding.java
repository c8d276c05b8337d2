/*
 * View binding for the web-view screen: bind finds the title bar and the bridge web view inside a
 * given root and wraps them, with the root, in an instance whose fields the caller uses directly.
 * Both inflate overloads inflate the layout and delegate to bind.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.widget.EvvilorAppCommTitleBar;

/**
 * View binding for argcxlib_evvilor_activity_webview_layout.
 */
public final class ArgcxlibEvvilorActivityWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvilorAppCommTitleBar mAppCommTitleBar;

  @NonNull
  public final ArgcBridgeWebView mArgcBridgeWebView;

  private ArgcxlibEvvilorActivityWebviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EvvilorAppCommTitleBar mAppCommTitleBar, @NonNull ArgcBridgeWebView mArgcBridgeWebView) {
    this.rootView = rootView;
    this.mAppCommTitleBar = mAppCommTitleBar;
    this.mArgcBridgeWebView = mArgcBridgeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so the parent only lends layout params
    // here.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_activity_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorActivityWebviewLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view; the title
    // bar is checked before the web view.
    int id;
    missingId: {
      id = R.id.mAppCommTitleBar;
      EvvilorAppCommTitleBar mAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.mArgcBridgeWebView;
      ArgcBridgeWebView mArgcBridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (mArgcBridgeWebView == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's LinearLayout; another root type fails here with
      // a ClassCastException.
      return new ArgcxlibEvvilorActivityWebviewLayoutBinding((LinearLayout) rootView, mAppCommTitleBar, mArgcBridgeWebView);
    }
    // Only a break reaches this point, when a required child is absent; the message names it by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
