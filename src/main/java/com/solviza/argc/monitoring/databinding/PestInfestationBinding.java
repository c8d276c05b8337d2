/*
 * Gives typed access to the views of the pest layout argclib_monitoring_view_layout_pest: a
 * shadowed card, a title, two RecyclerViews, a proposal text and a diagnosis container, among
 * others. Callers get an instance in one of two ways: an inflate overload inflates the layout, or
 * bind wraps a root that was already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). A subclass fills the final view
 * fields once, through the protected constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleView;

/**
 * 虫情相关
 */
public abstract class PestInfestationBinding extends ViewDataBinding {

  @NonNull
  public final ShadowLayout cardViewPestsView2;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final LinearLayout diagnosisLayout;

  @NonNull
  public final FrameLayout e1;

  @NonNull
  public final TextView e2;

  @NonNull
  public final View e3;

  @NonNull
  public final RecyclerView insectInfestationList;

  @NonNull
  public final TextView tvProposal;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Receives the views in a fixed order from the concrete subclass. Swapping two arguments of the
   * same type, such as the two RecyclerViews or the two TextViews, would still compile but would
   * point the fields at the wrong views.
   */
  protected PestInfestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardViewPestsView2, RecyclerView dayList, LinearLayout diagnosisLayout,
      FrameLayout e1, TextView e2, View e3,
      RecyclerView insectInfestationList, TextView tvProposal, TitleView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPestsView2 = cardViewPestsView2;
    this.dayList = dayList;
    this.diagnosisLayout = diagnosisLayout;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.insectInfestationList = insectInfestationList;
    this.tvProposal = tvProposal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PestInfestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against any container. Use the three-argument overload when the view goes into a
    // list or a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PestInfestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PestInfestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater. With attachToRoot true the
    // view is added to root immediately, and the binding still refers to the layout's own root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_view_layout_pest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PestInfestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_view_layout_pest, null, false, component);
  }

  public static PestInfestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PestInfestationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PestInfestationBinding)bind(component, view, R.layout.argclib_monitoring_view_layout_pest);
  }
}
