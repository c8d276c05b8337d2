/*
 * Declares the typed holder for the activity_pests_disaster layout. It holds eleven views, among
 * them title-bar images and text, a call-phone container, crop and farm TextViews and an
 * X5WebView. It also holds one bindable variable with a click listener. The inflate and bind
 * overloads delegate to ViewDataBinding with this layout id and return the result cast to this
 * type. The listener is written through an abstract setter left to the concrete subclass and read
 * back from the protected field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActivityPestsDisasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final FrameLayout callPhone;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final TextView tvChooseCrop;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFarmTag;

  @NonNull
  public final X5WebView webView;

  /**
   * Bindable variable behind the getter. It starts null and changes only when the subclass's
   * setter stores a value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in alphabetical order of field name. A subclass must pass them in exactly this
   * order, because several share a type and a swap would still compile.
   */
  protected ActivityPestsDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, ImageView actionBarBg, TextView actionBarTitle,
      FrameLayout callPhone, ImageView ivContentBg, ImageView line1, TextView tvChooseCrop,
      TextView tvCropName, TextView tvFarmName, TextView tvFarmTag, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarBg = actionBarBg;
    this.actionBarTitle = actionBarTitle;
    this.callPhone = callPhone;
    this.ivContentBg = ivContentBg;
    this.line1 = line1;
    this.tvChooseCrop = tvChooseCrop;
    this.tvCropName = tvCropName;
    this.tvFarmName = tvFarmName;
    this.tvFarmTag = tvFarmTag;
    this.webView = webView;
  }

  /**
   * Abstract: storing the listener into mOnClickListener is left to the concrete subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPestsDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPestsDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching, using the given component instead of the default.
    return ViewDataBinding.<ActivityPestsDisasterBinding>inflateInternal(inflater, R.layout.activity_pests_disaster, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPestsDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPestsDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id fixes which tree is built; the root and attachToRoot values go to the inflater
    // unchanged.
    return ViewDataBinding.<ActivityPestsDisasterBinding>inflateInternal(inflater, R.layout.activity_pests_disaster, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPestsDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPestsDisasterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The static ViewDataBinding.bind resolves the binding class for this layout id; the cast
    // assumes that class extends this one.
    return (ActivityPestsDisasterBinding)bind(_bindingComponent, view, R.layout.activity_pests_disaster);
  }
}
