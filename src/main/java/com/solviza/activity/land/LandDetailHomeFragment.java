/*
 * Hosts a LandDetailHomePage view and drives it through the fragment lifecycle. contentLayout
 * builds the page and initData configures it with the index, land, farm and cache key that
 * newInstance set, plus isFromMapper from the host activity's intent. onResume asks it to query
 * soil info, and onDestroy winds it down. Only the land survives recreation: it is saved under
 * "land" and read back in onCreate when no land was set.
 */
package com.solviza.activity.land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.fragment.BaseFragment;
import com.solviza.bean.LandWithDelBean;
import com.solviza.view.land.LandDetailHomePage;

/**
 * 首页：地块评估
 */
public class LandDetailHomeFragment extends BaseFragment {

    /**
     * Cache key handed through to the page in initData; only newInstance sets it, so it is null
     * after the system recreates the fragment.
     */
    private String mFarmLandsCacheKey;

    /**
     * Fields are set directly rather than through arguments, so they exist only on this instance
     * and are not rebuilt when the system recreates the fragment; only the land comes back, from
     * the saved state.
     */
    public static LandDetailHomeFragment newInstance(int index, LandWithDelBean land, Farm farm, String cacheKey) {
        LandDetailHomeFragment fragment = new LandDetailHomeFragment();
        fragment.index = index;
        fragment.mLand = land;
        fragment.mFarm = farm;
        fragment.mFarmLandsCacheKey = cacheKey;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Zero, meaning no layout resource id; the view comes from contentLayout instead.
        return 0;
    }

    @Override
    public void layoutViewByOrientation(int orientation) {

    }

    public int index;
    public LandWithDelBean mLand;
    public Farm mFarm;

    @Override
    public void initData() {
        // Returns without setting anything up if contentLayout has not built the page yet, or if
        // onDestroy has already cleared it.
        if (null == mLandDetailHomePage) {
            return;
        }
        Activity activity = getActivity();
        if (null != activity) {
            Intent intent = activity.getIntent();
            if (null != intent) {
                // False when the activity's intent has no such extra.
                isFromMapper = intent.getBooleanExtra("isFromMapper", false);
            }
        }
        // After recreation the page gets index 0, a null farm and key, and only the land restored
        // in onCreate.
        mLandDetailHomePage.setup(this, index, mLand, mFarm, mFarmLandsCacheKey);

        if (Debug.debug()) {
            // Logs soilFertilitySecond as the countdown, or 0 when there is no land.
            Log.e("地块评价", "<LandDetailHomeFragment>index[" + index + "]倒计时[" + (null != mLand ? mLand.soilFertilitySecond : 0) + "]isFromMapper[" + isFromMapper + "]");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored here, before initData sets up the page; onViewStateRestored comes after it.
        if (null != savedInstanceState && null == mLand) {
            mLand = savedInstanceState.getParcelable("land");
        }
    }

    @Override
    public void onDestroy() {
        if (Debug.debug()) {
            Log.e("生命周期", "<LandDetailHomeFragment onDestroy>index[" + index + "]");
        }
        if (null != mLandDetailHomePage) {
            // The page is wound up first, then the reference is cleared so that a later initData
            // returns early.
            mLandDetailHomePage.onWindup();
            mLandDetailHomePage = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (Debug.debug()) {
            Log.e("生命周期", "<LandDetailHomeFragment onDestroyView>index[" + index + "]");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Debug.debug()) {
            Log.e("网络请求", "onResume [" + index + "]发起请求");
        }
        // Soil info is re-requested on every resume, not only the first, and this assumes
        // contentLayout has already created the page.
        mLandDetailHomePage.queryLandSoilInfoByFieldId();
    }


    /**
     * Set in initData from the host activity's "isFromMapper" intent extra.
     */
    public boolean isFromMapper = false;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (Debug.debug()) {
            Log.e("地块评价", "保存地块[onSaveInstanceState]");
        }
        // The land is saved under "land"; onCreate reads it back when no land was set.
        outState.putParcelable("land", mLand);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // The restored land is only read here to log it; mLand has already been set in
            // onCreate.
            LandWithDelBean parcelable = savedInstanceState.getParcelable("land");
            if (Debug.debug()) {
                Log.e("地块评价", "还原地块[" + JSON.toJSONString(parcelable) + "]");
            }
        }

        if (Debug.debug()) {
            Log.e("地块评价", "还原api调用[" + savedInstanceState + "]");
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View contentLayout() {
        // Kept in mLandDetailHomePage, which initData, onResume and onDestroy all use.
        mLandDetailHomePage = new LandDetailHomePage(getContext());
        return mLandDetailHomePage;
    }


    LandDetailHomePage mLandDetailHomePage;

}
