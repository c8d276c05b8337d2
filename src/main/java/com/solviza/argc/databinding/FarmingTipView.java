/*
 * Declares the handles of the farming_create_tipinfo layout: a save button, a remark field, an
 * image list and a word-count label, plus one bindable click listener. The subclass implements
 * setOnClickListener, and getOnClickListener returns the stored field, which is null until set.
 * Static inflate and bind overloads create or wrap the layout. They forward DataBindingUtil's
 * default component to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;

public abstract class FarmingTipView extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvWordCount;

  /**
   * In FarmingTipViewImpl only the save button receives this listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the four views already resolved and cast by the subclass.
   */
  protected FarmingTipView(Object _bindingComponent, View _root, int _localFieldCount, Button btSave,
      EditText etRemark, RecyclerView rvImage, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etRemark = etRemark;
    this.rvImage = rvImage;
    this.tvWordCount = tvWordCount;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FarmingTipView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingTipView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingTipView>inflateInternal(inflater, R.layout.farming_create_tipinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingTipView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingTipView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<FarmingTipView>inflateInternal(inflater, R.layout.farming_create_tipinfo, null, false, component);
  }

  public static FarmingTipView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingTipView bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a farming_create_tipinfo tree; the result is cast to this type.
    return (FarmingTipView)bind(component, view, R.layout.farming_create_tipinfo);
  }
}
