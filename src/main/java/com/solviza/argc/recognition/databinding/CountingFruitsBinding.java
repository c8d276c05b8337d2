/*
 * Abstract binding for the ai_activity_counting_fruit_results layout that exposes four views: an
 * app bar, a guideline view, an image and a FrameLayout named root. It has no bound variables, so
 * callers only inflate or bind it and then use the view fields directly.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.recognition.R;
import com.solviza.recognition.widget.AppBarTitle;

public abstract class CountingFruitsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appBar;

  @NonNull
  public final View guideline1;

  @NonNull
  public final ImageView image;

  /**
   * A view from the layout named root, which is separate from the binding's own root view returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout root;

  protected CountingFruitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appBar, View guideline1, ImageView image, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.guideline1 = guideline1;
    this.image = image;
    this.root = root;
  }

  @NonNull
  public static CountingFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent installed in DataBindingUtil, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountingFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<CountingFruitsBinding>inflateInternal(inflater, R.layout.ai_activity_counting_fruit_results, root, attachToRoot, component);
  }

  @NonNull
  public static CountingFruitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountingFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a view hierarchy.
    return ViewDataBinding.<CountingFruitsBinding>inflateInternal(inflater, R.layout.ai_activity_counting_fruit_results, null, false, component);
  }

  public static CountingFruitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CountingFruitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from the counting fruit results layout; the
    // layout id selects the binding class.
    return (CountingFruitsBinding)bind(component, view, R.layout.ai_activity_counting_fruit_results);
  }
}
