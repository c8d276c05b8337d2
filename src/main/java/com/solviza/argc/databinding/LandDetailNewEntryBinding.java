/*
 * Provides typed fields for activity_new_land_detail_layout: an action bar, a back image, previous
 * and next arrow images, a custom background layout, a ViewPager2 and a replace-land text. It
 * declares one bindable click listener whose setter is abstract, leaving the concrete binding to
 * apply it to views; the getter only returns the stored value. Instances come from the inflate
 * overloads, which create the tree from the layout, or from bind, which wraps a tree already
 * inflated from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solviza.argc.R;
import com.solviza.view.AlphaImageView;
import com.solviza.view.land.LandDetailBgLayout;

/**
 * Binding for activity_new_land_detail_layout.
 */
public abstract class LandDetailNewEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LandDetailBgLayout bgLayout;

  @NonNull
  public final TextView btnReplaceLand;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AlphaImageView ivNext;

  @NonNull
  public final AlphaImageView ivPre;

  @NonNull
  public final ViewPager2 mViewPager2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned once here and are final, so the view references cannot change for the
   * binding's lifetime.
   */
  protected LandDetailNewEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionBar, LandDetailBgLayout bgLayout, TextView btnReplaceLand, ImageView ivBack, AlphaImageView ivNext, AlphaImageView ivPre, ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bgLayout = bgLayout;
    this.btnReplaceLand = btnReplaceLand;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.mViewPager2 = mViewPager2;
  }

  /**
   * Implementations must also schedule a rebind. In LandDetailNewEntryBindingImpl, the back image
   * and the replace-land text take the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, or null if none has been set.
    return mOnClickListener;
  }

  @NonNull
  public static LandDetailNewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDetailNewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_land_detail_layout and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<LandDetailNewEntryBinding>inflateInternal(inflater, R.layout.activity_new_land_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandDetailNewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDetailNewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself, for example with
    // setContentView.
    return ViewDataBinding.<LandDetailNewEntryBinding>inflateInternal(inflater, R.layout.activity_new_land_detail_layout, null, false, component);
  }

  public static LandDetailNewEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandDetailNewEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_new_land_detail_layout, or the cast fails.
    return (LandDetailNewEntryBinding)bind(component, view, R.layout.activity_new_land_detail_layout);
  }
}
