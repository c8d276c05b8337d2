/*
 * Binds a soil meter's detail readings from a MapViewModel onto a fixed layout of text views and a
 * check box, and attaches a click listener to one button. The setters and observer callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits and
 * decides which views to refresh. The view model is observed as local field 1 and its
 * soilMeterDetail LiveData as local field 0, so a change in either marks the readings dirty.
 * Missing readings are replaced with placeholder text before being written to the views.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.bean.SoilMeterDetail;
import com.solviza.argc.map.vm.MapViewModel;

public class SoilMeterDetailViewImpl extends SoilMeterDetailView {

    /**
     * No included layouts exist in this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to slots 24 and 25, after the tagged views
     * in slots 0–23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_handle, 24);
        sViewsWithIds.put(R.id.gv, 25);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Bit meanings: 0x1 the LiveData value changed, 0x2 the view model changed, 0x4 the click
     * listener changed, 0x8 full refresh. It starts at -1 so every bit is set until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public SoilMeterDetailViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills 26 slots. The tagged views land in slots 0–23,
        // and btn_handle and gv land in slots 24 and 25 through sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private SoilMeterDetailViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the LiveData and 1 for the view
        // model, the ids switched on in onFieldChange.
        super(bindingComponent, root, 2
                , (View) bindings[24]
                , (TextView) bindings[23]
                , (CheckBox) bindings[2]
                , (GridLayout) bindings[25]
                , (TextView) bindings[1]
        );
        // Clears the tag that marked this view for mapBindings, now that the slot lookup is done.
        this.btnHistory.setTag(null);
        this.cbState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views get placeholder or real values even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone rather than OR-ing it in. 0x8 is enough because both masks used in
            // executeBindings (0xb and 0xc) contain it.
            mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; nothing is written to the views on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x8 left by invalidateAll before the first bind
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        } else {
            // Unknown variable ids leave the state untouched and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x4 only drives the btnHistory listener, so changing the listener never re-reads
            // the readings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        // Registers the new view model as observed field 1 before storing it. Passing null drops
        // the observer on the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes executeBindings re-fetch
            // soilMeterDetail and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the LiveData registered in executeBindings, and field 1 is the view
                // model registered in setViewModel. A true result makes the binding request a
                // rebind.
                return onChangeViewModelSoilMeterDetail((SingleSourceLiveData<Resource<SoilMeterDetail>>) object, fieldId);
            case 1:
                return onChangeViewModel((MapViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSoilMeterDetail(SingleSourceLiveData<Resource<SoilMeterDetail>> ViewModelSoilMeterDetail, int fieldId) {
        // LiveData changes arrive as BR._all, so any new value sets 0x1 and all readings are
        // re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MapViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.soilMeterDetail) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        MapViewModel viewModel = mViewModel;
        LiveData<Resource<SoilMeterDetail>> viewModelSoilMeterDetail = null;
        Resource<SoilMeterDetail> viewModelSoilMeterDetailGetValue = null;
        SoilMeterDetail soilMeterDetail = null;
        SoilMeter soilMeter = null;
        String temp10 = null;
        String temp20 = null;
        String temp30 = null;
        String temp40 = null;
        String temp50 = null;
        String temp60 = null;
        String temp70 = null;
        String temp80 = null;
        String temp90 = null;
        String temp100 = null;
        String waterPer10 = null;
        String waterPer20 = null;
        String waterPer30 = null;
        String waterPer40 = null;
        String waterPer50 = null;
        String waterPer60 = null;
        String waterPer70 = null;
        String waterPer80 = null;
        String waterPer90 = null;
        String waterPer100 = null;
        boolean temp10Null = false;
        boolean temp20Null = false;
        boolean temp30Null = false;
        boolean temp40Null = false;
        boolean temp50Null = false;
        boolean temp60Null = false;
        boolean temp70Null = false;
        boolean temp80Null = false;
        boolean temp90Null = false;
        boolean temp100Null = false;
        boolean waterPer10Null = false;
        boolean waterPer20Null = false;
        boolean waterPer30Null = false;
        boolean waterPer40Null = false;
        boolean waterPer50Null = false;
        boolean waterPer60Null = false;
        boolean waterPer70Null = false;
        boolean waterPer80Null = false;
        boolean waterPer90Null = false;
        boolean waterPer100Null = false;
        boolean online = false;
        String stateText = null;
        boolean stateTextNull = false;
        String name = null;

        // 0xb is 0x1|0x2|0x8. Example: a LiveData update leaves dirtyFlags at 0x1, and 0x1 & 0xb =
        // 0x1, so this block runs. A listener-only change gives 0x4 & 0xb = 0, so it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel.soilMeterDetail
            if (viewModel != null) {
                viewModelSoilMeterDetail = viewModel.soilMeterDetail;
            }
            // Re-registers field 0 on every pass, so a replaced LiveData instance gets the
            // observer moved to it. With a null view model the observation is dropped.
            updateLiveDataRegistration(0, viewModelSoilMeterDetail);
            // read viewModel.soilMeterDetail.value
            if (viewModelSoilMeterDetail != null) {
                // getValue is null until the LiveData has a value, which leads every reading down
                // the placeholder path below.
                viewModelSoilMeterDetailGetValue = viewModelSoilMeterDetail.getValue();
            }
            // read viewModel.soilMeterDetail.value.data
            if (viewModelSoilMeterDetailGetValue != null) {
                soilMeterDetail = viewModelSoilMeterDetailGetValue.data;
            }
            // If any link in the chain (view model, LiveData, value, data) is null, every reading
            // stays null and is later shown as a placeholder.
            if (soilMeterDetail != null) {
                waterPer100 = soilMeterDetail.waterPer100;
                temp70 = soilMeterDetail.temp70;
                waterPer30 = soilMeterDetail.waterPer30;
                soilMeter = soilMeterDetail.soilMeter;
                waterPer70 = soilMeterDetail.waterPer70;
                temp30 = soilMeterDetail.temp30;
                temp100 = soilMeterDetail.temp100;
                temp80 = soilMeterDetail.temp80;
                waterPer40 = soilMeterDetail.waterPer40;
                temp40 = soilMeterDetail.temp40;
                waterPer80 = soilMeterDetail.waterPer80;
                temp90 = soilMeterDetail.temp90;
                temp10 = soilMeterDetail.temp10;
                waterPer10 = soilMeterDetail.waterPer10;
                temp50 = soilMeterDetail.temp50;
                waterPer50 = soilMeterDetail.waterPer50;
                waterPer90 = soilMeterDetail.waterPer90;
                temp20 = soilMeterDetail.temp20;
                waterPer20 = soilMeterDetail.waterPer20;
                waterPer60 = soilMeterDetail.waterPer60;
                temp60 = soilMeterDetail.temp60;
            }

            // The null flags are captured before placeholders overwrite the locals, because the
            // substitution below tests the flags and not the strings.
            waterPer100Null = waterPer100 == null;
            temp70Null = temp70 == null;
            waterPer30Null = waterPer30 == null;
            waterPer70Null = waterPer70 == null;
            temp30Null = temp30 == null;
            temp100Null = temp100 == null;
            temp80Null = temp80 == null;
            waterPer40Null = waterPer40 == null;
            temp40Null = temp40 == null;
            waterPer80Null = waterPer80 == null;
            temp90Null = temp90 == null;
            temp10Null = temp10 == null;
            waterPer10Null = waterPer10 == null;
            temp50Null = temp50 == null;
            waterPer50Null = waterPer50 == null;
            waterPer90Null = waterPer90 == null;
            temp20Null = temp20 == null;
            waterPer20Null = waterPer20 == null;
            waterPer60Null = waterPer60 == null;
            temp60Null = temp60 == null;

            if ((dirtyFlags & 0xbL) != 0) {
                // These bits are added to the local snapshot only. mDirtyFlags was already cleared
                // above, so they do not carry over to the next pass.
                dirtyFlags |= waterPer100Null ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp70Null ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer30Null ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer70Null ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp30Null ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp100Null ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp80Null ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer40Null ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp40Null ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer80Null ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp90Null ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp10Null ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer10Null ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp50Null ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer50Null ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer90Null ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp20Null ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer20Null ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= waterPer60Null ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= temp60Null ? 0x8000000L : 0x4000000L;
            }

            // With no soilMeter, online stays false, name stays null and stateText gets the
            // fallback label below.
            if (soilMeter != null) {
                // read viewModel.soilMeterDetail.value.data.soilMeter.online
                online = soilMeter.isOnline();
                // read viewModel.soilMeterDetail.value.data.soilMeter.stateText
                stateText = soilMeter.getStateText();
                name = soilMeter.name;
            }
            stateTextNull = stateText == null;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= stateTextNull ? 0x800000000L : 0x400000000L;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // missing values are shown as placeholders
            if (waterPer10Null) {
                waterPer10 = "--";
            }
            if (temp40Null) {
                temp40 = "--";
            }
            if (temp80Null) {
                temp80 = "--";
            }
            if (waterPer20Null) {
                waterPer20 = "--";
            }
            if (waterPer30Null) {
                waterPer30 = "--";
            }
            if (waterPer40Null) {
                waterPer40 = "--";
            }
            if (waterPer60Null) {
                waterPer60 = "--";
            }
            if (temp70Null) {
                temp70 = "--";
            }
            if (temp30Null) {
                temp30 = "--";
            }
            if (waterPer80Null) {
                waterPer80 = "--";
            }
            if (waterPer100Null) {
                waterPer100 = "--";
            }
            if (temp60Null) {
                temp60 = "--";
            }
            if (temp20Null) {
                temp20 = "--";
            }
            if (waterPer50Null) {
                waterPer50 = "--";
            }
            if (temp100Null) {
                temp100 = "--";
            }
            // stateText uses a fixed fallback label instead of "--", so the check box still shows
            // text when the state is unknown.
            if (stateTextNull) {
                stateText = "离线";
            }
            if (waterPer70Null) {
                waterPer70 = "--";
            }
            if (temp50Null) {
                temp50 = "--";
            }
            if (waterPer90Null) {
                waterPer90 = "--";
            }
            if (temp90Null) {
                temp90 = "--";
            }
            if (temp10Null) {
                temp10 = "--";
            }
        }

        // 0xc is 0x4|0x8, so only a listener change or a full refresh reassigns the listener.
        // Example: a LiveData update gives 0x1 & 0xc = 0, so btnHistory keeps its current
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnHistory.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The check box receives both its checked state and its label from the same soilMeter,
            // so both refresh together under mask 0xb.
            CompoundButtonBindingAdapter.setChecked(this.cbState, online);
            TextViewBindingAdapter.setText(this.cbState, stateText);
            // Views 3–22 alternate between temperature and water readings by depth. View 2k+1
            // shows temp at 10k and view 2k+2 shows waterPer at 10k. For example, k = 4 gives view
            // 9 for temp40 and view 10 for waterPer40.
            TextViewBindingAdapter.setText(this.mboundView10, waterPer40);
            TextViewBindingAdapter.setText(this.mboundView11, temp50);
            TextViewBindingAdapter.setText(this.mboundView12, waterPer50);
            TextViewBindingAdapter.setText(this.mboundView13, temp60);
            TextViewBindingAdapter.setText(this.mboundView14, waterPer60);
            TextViewBindingAdapter.setText(this.mboundView15, temp70);
            TextViewBindingAdapter.setText(this.mboundView16, waterPer70);
            TextViewBindingAdapter.setText(this.mboundView17, temp80);
            TextViewBindingAdapter.setText(this.mboundView18, waterPer80);
            TextViewBindingAdapter.setText(this.mboundView19, temp90);
            TextViewBindingAdapter.setText(this.mboundView20, waterPer90);
            TextViewBindingAdapter.setText(this.mboundView21, temp100);
            TextViewBindingAdapter.setText(this.mboundView22, waterPer100);
            TextViewBindingAdapter.setText(this.mboundView3, temp10);
            TextViewBindingAdapter.setText(this.mboundView4, waterPer10);
            TextViewBindingAdapter.setText(this.mboundView5, temp20);
            TextViewBindingAdapter.setText(this.mboundView6, waterPer20);
            TextViewBindingAdapter.setText(this.mboundView7, temp30);
            TextViewBindingAdapter.setText(this.mboundView8, waterPer30);
            TextViewBindingAdapter.setText(this.mboundView9, temp40);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
