/*
 * Concrete binding for item_service_archives. A static table maps five view ids to slots 1 to 5 of
 * the bindings array, and the constructor casts those slots, plus the root in slot 0, into the
 * base-class fields. A single dirty-flag word records whether a binding pass is pending. The
 * layout binds no expressions, so executeBindings only clears that flag.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public class ItemServiceArchivesBindingImpl extends ItemServiceArchivesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads; for example
        // tv_name is put in slot 1, and slot 1 is cast and passed as tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_center, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemServiceArchivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: the root card at index 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemServiceArchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root card's tag before setRootTag records this binding on the root view.
        this.cardMonitoringOfSoilMoisture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the lone flag bit, so hasPendingBindings reports true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is touched, so the views keep whatever the layout or
            // the caller gave them.
            mDirtyFlags = 0;
        }
    }
}
