/*
 * Fragment showing accumulated temperature and rain for one land. onAttach reads the land, farm,
 * mapper flag and index from the arguments; when the argument farm fails AppUtils.isValid, it
 * falls back to the user's current farm. initData finds the merged root view in the layout and
 * binds it to this fragment. onResume then fetches data only once, and only when the land has a
 * two-value point.
 */
package com.solviza.activity.land;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.fragment.BaseFragment;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;

import farwolf.com.amap.R;

/**
 * 积温积雨
 */
public class TempRainZnFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return com.solviza.argc.R.layout.fragment_tem_rain_layout;
    }

    public int index;
    private Land mLand;
    private Farm mFarm;

    @Override
    public void initData() {
        if (null == getView()) {
            return;
        }
        // The root view comes from the layout's inflated view, so initData returns early when
        // getView is still null.
        mTempRainMergeRootView = getView().findViewById(R.id.mTempRainMergeRootView);
        mTempRainMergeRootView.initByFragment(this);
    }

    private boolean isFromMapper = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Missing keys leave the land and farm null, and arguments that are absent altogether
            // leave every field at its default.
            mLand = arguments.getParcelable("land");
            mFarm = arguments.getParcelable("farm");
            if (!(AppUtils.isValid(mFarm))) {
                mFarm = UserManager.getInstance().getFarm();
            }
            isFromMapper = arguments.getBoolean("isFromMapper");
            index = arguments.getInt("index");
        }
        if (Debug.debug()) {
            Log.e("积温积雨", "onAttach" + mLand);
        }
    }

    public TempRainMergeRootViewCompat mTempRainMergeRootView;
    public boolean isFirtLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // The point must hold exactly two numbers; a null land, a null point or any other length
        // skips the fetch.
        boolean validLandPoint = null != mLand && null != mLand.landPoint && mLand.landPoint.length == 2;
        if (validLandPoint && isFirtLoad) {
            // landPoint is stored as [longitude, latitude], so the values are swapped for LatLng,
            // for example {116.4, 39.9} becomes LatLng(39.9, 116.4).
            LatLng latLng = new LatLng(mLand.landPoint[1], mLand.landPoint[0]);
            if (Debug.debug()) {
                Log.e("积温积雨", "onResume 经纬度 [" + JSON.toJSONString(latLng) + "]" + index);
            }
            mTempRainMergeRootView.fetchByLatLng(latLng);
            // This fragment's own flag stops later resumes from fetching again. The view's
            // separate flag marks this first fetch as a first load.
            isFirtLoad = false;
        } else {
            // Also reached on every resume after the first fetch, so this log appears even when
            // the land data is fine.
            if (Debug.debug()) {
                Log.e("积温积雨", "[数据异常,请检查]");
            }
        }

        if (Debug.debug()) {
            Log.e("积温积雨", "[首次命中]" + isFirtLoad);
        }
    }
}
