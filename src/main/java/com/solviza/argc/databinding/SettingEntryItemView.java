/*
 * Declares the binding contract for the view_settings_entry_item layout: five view references
 * passed in by a subclass, ten bindable values with getters, and an abstract setter for each
 * value. The getters only return the last value stored in the matching protected field. The static
 * inflate and bind methods get an instance through the data binding library, using either the
 * default binding component or one the caller gives.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class SettingEntryItemView extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unread;

  /**
   * Holds the last value stored for content; getContent returns it unchanged, null included.
   */
  @Bindable
  protected String mContent;

  /**
   * Plain int, so it cannot be null; a subclass decides what 0 means.
   */
  @Bindable
  protected int mContentColor;

  @Bindable
  protected Drawable mEndIcon;

  @Bindable
  protected boolean mHideDivider;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowUnread;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleIcon;

  @Bindable
  protected boolean mUnClickable;

  /**
   * A boxed Boolean, unlike the other boolean values, so it can also be null.
   */
  @Bindable
  protected Boolean mVisibleGone;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The five views arrive already looked
   * up and are kept as final references.
   */
  protected SettingEntryItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView endIcon, ImageView icon, TextView title, ImageView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endIcon = endIcon;
    this.icon = icon;
    this.title = title;
    this.unread = unread;
  }

  /**
   * Each abstract setter pairs with a getter that reads the matching protected field. An
   * implementation must store the value in that field for the getter to see it.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContentColor(int contentColor);

  public int getContentColor() {
    return mContentColor;
  }

  public abstract void setEndIcon(@Nullable Drawable endIcon);

  @Nullable
  public Drawable getEndIcon() {
    return mEndIcon;
  }

  public abstract void setVisibleGone(@Nullable Boolean visibleGone);

  @Nullable
  public Boolean getVisibleGone() {
    return mVisibleGone;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowUnread(boolean showUnread);

  public boolean getShowUnread() {
    return mShowUnread;
  }

  public abstract void setTitleIcon(@Nullable Drawable titleIcon);

  @Nullable
  public Drawable getTitleIcon() {
    return mTitleIcon;
  }

  public abstract void setUnClickable(boolean unClickable);

  public boolean getUnClickable() {
    return mUnClickable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHideDivider(boolean hideDivider);

  public boolean getHideDivider() {
    return mHideDivider;
  }

  @NonNull
  public static SettingEntryItemView inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no root, so the inflated layout gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingEntryItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingEntryItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates view_settings_entry_item and returns its binding typed as this
    // class.
    return ViewDataBinding.<SettingEntryItemView>inflateInternal(inflater, R.layout.view_settings_entry_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingEntryItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingEntryItemView>inflateInternal(inflater, R.layout.view_settings_entry_item, root, attachToRoot, component);
  }

  public static SettingEntryItemView bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingEntryItemView bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of this layout. The explicit cast throws
    // ClassCastException if the binding found is of another type.
    return (SettingEntryItemView)bind(component, view, R.layout.view_settings_entry_item);
  }
}
