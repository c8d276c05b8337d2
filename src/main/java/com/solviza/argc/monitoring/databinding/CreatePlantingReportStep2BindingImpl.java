/*
 * Binds the second planting-report step layout: it fills the app bar and two section titles from
 * string and drawable resources and routes taps on tvCommit to the view model's commit method.
 * Indices 5 to 25 are found by view id, while 0 to 4 are the root and the views whose tags the
 * constructor clears. In mDirtyFlags, bit 0x1 marks a view model change and 0x2 a full
 * invalidation, but executeBindings acts only on 0x2. Replacing the view model therefore triggers
 * a pass that changes no view. Instead, the view model is read at tap time through the single
 * callback mCallback1, which calls back into _internalCallbackOnClick.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class CreatePlantingReportStep2BindingImpl extends CreatePlantingReportStep2Binding implements com.solviza.argc.monitoring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps 21 view ids to indices 5 to 25; the constructor reads these slots for the views it
        // passes to the superclass.
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.ll_serviceDeliveryList, 6);
        sViewsWithIds.put(R.id.serviceDeliveryRoot, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.serviceDeliveryListIcon, 9);
        sViewsWithIds.put(R.id.serviceDeliveryList, 10);
        sViewsWithIds.put(R.id.abnormalConditionsListRoot, 11);
        sViewsWithIds.put(R.id.icon2, 12);
        sViewsWithIds.put(R.id.abnormalConditionsListIcon, 13);
        sViewsWithIds.put(R.id.abnormalConditionsList, 14);
        sViewsWithIds.put(R.id.lineView, 15);
        sViewsWithIds.put(R.id.ll_problemSuggestions, 16);
        sViewsWithIds.put(R.id.problemsRoot, 17);
        sViewsWithIds.put(R.id.icon3, 18);
        sViewsWithIds.put(R.id.problemsListIcon, 19);
        sViewsWithIds.put(R.id.problemsList, 20);
        sViewsWithIds.put(R.id.suggestionsRoot, 21);
        sViewsWithIds.put(R.id.icon4, 22);
        sViewsWithIds.put(R.id.suggestionsForImprovementListIcon, 23);
        sViewsWithIds.put(R.id.suggestionsForImprovementList, 24);
        sViewsWithIds.put(R.id.emptyView, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only click callback, identified by source id 1 and assigned once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public CreatePlantingReportStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25, the highest being emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CreatePlantingReportStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, with slot 0 for the view model. The arguments
        // follow the superclass constructor order, not index order; for example,
        // abnormalConditionsList comes first from index 14.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.solviza.argc.monitoring.ui.widget.EmptyView) bindings[25]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[22]
                , (com.solviza.monitoring.widget.LineView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[4]
                );
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemSuggestionsTitle.setTag(null);
        this.serviceDeliveryTitle.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solviza.argc.monitoring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, the one bit executeBindings tests, replacing the -1 start
                // value and any pending 0x1.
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
        // Only viewModel is accepted; other ids return false, and a value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel ViewModel) {
        // Registers the new view model in slot 0 so its change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel ViewModel, int fieldId) {
        // Only a change of all properties marks bit 0x1; any specific property id returns false,
        // since no view here reads a view model property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by a setter during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Everything here depends only on resources and mCallback1, so it runs on full
        // invalidation, and a pass with only 0x1 set, as after setViewModel, skips it. The two
        // section titles differ only in their text; both get true and the same expansion drawable.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solviza.monitoring.widget.AppBarTitle.setTitle(this.appbar, this.appbar.getResources().getString(R.string.argclib_monitoring_create_planting_report), null, false, this.appbar.getResources().getString(R.string.argclib_monitoring_category_configuration));
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.problemSuggestionsTitle, this.problemSuggestionsTitle.getResources().getString(R.string.argclib_monitoring_problem_suggestions), java.lang.Boolean.valueOf(true), null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.problemSuggestionsTitle.getContext(), R.drawable.argclib_monitoring_icon_expansion));
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.serviceDeliveryTitle, this.serviceDeliveryTitle.getResources().getString(R.string.argclib_monitoring_service_delivery), java.lang.Boolean.valueOf(true), null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.serviceDeliveryTitle.getContext(), R.drawable.argclib_monitoring_icon_expansion));
            this.tvCommit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a setViewModel(null) on another thread between
        // the check and the call cannot null it. A tap with no view model does nothing. sourceId
        // is not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.commit();
        }
    }
}
