/*
 * Binds a one-sided contract record to a ConstraintLayout: tagged text views show delivery days,
 * payment days and total price, and BindingAdapters.addContractProducts fills a product container.
 * setContract or invalidateAll sets a bit in mDirtyFlags under the object lock and asks the
 * library to rebind. executeBindings later takes and clears those bits in one locked step and
 * redraws every bound view from the current mContract. Nothing observable is tracked, so a changed
 * field inside the same contract object only shows after setContract or invalidateAll is called
 * again.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.Contract;
import com.solviza.binding.BindingAdapters;

public class UnilateralContractViewImpl extends UnilateralContractView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no sub-layouts to merge.
        sIncludes = null;
        // Views found by id rather than by binding tag. Each id goes to a fixed slot from 5 to 11
        // of the bindings array, after slot 0 for the root and slots 1 to 4 for the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProjectTitle, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.viewDivider1, 7);
        sViewsWithIds.put(R.id.tvPayInfo, 8);
        sViewsWithIds.put(R.id.viewDivider2, 9);
        sViewsWithIds.put(R.id.tvPayTimeLabel, 10);
        sViewsWithIds.put(R.id.tvDeliverTimeLabel, 11);
    }

    /**
     * The root view from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public UnilateralContractViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0, plus tagged slots 1 to 4, plus id slots 5
        // to 11. Adding a view to the layout means raising this count and the id table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UnilateralContractViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never seeing a tracked field. Slots are
        // handed in the order of the superclass constructor parameters, not in slot order, so any
        // reordering there must be mirrored here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four bound views once their slots are
        // resolved. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        this.tvDeliverTime.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.vgProducts.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass draws with the contract still null, which gives
        // zero days and a zero total.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It overwrites the initial -1, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the contract variable
        if (42 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setContract((Contract.OnlineSign.UnilateralContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContract(@Nullable Contract.OnlineSign.UnilateralContract contract) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mContract = contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 42, then schedules a rebind. Repeated calls before the
        // rebind runs fold into one pass, because the bits are OR-ed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step matters here. A setContract that
            // lands while this method runs sets a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contractTvDeliverTimeResourcesStringDayInt0contractDeliveryDate = 0;
        int contractTvPayTimeResourcesStringDayInt0contractCreditDate = 0;
        double contractTvTotalPriceResourcesStringTotalPriceDoubleContractTotalAmount = 0.0;
        java.lang.String contractTvDeliverTimeResourcesStringDay = null;
        Contract.OnlineSign.UnilateralContract contract = mContract;
        java.lang.String contractTvPayTimeResourcesStringDay = null;
        java.lang.String contractTvTotalPriceResourcesStringTotalPrice = null;

        // Mask 0x3 covers both the contract bit and the full-refresh bit, so either reason leads
        // to the same full redraw.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null contract the locals keep 0 and 0.0, and the strings are still
                // formatted. For example, deliveryDate 7 gives getString(R.string.day, 7), while a
                // null contract gives getString(R.string.day, 0).
                if (contract != null) {
                    // read contract.deliveryDate
                    contractTvDeliverTimeResourcesStringDayInt0contractDeliveryDate = contract.deliveryDate;
                    // read contract.totalAmount
                    contractTvTotalPriceResourcesStringTotalPriceDoubleContractTotalAmount = contract.totalAmount;
                    // read contract.creditDate
                    contractTvPayTimeResourcesStringDayInt0contractCreditDate = contract.creditDate;
                }

                contractTvDeliverTimeResourcesStringDay = tvDeliverTime.getResources().getString(R.string.day, contractTvDeliverTimeResourcesStringDayInt0contractDeliveryDate);
                // The total is passed boxed as a Double, so the format in R.string.total_price has
                // to accept a floating-point value.
                contractTvTotalPriceResourcesStringTotalPrice = tvTotalPrice.getResources().getString(R.string.total_price, contractTvTotalPriceResourcesStringTotalPriceDoubleContractTotalAmount);
                contractTvPayTimeResourcesStringDay = tvPayTime.getResources().getString(R.string.day, contractTvPayTimeResourcesStringDayInt0contractCreditDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeliverTime, contractTvDeliverTimeResourcesStringDay);
            TextViewBindingAdapter.setText(this.tvPayTime, contractTvPayTimeResourcesStringDay);
            TextViewBindingAdapter.setText(this.tvTotalPrice, contractTvTotalPriceResourcesStringTotalPrice);
            // The contract, which may be null, is passed straight on; BindingAdapters decides how
            // the product rows are built.
            BindingAdapters.addContractProducts(this.vgProducts, contract);
        }
    }
}
