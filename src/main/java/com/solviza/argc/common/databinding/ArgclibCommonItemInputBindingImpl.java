/*
 * Binding class for argclib_common_item_input. It maps the layout's views into an indexed array,
 * records which inputs changed as bit flags, and, when executeBindings runs, applies inputVisible
 * to the EditText's visibility. inputVisible is the only variable it accepts, and it has no
 * observable fields.
 */
package com.solviza.argc.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.BR;
import com.solviza.argc.common.R;

public class ArgclibCommonItemInputBindingImpl extends ArgclibCommonItemInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 2 to 6. The root (slot 0) and the EditText (slot 1) are found
        // through their binding tags instead, which is why those tags are cleared at 756 and 758.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_label_icon, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.iv_value_icon, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ArgclibCommonItemInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArgclibCommonItemInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are bound, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0

                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[6]
        );
        this.etInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the EditText's visibility is set even if inputVisible
        // is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "null" flag; it falls inside the 0x3 mask that executeBindings checks, so
            // the visibility binding runs.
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
        // Only BR.inputVisible is accepted; any other id returns false so that the caller knows
        // this layout has no such variable.
        if (BR.inputVisible == variableId) {
            setInputVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputVisible(@Nullable Boolean InputVisible) {
        this.mInputVisible = InputVisible;
        synchronized (this) {
            // The lock matches the one in executeBindings, so a flag set during a bind pass is not
            // lost; it triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputVisible);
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
            // The flags are read and cleared together under the lock, and this pass works only
            // from its local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inputVisibleJavaLangBooleanTrue = false;
        java.lang.Boolean InputVisible = mInputVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            // read inputVisible == true
            inputVisibleJavaLangBooleanTrue = InputVisible == Boolean.TRUE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.etInput, inputVisibleJavaLangBooleanTrue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
