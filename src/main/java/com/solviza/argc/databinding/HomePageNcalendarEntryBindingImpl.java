/*
 * Copies the day, nongliSimplify and yearMonth fields of an NcalendarOutBean into three text views
 * of widget_homepage_ncalendar_entry_func_layout. setNcalendarOutBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll, which runs once the constructor has mapped the
 * twelve views, sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * object's lock and rewrites the texts if either bit was set. The yi and ji roots, texts and tag
 * flow layouts are only exposed as fields; these bindings do not change them.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.ncalendar.NcalendarOutBean;

public class HomePageNcalendarEntryBindingImpl extends HomePageNcalendarEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 to 11 are found by id. Slots 1 to 3, the three bound text views, and slot 0, the
    // RelativeLayout root, come from binding tags, which the constructor clears after mapping.
    sViewsWithIds.put(R.id.time_curr_date_root, 4);
    sViewsWithIds.put(R.id.split_line, 5);
    sViewsWithIds.put(R.id.yiRoot, 6);
    sViewsWithIds.put(R.id.yiTv, 7);
    sViewsWithIds.put(R.id.yiTagFlowLayout, 8);
    sViewsWithIds.put(R.id.jiRoot, 9);
    sViewsWithIds.put(R.id.jiTv, 10);
    sViewsWithIds.put(R.id.jiTagFlowLayout, 11);
  }

  // views

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public HomePageNcalendarEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 12 must exceed the largest slot index, 11, used in sViewsWithIds and in
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private HomePageNcalendarEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: jiRoot is slot 9,
    // timeCurrDate is slot 1 and yiTv is slot 7.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[9],
        (com.zhy.view.flowlayout.TagFlowLayout) bindings[11],
        (android.widget.TextView) bindings[10], (android.view.View) bindings[5],
        (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[4],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
        (android.widget.LinearLayout) bindings[6],
        (com.zhy.view.flowlayout.TagFlowLayout) bindings[8],
        (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeCurrDate.setTag(null);
    this.timeCurrDetailsTv.setTag(null);
    this.timeCurrTv.setTag(null);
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
    // 173 is the binding variable id of ncalendarOutBean
    if (173 == variableId) {
      setNcalendarOutBean((com.solviza.bean.ncalendar.NcalendarOutBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNcalendarOutBean(@Nullable NcalendarOutBean ncalendarOutBean) {
    this.mNcalendarOutBean = ncalendarOutBean;
    synchronized (this) {
      // The OR keeps a pending 0x2 from invalidateAll, so a rebind that is already queued still
      // rewrites the texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String timeCurrDateDay = null;
    com.solviza.bean.ncalendar.NcalendarOutBean ncalendarOutBean = mNcalendarOutBean;
    java.lang.String ncalendarOutBeanNongliSimplify = null;
    java.lang.String ncalendarOutBeanYearMonth = null;

    // For example, if only setNcalendarOutBean(null) has run since the last pass, the flags are
    // 0x1. Then 0x1 & 0x3 is nonzero, and the three texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (ncalendarOutBean != null) {
        // read ncalendarOutBean.day
        timeCurrDateDay = ncalendarOutBean.day;
        // read ncalendarOutBean.nongliSimplify
        ncalendarOutBeanNongliSimplify = ncalendarOutBean.nongliSimplify;
        // read ncalendarOutBean.yearMonth
        ncalendarOutBeanYearMonth = ncalendarOutBean.yearMonth;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrDate,
          timeCurrDateDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrDetailsTv,
          ncalendarOutBeanNongliSimplify);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrTv,
          ncalendarOutBeanYearMonth);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ncalendarOutBean
      flag 1 (0x2L): null
  flag mapping end*/
}
