/*
 * Declares the binding type for the range_data layout, exposing the calendar picker, a prompt
 * TextView, cancel and OK TextViews, and a close ImageView. It holds no bindable variables. The
 * static bind and inflate overloads pass that layout id to the library and cast what it returns,
 * while a subclass fills the fields through the protected constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.solviza.argc.R;

public abstract class RangeDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final TextView ivCancelAction;

  @NonNull
  public final ImageView ivCloseAction;

  @NonNull
  public final TextView ivOkAction;

  @NonNull
  public final TextView tvRangeDatePrompt;

  protected RangeDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView, TextView ivCancelAction, ImageView ivCloseAction,
      TextView ivOkAction, TextView tvRangeDatePrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivCancelAction = ivCancelAction;
    this.ivCloseAction = ivCloseAction;
    this.ivOkAction = ivOkAction;
    this.tvRangeDatePrompt = tvRangeDatePrompt;
  }

  public static RangeDatePickerBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil, like the other non-deprecated
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library produced a binding for range_data, which the layout id
    // passed here selects.
    return (RangeDatePickerBinding)bind(component, view, R.layout.range_data);
  }

  @NonNull
  public static RangeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RangeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to inflateInternal, so attachToRoot set to true adds
    // the inflated view to root.
    return (RangeDatePickerBinding)inflateInternal(inflater, R.layout.range_data, root, attachToRoot, component);
  }

  @NonNull
  public static RangeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RangeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RangeDatePickerBinding)inflateInternal(inflater, R.layout.range_data, null, false, component);
  }
}
