/*
 * Keeps locating after each fix: the task executor is set to continuous mode, and every accepted
 * fix, including the coordinate-only copy, is handed to the waiting consumer. The client starts
 * with the option's first interval and is rebuilt once with the regular interval after the first
 * accepted fix. SignIn purpose turns continuous mode off after the first fix.
 */
package com.solviza.map.locate.locator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.solviza.map.locate.LocateExecutors;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.ContinuousLocateOption;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class ContinuousLocator extends BaseLocator<ContinuousLocateOption, Task> {

    /**
     * The interval the client was last built with. For example, with first interval 1000 and
     * interval 5000, the client starts at 1000; the first fix sets this to 5000 and recreates the
     * client, and later fixes find the values equal and skip that.
     */
    private long mInterval;

    public ContinuousLocator(ContinuousLocateOption option) {
        super(option);
        mTaskExecutor.setContinuous(true);
    }

    @Override
    protected boolean shouldCancelOnLocationUnavailable(AMapLocation location) {
        return option.getLocatePurpose() == AMapLocationClientOption.AMapLocationPurpose.SignIn;
    }


    @Override
    protected boolean needOnlyGpsCallExcute() {
        return true;
    }


    @Override
    protected void onLocationAvailable(final Task task, AMapLocation location) {
        super.onLocationAvailable(task, location);
        // SignIn 模式下不再连续定位
        boolean isTaskToSign = option.getLocatePurpose() == AMapLocationClientOption.AMapLocationPurpose.SignIn;
        if (isTaskToSign) {
            mTaskExecutor.setContinuous(false);
            return;
        }
        if (mInterval != option.getInterval()) {
            mInterval = option.getInterval();
            init(option);
            LocateExecutors.getMainExecutor().execute(() -> {
                if (task.isDone() || task.isCancelled())
                    return;

                mLocationClient.startLocation();
            });
        }
    }

    @Override
    protected void onLocationOnlyLatlng(Task task, AMapLocation location) {
        // Coordinate-only copies go through the same handoff, so when conversion is on each fix
        // reaches the consumer twice, coordinates first.
        onLocationAvailable(task, location);
    }

    @Override
    protected void startLocate() throws InterruptedException, ExecutionException, TimeoutException {
        mInterval = option.getFirstInterval();
        super.startLocate();
    }

    @Override
    protected void init(ContinuousLocateOption option) {
        if (mInterval != option.getInterval()) {
            // Clones the option so the shared option's interval is not overwritten.
            option = (ContinuousLocateOption) option.clone();
            option.interval(mInterval);
        }
        super.init(option);
    }
}
