/*
 * Declares the views and bindable values of the problem list item layout. The edit field, date
 * row, two images, date text and index text are exposed as final fields. It holds four bindable
 * values: a Problem bean and three ints for type, index and count. Each has an abstract setter
 * that the concrete binding implements to store the value and schedule a view update. The static
 * inflate and bind methods resolve this layout through the data binding library and return the
 * binding mapped to it.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.Problem;

/**
 * Binding for argclib_monitoring_item_problem.
 */
public abstract class ProblemChildNodeThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText argclibMonitoringEdittext;

  @NonNull
  public final LinearLayout clDate;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  /**
   * The concrete binding reads it to fill the edit field and also writes the user's edits back
   * into it; with a null bean those edits are not stored.
   */
  @Bindable
  protected Problem mBean;

  /**
   * Primitive ints start at 0 until their setter runs.
   */
  @Bindable
  protected int mType;

  /**
   * Zero-based position. The concrete binding shows it plus one, so index 0 is displayed as 1.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected int mCount;

  /**
   * Each view arrives already resolved from the mapped bindings array and is kept in its final
   * field for direct access.
   */
  protected ProblemChildNodeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText argclibMonitoringEdittext, LinearLayout clDate, ImageView ivDel, ImageView ivImg, TextView tvDate, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringEdittext = argclibMonitoringEdittext;
    this.clDate = clDate;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
  }

  public abstract void setBean(@Nullable Problem bean);

  @Nullable
  public Problem getBean() {
    return mBean;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ProblemChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the problem item layout; the result is cast to this binding type.
    return ViewDataBinding.<ProblemChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ProblemChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item's root is returned detached.
    return ViewDataBinding.<ProblemChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_problem, null, false, component);
  }

  public static ProblemChildNodeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProblemChildNodeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the problem item layout before the cast.
    return (ProblemChildNodeThreeBinding)bind(component, view, R.layout.argclib_monitoring_item_problem);
  }
}
