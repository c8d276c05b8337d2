/*
 * Binds the temperature/rain panel to a TempRainViewModel and drives three nested label bindings.
 * The view model and its two MutableLiveData fields are observed as local fields 0–2, and each
 * change sets one bit in mDirtyFlags. executeBindings snapshots those bits, reads the matching
 * LiveData value, turns it into a TempRainLabel with TempRainLabel.parsex and hands it to one
 * child label. Bit 0x8 marks a full invalidation and runs every block, including the fixed setup
 * of the three labels.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.temperature.TempRainViewModel;

public class TempRainViewMergeImpl extends TempRainViewMerge {

    /**
     * Layout slot 1 (the label container) includes three copies of the label layout, filling slots
     * 2, 3 and 4 of the 11-slot binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[]{"argclib_weather_tmprain_lable_view", "argclib_weather_tmprain_lable_view", "argclib_weather_tmprain_lable_view"},
            new int[]{2, 3, 4},
            new int[]{R.layout.argclib_weather_tmprain_lable_view, R.layout.argclib_weather_tmprain_lable_view, R.layout.argclib_weather_tmprain_lable_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iContainerLayout, 5);
        sViewsWithIds.put(R.id.iHeaderTimeSelcLayout, 6);
        sViewsWithIds.put(R.id.head_root, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.iArgcxTempGraphView, 9);
        sViewsWithIds.put(R.id.iArgcxRainGraphView, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final TmpRainLabelView mboundView1;
    @Nullable
    private final TmpRainLabelView mboundView11;
    @Nullable
    private final TmpRainLabelView mboundView12;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8. It
     * is always touched under synchronized(this) because setters and observers mark bits while
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1;

    public TempRainViewMergeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by the
        // slot numbers used in sIncludes and sViewsWithIds.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private TempRainViewMergeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: the view model and its two LiveData
        // fields, matching ids 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (com.solviza.argc.weather.ArgcxRainGraphView) bindings[10]
            , (com.solviza.argc.weather.ArgcxTempGraphView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solviza.argc.weather.view.HeaderTimeSelcLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
        );
        this.labelRoot.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Field names do not match slots: mboundView1 holds slot 2, mboundView11 slot 3 and
        // mboundView12 slot 4. executeBindings treats them as the first, temperature and rain
        // labels.
        this.mboundView1 = (TmpRainLabelView) bindings[2];
        // Registers the child so its rebind requests go through this binding.
        this.setContainedBinding(this.mboundView1);
        this.mboundView11 = (TmpRainLabelView) bindings[3];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (TmpRainLabelView) bindings[4];
        this.setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR: earlier partial bits can be dropped because
                // 0x8 alone satisfies every mask tested in executeBindings (0xb, 0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count too, so a pending change inside any label keeps this binding
        // reported as dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled here, and any other id returns false. A value that is not a
        // TempRainViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TempRainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TempRainViewModel viewModel) {
        // Moves the field-0 observation to the new model before storing it, so onFieldChange id 0
        // follows the current model only. Bit 0x1 is in both 0xb and 0xd, so a new model rereads
        // both LiveData fields.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer ids to dirty bits: 0 → 0x1, 1 → 0x2, 2 → 0x4. Returning true asks for a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TempRainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMTempActiveLabelData((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>>) object, fieldId);
            case 2 :
                return onChangeViewModelMRainLabelData((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TempRainViewModel ViewModel, int fieldId) {
        // Only BR._all marks the model dirty; a notification for a single property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempActiveLabelData(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> ViewModelMTempActiveLabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRainLabelData(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> ViewModelMRainLabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set while this pass runs trigger a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.core.util.Pair<java.lang.Double, java.lang.Double> javaLangObjectNullViewModelGetTempActiveLabelValue = null;
        com.solviza.argc.weather.bean.TempRainLabel viewModelGetRainLabelLabelBean = null;
        com.solviza.argc.weather.temperature.TempRainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> nullViewModelMTempActiveLableData = null;
        com.solviza.argc.weather.bean.TempRainLabel viewModelGetTempActiveLableLabelBean = null;
        androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> nullViewModelMRainLableData = null;
        androidx.core.util.Pair<java.lang.Double, java.lang.Double> javaLangObjectNullViewModelGetRainLabelValue = null;

        // 0xb = 0x1 | 0x2 | 0x8, meaning a new model, a new temperature value or a full
        // invalidation. Example: a rain update sets only 0x4; 0x4 & 0xb is 0, so this block is
        // skipped and the temperature label keeps its bean.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTempActiveLabelData
                    nullViewModelMTempActiveLableData = viewModel.mTempActiveLabelData;
                }
                // Re-registered on each pass so the observer follows whatever LiveData the current
                // model holds; with a null model it is given null.
                updateLiveDataRegistration(1, nullViewModelMTempActiveLableData);


                // With no model or no LiveData the value stays null, and parsex still receives
                // that null.
                if (nullViewModelMTempActiveLableData != null) {
                    // read viewModel.mTempActiveLabelData.getValue()
                    javaLangObjectNullViewModelGetTempActiveLabelValue = nullViewModelMTempActiveLableData.getValue();
                }


                // read com.solviza.argc.weather.bean.TempRainLabel.parsex("temp", viewModel.mTempActiveLabelData.getValue())
                viewModelGetTempActiveLableLabelBean = com.solviza.argc.weather.bean.TempRainLabel.parsex("temp", javaLangObjectNullViewModelGetTempActiveLabelValue);

        }
        // 0xd = 0x1 | 0x4 | 0x8 is the rain counterpart; a temperature-only update (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRainLabelData
                    nullViewModelMRainLableData = viewModel.mRainLabelData;
                }
                updateLiveDataRegistration(2, nullViewModelMRainLableData);


                if (nullViewModelMRainLableData != null) {
                    // read viewModel.mRainLabelData.getValue()
                    javaLangObjectNullViewModelGetRainLabelValue = nullViewModelMRainLableData.getValue();
                }


                // read com.solviza.argc.weather.bean.TempRainLabel.parsex("rain", viewModel.mRainLabelData.getValue())
                viewModelGetRainLabelLabelBean = com.solviza.argc.weather.bean.TempRainLabel.parsex("rain", javaLangObjectNullViewModelGetRainLabelValue);

        }
        // Runs only on full invalidation. The first label gets setVisibleGone(false), and the
        // temperature and rain labels get setIsTempRain(true) and setVisibleGone(true).
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setVisibleGone(false);
            this.mboundView11.setIsTempRain(true);
            this.mboundView11.setVisibleGone(true);
            this.mboundView12.setIsTempRain(true);
            this.mboundView12.setVisibleGone(true);
        }
        // Uses the same mask as the read block, so the bean set here is always the one just
        // parsed.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView11.setLabelBean(viewModelGetTempActiveLableLabelBean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView12.setLabelBean(viewModelGetRainLabelLabelBean);
        }
        // Flushes the children synchronously after their setters ran, so label changes land in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mTempActiveLabelData
        flag 2 (0x4L): viewModel.mRainLabelData
        flag 3 (0x8L): null
    flag mapping end*/
}
