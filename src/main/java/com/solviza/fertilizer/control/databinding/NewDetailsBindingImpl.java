/*
 * Shows the current news item of a ControlNewsContentViewModel in two text views, filling them
 * with the item's alarm message and alarm date. Changes are tracked as bits in mDirtyFlags: 0x1
 * when the observed task field notifies, 0x2 when the view model is set or notifies, and 0x4 from
 * invalidateAll. Each setter or change callback sets a bit and requests a rebind. executeBindings
 * later takes and clears the bits under the instance lock, re-observes the task field and writes
 * both texts. Slot 0 watches the task field and slot 1 the view model, and both are answered
 * through onFieldChange.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class NewDetailsBindingImpl extends NewDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 6 in the bindings
        // array. Slots 0 to 2 hold the root and the two text views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.control_lineview2, 4);
        sViewsWithIds.put(R.id.roundImageView, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array, which matches the
        // highest index, 6, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: 0 for the task field
        // and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.solviza.center.widget.AppBarTitle) bindings[3]
            , (com.solviza.center.widget.LineView) bindings[4]
            , (com.solviza.center.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x4 lies inside the 0x7 mask in
                // executeBindings, the next pass rebuilds both texts even if no view model was
                // ever set.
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
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.fertilizer.control.vm.ControlNewsContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.fertilizer.control.vm.ControlNewsContentViewModel ViewModel) {
        // Observes the new view model in slot 1 and stops observing the previous one, so later
        // notifications arrive at onFieldChange with id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTask((androidx.databinding.ObservableField<com.solviza.fertilizer.control.bean.NewsBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solviza.fertilizer.control.vm.ControlNewsContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTask(androidx.databinding.ObservableField<com.solviza.fertilizer.control.bean.NewsBean> ViewModelTask, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. A change reported
        // for a single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.fertilizer.control.vm.ControlNewsContentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives while
            // binding runs then sets fresh bits and brings another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskAlarmMessage = null;
        java.lang.String viewModelTaskAlarmDate = null;
        com.solviza.fertilizer.control.bean.NewsBean viewModelTaskGet = null;
        com.solviza.fertilizer.control.vm.ControlNewsContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.solviza.fertilizer.control.bean.NewsBean> viewModelTask = null;

        // 0x7 covers all three bits, so any cause recomputes everything. For example, setViewModel
        // leaves 0x2, and 0x2 & 0x7 is 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                }
                // Re-registered on every pass, so slot 0 follows whichever task field the current
                // view model returns. With a null view model, null is registered here.
                updateRegistration(0, viewModelTask);


                if (viewModelTask != null) {
                    // read viewModel.task.get()
                    viewModelTaskGet = viewModelTask.get();
                }


                // If the view model, its task field or the bean is null, both strings stay null
                // and the text views are given null.
                if (viewModelTaskGet != null) {
                    // read viewModel.task.get().alarmMessage
                    viewModelTaskAlarmMessage = viewModelTaskGet.getAlarmMessage();
                    // read viewModel.task.get().alarmDate
                    viewModelTaskAlarmDate = viewModelTaskGet.getAlarmDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTaskAlarmMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTaskAlarmDate);
        }
    }
}
