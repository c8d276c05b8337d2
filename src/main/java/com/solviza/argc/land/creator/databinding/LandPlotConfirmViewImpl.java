/*
 * Binds the land plot confirmation layout to a config, a click listener and a PlotLandViewModel,
 * using a 64-bit dirty mask in which each bit marks one changed input. Setters and view model
 * property callbacks OR bits into the mask and request a rebind. executeBindings then snapshots
 * and clears the mask, derives extra bits from whether config is null, reads only the values whose
 * bits are set, and applies each group of view updates under its own mask. The config toggles the
 * crop, group and color sections; edit mode decides which name and area views and buttons are
 * shown; the land supplies the texts. Four inverse listeners copy text from the name and area
 * views back into viewModel.land.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;

public class LandPlotConfirmViewImpl extends LandPlotConfirmView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that are only looked up by id occupy slots 21 to 28. Slots 0 to 20 are filled by
        // mapBindings without entries here.
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_des, 22);
        sViewsWithIds.put(R.id.iHorizontalScrollView, 23);
        sViewsWithIds.put(R.id.vg_colors, 24);
        sViewsWithIds.put(R.id.tv_name_label, 25);
        sViewsWithIds.put(R.id.tv_area_label, 26);
        sViewsWithIds.put(R.id.tv_area_unit, 27);
        sViewsWithIds.put(R.id.guide_line, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView16;

    public LandPlotConfirmViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots, indices 0 through 28, which matches the highest slot used (28 for
        // guideLine).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LandPlotConfirmViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model, which
        // setViewModel registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.solviza.argc.land.creator.view.RoundedImageViewCompat) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings relied on for lookup, so these views' tags are free
        // afterwards.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnCrop.setTag(null);
        this.btnGroup.setTag(null);
        this.etArea.setTag(null);
        this.etName.setTag(null);
        this.ivBlue.setTag(null);
        this.ivGray.setTag(null);
        this.ivGreen.setTag(null);
        this.ivNone.setTag(null);
        this.ivOrange.setTag(null);
        this.ivSkyBlue.setTag(null);
        this.ivYellow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.tvArea.setTag(null);
        this.tvCropLabel.setTag(null);
        this.tvGroupLabel.setTag(null);
        this.tvName.setTag(null);
        this.vgLandColor.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit, so the first executeBindings fills every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own overlaps every mask in executeBindings (0x22, 0x31, 0x29, 0x24
                // and 0x20). Each group therefore runs once, including the block that runs only
                // under 0x20.
                mDirtyFlags = 0x20L;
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
        // Routes each id through its setter so the matching dirty bit is raised. Unknown ids
        // return false.
        if (BR.config == variableId) {
            setConfig((com.solviza.argc.land.creator.bean.LandCreatorConfig.ConfirmConfig) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.land.creator.vm.PlotLandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.ConfirmConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 re-runs the config section: it re-derives the 0x80, 0x200 and 0x800 bits and
            // re-applies section visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 re-assigns the listener on all clickable views in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.land.creator.vm.PlotLandViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to the new one, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of both the 0x31 and 0x29 masks, so a new view model refreshes both
            // edit-mode visibility and the land texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered, so any other slot id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.land.creator.vm.PlotLandViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.land.creator.vm.PlotLandViewModel ViewModel, int fieldId) {
        // A notification for all properties is treated like replacing the view model: it sets bit
        // 0x1, which re-reads both edit mode and land.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.land) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.editMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties return false, and the caller does not schedule a rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so inputs that change while binding set bits for
            // a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLandName = null;
        java.lang.String viewModelLandCrop = null;
        com.solviza.argc.land.creator.bean.LandCreatorConfig.ConfirmConfig config = mConfig;
        boolean configLandColorEnabled = false;
        boolean viewModelIsEditMode = false;
        boolean notViewModelIsEditMode = false;
        java.lang.String viewModelLandGroupName = null;
        boolean configLandCropEnabled = false;
        boolean ConfigIsNotNull = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean configLandGroupEnabled = false;
        com.solviza.argc.land.creator.vm.PlotLandViewModel viewModel = mViewModel;
        java.lang.String viewModelLandArea = null;

        // Runs when config changed (0x2) or on the initial pass (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            if (config != null) {
                // read config != null
                ConfigIsNotNull = true;
            }
        if((dirtyFlags & 0x22L) != 0) {
            // Picks a bit per config switch. For example, a non-null config sets 0x80, 0x200 and
            // 0x800, so the three fields are read below. A null config sets 0x40, 0x100 and 0x400
            // instead, leaving all three booleans false and hiding their sections.
            if(ConfigIsNotNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
            }
        // 0x80 is only set when config was non-null, yet the null check is repeated before the
        // read.
        if ((dirtyFlags & 0x80L) != 0) {

                if (config != null) {
                    // read config.landColorEnabled
                    configLandColorEnabled = config.landColorEnabled;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (config != null) {
                    // read config.landCropEnabled
                    configLandCropEnabled = config.landCropEnabled;
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (config != null) {
                    // read config.landGroupEnabled
                    configLandGroupEnabled = config.landGroupEnabled;
                }
        }
        // 0x31 combines view model (0x1), editMode (0x10) and the initial pass (0x20). A null view
        // model leaves edit mode false, so notViewModelIsEditMode is true.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEditMode()
                    viewModelIsEditMode = viewModel.isEditMode();
                }


                // read !viewModel.isEditMode()
                notViewModelIsEditMode = !viewModelIsEditMode;
        }
        // 0x29 combines view model (0x1), land (0x8) and the initial pass. If either viewModel or
        // land is null, all four strings stay null and are passed on as null below.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.land
                    com.solviza.argc.land.creator.bean.Land viewModelLand = viewModel.land;


                    if (viewModelLand != null) {
                        // read viewModel.land.landName
                        viewModelLandName = viewModelLand.landName;
                        // read viewModel.land.crop
                        viewModelLandCrop = viewModelLand.crop;
                        // read viewModel.land.landGroupName
                        viewModelLandGroupName = viewModelLand.landGroupName;
                        // read viewModel.land.landArea
                        viewModelLandArea = viewModelLand.landArea;
                    }
                }
        }
        // 0x24 covers a listener change or the initial pass. All thirteen clickable views share
        // one listener, which has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnCrop.setOnClickListener(onClickListener);
            this.btnGroup.setOnClickListener(onClickListener);
            this.ivBlue.setOnClickListener(onClickListener);
            this.ivGray.setOnClickListener(onClickListener);
            this.ivGreen.setOnClickListener(onClickListener);
            this.ivNone.setOnClickListener(onClickListener);
            this.ivOrange.setOnClickListener(onClickListener);
            this.ivSkyBlue.setOnClickListener(onClickListener);
            this.ivYellow.setOnClickListener(onClickListener);
            this.tvArea.setOnClickListener(onClickListener);
            this.tvName.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Trace: in edit mode, viewModelIsEditMode is true, so tvArea and tvName are shown
            // while etArea, etName, btnCancel and btnConfirm are hidden. Outside edit mode this is
            // reversed.
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.btnCancel, notViewModelIsEditMode);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.btnConfirm, notViewModelIsEditMode);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.etArea, notViewModelIsEditMode);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.etName, notViewModelIsEditMode);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.tvArea, viewModelIsEditMode);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.tvName, viewModelIsEditMode);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Area and name are written to both the EditText and the TextView, so whichever one
            // edit mode shows holds the current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCrop, viewModelLandCrop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGroup, viewModelLandGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, viewModelLandArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelLandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelLandArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelLandName);
        }
        // The crop flag drives btnCrop and its label. The group flag drives btnGroup, its label
        // and mboundView16. The color flag drives the color group and viewDivider.
        if ((dirtyFlags & 0x22L) != 0) {

            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.btnCrop, configLandCropEnabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.btnGroup, configLandGroupEnabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.mboundView16, configLandGroupEnabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvCropLabel, configLandCropEnabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvGroupLabel, configLandGroupEnabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.vgLandColor, configLandColorEnabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.viewDivider, configLandColorEnabled);
        }
        // Runs only on the initial pass. It attaches the text watchers once, so each text change
        // calls the matching inverse listener, and it marks ivGray as selected.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, null, null, etAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, null, null, etNameandroidTextAttrChanged);
            this.ivGray.setSelected(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, null, null, tvAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, null, null, tvNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener tvAreaandroidTextAttrChanged = new InverseBindingListener() {
        // Reads tvArea's text and writes it into viewModel.land.landArea. If the view model or its
        // land is null at that moment, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.land.landArea
            //         is viewModel.land.landArea = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvArea);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solviza.argc.land.creator.vm.FarmLandViewModel viewModel = mViewModel;
            // viewModel.land
            com.solviza.argc.land.creator.bean.Land viewModelLand = null;
            // viewModel.land != null
            boolean viewModelLandJavaLangObjectNull = false;



            // mViewModel is read at callback time, so the write goes to whichever view model is
            // bound when the text changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLand = viewModel.land;

                viewModelLandJavaLangObjectNull = (viewModelLand) != (null);
                if (viewModelLandJavaLangObjectNull) {




                    // Assigns the field directly. Nothing in this listener raises a property
                    // change or requests a rebind.
                    viewModelLand.landArea = callbackArg_0;
                }
            }
        }
    };
    private InverseBindingListener etAreaandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the tvArea listener, but it reads etArea. Both views therefore feed
        // the same landArea field.
        @Override
        public void onChange() {
            // Inverse of viewModel.land.landArea
            //         is viewModel.land.landArea = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArea);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solviza.argc.land.creator.vm.FarmLandViewModel viewModel = mViewModel;
            // viewModel.land
            com.solviza.argc.land.creator.bean.Land viewModelLand = null;
            // viewModel.land != null
            boolean viewModelLandJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLand = viewModel.land;

                viewModelLandJavaLangObjectNull = (viewModelLand) != (null);
                if (viewModelLandJavaLangObjectNull) {




                    // Last write wins: whichever area view changes most recently sets landArea.
                    viewModelLand.landArea = callbackArg_0;
                }
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvName's text into viewModel.land.landName. A null view model or land drops the
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.land.landName
            //         is viewModel.land.landName = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solviza.argc.land.creator.vm.FarmLandViewModel viewModel = mViewModel;
            // viewModel.land
            com.solviza.argc.land.creator.bean.Land viewModelLand = null;
            // viewModel.land != null
            boolean viewModelLandJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLand = viewModel.land;

                viewModelLandJavaLangObjectNull = (viewModelLand) != (null);
                if (viewModelLandJavaLangObjectNull) {




                    // Assigns landName directly; nothing in this listener requests a rebind.
                    viewModelLand.landName = callbackArg_0;
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // The etName counterpart: it writes the same landName field as the tvName listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.land.landName
            //         is viewModel.land.landName = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solviza.argc.land.creator.vm.FarmLandViewModel viewModel = mViewModel;
            // viewModel.land
            com.solviza.argc.land.creator.bean.Land viewModelLand = null;
            // viewModel.land != null
            boolean viewModelLandJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLand = viewModel.land;

                // Skips the write when the bound view model has no land.
                viewModelLandJavaLangObjectNull = (viewModelLand) != (null);
                if (viewModelLandJavaLangObjectNull) {




                    viewModelLand.landName = callbackArg_0;
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): config
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel.land
        flag 4 (0x10L): viewModel.editMode
        flag 5 (0x20L): null
        flag 6 (0x40L): config == null, landColorEnabled is false
        flag 7 (0x80L): config != null, landColorEnabled is read
        flag 8 (0x100L): config == null, landCropEnabled is false
        flag 9 (0x200L): config != null, landCropEnabled is read
        flag 10 (0x400L): config == null, landGroupEnabled is false
        flag 11 (0x800L): config != null, landGroupEnabled is read
    flag mapping end*/
}
