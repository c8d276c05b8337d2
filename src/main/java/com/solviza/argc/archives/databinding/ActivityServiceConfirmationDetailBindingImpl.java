/*
 * Concrete binding for activity_service_confirmation_detail, whose only binding work is putting
 * the onClick listener on tvSign. mDirtyFlags records what must be reapplied: setOnClick sets bit
 * 0x1, invalidateAll sets 0x2, and each of them schedules a pass. executeBindings takes and clears
 * the flags under the lock, then applies the listener if either bit was set.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;

public class ActivityServiceConfirmationDetailBindingImpl extends ActivityServiceConfirmationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.tv_refuse_reason, 3);
        sViewsWithIds.put(R.id.ll_sign, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceConfirmationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, the root at 0 plus five views with ids; the private constructor casts each
        // slot to its view type, so slot 4, for example, becomes llSign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceConfirmationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 after the field initializer has run, so the first pass puts the
        // current listener, possibly null, on tvSign.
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
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Uses the same lock as executeBindings, so a pass already under way either sees the bit
        // or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable onClick property before scheduling the rebind.
        notifyPropertyChanged(BR.onClick);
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
        // Read after the flags are cleared, so a setOnClick arriving meanwhile sets 0x1 again and
        // triggers another pass instead of being lost.
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x1 is the listener, 0x2 the full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSign.setOnClickListener(onClick);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
