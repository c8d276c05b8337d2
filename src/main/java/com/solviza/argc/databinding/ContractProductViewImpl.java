/*
 * Fills one material row. setMaterial stores the value and marks bit 0x1, invalidateAll marks bit
 * 0x2, and executeBindings, scheduled through requestRebind, copies format, wrapper and name
 * unchanged. Price and amount are formatted through the yuan string resource, and quantity is
 * shown as plain decimal text. Every view is found through its binding tag, so no id map is
 * needed.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Contract;

public class ContractProductViewImpl extends ContractProductView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is bound, and mapBindings locates all seven by
        // tag, with the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContractProductViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContractProductViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order (amount, count, format, name, price,
        // wrapper), which is why the array indexes look shuffled.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        this.tvFormat.setTag(null);
        this.tvMaterialName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reruns all bindings because executeBindings masks with 0x3.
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
        // Only id 156 is accepted. Any other id returns false and its value is ignored.
        if (156 == variableId) {
            setMaterial((Contract.OnlineSign.UnilateralContract.Materials) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(@Nullable Contract.OnlineSign.UnilateralContract.Materials Material) {
        // The value is stored before the dirty bit is set so that the scheduled rebind reads the
        // new material.
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so a setter called mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contract.OnlineSign.UnilateralContract.Materials material = mMaterial;
        java.lang.String tvPriceTvPriceGetResourcesGetStringYuanMaterialPrice = null;
        double materialPrice = 0;
        double materialQuantity = 0;
        java.lang.String tvCountMaterialQuantityEmpty = null;
        java.lang.String materialFormat = null;
        java.lang.String tvAmountTvAmountGetResourcesGetStringYuanMaterialAmount = null;
        java.lang.String materialMaterialName = null;
        double materialAmount = 0;
        java.lang.String materialWrapper = null;

        // Quantity becomes text by string concatenation of a double, so 3 shows as "3.0" and 2.5
        // as "2.5". Price and amount go through the yuan resource format instead.
        if ((dirtyFlags & 0x3L) != 0) {
        	
        		// With a null material the doubles stay 0 and the strings stay null, so price and
        		// amount show the yuan format of 0, the count shows "0.0", and the other three
        		// views are cleared.
        		if (material != null) {
        			// read material.format
        			materialFormat = material.format;
        			// read material.price
        			materialPrice = material.price;
        			// read material.wrapper
        			materialWrapper = material.wrapper;
        			// read material.amount
        			materialAmount = material.amount;
        			// read material.materialName
        			materialMaterialName = material.materialName;
        			// read material.quantity
        			materialQuantity = material.quantity;
        		}
        	
        		// read tvPrice.getResources().getString(R.string.yuan, material.price)
        		tvPriceTvPriceGetResourcesGetStringYuanMaterialPrice = tvPrice.getResources().getString(R.string.yuan, materialPrice);
        		// read tvAmount.getResources().getString(R.string.yuan, material.amount)
        		tvAmountTvAmountGetResourcesGetStringYuanMaterialAmount = tvAmount.getResources().getString(R.string.yuan, materialAmount);
        		// read "" + material.quantity
        		tvCountMaterialQuantityEmpty = "" + materialQuantity;
        }
        // Uses the same mask as the read block, so text is applied exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountTvAmountGetResourcesGetStringYuanMaterialAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountMaterialQuantityEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormat, materialFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialName, materialMaterialName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceTvPriceGetResourcesGetStringYuanMaterialPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrapper, materialWrapper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): null
    flag mapping end*/
}
