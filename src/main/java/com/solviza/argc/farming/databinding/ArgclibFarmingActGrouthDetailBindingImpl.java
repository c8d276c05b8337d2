/*
 * Binds a growth-detail screen's views to a GrowthViewModel, a Resource load state, a shared click
 * listener and a host Activity, and drives seven included layouts (six title rows and one
 * basic-info block). Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind, while property changes on the view model and the included bindings reach onFieldChange
 * and set their own bits. executeBindings takes and clears the flags under the lock, runs only the
 * view updates whose mask overlaps them, then runs the pending work of each included binding. The
 * back button's callback comes back through _internalCallbackOnClick, which reads the host only at
 * click time.
 */
package com.solviza.argc.farming.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthWeather;
import com.solviza.argc.farming.generated.callback.OnClickListener;
import com.solviza.argc.farming.view.ObserverDetailContainerView;
import com.solviza.argc.farming.vm.GrowthViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

/**
 * The view fields and the mVm, mHost, mResource and mOnClickListener fields live in the
 * superclass; this class adds change tracking and bind logic, and implements
 * OnClickListener.Listener so back-button clicks are routed back here.
 */
public class ArgclibFarmingActGrouthDetailBindingImpl extends ArgclibFarmingActGrouthDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 37 slots. The view in slot 3 holds five included layouts whose
        // bindings land in slots 21, 22, 25, 26 and 27, and the views in slots 4 and 6 each hold
        // one, landing in slots 23 and 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(3, new String[]{"argclib_farming_item_growth_title", "argclib_farming_new_phenophase_basic_info", "argclib_farming_item_growth_title", "argclib_farming_item_growth_title", "argclib_farming_item_growth_title"},
                new int[]{21, 22, 25, 26, 27},
                new int[]{R.layout.argclib_farming_item_growth_title, R.layout.argclib_farming_new_phenophase_basic_info, R.layout.argclib_farming_item_growth_title, R.layout.argclib_farming_item_growth_title, R.layout.argclib_farming_item_growth_title});
        sIncludes.setIncludes(4, new String[]{"argclib_farming_item_growth_title"},
                new int[]{23},
                new int[]{R.layout.argclib_farming_item_growth_title});
        sIncludes.setIncludes(6, new String[]{"argclib_farming_item_growth_title"},
                new int[]{24},
                new int[]{R.layout.argclib_farming_item_growth_title});
        // Views that carry no binding expression are found by resource id instead of by tag and
        // placed in slots 28 to 36, so the constructor can still hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Root view from slot 0; beyond clearing its tag, nothing in this class binds it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Made once in the constructor with source id 1, and attached to btnBack only during a
     * full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 tvBasicTitle, 0x2 vm, 0x4 tvRemarkTitle, 0x8 tvCropObserveTitle, 0x10 vgBasicInfo,
     * 0x20 tvGrowthObserveTitle, 0x40 tvNoteTitle, 0x80 tvEnvironmentTitle, 0x100 host, 0x200
     * resource, 0x400 onClickListener, 0x800 the vm's growthLog, 0x1000 the vm's weather, 0x2000
     * full rebind. Every read and write is guarded by synchronized (this). The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 37-slot array using the include and id
     * tables above; the private constructor then casts each slot to its view or binding type.
     */
    public ArgclibFarmingActGrouthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ArgclibFarmingActGrouthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (ImageButton) bindings[19]
                , (ImageButton) bindings[20]
                , (TextView) bindings[1]
                , (Guideline) bindings[32]
                , (RecyclerView) bindings[28]
                , (NestedScrollView) bindings[2]
                , (ConstraintLayout) bindings[35]
                , (ArgclibFarmingItemGrowthTitleBinding) bindings[21]
                , (ArgclibFarmingItemGrowthTitleBinding) bindings[24]
                , (TextView) bindings[29]
                , (ArgclibFarmingItemGrowthTitleBinding) bindings[27]
                , (ArgclibFarmingItemGrowthTitleBinding) bindings[23]
                , (ArgclibFarmingItemGrowthTitleBinding) bindings[25]
                , (TextView) bindings[10]
                , (TextView) bindings[31]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (ArgclibFarmingItemGrowthTitleBinding) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[36]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[34]
                , (TextView) bindings[18]
                , (TextView) bindings[33]
                , (TextView) bindings[16]
                , (ArgclibFarmingNewPhenophaseBasicInfoBinding) bindings[22]
                , (ConstraintLayout) bindings[3]
                , (ObserverDetailContainerView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[30]
                , (ObserverDetailContainerView) bindings[5]
                , (ConstraintLayout) bindings[4]
        );
        // Clears the tags mapBindings used to locate each bound view; included layouts are instead
        // linked with setContainedBinding so they are tied to this binding.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svContent.setTag(null);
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
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Called last so the first pass applies every value, including the fixed titles and the
        // back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any other pending bits are dropped, which is
            // harmless because 0x2000 is part of every mask tested in executeBindings, so every
            // block runs.
            mDirtyFlags = 0x2000L;
        }
        // Each included binding is invalidated as well; their own passes run from the
        // executeBindingsOn calls at the end of executeBindings.
        tvBasicTitle.invalidateAll();
        vgBasicInfo.invalidateAll();
        tvGrowthObserveTitle.invalidateAll();
        tvCropObserveTitle.invalidateAll();
        tvNoteTitle.invalidateAll();
        tvRemarkTitle.invalidateAll();
        tvEnvironmentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, then each included binding in turn, so a
            // pending change in any nested layout makes this return true even when mDirtyFlags is
            // 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false so the caller can tell the variable
        // was not taken.
        if (BR.vm == variableId) {
            setVm((GrowthViewModel) variable);
        } else if (BR.host == variableId) {
            setHost((Activity) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GrowthViewModel Vm) {
        // Registers the new view model as local field 1, so its property notifications reach
        // onFieldChange case 1 and onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row merge their bits into one pass.
        super.requestRebind();
    }

    @Override
    public void setHost(@Nullable Activity Host) {
        // Bit 0x100 is tested by no block in executeBindings; the host matters only when the back
        // button is clicked, where it is read fresh.
        this.mHost = Host;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvBasicTitle.setLifecycleOwner(lifecycleOwner);
        vgBasicInfo.setLifecycleOwner(lifecycleOwner);
        tvGrowthObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvCropObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvNoteTitle.setLifecycleOwner(lifecycleOwner);
        tvRemarkTitle.setLifecycleOwner(lifecycleOwner);
        tvEnvironmentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTvBasicTitle((ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 1:
                return onChangeVm((GrowthViewModel) object, fieldId);
            case 2:
                return onChangeTvRemarkTitle((ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 3:
                return onChangeTvCropObserveTitle((ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 4:
                return onChangeVgBasicInfo((ArgclibFarmingNewPhenophaseBasicInfoBinding) object, fieldId);
            case 5:
                return onChangeTvGrowthObserveTitle((ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 6:
                return onChangeTvNoteTitle((ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 7:
                return onChangeTvEnvironmentTitle((ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvBasicTitle(ArgclibFarmingItemGrowthTitleBinding TvBasicTitle, int fieldId) {
        // Included bindings report only BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(GrowthViewModel Vm, int fieldId) {
        // BR._all marks the whole view model (0x2), so both the remark and weather blocks rerun. A
        // growthLog notification sets only 0x800: 0x800 & 0x2802 is nonzero, so the remark is
        // refreshed, while 0x800 & 0x3002 is 0, so the weather views are left alone. A weather
        // notification (0x1000) does the reverse.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.growthLog) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.weather) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvRemarkTitle(ArgclibFarmingItemGrowthTitleBinding TvRemarkTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVgBasicInfo(ArgclibFarmingNewPhenophaseBasicInfoBinding VgBasicInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvCropObserveTitle(ArgclibFarmingItemGrowthTitleBinding TvCropObserveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvEnvironmentTitle(ArgclibFarmingItemGrowthTitleBinding TvEnvironmentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvGrowthObserveTitle(ArgclibFarmingItemGrowthTitleBinding TvGrowthObserveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvNoteTitle(ArgclibFarmingItemGrowthTitleBinding TvNoteTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit in
        // the fresh mDirtyFlags and gets another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals so the whole pass works from one consistent set of
        // values.
        GrowthViewModel vm = mVm;
        Resource resource = mResource;
        View.OnClickListener onClickListener = mOnClickListener;
        GrowthLog vmGrowthLog = null;
        GrowthWeather vmWeather = null;
        Status resourceStatus = null;
        String vmGrowthLogDescription = null;
        String vmWeatherToday = null;
        String vmWeatherDayavgrh = null;
        String vmWeatherDayavgtemp = null;
        String vmWeatherRain20 = null;
        String vmWeatherGtemp5 = null;
        String vmWeatherSoilhum10 = null;
        String vmWeatherDayavgtempConcat = null;
        String vmWeatherDayavgrhText = null;
        String vmWeatherRain20Text = null;
        String vmWeatherGtemp5Text = null;
        String vmWeatherSoilhum10Text = null;
        boolean vmWeatherDayavgrhNull = false;
        boolean vmWeatherRain20Null = false;
        boolean vmWeatherGtemp5Null = false;
        boolean vmWeatherSoilhum10Null = false;
        boolean vmWeatherDayavgrhNotNull = false;
        boolean vmWeatherRain20NotNull = false;
        boolean vmWeatherGtemp5NotNull = false;
        boolean vmWeatherSoilhum10NotNull = false;
        boolean resourceStatusSuccess = false;
        boolean resourceStatusError = false;

        // 0x3802 is the union of the remark mask 0x2802 and the weather mask 0x3002. A null vm
        // leaves every derived value null, so the weather fields fall back to their placeholders.
        if ((dirtyFlags & 0x3802L) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                if (vm != null) {
                    vmGrowthLog = vm.growthLog;
                }
                if (vmGrowthLog != null) {
                    vmGrowthLogDescription = vmGrowthLog.description;
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (vm != null) {
                    vmWeather = vm.weather;
                }
                if (vmWeather != null) {
                    vmWeatherDayavgrh = vmWeather.dayavgrh;
                    vmWeatherDayavgtemp = vmWeather.dayavgtemp;
                    vmWeatherToday = vmWeather.today;
                    vmWeatherRain20 = vmWeather.rain20;
                    vmWeatherGtemp5 = vmWeather.gtemp5;
                    vmWeatherSoilhum10 = vmWeather.soilhum10;
                }
                vmWeatherDayavgrhNotNull = vmWeatherDayavgrh != null;
                vmWeatherDayavgrhNull = vmWeatherDayavgrh == null;
                // Example: dayavgtemp "21" gives "21℃"; null gives "--℃", so the unit is always
                // shown.
                vmWeatherDayavgtempConcat = (vmWeatherDayavgtemp == null ? "--" : vmWeatherDayavgtemp) + "℃";
                vmWeatherRain20Null = vmWeatherRain20 == null;
                vmWeatherRain20NotNull = vmWeatherRain20 != null;
                vmWeatherGtemp5Null = vmWeatherGtemp5 == null;
                vmWeatherGtemp5NotNull = vmWeatherGtemp5 != null;
                vmWeatherSoilhum10NotNull = vmWeatherSoilhum10 != null;
                vmWeatherSoilhum10Null = vmWeatherSoilhum10 == null;
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (vmWeatherDayavgrhNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (vmWeatherRain20Null) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (vmWeatherGtemp5Null) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (vmWeatherSoilhum10Null) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            if (resource != null) {
                resourceStatus = resource.status;
            }
            // Both flags stay false when the resource or its status is null.
            resourceStatusSuccess = resourceStatus == Status.SUCCESS;
            resourceStatusError = resourceStatus == Status.ERROR;
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // missing values are shown as "--"
            vmWeatherDayavgrhText = vmWeatherDayavgrhNull ? "--" : vmWeatherDayavgrh;
            vmWeatherSoilhum10Text = vmWeatherSoilhum10Null ? "--" : vmWeatherSoilhum10;
            vmWeatherRain20Text = vmWeatherRain20Null ? "--" : vmWeatherRain20;
            vmWeatherGtemp5Text = vmWeatherGtemp5Null ? "--" : vmWeatherGtemp5;
        }
        // Runs only when 0x2000 is set, that is after invalidateAll; the section titles, the
        // setType values and the layout transitions depend on no variable.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnBack.setOnClickListener(mCallback4);
            this.tvBasicTitle.setTitle("基本信息");
            this.tvBasicTitle.setVisibleGone((boolean) true);
            this.tvCropObserveTitle.setTitle("植保试验观察项");
            this.tvCropObserveTitle.setVisibleGone((boolean) true);
            this.tvEnvironmentTitle.setTitle("环境信息");
            this.tvEnvironmentTitle.setVisibleGone((boolean) true);
            this.tvGrowthObserveTitle.setTitle("常规观察项");
            this.tvGrowthObserveTitle.setVisibleGone((boolean) true);
            this.tvNoteTitle.setTitle("现场记录");
            this.tvNoteTitle.setVisibleGone((boolean) true);
            this.tvRemarkTitle.setTitle("备注说明");
            this.tvRemarkTitle.setVisibleGone((boolean) true);
            BindingAdapters.layoutTransition(this.vgContent, (boolean) true);
            BindingAdapters.layoutTransition(this.vgCropObserverContainer, (boolean) true);
            this.vgCropObserverContainer.setType(2);
            BindingAdapters.layoutTransition(this.vgCropObservers, (boolean) true);
            BindingAdapters.layoutTransition(this.vgGrowthObserverContainer, (boolean) true);
            this.vgGrowthObserverContainer.setType(1);
            BindingAdapters.layoutTransition(this.vgGrowthObservers, (boolean) true);
        }
        // btnMore and btnRetry share the one listener, which is passed on as given, null included.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.btnMore.setOnClickListener(onClickListener);
            this.btnRetry.setOnClickListener(onClickListener);
        }
        // Example: status ERROR shows btnRetry and hides svContent; SUCCESS does the opposite; any
        // other status, or a null resource, hides both.
        if ((dirtyFlags & 0x2200L) != 0) {
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.btnRetry, resourceStatusError);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.svContent, resourceStatusSuccess);
        }
        // A null reading shows "--" in its text view and hides its unit. For soilhum10 the value
        // view, its label and its unit are all hidden, so the "--" is never visible. Example:
        // rain20 null makes tvRain read "--" with tvRainUnit hidden.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.tvEnvironmentTitle.setSecondTitle(vmWeatherToday);
            this.tvRain.setText(vmWeatherRain20Text);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvRainUnit, vmWeatherRain20NotNull);
            // The concatenated text is passed with the "-1,$" spec and size 14; what setTextSize
            // does with them is decided in BindingAdapters.
            BindingAdapters.setTextSize(this.tvTemperature, vmWeatherDayavgtempConcat, "-1,$", (double) 14);
            this.tvWet.setText(vmWeatherDayavgrhText);
            this.tvWet10.setText(vmWeatherSoilhum10Text);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvWet10, vmWeatherSoilhum10NotNull);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvWet10Label, vmWeatherSoilhum10NotNull);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvWet10Unit, vmWeatherSoilhum10NotNull);
            this.tvWet5.setText(vmWeatherGtemp5Text);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvWet5Unit, vmWeatherGtemp5NotNull);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvWetUnit, vmWeatherDayavgrhNotNull);
        }
        // The remark is refreshed only for the vm, growthLog or full-rebind bits; a weather-only
        // change leaves it as it was.
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, vmGrowthLogDescription);
        }
        // The nested basic-info binding gets the view model only when it is replaced or all is
        // invalidated, not on growthLog or weather changes; that binding does its own observing.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.vgBasicInfo.setVm(vm);
        }
        // Nested bindings run after this binding has pushed its values, so vgBasicInfo binds with
        // the vm that was just set.
        executeBindingsOn(tvBasicTitle);
        executeBindingsOn(vgBasicInfo);
        executeBindingsOn(tvGrowthObserveTitle);
        executeBindingsOn(tvCropObserveTitle);
        executeBindingsOn(tvNoteTitle);
        executeBindingsOn(tvRemarkTitle);
        executeBindingsOn(tvEnvironmentTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        Activity host = mHost;
        boolean hostJavaLangObjectNull = false;

        hostJavaLangObjectNull = (host != null);
        if (hostJavaLangObjectNull) {
            host.onBackPressed();
        }
    }
}
