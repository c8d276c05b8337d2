/*
 * Concrete binding for the fragment_screencondition layout, which routes one click listener to
 * four views. Construction maps the layout's views into an array, passes them to the base class,
 * and calls invalidateAll so the first binding pass runs. Setting a listener raises a dirty bit
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the object
 * lock and, if the listener bit or the full-invalidate bit is set, sets the listener on the back
 * image, the two time values and the submit view. mDirtyFlags is the only state shared between
 * setters and the binding pass.
 */
package com.solviza.argc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FragmentScreenconditionBindingImpl extends FragmentScreenconditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent here, and the
        // constructor later clears the tags of exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.begintime_viewgroup, 7);
        sViewsWithIds.put(R.id.begintime_label, 8);
        sViewsWithIds.put(R.id.viewDivider2, 9);
        sViewsWithIds.put(R.id.endtime_viewgroup, 10);
        sViewsWithIds.put(R.id.endtime_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentScreenconditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScreenconditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the slot given in sViewsWithIds or used for the views,
        // otherwise the casts fail or the wrong view is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (View) bindings[6]
            , (View) bindings[9]
            );
        this.begintimeValue.setTag(null);
        this.endtimeValue.setTag(null);
        this.imageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set the listeners even if setOnClickListener is
        // never called, in which case null is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR replaces any earlier bits, including the initial -1L,
                // with only the full-invalidate bit.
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
        // 178 is the id this class uses for onClickListener in setVariable and
        // notifyPropertyChanged; any other id leaves state unchanged and returns false.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit so that a pass which is already queued still
            // rebinds everything.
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
            // Reading and clearing under the lock means a setter running during this pass raises a
            // fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers the listener bit 0x1 and the full-invalidate bit 0x2; for example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all four views get
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.begintimeValue.setOnClickListener(onClickListener);
            this.endtimeValue.setOnClickListener(onClickListener);
            this.imageBack.setOnClickListener(onClickListener);
            this.submit.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
