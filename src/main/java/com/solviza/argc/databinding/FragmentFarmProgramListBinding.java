/*
 * Gives typed access to the single X5WebView in the fragment_farm_program_list layout, by
 * inflating that layout or by binding an existing view tree. The short inflate and bind overloads
 * forward DataBindingUtil's default component to the deprecated component-taking overloads, and
 * those call into ViewDataBinding. The concrete subclass created there passes the web view to the
 * protected constructor, which stores it in the public final field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class FragmentFarmProgramListBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so the reference stays valid for as long as the binding lives.
   */
  @NonNull
  public final X5WebView webView;

  protected FragmentFarmProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentFarmProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFarmProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFarmProgramListBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout. The lookup goes by this layout's id in
    // the component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFarmProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the explicit type argument types the returned binding.
    return ViewDataBinding.<FragmentFarmProgramListBinding>inflateInternal(inflater, R.layout.fragment_farm_program_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFarmProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentFarmProgramListBinding>inflateInternal(inflater, R.layout.fragment_farm_program_list, null, false, component);
  }

  @Deprecated
  public static FragmentFarmProgramListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_farm_program_list.
    return (FragmentFarmProgramListBinding)bind(component, view, R.layout.fragment_farm_program_list);
  }
}
