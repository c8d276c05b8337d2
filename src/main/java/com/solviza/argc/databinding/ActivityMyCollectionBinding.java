/*
 * Holds the views of the activity_my_collection layout as final fields: a back image, a Space, a
 * MagicIndicator, an edit text view and a ViewPager. It also declares one bindable click listener.
 * Each static inflate and bind method resolves to ViewDataBinding with
 * R.layout.activity_my_collection and returns a concrete subclass. That subclass implements
 * setOnClickListener, writing the protected field that getOnClickListener reads.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solviza.argc.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_my_collection.
 */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final Space space;

  @NonNull
  public final MagicIndicator tlMyCollectionType;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager vpMyCollectionDetail;

  /**
   * Null until a listener is set. The subclass applies it only to views that bind it, not to every
   * field here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are supplied by the subclass from its mapped slots and stored once in final fields.
   */
  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, Space space, MagicIndicator tlMyCollectionType, TextView tvEdit, ViewPager vpMyCollectionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.space = space;
    this.tlMyCollectionType = tlMyCollectionType;
    this.tvEdit = tvEdit;
    this.vpMyCollectionDetail = vpMyCollectionDetail;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags follow LayoutInflater: with true and a non-null root, the
    // new hierarchy is attached to that root.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned root view has no parent.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for a view inflated from
    // activity_my_collection.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }
}
