/*
 * Declares a binding for one weather feedback item layout with four bindable values: a selected
 * flag, a name, a drawable and a click listener. Getters return the stored fields, while setters
 * are abstract so a subclass handles storing and rebinding. The parent feedback binding sets all
 * four during its passes: the last three once on its initial pass, and the selected flag whenever
 * its index changes. Every static inflate and bind overload resolves to the same item layout, and
 * the short forms fill in the default binding component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class WeatherFeedbackItem extends ViewDataBinding {
  // variables
  @Bindable
  protected boolean mIsSelected;
  @Bindable
  protected String mName;
  @Bindable
  protected android.graphics.drawable.Drawable mDrawable;
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected WeatherFeedbackItem(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The parent supplies an icon loaded through AppCompatResources, once per initial pass.
   */
  public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable);
  @Nullable
  public android.graphics.drawable.Drawable getDrawable() {
    return mDrawable;
  }
  /**
   * In the parent, each item's listener carries a distinct source id from 1 to 6, which becomes
   * the selected index on click.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
  public abstract void setName(@Nullable String Name);
  @Nullable
  public String getName() {
    return mName;
  }
  /**
   * The parent passes true to at most one item, the one whose position matches its selectIndex;
   * every item gets false when the index is 0.
   */
  public abstract void setIsSelected(boolean isSelected);
  public boolean getIsSelected() {
    return mIsSelected;
  }
  /**
   * Inflates with the default binding component; attachToRoot decides whether the item views join
   * root.
   */
  @NonNull
  public static WeatherFeedbackItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WeatherFeedbackItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WeatherFeedbackItem inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // view.
    return (WeatherFeedbackItem)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_view_weather_feedback_item, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static WeatherFeedbackItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WeatherFeedbackItem)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_view_weather_feedback_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Binds an already inflated item view with the default component; the view must come from the
   * item layout.
   */
  public static WeatherFeedbackItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WeatherFeedbackItem bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WeatherFeedbackItem)bind(bindingComponent, view, R.layout.argclib_weather_view_weather_feedback_item);
  }
}
