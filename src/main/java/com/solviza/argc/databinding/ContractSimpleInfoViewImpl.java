/*
 * Binds a contract summary layout that embeds twenty-two included sub-layouts: eighteen
 * ContractInfoItem rows and four ContractInfoTitle headers. The constructor maps 34 slots, hands
 * them to the ContractSimpleInfoView base, and registers each included binding as a child, so
 * invalidation, pending checks, the lifecycle owner and binding passes all reach it. Its own state
 * is a Contract and a click listener, whose setters set bits in mDirtyFlags. executeBindings
 * applies the contract code to tvContractId and the listener to btnDetail, then runs each child's
 * bindings.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ContractSimpleInfoViewImpl extends ContractSimpleInfoView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array; this table tells mapBindings which slots hold
        // bindings of included layouts rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Registers the includes under slot 0, the root. The three parallel arrays give each
        // include's layout name, its bindings slot and its layout resource. Slots 3 to 20 take
        // item_contract_info_list and slots 21 to 24 take item_contract_title, so each array has
        // 22 entries, and their order must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_info_list", "item_contract_title", "item_contract_title", "item_contract_title", "item_contract_title"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
            new int[] {com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_info_list, com.solviza.argc.R.layout.item_contract_title, com.solviza.argc.R.layout.item_contract_title, com.solviza.argc.R.layout.item_contract_title, com.solviza.argc.R.layout.item_contract_title});
        // Ids 3 to 24 point at the include slots above, so each included root's id locates its
        // binding, while ids 25 to 33 are plain views. Slots 1 and 2 have no id here and are found
        // by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_hezuo_other_title, 3);
        sViewsWithIds.put(R.id.part_hezuo_server_pjo, 4);
        sViewsWithIds.put(R.id.part_price_content_once1, 5);
        sViewsWithIds.put(R.id.part_price_content_once2, 6);
        sViewsWithIds.put(R.id.part_price_content_staging1, 7);
        sViewsWithIds.put(R.id.part_price_content_staging2, 8);
        sViewsWithIds.put(R.id.part_price_content_staging3, 9);
        sViewsWithIds.put(R.id.part_price_content_staging4, 10);
        sViewsWithIds.put(R.id.part_price_content_staging5, 11);
        sViewsWithIds.put(R.id.part_price_content_staging6, 12);
        sViewsWithIds.put(R.id.part_service_content1, 13);
        sViewsWithIds.put(R.id.part_service_content2, 14);
        sViewsWithIds.put(R.id.part_service_content3, 15);
        sViewsWithIds.put(R.id.part_title_contract1, 16);
        sViewsWithIds.put(R.id.part_title_contract2, 17);
        sViewsWithIds.put(R.id.part_title_contract3, 18);
        sViewsWithIds.put(R.id.part_title_contract4, 19);
        sViewsWithIds.put(R.id.part_title_contract5, 20);
        sViewsWithIds.put(R.id.part_hezuo_title, 21);
        sViewsWithIds.put(R.id.part_price_title, 22);
        sViewsWithIds.put(R.id.part_service_title, 23);
        sViewsWithIds.put(R.id.part_title_contract, 24);
        sViewsWithIds.put(R.id.part_content_contract, 25);
        sViewsWithIds.put(R.id.part_hezuo_content, 26);
        sViewsWithIds.put(R.id.part_hezuo_other_content, 27);
        sViewsWithIds.put(R.id.part_hezuo_product_root, 28);
        sViewsWithIds.put(R.id.part_hezuo_server_content, 29);
        sViewsWithIds.put(R.id.part_price_content_once, 30);
        sViewsWithIds.put(R.id.part_price_content_staging, 31);
        sViewsWithIds.put(R.id.part_service_content, 32);
        sViewsWithIds.put(R.id.vgContractId, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContractSimpleInfoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For each include, mapBindings builds the included binding and stores it, not the view,
        // in the slot, which is why slots 3 to 24 are cast to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ContractSimpleInfoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the includes table: slots 3 to 20 are ContractInfoItem and 21 to 24 are
        // ContractInfoTitle. Changing an include means updating the table, the id map and this
        // argument list together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (ContractInfoItem) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[29]
            , (ContractInfoItem) bindings[4]
            , (com.solviza.argc.databinding.ContractInfoTitle) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (ContractInfoItem) bindings[5]
            , (ContractInfoItem) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (ContractInfoItem) bindings[7]
            , (ContractInfoItem) bindings[8]
            , (ContractInfoItem) bindings[9]
            , (ContractInfoItem) bindings[10]
            , (ContractInfoItem) bindings[11]
            , (ContractInfoItem) bindings[12]
            , (com.solviza.argc.databinding.ContractInfoTitle) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (ContractInfoItem) bindings[13]
            , (ContractInfoItem) bindings[14]
            , (ContractInfoItem) bindings[15]
            , (com.solviza.argc.databinding.ContractInfoTitle) bindings[23]
            , (com.solviza.argc.databinding.ContractInfoTitle) bindings[24]
            , (ContractInfoItem) bindings[16]
            , (ContractInfoItem) bindings[17]
            , (ContractInfoItem) bindings[18]
            , (ContractInfoItem) bindings[19]
            , (ContractInfoItem) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            );
        // Slot 0 holds the root LinearLayout; its layout tag is cleared, and setRootTag later
        // stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnDetail and tvContractId receive bound values, so their binding tags are cleared here.
        this.btnDetail.setTag(null);
        this.tvContractId.setTag(null);
        // setContainedBinding makes this binding the parent of each include, so a child's rebind
        // request is routed through this binding.
        setContainedBinding(this.partHezuoOtherTitle);
        setContainedBinding(this.partHezuoServerPjo);
        setContainedBinding(this.partPriceContentOnce1);
        setContainedBinding(this.partPriceContentOnce2);
        setContainedBinding(this.partPriceContentStaging1);
        setContainedBinding(this.partPriceContentStaging2);
        setContainedBinding(this.partPriceContentStaging3);
        setContainedBinding(this.partPriceContentStaging4);
        setContainedBinding(this.partPriceContentStaging5);
        setContainedBinding(this.partPriceContentStaging6);
        setContainedBinding(this.partServiceContent1);
        setContainedBinding(this.partServiceContent2);
        setContainedBinding(this.partServiceContent3);
        setContainedBinding(this.partTitleContract1);
        setContainedBinding(this.partTitleContract2);
        setContainedBinding(this.partTitleContract3);
        setContainedBinding(this.partTitleContract4);
        setContainedBinding(this.partTitleContract5);
        setContainedBinding(this.partHezuoTitle);
        setContainedBinding(this.partPriceTitle);
        setContainedBinding(this.partServiceTitle);
        setContainedBinding(this.partTitleContract);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 and 0x2 belong to contract and listener.
                mDirtyFlags = 0x4L;
        }
        // Each of the 22 included bindings is invalidated too, so a full invalidation here also
        // refreshes every child.
        partHezuoOtherTitle.invalidateAll();
        partHezuoServerPjo.invalidateAll();
        partPriceContentOnce1.invalidateAll();
        partPriceContentOnce2.invalidateAll();
        partPriceContentStaging1.invalidateAll();
        partPriceContentStaging2.invalidateAll();
        partPriceContentStaging3.invalidateAll();
        partPriceContentStaging4.invalidateAll();
        partPriceContentStaging5.invalidateAll();
        partPriceContentStaging6.invalidateAll();
        partServiceContent1.invalidateAll();
        partServiceContent2.invalidateAll();
        partServiceContent3.invalidateAll();
        partTitleContract1.invalidateAll();
        partTitleContract2.invalidateAll();
        partTitleContract3.invalidateAll();
        partTitleContract4.invalidateAll();
        partTitleContract5.invalidateAll();
        partHezuoTitle.invalidateAll();
        partPriceTitle.invalidateAll();
        partServiceTitle.invalidateAll();
        partTitleContract.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in declaration order, and the first pending one ends the scan;
        // false comes back only when this binding and all 22 children are clean.
        if (partHezuoOtherTitle.hasPendingBindings()) {
            return true;
        }
        if (partHezuoServerPjo.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentOnce1.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentOnce2.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentStaging1.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentStaging2.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentStaging3.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentStaging4.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentStaging5.hasPendingBindings()) {
            return true;
        }
        if (partPriceContentStaging6.hasPendingBindings()) {
            return true;
        }
        if (partServiceContent1.hasPendingBindings()) {
            return true;
        }
        if (partServiceContent2.hasPendingBindings()) {
            return true;
        }
        if (partServiceContent3.hasPendingBindings()) {
            return true;
        }
        if (partTitleContract1.hasPendingBindings()) {
            return true;
        }
        if (partTitleContract2.hasPendingBindings()) {
            return true;
        }
        if (partTitleContract3.hasPendingBindings()) {
            return true;
        }
        if (partTitleContract4.hasPendingBindings()) {
            return true;
        }
        if (partTitleContract5.hasPendingBindings()) {
            return true;
        }
        if (partHezuoTitle.hasPendingBindings()) {
            return true;
        }
        if (partPriceTitle.hasPendingBindings()) {
            return true;
        }
        if (partServiceTitle.hasPendingBindings()) {
            return true;
        }
        if (partTitleContract.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contract and onClickListener are accepted. Any other id returns false and is not
        // passed on to the included bindings.
        if (com.solviza.argc.BR.contract == variableId) {
            setContract((com.solviza.bean.Contract) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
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
            // Bit 0x1 marks only the contract-code text as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.contract);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the detail button's listener as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each of the 22 children, so they all share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        partHezuoOtherTitle.setLifecycleOwner(lifecycleOwner);
        partHezuoServerPjo.setLifecycleOwner(lifecycleOwner);
        partPriceContentOnce1.setLifecycleOwner(lifecycleOwner);
        partPriceContentOnce2.setLifecycleOwner(lifecycleOwner);
        partPriceContentStaging1.setLifecycleOwner(lifecycleOwner);
        partPriceContentStaging2.setLifecycleOwner(lifecycleOwner);
        partPriceContentStaging3.setLifecycleOwner(lifecycleOwner);
        partPriceContentStaging4.setLifecycleOwner(lifecycleOwner);
        partPriceContentStaging5.setLifecycleOwner(lifecycleOwner);
        partPriceContentStaging6.setLifecycleOwner(lifecycleOwner);
        partServiceContent1.setLifecycleOwner(lifecycleOwner);
        partServiceContent2.setLifecycleOwner(lifecycleOwner);
        partServiceContent3.setLifecycleOwner(lifecycleOwner);
        partTitleContract1.setLifecycleOwner(lifecycleOwner);
        partTitleContract2.setLifecycleOwner(lifecycleOwner);
        partTitleContract3.setLifecycleOwner(lifecycleOwner);
        partTitleContract4.setLifecycleOwner(lifecycleOwner);
        partTitleContract5.setLifecycleOwner(lifecycleOwner);
        partHezuoTitle.setLifecycleOwner(lifecycleOwner);
        partPriceTitle.setLifecycleOwner(lifecycleOwner);
        partServiceTitle.setLifecycleOwner(lifecycleOwner);
        partTitleContract.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock shared with the setters; a setter that
            // runs after this point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Contract contract = mContract;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit plus invalidate-all. For example, after setOnClickListener alone
        // the flags are 0x2, so this runs, while the contract check gives 0x2 & 0x5 = 0 and is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDetail.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is contract.onlineSign.code; a null contract or a null onlineSign yields
            // null text instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractId, contract != null ? (contract.onlineSign != null ? contract.onlineSign.code : null) : null);
        }
        // After this binding's own views are updated, each child's pending bindings run within the
        // same pass, in declaration order.
        executeBindingsOn(partHezuoOtherTitle);
        executeBindingsOn(partHezuoServerPjo);
        executeBindingsOn(partPriceContentOnce1);
        executeBindingsOn(partPriceContentOnce2);
        executeBindingsOn(partPriceContentStaging1);
        executeBindingsOn(partPriceContentStaging2);
        executeBindingsOn(partPriceContentStaging3);
        executeBindingsOn(partPriceContentStaging4);
        executeBindingsOn(partPriceContentStaging5);
        executeBindingsOn(partPriceContentStaging6);
        executeBindingsOn(partServiceContent1);
        executeBindingsOn(partServiceContent2);
        executeBindingsOn(partServiceContent3);
        executeBindingsOn(partTitleContract1);
        executeBindingsOn(partTitleContract2);
        executeBindingsOn(partTitleContract3);
        executeBindingsOn(partTitleContract4);
        executeBindingsOn(partTitleContract5);
        executeBindingsOn(partHezuoTitle);
        executeBindingsOn(partPriceTitle);
        executeBindingsOn(partServiceTitle);
        executeBindingsOn(partTitleContract);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
