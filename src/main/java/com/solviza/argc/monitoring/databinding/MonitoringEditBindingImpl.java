/*
 * Binds the monitoring edit form's views to a MonitoringEditViewModel and one shared click
 * listener, and redraws only the parts whose inputs changed. Setters and observer callbacks record
 * each change as a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits, reads the view model's title, task, seeding-type list and text-change callbacks, and
 * pushes them into the views. The view model, its task field and its seeding-type LiveData are
 * watched through observer slots 2, 1 and 0, and onFieldChange maps a notification from each slot
 * back to its flag. After construction, every update of mDirtyFlags is made under the instance
 * lock.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class MonitoringEditBindingImpl extends MonitoringEditBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only formLayout is located by its id. It gets slot 11, the last of the 12 slots; slots 0 to
     * 10 hold the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.formLayout, 11);
    }
    /**
     * Title bar in slot 1, filled from viewModel.title. It is kept private because the base class
     * has no field for it.
     */
    @NonNull
    private final com.solviza.monitoring.widget.AppBarTitle mboundView1;
    /**
     * Input in slot 2 that shows the task's field name.
     */
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView mboundView2;
    /**
     * Input in slot 3 that shows the task's field area.
     */
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView mboundView3;

    /**
     * Collects the layout's views into a 12-element array, one index per slot, and hands that
     * array to the private constructor.
     */
    public MonitoringEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MonitoringEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses: the seeding-type list, the
        // task field and the view model. Each cast must match the view that mapBindings put in
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[5]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[4]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[9]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[8]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[7]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[6]
            , (com.solviza.argc.monitoring.ui.widget.form.FormLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on these bound views were needed only to locate them during mapping, so they
        // are cleared here.
        this.coordinatorLayout.setTag(null);
        this.flCorp.setTag(null);
        this.flCorpType.setTag(null);
        this.flEndTime.setTag(null);
        this.flStartTime.setTag(null);
        this.flType.setTag(null);
        this.flVariety.setTag(null);
        this.mboundView1 = (com.solviza.monitoring.widget.AppBarTitle) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommit.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. This also replaces the all-ones starting value of
        // mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks only flag 4 (0x10). Every mask in executeBindings includes that bit, so the next pass
     * rewrites every view and re-registers the list and task observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was not taken. A value of the wrong type for a known id throws ClassCastException
        // in the cast.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.MonitoringEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Flag 0x8 triggers only the click-listener block in executeBindings, which reads mOnClick
        // after taking the flags.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.MonitoringEditViewModel ViewModel) {
        // Moves observer slot 2 to the new view model and drops the old one, so task and
        // seeding-type-list property changes arrive through onChangeViewModel. Passing null just
        // clears the slot.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 triggers all three read blocks and the text-listener block, but not the
            // click-listener block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registrations: slots 0 and 1 are set in executeBindings for the
        // seeding-type LiveData and the task field, and slot 2 is set in setViewModel. Returning
        // true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeedingTypeList((androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.argc.monitoring.bean.Crop>>) object, fieldId);
            case 1 :
                return onChangeViewModelTask((androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.body.TaskBody>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the LiveData value arrives as BR._all and marks flag 0x1, so only the
     * seeding-type list and flType's visibility are recomputed.
     */
    private boolean onChangeViewModelSeedingTypeList(androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.argc.monitoring.bean.Crop>> ViewModelSeedingTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new TaskBody in the ObservableField marks flag 0x2, which refreshes every task-driven
     * input text.
     */
    private boolean onChangeViewModelTask(androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.body.TaskBody> ViewModelTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change dirties everything tied to the view model. A property change for task
     * or seedingTypeList dirties only that property's flag, so a replaced task is re-read without
     * touching the title, listeners or click handlers. Other property ids are ignored.
     */
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.MonitoringEditViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.task) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.seedingTypeList) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive while binding
        // therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.solviza.argc.monitoring.bean.Crop>> viewModelSeedingTypeList = null;
        java.lang.String taskSowingDate = null;
        boolean viewModelSeedingTypeListSizeOne = false;
        java.lang.String viewModelTitle = null;
        java.lang.String taskVarietypNameStr = null;
        java.util.List<com.solviza.argc.monitoring.bean.Crop> viewModelSeedingTypeListGetValue = null;
        java.lang.String viewModelTaskEndDate = null;
        com.solviza.core.binding.command.BindingConsumer<java.lang.String> viewModelTextChanged = null;
        com.solviza.core.binding.command.BindingConsumer<java.lang.String> viewModelCorpTextChanged = null;
        android.view.View.OnClickListener mOnClick = this.mOnClick;
        com.solviza.argc.monitoring.vm.MonitoringEditViewModel mViewModel = this.mViewModel;
        java.lang.String taskCropName = null;
        java.lang.String taskFieldArea = null;
        java.lang.String taskFieldName = null;
        com.solviza.argc.monitoring.bean.body.TaskBody viewModelTaskGet = null;
        java.lang.String taskCategoryName = null;
        java.lang.String taskSowingMethod = null;
        androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.body.TaskBody> viewModelTask = null;

        // Runs for a new list, a new view model or a full rebind (mask 0x15).
        if ((dirtyFlags & 0x15L) != 0) {



                    if (mViewModel != null) {
                        // read viewModel.seedingTypeList
                        viewModelSeedingTypeList = mViewModel.getSeedingTypeList();
                    }
                    // Re-registers slot 0 on the current LiveData every time. A view model that
                    // returns a different LiveData is then followed, and a null view model stops
                    // the observing.
                    updateLiveDataRegistration(0, viewModelSeedingTypeList);


                    // A null LiveData or a null value counts as size 0, so it yields false like an
                    // empty list.
                    if (viewModelSeedingTypeList != null) {
                        // read viewModel.seedingTypeList.getValue()
                        viewModelSeedingTypeListGetValue = viewModelSeedingTypeList.getValue();
                    }


                    // read viewModel.seedingTypeList.getValue().size()
                    viewModelSeedingTypeListSizeOne = (viewModelSeedingTypeListGetValue != null ? viewModelSeedingTypeListGetValue.size() : 0)> 1;
        }
        // Runs only when the view model changes or on a full rebind (mask 0x14). With no view
        // model, the title and both text-change callbacks stay null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (mViewModel != null) {
                    // read viewModel.textChanged
                    viewModelTextChanged = mViewModel.getTextChanged();
                    // read viewModel.title
                    viewModelTitle = mViewModel.getTitle();
                    // read viewModel.corpTextChanged
                    viewModelCorpTextChanged = mViewModel.getCorpTextChanged();
                }
        }
        // Runs for a new task value, a new view model or a full rebind (mask 0x16).
        if ((dirtyFlags & 0x16L) != 0) {



                if (mViewModel != null) {
                    // read viewModel.task
                    viewModelTask = mViewModel.getTask();
                }
                // Slot 1 follows whichever ObservableField the current view model holds. Only
                // notifications from that field itself reach onChangeViewModelTask.
                updateRegistration(1, viewModelTask);


                if (viewModelTask != null) {
                    // read viewModel.task.get()
                    viewModelTaskGet = viewModelTask.get();
                }


                // With no field or no task value every string stays null, so each input below is
                // given null text.
                if (viewModelTaskGet != null) {
                    // read viewModel.task.get().sowingDate
                    taskSowingDate = viewModelTaskGet.getSowingDate();
                    // read viewModel.task.get().fieldName
                    taskFieldName = viewModelTaskGet.getFieldName();
                    // read viewModel.task.get().fieldArea
                    taskFieldArea = viewModelTaskGet.getFieldArea();
                    // read viewModel.task.get().varietypNameStr()
                    taskVarietypNameStr = viewModelTaskGet.varietypNameStr();
                    // read viewModel.task.get().cropName
                    taskCropName = viewModelTaskGet.getCropName();
                    // read viewModel.task.get().categoryName
                    taskCategoryName = viewModelTaskGet.getCategoryName();
                    // read viewModel.task.get().sowingMethod
                    taskSowingMethod = viewModelTaskGet.getSowingMethod();
                    // read viewModel.task.get().endDate
                    viewModelTaskEndDate = viewModelTaskGet.getEndDate();
                }
        }
        // Runs only on a view-model change or a full rebind, so a new task value alone neither
        // re-attaches the callbacks nor resets the title.
        if ((dirtyFlags & 0x14L) != 0) {
            // listeners are attached before the input texts are set below
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.addTextChangedListener(this.flCorp, viewModelCorpTextChanged);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.addTextChangedListener(this.flStartTime, viewModelTextChanged);
            com.solviza.monitoring.widget.AppBarTitle.setTitle(this.mboundView1, viewModelTitle, (android.graphics.drawable.Drawable)null, false, null);
        }
        // Flag 0x8 or a full rebind. The same listener, null included, goes to all six inputs and
        // the commit button, so one handler serves all seven views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.flCorp.setOnClickListener(mOnClick);
            this.flCorpType.setOnClickListener(mOnClick);
            this.flEndTime.setOnClickListener(mOnClick);
            this.flStartTime.setOnClickListener(mOnClick);
            this.flType.setOnClickListener(mOnClick);
            this.flVariety.setOnClickListener(mOnClick);
            this.tvCommit.setOnClickListener(mOnClick);
        }
        // Note the pairing: flCorp shows the crop name, flCorpType the category, flStartTime the
        // sowing date, flEndTime the end date, flType the sowing method and flVariety the result
        // of varietypNameStr().
        if ((dirtyFlags & 0x16L) != 0) {

            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flCorp, taskCropName, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flCorpType, taskCategoryName, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flEndTime, viewModelTaskEndDate, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flStartTime, taskSowingDate, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flType, taskSowingMethod, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flVariety, taskVarietypNameStr, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.mboundView2, taskFieldName, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.mboundView3, taskFieldArea, null, null);
        }
        // The sowing-method input's visibility follows the crop count. For example, a list of 3
        // crops passes true, while a list of 1, an empty list or no list passes false.
        if ((dirtyFlags & 0x15L) != 0) {

            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.flType, viewModelSeedingTypeListSizeOne);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seedingTypeList
        flag 1 (0x2L): viewModel.task
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
