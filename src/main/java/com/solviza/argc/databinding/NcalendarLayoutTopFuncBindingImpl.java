/*
 * Writes the date, the lunar month and day, and the ganzhi value of a calendar bean into the three
 * text views of the top calendar layout. No ID table is used, so all four views are found through
 * their binding tags. The constructor clears those tags and then requests a full refresh.
 * setINcalendarInBean and invalidateAll set bits in the shared mDirtyFlags under the object's
 * lock, and executeBindings takes and clears them before updating the texts.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class NcalendarLayoutTopFuncBindingImpl extends NcalendarLayoutTopFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID table, mapBindings fills slots 0 to 3 only from binding tags; a view without
        // such a tag would leave its slot null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcalendarLayoutTopFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcalendarLayoutTopFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvLunar.setTag(null);
        this.tvGanzhi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means refresh everything. Since executeBindings tests mask 0x3, it
                // rewrites all three texts just as a bean change would.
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
        if (com.solviza.argc.BR.iNcalendarInBean == variableId) {
            setINcalendarInBean((com.solviza.bean.ncalendar.NcalendarInBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setINcalendarInBean(@Nullable com.solviza.bean.ncalendar.NcalendarInBean INcalendarInBean) {
        this.mINcalendarInBean = INcalendarInBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.iNcalendarInBean);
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
        com.solviza.bean.ncalendar.NcalendarInBean iNcalendarInBean = mINcalendarInBean;
        // Example: with no bean ever set, the constructor's invalidateAll leaves dirtyFlags at
        // 0x2, 0x2 & 0x3 is nonzero, and all three views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, iNcalendarInBean != null ? iNcalendarInBean.date : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Month and day are joined as one string with nothing between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLunar, iNcalendarInBean != null ? iNcalendarInBean.lunarmonth + iNcalendarInBean.lunarday : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanzhi, iNcalendarInBean != null ? iNcalendarInBean.ganzhi : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iNcalendarInBean
        flag 1 (0x2L): null
    flag mapping end*/
}
