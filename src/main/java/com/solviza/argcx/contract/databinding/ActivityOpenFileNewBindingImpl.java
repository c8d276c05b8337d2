/*
 * Concrete binding for the open-file layout. It maps three views by id and passes them to the
 * parent. It accepts the onClick variable either through setOnClick or through the generic
 * setVariable, which checks the id against BR.onClick. A rebind runs under the dirty-flag lock and
 * only clears the flags, so the listener reaches no view here.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.BR;
import com.solviza.argcx.contract.R;

public class ActivityOpenFileNewBindingImpl extends ActivityOpenFileNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3, because slot 0 belongs to the root LinearLayout.
        sViewsWithIds.put(R.id.appbar_title, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenFileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOpenFileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argcx.contract.view.AppBarTitle) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // Replaces the initial all-ones value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 is the bit this method uses.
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
        // Only BR.onClick is handled. For any other id the method returns false, so the caller
        // learns the variable does not belong to this layout.
        if (BR.onClick == variableId) {
            // A null value passes the cast, but an object that is not an OnClickListener throws
            // ClassCastException.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
