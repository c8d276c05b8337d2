/*
 * Binds a contract and a click listener to the contract screen's root layout. The setters store a
 * value, set its bit in mDirtyFlags under the object lock, and request a rebind. executeBindings
 * later takes and clears those bits, then writes the title, the sign button's visibility and the
 * listener into the views. Two view stubs get the same contract and listener through setVariable,
 * but only once they are inflated, and their own bindings run at the end of every pass. The
 * constructor calls invalidateAll, so the first pass fills every view.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;

public class ContractInfoRootViewImpl extends ContractInfoRootView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The map gives the bindings-array slot for views found by id rather than by tag: slots 3
        // and 4 for the stubs and 6 for the toolbar. mapBindings is asked for 7 slots, so slots 0
        // to 6 must all be filled.
        sViewsWithIds.put(R.id.stub_simple_info, 3);
        sViewsWithIds.put(R.id.stub_other_info, 4);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContractInfoRootViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContractInfoRootViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the superclass constructor; a
        // wrong slot index gives a ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.btnSign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching the stubs to this binding lets the layout each one inflates get a binding of
        // its own, which executeBindings reaches through getBinding.
        this.stubOtherInfo.setContainingBinding(this);
        this.stubSimpleInfo.setContainingBinding(this);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, and 0x4 lies inside both masks 0x5 and
                // 0x6, so the next pass rewrites the contract views and the listener views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked; pending changes inside the inflated stubs are
            // not reported here.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // binding variable ids: 42 = contract, 178 = onClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setContract((com.solviza.bean.Contract) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable com.solviza.bean.Contract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x1 marks the contract as changed, and executeBindings tests it with the mask
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed, and executeBindings tests it with the mask
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a setter call
        // during the pass sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractShowTitle = null;
        boolean contractNotNull = false;
        boolean statusAllowsSign = true;
        boolean signVisible = false;
        com.solviza.bean.Contract contract = mContract;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // If only the listener changed (flags 0x2), 0x2 & 0x5 is 0, so this block is skipped, the
        // text is left alone, and bit 0x10 stays clear.
        if ((dirtyFlags & 0x5L) != 0) {
                if (contract != null) {
                    contractShowTitle = contract.getShowTitle();
                }
                contractNotNull = contract != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(contractNotNull) {
                        // Bit 0x10 exists only inside this pass and records that a bound contract
                        // is non-null. It gates the status parse below, so that parse runs only
                        // for a non-null contract.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the sign button is shown only for a bound contract whose status is at most 1
        if ((dirtyFlags & 0x10L) == 0 || Integer.parseInt(contract != null ? contract.status : null) > 1) {
            // Worked through, the status string "1" gives 1 > 1, which is false, so the button
            // stays visible; "2" hides it.
            statusAllowsSign = false;
        }
        // When the contract did not change, signVisible stays false, but the visibility call below
        // is skipped in that case too.
        if ((dirtyFlags & 0x5L) != 0 && contractNotNull) {
            signVisible = statusAllowsSign;
        }
        // Runs for a listener change (0x2) or for invalidateAll (0x4). The same listener is set on
        // both buttons and passed to each stub's binding under variable id 178.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnSign.setOnClickListener(onClickListener);
            if (this.stubOtherInfo.isInflated()) {
                this.stubOtherInfo.getBinding().setVariable(178, onClickListener);
            }
            if (this.stubSimpleInfo.isInflated()) {
                this.stubSimpleInfo.getBinding().setVariable(178, onClickListener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.visibleOrGone(this.btnSign, signVisible);
            if (this.stubOtherInfo.isInflated()) {
                this.stubOtherInfo.getBinding().setVariable(42, contract);
            }
            if (this.stubSimpleInfo.isInflated()) {
                this.stubSimpleInfo.getBinding().setVariable(42, contract);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contractShowTitle);
        }
        // These run on every pass, even when no bit is set, so work pending in an inflated stub's
        // binding is done together with this one.
        if (stubOtherInfo.getBinding() != null) {
            executeBindingsOn(stubOtherInfo.getBinding());
        }
        if (stubSimpleInfo.getBinding() != null) {
            executeBindingsOn(stubSimpleInfo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
