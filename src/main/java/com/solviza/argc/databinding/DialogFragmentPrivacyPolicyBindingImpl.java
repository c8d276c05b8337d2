/*
 * Hides the privacy-policy dialog's title when isUpdateVersion is true and shows it otherwise. The
 * constructor maps the views into a six-slot array, hands them to the base class, clears the tags
 * of the root and title, and invalidates. Setting the flag, directly or through setVariable with a
 * Boolean, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and updates the title's visibility when either bit is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class DialogFragmentPrivacyPolicyBindingImpl extends DialogFragmentPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content, vg_buttons, quit and confirm go to slots 2 to 5. Slot 0 is the root and slot 1
        // is the title, which are not listed here.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.vg_buttons, 3);
        sViewsWithIds.put(R.id.quit, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base parameter order: confirm from 5, content from 2, quit from 4,
        // tvTitle from 1, vgButtons from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation. It replaces any pending bits and still passes
                // the 0x3 mask.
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
        if (com.solviza.argc.BR.isUpdateVersion == variableId) {
            // safeUnbox turns a null Boolean into false, so clearing the variable shows the title.
            // Passing a non-Boolean object throws ClassCastException.
            setIsUpdateVersion(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpdateVersion(boolean IsUpdateVersion) {
        this.mIsUpdateVersion = IsUpdateVersion;
        synchronized(this) {
            // ORing keeps a pending invalidation bit so both are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.isUpdateVersion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUpdateVersion = mIsUpdateVersion;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, true gives GONE, so the title takes no space, while false gives
            // VISIBLE.
            this.tvTitle.setVisibility(isUpdateVersion ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUpdateVersion
        flag 1 (0x2L): null
    flag mapping end*/
}
