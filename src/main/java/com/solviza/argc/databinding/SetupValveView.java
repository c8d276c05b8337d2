/*
 * Binds the valve setup screen's layout to views and data, for both adding a new valve and editing
 * one. The final fields hold the layout's buttons, the valve-id field, the labels and the toolbar,
 * and are set once in the constructor. Four bindable values drive the screen: edit mode, host
 * activity, shared click listener and the valve itself. Their setters are abstract, so a concrete
 * subclass has to store each value and schedule a rebind, while the getters here just return the
 * stored fields. The static `inflate` and `bind` methods all inflate or bind the `act_setup_valve`
 * layout, and the short overloads pass the default binding component.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Valve;

public abstract class SetupValveView extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddGroup;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnValveGroup;

  @NonNull
  public final EditText etValveId;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvValveGroupLabel;

  @NonNull
  public final TextView tvValveIdLabel;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Boolean mEdit;

  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Valve mValve;

  /**
   * `_localFieldCount` goes straight to `ViewDataBinding` and tells it how many observable fields
   * to track. Every other argument must be the already-resolved view for the matching final field.
   */
  protected SetupValveView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddGroup, ImageButton btnBack, TextView btnDelete, TextView btnSubmit,
      TextView btnValveGroup, EditText etValveId, ImageView ivDropDown, ConstraintLayout toolbar,
      TextView tvValveGroupLabel, TextView tvValveIdLabel, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGroup = btnAddGroup;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.btnValveGroup = btnValveGroup;
    this.etValveId = etValveId;
    this.ivDropDown = ivDropDown;
    this.toolbar = toolbar;
    this.tvValveGroupLabel = tvValveGroupLabel;
    this.tvValveIdLabel = tvValveIdLabel;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must store `host` in `mHost`, because `getHost` reads only that field.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must store `valve` in `mValve`. `getValve` returns that same object, so a
   * caller that changes it directly will not cause a redraw.
   */
  public abstract void setValve(@Nullable Valve valve);

  @Nullable
  public Valve getValve() {
    return mValve;
  }

  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return mEdit;
  }

  /**
   * Inflates `act_setup_valve`. With `attachToRoot` false, `root` is used only as a context for
   * the layout and the view is not added to it.
   */
  @NonNull
  public static SetupValveView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetupValveView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from `act_setup_valve`.
   */
  public static SetupValveView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetupValveView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` chooses the concrete binding class from the layout id and returns it, so
    // the cast depends on the layout belonging to this binding.
    return (SetupValveView)ViewDataBinding.<SetupValveView>inflateInternal(inflater, R.layout.act_setup_valve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetupValveView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SetupValveView)ViewDataBinding.<SetupValveView>inflateInternal(inflater, R.layout.act_setup_valve, null, false, component);
  }

  @Deprecated
  public static SetupValveView bind(@NonNull View view, @Nullable Object component) {
    return (SetupValveView)bind(component, view, R.layout.act_setup_valve);
  }
}
