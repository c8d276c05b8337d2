package com.solviza.sdk;

import com.solviza.event.FarmEvent;

import org.greenrobot.eventbus.EventBus;

/** Tells the screens that show farms that a farm changed (a FarmEvent type, e.g. FarmEvent.TYPE_UPDATE). */
public class FarmEventSdk implements Sdk {

    public static void send(int type) {
        EventBus.getDefault().post(new FarmEvent(type));
    }
}
