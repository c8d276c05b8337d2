/*
 * Concrete binding for page_agrotechnique_show_list that maps the inflated views into an array and
 * hands them to the abstract parent's fields. The static id table fixes each view's slot in that
 * array, and the constructor's casts read the slots in the parent's argument order. A single dirty
 * flag drives the invalidate, pending and execute cycle, which has nothing to evaluate because
 * this binding holds no variables or bound expressions.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class PageAgrotechniqueShowListBindingImpl extends PageAgrotechniqueShowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root always sits at slot 0, so these six ids take slots 1 to 6 and mapBindings needs
        // an array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_tab, 1);
        sViewsWithIds.put(R.id.rb_rice, 2);
        sViewsWithIds.put(R.id.rb_corn, 3);
        sViewsWithIds.put(R.id.rb_wheat, 4);
        sViewsWithIds.put(R.id.rb_other, 5);
        sViewsWithIds.put(R.id.vp_show, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageAgrotechniqueShowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the 7-slot array using sViewsWithIds;
        // sIncludes stays null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageAgrotechniqueShowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not the field order. For example, rbCorn is read from slot
        // 3 because R.id.rb_corn maps to 3, and the radio group is read from slot 1. A local field
        // count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (com.solviza.view.NoScrollViewPager) bindings[6]
            );
        // The root has no field in the parent class, so the ConstraintLayout from slot 0 is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has already read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and 1 is the only bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports it as set without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
