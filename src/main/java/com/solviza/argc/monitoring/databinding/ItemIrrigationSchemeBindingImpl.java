/*
 * Binds one row of an irrigation plan to a FuturePlanWater bean. Three child views without ids
 * show the week, the date without its year and the water amount in cubic meters, while ivIcon is
 * found by id and handed to the superclass. setBean stores the bean, raises flag 0x1 and requests
 * a rebind, while invalidateAll raises 0x2. When either bit is set, executeBindings clears the
 * flags under the lock, reads the four bean values and writes all three texts.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemIrrigationSchemeBindingImpl extends ItemIrrigationSchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivIcon has an id entry, and the text views in slots 2 to 4 are found without ids.
        // With the root at slot 0, the array needs 5 slots.
        sViewsWithIds.put(R.id.ivIcon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are held here rather than in the superclass because this class writes them in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemIrrigationSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIrrigationSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared after the view is taken from the array, as the root's
        // is.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            // A value that is not a FuturePlanWater fails this cast. A null is accepted and blanks
            // all three texts on the next pass.
            setBean((com.solviza.argc.monitoring.bean.FuturePlanWater) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.FuturePlanWater Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.bean);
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
        com.solviza.argc.monitoring.bean.FuturePlanWater bean = mBean;
        java.lang.String beanWeek = null;
        java.lang.String beanNoYearDate = null;
        java.math.BigDecimal beanWater = null;
        java.lang.String stringBeanWaterStringJavaLangStringCubicMeters = null;
        // This check is computed even when the bean is null, in which case beanWater is null and
        // the result stays false.
        boolean beanWaterIsNotNull = false;

        // Water 12.5 with a waterString of "12.5" gives "12.5m³" for mboundView4. When getWater()
        // returns null, the string is still built but not shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.week
                    beanWeek = bean.getWeek();
                    // read bean.noYearDate()
                    beanNoYearDate = bean.noYearDate();
                    // read bean.water
                    beanWater = bean.getWater();
                    // read (bean.waterString) + ('m³')
                    stringBeanWaterStringJavaLangStringCubicMeters = (bean.getWaterString()) + ("m³");
                }
                // read (bean.water) != (null)
                beanWaterIsNotNull = (beanWater) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 takes the week and mboundView3 takes noYearDate(); both are written on
            // every pass that has either flag set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNoYearDate);
            // A day without a recommended amount shows no amount, as the best-day line above does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanWaterIsNotNull ? stringBeanWaterStringJavaLangStringCubicMeters : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
