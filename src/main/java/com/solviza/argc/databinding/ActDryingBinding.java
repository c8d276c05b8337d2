/*
 * Exposes the views of the act_drying layout as final fields, together with one bindable click
 * listener whose setter a subclass must supply. Four fields are nested bindings for included title
 * layouts, so their inner views are reached through those objects. Three fields are
 * GrowthInputItemView rows. The static inflate and bind methods create or attach a binding for
 * R.layout.act_drying through ViewDataBinding, falling back to the default binding component when
 * none is passed.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.view.GrowthInputItemView;

public abstract class ActDryingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * A binding of its own for an included layout; reach its views through this object, not directly
   * from the root.
   */
  @NonNull
  public final ItemGrowthTitleBinding tvBasicTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvGrowthObserveTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvNoteTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final FrameLayout vgStoreContainer;

  /**
   * The three GrowthInputItemView rows are custom views held as they were found in the hierarchy;
   * this class only exposes them.
   */
  @NonNull
  public final GrowthInputItemView viewCreator;

  @NonNull
  public final GrowthInputItemView viewDate;

  @NonNull
  public final GrowthInputItemView viewLand;

  /**
   * Read by getOnClickListener, and marked bindable so property-change observers are told of
   * updates.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActDryingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnDelete, TextView btnSubmit, EditText etRemark,
      RecyclerView rvPictures, NestedScrollView svContent, ConstraintLayout toolbar,
      ItemGrowthTitleBinding tvBasicTitle, ItemGrowthTitleBinding tvGrowthObserveTitle,
      ItemGrowthTitleBinding tvNoteTitle, ItemGrowthTitleBinding tvRemarkTitle, TextView tvTitle,
      TextView tvWordCount, ConstraintLayout vgContent, FrameLayout vgStoreContainer,
      GrowthInputItemView viewCreator, GrowthInputItemView viewDate, GrowthInputItemView viewLand) {
    // The base constructor runs first. The view references come from the subclass, which located
    // them in the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.rvPictures = rvPictures;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvBasicTitle = tvBasicTitle;
    this.tvGrowthObserveTitle = tvGrowthObserveTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.vgContent = vgContent;
    this.vgStoreContainer = vgStoreContainer;
    this.viewCreator = viewCreator;
    this.viewDate = viewDate;
    this.viewLand = viewLand;
  }

  /**
   * Left to the subclass, which decides how the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDryingBinding>inflateInternal(inflater, R.layout.act_drying, root, attachToRoot, component);
  }

  @NonNull
  public static ActDryingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActDryingBinding>inflateInternal(inflater, R.layout.act_drying, null, false, component);
  }

  public static ActDryingBinding bind(@NonNull View view) {
    // Attaches to an already inflated hierarchy using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDryingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_drying hierarchy for the result to match this type.
    return (ActDryingBinding)bind(component, view, R.layout.act_drying);
  }
}
