/*
 * Implements ItemSearchKind for a list item. All six child views are located by id at slots 1 to
 * 6, and the root LinearLayout is found by its binding tag. A SearchKindBean's variety name, crop
 * name and code are then written to three TextViews. Bit 0x1 marks a new bean and 0x2 a full
 * invalidation; both are set under the object's lock and cleared by executeBindings, which
 * rewrites all three texts when either is present. The two ImageViews and the LineView receive no
 * data here. Bean edits reach the screen only through setBean or invalidateAll, because no
 * observable fields are tracked.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemSearchKindImpl extends ItemSearchKind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. The constructor hands slots 1 to 6
        // to the superclass in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.argclib_monitoring_imageview3, 1);
        sViewsWithIds.put(R.id.argclib_monitoring_imageview4, 2);
        sViewsWithIds.put(R.id.argclib_monitoring_plant_id, 3);
        sViewsWithIds.put(R.id.argclib_monitoring_plant_name, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_kindname, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchKindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchKindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 6 are the TextViews that executeBindings fills with code, crop name and
        // variety name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.solviza.monitoring.widget.LineView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found through a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes the three texts with null values before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping a pending 0x1 changes nothing, since 0x2 alone
                // leads to the same full rewrite.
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
        // Only BR.bean is accepted, and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.SearchKindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.SearchKindBean Bean) {
        // mBean is assigned before the dirty bit, so the pass that sees 0x1 reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields inside SearchKindBean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A concurrent setBean either
            // lands in this snapshot or schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.monitoring.bean.SearchKindBean bean = mBean;
        // These locals stay null for a null bean, so all three TextViews receive null.
        java.lang.String beanVarietyName = null;
        java.lang.String beanCropName = null;
        java.lang.String beanCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.varietyName
                    beanVarietyName = bean.getVarietyName();
                    // read bean.cropName
                    beanCropName = bean.getCropName();
                    // read bean.code
                    beanCode = bean.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a bean with varietyName "A", cropName "B" and code "C" sets tvKindname
            // to "A", the plant-name view to "B" and the plant-id view to "C".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKindname, beanVarietyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringPlantName, beanCropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringPlantId, beanCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
