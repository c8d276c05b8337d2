package com.solviza.argc.archives.ui.event;

import com.solviza.argc.common.aop.annotation.SingleClick;

import org.greenrobot.eventbus.EventBus;

public class ArchivesTaskDispatcherHelper {

    // @SingleClick is woven by AspectJ and throttles repeated sends
    @SingleClick
    public static void send(ArchivesTaskDispatcherEvent iArchivesTaskDispatcherEvent) {
        // Only subscribers registered on the default EventBus instance receive this event.
        EventBus.getDefault().post(iArchivesTaskDispatcherEvent);
    }
}
