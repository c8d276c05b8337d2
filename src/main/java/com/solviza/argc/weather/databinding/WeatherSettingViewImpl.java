/*
 * Binds the weather settings panel to a click listener and a WeatherSetting. One listener is put
 * on ten views: the back, confirm, date, temperature, outside-area and factor controls. The
 * setting's startDate, endDate and temperature fill three texts. Each setter ORs its bit under the
 * lock and requests a rebind, and executeBindings snapshots and clears the bits, then runs each
 * group whose bit, or the full-refresh bit 0x8, is set.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class WeatherSettingViewImpl extends WeatherSettingView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 to 27. Slots 1 to 8 come from layout tags, and 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.rb_ninety_days, 9);
        sViewsWithIds.put(R.id.rb_one_year, 10);
        sViewsWithIds.put(R.id.rb_seven_days, 11);
        sViewsWithIds.put(R.id.rb_thirty_days, 12);
        sViewsWithIds.put(R.id.rg_period, 13);
        sViewsWithIds.put(R.id.rv_factor, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_end_date_label, 16);
        sViewsWithIds.put(R.id.tv_setting_title, 17);
        sViewsWithIds.put(R.id.tv_start_date_label, 18);
        sViewsWithIds.put(R.id.tv_temp_explain, 19);
        sViewsWithIds.put(R.id.tv_temp_explain2, 20);
        sViewsWithIds.put(R.id.tv_temp_label, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_weather_factor, 23);
        sViewsWithIds.put(R.id.tv_weather_factor_label, 24);
        sViewsWithIds.put(R.id.vg_setting, 25);
        sViewsWithIds.put(R.id.vg_weather_factor, 26);
        sViewsWithIds.put(R.id.view_background, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WeatherSettingViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots hold indexes 0 to 27, and the size must stay above the highest slot in the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WeatherSettingViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight tagged views, plus the root, are the ones whose mapping tags are cleared.
        // The factor and temperature-label views came from the id map and carry no tag.
        this.btnBack.setTag(null);
        this.ivSettingBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnConfirmFactor.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvEndDate.setTag(null);
        this.viewOutside.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks below, so the first pass sets the listener and all three
                // texts.
                mDirtyFlags = 0x8L;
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
        if (com.solviza.argc.weather.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.weather.BR.setting == variableId) {
            setSetting((com.solviza.argc.weather.bean.WeatherSetting) variable);
        }
        else if (com.solviza.argc.weather.BR.vertical == variableId) {
            // safeUnbox turns a null Boolean into false.
            setVertical(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setSetting(@Nullable com.solviza.argc.weather.bean.WeatherSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.setting);
        super.requestRebind();
    }

    @Override
    public void setVertical(boolean Vertical) {
        this.mVertical = Vertical;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.vertical);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clearing happen together, so that a setter racing with this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.weather.bean.WeatherSetting setting = mSetting;
        // The mask is the listener bit 0x1 or 0x8. All ten views share one listener, so it has to
        // tell them apart by the View it receives, and a null listener clears all ten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.ivSettingBack.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnConfirmFactor.setOnClickListener(onClickListener);
            this.tvStartDate.setOnClickListener(onClickListener);
            this.tvEndDate.setOnClickListener(onClickListener);
            this.viewOutside.setOnClickListener(onClickListener);
            this.tvTemp.setOnClickListener(onClickListener);
            this.tvWeatherFactor.setOnClickListener(onClickListener);
            this.tvTempLabel.setOnClickListener(onClickListener);
        }
        // The mask is the setting bit 0x2 or 0x8. A null setting clears both date texts.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, setting != null ? setting.startDate : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, setting != null ? setting.endDate : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Without the null check, String.valueOf would show "null". A missing temperature
            // clears the text instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, setting != null && setting.temperature != null ? String.valueOf(setting.temperature) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): setting
        flag 2 (0x4L): vertical
        flag 3 (0x8L): null
    flag mapping end*/
}
