/*
 * Declares a binding for the weather feedback layout. It holds a final reference to each view in
 * that layout, including six nested item bindings, plus two bindable variables: a host fragment
 * and a selected index. Setters are abstract so a subclass decides how a change is queued for
 * rebinding, while getters just return the stored fields. Every static inflate and bind overload
 * resolves to the same layout resource, and the shorter overloads supply the default binding
 * component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherFeedBackFragment;

public abstract class WeatherFeedBackView extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView close;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final ConstraintLayout expand;
  @NonNull
  public final RadioButton rbNo;
  @NonNull
  public final RadioButton rbYes;
  @NonNull
  public final RadioGroup rg;
  @NonNull
  public final TextView selTitle;
  @NonNull
  public final Button submit;
  @NonNull
  public final TextView title;
  @NonNull
  public final WeatherFeedbackItem weather1;
  @NonNull
  public final WeatherFeedbackItem weather11;
  @NonNull
  public final WeatherFeedbackItem weather12;
  @NonNull
  public final WeatherFeedbackItem weather13;
  @NonNull
  public final WeatherFeedbackItem weather2;
  @NonNull
  public final WeatherFeedbackItem weather3;
  // variables
  @Bindable
  protected WeatherFeedBackFragment mHost;
  /**
   * Index of the chosen weather item. The subclass's binding pass treats 1 to 6 as one of the six
   * items and any value of 0 or less as no selection, which also disables submit.
   */
  @Bindable
  protected int mSelectIndex;

  /**
   * Receives views the subclass has already mapped from the layout. The count passed to the base
   * class is the number of observed local fields; the subclass passes 6, one per nested item
   * binding.
   */
  protected WeatherFeedBackView(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close, View divider1, View divider2, ConstraintLayout expand, RadioButton rbNo
      , RadioButton rbYes, RadioGroup rg, TextView selTitle, Button submit, TextView title
      , WeatherFeedbackItem weather1, WeatherFeedbackItem weather11, WeatherFeedbackItem weather12
      , WeatherFeedbackItem weather13, WeatherFeedbackItem weather2, WeatherFeedbackItem weather3
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.expand = expand;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.selTitle = selTitle;
    this.submit = submit;
    this.title = title;
    this.weather1 = weather1;
    this.weather11 = weather11;
    this.weather12 = weather12;
    this.weather13 = weather13;
    this.weather2 = weather2;
    this.weather3 = weather3;
  }
  /**
   * Implementations store the host and schedule a rebind. The subclass's click handling calls back
   * into this host.
   */
  public abstract void setHost(@Nullable WeatherFeedBackFragment Host);
  @Nullable
  public WeatherFeedBackFragment getHost() {
    return mHost;
  }
  /**
   * Implementations store the index, notify observers of the property and schedule a rebind that
   * recomputes item selection and the submit state.
   */
  public abstract void setSelectIndex(int selectIndex);
  public int getSelectIndex() {
    return mSelectIndex;
  }
  /**
   * Inflates with the default binding component; attachToRoot decides whether the new views are
   * added to root.
   */
  @NonNull
  public static WeatherFeedBackView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static WeatherFeedBackView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static WeatherFeedBackView inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (WeatherFeedBackView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_fragment_weather_feedback, null, false, bindingComponent);
  }
  /**
   * Every other inflate overload ends here, always naming the feedback layout resource.
   */
  @Deprecated
  @NonNull
  public static WeatherFeedBackView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WeatherFeedBackView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_fragment_weather_feedback, root, attachToRoot, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from the feedback layout, using the default component.
   */
  public static WeatherFeedBackView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The base bind call is given the feedback layout id so it builds the matching binding for that
   * view.
   */
  @Deprecated
  public static WeatherFeedBackView bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WeatherFeedBackView)bind(bindingComponent, view, R.layout.argclib_weather_fragment_weather_feedback);
  }
}
