/*
 * Binds the act_article_list views to a host Activity. The constructor maps seven views into an
 * array by index and passes six to the parent, keeping the root itself. It then marks everything
 * dirty so the first rebind runs. Pending work lives in a 64-bit mask guarded by
 * synchronized(this): 0x1 is set by setHost and 0x2 by invalidateAll. executeBindings takes a
 * snapshot of the mask and clears it. On 0x2 it wires the back button to a shared click callback
 * and applies a layout-transition adapter to the root. A back click reaches
 * _internalCallbackOnClick, which calls onBackPressed on whatever host is current.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;

public class ActArticleListBindingImpl extends ActArticleListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 6 say which bindings-array slot each id-located view fills; slots 0 and 1,
        // the root and the back button, are not listed here.
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.rv_article, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, one slot for each view index from 0 to 6 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener instance is shared, and source id 1 comes back in
        // _internalCallbackOnClick, where it is the only source this binding creates.
        mCallback9 = new OnClickListener(this, 1);
        // Runs last, after btnBack, mboundView0 and mCallback9 are assigned, because the rebind it
        // schedules reads all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit; 0x2 alone already makes
                // executeBindings do its full pass.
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
        // 103 is the variable id that selects the host; any other id changes nothing and returns
        // false, so the caller can see the variable was not taken.
        if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Sets the host bit under the same lock that executeBindings uses to read and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields and
        // nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x2, so the listener and transition are
        // applied; a later setHost alone leaves 0x1, this test fails, and the views are untouched,
        // since the click reads mHost when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback9);
            com.solviza.binding.BindingAdapters.layoutTransition(this.mboundView0, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Activity Host = mHost;
        // Host != null
        boolean Host_JavaLangObjectNull = false;



        // Because mHost was copied to a local, a concurrent setHost cannot make it null between
        // this check and the call; with no host, a click does nothing.
        Host_JavaLangObjectNull = (Host) != (null);
        if (Host_JavaLangObjectNull) {




            Host.onBackPressed();
        }
    }
}
