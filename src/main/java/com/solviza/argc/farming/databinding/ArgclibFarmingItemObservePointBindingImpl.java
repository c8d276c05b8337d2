/*
 * Shows one ObservableType row: the item's display name, and either a header line or a name/value
 * line. setItem stores the item and sets bit 0x1, and invalidateAll sets 0x2; executeBindings runs
 * its full pass when either bit is present (mask 0x3). Inside a pass it sets 0x4 only when
 * observeValue is non-empty. That bit gates building the value text, so an empty value skips the
 * concatenation.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.bean.ObservableType;
import com.solviza.binding.BindingAdapters;

public class ArgclibFarmingItemObservePointBindingImpl extends ArgclibFarmingItemObservePointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass.
   */
  private long mDirtyFlags = -1L;

  public ArgclibFarmingItemObservePointBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Five views: the root at index 0, the inner ConstraintLayout at 2, and TextViews at 1, 3 and
    // 4.
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private ArgclibFarmingItemObservePointBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvName.setTag(null);
    this.tvTitle.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 133, the item, belongs to this layout. Any other id returns false.
    if (133 == variableId) {
      setItem((ObservableType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ObservableType Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, since 0 was passed to the base constructor, so every id
    // returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemDisplayName = null;
    String itemObserveValue = null;
    boolean itemIsTitle = false;
    String itemUnit = null;
    String itemObserveValue2 = null;
    CharSequence tvValueEmptyTextItemObserveValueStringValueJavaLangStringUnit = null;
    ObservableType item = mItem;
    boolean stringUtilsIsEmptyItemObserveValue = false;
    boolean itemIsTitle3 = false;
    boolean itemIsTitle2 = false;

    // With a null item, every read keeps its default: no display name, and an observeValue of
    // null, which StringUtils.isEmpty counts as empty. isTitle stays false.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.displayName
          itemDisplayName = item.getDisplayName();
          // read item.observeValue
          itemObserveValue = item.observeValue;
          // read item.isTitle
          itemIsTitle = item.isTitle();
        }
        // read StringUtils.isEmpty(item.observeValue)
        stringUtilsIsEmptyItemObserveValue = StringUtils.isEmpty(itemObserveValue);
        // read !item.isTitle()
        itemIsTitle3 = !itemIsTitle;
      if((dirtyFlags & 0x3L) != 0) {
        if(stringUtilsIsEmptyItemObserveValue) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        itemIsTitle2 = itemIsTitle ? true : false;
    }
    // Example: an observeValue of "12.5" with a unit of "kg" gives "12.5 kg" for tvValue.
    if ((dirtyFlags & 0x4L) != 0) {

        if (item != null) {
          // read item.unit
          itemUnit = item.unit;
        }

        // read (item.observeValue) + (" ")
        itemObserveValue2 = (itemObserveValue) + (" ");

        // read ((item.observeValue) + (" ")) + (item.unit)
        tvValueEmptyTextItemObserveValueStringValueJavaLangStringUnit = ((itemObserveValue2) + (itemUnit));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // itemIsTitle3 and itemIsTitle2 are opposites, so a title item shows tvTitle and hides
      // mboundView2, and any other item gets the reverse. tvName and tvTitle both receive the
      // display name, so whichever one is visible shows it.
      BindingAdapters.visibleOrGone(this.mboundView2, itemIsTitle3);
      TextViewBindingAdapter.setText(this.tvName, itemDisplayName);
      TextViewBindingAdapter.setText(this.tvTitle, itemDisplayName);
      BindingAdapters.visibleOrGone(this.tvTitle, itemIsTitle2);
      // The empty check picks the text here: when observeValue is empty, the concatenated value
      // was never built and "" is written instead.
      TextViewBindingAdapter.setText(this.tvValue, stringUtilsIsEmptyItemObserveValue ? "" : tvValueEmptyTextItemObserveValueStringValueJavaLangStringUnit);
    }
  }
}
