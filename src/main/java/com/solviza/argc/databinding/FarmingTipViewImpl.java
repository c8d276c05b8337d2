/*
 * Concrete binding for farming_create_tipinfo that keeps the save button's listener current and
 * updates a word-count label as the remark changes. The constructor maps five views, creates an
 * after-text callback that routes back to this object with id 1, and then schedules a full pass.
 * That pass installs the callback as the remark's text watcher and applies setNormalText. Later
 * passes triggered by setOnClickListener only reassign the button's listener.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class FarmingTipViewImpl extends FarmingTipView implements com.solviza.argc.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image list and the word-count label need id entries; slots 0 to 2 are tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_image, 3);
        sViewsWithIds.put(R.id.tvWordCount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback20;

    public FarmingTipViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FarmingTipViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btSave.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.solviza.argc.generated.callback.AfterTextChanged(this, 1);
        // The callback field is assigned before this first pass is requested, so the pass that
        // installs it as the remark's watcher finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass and 0x1 marks a listener change; the button test below
                // checks both as 0x3.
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
        // Only the listener id is accepted; any other id returns false and nothing changes.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.btSave.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full pass, so the watcher is attached once rather than on every
            // listener change; no before or on-change handler and no inverse listener are passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback20, (androidx.databinding.InverseBindingListener)null);
            com.solviza.binding.BindingAdapters.setNormalText(this.etRemark, true, false);
        }
    }
    // callback impls
    // Shows the remark's length as "n/100" after each edit
    @Override
    public final void _internalCallbackAfterTextChanged(int callbackId, android.text.Editable editable) {
        // The callback id is not checked because mCallback20 is the only callback here; each null
        // check skips the update instead of throwing.
        if (this.tvWordCount != null) {
            android.widget.EditText etRemark = this.etRemark;
            if (etRemark != null) {
                etRemark.getText();
                if (this.etRemark.getText() != null) {
                    // The count is the number of characters in the remark, so a 12-character
                    // remark shows 12/100; the 100 is fixed text, and nothing here limits longer
                    // input.
                    String wordCount = this.etRemark.getText().length() + "/100";
                    this.tvWordCount.setText(wordCount);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
