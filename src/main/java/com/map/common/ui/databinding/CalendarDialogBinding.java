/*
 * Declares the typed binding for the bottom calendar dialog layout. It holds the layout's views as
 * final fields and three bindable variables: the date and year texts as observable strings and one
 * click listener. It also offers static entry points that inflate the layout or bind an existing
 * view through DataBindingUtil. The setters are abstract; CalendarDialogBindingImpl implements
 * them and copies the values onto the views.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.map.common.ui.R;
import com.map.common.ui.dialog.DialogTitle;
import com.solviza.calendarview.CalendarView;

/**
 * Binding for ui_lib_layout_dialog_bottom_calendar.
 */
public abstract class CalendarDialogBinding extends ViewDataBinding {
  /**
   * The view fields are marked non-null and assigned once, by the constructor.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final DialogTitle dialogTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout yearBar;

  /**
   * The variable fields are written by the subclass setters; the getters return them as they are,
   * null until set.
   */
  @Bindable
  protected ObservableField<String> mDate;

  @Bindable
  protected ObservableField<String> mYear;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observables the binding watches. The subclass passes 2, one
   * for date and one for year.
   */
  protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, DialogTitle dialogTitle, TextView tvDate, TextView tvHint, LinearLayout yearBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dialogTitle = dialogTitle;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.yearBar = yearBar;
  }

  /**
   * Setting date or year also makes the binding observe that field, so a later set() on the field
   * refreshes the view without another setDate or setYear.
   */
  public abstract void setDate(@Nullable ObservableField<String> date);

  @Nullable
  public ObservableField<String> getDate() {
    return mDate;
  }

  public abstract void setYear(@Nullable ObservableField<String> year);

  @Nullable
  public ObservableField<String> getYear() {
    return mYear;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ui_lib_layout_dialog_bottom_calendar and builds the binding for it. When
    // attachToRoot is false, the parent only supplies layout params and the caller adds the root
    // view itself.
    return ViewDataBinding.<CalendarDialogBinding>inflateInternal(inflater, R.layout.ui_lib_layout_dialog_bottom_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params until the caller adds it somewhere.
    return ViewDataBinding.<CalendarDialogBinding>inflateInternal(inflater, R.layout.ui_lib_layout_dialog_bottom_calendar, null, false, component);
  }

  public static CalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this same layout.
    return (CalendarDialogBinding)bind(component, view, R.layout.ui_lib_layout_dialog_bottom_calendar);
  }
}
