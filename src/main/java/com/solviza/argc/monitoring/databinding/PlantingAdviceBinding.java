/*
 * Declares the views and two variables, a MonitoringDetailsViewModel and a click listener, for the
 * planting advice fragment layout. Both setters are abstract, and the subclass decides which views
 * each one reaches. Instances come from the inflate overloads or from bind on an already inflated
 * view. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which reach ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;

/**
 * Binding for argclib_monitoring_fragment_planting_advice.
 */
public abstract class PlantingAdviceBinding extends ViewDataBinding {
  /**
   * Held for the caller. PlantingAdviceBindingImpl sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * PlantingAdviceBindingImpl gives this view and tvIrrigationScheme the same mOnClick listener. A
   * shared listener must tell them apart by the view it receives.
   */
  @NonNull
  public final TextView tvFertilizationPrescription;

  @NonNull
  public final TextView tvIrrigationScheme;

  /**
   * Found by id only. No binding expression writes to it.
   */
  @NonNull
  public final LinearLayout vgButtons;

  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected PlantingAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvFertilizationPrescription, TextView tvIrrigationScheme, LinearLayout vgButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvFertilizationPrescription = tvFertilizationPrescription;
    this.tvIrrigationScheme = tvIrrigationScheme;
    this.vgButtons = vgButtons;
  }

  /**
   * In PlantingAdviceBindingImpl this only sets bit 0x1, which executeBindings does not test.
   * Setting it alone therefore changes no view.
   */
  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null clears the listener on both text views at the next rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PlantingAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantingAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlantingAdviceBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_planting_advice, root, attachToRoot, component);
  }

  @NonNull
  public static PlantingAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantingAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<PlantingAdviceBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_planting_advice, null, false, component);
  }

  public static PlantingAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlantingAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout to this type.
    return (PlantingAdviceBinding)bind(component, view, R.layout.argclib_monitoring_fragment_planting_advice);
  }
}
