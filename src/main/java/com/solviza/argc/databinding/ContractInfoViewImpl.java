/*
 * Binds a Contract and a click listener onto the contract-info layout. The constructor resolves
 * the layout's views into a bindings array and hands them to ContractInfoView. Setters store the
 * new value and set a dirty bit, and executeBindings later reads and clears those bits to decide
 * which views to refresh. Text for party names, address, contact numbers and the contract code is
 * read from the contract and its nested onlineSign, parentOrg and farmer objects, and each null
 * level leaves the text that depends on it null. The two ViewStub proxies take this binding as
 * their container, so any stub already inflated is rebound at the end of every pass.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Contract;
import com.solviza.binding.BindingAdapters;

/**
 * The views it fills, along with the mContract and mOnClickListener fields it reads, are inherited
 * from ContractInfoView.
 */
public class ContractInfoViewImpl extends ContractInfoView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array.
        // Slots 15 to 30 come from this map, and mapBindings fills slots 0 to 14 with the bound
        // views, so the array needs 31 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgContractId, 15);
        sViewsWithIds.put(R.id.viewDivider1, 16);
        sViewsWithIds.put(R.id.vgSignInfo, 17);
        sViewsWithIds.put(R.id.tvSignInfoTitle, 18);
        sViewsWithIds.put(R.id.viewDivider2, 19);
        sViewsWithIds.put(R.id.tvPartALabel, 20);
        sViewsWithIds.put(R.id.tvPartBLabel, 21);
        sViewsWithIds.put(R.id.viewDivider3, 22);
        sViewsWithIds.put(R.id.vgContractInfo, 23);
        sViewsWithIds.put(R.id.vsUnilateralContract, 24);
        sViewsWithIds.put(R.id.vsTwoPartyContract, 25);
        sViewsWithIds.put(R.id.vgOtherInfo, 26);
        sViewsWithIds.put(R.id.tvAddressTitle, 27);
        sViewsWithIds.put(R.id.viewDivider5, 28);
        sViewsWithIds.put(R.id.tvTicketLabel, 29);
        sViewsWithIds.put(R.id.tvExtraTitle, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;

    public ContractInfoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 31-entry array whose index 0 is the
        // root ConstraintLayout. If the layout gains a view, this count and the id map must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ContractInfoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are passed in the order of the superclass constructor's view parameters,
        // not by index. The two stubs are wrapped in ViewStubProxy so each stub can later be
        // swapped for its inflated layout. The 0 is the count of observable local fields, which
        // matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            );
        // Clears the tags that mapBindings used to find the bound views, after which setRootTag
        // ties the root to this binding.
        this.btnDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContact.setTag(null);
        this.tvContractId.setTag(null);
        this.tvExtra1.setTag(null);
        this.tvExtra2.setTag(null);
        this.tvLinkman.setTag(null);
        this.tvPartA.setTag(null);
        this.tvPartAMobile.setTag(null);
        this.tvPartB.setTag(null);
        this.tvPartBMobile.setTag(null);
        this.tvTicket.setTag(null);
        // Inflated stub layouts take this binding as their container, which lets executeBindings
        // drive their rebinding.
        this.vsTwoPartyContract.setContainingBinding(this);
        this.vsUnilateralContract.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first bind with everything marked dirty, so the views show the state of a
        // null contract and listener before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone is enough because every check in
                // executeBindings masks with 0x5 or 0x6, and 0x4 passes both, so all bindings
                // rerun.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the 0x4 left by the constructor
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 42 goes to setContract and 178 to setOnClickListener. Any
        // other id returns false and its value is ignored. A value of the wrong type fails the
        // cast.
        if (42 == variableId) {
            setContract((Contract) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable Contract Contract) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new contract. notifyPropertyChanged then tells this binding's observers that
        // the contract changed.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Bit 0x2 rebinds only the detail button's listener, because the text block masks with
        // 0x5, which excludes it.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contract contract = mContract;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String tvPartAMobileContractOnlineSignParentOrgTelPhone = null;
        java.lang.String mboundView13MboundView13GetResourcesGetStringTwoPartyContractPenalSumOneparty = null;
        java.lang.String tvAddressContractTakeAddress = null;
        java.lang.String tvTicketContract = null;
        java.lang.String tvLinkmanContractPartyB = null;
        boolean twoPartyContract = false;
        java.lang.String tvContactContractOnlineSignFarmerMobile = null;
        java.lang.String tvPartAContractPartyA = null;
        java.lang.String tvPartBContractPartyB = null;
        java.lang.String mboundView11MboundView11GetResourcesGetStringTwoPartyContractBTimeLimitOneparty = null;
        java.lang.String tvContractIdTvContractIdGetResourcesGetStringContractCodeContractOnlineSignCode = null;
        com.solviza.bean.Contract.OnlineSign contractOnlineSign = null;
        com.solviza.bean.Contract.OnlineSign.ParentOrg contractOnlineSignParentOrg = null;
        com.solviza.bean.Contract.OnlineSign.Farmer contractOnlineSignFarmer = null;
        java.lang.String contractOnlineSignCode = null;

        // Runs when the contract changed (0x1) or everything was invalidated (0x4). With a null
        // contract every string stays null and twoPartyContract stays false, so the labels take
        // the one-party wording and the text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contract != null) {
                    // read contract.twoParty
                    twoPartyContract = contract.isTwoParty();
                    // read contract.takeAddress
                    tvAddressContractTakeAddress = contract.getTakeAddress();
                    // read contract.partyA
                    tvPartAContractPartyA = contract.partyA;
                    // read contract.partyB
                    tvTicketContract = tvPartBContractPartyB = contract.partyB;
                    // partyB feeds three views: tvPartB, tvTicket and tvLinkman all show the same
                    // value.
                    tvLinkmanContractPartyB = contract.partyB;
                    // read contract.onlineSign
                    contractOnlineSign = contract.onlineSign;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (twoPartyContract) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // label for mboundView13: penal sum for two-party contracts, termination time otherwise
                mboundView13MboundView13GetResourcesGetStringTwoPartyContractPenalSumOneparty = twoPartyContract ?
                    mboundView13.getResources().getString(R.string.penal_sum) :
                    mboundView13.getResources().getString(R.string.termination_time);
                // label for mboundView11: time limit for two-party contracts, penal sum otherwise
                mboundView11MboundView11GetResourcesGetStringTwoPartyContractBTimeLimitOneparty = mboundView11.getResources().getString(twoPartyContract ?
                    R.string.b_time_limit :
                    R.string.b_penal_sum);



                // Each nested level is read only when its parent is non-null, so a missing
                // onlineSign leaves the code, the parent org phone and the farmer mobile null.
                if (contractOnlineSign != null) {
                    // read contract.onlineSign.parentOrg
                    contractOnlineSignParentOrg = contractOnlineSign.parentOrg;
                    // read contract.onlineSign.code
                    contractOnlineSignCode = contractOnlineSign.code;
                    // read contract.onlineSign.farmer
                    contractOnlineSignFarmer = contractOnlineSign.farmer;
                }


                // The contract-code string below is formatted even when onlineSign or the contract
                // is null, in which case a null code is passed as the format argument.
                if (contractOnlineSignParentOrg != null) {
                    // read contract.onlineSign.parentOrg.telPhone
                    tvPartAMobileContractOnlineSignParentOrgTelPhone = contractOnlineSignParentOrg.telPhone;
                }
                // read tvContractId.getResources().getString(R.string.contract_code, contractOnlineSignCode)
                tvContractIdTvContractIdGetResourcesGetStringContractCodeContractOnlineSignCode = tvContractId.getResources().getString(R.string.contract_code, contractOnlineSignCode);


                // The farmer's mobile fills both tvContact and tvPartBMobile.
                if (contractOnlineSignFarmer != null) {
                    // read contract.onlineSign.farmer.mobile
                    tvContactContractOnlineSignFarmerMobile = contractOnlineSignFarmer.mobile;
                }
        }
        // Runs when the listener changed (0x2) or on full invalidation (0x4). For example, after
        // setOnClickListener the flags are 0x2: 0x2 & 0x6 = 0x2 runs this block, while 0x2 & 0x5 =
        // 0 skips the text updates.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDetail.setOnClickListener(onClickListener);
        }
        // Applies the values computed above. tvExtra1 and tvExtra2 receive the whole contract,
        // possibly null, through BindingAdapters instead of a single string.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11MboundView11GetResourcesGetStringTwoPartyContractBTimeLimitOneparty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13MboundView13GetResourcesGetStringTwoPartyContractPenalSumOneparty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressContractTakeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, tvContactContractOnlineSignFarmerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractId, tvContractIdTvContractIdGetResourcesGetStringContractCodeContractOnlineSignCode);
            BindingAdapters.contractExtra1(this.tvExtra1, contract);
            BindingAdapters.contractExtra2(this.tvExtra2, contract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkman, tvLinkmanContractPartyB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartA, tvPartAContractPartyA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartAMobile, tvPartAMobileContractOnlineSignParentOrgTelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartB, tvPartBContractPartyB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartBMobile, tvContactContractOnlineSignFarmerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket, tvTicketContract);
        }
        // Inflated stub layouts are rebound on every pass regardless of the flags. A stub that has
        // not been inflated has no binding and is skipped.
        if (vsTwoPartyContract.getBinding() != null) {
            executeBindingsOn(vsTwoPartyContract.getBinding());
        }
        if (vsUnilateralContract.getBinding() != null) {
            executeBindingsOn(vsUnilateralContract.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): twoPartyContract false
        flag 4 (0x10L): twoPartyContract true
        flag 5 (0x20L): twoPartyContract false
        flag 6 (0x40L): twoPartyContract true
    flag mapping end*/
}
