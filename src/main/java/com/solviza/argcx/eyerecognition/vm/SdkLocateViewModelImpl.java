package com.solviza.argcx.eyerecognition.vm;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.map.locate.Locate;

/**
 * Locating for the recognition pages: one fix of the user's position, published in
 * {@link #locateResult} under the task tag "TASK_TAG_REQ_MY_LOCATION".
 */
public class SdkLocateViewModelImpl extends LocateViewModel {

    public static final String TASK_TAG_REQ_MY_LOCATION = "TASK_TAG_REQ_MY_LOCATION";

    /**
     * Starts a single location; the caller has already checked the location permissions.
     */
    public void activeStartLocation() {
        requestLocation(Locate.with(Utils.getApp()).toLocate().useOnce(), TASK_TAG_REQ_MY_LOCATION);
    }
}
