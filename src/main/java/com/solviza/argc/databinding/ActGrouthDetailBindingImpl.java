/*
 * Binds a growth-record detail screen to a GrowthViewModel, an Activity host, a Resource and a
 * click listener, and pushes their values into the screen's views and its seven included
 * sub-bindings. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * Property changes inside the view model reach the same bits through onFieldChange.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks intersect them, finishing by executing each included binding. The 0x2000 bit set by
 * invalidateAll drives the one-time setup of titles, the back button and layout transitions.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.argc.http.Status;

/**
 * Back-button clicks arrive through the Listener interface. mCallback12 forwards them to
 * _internalCallbackOnClick with source id 1.
 */
public class ActGrouthDetailBindingImpl extends ActGrouthDetailBinding implements com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the array that mapBindings fills. Slots 0–20 hold tagged views, 21–27
        // the included bindings and 28–36 the id-only views listed below. The views at slots 3, 4
        // and 6 host the includes, and each include's binding goes to the slot listed beside its
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(3, 
            new String[] {"item_growth_title", "new_phenophase_basic_info", "item_growth_title", "item_growth_title", "item_growth_title"},
            new int[] {21, 22, 25, 26, 27},
            new int[] {R.layout.item_growth_title, R.layout.new_phenophase_basic_info, R.layout.item_growth_title, R.layout.item_growth_title, R.layout.item_growth_title});
        // One include sits under the view at slot 4, and its binding lands in slot 23.
        sIncludes.setIncludes(4, 
            new String[] {"item_growth_title"},
            new int[] {23},
            new int[] {R.layout.item_growth_title});
        sIncludes.setIncludes(6, 
            new String[] {"item_growth_title"},
            new int[] {24},
            new int[] {R.layout.item_growth_title});
        // Views referenced only by id get fixed slots 28–36, so the constructor can take them from
        // the same array as the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_pictures, 28);
        sViewsWithIds.put(R.id.tv_empty_environment, 29);
        sViewsWithIds.put(R.id.vg_environment_info, 30);
        sViewsWithIds.put(R.id.tv_rain_label, 31);
        sViewsWithIds.put(R.id.guide_line, 32);
        sViewsWithIds.put(R.id.tv_wet_label, 33);
        sViewsWithIds.put(R.id.tv_wet5_label, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view once and fills a 37-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its typed field.
     */
    public ActGrouthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local observable fields: the view model at id 1 and
     * the seven included bindings at ids 0 and 2–7, matching the cases in onFieldChange. Each cast
     * must agree with the layout, or construction throws ClassCastException.
     */
    private ActGrouthDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[21]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[27]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[23]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (com.solviza.argc.databinding.NewPhenophaseBasicInfoBinding) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solviza.view.ObserverDetailContainerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.solviza.view.ObserverDetailContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each view, once the view is held in a
        // field.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svContent.setTag(null);
        // Links each included binding to this one. They are also invalidated, checked for pending
        // work and executed together with this binding.
        setContainedBinding(this.tvBasicTitle);
        setContainedBinding(this.tvCropObserveTitle);
        setContainedBinding(this.tvEnvironmentTitle);
        setContainedBinding(this.tvGrowthObserveTitle);
        setContainedBinding(this.tvNoteTitle);
        this.tvRain.setTag(null);
        this.tvRainUnit.setTag(null);
        this.tvRemark.setTag(null);
        setContainedBinding(this.tvRemarkTitle);
        this.tvTemperature.setTag(null);
        this.tvWet.setTag(null);
        this.tvWet10.setTag(null);
        this.tvWet10Label.setTag(null);
        this.tvWet10Unit.setTag(null);
        this.tvWet5.setTag(null);
        this.tvWet5Unit.setTag(null);
        this.tvWetUnit.setTag(null);
        setContainedBinding(this.vgBasicInfo);
        this.vgContent.setTag(null);
        this.vgCropObserverContainer.setTag(null);
        this.vgCropObservers.setTag(null);
        this.vgGrowthObserverContainer.setTag(null);
        this.vgGrowthObservers.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2000 alone. Every update mask
        // in executeBindings includes that bit, so the first pass runs all branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. This loses nothing,
                // because 0x2000 alone already selects every update branch.
                mDirtyFlags = 0x2000L;
        }
        tvBasicTitle.invalidateAll();
        vgBasicInfo.invalidateAll();
        tvGrowthObserveTitle.invalidateAll();
        tvCropObserveTitle.invalidateAll();
        tvNoteTitle.invalidateAll();
        tvRemarkTitle.invalidateAll();
        tvEnvironmentTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of work: any dirty bit here, or any included binding with
     * pending bindings, checked in the same order the includes are executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvBasicTitle.hasPendingBindings()) {
            return true;
        }
        if (vgBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (tvGrowthObserveTitle.hasPendingBindings()) {
            return true;
        }
        if (tvCropObserveTitle.hasPendingBindings()) {
            return true;
        }
        if (tvNoteTitle.hasPendingBindings()) {
            return true;
        }
        if (tvRemarkTitle.hasPendingBindings()) {
            return true;
        }
        if (tvEnvironmentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the four typed setters. Ids 291, 103, 209 and 178 match
     * the ids each setter passes to notifyPropertyChanged. An unknown id changes nothing and
     * returns false. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.solviza.vm.GrowthViewModel) variable);
        }
        else if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (209 == variableId) {
            setResource((com.solviza.argc.http.Resource) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.vm.GrowthViewModel Vm) {
        // Registers the view model as local field 1 before storing it, so its later property
        // notifications reach onChangeVm. Bit 0x2 then forces every vm-dependent branch.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding see the property change. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x100, and no view update tests it. _internalCallbackOnClick reads mHost at
     * click time, so a new host takes effect on the next back click.
     */
    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives the 0x2200 branch, which decides from resource.status whether the retry
     * button and the scroll content are shown.
     */
    @Override
    public void setResource(@Nullable com.solviza.argc.http.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives the 0x2400 branch, which attaches this one listener to both the more and
     * the retry buttons. A null listener detaches both.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding so that all of them observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvBasicTitle.setLifecycleOwner(lifecycleOwner);
        vgBasicInfo.setLifecycleOwner(lifecycleOwner);
        tvGrowthObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvCropObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvNoteTitle.setLifecycleOwner(lifecycleOwner);
        tvRemarkTitle.setLifecycleOwner(lifecycleOwner);
        tvEnvironmentTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId says which registration fired:
     * 1 is the view model, and 0 and 2–7 are the included bindings. Returning true records the
     * change so a rebind follows. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvBasicTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.solviza.vm.GrowthViewModel) object, fieldId);
            case 2 :
                return onChangeTvRemarkTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 3 :
                return onChangeTvCropObserveTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 4 :
                return onChangeVgBasicInfo((com.solviza.argc.databinding.NewPhenophaseBasicInfoBinding) object, fieldId);
            case 5 :
                return onChangeTvGrowthObserveTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 6 :
                return onChangeTvNoteTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 7 :
                return onChangeTvEnvironmentTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each included-binding handler reacts only to fieldId 0, which marks the whole object as
     * changed, and sets that include's own bit, here 0x1.
     */
    private boolean onChangeTvBasicTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvBasicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole view model changed and sets 0x2, refreshing everything derived from
     * it. Fields 90 and 295 set 0x800 and 0x1000, which the flag map ties to growthLog and
     * weather. 0x800 refreshes only the remark text (mask 0x2802), and 0x1000 refreshes only the
     * weather views (mask 0x3002).
     */
    private boolean onChangeVm(com.solviza.vm.GrowthViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x4.
     */
    private boolean onChangeTvRemarkTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvRemarkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x8.
     */
    private boolean onChangeTvCropObserveTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvCropObserveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the basic-info include, setting bit 0x10.
     */
    private boolean onChangeVgBasicInfo(com.solviza.argc.databinding.NewPhenophaseBasicInfoBinding VgBasicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x20.
     */
    private boolean onChangeTvGrowthObserveTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvGrowthObserveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x40.
     */
    private boolean onChangeTvNoteTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvNoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x80.
     */
    private boolean onChangeTvEnvironmentTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvEnvironmentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and clears them under the lock. A change that arrives while
        // views are updating then sets fresh bits and schedules another pass instead of being
        // lost. The bindable fields are also read once into locals, so one pass uses a consistent
        // set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.vm.GrowthViewModel vm = mVm;
        com.solviza.argc.http.Resource resource = mResource;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.http.Status resourceStatus = null;
        java.lang.String vmGrowthLogDescription = null;
        com.solviza.bean.GrowthLog vmGrowthLog = null;
        boolean vmWeatherDayavgrhNotNull = false;
        java.lang.String vmWeatherDayavgrh = null;
        java.lang.String vmWeatherDayavgtempPlusStringC = null;
        boolean vmWeatherDayavgrhIsNull = false;
        java.lang.String vmWeatherDayavgtemp = null;
        com.solviza.bean.GrowthWeather vmWeather = null;
        java.lang.String vmWeatherSoilhum10 = null;
        boolean vmWeatherSoilhum10IsNull = false;
        boolean vmWeatherSoilhum10NotNull = false;
        boolean vmWeatherGtemp5NotNull = false;
        boolean vmWeatherRain20NotNull = false;
        java.lang.String vmWeatherRain20 = null;
        java.lang.String vmWeatherGtemp5 = null;
        boolean vmWeatherGtemp5IsNull = false;
        java.lang.String vmWeatherToday = null;
        boolean vmWeatherRain20IsNull = false;
        boolean resourceStatusEqualsStatusSUCCESS = false;
        boolean resourceStatusEqualsStatusERROR = false;
        java.lang.String vmWeatherDayavgrhText = null;
        java.lang.String vmWeatherSoilhum10Text = null;
        java.lang.String vmWeatherRain20Text = null;
        java.lang.String vmWeatherGtemp5Text = null;

        // Mask 0x3802 covers vm, growthLog, weather and the full refresh. vm.growthLog and
        // vm.weather are read once for both sub-branches. With a null vm both stay null, so the
        // remark is cleared and every weather value falls back to "--".
        if ((dirtyFlags & 0x3802L) != 0) {

                if (vm != null) {
                    // read vm.growthLog
                    vmGrowthLog = vm.growthLog;
                    // read vm.weather
                    vmWeather = vm.weather;
                }

                // The remark needs recomputing only on a vm change, a growthLog change or the full
                // refresh.
                if ((dirtyFlags & 0x2802L) != 0) {

                        if (vmGrowthLog != null) {
                            // read vm.growthLog.description
                            vmGrowthLogDescription = vmGrowthLog.description;
                        }
                }
                // The weather strings are recomputed only on a vm change, a weather change or the
                // full refresh.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (vmWeather != null) {
                            // read vm.weather.dayavgrh
                            vmWeatherDayavgrh = vmWeather.dayavgrh;
                            // read vm.weather.dayavgtemp
                            vmWeatherDayavgtemp = vmWeather.dayavgtemp;
                            // read vm.weather.today
                            vmWeatherToday = vmWeather.today;
                            // read vm.weather.rain20
                            vmWeatherRain20 = vmWeather.rain20;
                            // read vm.weather.gtemp5
                            vmWeatherGtemp5 = vmWeather.gtemp5;
                            // read vm.weather.soilhum10
                            vmWeatherSoilhum10 = vmWeather.soilhum10;
                        }

                        // Each null test is kept in both polarities. The IsNull form picks the
                        // "--" fallback text, and the NotNull form decides whether a unit or label
                        // view is shown.
                        vmWeatherDayavgrhNotNull = vmWeatherDayavgrh != null;
                        vmWeatherDayavgrhIsNull = vmWeatherDayavgrh == null;

                        // read (vmWeather.dayavgtemp) + ("℃")
                        vmWeatherDayavgtempPlusStringC = (vmWeatherDayavgtemp == null ? "--" : vmWeatherDayavgtemp) + ("℃");

                        vmWeatherRain20IsNull = vmWeatherRain20 == null;
                        vmWeatherRain20NotNull = vmWeatherRain20 != null;
                        vmWeatherGtemp5IsNull = vmWeatherGtemp5 == null;
                        vmWeatherGtemp5NotNull = vmWeatherGtemp5 != null;
                        vmWeatherSoilhum10NotNull = vmWeatherSoilhum10 != null;
                        vmWeatherSoilhum10IsNull = vmWeatherSoilhum10 == null;

                        // Records which null case was taken, for example 0x200000 when dayavgrh is
                        // null and 0x100000 otherwise. These bits live only in the local copy and
                        // never reach mDirtyFlags.
                        if((dirtyFlags & 0x3002L) != 0) {
                            if(vmWeatherDayavgrhIsNull) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x3002L) != 0) {
                            if(vmWeatherRain20IsNull) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x3002L) != 0) {
                            if(vmWeatherGtemp5IsNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0x3002L) != 0) {
                            if(vmWeatherSoilhum10IsNull) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                }
        }

        // A null resource leaves the status null, so both comparisons are false and both the retry
        // button and the content are hidden. Comparing enum constants with == is sufficient.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.status;
                }

                // read resource.status == Status.SUCCESS
                resourceStatusEqualsStatusSUCCESS = (resourceStatus) == (Status.SUCCESS);
                // read resource.status == Status.ERROR
                resourceStatusEqualsStatusERROR = (resourceStatus) == (Status.ERROR);
        }

        // missing weather values are shown as "--"
        if ((dirtyFlags & 0x3002L) != 0) {
                // Example: a null soilhum10 gives "--" here, but tvWet10 and its label and unit
                // are hidden below, so that row disappears. A null rain20 instead shows "--" with
                // only the rain unit hidden.
                vmWeatherDayavgrhText = vmWeatherDayavgrhIsNull ? "--" : vmWeatherDayavgrh;
                vmWeatherSoilhum10Text = vmWeatherSoilhum10IsNull ? "--" : vmWeatherSoilhum10;
                vmWeatherRain20Text = vmWeatherRain20IsNull ? "--" : vmWeatherRain20;
                vmWeatherGtemp5Text = vmWeatherGtemp5IsNull ? "--" : vmWeatherGtemp5;
        }

        // Runs only on a full invalidation, bit 0x2000, set by invalidateAll and therefore by the
        // constructor. The titles, back-button callback, layout transitions and container types 1
        // and 2 are not touched by any later pass.
        if ((dirtyFlags & 0x2000L) != 0) {

                this.btnBack.setOnClickListener(mCallback12);
                this.tvBasicTitle.setTitle("基本信息");
                this.tvBasicTitle.setVisibleGone(java.lang.Boolean.TRUE);
                this.tvCropObserveTitle.setTitle("植保试验观察项");
                this.tvCropObserveTitle.setVisibleGone(java.lang.Boolean.TRUE);
                this.tvEnvironmentTitle.setTitle("环境信息");
                this.tvEnvironmentTitle.setVisibleGone(java.lang.Boolean.TRUE);
                this.tvGrowthObserveTitle.setTitle("常规观察项");
                this.tvGrowthObserveTitle.setVisibleGone(java.lang.Boolean.TRUE);
                this.tvNoteTitle.setTitle("现场记录");
                this.tvNoteTitle.setVisibleGone(java.lang.Boolean.TRUE);
                this.tvRemarkTitle.setTitle("备注说明");
                this.tvRemarkTitle.setVisibleGone(java.lang.Boolean.TRUE);
                com.solviza.binding.BindingAdapters.layoutTransition(this.vgContent, java.lang.Boolean.TRUE);
                com.solviza.binding.BindingAdapters.layoutTransition(this.vgCropObserverContainer, java.lang.Boolean.TRUE);
                this.vgCropObserverContainer.setType(2);
                com.solviza.binding.BindingAdapters.layoutTransition(this.vgCropObservers, java.lang.Boolean.TRUE);
                com.solviza.binding.BindingAdapters.layoutTransition(this.vgGrowthObserverContainer, java.lang.Boolean.TRUE);
                this.vgGrowthObserverContainer.setType(1);
                com.solviza.binding.BindingAdapters.layoutTransition(this.vgGrowthObservers, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

                this.btnMore.setOnClickListener(onClickListener);
                this.btnRetry.setOnClickListener(onClickListener);
        }
        // An error shows only the retry button and a success shows only the scroll content. Any
        // other status hides both.
        if ((dirtyFlags & 0x2200L) != 0) {

                com.solviza.binding.BindingAdapters.visibleOrGone(this.btnRetry, resourceStatusEqualsStatusERROR);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.svContent, resourceStatusEqualsStatusSUCCESS);
        }
        // All weather views are written together. The environment title's second line gets
        // vm.weather.today, each value gets its fallback text, and each unit view is shown only
        // when its own value exists.
        if ((dirtyFlags & 0x3002L) != 0) {

                this.tvEnvironmentTitle.setSecondTitle(vmWeatherToday);
                this.tvRain.setText(vmWeatherRain20Text);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.tvRainUnit, vmWeatherRain20NotNull);
                // The temperature text goes through the project's text-size adapter with "-1,$"
                // and 14 as its extra arguments.
                com.solviza.binding.BindingAdapters.setTextSize(this.tvTemperature, vmWeatherDayavgtempPlusStringC, "-1,$", (double)14f);
                this.tvWet.setText(vmWeatherDayavgrhText);
                this.tvWet10.setText(vmWeatherSoilhum10Text);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.tvWet10, vmWeatherSoilhum10NotNull);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.tvWet10Label, vmWeatherSoilhum10NotNull);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.tvWet10Unit, vmWeatherSoilhum10NotNull);
                this.tvWet5.setText(vmWeatherGtemp5Text);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.tvWet5Unit, vmWeatherGtemp5NotNull);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.tvWetUnit, vmWeatherDayavgrhNotNull);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
                // refreshing the remark does not reset an identical text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmGrowthLogDescription);
        }
        // The basic-info include receives the same view model, re-sent only when vm is replaced or
        // on a full refresh.
        if ((dirtyFlags & 0x2002L) != 0) {

                this.vgBasicInfo.setVm(vm);
        }
        // The included bindings run after this binding's own updates, so values just set on them,
        // such as titles and vm, apply in the same pass.
        executeBindingsOn(tvBasicTitle);
        executeBindingsOn(vgBasicInfo);
        executeBindingsOn(tvGrowthObserveTitle);
        executeBindingsOn(tvCropObserveTitle);
        executeBindingsOn(tvNoteTitle);
        executeBindingsOn(tvRemarkTitle);
        executeBindingsOn(tvEnvironmentTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        android.app.Activity host = mHost;

        // sourceId is not checked because only the back button, source id 1, uses this callback.
        // With no host set, the click does nothing.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {

            host.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvBasicTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): tvRemarkTitle
        flag 3 (0x8L): tvCropObserveTitle
        flag 4 (0x10L): vgBasicInfo
        flag 5 (0x20L): tvGrowthObserveTitle
        flag 6 (0x40L): tvNoteTitle
        flag 7 (0x80L): tvEnvironmentTitle
        flag 8 (0x100L): host
        flag 9 (0x200L): resource
        flag 10 (0x400L): onClickListener
        flag 11 (0x800L): growthLog
        flag 12 (0x1000L): weather
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vmWeather.gtemp5 != null
        flag 15 (0x8000L): vmWeather.gtemp5 == null
        flag 16 (0x10000L): vmWeather.rain20 != null
        flag 17 (0x20000L): vmWeather.rain20 == null
        flag 18 (0x40000L): vmWeather.soilhum10 != null
        flag 19 (0x80000L): vmWeather.soilhum10 == null
        flag 20 (0x100000L): vmWeather.dayavgrh != null
        flag 21 (0x200000L): vmWeather.dayavgrh == null
    flag mapping end*/
}
