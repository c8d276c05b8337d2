/*
 * Concrete binding for the planting assistant layout. It handles no variables or observable
 * fields, so it only maps views and keeps the dirty-flag protocol the runtime expects. The static
 * table gives each id a slot, mapBindings fills an array from the inflated tree, and the private
 * constructor passes those slots to the superclass fields. After that, each rebind just clears the
 * flag.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class LayoutHomePlantingAssistantBindingImpl extends LayoutHomePlantingAssistantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is the untagged root, so
        // ids start at 1, and the highest slot, 15, sets the array size of 16 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ceju, 1);
        sViewsWithIds.put(R.id.ll_cemu, 2);
        sViewsWithIds.put(R.id.ll_encyclopedia_of_diseases, 3);
        sViewsWithIds.put(R.id.ll_agricultural_market, 4);
        sViewsWithIds.put(R.id.rl_disaster_warning, 5);
        sViewsWithIds.put(R.id.ll_disaster_warning1, 6);
        sViewsWithIds.put(R.id.tv_disaster_warning1, 7);
        sViewsWithIds.put(R.id.tv_disaster_warning_style1, 8);
        sViewsWithIds.put(R.id.ll_disaster_warning2, 9);
        sViewsWithIds.put(R.id.tv_disaster_warning2, 10);
        sViewsWithIds.put(R.id.tv_disaster_warning_style2, 11);
        sViewsWithIds.put(R.id.rl_accumulated_temperature_and_rain, 12);
        sViewsWithIds.put(R.id.tv_encyclopedia_of_diseases_look, 13);
        sViewsWithIds.put(R.id.rl_disease_and_insect_risk, 14);
        sViewsWithIds.put(R.id.tv_disease_and_insect_risk_check, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomePlantingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutHomePlantingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot its id was given in the static table. For example,
        // ll_agricultural_market was put at 4, so llAgriculturalMarket receives bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag ties this binding to the root so
        // DataBindingUtil.getBinding can find it from that view. invalidateAll comes last to
        // schedule the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in this binding is tracked separately.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so the answer is true from
        // construction until executeBindings resets it.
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only marks the
            // binding clean, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
