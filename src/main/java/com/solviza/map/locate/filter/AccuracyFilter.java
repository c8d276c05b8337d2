/*
 * Drops successful fixes whose reported accuracy, in metres, exceeds a threshold, unless the
 * option's purpose is SignIn; failed fixes always pass through. In exact mode the threshold is the
 * fixed constructor value; in fast mode it starts unlimited and, after each passed fix, becomes
 * the larger of that fix's accuracy and the constructor value.
 */
package com.solviza.map.locate.filter;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.option.BaseLocateOption;

/**
 * 精准度过滤器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AccuracyFilter implements ILocateFilter {

    /**
     * 精准模式：默认值
     */
    public static final int MODE_EXACT = 1;
    /**
     * 快速模式：首次不限精准度，之后以上次精准度与设定值中的较大者为阈值
     */
    public static final int MODE_FAST = 2;

    private final float accuracy;
    /**
     * Threshold each fix is compared against; setMode resets it and filter tightens it in fast
     * mode.
     */
    private float mAdaptAccuracy;
    private int mode;

    /**
     * @param accuracy 精准度，单位：m
     */
    public AccuracyFilter(float accuracy) {
        this.accuracy = accuracy;
        setMode(MODE_EXACT);
    }

    @Override
    @Nullable
    @WorkerThread
    public AMapLocation filter(AMapLocation location, BaseLocateOption option) {
        if (location.getErrorCode() != 0) {
            return location;
        }

        float current = location.getAccuracy();
        boolean isSignIn = option.getLocatePurpose() == AMapLocationClientOption.AMapLocationPurpose.SignIn;
        boolean isAccuracy = current <= mAdaptAccuracy;
        if (!isAccuracy && !isSignIn) {
            return null;
        }

        // Example with accuracy 30 in fast mode: fixes of 120, 50 and 20 m pass in turn and the
        // threshold goes 120, 50, 30; a later 40 m fix is then rejected.
        if (mode == MODE_FAST) {
            mAdaptAccuracy = Math.max(current, accuracy);
        }
        return location;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    /**
     * Calling this discards any threshold learned in fast mode; a value other than the two
     * constants changes the stored mode but keeps the previous threshold.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == MODE_FAST) {
            mAdaptAccuracy = Integer.MAX_VALUE;
        } else if (mode == MODE_EXACT) {
            mAdaptAccuracy = accuracy;
        }
    }

    /**
     * 获取精确度
     *
     * @return float
     * @hide
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * 获取模式
     *
     * @return int
     * @hide
     */
    public int getMode() {
        return mode;
    }
}
