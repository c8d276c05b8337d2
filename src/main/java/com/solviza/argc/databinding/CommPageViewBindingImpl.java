/*
 * Maps the views of a layout with a refresh container and a list into the fields of
 * CommPageViewBinding, and tracks pending work with one dirty bit. The views are the root
 * ConstraintLayout, a FrameLayout, a SmartRefreshLayout, a RecyclerView, the tvEmpty TextView and
 * a ViewStub. Construction maps the views, links the stub proxy, tags the root and schedules a
 * first rebind. executeBindings clears the bit and forwards binding to the stub's layout once it
 * has been inflated.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public class CommPageViewBindingImpl extends CommPageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills. Slot 0 is taken by the root
        // view, so the ids start at 1 and the array length passed below is 6.
        sViewsWithIds.put(R.id.theContainer, 1);
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.rvShow, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.hnPageViewStub, 5);
    }

    public CommPageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommPageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers above. If the layout puts a view of another type
        // at a slot, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[5])
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Links the proxy back to this binding, so the stub's layout, once inflated, gets a
        // binding that executeBindings can drive.
        this.hnPageViewStub.setContainingBinding(this);
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // the root view so later bind lookups return it.
        this.theRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 only means "rebind everything". It replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the ViewStub is inflated, so nothing is forwarded before
        // then.
        if (hnPageViewStub.getBinding() != null) {
            executeBindingsOn(hnPageViewStub.getBinding());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
