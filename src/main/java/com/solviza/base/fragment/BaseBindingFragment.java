/*
 * Inflates a data-binding layout from the subclass's layout id. Once the activity is created, it
 * runs the subclass's data setup and lays out views for the current orientation. Each later
 * configuration change calls the layout again with the new orientation.
 */
package com.solviza.base.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    protected T mBinding;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void layoutViewByOrientation(int orientation);

    public int getOrientation(){
        return getResources().getConfiguration().orientation;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutViewByOrientation(newConfig.orientation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(),null,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // Runs after initData, so the orientation layout can rely on data already set up.
        layoutViewByOrientation(getOrientation());
    }
}
