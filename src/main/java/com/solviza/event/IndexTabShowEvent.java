/*
 * Builds and sticky-posts a first-level and second-level tab selection. The target is 0 or 1, so
 * receivers can tell which of the two post methods sent it.
 */
package com.solviza.event;

import org.greenrobot.eventbus.EventBus;

public class IndexTabShowEvent {

    public static final int TYPE_TAB_1 = 0;
    public static final int TYPE_TAB_2 = 1;
    public static final int TYPE_TAB_3 = 2;
    public static final int TYPE_TAB_4 = 3;

    /**
     * Sub-tab codes reuse 0 and 1, the same numbers as TYPE_TAB_1 and TYPE_TAB_2, and are told
     * apart only by the field that holds them.
     */
    public static final int TYPE_SUB_TAB_1 = 0;
    public static final int TYPE_SUB_TAB_2 = 1;

    public static final int TARGET_INDEX = 0;
    public static final int TARGET_MAIN = 1;


    public int target;
    public int manTab; // 一级Tab
    public int subTab; // 二级Tab

    /**
     * Both methods sticky-post the same class, and EventBus keeps only the latest sticky event per
     * class, so a main post replaces a pending index post.
     */
    public static void postIndexSticky(int manTab, int subTab) {
        IndexTabShowEvent indexEvent = new IndexTabShowEvent();
        indexEvent.manTab = manTab;
        indexEvent.subTab = subTab;
        indexEvent.target = TARGET_INDEX;
        EventBus.getDefault().postSticky(indexEvent);
    }

    public static void postMainSticky(int manTab, int subTab) {
        IndexTabShowEvent indexEvent = new IndexTabShowEvent();
        indexEvent.manTab = manTab;
        indexEvent.subTab = subTab;
        indexEvent.target = TARGET_MAIN;
        EventBus.getDefault().postSticky(indexEvent);
    }
}
