/*
 * Exposes the views of land_color_select_view: a title row with a close text, divider views, and a
 * horizontally scrolling row of seven rounded color swatches. Besides the view fields it carries
 * one bindable variable, a click listener. The listener's setter is abstract, so the concrete
 * binding can record the change and schedule a rebind that applies the listener to the swatches.
 * Callers get an instance from the inflate overloads, which build the tree, or from bind, which
 * wraps an existing one. The overloads without a component argument forward the default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;

/**
 * Binding for land_color_select_view.
 */
public abstract class LandColorSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RoundedImageView ivBlueLandColor;

  @NonNull
  public final RoundedImageView ivDefaultLandColor;

  @NonNull
  public final RoundedImageView ivDefaultNoLandColor;

  @NonNull
  public final RoundedImageView ivGreenLandColor;

  @NonNull
  public final RoundedImageView ivOrangeLandColor;

  @NonNull
  public final RoundedImageView ivSkyBlueLandColor;

  @NonNull
  public final RoundedImageView ivYellowLandColor;

  @NonNull
  public final HorizontalScrollView mHorizontalScrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewLine;

  @NonNull
  public final LinearLayout vgColors;

  @NonNull
  public final LinearLayout vgTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each parameter is stored as is. The parameter order fixes the order in which the subclass must
   * pass its mapped views.
   */
  protected LandColorSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, RoundedImageView ivBlueLandColor, RoundedImageView ivDefaultLandColor, RoundedImageView ivDefaultNoLandColor, RoundedImageView ivGreenLandColor, RoundedImageView ivOrangeLandColor, RoundedImageView ivSkyBlueLandColor, RoundedImageView ivYellowLandColor, HorizontalScrollView mHorizontalScrollView, TextView tvTitle, TextView tvViewLine, LinearLayout vgColors, LinearLayout vgTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivBlueLandColor = ivBlueLandColor;
    this.ivDefaultLandColor = ivDefaultLandColor;
    this.ivDefaultNoLandColor = ivDefaultNoLandColor;
    this.ivGreenLandColor = ivGreenLandColor;
    this.ivOrangeLandColor = ivOrangeLandColor;
    this.ivSkyBlueLandColor = ivSkyBlueLandColor;
    this.ivYellowLandColor = ivYellowLandColor;
    this.mHorizontalScrollView = mHorizontalScrollView;
    this.tvTitle = tvTitle;
    this.tvViewLine = tvViewLine;
    this.vgColors = vgColors;
    this.vgTitle = vgTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Storing the field
   * alone would not reach the views until some other change caused a pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null before any was set. It does not
    // read back from the views.
    return mOnClickListener;
  }

  @NonNull
  public static LandColorSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandColorSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from land_color_select_view. attachToRoot decides whether the tree is
    // added to root or root only supplies layout params.
    return ViewDataBinding.<LandColorSelectViewBinding>inflateInternal(inflater, R.layout.land_color_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static LandColorSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandColorSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent; the caller attaches the returned root.
    return ViewDataBinding.<LandColorSelectViewBinding>inflateInternal(inflater, R.layout.land_color_select_view, null, false, component);
  }

  public static LandColorSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandColorSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from land_color_select_view; a view from
    // another layout would not cast.
    return (LandColorSelectViewBinding)bind(component, view, R.layout.land_color_select_view);
  }
}
