/*
 * Concrete binding for act_main that only maps views. The constructor fills seven slots, with the
 * drawer layout in slot 0 and the six IDs from the static table in slots 1 to 6, then marks
 * everything dirty. It has no variables and observes no fields, so executeBindings only clears the
 * dirty flags. hasPendingBindings is therefore true only between an invalidation and the next
 * executeBindings.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices into the array from mapBindings. The super constructor below
        // reads slots 1 to 6 by these same numbers, so the two must change together.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.vg_container, 3);
        sViewsWithIds.put(R.id.mMiniWinPlayFuncLayout, 4);
        sViewsWithIds.put(R.id.vg_nav, 5);
        sViewsWithIds.put(R.id.iHomeLeftMenu, 6);
    }

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.solviza.widget.home.HomeLeftMenu) bindings[6]
            , (com.solviza.widget.hn.MiniWinPlayFuncLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.solviza.view.BottomNavigationView) bindings[5]
            , (com.solviza.main.OrderWebViewV1) bindings[1]
            );
        // Only the root occupies slot 0; its tag is cleared before setRootTag stores this binding
        // on it.
        this.iDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
            // With nothing to bind, a pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
