/*
 * Shows either the list or the empty-list text, driven by the single isEmpty variable. setIsEmpty
 * stores the value, raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings clears both bits under the lock and, when either was set, recomputes the
 * visibility of the two views. The control view is found by its id rather than by a binding tag
 * and receives no bindings.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.disaster.WeatherDisasterControlView;

public class WeatherHistDisasterRootBindingImpl extends WeatherHistDisasterRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlView, 3);
    }
    // all bindings start dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public WeatherHistDisasterRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the list, 2 the empty-list text and 3 the
        // control view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherHistDisasterRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WeatherDisasterControlView) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass runs even
                // before isEmpty is set.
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
        // Returns false for any id other than BR.isEmpty and leaves the state unchanged.
        if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent setIsEmpty from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;
        boolean isEmptyBooleanTrue = false;
        boolean isEmptyBooleanFalse = false;

        // Compares by identity with the Boolean constants; a null isEmpty leaves both results
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read isEmpty == true
                    isEmptyBooleanTrue = isEmpty == Boolean.TRUE;
                    // read isEmpty == false
                    isEmptyBooleanFalse = isEmpty == Boolean.FALSE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With TRUE the list gets false and the empty text true, and with FALSE they swap;
            // with null both views get false.
            BindingAdapters.visibleOrGone(this.recyclerView, isEmptyBooleanFalse);
            BindingAdapters.visibleOrGone(this.tvEmptyList, isEmptyBooleanTrue);
        }
    }
}
