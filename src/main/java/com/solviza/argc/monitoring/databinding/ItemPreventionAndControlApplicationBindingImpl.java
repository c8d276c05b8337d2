/*
 * Fills the five text views of one row from a CropPlaceGuideVOListBean: t1 crop place name, t2
 * dosage, t3 application method, t4 safe period, t5 maximum times. A long mDirtyFlags records
 * pending work, bit 0x1 from setBean and bit 0x2 from invalidateAll, and executeBindings,
 * scheduled through requestRebind, takes and clears those bits under the object lock. When either
 * bit is set it reads all five getters from the current bean and writes every text view. The
 * layout has no observable fields, so onFieldChange never causes work.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.bean.pesticides.Pesticides;

public class ItemPreventionAndControlApplicationBindingImpl extends ItemPreventionAndControlApplicationBinding {

  /**
   * No included layouts and no views mapped by id, so mapBindings finds all six views through
   * their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, and either
   * value makes the first pass write all views.
   */
  private long mDirtyFlags = -1L;

  public ItemPreventionAndControlApplicationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the view array: slot 0 is the root LinearLayout and slots 1 to 5 the text
    // views t1 to t5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPreventionAndControlApplicationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags used to find the views are cleared once the views are captured; setRootTag then stores
    // this binding on the root so bind can find it again.
    this.mboundView0.setTag(null);
    this.t1.setTag(null);
    this.t2.setTag(null);
    this.t3.setTag(null);
    this.t4.setTag(null);
    this.t5.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs even if setBean is never called, leaving all
    // five views with empty text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the writers use, so a pending bit set on another
        // thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.bean is accepted; any other id returns false so the caller knows this layout does
    // not use it, and a value of the wrong type throws ClassCastException in the cast.
    if (BR.bean == variableId) {
      setBean((Pesticides.CropPlaceGuideVOListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable Pesticides.CropPlaceGuideVOListBean Bean) {
    // The field is written before the dirty bit is set, so the next pass reads the new bean.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners of BR.bean; requestRebind then schedules
    // executeBindings instead of running it at once.
    notifyPropertyChanged(BR.bean);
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
      // Copying and clearing in one locked step means a setBean arriving during this pass sets a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanSafePeriod = null;
    java.lang.String beanDosage = null;
    java.lang.String beanMaximumTimes = null;
    java.lang.String beanCropPlaceName = null;
    java.lang.String beanApplicationMethod = null;
    com.solviza.argc.monitoring.bean.pesticides.Pesticides.CropPlaceGuideVOListBean bean = mBean;

    // 0x3 covers both bits: flags 0x1 after setBean or 0x2 after invalidateAll both pass, while 0
    // skips all work.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean all five strings stay null and each text view is set to empty text.
            if (bean != null) {
                // read bean.safePeriod
                beanSafePeriod = bean.getSafePeriod();
                // read bean.dosage
                beanDosage = bean.getDosage();
                // read bean.maximumTimes
                beanMaximumTimes = bean.getMaximumTimes();
                // read bean.cropPlaceName
                beanCropPlaceName = bean.getCropPlaceName();
                // read bean.applicationMethod
                beanApplicationMethod = bean.getApplicationMethod();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText compares against the current text and leaves the view
        // alone when they match.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t1, beanCropPlaceName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t2, beanDosage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t3, beanApplicationMethod);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t4, beanSafePeriod);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t5, beanMaximumTimes);
    }
  }
}
