/*
 * Binds the year-switch CheckBox. setYear and setOnClick store their value, set dirty bit 0x1 or
 * 0x2 and request a rebind, while invalidateAll sets bit 0x4. executeBindings swaps out the flags
 * under the lock. When the year or a full pass is pending, it formats R.string.temp_rain_year with
 * the year into the CheckBox text; when the listener or a full pass is pending, it sets the click
 * listener. No fields are observed, so onFieldChange never causes a rebind.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class SwitchYearViewImpl extends SwitchYearView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both slots come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SwitchYearViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 2 slots are 0, the root ConstraintLayout, and 1, the CheckBox.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SwitchYearViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1]
        );
        this.cbSwitchYear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Neither setter uses 0x4, and both masks (0x5 and 0x6) include it, so a full pass
            // rebinds both the text and the listener.
            mDirtyFlags = 0x4L;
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
        // A value of the wrong type makes the cast throw ClassCastException; null is accepted for
        // either variable.
        if (BR.year == variableId) {
            setYear((java.lang.Integer) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setYear(@Nullable java.lang.Integer Year) {
        this.mYear = Year;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.year);
        // Observers are notified right away, but the CheckBox changes only when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer year = mYear;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String cbSwitchYearResourcesGetStringTempRainYearYear = null;

        // 0x5 means the year changed (0x1) or a full pass is pending (0x4). For example, after
        // only setOnClick the flags are 0x2, so the text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // read cbSwitchYear.getResources().getString(R.string.temp_rain_year, year)
            cbSwitchYearResourcesGetStringTempRainYearYear = cbSwitchYear.getResources().getString(R.string.temp_rain_year, year);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSwitchYear, cbSwitchYearResourcesGetStringTempRainYearYear);
        }
        // 0x6 means the listener changed (0x2) or a full pass is pending. A null listener is
        // applied too.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cbSwitchYear.setOnClickListener(onClick);
        }
    }

}
