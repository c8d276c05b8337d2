/*
 * String key names shared between callers, such as ids, height, type and display flags.
 */
package com.solviza.hn;

public interface TransKey {

    String KEY_IDS = "id_";

    String KEY_HEIGHT = "height";


    String KEY_TYPE = "type";

    /**
     * 是否关闭自己
     */
    String KEY_CLOSE_SELF = "closeself";

    String KEY_RED_TYPE = "red_type";

    String KEY_SHARE_SHOW_STATE = "key_share_show_state";

}
