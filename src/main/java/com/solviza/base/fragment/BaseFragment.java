package com.solviza.base.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is either built in code ({@link #contentLayout()}) or inflated from
 * {@link #getLayoutId()}, set up in {@link #initData()} once the view exists, and re-laid out
 * whenever the orientation changes.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * Lays the views out for the given orientation; nothing by default.
     */
    public void layoutViewByOrientation(int orientation) {
    }

    /**
     * A view built in code to use as this fragment's content; null means the layout of
     * {@link #getLayoutId()} is inflated instead.
     */
    public View contentLayout() {
        return null;
    }

    public int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = contentLayout();
        if (content != null) {
            return content;
        }
        int layoutId = getLayoutId();
        return layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view exists here, so initData can look its children up.
        initData();
        layoutViewByOrientation(getOrientation());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutViewByOrientation(newConfig.orientation);
    }
}
