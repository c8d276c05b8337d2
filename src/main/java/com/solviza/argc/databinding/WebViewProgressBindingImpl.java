/*
 * Concrete binding for the web-progress layout, which has no variables or observed fields to bind.
 * The constructor fills the two view slots via `mapBindings`, tags the root with this binding,
 * then marks itself dirty and requests a rebind. `executeBindings` only clears the dirty flag.
 * `mDirtyFlags` is shared by `invalidateAll`, `hasPendingBindings` and `executeBindings`, and each
 * reads or writes it under `synchronized(this)`.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public class WebViewProgressBindingImpl extends WebViewProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: `mX5WebView` goes to 1 and `progress` to
        // 2, while slot 0 holds the root `ConstraintLayout`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mX5WebView, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WebViewProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root slot plus the two id-mapped views. Changing the ids in
        // `sViewsWithIds` means changing this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (X5WebView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's existing tag so that `setRootTag` can attach this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. Because the field starts with every bit set,
                // `hasPendingBindings` reports true even before this runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any `variableId` without storing anything, since the class holds no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are ever reported, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pending rebind just resets the flags. After
        // this runs, `hasPendingBindings` returns false until `invalidateAll` is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
