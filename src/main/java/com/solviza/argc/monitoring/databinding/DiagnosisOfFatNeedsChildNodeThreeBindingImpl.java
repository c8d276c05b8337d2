/*
 * Binds one fertilizer recommendation bean to a row: its name, an N-P-K ratio string, an image
 * resource and a fertilizer value. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * bean's values into the views. The bean is not observed, so changes inside it reach the views
 * only when setBean or invalidateAll is called again.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class DiagnosisOfFatNeedsChildNodeThreeBindingImpl extends DiagnosisOfFatNeedsChildNodeThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag: lineView goes to
        // bindings slot 5 and tvUnit to slot 6, and the private constructor hands both slots to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DiagnosisOfFatNeedsChildNodeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots: 0 to 4 come from views tagged for binding, and 5 and
        // 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiagnosisOfFatNeedsChildNodeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAbridge.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in, but executeBindings tests the combined
                // mask 0x3, so either bit alone rebinds all four views.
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
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.fertilizer.FertilizerRecommendListBean) variable);
        }
        else {
            // Any other variable id is not part of this layout, and returning false tells the
            // caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.fertilizer.FertilizerRecommendListBean Bean) {
        // Only the reference is stored; no observer is registered on the bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Copying and zeroing the flags inside the lock means a setBean that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.monitoring.bean.fertilizer.FertilizerRecommendListBean bean = mBean;
        java.lang.String beanPvalueKvalue = null;
        java.lang.String beanFertilizerValue = null;
        int nvalue = 0;
        int pvalue = 0;
        int drawableId = 0;
        java.lang.String bean1 = null;
        int kvalue = 0;

        // Builds the N-P-K string from the three ints; for example nvalue 15, pvalue 5 and kvalue
        // 10 give "15-5-10".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: name and fertilizer value are null,
                // drawableId is 0, and the ratio string becomes "0-0-0".
                if (bean != null) {
                    // read bean.fertilizerValue
                    beanFertilizerValue = bean.getFertilizerValue();
                    // read bean.pvalue
                    pvalue = bean.getPvalue();
                    // read bean.kvalue
                    kvalue = bean.getKvalue();
                    // read bean.name
                    bean1 = bean.getName();
                    // read bean.nvalue
                    nvalue = bean.getNvalue();
                    // read bean.drawableId
                    drawableId = bean.getDrawableId();
                }


                // read (bean.nvalue) + ("-")
                beanPvalueKvalue = java.lang.String.valueOf(nvalue) + "-";
                // read ((bean.nvalue) + ("-")) + (bean.pvalue)
                beanPvalueKvalue = beanPvalueKvalue + pvalue;
                // read (((bean.nvalue) + ("-")) + (bean.pvalue)) + ("-")
                beanPvalueKvalue = beanPvalueKvalue + "-";
                // read ((((bean.nvalue) + ("-")) + (bean.pvalue)) + ("-")) + (bean.kvalue)
                beanPvalueKvalue = beanPvalueKvalue + kvalue;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPvalueKvalue);
            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.tvAbridge, drawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, beanFertilizerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
