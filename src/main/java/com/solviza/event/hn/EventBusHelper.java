/*
 * Posts any IMessageEvent to the default EventBus instance. When Debug.debug() returns true, it
 * first logs the event through Android's log under the tag 消息.
 */
package com.solviza.event.hn;

import android.util.Log;

import com.solviza.Debug;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static final String TAG = "消息";

    public static <T> void send(IMessageEvent<T> messageEvent) {

        if (Debug.debug()) {
            Log.i(TAG, "消息->" + messageEvent);
        }

        EventBus.getDefault().post(messageEvent);
    }
}
