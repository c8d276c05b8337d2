/*
 * Sends two content-click events through UMEvent. Each call builds a fresh attribute map, and
 * PICTURE or VIDEO are intended as contentType values.
 */
package com.solviza.umeng;

import java.util.HashMap;

public class PubContentTracker {
    //图片
    public static final String PICTURE = "图片";
    //视频
    public static final String VIDEO = "视频";

    //点击广场内容发布
    public static final String CLICK_FBNR = "click_fbnr";
    //点击广场内容（图片/视频）
    public static final String CLICK_SCNR = "click_scnr";

    /**
     * Both values are stored as given; HashMap accepts nulls, so a missing value is passed on, not
     * rejected.
     */
    public static void onClickFbnr(String content, String contentType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("content_type", contentType);

        UMEvent.onEventObject(CLICK_FBNR, map);
    }

    /**
     * Sends only the content key, with no content type.
     */
    public static void onClickScnr(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);

        UMEvent.onEventObject(CLICK_SCNR, map);


    }

}
