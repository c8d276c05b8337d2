/*
 * Wraps the bridge web view screen's layout, holding typed references to its toolbar, progress
 * view and web view so callers need not look them up by id. Both inflate overloads funnel into
 * bind. bind looks up the three children under the given root in a fixed order and builds the
 * holder only when all are present; otherwise it throws, naming the first id it could not find.
 * The root must be a LinearLayout, since bind casts it to one.
 */
package com.solviza.argcx.eyerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argcx.eyerecognition.R;
import com.solviza.argcx.eyerecognition.html.HtmlProgressView;
import com.solviza.argcx.eyerecognition.widget.SdkBridgeWebView;

public final class SdkActivityBridgeWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArgcToolbar mArgcToolbar;

  @NonNull
  public final HtmlProgressView mHtmlProgressView;

  @NonNull
  public final SdkBridgeWebView mSdkBridgeWebView;

  private SdkActivityBridgeWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ArgcToolbar mArgcToolbar, @NonNull HtmlProgressView mHtmlProgressView,
      @NonNull SdkBridgeWebView mSdkBridgeWebView) {
    this.rootView = rootView;
    this.mArgcToolbar = mArgcToolbar;
    this.mHtmlProgressView = mHtmlProgressView;
    this.mSdkBridgeWebView = mSdkBridgeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkActivityBridgeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkActivityBridgeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root. The parent is still passed so the
    // root's layout params are built for it, and with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.sdk_activity_bridge_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkActivityBridgeWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mArgcToolbar;
      ArgcToolbar mArgcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mArgcToolbar == null) {
        break missingId;
      }

      id = R.id.mHtmlProgressView;
      HtmlProgressView mHtmlProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mHtmlProgressView == null) {
        break missingId;
      }

      id = R.id.mSdkBridgeWebView;
      SdkBridgeWebView mSdkBridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (mSdkBridgeWebView == null) {
        break missingId;
      }

      return new SdkActivityBridgeWebViewBinding((LinearLayout) rootView, mArgcToolbar,
          mHtmlProgressView, mSdkBridgeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
