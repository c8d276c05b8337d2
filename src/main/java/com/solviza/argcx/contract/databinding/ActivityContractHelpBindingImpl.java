/*
 * Binds the contract help layout, which has no variables or expressions, so the class only maps
 * the views and keeps the dirty flag in step. The constructor fills four slots, passes the
 * id-mapped views up and calls invalidateAll. executeBindings merely clears the flag.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

public class ActivityContractHelpBindingImpl extends ActivityContractHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 3 come from these ids.
        sViewsWithIds.put(R.id.appbar_title, 1);
        sViewsWithIds.put(R.id.tv_logout, 2);
        sViewsWithIds.put(R.id.tv_edit_phone, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityContractHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityContractHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects tvEditPhone before tvLogout, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 0, (AppBarTitle) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 1 is the only bit used; it is set here and cleared by
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
