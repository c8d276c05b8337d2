/*
 * Exposes the views of the page_agrotechnique_show_list layout as typed fields of a data-binding
 * object: a radio group, four radio buttons and a NoScrollViewPager. Every static bind and inflate
 * overload ends in a ViewDataBinding helper with this layout id. Overloads that take no component
 * pass DataBindingUtil's default one. PageAgrotechniqueShowListBindingImpl is the concrete
 * subclass that fills these fields from the mapped view array.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.NoScrollViewPager;

public abstract class PageAgrotechniqueShowListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCorn;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbRice;

  @NonNull
  public final RadioButton rbWheat;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final NoScrollViewPager vpShow;

  /**
   * Called by the concrete subclass once the layout is mapped. Each view argument is stored as
   * given, and _localFieldCount tells the base class how many observable fields it must track.
   */
  protected PageAgrotechniqueShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCorn, RadioButton rbOther, RadioButton rbRice, RadioButton rbWheat,
      RadioGroup rgTab, NoScrollViewPager vpShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCorn = rbCorn;
    this.rbOther = rbOther;
    this.rbRice = rbRice;
    this.rbWheat = rbWheat;
    this.rgTab = rgTab;
    this.vpShow = vpShow;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static PageAgrotechniqueShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAgrotechniqueShowListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base helper with this layout's id, which builds or returns the binding for
    // the given root view.
    return (PageAgrotechniqueShowListBinding)bind(component, view, R.layout.page_agrotechnique_show_list);
  }

  @NonNull
  public static PageAgrotechniqueShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageAgrotechniqueShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAgrotechniqueShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<PageAgrotechniqueShowListBinding>inflateInternal(inflater, R.layout.page_agrotechnique_show_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageAgrotechniqueShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<PageAgrotechniqueShowListBinding>inflateInternal(inflater, R.layout.page_agrotechnique_show_list, null, false, component);
  }
}
