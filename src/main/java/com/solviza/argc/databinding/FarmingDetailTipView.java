/*
 * Binds the farming_detail_tipinfo layout, holding its save button, remark field, image list and
 * word-count label as final fields, plus a single bindable click listener. The listener setter is
 * abstract, so a concrete binding decides how a new value reaches the views; getOnClickListener
 * only returns what was last stored. The static inflate and bind factories forward to
 * ViewDataBinding with this layout's id. The overloads that are not deprecated supply
 * DataBindingUtil's default component.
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

public abstract class FarmingDetailTipView extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvWordCount;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already found and cast and are assigned in parameter order, so a subclass must
   * pass btSave, etRemark, rvImage and tvWordCount in that order.
   */
  protected FarmingDetailTipView(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etRemark, RecyclerView rvImage, TextView tvWordCount) {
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

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FarmingDetailTipView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailTipView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailTipView>inflateInternal(inflater, R.layout.farming_detail_tipinfo, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FarmingDetailTipView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailTipView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailTipView>inflateInternal(inflater, R.layout.farming_detail_tipinfo, null, false, component);
  }

  /**
   * Wraps a view already inflated from farming_detail_tipinfo instead of inflating a new one; the
   * cast assumes that layout.
   */
  public static FarmingDetailTipView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FarmingDetailTipView bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmingDetailTipView)bind(component, view, R.layout.farming_detail_tipinfo);
  }
}
