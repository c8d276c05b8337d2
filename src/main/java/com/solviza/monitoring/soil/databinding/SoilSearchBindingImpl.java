/*
 * Concrete binding for the soil search layout, which finds six views and binds three click
 * listeners. The root and three tagged views sit in slots 0 to 3, and the divider and result list
 * are found by id in slots 4 and 5. Each setter sets its own dirty bit. executeBindings then
 * updates only a view whose bit, or the invalidate bit 0x8, is set.
 */
package com.solviza.monitoring.soil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.R;

public class SoilSearchBindingImpl extends SoilSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id only, with the slots the constructor's casts read.
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.search_rlt_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SoilSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SoilSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base constructor: divider 4, etStr 2, layoutTopEdit 1, result list 5,
        // tvEmptyRlt 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutTopEdit.setTag(null);
        this.etStr.setTag(null);
        // Tags are cleared now that the tagged views are found.
        this.tvEmptyRlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit, and every mask in executeBindings includes it, so the
                // first rebind sets all three listeners, null ones included.
                mDirtyFlags = 0x8L;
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
        // Each known variable id goes to its setter; an unknown id returns false and changes
        // nothing.
        if (com.solviza.monitoring.soil.BR.removeStrClick == variableId) {
            setRemoveStrClick((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.monitoring.soil.BR.clickSearch == variableId) {
            setClickSearch((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.monitoring.soil.BR.clickClose == variableId) {
            setClickClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveStrClick(@Nullable android.view.View.OnClickListener RemoveStrClick) {
        this.mRemoveStrClick = RemoveStrClick;
        synchronized(this) {
            // Each setter sets only its own bit: 0x1 here, 0x2 for clickSearch, 0x4 for
            // clickClose.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.monitoring.soil.BR.removeStrClick);
        super.requestRebind();
    }

    @Override
    public void setClickSearch(@Nullable android.view.View.OnClickListener ClickSearch) {
        this.mClickSearch = ClickSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.monitoring.soil.BR.clickSearch);
        super.requestRebind();
    }

    @Override
    public void setClickClose(@Nullable android.view.View.OnClickListener ClickClose) {
        this.mClickClose = ClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.monitoring.soil.BR.clickClose);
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
        android.view.View.OnClickListener removeStrClick = mRemoveStrClick;
        android.view.View.OnClickListener clickSearch = mClickSearch;
        android.view.View.OnClickListener clickClose = mClickClose;
        // Each mask pairs one listener bit with 0x8. After setClickSearch alone the flags are 0x2,
        // so only 0xa matches and only etStr is updated; layoutTopEdit and tvEmptyRlt keep their
        // listeners.
        if ((dirtyFlags & 0x9L) != 0) {
            // removeStrClick goes on layoutTopEdit, clickSearch on etStr and clickClose on
            // tvEmptyRlt.
            this.layoutTopEdit.setOnClickListener(removeStrClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.etStr.setOnClickListener(clickSearch);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvEmptyRlt.setOnClickListener(clickClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removeStrClick
        flag 1 (0x2L): clickSearch
        flag 2 (0x4L): clickClose
        flag 3 (0x8L): null
    flag mapping end*/
}
