/*
 * Abstract binding for bottom_pop_share_contract_email_can_copy, which exposes no view fields. The
 * two-argument and one-argument inflate calls fill in the default DataBindingComponent and pass
 * down to inflateInternal with this layout id. bind attaches a binding to a view already inflated
 * from the same layout.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.archives.R;

/**
 * Binding for bottom_pop_share_contract_email_can_copy.
 */
public abstract class BottomPopShareContractEmailCanCopyBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected BottomPopShareContractEmailCanCopyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomPopShareContractEmailCanCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopShareContractEmailCanCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, which then must not be null.
    return ViewDataBinding.<BottomPopShareContractEmailCanCopyBinding>inflateInternal(inflater, R.layout.bottom_pop_share_contract_email_can_copy, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPopShareContractEmailCanCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopShareContractEmailCanCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root has no layout params until the caller attaches it.
    return ViewDataBinding.<BottomPopShareContractEmailCanCopyBinding>inflateInternal(inflater, R.layout.bottom_pop_share_contract_email_can_copy, null, false, component);
  }

  public static BottomPopShareContractEmailCanCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPopShareContractEmailCanCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to this type to hold.
    return (BottomPopShareContractEmailCanCopyBinding)bind(component, view, R.layout.bottom_pop_share_contract_email_can_copy);
  }
}
