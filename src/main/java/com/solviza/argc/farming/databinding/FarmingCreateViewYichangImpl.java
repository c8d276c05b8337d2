/*
 * Concrete binding for the yichang layout: it writes the yichang text into tvYichangType and gives
 * one click listener to both tvYichangType and tvYichangTypeRight. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes the flags, resets them to zero and writes only the views whose bits were set. Bit 0x1
 * marks yichang, 0x2 marks the listener, and 0x4 is set by invalidateAll to refresh everything.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingCreateViewYichangImpl extends FarmingCreateViewYichang {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ll_farming_sfsd is found by id, into slot 3, while slots 0 to 2 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.ll_farming_sfsd, 3);
    }

    public FarmingCreateViewYichangImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array, which the private constructor then
        // hands out field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FarmingCreateViewYichangImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used for lookup are cleared so each view's tag can be used by other code.
        this.llYichang.setTag(null);
        this.tvYichangType.setTag(null);
        this.tvYichangTypeRight.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass writes
        // both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone matches both masks in
                // executeBindings, so any pending 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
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
        // An id this layout does not declare makes the method return false and leaves both
        // variables untouched.
        if (BR.yichang == variableId) {
            setYichang((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYichang(@Nullable String Yichang) {
        this.mYichang = Yichang;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yichang);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (count 0), so only the setters and invalidateAll
        // ever cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yichang = mYichang;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 matches a new yichang (0x1) or an invalidate (0x4). For example, after only
        // setYichang the flags are 0x1, so the text is written, and since 0x1 & 0x6 is 0 the
        // listeners are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYichangType, yichang);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views always receive the same listener, and a null listener clears it on both.
            this.tvYichangType.setOnClickListener(onClickListener);
            this.tvYichangTypeRight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yichang
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
