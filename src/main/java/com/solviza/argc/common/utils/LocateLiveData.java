/*
 * LiveData holding the latest location result; it cancels the running locate task when it loses
 * its last active observer and resubmits it when observed again. getLocation returns the carried
 * AMapLocation only when the result's status is 5.
 */
package com.solviza.argc.common.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.BaseLocateOption;

public class LocateLiveData extends MutableLiveData<LocateResult> {

    /**
     * Set only when onInactive cancels an unfinished task; it tells onActive to restart it.
     */
    private boolean paused;

    @Nullable
    public AMapLocation getLocation() {
        final LocateResult val = getValue();
        if (val == null || val.status != 5) {
            return null;
        }
        if (val.obj instanceof AMapLocation) {
            return (AMapLocation) val.obj;
        }
        return null;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Restarts the task by rebuilding it from its own option and resubmitting it under the
        // same task tag. If the stored result or its task is missing, nothing is resubmitted, and
        // the flag is cleared anyway.
        if (paused) {
            paused = false;
            final LocateResult res = getValue();
            if (res == null || res.task == null) {
                return;
            }
            ((BaseLocateOption) res.task.getOption()).setup().submit(res.task.getTaskTag());
        }
    }
    @Override
    protected void onInactive() {
        super.onInactive();
        final LocateResult res = getValue();
        if (res == null) {
            return;
        }
        // Tasks that were already cancelled or finished are left alone, so returning observers
        // restart only work that was actually interrupted.
        if (res.task != null
                && !res.task.isCancelled() && !res.task.isDone()) {
            res.task.cancel();
            paused = true;
        }
    }
}
