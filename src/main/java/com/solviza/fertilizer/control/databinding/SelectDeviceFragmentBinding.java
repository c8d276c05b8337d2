/*
 * Gives typed access to the device-selection fragment layout. The layout holds selectedListView
 * and toBeSelectedListView, each with its own TitleView, inside a NestedScrollView, plus a bottom
 * LinearLayout with an add IconButton. The binding also carries one bindable string, the name,
 * from which the subclass builds both section titles. Instances come from inflate, which inflates
 * control_fragment_select_device, or from bind on a view of that layout that already exists.
 * setName is abstract so that the subclass can mark its dirty bit and schedule a rebind, while
 * getName only reads the stored field.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.IconButton;
import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;

public abstract class SelectDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IconButton btnAdd;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final TitleView selectedTitle;

  @NonNull
  public final RecyclerView toBeSelectedListView;

  @NonNull
  public final TitleView toBeSelectedTitle;

  /**
   * Holds the last value passed to setName, which may be null. The binding pass reads it directly;
   * it is not an observable field, so changing it by any route other than setName does not update
   * the titles.
   */
  @Bindable
  protected String mName;

  protected SelectDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton btnAdd, LinearLayout llBottomView, NestedScrollView scrollView,
      RecyclerView selectedListView, TitleView selectedTitle, RecyclerView toBeSelectedListView,
      TitleView toBeSelectedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.llBottomView = llBottomView;
    this.scrollView = scrollView;
    this.selectedListView = selectedListView;
    this.selectedTitle = selectedTitle;
    this.toBeSelectedListView = toBeSelectedListView;
    this.toBeSelectedTitle = toBeSelectedTitle;
  }

  /**
   * Implementations must store the value and request a rebind, otherwise the two titles keep their
   * old text.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static SelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, or with attachToRoot false, the returned view tree is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_fragment_select_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_fragment_select_device, null, false, component);
  }

  public static SelectDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to control_fragment_select_device for the cast to hold.
    return (SelectDeviceFragmentBinding)bind(component, view, R.layout.control_fragment_select_device);
  }
}
