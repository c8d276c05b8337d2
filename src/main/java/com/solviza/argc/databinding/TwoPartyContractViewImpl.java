/*
 * Concrete binding that copies a TwoPartyContract into the views of view_two_party_contract. The
 * constructor maps views into an eleven-slot array, hands them to the base class and marks
 * everything dirty. setContract stores the contract, sets bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, writes the area, price
 * and pay-date texts, and passes the contract to BindingAdapters.addContractProjects.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;

public class TwoPartyContractViewImpl extends TwoPartyContractView {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes  ;
    /**
     * Maps the ids of views with no binding expression to their slots in the bindings array. Slot
     * 0 and slots 1 to 4 hold the root and the views with expressions, which are located by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProjectTitle, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.tvAreaLabel, 7);
        sViewsWithIds.put(R.id.tvPriceLabel, 8);
        sViewsWithIds.put(R.id.tvPayTimeLabel, 9);
        sViewsWithIds.put(R.id.viewDivider4, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TwoPartyContractViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TwoPartyContractViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapped, the lookup tags these views carried are cleared.
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPrice.setTag(null);
        this.vgProjects.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full pass, because executeBindings tests the mask 0x3. With
                // no contract set, that pass shows area and price formatted from 0.0 and a null
                // pay time.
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
        // 42 is the same id that setContract reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (42 == variableId) {
            setContract((com.solviza.bean.Contract.OnlineSign.TwoPartyContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable com.solviza.bean.Contract.OnlineSign.TwoPartyContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // requestRebind schedules executeBindings rather than running it here. Several setContract
        // calls before the next pass therefore end in one update that uses the latest contract.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable field is tracked and there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setContract arriving mid-pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Contract.OnlineSign.TwoPartyContract contract = mContract;
        java.lang.String contractPayDate = null;
        // These defaults stand when contract is null, so the area and price texts are then
        // formatted from 0.0.
        double contractArea = 0.0;
        double contractPrice = 0.0;
        java.lang.String[] contractPayDateParts = null;
        java.lang.String areaText = null;
        java.lang.String priceText = null;
        java.lang.String payTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (contract != null) {
                contractPayDate = contract.payDate;
                contractArea = contract.area;
                contractPrice = contract.price;
            }
            // only the date part before the first space is shown
            if (contractPayDate != null) {
                contractPayDateParts = contractPayDate.split(" ");
            }
            // Each number is boxed as a Double format argument to its string resource; the text
            // shown depends on that resource's format.
            areaText = this.tvArea.getResources().getString(R.string.mu, Double.valueOf(contractArea));
            priceText = this.tvPrice.getResources().getString(R.string.yuan, Double.valueOf(contractPrice));
            if (contractPayDateParts != null) {
                // For "A B" the text is "A", and a value with no space is shown whole. A value
                // made only of spaces splits to an empty array, and getFromArray then gives null.
                payTimeText = ViewDataBinding.getFromArray(contractPayDateParts, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, areaText);
            TextViewBindingAdapter.setText(this.tvPayTime, payTimeText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            // Called on every pass, including with a null contract after invalidateAll.
            BindingAdapters.addContractProjects(this.vgProjects, contract);
        }
    }
    /**
     * The all-ones initializer is overwritten by invalidateAll at the end of the constructor,
     * leaving only bit 1 set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): null
    flag mapping end*/
}
