/*
 * Binds an analysis-report list item: eleven child views are found by id and handed to the
 * superclass, and tvTitle shows the name of the AnalyseReportBean set on the binding. setBean
 * stores the bean, raises flag 0x1 and asks for a rebind, while invalidateAll raises 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * bean.name() into tvTitle, and a null bean leaves the title null.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemBeforeAnalyseReportImpl extends ItemBeforeAnalyseReport {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids fill slots 1 to 11 and the LinearLayout root fills slot 0, which gives the 12
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.argclib_monitoring_imageview3, 1);
        sViewsWithIds.put(R.id.argclib_monitoring_textview10, 2);
        sViewsWithIds.put(R.id.argclib_monitoring_textview11, 3);
        sViewsWithIds.put(R.id.argclib_monitoring_textview12, 4);
        sViewsWithIds.put(R.id.argclib_monitoring_textview13, 5);
        sViewsWithIds.put(R.id.argclib_monitoring_textview14, 6);
        sViewsWithIds.put(R.id.argclib_monitoring_textview8, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.tv_push_state, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBeforeAnalyseReportImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBeforeAnalyseReportImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree here, so slot 9 is the AnalyseBeforeProgressView and
        // slot 11 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.solviza.argc.monitoring.ui.widget.AnalyseBeforeProgressView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 belongs to the bean, though executeBindings
                // treats both the same way.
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
        // Only BR.bean is accepted, and any other id returns false. A value of another type fails
        // the cast with ClassCastException.
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the new bean before asking for the rebind that applies
        // it.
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
        // mBean is copied once into a local, so the whole pass works with one bean.
        com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean bean = mBean;
        java.lang.String beanName = null;

        // The mask 0x3 tests both bits. After setBean the flags are 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2. Either path refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.name()
                    beanName = bean.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The progress and push state are the adapter's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
