/*
 * Declares the view handles and the PestDetail variable for the pest and disease layout, and
 * leaves setBean to a subclass that refreshes the views. Callers get an instance either by
 * inflating the layout through an inflate overload or by attaching to an already inflated view
 * with bind. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call into ViewDataBinding. The five view fields are final and are
 * set only by the constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.disaster.PestDetail;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for argclib_monitoring_activity_pest_and_disease_program.
 */
public abstract class PestAndDiseaseProgramBinding extends ViewDataBinding {
  /**
   * PestAndDiseaseProgramBindingImpl writes nothing to banner, indicator or lineView. Only tvName
   * and tvContent receive bean values there.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PestDetail mBean;

  protected PestAndDiseaseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CircleIndicator indicator, View lineView, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.lineView = lineView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * PestAndDiseaseProgramBindingImpl stores the bean, marks it dirty and schedules a rebind. Null
   * is accepted and leads to null texts on the next pass.
   */
  public abstract void setBean(@Nullable PestDetail bean);

  @Nullable
  public PestDetail getBean() {
    return mBean;
  }

  @NonNull
  public static PestAndDiseaseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so ordinary callers never handle components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PestAndDiseaseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is returned
    // unattached.
    return ViewDataBinding.<PestAndDiseaseProgramBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_pest_and_disease_program, root, attachToRoot, component);
  }

  @NonNull
  public static PestAndDiseaseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PestAndDiseaseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<PestAndDiseaseProgramBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_pest_and_disease_program, null, false, component);
  }

  public static PestAndDiseaseProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PestAndDiseaseProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one. The cast narrows the base
    // result to this type.
    return (PestAndDiseaseProgramBinding)bind(component, view, R.layout.argclib_monitoring_activity_pest_and_disease_program);
  }
}
