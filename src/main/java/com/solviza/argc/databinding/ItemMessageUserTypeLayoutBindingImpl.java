/*
 * Attaches one View.OnClickListener to the two call views, llCallPhone and llCallWeixin, of the
 * message user type item. setOnClickListener stores the listener, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later copies the listener onto both views when bit 0x1 or the
 * full-refresh bit 0x2 is set. Every other view is found by id and passed to the base class
 * without any data.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemMessageUserTypeLayoutBindingImpl extends ItemMessageUserTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id-only views take slots 3 to 10. Slots 1 and 2 are left for the two tagged views
        // that receive the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bootom_action, 3);
        sViewsWithIds.put(R.id.cl_top_user_info, 4);
        sViewsWithIds.put(R.id.iv_vip_head, 5);
        sViewsWithIds.put(R.id.ll_center, 6);
        sViewsWithIds.put(R.id.tv_company, 7);
        sViewsWithIds.put(R.id.tv_message_user_info, 8);
        sViewsWithIds.put(R.id.tv_organization, 9);
        sViewsWithIds.put(R.id.tv_user_type, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMessageUserTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root FrameLayout at 0, the two call views at 1 and 2, and the id-only
        // views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessageUserTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or inflation fails with
        // ClassCastException. The order follows the base constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solviza.view.Avatar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two listener targets have their tags cleared, since those are the
        // views found through binding tags.
        this.llCallPhone.setTag(null);
        this.llCallWeixin.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the current listener is written to both views even before
        // setOnClickListener is ever called.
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
        // Any other variable id returns false and leaves the state unchanged.
        if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Null is accepted, and the next pass then clears the listener on both views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the mask is 0x1, and 0x1 & 0x3 = 1, so both views get
        // the listener. Because one instance serves both views, it must tell them apart by the
        // View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llCallPhone.setOnClickListener(onClickListener);
            this.llCallWeixin.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
