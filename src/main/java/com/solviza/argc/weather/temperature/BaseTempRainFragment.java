/*
 * Base fragment that inflates a data-binding layout chosen by getLayoutId and stores it in
 * mBinding. In onActivityCreated it calls initData first and then lays out views for the current
 * orientation. Every configuration change lays them out again for the new orientation, so
 * subclasses keep portrait and landscape handling in layoutViewByOrientation.
 */
package com.solviza.argc.weather.temperature;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseTempRainFragment<T extends ViewDataBinding> extends Fragment {

    protected T mBinding;

    public int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public abstract void layoutViewByOrientation(int orientation);

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mBinding already exists here, because onCreateView ran earlier, and initData prepares
        // the views before the orientation layout touches them.
        initData();
        layoutViewByOrientation(getOrientation());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutViewByOrientation(newConfig.orientation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent and no attach, the fragment manager adds the root view itself, and
        // the root's XML layout parameters are not applied.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        return mBinding.getRoot();
    }

    public int getDimens(@DimenRes int resId) {
        return getResources().getDimensionPixelSize(resId);
    }
}
