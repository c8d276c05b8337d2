/*
 * Concrete binding for the counting fruit results layout. With no variables and no observed
 * fields, it only looks up its views once and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects.
 */
package com.solviza.argc.recognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.recognition.R;
import com.solviza.recognition.widget.AppBarTitle;

public class CountingFruitsBindingImpl extends CountingFruitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root
        // ConstraintLayout, which is found by its tag and then cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.root, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CountingFruitsBindingImpl(@Nullable DataBindingComponent comp, @NonNull View mainView) {
        // 5 slots cover indexes 0 to 4.
        this(comp, mainView, mapBindings(comp, mainView, 5, sIncludes, sViewsWithIds));
    }

    private CountingFruitsBindingImpl(DataBindingComponent comp, View mainView, Object[] bindings) {
        // Zero local fields: nothing is observed, and onFieldChange returns false for any report.
        super(comp, mainView, 0
                , (AppBarTitle) bindings[1]
                , (View) bindings[3]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(mainView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //         flag 0 (0x1L): null
    // flag mapping end
}
