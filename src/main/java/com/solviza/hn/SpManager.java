/*
 * Reads and writes the course play history string in shared preferences. The key is scoped per
 * user: "coursePlayHistory_" followed by the id from LocalSaveServ. A read returns null instead of
 * an empty string when nothing is stored.
 */
package com.solviza.hn;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solviza.Debug;
import com.solviza.base.manager.SPUtil;
import com.solviza.util.hn.LocalSaveServ;

public class SpManager {
    private static final String COURSE_PLAY_HISTORY = "coursePlayHistory";
    private static final String SAVE_SEARCH_PHENOLOGICAL = "saveSearchPhenological";


    public static String getCoursePlayInfo(Context context) {
        // For user id 42 the key is "coursePlayHistory_42". The cast assumes the stored value is a
        // String, which matches the "" default.
        String string =(String) SPUtil.getParam(context, COURSE_PLAY_HISTORY + "_" + LocalSaveServ.getUserId(context), "");
        if (Debug.debug()) {
            Log.i("播放历史", "--->>>获取结果[" + string + "]");
        }
        return TextUtils.isEmpty(string) ? null : string;
    }

    /**
     * Writes under the same per-user key that getCoursePlayInfo reads, so a value saved for one
     * user id is not visible under another.
     */
    public static void saveCoursePlayInfo(Context context, String string) {
        SPUtil.setParam(context, COURSE_PLAY_HISTORY + "_" + LocalSaveServ.getUserId(context), string);
        if (Debug.debug()) {
            Log.i("播放历史", "保存结果[" + string + "]");
        }
    }
}
