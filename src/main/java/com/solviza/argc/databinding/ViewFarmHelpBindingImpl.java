/*
 * Binds a help view that shows one of two panels, depending on whether a farm exists, and puts one
 * click listener on four action views. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes those bits and updates
 * only the views whose inputs changed. Bit 0x1 tracks isFarmEmpty, 0x2 the listener and 0x4 a full
 * refresh, which the constructor sets through invalidateAll so the first pass applies everything.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewFarmHelpBindingImpl extends ViewFarmHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id, and each goes into a
        // fixed slot from 7 to 12 of the bindings array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_farm, 7);
        sViewsWithIds.put(R.id.tv_remote_rank, 8);
        sViewsWithIds.put(R.id.tv_remote_rank_tips, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.iv_help_createfarm_bg, 11);
        sViewsWithIds.put(R.id.tv_help_createfarm, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 13 slots: slot 0 is the root, 1 to 6 are the tagged views and 7 to 12 are
     * the id-only views. The private constructor casts each slot to the type the superclass
     * expects, so the layout and these indexes have to change together.
     */
    public ViewFarmHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewFarmHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags the layout used to mark bound views. setRootTag then ties the root to
        // this binding, and invalidateAll schedules the first full bind.
        this.ivFarmReport.setTag(null);
        this.ivHelpCreatefarm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareCircle.setTag(null);
        this.tvShareWeixin.setTag(null);
        this.vgFarmRoot.setTag(null);
        this.vgNofarmRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because both masks in executeBindings (0x5 and
                // 0x6) include it.
                mDirtyFlags = 0x4L;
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
        // 118 and 178 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (118 == variableId) {
            setIsFarmEmpty((java.lang.Boolean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFarmEmpty(@Nullable java.lang.Boolean IsFarmEmpty) {
        this.mIsFarmEmpty = IsFarmEmpty;
        synchronized(this) {
            // The OR keeps bits that are already pending, so setting both variables before the
            // next pass rebinds both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFarmEmpty = mIsFarmEmpty;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isFarmEmptyBoolean = false;
        int vgFarmRootVisibility = 0;
        int vgNofarmRootVisibility = 0;

        // safeUnbox turns a null isFarmEmpty into false. A null value therefore acts like a
        // present farm: vgFarmRoot VISIBLE and vgNofarmRoot GONE. TRUE gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFarmEmpty)
                isFarmEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFarmEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(isFarmEmptyBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // the farm panel shows when there is a farm, the "no farm" panel otherwise
                vgFarmRootVisibility = ((isFarmEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                vgNofarmRootVisibility = ((isFarmEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs when the listener or a full refresh is pending. The same listener instance goes to
        // all four views, and a null listener removes their handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivFarmReport.setOnClickListener(onClickListener);
            this.ivHelpCreatefarm.setOnClickListener(onClickListener);
            this.tvShareCircle.setOnClickListener(onClickListener);
            this.tvShareWeixin.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.vgFarmRoot.setVisibility(vgFarmRootVisibility);
                this.vgNofarmRoot.setVisibility(vgNofarmRootVisibility);
        }
    }

}
