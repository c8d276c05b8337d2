/*
 * Gives typed access to a LinearLayout named symptom and a title text view of the
 * item_root_details_of_pests_and_diseases layout, with static ways to obtain them. The inflate
 * overloads create that layout, and the bind overloads wrap a tree already created. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * protected constructor sets both final fields once, and ItemRootPestsAndDiseasesBindingImpl is
 * what calls it.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for item_root_details_of_pests_and_diseases.
 */
public abstract class ItemRootPestsAndDiseasesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout symptom;

  @NonNull
  public final TextView tvTitle;

  /**
   * symptom is typed as a LinearLayout, so the subclass casts its slot to that class before
   * passing it in.
   */
  protected ItemRootPestsAndDiseasesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout symptom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptom = symptom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRootPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRootPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same root argument supplies layout parameters and, when attachToRoot is true, is also
    // the parent that receives the view.
    return ViewDataBinding.<ItemRootPestsAndDiseasesBinding>inflateInternal(inflater, R.layout.item_root_details_of_pests_and_diseases, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRootPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRootPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRootPestsAndDiseasesBinding>inflateInternal(inflater, R.layout.item_root_details_of_pests_and_diseases, null, false, component);
  }

  public static ItemRootPestsAndDiseasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRootPestsAndDiseasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRootPestsAndDiseasesBinding)bind(component, view, R.layout.item_root_details_of_pests_and_diseases);
  }
}
