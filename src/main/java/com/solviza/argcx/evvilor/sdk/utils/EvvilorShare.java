/*
 * Logs the share action as JSON under the 分享 tag when the debug config is on, and otherwise does
 * nothing.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorShareActionParam;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

/**
 * Description : 分享
 */
public class EvvilorShare {
    public static void execShare(EvvilorShareActionParam action) {
        if (MapEvvilorDebugConfig.debug()) Log.e("分享", "分享:" + JSON.toJSONString(action));
    }
}
