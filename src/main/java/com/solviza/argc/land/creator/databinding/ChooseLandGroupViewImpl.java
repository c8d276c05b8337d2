/*
 * Binds a dialog layout with two buttons, a progress bar and a group list to a shared click
 * listener and a PlotLandViewModel. Setters and change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on them. The bits are 0x1 for the view model, 0x2
 * for its landGroups LiveData, 0x4 for the listener and 0x8 for a full refresh. The view model is
 * observed in local field slot 0 and landGroups in slot 1, so a new value from either makes the
 * progress bar's visibility be recomputed.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.binding.BindingAdapters;
import com.solviza.argc.land.creator.ui.MaxSizeRecyclerView;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

import java.util.List;

public class ChooseLandGroupViewImpl extends ChooseLandGroupView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no bound expression are found by id into slots 5 to 10. Slots 0 to 4 hold the
        // root, list, progress bar and both buttons, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.vg_new_group, 6);
        sViewsWithIds.put(R.id.cb_check, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.view_divider_2, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChooseLandGroupViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one more than the highest index (10) used by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChooseLandGroupViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the view model in slot 0 and its landGroups
        // LiveData in slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Barrier) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CheckBox) bindings[7]
                , (EditText) bindings[8]
                , (ProgressBar) bindings[2]
                , (MaxSizeRecyclerView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[9]
                , (View) bindings[10]
        );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.rvGroups.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the listener, the progress
        // state and the fixed list height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is set only here. Every mask in executeBindings includes it (0x8 & 0xb, 0x8 &
            // 0xc and 0x8 & 0x8 are all nonzero), so a full refresh runs every branch.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids not used by this layout leave the result false, so the caller can tell the variable
        // was not accepted.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PlotLandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PlotLandViewModel viewModel) {
        // Registers the new view model in observed slot 0 before storing it, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlotLandViewModel) object, fieldId);
            case 1:
                // Slot 1 is only ever registered with the view model's landGroups LiveData, which
                // is what makes this cast hold.
                return onChangeViewModelLandGroups((SingleSourceLiveData<Resource<java.util.List<LandGroup>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PlotLandViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.landGroups) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLandGroups(SingleSourceLiveData<Resource<List<LandGroup>>> ViewModelLandGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. Changes that arrive during the pass
            // set fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        PlotLandViewModel viewModel = mViewModel;
        boolean viewModelLandGroupsLoading = false;
        LiveData viewModelLandGroups = null;
        Resource viewModelLandGroupsValue = null;

        // 0xb covers the view model (0x1), landGroups (0x2) and a full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.landGroups
                viewModelLandGroups = viewModel.landGroups;
            }
            // Slot 1 is re-registered on every such pass, so it follows whichever LiveData the
            // current view model holds.
            updateLiveDataRegistration(1, viewModelLandGroups);


            if (viewModelLandGroups != null) {
                // read viewModel.landGroups.getValue()
                viewModelLandGroupsValue = (Resource) viewModelLandGroups.getValue();
            }

            // read viewModel.landGroups.getValue().status
            com.solviza.argc.http.Status viewModelLandGroupsStatus = null;
            if (viewModelLandGroupsValue != null) {
                viewModelLandGroupsStatus = viewModelLandGroupsValue.status;
            }


            // read viewModel.landGroups.getValue().status == Status.LOADING
            viewModelLandGroupsLoading = (viewModelLandGroupsStatus) == (Status.LOADING);
        }
        // 0xc is the listener bit (0x4) or a full refresh (0x8). Both buttons share one listener,
        // which receives the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.visibleOrGone(this.progress, viewModelLandGroupsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because no setter sets bit 0x8.
            this.rvGroups.setMaxHeight(320f);
        }
    }
}
