/*
 * Copies fields of an NcalendarInBean into three text views of
 * widget_homepage_ncalendar_entry_func_layout2. Two dirty bits drive it: setNcalendarInBean sets
 * 0x1, and invalidateAll sets 0x2, which the constructor calls after mapping the five views and
 * clearing their tags. Each set or invalidate queues a rebind. executeBindings then takes and
 * clears the flags under the object's lock and reads the bean once. It writes day,
 * obtainSuiciContent2() and obtainLunarContent2() into timeCurrDate, timeCurrDetailsTv and
 * timeCurrTv.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.ncalendar.NcalendarInBean;

public class HomePageNcalendarEntryBinding2Impl extends HomePageNcalendarEntryBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // split_line is found by id in slot 4. Slots 0 to 3 come from binding tags, and slot 0, the
    // root, becomes timeCurrDateRoot.
    sViewsWithIds.put(R.id.split_line, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public HomePageNcalendarEntryBinding2Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomePageNcalendarEntryBinding2Impl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[4],
        (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.timeCurrDate.setTag(null);
    this.timeCurrDateRoot.setTag(null);
    this.timeCurrDetailsTv.setTag(null);
    this.timeCurrTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits with 0x2 alone. Because executeBindings tests 0x3, the bean is
      // still read and all three texts are rewritten.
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
    // 172 is the binding variable id of ncalendarInBean
    if (172 == variableId) {
      setNcalendarInBean((com.solviza.bean.ncalendar.NcalendarInBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNcalendarInBean(@Nullable NcalendarInBean ncalendarInBean) {
    this.mNcalendarInBean = ncalendarInBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's listeners under id 172, the same id that setVariable dispatches on.
    notifyPropertyChanged(172);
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
    java.lang.String ncalendarInBeanObtainSuiciContent2 = null;
    com.solviza.bean.ncalendar.NcalendarInBean ncalendarInBean = mNcalendarInBean;
    java.lang.String ncalendarInBeanObtainLunarContent2 = null;

    // Either bit triggers the read. For example, after construction and one setNcalendarInBean
    // call with no rebind in between, the flags are 0x2|0x1 = 0x3, and one pass clears both.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves the three strings null, so the text views are cleared rather than
      // skipped.
      if (ncalendarInBean != null) {
        // read ncalendarInBean.day
        timeCurrDateDay = ncalendarInBean.day;
        // read ncalendarInBean.obtainSuiciContent2()
        ncalendarInBeanObtainSuiciContent2 = ncalendarInBean.obtainSuiciContent2();
        // read ncalendarInBean.obtainLunarContent2()
        ncalendarInBeanObtainLunarContent2 = ncalendarInBean.obtainLunarContent2();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrDate,
          timeCurrDateDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrDetailsTv,
          ncalendarInBeanObtainSuiciContent2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrTv,
          ncalendarInBeanObtainLunarContent2);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ncalendarInBean
      flag 1 (0x2L): null
  flag mapping end*/
}
