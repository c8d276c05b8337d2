/*
 * Implements the homepage binding with a bit set of dirty flags, so executeBindings applies only
 * the view updates whose inputs changed. Setters and observer callbacks set bits under the
 * instance lock and request a rebind. executeBindings takes and clears the bits in one step, then
 * reads the view model's showPage live data and re-registers an observer on it. It passes that
 * live data to the refresh layout's binding adapter. The view model is observed in slot 0 and
 * showPage in slot 1, matching the two cases in onFieldChange.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityShowUserHomepageBindingImpl extends ActivityShowUserHomepageBinding  {

    /**
     * No included layouts, so mapBindings gets null for them and resolves only views of this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_empty is found by id and lands at index 4; indices 0 to 3 come from view tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShowUserHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array, one entry per bound view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShowUserHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the view model (0) and its showPage live data (1).
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solviza.widget.EmptyTextView) bindings[4]
            , (com.solviza.view.ShowUserProfileView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.ptr.setTag(null);
        this.rv.setTag(null);
        this.vgProfile.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, because invalidateAll sets flag 0x8, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already matches masks 0xb, 0xc and 0x8, so
                // all three update blocks run.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id so the caller knows the variable was not applied.
        boolean variableSet = true;
        // 178: onClickListener, 289: viewModel
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (289 == variableId) {
            setViewModel((com.solviza.vm.ShowUserHomepageViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        // Sets only flag 0x4, so the next bind reruns just the vgProfile click listener block
        // (mask 0xc).
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.vm.ShowUserHomepageViewModel ViewModel) {
        // Registering in slot 0 routes later change notifications from the view model to
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.vm.ShowUserHomepageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowPage((com.solviza.util.PageLiveData<java.util.List<com.solviza.bean.FarmerShow>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.vm.ShowUserHomepageViewModel ViewModel, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPage(com.solviza.util.PageLiveData<java.util.List<com.solviza.bean.FarmerShow>> ViewModelShowPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets changes that arrive during the bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowPageGetValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.vm.ShowUserHomepageViewModel viewModel = mViewModel;
        com.solviza.util.PageLiveData<java.util.List<com.solviza.bean.FarmerShow>> viewModelShowPage = null;

        // 0xb is 0x1, 0x2 and 0x8 together, so a new view model, a showPage change or a full
        // invalidate all re-read showPage.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPage
                    viewModelShowPage = viewModel.showPage;
                }
                // Runs even when viewModelShowPage is null, so the slot 1 observer always follows
                // the current view model's live data.
                updateLiveDataRegistration(1, viewModelShowPage);


                if (viewModelShowPage != null) {
                    // read viewModel.showPage.value
                    viewModelShowPageGetValue = viewModelShowPage.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The refresh listener receives the live data object itself, which may be null when
            // there is no view model.
            com.solviza.binding.BindingAdapters.setPtrListener(this.ptr, viewModelShowPage);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate (0x8), since the listener comes from vgProfile and no
            // bindable variable feeds it.
            this.rv.setOnScrollListener(this.vgProfile.getScrollListener());
        }
        // 0xc is 0x4 or 0x8: a new click listener or a full invalidate; a null listener is passed
        // through as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vgProfile.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showPage
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
