/*
 * Base binding for the land-created dialog. It holds the title and the two tip text views. Its
 * static inflate and bind methods create a binding for that one layout or attach one to it, using
 * the default binding component unless one is passed in.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.land.creator.R;

/**
 * Binding for argclib_landcreator_dialog_land_create_success.
 */
public abstract class LandCreateSuccessView extends ViewDataBinding {
  @NonNull
  public final TextView landTipAgain;

  @NonNull
  public final TextView landTipClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation passes 0 for _localFieldCount, since this binding watches no observable
   * fields.
   */
  protected LandCreateSuccessView(Object _bindingComponent, View _root, int _localFieldCount, TextView landTipAgain, TextView landTipClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landTipAgain = landTipAgain;
    this.landTipClose = landTipClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LandCreateSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandCreateSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the plain overloads route to them with
    // the default component.
    return ViewDataBinding.<LandCreateSuccessView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_land_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static LandCreateSuccessView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandCreateSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is inflated detached, so the layout params on the layout's
    // root are not applied.
    return ViewDataBinding.<LandCreateSuccessView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_land_create_success, null, false, component);
  }

  public static LandCreateSuccessView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandCreateSuccessView bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes the view came from
    // it.
    return (LandCreateSuccessView)bind(component, view, R.layout.argclib_landcreator_dialog_land_create_success);
  }
}
