/*
 * Binds the contract detail layout, whose only variable is a click listener and which has no
 * expressions to evaluate. Construction maps eight slots, hands the id-mapped views to the parent
 * and runs invalidateAll. executeBindings then only clears the dirty bits, because no view takes a
 * value from the listener.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.BR;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are the views reached by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.appbar_title, 1);
        sViewsWithIds.put(R.id.ll_select_header, 2);
        sViewsWithIds.put(R.id.ll_main_contract, 3);
        sViewsWithIds.put(R.id.btn_main_contract, 4);
        sViewsWithIds.put(R.id.iv_down, 5);
        sViewsWithIds.put(R.id.btn_credit_contract, 6);
        sViewsWithIds.put(R.id.fl_fragment_content, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityContractDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityContractDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, btnCreditContract is slot
        // 6 while btnMainContract is slot 4.
        super(bindingComponent, root, 0, (AppBarTitle) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (FrameLayout) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the refresh bit. setOnClick never sets a bit, so after construction only
            // this call makes hasPendingBindings true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.onClick. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, so hasPendingBindings turns false without any
            // view being touched.
            mDirtyFlags = 0;
        }
    }
}
