/*
 * Concrete binding for the alert-detail layout. The public constructor has mapBindings walk the
 * root view and collect six views into an array indexed by the numbers in sViewsWithIds. The
 * private constructor casts those entries into the parent's fields, and invalidateAll marks the
 * binding dirty and schedules a rebind. Dirty state lives in mDirtyFlags under the instance lock,
 * and executeBindings only clears it, so it writes nothing to the views.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.monitoring.widget.AppBarTitle;

public class WeatherAlertDetailBindingImpl extends WeatherAlertDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.background, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0x1: viewModel changed, bit 0x2: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The count 6 is the highest slot in sViewsWithIds plus one; with a smaller count slot 5 would
   * not fit in the array.
   */
  public WeatherAlertDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WeatherAlertDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, handled in onFieldChange as local field 0; each cast
    // index must match the view's slot in sViewsWithIds, e.g. tv_title is slot 2 and goes to the
    // tvTitle parameter.
    super(bindingComponent, root, 1
        , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on root so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass runs as a full
    // refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Called outside the lock; the base class schedules a later executeBindings rather than
    // running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x1 from a view model change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false so the caller knows
    // the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MonitoringDetailsViewModel ViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model slot; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MonitoringDetailsViewModel ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
    // property returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock makes hasPendingBindings return false until something
    // marks the binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
