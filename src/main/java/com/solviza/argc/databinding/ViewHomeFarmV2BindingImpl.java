/*
 * Concrete binding for view_home_farm_v2 that locates its two views and otherwise does no binding
 * work. The farm and listener setters only store their values, with no dirty bit, notification or
 * rebind. executeBindings just clears the flags that construction or invalidateAll left set.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewHomeFarmV2BindingImpl extends ViewHomeFarmV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and placed in slot 1. Slot 0 is the tagged root, which
        // gives the two slots passed to mapBindings.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public ViewHomeFarmV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeFarmV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's lookup tag, then records this binding on the root view.
        this.llHomeFarmLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only marks a pending pass. Nothing checks it, so the scheduled
                // executeBindings simply resets it.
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
        // 178 selects the listener and 66 the farm, the same ids as in the v1 binding. Unknown ids
        // return false.
        if (178 == variableId) {
            setOnClickListener((com.solviza.argc.land.creator.callback.OnItemChildViewClickListener) variable);
        }
        else if (66 == variableId) {
            setFarm((com.solviza.bean.AllFarmBean.FarmListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFarm(@Nullable com.solviza.bean.AllFarmBean.FarmListBean Farm) {
        // Unlike the v1 binding, this requests no rebind and leaves hasPendingBindings unchanged.
        this.mFarm = Farm;
    }
    public void setOnClickListener(@Nullable com.solviza.argc.land.creator.callback.OnItemChildViewClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
