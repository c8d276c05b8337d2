/*
 * Gives typed access to a Banner and two text views of the item_details_of_pests_and_diseases
 * layout, with static ways to obtain them. The inflate overloads build the view tree from that
 * layout, and the bind overloads wrap one already built. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated versions.
 * ItemPestsAndDiseasesBindingImpl fills the final fields once through the protected constructor,
 * and they never change after that.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;
import com.youth.banner.Banner;

/**
 * Binding for item_details_of_pests_and_diseases.
 */
public abstract class ItemPestsAndDiseasesBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The Banner type comes from the com.youth.banner library, so the matching view in the layout
   * must be that class or the subclass's cast fails.
   */
  protected ItemPestsAndDiseasesBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPestsAndDiseasesBinding>inflateInternal(inflater, R.layout.item_details_of_pests_and_diseases, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPestsAndDiseasesBinding>inflateInternal(inflater, R.layout.item_details_of_pests_and_diseases, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, the same one the non-deprecated inflate
   * overloads use.
   */
  public static ItemPestsAndDiseasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPestsAndDiseasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPestsAndDiseasesBinding)bind(component, view, R.layout.item_details_of_pests_and_diseases);
  }
}
