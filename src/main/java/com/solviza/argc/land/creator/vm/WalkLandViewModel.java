/*
 * Holds the state of a screen where a land is recorded by walking around it, on top of
 * FarmLandViewModel. status tracks the walk, from ready through started and paused to stopped, and
 * each value is also an index into STATUS_TEXT for its button label; the paused and stopped labels
 * are the same string.
 */
package com.solviza.argc.land.creator.vm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;

public class WalkLandViewModel extends FarmLandViewModel {
    public static final int STATUS_READY = 0;
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_STOPPED = 3;

    public static final String[] STATUS_TEXT = new String[]{
            "开始",
            "暂停",
            "继续",
            "继续",
    };
    @Bindable
    public MutableLiveData<Integer> status;
    public LandCreatorConfig.WalkAroundConfig config;
    public WalkLandViewModel() {
        status = new MutableLiveData<>();
        status.setValue(STATUS_READY);

    }


    /**
     * The config is stored before the parent's init runs.
     */
    public void init(@NonNull Farm farm, @NonNull Land land,
                     LandCreatorConfig.WalkAroundConfig walkAroundConfig) {
        this.config = walkAroundConfig;
        super.init(farm, land);
    }

    /**
     * Updates the LiveData and notifies the binding, so both kinds of observer see the new state.
     */
    public void setStatus(int status) {
        this.status.setValue(status);
        notifyPropertyChanged(BR.status);
    }

}
