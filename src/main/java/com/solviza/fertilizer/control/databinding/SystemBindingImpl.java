/*
 * Connects a ControlSystemDetailsViewModel to the irrigation system screen's views. setViewModel
 * and the change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes a snapshot of those bits, clears them, re-reads only the values whose bits are set and
 * pushes the results into visibility, text, background and enabled state. Nine listener slots (0
 * to 8) cover the view model, six observable fields and two LiveData lists. The bit map is 0x1
 * openNum, 0x2 hasTask, 0x4 showEmpty, 0x8 groupList, 0x10 title, 0x20 equipmentList, 0x40
 * hasEquAndGroup, 0x80 view model, 0x100 closeNum and 0x200 full refresh.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class SystemBindingImpl extends SystemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 19 are found by resource id; mapBindings fills the other slots from the
        // layout, and slot 0 is the one cast to the DrawerLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbIrrigationOperation, 14);
        sViewsWithIds.put(R.id.tvpbIrrigationLeftTime, 15);
        sViewsWithIds.put(R.id.countTimeView, 16);
        sViewsWithIds.put(R.id.ivProgressArrow, 17);
        sViewsWithIds.put(R.id.tv_edit, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
    }
    /**
     * These views have no public field but still get bound values. mboundView13 and mboundView2
     * follow showEmpty, and mboundView3 and mboundView4 show openNum and closeNum. The three
     * TitleViews get fixed titles and follow hasTask, equipmentList and groupList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.solviza.center.widget.TitleView mboundView5;
    @NonNull
    private final com.solviza.center.widget.TitleView mboundView7;
    @NonNull
    private final com.solviza.center.widget.TitleView mboundView9;

    public SystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19; every index cast in the private constructor must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the listener slot count, matching cases 0 to 8 in onFieldChange and the slot ids
        // passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (com.solviza.center.widget.AppBarTitle) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.solviza.fertilizer.control.ui.view.CountDownView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solviza.center.widget.IconButton) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Each view reached through a binding tag has that tag cleared once mapped, so later code
        // sees a null tag on it.
        this.appbar.setTag(null);
        this.clIrrigationOperation.setTag(null);
        this.deviceList.setTag(null);
        this.drawerLayout.setTag(null);
        this.llBottom.setTag(null);
        this.llBottomBtn.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solviza.center.widget.TitleView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.solviza.center.widget.TitleView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.solviza.center.widget.TitleView) bindings[9];
        this.mboundView9.setTag(null);
        this.rotationIrrigationGroupList.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view again;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. Every mask tested
                // in executeBindings contains 0x200, so all values are re-read and all views
                // refreshed anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is waiting for executeBindings, including the 0x200 left by the
            // constructor until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel ViewModel) {
        // Slot 7 listens for the view model's own property notifications, which onChangeViewModel
        // turns into bits. Registering a different object, or null, drops the listener on the
        // previous model.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-value mask except the 0x200-only block. So a new model
            // re-reads and re-registers all eight observables, but does not rewrite the fixed
            // titles.
            mDirtyFlags |= 0x80L;
        }
        // The bit is set before the notification and the rebind request, so the pass those calls
        // lead to already sees it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and each case casts object to the type
        // registered in that slot. Slot numbers here and in executeBindings must therefore stay in
        // step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasTask((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.fertilizer.control.bean.GroupDetailBean>>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEquipmentList((androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.fertilizer.control.bean.EquipmentBean>>) object, fieldId);
            case 6 :
                return onChangeViewModelHasEquAndGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelCloseNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenNum, int fieldId) {
        // ObservableField and ObservableBoolean report set() with BR._all; any other field id is
        // ignored and returns false. The same rule holds in each per-field handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTask(androidx.databinding.ObservableBoolean ViewModelHasTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.fertilizer.control.bean.GroupDetailBean>> ViewModelGroupList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentList(androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.fertilizer.control.bean.EquipmentBean>> ViewModelEquipmentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEquAndGroup(androidx.databinding.ObservableBoolean ViewModelHasEquAndGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * When the view model names the changed property, only that value's bit is set, so only its
     * block runs; BR._all sets 0x80 and re-reads everything. For example, a notification with
     * BR.groupList sets 0x8, which re-reads groupList and rebinds mboundView9 and
     * rotationIrrigationGroupList. title, openNum, closeNum and showEmpty have no branch here and
     * return false; they update through their own slots.
     */
    private boolean onChangeViewModel(com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.hasTask) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.equipmentList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.groupList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hasEquAndGroup) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false or null. A block that does not run leaves them untouched, and each
        // view update below checks the same mask as the block that computes its value, so defaults
        // are never written by mistake.
        boolean viewModelHasTaskGet = false;
        android.graphics.drawable.Drawable viewModelHasTaskViewModelBooleanTrueLlBottomBtnAndroidDrawableCont = null;
        boolean viewModelHasTaskNot = false;
        java.lang.String viewModelOpenNumGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = false;
        boolean viewModelGroupList = false;
        java.util.List<com.solviza.fertilizer.control.bean.GroupDetailBean> viewModelGroupListGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelEquipmentList = false;
        java.util.List<com.solviza.fertilizer.control.bean.EquipmentBean> viewModelEquipmentListGetValue = null;
        boolean viewModelHasEquAndGroup = false;
        androidx.databinding.ObservableBoolean viewModelHasTask = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCloseNum1 = null;
        // Read once without the lock. A null view model leaves every observable null below, so
        // each slot is unregistered and the views receive false and null values.
        com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasEquAndGroup1 = null;
        java.lang.String viewModelCloseNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty1 = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.fertilizer.control.bean.GroupDetailBean>> viewModelGroupList1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.fertilizer.control.bean.EquipmentBean>> viewModelEquipmentList1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpenNum1 = null;

        // 0x3ff covers all ten bits from 0x1 to 0x200, and each inner block tests its own bit
        // together with 0x80 and 0x200. For example, openNum.set marks only 0x1, so only the
        // openNum block passes (0x281 & 0x1 is non-zero) and only mboundView3's text is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openNum
                        viewModelOpenNum1 = viewModel.getOpenNum();
                    }
                    // Registering again on every read moves the slot 0 listener to whatever
                    // ObservableField the getter returns now, so a replaced instance keeps
                    // reporting changes.
                    updateRegistration(0, viewModelOpenNum1);


                    if (viewModelOpenNum1 != null) {
                        // read viewModel.openNum.get()
                        viewModelOpenNumGet = viewModelOpenNum1.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTask
                        viewModelHasTask = viewModel.getHasTask();
                    }
                    updateRegistration(1, viewModelHasTask);


                    if (viewModelHasTask != null) {
                        // read viewModel.hasTask.get()
                        viewModelHasTaskGet = viewModelHasTask.get();
                    }
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelHasTaskGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // hasTask true selects the control_shape_b8ecd2_r5 background and false
                    // selects control_shape_13c26b_r5; the drawable is loaded from llBottomBtn's
                    // context on every pass through this block.
                    if (viewModelHasTaskGet) {
                        viewModelHasTaskViewModelBooleanTrueLlBottomBtnAndroidDrawableCont = AppCompatResources.getDrawable(llBottomBtn.getContext(), R.drawable.control_shape_b8ecd2_r5);
                    }
                    else {
                        viewModelHasTaskViewModelBooleanTrueLlBottomBtnAndroidDrawableCont = AppCompatResources.getDrawable(llBottomBtn.getContext(), R.drawable.control_shape_13c26b_r5);
                    }

                    // read !viewModel.hasTask.get()
                    viewModelHasTaskNot = !viewModelHasTaskGet;
            }
            // showEmpty holds a Boolean that can be null, and safeUnbox turns null into false
            // before it is negated. For example, null unboxes to false, so mboundView2 receives
            // true while mboundView13 receives the raw null.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty1 = viewModel.getShowEmpty();
                    }
                    updateRegistration(2, viewModelShowEmpty1);


                    if (viewModelShowEmpty1 != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty;
            }
            // Only emptiness matters here: CollectionUtils.isNotEmpty reduces the current list to
            // one flag, with a null list counting as empty. A list growing from 3 to 5 items
            // therefore rebinds with the same true.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupList
                        viewModelGroupList1 = viewModel.getGroupList();
                    }
                    // LiveData slots are observed through the binding's lifecycle owner; if no
                    // owner is set on this binding, later value changes do not trigger a rebind.
                    updateLiveDataRegistration(3, viewModelGroupList1);


                    if (viewModelGroupList1 != null) {
                        // read viewModel.groupList.getValue()
                        viewModelGroupListGetValue = viewModelGroupList1.getValue();
                    }


                    // read com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModel.groupList.getValue())
                    viewModelGroupList = com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModelGroupListGetValue);
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            // equipmentList goes through the same emptiness reduction and drives deviceList and
            // mboundView7.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equipmentList
                        viewModelEquipmentList1 = viewModel.getEquipmentList();
                    }
                    updateLiveDataRegistration(5, viewModelEquipmentList1);


                    if (viewModelEquipmentList1 != null) {
                        // read viewModel.equipmentList.getValue()
                        viewModelEquipmentListGetValue = viewModelEquipmentList1.getValue();
                    }


                    // read com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModel.equipmentList.getValue())
                    viewModelEquipmentList = com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModelEquipmentListGetValue);
            }
            // hasEquAndGroup is read directly from its ObservableBoolean and drives only llBottom.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEquAndGroup
                        viewModelHasEquAndGroup1 = viewModel.getHasEquAndGroup();
                    }
                    updateRegistration(6, viewModelHasEquAndGroup1);


                    if (viewModelHasEquAndGroup1 != null) {
                        // read viewModel.hasEquAndGroup.get()
                        viewModelHasEquAndGroup = viewModelHasEquAndGroup1.get();
                    }
            }
            // closeNum uses slot 8 and bit 0x100, so its mask is 0x100 plus 0x80 and 0x200, which
            // is 0x380.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeNum
                        viewModelCloseNum1 = viewModel.getCloseNum();
                    }
                    updateRegistration(8, viewModelCloseNum1);


                    if (viewModelCloseNum1 != null) {
                        // read viewModel.closeNum.get()
                        viewModelCloseNumGet = viewModelCloseNum1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The control_icon_add_gray drawable is loaded again each time title, the view model
            // or a full refresh triggers this block.
            com.solviza.center.widget.AppBarTitle.setTitle(this.appbar, viewModelTitleGet, AppCompatResources.getDrawable(appbar.getContext(), R.drawable.control_icon_add_gray), false, null);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The single hasTask value drives four things: visibleOrGone on clIrrigationOperation
            // and on mboundView5, llBottomBtn's background, and llBottomBtn's enabled state, which
            // is the negation, so hasTask true disables the button.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.clIrrigationOperation, viewModelHasTaskGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBottomBtn, viewModelHasTaskViewModelBooleanTrueLlBottomBtnAndroidDrawableCont);
            this.llBottomBtn.setEnabled(viewModelHasTaskNot);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView5, viewModelHasTaskGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.deviceList, viewModelEquipmentList);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView7, viewModelEquipmentList);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.llBottom, viewModelHasEquAndGroup);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // mboundView13 receives the possibly null Boolean, while mboundView2 receives the
            // unboxed negation, so the two follow opposite values of showEmpty.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView13, viewModelShowEmptyGet);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOpenNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCloseNumGet);
        }
        // Only a full refresh (0x200, set by invalidateAll) writes the three fixed TitleView
        // titles and their transparent background; setting a view model does not rewrite them.
        if ((dirtyFlags & 0x200L) != 0) {

            com.solviza.center.widget.TitleView.setTitleText(this.mboundView5, "正在进行水肥作业", null, java.lang.Boolean.TRUE, null, null, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView5, com.solviza.argc.common.R.color.transparent)));
            com.solviza.center.widget.TitleView.setTitleText(this.mboundView7, "设备", null, java.lang.Boolean.TRUE, null, null, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView7, com.solviza.argc.common.R.color.transparent)));
            com.solviza.center.widget.TitleView.setTitleText(this.mboundView9, "轮灌组", null, java.lang.Boolean.TRUE, null, null, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView9, com.solviza.argc.common.R.color.transparent)));
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // groupList emptiness drives both the mboundView9 header and
            // rotationIrrigationGroupList.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView9, viewModelGroupList);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.rotationIrrigationGroupList, viewModelGroupList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
