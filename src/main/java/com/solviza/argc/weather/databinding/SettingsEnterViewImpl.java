/*
 * Binds a settings entry layout to a LiveData holding a WeatherSetting. setSettingLiveData
 * registers the LiveData as observed field 0, marks bit 0x1 dirty and requests a rebind, and a
 * change reported by that LiveData sets the same bit. executeBindings takes and clears the dirty
 * bits under the lock, writes "start ~ end" into the TextView in slot 1, and attaches the click
 * callback to selfSearch when bit 0x2 is pending. A click reads the setting's current value and
 * calls toSetting on it.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.generated.callback.OnClickListener;

public class SettingsEnterViewImpl extends SettingsEnterView implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * -1 sets every bit, so everything is pending from construction on; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.flowLayout, 3);
    }

    public SettingsEnterViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 4 slots: 0 is the root ConstraintLayout, 1 and 2 are TextViews, and 3 is
        // the flow layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SettingsEnterViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Reserves one observable slot, which the settings LiveData takes as local field 0.
        super(bindingComponent, root, 1, (com.zhy.view.flowlayout.FlowLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[2]
        );
        // Tags used to find the views while mapping are cleared once the views are captured.
        this.iConstraintLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selfSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x2 falls inside both the text mask 0x3 and the
            // listener mask 0x2, so a full pass redoes both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter call, a LiveData change or an invalidation has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only settingLiveData is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.settingLiveData == variableId) {
            setSettingLiveData((androidx.lifecycle.LiveData<com.solviza.argc.weather.bean.WeatherSetting>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingLiveData(@Nullable androidx.lifecycle.LiveData<com.solviza.argc.weather.bean.WeatherSetting> SettingLiveData) {
        // Registers the new LiveData as field 0, replacing any earlier one, so that later value
        // changes arrive through onFieldChange.
        updateLiveDataRegistration(0, SettingLiveData);
        this.mSettingLiveData = SettingLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingLiveData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeSettingLiveData((androidx.lifecycle.LiveData<com.solviza.argc.weather.bean.WeatherSetting>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingLiveData(androidx.lifecycle.LiveData<com.solviza.argc.weather.bean.WeatherSetting> SettingLiveData, int fieldId) {
        // Only a whole-object change marks the text dirty. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        androidx.lifecycle.LiveData<com.solviza.argc.weather.bean.WeatherSetting> settingLiveData = mSettingLiveData;

        // If either the LiveData or its current value is null, the click does nothing.
        if (settingLiveData != null) {
            WeatherSetting settingLiveDataValue = settingLiveData.getValue();
            if (settingLiveDataValue != null) {
                settingLiveDataValue.toSetting();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.solviza.argc.weather.bean.WeatherSetting> settingLiveData = mSettingLiveData;
        java.lang.String stringFormatSettingLiveDataValueStartDate = null;
        java.lang.String settingLiveDataValueStartDate = null;
        java.lang.String settingLiveDataValueEndDate = null;
        com.solviza.argc.weather.bean.WeatherSetting settingLiveDataValue = null;

        // 0x3 means the settings changed (0x1) or a full pass is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (settingLiveData != null) {
                // read settingLiveData.getValue()
                settingLiveDataValue = settingLiveData.getValue();
            }


            // With no LiveData or a null value, both dates stay null and String.format prints them
            // as "null ~ null". With dates A and B the text is "A ~ B".
            if (settingLiveDataValue != null) {
                // read settingLiveData.getValue().startDate
                settingLiveDataValueStartDate = settingLiveDataValue.startDate;
                // read settingLiveData.getValue().endDate
                settingLiveDataValueEndDate = settingLiveDataValue.endDate;
            }


            // read String.format("%s ~ %s", settingLiveData.getValue().startDate, settingLiveData.getValue().endDate)
            stringFormatSettingLiveDataValueStartDate = java.lang.String.format("%s ~ %s", settingLiveDataValueStartDate, settingLiveDataValueEndDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatSettingLiveDataValueStartDate);
        }
        // mCallback never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selfSearch.setOnClickListener(mCallback);
        }
    }

}
