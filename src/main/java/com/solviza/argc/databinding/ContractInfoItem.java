/*
 * Defines the binding for item_contract_info_list, a row with a name text view and a content text
 * view. It holds four bindable values: name text, name color, a name icon and content text. Their
 * getters return the stored fields, and the setters are abstract, left to the implementing class,
 * which flags each change for rebinding. Static inflate and bind helpers create or attach the
 * binding, forwarding DataBindingUtil's default component when none is given.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for item_contract_info_list.
 */
public abstract class ContractInfoItem extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * A color int applied as the name's text color; it stays 0 until set.
   */
  @Bindable
  protected int mNameColor;

  /**
   * A drawable shown at the left of the name text; null shows none.
   */
  @Bindable
  protected Drawable mNameIcon;

  @Bindable
  protected String mContent;

  protected ContractInfoItem(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setNameColor(int nameColor);

  public int getNameColor() {
    return mNameColor;
  }

  public abstract void setNameIcon(@Nullable Drawable nameIcon);

  @Nullable
  public Drawable getNameIcon() {
    return mNameIcon;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ContractInfoItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractInfoItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contract_info_list against root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ContractInfoItem>inflateInternal(inflater, R.layout.item_contract_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContractInfoItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractInfoItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContractInfoItem>inflateInternal(inflater, R.layout.item_contract_info_list, null, false, component);
  }

  public static ContractInfoItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractInfoItem bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_contract_info_list.
    return (ContractInfoItem)bind(component, view, R.layout.item_contract_info_list);
  }
}
