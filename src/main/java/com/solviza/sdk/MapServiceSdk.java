/*
 * Records a button-click analytics event, then posts a MainPageEvent with page 3 and obj 0 on the
 * default EventBus for its subscribers.
 */
package com.solviza.sdk;

import com.solviza.event.MainPageEvent;
import com.solviza.umeng.UMEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图服务
 */
public class MapServiceSdk implements Sdk {

    public static void launch() {
        UMEvent.evButtonClick("click_map_zhongxin");
        MainPageEvent event = new MainPageEvent();
        event.page = 3;
        event.obj = 0;
        EventBus.getDefault().post(event);
    }


}
