/*
 * Shows three map toggle groups through data binding and routes taps on them to a
 * MapFarmSwitchViewModel. init binds this view as the layout's click handler and gets the
 * ViewModel from the context. onClick first filters fast repeat taps, then tells the outside
 * listener, then flips the matching ViewModel setting.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewMapFarmSwitchLayoutBinding;
import com.solviza.util.BtnAvoidDupClickUtils;
import com.solviza.vm.MapFarmSwitchViewModel;

/**
 * 描述：地图切换农场View控制view
 */

public class MapFarmSwitchView extends FrameLayout implements View.OnClickListener {

    private ViewMapFarmSwitchLayoutBinding mBinding;
    private OnSwitchViewClickListener mListener;
    private MapFarmSwitchViewModel mViewModel;

    public MapFarmSwitchView(@NonNull Context context) {
        super(context);
        init();
    }

    public MapFarmSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapFarmSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_map_farm_switch_layout, this, true);
        mBinding.setOnClickListener(this);
        // The context must be a ViewModelStoreOwner, such as an activity, or the cast throws. The
        // ViewModel comes from that owner's store, so other users of the same owner get the same
        // instance.
        mViewModel = new ViewModelProvider(((ViewModelStoreOwner) getContext())).get(MapFarmSwitchViewModel.class);
        mBinding.setVm(mViewModel);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        // Taps on the same id in quick succession are dropped before the listener or the ViewModel
        // sees them.
        if (BtnAvoidDupClickUtils.isFastDoubleClick(v.getId())) return;
        if (mListener != null) {
            // The listener hears every tap that passes the filter, including taps on views outside
            // the three groups.
            mListener.onSwitchClick(v);
        }
        switch (v.getId()) {
            case R.id.group1:
                mViewModel.switchWatchLand();
                break;
            case R.id.group2:
                mViewModel.switchFarmerShow();
                break;
            case R.id.group3:
                mViewModel.switchLandName();
                break;
            default:
                break;
        }
    }

    public void setListener(OnSwitchViewClickListener listener) {
        this.mListener = listener;
    }

    public interface OnSwitchViewClickListener {
        void onSwitchClick(@NonNull View view);
    }

}
