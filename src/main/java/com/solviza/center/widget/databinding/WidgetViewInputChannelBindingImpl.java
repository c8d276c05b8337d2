/*
 * Concrete binding for widget_view_input_channel. A static table maps four view ids to binding
 * slots, the constructor collects the root ConstraintLayout together with those views, and the
 * flag logic tracks pending rebinds. There are no variables or observed fields, so executing
 * bindings only marks the binding clean.
 */
package com.solviza.center.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.LineView;
import com.solviza.center.widget.R;

public class WidgetViewInputChannelBindingImpl extends WidgetViewInputChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root. For
        // example, R.id.tv_label lands in slot 2 and is handed to tvLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_required, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.lineView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WidgetViewInputChannelBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetViewInputChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not in table order: slot 3 is lineView, 4 is recyclerView, 2
        // is tvLabel and 1 is tvRequired.
        super(bindingComponent, root, 0
            , (LineView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single pending bit makes hasPendingBindings report true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
