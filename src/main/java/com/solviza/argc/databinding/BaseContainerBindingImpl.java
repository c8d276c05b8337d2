/*
 * Concrete binding for the container layout. The public constructor walks the view tree once with
 * mapBindings and fills a three-slot array. It passes the stub and frame slots to the base class
 * and keeps slot 0 as the root LinearLayout. There are no variables or observed fields, so a
 * binding pass only clears the dirty flag and forwards to the stub's binding once the stub is
 * inflated.
 */
package com.solviza.argc.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.R;

public class BaseContainerBindingImpl extends BaseContainerBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: 1 for the title stub and 2 for the
     * content frame, while the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TitleFuncViewStub, 1);
        sViewsWithIds.put(R.id.activity_base_content_layout, 2);
    }

    public BaseContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , (android.widget.FrameLayout) bindings[2]
            );
        // Lets the stub bind its own layout with this binding's component once it is inflated.
        this.TitleFuncViewStub.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; the lock guards the flags, and
                // requestRebind runs outside it.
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
        // getBinding stays null until the stub has been inflated, so nothing is forwarded before
        // then.
        if (TitleFuncViewStub.getBinding() != null) {
            executeBindingsOn(TitleFuncViewStub.getBinding());
        }
    }
}
