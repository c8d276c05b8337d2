/*
 * Binds the web view fragment layout. It looks up a three-slot view array, wires the app bar and
 * the web view into the parent, and resets the app bar title whenever a full rebind runs.
 * invalidateAll marks bit 0x1 and requests a rebind. executeBindings copies the flags under the
 * lock, clears them, and acts on the copy.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.solviza.argc.monitoring.R;
import com.solviza.monitoring.widget.AppBarTitle;

public class IotWebViewBindingImpl extends IotWebViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id. The app bar in slot 1 has no entry here, so
        // mapBindings fills that slot without this table.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    public IotWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IotWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
            , (com.solviza.argc.monitoring.webview.WrapWebView) bindings[2]
            );
        // Both the app bar and the root get their tags reset to null once their slots have been
        // read.
        this.appbar.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying under the lock and working outside it means a bit that invalidateAll sets after
        // the copy stays in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1. The title call therefore runs on the first bind and
        // after each full invalidation, with null values and false.
        if ((dirtyFlags & 0x1L) != 0) {
                AppBarTitle.setTitle(this.appbar, (java.lang.String)null, (android.graphics.drawable.Drawable)null, false, (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
