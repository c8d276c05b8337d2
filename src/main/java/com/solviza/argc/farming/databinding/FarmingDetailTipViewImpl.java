/*
 * Wires a layout whose root LinearLayout holds two buttons, an EditText, a RecyclerView and a
 * counter TextView to one click listener and one after-text watcher. setOnClickListener sets dirty
 * bit 0x1 and invalidateAll sets 0x2, and each then calls requestRebind, which leads to
 * executeBindings. There the flags are read and cleared under the lock, and only the masked parts
 * are applied. Bit 0x1 or 0x2 reattaches the listener to btLookFeifang and btSave, while only 0x2
 * installs the watcher on etRemark. After that, each edit reaches
 * _internalCallbackAfterTextChanged, which writes the text length over 1000 into tvWordCount.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingDetailTipViewImpl extends FarmingDetailTipView implements com.solviza.argc.farming.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the array mapBindings fills: rv_image goes to 4 and
        // tvWordCount to 5, the indices the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 4);
        sViewsWithIds.put(R.id.tvWordCount, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;

    public FarmingDetailTipViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers indices 0 to 5, so it must exceed the highest slot used or
        // the casts below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FarmingDetailTipViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btLookFeifang.setTag(null);
        this.btSave.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.solviza.argc.farming.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed, because 0x2 passes both masks in
                // executeBindings (0x2 & 0x3 and 0x2 & 0x2 are both nonzero), so everything is
                // reapplied.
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 alone rebinds the buttons (0x1 & 0x3 = 1) but skips the watcher (0x1 & 0x2 =
            // 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Taking a snapshot and clearing it under the lock means a change made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener, which tells them apart by the view passed in; a
            // null listener clears both.
            this.btLookFeifang.setOnClickListener(onClickListener);
            this.btSave.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // tvWordCount
        android.widget.TextView tvWordCount = this.tvWordCount;
        // tvWordCount != null
        boolean tvWordCountJavaLangObjectNull = false;



        tvWordCountJavaLangObjectNull = (tvWordCount) != (null);
        // sourceId is not checked, because only callback id 1 uses this method. If the view or the
        // Editable is null, the counter keeps its old text.
        if (tvWordCountJavaLangObjectNull && callbackArg_0 != null) {




            android.text.Editable s = callbackArg_0;

            s.length();
            // This counts characters, not words, and does not enforce the limit: "abc" shows
            // "3/1000" and 1200 characters show "1200/1000".
            tvWordCount.setText(s.length()+"/1000");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
