/*
 * Fills the weather alert item views from a WeatherAlert. The constructor maps the layout's views
 * into a seven-slot array, stores them, and calls invalidateAll so the first pass binds
 * everything. setWeatherAlert and invalidateAll each set a bit in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads the alert
 * once, and pushes text, visibility, background, icon and formatted time to the views through the
 * binding adapters.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.bean.WeatherAlert;

public class WeatherAlertItemViewImpl extends WeatherAlertItemView {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with IDs get fixed slots 5 and 6 in the bindings array, the same indexes the private
    // constructor reads them from.
    sViewsWithIds.put(R.id.titleRoot, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public WeatherAlertItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indexes 0 through 6, all of which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WeatherAlertItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, so nothing is observed for changes and onFieldChange can return
    // false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.color.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings pass fills every view even if no alert
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; executeBindings tests the mask 0x3, so this bit alone triggers
        // the same full pass as 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 296 is the only variable id routed to setWeatherAlert; any other id returns false so the
    // caller knows nothing was applied.
    if (296 == variableId) {
      setWeatherAlert((WeatherAlert) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setWeatherAlert(@Nullable WeatherAlert WeatherAlert) {
    this.mWeatherAlert = WeatherAlert;
    synchronized(this) {
      // Example: after construction mDirtyFlags is 0x2; this call makes it 0x3 until the next
      // executeBindings resets it to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(296);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a setWeatherAlert arriving during this pass sets a
      // fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.solviza.bean.WeatherAlert weatherAlert = mWeatherAlert;
    java.lang.String stringValueColorText = null;
    boolean booleanVisibleOrGone = false;
    java.lang.String stringValueTypeTitle = null;
    int intColorColor = 0;
    int typtyAlertColor = 0;
    java.lang.String stringValueTime = null;
    java.lang.String stringValueIconUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null alert every value keeps its default: color 0, null texts, null time and null
        // icon URL.
        if (weatherAlert != null) {
          // read weatherAlert.color
          intColorColor = weatherAlert.getColor();
          // read weatherAlert.colorText
          stringValueColorText = weatherAlert.getColorText();
          typtyAlertColor = weatherAlert.getColor();
          // read weatherAlert.time
          stringValueTime = weatherAlert.getTime();
          // read weatherAlert.iconUrl
          stringValueIconUrl = weatherAlert.getIconUrl();
          // read weatherAlert.typeTitle
          stringValueTypeTitle = weatherAlert.getTypeTitle();
        }


        // read (weatherAlert.color != 0)
        booleanVisibleOrGone = (typtyAlertColor) != (0);
        // read (weatherAlert.typeTitle) + (\u9884\u8b66)
        stringValueTypeTitle = (stringValueTypeTitle) == null ? null : (stringValueTypeTitle) + ("\u9884\u8b66");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solviza.binding.BindingAdapters.visibleOrGone(this.color, booleanVisibleOrGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, stringValueColorText);
      // The alert color also becomes the background color argument for the color label's shape;
      // the remaining numbers go to the adapter unchanged.
      com.solviza.binding.BindingAdapters.setViewBackgroundShape(this.color, intColorColor, 4, 0, 0);
      // WeatherAlert.getDefaultIconUrl() is passed to the adapter alongside the alert's own URL,
      // which may be null.
      com.solviza.binding.BindingAdapters.setImg(this.icon, stringValueIconUrl, false, 4, com.solviza.bean.WeatherAlert.getDefaultIconUrl());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueTypeTitle);
      // The raw time string is handed to dateFormat with the display pattern yyyy-MM-dd HH:mm.
      com.solviza.binding.BindingAdapters.dateFormat(this.time, stringValueTime, 0L, "yyyy-MM-dd HH:mm");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weatherAlert
      flag 1 (0x2L): null
    flag mapping end*/
}
