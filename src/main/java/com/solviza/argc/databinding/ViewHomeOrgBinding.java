/*
 * A typed handle to the view_home_org layout. It exposes the ivMapCenter image and the root
 * ConstraintLayout, plus two bindable variables: a click listener and a MapperOrg. The setters are
 * abstract so the concrete binding can flag changes and schedule a rebind, while the getters
 * return the protected fields unchanged. inflate creates the layout and bind wraps an existing
 * view; the overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.MapperOrg;

public abstract class ViewHomeOrgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMapCenter;

  /**
   * The root of the layout. The concrete binding sets mOnClickListener on it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setOrg is called; getOrg returns it as is.
   */
  @Bindable
  protected MapperOrg mOrg;

  protected ViewHomeOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMapCenter, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapCenter = ivMapCenter;
    this.rootView = rootView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOrg(@Nullable MapperOrg org);

  @Nullable
  public MapperOrg getOrg() {
    return mOrg;
  }

  @NonNull
  public static ViewHomeOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate overload ends here, with R.layout.view_home_org.
    return ViewDataBinding.<ViewHomeOrgBinding>inflateInternal(inflater, R.layout.view_home_org, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewHomeOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ViewHomeOrgBinding>inflateInternal(inflater, R.layout.view_home_org, null, false, bindingComponent);
  }

  public static ViewHomeOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeOrgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from view_home_org.
    return (ViewHomeOrgBinding)bind(bindingComponent, view, R.layout.view_home_org);
  }
}
