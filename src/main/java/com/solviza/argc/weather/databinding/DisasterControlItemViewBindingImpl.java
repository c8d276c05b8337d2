/*
 * Binds one CheckBox to two variables: a type string, shown as its label, and a checked flag.
 * Changed inputs are tracked in a bitmask of dirty flags. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings takes and clears the mask under the object's lock,
 * then writes only the affected values to the CheckBox. The constructor calls invalidateAll so
 * that the first pass writes both the label and the checked state.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;

public class DisasterControlItemViewBindingImpl extends DisasterControlItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is type, 0x2 is checked and 0x4 is a full refresh. Starting at all ones makes
     * hasPendingBindings report work even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DisasterControlItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, the CheckBox at index 0, with no included layouts or extra view IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DisasterControlItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.check.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by 0x4. That bit
                // falls inside both test masks, 0x5 and 0x6, so the label and the checked state
                // are both rewritten.
                mDirtyFlags = 0x4L;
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
        // Unknown IDs return false. A value of the wrong type for a known ID throws
        // ClassCastException, and a null for checked fails when it is unboxed.
        if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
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
        java.lang.String type = mType;
        boolean checked = mChecked;
        java.lang.String typeToString = null;

        // Example: after only setChecked the mask is 0x2. Since 0x2 & 0x5 is 0, the name lookup
        // and the label are skipped. Since 0x2 & 0x6 is nonzero, only the checked state is
        // written.
        if ((dirtyFlags & 0x5L) != 0) {
                // read WeatherDisasterViewModel.getNameByType(type)
                typeToString = com.solviza.argc.weather.disaster.WeatherDisasterViewModel.getNameByType(type);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check, typeToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
