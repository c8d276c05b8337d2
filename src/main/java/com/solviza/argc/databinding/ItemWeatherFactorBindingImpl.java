/*
 * Pushes a WeatherFactor's name, enabled flag and selected flag onto the item's views. A two-bit
 * dirty mask gates the work: setFactor sets 0x1 and invalidateAll sets 0x2, and each then requests
 * a rebind. executeBindings copies and clears the mask under the object's lock, reads the factor
 * when either bit is set, and applies the values to three views. No observable fields are watched,
 * so only setter calls trigger updates.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWeatherFactorBindingImpl extends ItemWeatherFactorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The root ConstraintLayout has no field in the base class, but it still receives the enabled
   * flag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemWeatherFactorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the name text and 2 the check image, matching the casts below;
    // both static tables are null, so no ids or includes are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemWeatherFactorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivCheck.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Forces a first full bind even before any factor is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the initial all-ones mask with the single rebind-all bit.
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
    // 64 is the id that setFactor passes to notifyPropertyChanged; any other id returns false with
    // no effect.
    if (64 == variableId) {
      setFactor((com.solviza.bean.WeatherFactor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFactor(@Nullable com.solviza.bean.WeatherFactor Factor) {
    this.mFactor = Factor;
    synchronized(this) {
      // Locked so that a concurrent executeBindings cannot drop this bit between its copy and its
      // clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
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
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringMFactorName = null;
    boolean mFactorEnabled = false;
    // Read once, so a setFactor call during the pass cannot mix values from two factors.
    com.solviza.bean.WeatherFactor mFactor = this.mFactor;
    boolean mFactorSelected = false;

    // 0x3 covers both the setter bit and the invalidate bit; after setFactor alone the mask is
    // 0x1, and 0x1 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        if (mFactor != null) {
          // read Factor.name
          javaLangStringMFactorName = mFactor.name;
          // read Factor.enabled
          mFactorEnabled = mFactor.enabled;
          // read Factor.selected
          mFactorSelected = mFactor.selected;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solviza.binding.BindingAdapters.enabled(this.ivCheck, mFactorEnabled);
      com.solviza.binding.BindingAdapters.selected(this.ivCheck, mFactorSelected);
      // The row root and the check image share the enabled flag, while selected applies only to
      // the image.
      com.solviza.binding.BindingAdapters.enabled(this.mboundView0, mFactorEnabled);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringMFactorName);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
