/*
 * Concrete binding for the service item layout that shows the bound service's title in tvTitle.
 * setMyservice stores the object and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * copies and clears those bits, then reads the title and sets the text when either bit is present.
 * No other view receives data; the rest are only located so the base class can expose them.
 */
package com.solviza.argc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemMyServicelayoutBindingImpl extends ItemMyServicelayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions go to slots 2 to 4 of the five-slot array that
        // mapBindings fills. Slot 0 is the root and slot 1 is tvTitle.
        sViewsWithIds.put(R.id.iContent, 2);
        sViewsWithIds.put(R.id.tv_unread_meaasge_for_pay, 3);
        sViewsWithIds.put(R.id.iv_lable, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new myservice and 0x2 a full rebind. The initial -1 is replaced with 0x2 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public ItemMyServicelayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyServicelayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 is the same id setMyservice passes to notifyPropertyChanged. Any other id returns
        // false and leaves state untouched.
        if (168 == variableId) {
            setMyservice((com.solviza.bean.MyService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyservice(@Nullable com.solviza.bean.MyService Myservice) {
        this.mMyservice = Myservice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myservice.title
        java.lang.String myserviceTitle = null;
        // myservice
        com.solviza.bean.MyService myservice = mMyservice;



        if ((dirtyFlags & 0x3L) != 0) {



                // The bound service must be a MyOrderBean at runtime, or this cast throws
                // ClassCastException. A null service leaves the title null.
                if (myservice != null) {
                    // read myservice.title
                    myserviceTitle = ((com.solviza.bean.my.MyOrderBean) myservice).title;
                }
        }
        // Example: after setMyservice(x) the flags are 0x1, the 0x3 mask matches and tvTitle
        // receives x's title. With no pending bits, nothing is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, myserviceTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): myservice
        flag 1 (0x2L): null
    flag mapping end*/
}
