/*
 * Binds a temperature/rain screen layout to a view model and a string type, and keeps a header
 * settings include and three label includes in step with them. Setters and observer callbacks each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, recomputes only the label beans and visibilities that depend on the changed bits, and
 * pushes them into the included bindings. Two label views carry click listeners that go through
 * _internalCallbackOnClick to call setTempType on the view model. Included bindings are
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

/**
 * Implements the callback listener interface so the click listeners built in the constructor can
 * report their source id back to this object.
 */
public class TempRainViewImpl extends TempRainView implements com.solviza.argc.weather.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the twelve-entry bindings array; index 1 holds the settings include
        // at slot 3, and index 2 holds the three label includes at slots 4 to 6, which all share
        // one label layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"argclib_weather_temprain_settings_layout"},
            new int[] {3},
            new int[] {R.layout.argclib_weather_temprain_settings_layout});
        sIncludes.setIncludes(2, 
            new String[] {"argclib_weather_tmprain_lable_view", "argclib_weather_tmprain_lable_view", "argclib_weather_tmprain_lable_view"},
            new int[] {4, 5, 6},
            new int[] {R.layout.argclib_weather_tmprain_lable_view,
                R.layout.argclib_weather_tmprain_lable_view,
                R.layout.argclib_weather_tmprain_lable_view});
        // Views found by resource id rather than by binding tag go into slots 7 to 11, the same
        // indexes the private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rg_tab_group, 8);
        sViewsWithIds.put(R.id.rb_graph, 9);
        sViewsWithIds.put(R.id.rb_num, 10);
        sViewsWithIds.put(R.id.content, 11);
    }
    // views
    @Nullable
    private final com.solviza.argc.weather.databinding.TmpRainLabelView mboundView4;
    @Nullable
    private final com.solviza.argc.weather.databinding.TmpRainLabelView mboundView5;
    @Nullable
    private final com.solviza.argc.weather.databinding.TmpRainLabelView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to mboundView4 and reports source id 1, which leads to
     * setTempType(0); mCallback2 goes on mboundView5 with id 2, which leads to setTempType(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TempRainViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 12 found views and include bindings,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TempRainViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves observer slots 0 to 5, matching the six localFieldId cases handled
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solviza.argc.weather.databinding.SettingsEnterView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.headRoot.setTag(null);
        this.labelRoot.setTag(null);
        this.mboundView4 = (com.solviza.argc.weather.databinding.TmpRainLabelView) bindings[4];
        this.setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.solviza.argc.weather.databinding.TmpRainLabelView) bindings[5];
        this.setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.solviza.argc.weather.databinding.TmpRainLabelView) bindings[6];
        this.setContainedBinding(this.mboundView6);
        this.rootScrollView.setTag(null);
        // The settings include is registered as contained too, so it shares this binding's
        // lifecycle owner and flush.
        this.setContainedBinding(this.settingLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with bit 0x80 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is part of every mask tested in
                // executeBindings, so this one bit forces every value to be recomputed and the
                // one-time listener setup to run.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, since their dirty state is kept apart from this object's
        // flags.
        settingLayout.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before the included bindings; the first pending one found
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than type or viewModel, so callers can tell the variable
        // belongs to another binding.
        if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.weather.temperature.TempRainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Stores the value before raising bit 0x40, so the next pass reads the new type; bit 0x40
        // is in the masks for visibility and for all three labels.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.weather.temperature.TempRainViewModel ViewModel) {
        // Moves observer slot 4 to the new view model and drops the old one, so onFieldChange case
        // 4 reports changes from the current object only.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the LiveData it observes follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        settingLayout.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTempType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMTempActiveLabelData((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>>) object, fieldId);
            case 2 :
                return onChangeSettingLayout((com.solviza.argc.weather.databinding.SettingsEnterView) object, fieldId);
            case 3 :
                return onChangeViewModelMTempNormalLabelData((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.solviza.argc.weather.temperature.TempRainViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelMRainLabelData((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTempType(androidx.lifecycle.MutableLiveData<java.lang.Integer> MTempType, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false, so
        // no rebind is requested. Each handler below repeats this with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempActiveLabelData(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> MTempActiveLabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of mask 0xfb, so this flag on its own skips all value computation and
     * only re-executes the includes at the end of executeBindings.
     */
    private boolean onChangeSettingLayout(com.solviza.argc.weather.databinding.SettingsEnterView SettingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempNormalLabelData(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> MTempNormalLabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.weather.temperature.TempRainViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRainLabelData(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> MRainLabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use, so a change arriving
            // mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = mType;
        com.solviza.argc.weather.bean.TempRainLabel activeLabel = null;
        androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> viewModelMRainLabelData = null;
        com.solviza.argc.weather.bean.TempRainLabel rainLabel = null;
        boolean typeTemp = false;
        java.lang.Integer tempTypeViewModelValue = null;
        boolean typeRain = false;
        com.solviza.argc.weather.bean.TempRainLabel normalLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMTempType = null;
        androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> viewModelMTempActiveLabelData = null;
        androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Double, java.lang.Double>> viewModelMTempNormalLabelData = null;
        com.solviza.argc.weather.temperature.TempRainViewModel viewModel = mViewModel;
        androidx.core.util.Pair<java.lang.Double, java.lang.Double> viewModelMRainLabelDataGetValue = null;
        java.lang.String typeRain1 = null;
        androidx.core.util.Pair<java.lang.Double, java.lang.Double> viewModelMTempActiveLabelDataGetValue = null;
        androidx.core.util.Pair<java.lang.Double, java.lang.Double> viewModelMTempNormalLabelDataGetValue = null;

        // 0xfb is every bit except settingLayout's 0x4; for example, flags of 0x4 alone skip
        // straight to executing the includes.
        if ((dirtyFlags & 0xfbL) != 0) {



                // Type strings are compared only when type (0x40) or a full invalidation (0x80) is
                // pending; otherwise typeTemp and typeRain stay false, but they are also only
                // applied under this same 0xc0 mask below.
                if ((dirtyFlags & 0xc0L) != 0) {
                    // read "temp".equals(type)
                    typeTemp = "temp".equals(type);
                    // read "rain".equals(type)
                    typeRain1 = ("rain");
                    typeRain = typeRain1.equals(type);
                }
                if (viewModel != null) {
                    // read viewModel.mTempType
                    viewModelMTempType = viewModel.mTempType;
                }
                // mTempType is read on every pass through this block because all three label
                // parses take its value; passing null when there is no view model clears slot 0's
                // observer.
                updateLiveDataRegistration(0, viewModelMTempType);


                if (viewModelMTempType != null) {
                    // read viewModel.mTempType.getValue()
                    tempTypeViewModelValue = viewModelMTempType.getValue();
                }
                // 0xd3 covers full invalidation, type, viewModel, active label data (0x2) and
                // tempType (0x1); for example, a new active label value sets 0x2, which passes
                // this mask but not 0xd9 or 0xf1, so only the active label is rebuilt.
                if ((dirtyFlags & 0xd3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTempActiveLabelData
                        viewModelMTempActiveLabelData = viewModel.mTempActiveLabelData;
                    }
                    updateLiveDataRegistration(1, viewModelMTempActiveLabelData);
                    if (viewModelMTempActiveLabelData != null) {
                        // read viewModel.mTempActiveLabelData.getValue()
                        viewModelMTempActiveLabelDataGetValue = viewModelMTempActiveLabelData.getValue();
                    }

                    // The active label is parsed with 1 as the second argument; the normal and
                    // rain labels below pass 0.
                    activeLabel = com.solviza.argc.weather.bean.TempRainLabel.parse(type, 1, tempTypeViewModelValue, viewModelMTempActiveLabelDataGetValue);
                }
                // 0xd9 has normal label data (0x8) in place of active label data (0x2).
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTempNormalLabelData
                        viewModelMTempNormalLabelData = viewModel.mTempNormalLabelData;
                    }
                    updateLiveDataRegistration(3, viewModelMTempNormalLabelData);
                    if (viewModelMTempNormalLabelData != null) {
                        // read viewModel.mTempNormalLabelData.getValue()
                        viewModelMTempNormalLabelDataGetValue = viewModelMTempNormalLabelData.getValue();
                    }

                    normalLabel = com.solviza.argc.weather.bean.TempRainLabel.parse(type, 0, tempTypeViewModelValue, viewModelMTempNormalLabelDataGetValue);
                }
                // 0xf1 has rain label data (0x20) in place of the other label bits.
                if ((dirtyFlags & 0xf1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mRainLabelData
                        viewModelMRainLabelData = viewModel.mRainLabelData;
                    }
                    updateLiveDataRegistration(5, viewModelMRainLabelData);
                    if (viewModelMRainLabelData != null) {
                        // read viewModel.mRainLabelData.getValue()
                        viewModelMRainLabelDataGetValue = viewModelMRainLabelData.getValue();
                    }

                    rainLabel = com.solviza.argc.weather.bean.TempRainLabel.parse(type, 0, tempTypeViewModelValue, viewModelMRainLabelDataGetValue);
                }
        }
        // Each view update reuses the mask that gated its value, so a label is set only in the
        // pass where it was recomputed; otherwise normalLabel would still be null here and would
        // be pushed as null.
        if ((dirtyFlags & 0xd9L) != 0) {

            this.mboundView4.setLabelBean(normalLabel);
        }
        // One-time wiring that only a full invalidation (0x80) triggers: it attaches the
        // listeners, passes a fixed false to mboundView4's setVisibleGone and passes true to
        // setIsTempRain on mboundView6.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView4.setVisibleGone(false);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setIsTempRain(true);
        }
        if ((dirtyFlags & 0xd3L) != 0) {

            this.mboundView5.setLabelBean(activeLabel);
        }
        // mboundView5 gets typeTemp and mboundView6 gets typeRain; for example, type "rain" gives
        // false and true, and a null type gives false for both.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView5.setVisibleGone(typeTemp);
            this.mboundView6.setVisibleGone(typeRain);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            this.mboundView6.setLabelBean(rainLabel);
        }
        // Included bindings are flushed last so they apply the beans and listeners just set on
        // them in this same pass.
        executeBindingsOn(settingLayout);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.solviza.argc.weather.temperature.TempRainViewModel viewModel = mViewModel;



        // The null check and the call use the same captured reference even if setViewModel runs
        // meanwhile; with no view model the click does nothing. Source 2 sets type 1, source 1
        // sets type 0, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.setTempType(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.setTempType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTempType
        flag 1 (0x2L): viewModel.mTempActiveLabelData
        flag 2 (0x4L): settingLayout
        flag 3 (0x8L): viewModel.mTempNormalLabelData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.mRainLabelData
        flag 6 (0x40L): type
        flag 7 (0x80L): null
    flag mapping end*/
}
