/*
 * Sticky-posts a second-level tab choice, 0 or 1, on the default EventBus. Each new post replaces
 * the stored one, and subscribers that register afterwards still get it.
 */
package com.solviza.event;

import org.greenrobot.eventbus.EventBus;

public class FragTabShowEvent {

    public static final int TYPE_SUB_TAB_1 = 0;
    public static final int TYPE_SUB_TAB_2 = 1;

    public int tab; // 二级Tab

    public static void postSticky(int tab) {
        FragTabShowEvent indexEvent = new FragTabShowEvent();
        indexEvent.tab = tab;
        EventBus.getDefault().postSticky(indexEvent);
    }
}
