/*
 * Ends locating at the first accepted fix: the filter thread is shut down before the fix is handed
 * over. A failed fix cancels the task only when fast-fail is set. The coordinate-only result goes
 * to the listener with code 7 on the main executor.
 */
package com.solviza.map.locate.locator;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.LocateExecutors;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.OnceLocateOption;

public class OnceLocator extends BaseLocator<OnceLocateOption, FutureTask<AMapLocation>> {


   /**
    * Never reset, so only the first converted fix in this locator's lifetime produces the
    * coordinate-only callback, even across several submits.
    */
   private boolean hasOnlyGpsCalled = false;

    public OnceLocator(OnceLocateOption option) {
        super(option);
    }

    @Override
    protected boolean needOnlyGpsCallExcute() {
        if (!hasOnlyGpsCalled) {
            hasOnlyGpsCalled = true;
            return true;
        }
        return false;
    }

    @Override
    protected boolean shouldCancelOnLocationUnavailable(AMapLocation location) {
        return option.isFastFail();
    }

    /**
     * 一次定位成功时，停止定位
     *
     * @param location 定位信息
     */
    @Override
    protected void onLocationAvailable(Task task, AMapLocation location) {
        super.cancelFilter();
        super.onLocationAvailable(task, location);
    }

    @Override
    protected void onLocationOnlyLatlng(final Task task, final AMapLocation location) {
        final OnLocateListener listener = option.getOnLocateListener();
        if (listener == null)
            return;
        LocateExecutors.getMainExecutor().execute(() -> listener.onLocate(task, 7, location));
    }

}
