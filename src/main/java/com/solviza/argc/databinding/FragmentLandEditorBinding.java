/*
 * Declares the binding for the land editor layout. Four action TextViews, a cancel TextView and a
 * LandColorSelectView are exposed as final fields, along with a bindable click listener whose
 * setter a subclass implements. The static inflate and bind methods create the binding through
 * ViewDataBinding using the fragment_land_editor layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.view.LandColorSelectView;

/**
 * Binding for fragment_land_editor.
 */
public abstract class FragmentLandEditorBinding extends ViewDataBinding {
  @NonNull
  public final TextView drawLandDel;

  @NonNull
  public final TextView drawLandDetail;

  @NonNull
  public final TextView drawLandEdit;

  @NonNull
  public final TextView drawLandNavi;

  @NonNull
  public final LandColorSelectView landColor;

  @NonNull
  public final TextView tvEditorLandCancel;

  /**
   * Holds the listener last passed to setOnClickListener. The subclass reads it when it rebinds
   * the listener onto the text views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentLandEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView drawLandDel, TextView drawLandDetail, TextView drawLandEdit, TextView drawLandNavi, LandColorSelectView landColor, TextView tvEditorLandCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawLandDel = drawLandDel;
    this.drawLandDetail = drawLandDetail;
    this.drawLandEdit = drawLandEdit;
    this.drawLandNavi = drawLandNavi;
    this.landColor = landColor;
    this.tvEditorLandCancel = tvEditorLandCancel;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind rather than
   * touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentLandEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id, typed by
    // the generic argument.
    return ViewDataBinding.<FragmentLandEditorBinding>inflateInternal(inflater, R.layout.fragment_land_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandEditorBinding>inflateInternal(inflater, R.layout.fragment_land_editor, null, false, component);
  }

  public static FragmentLandEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_land_editor layout.
    return (FragmentLandEditorBinding)bind(component, view, R.layout.fragment_land_editor);
  }
}
