/*
 * Wires the scheme_plant_activity layout, whose drawer root holds three included layouts, each
 * with its own binding. The constructor collects the root and the includes into a bindings array,
 * registers each nested binding as contained so its changes reach onFieldChange, and starts with a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to all three nested bindings. This binding has no expressions of its own and uses
 * mDirtyFlags only to record which child changed.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class SchemeQueryBindingImpl extends SchemeQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; setIncludes(0, ...) places the includes under the view at index 0.
        // The names, indices and layout ids line up by position: for example, the second entry
        // goes to index 2 and becomes the FunctionResultBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"argclib_monitoring_layout_planting_scheme_empty", "argclib_monitoring_activity_fuction_result", "argclib_monitoring_layout_planting_scheme_choose"},
            new int[] {1, 2, 3},
            new int[] {R.layout.argclib_monitoring_layout_planting_scheme_empty,
                R.layout.argclib_monitoring_activity_fuction_result,
                R.layout.argclib_monitoring_layout_planting_scheme_choose});
        // No views are looked up by plain id, so the array is filled only by the root and the
        // three includes.
        sViewsWithIds = null;
    }

    public SchemeQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SchemeQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots, one per nested binding; by index, 1 is content, 0 is the drawer, 3 is
        // the menu and 2 is the result.
        super(bindingComponent, root, 3
            , (ArgclibMonitoringLayoutPlantingSchemeEmptyBinding) bindings[1]
            , (DrawerLayout) bindings[0]
            , (ArgclibMonitoringLayoutPlantingSchemeChooseBinding) bindings[3]
            , (FunctionResultBinding) bindings[2]
            );
        // Registering each nested binding as contained routes its change notifications into
        // onFieldChange.
        setContainedBinding(this.contentLayout);
        this.homeDrawerLayout.setTag(null);
        setContainedBinding(this.menuLayout);
        setContainedBinding(this.resultLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nested bindings keep their own dirty flags, so each one has to be
                // invalidated on its own beyond the 0x8 bit set here.
                mDirtyFlags = 0x8L;
        }
        contentLayout.invalidateAll();
        resultLayout.invalidateAll();
        menuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are set or if any child still has work; the
            // first true found is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (resultLayout.hasPendingBindings()) {
            return true;
        }
        if (menuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; nothing is stored and every id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so each included layout observes with it.
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        resultLayout.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the flag mapping: 0 is the menu, 1 the content and 2 the result.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuLayout((ArgclibMonitoringLayoutPlantingSchemeChooseBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((ArgclibMonitoringLayoutPlantingSchemeEmptyBinding) object, fieldId);
            case 2 :
                return onChangeResultLayout((FunctionResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuLayout(ArgclibMonitoringLayoutPlantingSchemeChooseBinding MenuLayout, int fieldId) {
        // Only BR._all sets a bit; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(ArgclibMonitoringLayoutPlantingSchemeEmptyBinding ContentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultLayout(FunctionResultBinding ResultLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flags are cleared without being read, since there is nothing at this level to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, in this order: content, result, menu.
        executeBindingsOn(contentLayout);
        executeBindingsOn(resultLayout);
        executeBindingsOn(menuLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuLayout
        flag 1 (0x2L): contentLayout
        flag 2 (0x4L): resultLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
