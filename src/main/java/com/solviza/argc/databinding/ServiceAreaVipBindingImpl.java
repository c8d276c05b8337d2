/*
 * Finds the VIP layout's views through mapBindings and passes twelve of them to the superclass. It
 * keeps the root LinearLayout itself and, when slot 2 holds a view, wraps that view in a
 * ViewVipNotActivatedTipsBinding. No variables are declared and no field is observed, so
 * invalidateAll only sets a flag and executeBindings only clears it.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ServiceAreaVipBindingImpl extends ServiceAreaVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 13 come from this id map. Slots 0, 1 and 2 are the root, vipNotActivated and
        // the view wrapped as vipNotActivatedTips, and 14 in the constructor is the total slot
        // count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAll, 3);
        sViewsWithIds.put(R.id.vipIconIv, 4);
        sViewsWithIds.put(R.id.vip_activated, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.vip_progressbar, 9);
        sViewsWithIds.put(R.id.tv_current_score, 10);
        sViewsWithIds.put(R.id.vipProgressInfoTv, 11);
        sViewsWithIds.put(R.id.labelTv, 12);
        sViewsWithIds.put(R.id.iv_vip_un_active, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Null when slot 2 is empty after mapBindings, which is why this field alone is marked
     * Nullable.
     */
    @Nullable
    private final ViewVipNotActivatedTipsBinding vipNotActivatedTips;
    private long mDirtyFlags = -1L;

    public ServiceAreaVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ServiceAreaVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ProgressBar) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bind is called only for a non-null slot, so an empty slot leaves the field null instead
        // of passing null to bind.
        this.vipNotActivatedTips = bindings[2] != null ? ViewVipNotActivatedTipsBinding.bind((android.view.View) bindings[2]) : null;
        // The root and vipNotActivated are the two views whose tags are cleared here.
        this.vipNotActivated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views, so the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
