/*
 * Concrete binding for activity_receipt_confirmation_detail. mapBindings walks the inflated tree
 * and fills a ten-slot array: slot 0 is the root LinearLayout, and slots 1 to 9 come from the id
 * table in the static block. The private constructor casts each slot to its view type. The onClick
 * variable is only stored here, and executeBindings only clears the dirty flags, so no view
 * receives the listener through this binding.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;

public class ActivityReceiptConfirmationDetailBindingImpl extends ActivityReceiptConfirmationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots do not follow constructor
        // argument order, for example errorLayout sits at 7 but is the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.llDownload, 3);
        sViewsWithIds.put(R.id.mbtvDownLoad, 4);
        sViewsWithIds.put(R.id.llSign, 5);
        sViewsWithIds.put(R.id.mbtvSign, 6);
        sViewsWithIds.put(R.id.errorLayout, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.tv_refresh, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiptConfirmationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptConfirmationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[4]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[6]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting value of mDirtyFlags with 0x2 and schedules a pass.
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
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False for any other variable id, telling the caller the variable does not belong to
            // this layout.
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Sets no dirty flag and requests no rebind; the value is visible only through getOnClick.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which keeps hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
