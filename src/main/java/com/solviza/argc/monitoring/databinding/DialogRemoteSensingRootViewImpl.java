/*
 * Implements the remote-sensing dialog binding: resolves its views by id into a 7-slot array and
 * stores the click listener variable. No local fields are observed, and executeBindings only
 * clears mDirtyFlags. The bind pass therefore never changes any view.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class DialogRemoteSensingRootViewImpl extends DialogRemoteSensingRootView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1–6, with slot 0 reserved for the root layout read in the constructor.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.argclib_monitoring_textview2, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.rv_thematic, 4);
        sViewsWithIds.put(R.id.iv_reload, 5);
        sViewsWithIds.put(R.id.rv_date, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogRemoteSensingRootViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRemoteSensingRootViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.solviza.argc.monitoring.ui.widget.map.RemoteSensingMapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; it replaces the all-ones starting
                // value.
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
        // Only BR.onClickListener is accepted; other ids return false. A value of the wrong type
        // makes the cast throw ClassCastException.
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
        // Stores the listener for getOnClickListener. It sets no dirty bit and requests no rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit so that hasPendingBindings turns false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
