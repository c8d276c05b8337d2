/*
 * Implements the diagnose binding with three dirty bits: 0x1 for progress, 0x2 for the click
 * listener and 0x4 for a full refresh. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and updates only the views whose masks match. The full-refresh bit also runs one-time
 * styling of the progress ring and turns on layout transitions for two containers.
 */
package com.solviza.argc.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.BR;
import com.solviza.argc.common.R;
import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.common.view.CircleProgressBar;

public class LocateDiagnoseViewImpl extends LocateDiagnoseView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids for slots 6 to 17, which hold the views nothing is bound to; slots 0 to 5 hold the
        // views that do have bindings and are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.vg_locate_result, 9);
        sViewsWithIds.put(R.id.tv_location_label, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_accuracy_label, 12);
        sViewsWithIds.put(R.id.tv_accuracy, 13);
        sViewsWithIds.put(R.id.tv_accuracy_info_label, 14);
        sViewsWithIds.put(R.id.tv_accuracy_info, 15);
        sViewsWithIds.put(R.id.tv_result, 16);
        sViewsWithIds.put(R.id.barrier, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The container at slot 2, whose layout transition is switched on during a full refresh.
     */
    @NonNull
    private final ConstraintLayout mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocateDiagnoseViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LocateDiagnoseViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[17]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (CircleProgressBar) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[4]
        );
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.vgRequirements.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because 0x4 is contained in both masks 0x5
                // and 0x6, so every block in executeBindings runs on the next pass.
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
        // Routes a variable set by id to its typed setter; an unknown id returns false and leaves
        // the state unchanged.
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Marks progress as dirty. For example, setProgress(40) on its own gives dirtyFlags
            // 0x1, which matches mask 0x5 but not 0x6 or 0x4, so the next pass updates the ring's
            // text and value and leaves the listeners and styling untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs during the pass
        // sets its bit again and is picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ViewModelProgress = mProgress;
        View.OnClickListener ActivityOnClickListener = mOnClickListener;

        String progressProgressResourcesGetStringDiagnoseProgressViewModelProgressJavaLangObjectNull = null;
        int ViewModelProgressInt0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null progress leaves the numeric value at 0, while the formatting call below
                // still receives the null object.
                if (ViewModelProgress != null) {
                    ViewModelProgressInt0 = ViewModelProgress.intValue();
                }

                // Formats the diagnose_progress string with the progress value, using the ring
                // view's own resources.
                progressProgressResourcesGetStringDiagnoseProgressViewModelProgressJavaLangObjectNull = progress.getResources().getString(R.string.diagnose_progress, ViewModelProgress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons share one listener, which has to tell them apart by the view it
            // receives; a null listener clears both handlers.
            this.btnBack.setOnClickListener(ActivityOnClickListener);
            this.btnConfirm.setOnClickListener(ActivityOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.layoutTransition(this.mboundView2, true);
            // Fixed colours and thicknesses are applied only on a full refresh, because no
            // variable affects them.
            this.progress.setBackgroundColor(-2236963);
            this.progress.setBackgroundThickness(10f);
            this.progress.setClockwise(true);
            this.progress.setProgressColor(-12602563);
            this.progress.setProgressThickness(10f);
            BindingAdapters.layoutTransition(this.vgRequirements, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text and the numeric progress are applied in the same block, so the label and
            // the ring always change together.
            BindingAdapters.setHtmlText(this.progress, progressProgressResourcesGetStringDiagnoseProgressViewModelProgressJavaLangObjectNull);
            this.progress.setProgress(ViewModelProgressInt0);
        }
    }
}
