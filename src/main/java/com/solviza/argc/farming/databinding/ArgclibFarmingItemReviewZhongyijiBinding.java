/*
 * The bind methods attach to a view already inflated from argclib_farming_item_review_zhongyiji,
 * while the inflate methods create that layout first. Both return the instance data binding builds
 * for the layout, cast to this type. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent(), so every call ends in one of the deprecated forms that
 * take a component.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.DrugsBean;

/**
 * Base for the item_review_zhongyiji layout. It holds the view references and the drugsBean
 * variable, while ArgclibFarmingItemReviewZhongyijiBindingImpl keeps the dirty flags and writes the text.
 */
public abstract class ArgclibFarmingItemReviewZhongyijiBinding extends ViewDataBinding {
  /**
   * barrier, centerline and line1 are layout-only views: the subclass finds them by id and binds
   * no data to them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline centerline;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageValue;

  /**
   * Holds the last value passed to the subclass's setDrugsBean. getDrugsBean returns it as stored,
   * which is null before any set.
   */
  @Bindable
  protected DrugsBean mDrugsBean;

  protected ArgclibFarmingItemReviewZhongyijiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline centerline, View line1, TextView tvName, TextView tvNameValue,
      TextView tvUsage, TextView tvUsageValue) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.centerline = centerline;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvUsage = tvUsage;
    this.tvUsageValue = tvUsageValue;
  }

  public abstract void setDrugsBean(@Nullable DrugsBean drugsBean);

  @Nullable
  public DrugsBean getDrugsBean() {
    return mDrugsBean;
  }

  public static ArgclibFarmingItemReviewZhongyijiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingItemReviewZhongyijiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from argclib_farming_item_review_zhongyiji, since that
    // layout id is what the binding is looked up by.
    return (ArgclibFarmingItemReviewZhongyijiBinding)bind(component, view, R.layout.argclib_farming_item_review_zhongyiji);
  }

  @NonNull
  public static ArgclibFarmingItemReviewZhongyijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingItemReviewZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout params for the inflated root view, and
    // attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingItemReviewZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ArgclibFarmingItemReviewZhongyijiBinding)inflateInternal(inflater, R.layout.argclib_farming_item_review_zhongyiji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingItemReviewZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes are not resolved against one, and the view
    // is left unattached.
    return (ArgclibFarmingItemReviewZhongyijiBinding)inflateInternal(inflater, R.layout.argclib_farming_item_review_zhongyiji, null, false, component);
  }
}
