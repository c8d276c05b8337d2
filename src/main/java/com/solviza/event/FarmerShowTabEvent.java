/*
 * A sticky post leaves the latest tab index on the default EventBus, so subscribers that register
 * later still receive it.
 */
package com.solviza.event;

import org.greenrobot.eventbus.EventBus;

public class FarmerShowTabEvent {

    public int tabIndex;

    public static void postIndexSticky(int index) {
        FarmerShowTabEvent mainEvent = new FarmerShowTabEvent();
        mainEvent.tabIndex = index;
        EventBus.getDefault().postSticky(mainEvent);
    }

}
