/*
 * Fills the review row from a DrugsBean: drugName goes to tvNameValue, and weigth and unit, joined
 * by a space, go to tvUsage. setDrugsBean sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then rewrites both texts when either
 * bit is set.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.DrugsBean;

public class ArgclibFarmingItemReviewZhongyijiBindingImpl extends ArgclibFarmingItemReviewZhongyijiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this id-to-index map.
        // Indices 1 and 2 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.centerline, 5);
        sViewsWithIds.put(R.id.tv_usage_value, 6);
        sViewsWithIds.put(R.id.line1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ArgclibFarmingItemReviewZhongyijiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: indices 0 to 7 cover the root, the two tagged TextViews and the
        // five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingItemReviewZhongyijiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (the 0), so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the two tagged TextViews are cleared here; the views found by id are
        // not touched.
        this.rootLayout.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvUsage.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first full pass, so both texts are written even if setDrugsBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 54 is the only variable id this layout takes; any other returns false. A value that is
        // not a DrugsBean throws ClassCastException.
        if (54 == variableId) {
            setDrugsBean((DrugsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrugsBean(@Nullable DrugsBean DrugsBean) {
        this.mDrugsBean = DrugsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 54 changed before the views are updated in
        // the next pass.
        notifyPropertyChanged(54);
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
            // Clearing under the same lock the setters use means a set arriving after this
            // snapshot raises a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        DrugsBean drugsBean = mDrugsBean;
        java.lang.String drugsBeanWeigthSDrugsBeanUnit = null;
        java.lang.String drugsBeanDrugName = null;
        java.lang.String drugsBeanWeigth = null;
        java.lang.String drugsBeanUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (drugsBean != null) {
                    // read drugsBean.drugName
                    drugsBeanDrugName = drugsBean.drugName;
                    // read drugsBean.unit
                    drugsBeanUnit = drugsBean.unit;
                    // read drugsBean.weigth
                    drugsBeanWeigth = drugsBean.weigth;
                }


                // read drugsBean.weigth + " " + drugsBean.unit
                drugsBeanWeigthSDrugsBeanUnit = ((drugsBeanWeigth) + (" ")) + (drugsBeanUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together because a single bit covers the whole bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, drugsBeanDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, drugsBeanWeigthSDrugsBeanUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
