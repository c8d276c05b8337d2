package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.solviza.argc.R;
import com.solviza.bean.Precip;
import com.solviza.bean.SubType;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.binding.BindingAdapters;
import com.solviza.vm.HomeViewModel;

public class LayoutHomeWeatherBindingImpl extends LayoutHomeWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 12);
        sViewsWithIds.put(R.id.vg_error, 13);
        sViewsWithIds.put(R.id.btn_broadcast_audio, 14);
        sViewsWithIds.put(R.id.homemsgiv, 15);
        sViewsWithIds.put(R.id.iGroup, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.iv_location, 18);
        sViewsWithIds.put(R.id.iv_radar, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
    }

    public LayoutHomeWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutHomeWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[15]
            , (FrameLayout) bindings[3]
            , (Group) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (Space) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (Group) bindings[13]
            );
        this.btnBroadcastAudiox.setTag(null);
        this.btnLocation.setTag(null);
        this.btnWeatherLayout.setTag(null);
        this.flScanner.setTag(null);
        this.homemsgroot.setTag(null);
        this.ivWeather.setTag(null);
        this.llBroadcastAudio.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvTemperatureUnit.setTag(null);
        this.tvUnreadMeaasgeBottom.setTag(null);
        this.tvWeather.setTag(null);
        this.tvWeatherInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (282 == variableId) {
            setUnReadNum((Integer) variable);
        }
        else if (296 == variableId) {
            setWeatherAlert((WeatherAlert) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (295 == variableId) {
            setWeather((WeatherData) variable);
        }
        else if (74 == variableId) {
            setFarmingExponent((String) variable);
        }
        else if (5 == variableId) {
            setActType((Integer) variable);
        }
        else if (195 == variableId) {
            setPrecip((Precip) variable);
        }
        else if (289 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnReadNum(@Nullable Integer UnReadNum) {
        this.mUnReadNum = UnReadNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setWeatherAlert(@Nullable WeatherAlert WeatherAlert) {
        this.mWeatherAlert = WeatherAlert;
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable WeatherData Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setFarmingExponent(@Nullable String FarmingExponent) {
        this.mFarmingExponent = FarmingExponent;
    }
    @Override
    public void setActType(int ActType) {
        this.mActType = ActType;
    }
    @Override
    public void setPrecip(@Nullable Precip Precip) {
        this.mPrecip = Precip;
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer unReadNum = mUnReadNum;
        View.OnClickListener onClickListener = mOnClickListener;
        WeatherData weather = mWeather;

        boolean unReadNumZero = false;
        int unreadVisibility = 0;
        String weatherTemptureUnit = null;
        boolean weatherNotNull = false;
        SubType weatherPhenomenon = null;
        boolean weatherPhenomenonNotNull = false;
        String weatherPhenomenonShortName = null;
        int weatherHomeWeatherIcon = 0;
        CharSequence weatherStyledTemperature = null;
        String weatherText = null;

        if ((dirtyFlags & 0x102L) != 0) {
            unReadNumZero = ViewDataBinding.safeUnbox(unReadNum) == 0;
            if (unReadNumZero) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // hide the unread badge when there is nothing unread
            unreadVisibility = unReadNumZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if (weather != null) {
                weatherTemptureUnit = weather.temptureUnit;
                weatherPhenomenon = weather.getPhenomenon();
                weatherHomeWeatherIcon = weather.getHomeWeatherIcon();
                weatherStyledTemperature = weather.getStyledTemperature();
            }
            weatherNotNull = weather != null;
            weatherPhenomenonNotNull = weatherPhenomenon != null;
            if (weatherPhenomenonNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0 && weatherPhenomenon != null) {
            weatherPhenomenonShortName = weatherPhenomenon.getShortName();
        }
        if ((dirtyFlags & 0x110L) != 0) {
            weatherText = weatherPhenomenonNotNull ? weatherPhenomenonShortName : "未知";
        }

        if ((dirtyFlags & 0x108L) != 0) {
            this.btnBroadcastAudiox.setOnClickListener(onClickListener);
            this.btnLocation.setOnClickListener(onClickListener);
            this.btnWeatherLayout.setOnClickListener(onClickListener);
            this.flScanner.setOnClickListener(onClickListener);
            this.homemsgroot.setOnClickListener(onClickListener);
            this.llBroadcastAudio.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.visibleOrInvisible(this.btnBroadcastAudiox, weatherNotNull);
            BindingAdapters.setImageResource(this.ivWeather, weatherHomeWeatherIcon);
            BindingAdapters.visibleOrInvisible(this.ivWeather, weatherNotNull);
            TextViewBindingAdapter.setText(this.tvTemperature, weatherStyledTemperature);
            TextViewBindingAdapter.setText(this.tvTemperatureUnit, weatherTemptureUnit);
            TextViewBindingAdapter.setText(this.tvWeather, weatherText);
            BindingAdapters.visibleOrInvisible(this.tvWeather, weatherNotNull);
            BindingAdapters.visibleOrInvisible(this.tvWeatherInfo, weatherNotNull);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.tvUnreadMeaasgeBottom.setVisibility(unreadVisibility);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
