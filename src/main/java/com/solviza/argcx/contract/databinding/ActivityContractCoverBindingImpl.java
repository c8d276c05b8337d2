/*
 * Fills the cover screen's text views from a ContractListBean. Setting the bean records a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * instance lock, reads the bean's fields, formats four of them through string resources and writes
 * all five into the text views. The listener variable is only stored and is applied to no view
 * here, so it never marks the binding dirty.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argcx.contract.BR;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.bean.ContractListBean;
import com.solviza.argcx.contract.view.DrawableCenterTextView;
import com.solviza.monitoring.widget.AppBarTitle;

public class ActivityContractCoverBindingImpl extends ActivityContractCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views reached only by id to their slots in the bindings array. Slot 0 is
        // the root, and slots 1 to 5 are the bound text views whose tags the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_title, 6);
        sViewsWithIds.put(R.id.cv_cover, 7);
        sViewsWithIds.put(R.id.tv_contract_name_type, 8);
        sViewsWithIds.put(R.id.ll_download, 9);
        sViewsWithIds.put(R.id.tv_download, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs. Bit 0x1 marks a new bean and bit 0x4 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityContractCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // tvContractDate is slot 5 and tvContractId is slot 1.
        super(bindingComponent, root, 0, (AppBarTitle) bindings[6], (CardView) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (DrawableCenterTextView) bindings[10], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags used to find the root and the five bound text views, now that the slots
        // hold those views.
        this.mboundView0.setTag(null);
        this.tvContractDate.setTag(null);
        this.tvContractFirstParty.setTag(null);
        this.tvContractId.setTag(null);
        this.tvContractPartyB.setTag(null);
        this.tvSignContractAddr.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views are filled even if setBean is never called; in
        // that case they are built from a null bean.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, which means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for the bean and onClick ids and false otherwise. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.solviza.argcx.contract.bean.ContractListBean) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ContractListBean Bean) {
        // The field is written before the dirty bit is set, so the next executeBindings sees the
        // new bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener. No dirty bit or rebind follows, because executeBindings reads
        // no listener.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock, so a setBean arriving during this
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanContractNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanContractingPlace = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanCorporateName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanClientName = null;
        java.lang.String beanArchiveTime = null;
        java.lang.String tvContractIdResourcesGetStringRContractCode = null;
        java.lang.String tvContractPartyBResourcesGetStringRContractPartyBAndroidxDatabindingViewDataBindingSafeUnboxBeanClientName = null;
        java.lang.String tvContractFirstPartyResourcesGetStringRContractFirstPartyAndroidxDatabindingViewDataBindingSafeUnboxBeanCorporateName = null;
        java.lang.String tvSignContractAddrResourcesGetStringRContractSignAddrAndroidxDatabindingViewDataBindingSafeUnboxBeanContractingPlace = null;
        com.solviza.argcx.contract.bean.ContractListBean bean = mBean;

        // Mask 0x5 joins the bean bit 0x1 and the refresh bit 0x4. After setBean alone, dirtyFlags
        // is 0x1, and 0x1 & 0x5 is 1, so the views are rewritten. With a null bean all five read
        // values stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.archiveTime
                    beanArchiveTime = bean.getArchiveTime();
                    // read bean.contractingPlace
                    androidxDatabindingViewDataBindingSafeUnboxBeanContractingPlace = bean.getContractingPlace();
                    // read bean.corporateName
                    androidxDatabindingViewDataBindingSafeUnboxBeanCorporateName = bean.getCorporateName();
                    // read bean.clientName
                    androidxDatabindingViewDataBindingSafeUnboxBeanClientName = bean.getClientName();
                    // read bean.contractNum
                    androidxDatabindingViewDataBindingSafeUnboxBeanContractNum = bean.getContractNum();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each value is formatted into a string resource through the target view's own
            // resources; for example, contract_code takes the contract number.
            tvContractIdResourcesGetStringRContractCode = tvContractId.getResources().getString(R.string.contract_code, androidxDatabindingViewDataBindingSafeUnboxBeanContractNum);
            tvContractPartyBResourcesGetStringRContractPartyBAndroidxDatabindingViewDataBindingSafeUnboxBeanClientName = tvContractPartyB.getResources().getString(R.string.contract_party_b, androidxDatabindingViewDataBindingSafeUnboxBeanClientName);
            tvContractFirstPartyResourcesGetStringRContractFirstPartyAndroidxDatabindingViewDataBindingSafeUnboxBeanCorporateName = tvContractFirstParty.getResources().getString(R.string.contract_first_party, androidxDatabindingViewDataBindingSafeUnboxBeanCorporateName);
            tvSignContractAddrResourcesGetStringRContractSignAddrAndroidxDatabindingViewDataBindingSafeUnboxBeanContractingPlace = tvSignContractAddr.getResources().getString(R.string.contract_sign_addr, androidxDatabindingViewDataBindingSafeUnboxBeanContractingPlace);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The archive time is set unformatted, unlike the other four texts.
            TextViewBindingAdapter.setText(this.tvContractDate, beanArchiveTime);
            TextViewBindingAdapter.setText(this.tvContractFirstParty, tvContractFirstPartyResourcesGetStringRContractFirstPartyAndroidxDatabindingViewDataBindingSafeUnboxBeanCorporateName);
            TextViewBindingAdapter.setText(this.tvContractId, tvContractIdResourcesGetStringRContractCode);
            TextViewBindingAdapter.setText(this.tvContractPartyB, tvContractPartyBResourcesGetStringRContractPartyBAndroidxDatabindingViewDataBindingSafeUnboxBeanClientName);
            TextViewBindingAdapter.setText(this.tvSignContractAddr, tvSignContractAddrResourcesGetStringRContractSignAddrAndroidxDatabindingViewDataBindingSafeUnboxBeanContractingPlace);
        }
    }
}
