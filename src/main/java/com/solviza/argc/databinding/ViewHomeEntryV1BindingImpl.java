/*
 * Connects a layout of one root LinearLayout and five TextViews to a single View.OnClickListener,
 * so all five text views report clicks to the same listener. The constructor collects the six
 * views, clears their tags and marks everything dirty. setOnClickListener stores the listener and
 * sets one dirty bit. executeBindings then clears the bits and, if either known bit was set, gives
 * the current listener to all five views. mDirtyFlags is the only state the setter and the binding
 * pass share, and every access to it synchronizes on this.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHomeEntryV1BindingImpl extends ViewHomeEntryV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHomeEntryV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 6 slots: index 0 is the root layout and 1 to 5 are the text
        // views. Both static tables are null, so no included layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHomeEntryV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the parent constructor's
        // parameter order, since all five arguments share one type and a swap would go unnoticed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's tag is reset to null once the view is held in a field.
        this.btnEntryCreateLand.setTag(null);
        this.btnEntryFinance.setTag(null);
        this.btnEntryMore.setTag(null);
        this.btnEntryRemote.setTag(null);
        this.btnEntryWeather.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits. That is enough to force a full pass,
                // because executeBindings tests the mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 178 is accepted. Any other id changes nothing and returns false. A null value
        // passes the cast and clears the listener.
        if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the lock, but notification and the rebind request happen
            // outside it.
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both bits. For example, after setOnClickListener the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all five views are rewired. A null listener removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnEntryCreateLand.setOnClickListener(onClickListener);
            this.btnEntryFinance.setOnClickListener(onClickListener);
            this.btnEntryMore.setOnClickListener(onClickListener);
            this.btnEntryRemote.setOnClickListener(onClickListener);
            this.btnEntryWeather.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
