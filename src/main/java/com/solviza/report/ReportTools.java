/*
 * Convenience entry points for reporting messages and events through the Report singleton. Every
 * message overload funnels into reportMessage(String, boolean, boolean), which optionally swaps
 * the text for a stack trace, logs it in debug builds, and sends it unless the invalid flag is
 * set.
 */
package com.solviza.report;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.report.model.ReportEvent;

public class ReportTools {

    public static void reportEvent(ReportEvent event) {
        if (Debug.debug()) {
            Log.i("上报", "上报信息[" + JSON.toJSONString(event) + "]");
        }
        Report.getInstance().getReport().reportEvent(event);
    }

    /**
     * When throwable is true, the text becomes the stack trace of a new Exception carrying msg, so
     * the report shows the calling site. When invalid is true, the message is only logged and
     * never sent.
     */
    public static void reportMessage(String msg, boolean throwable, boolean invalid) {
        if (throwable) {
            msg = Log.getStackTraceString(new Exception(msg));
        }

        if (Debug.debug()) {
            Log.i("上报", "上报信息[" + msg + "]");
        }

        if (!invalid) {
            Report.getInstance().getReport().reportMessage(msg);
        }
    }

    public static void reportMessage(String msg, boolean invalid) {
        reportMessage(msg, false, invalid);
    }

    /**
     * Passes Debug.debug() as invalid, so nothing is sent in debug builds. A single-string call
     * binds here rather than to the varargs overload, which always sends.
     */
    public static void reportMessage(String msg) {
        reportMessage(msg, false, Debug.debug());
    }

    public static void reportMessage(String... msgs) {
        reportMessage(false, msgs);
    }

    /**
     * Each part gets a trailing newline, so ("a","b") becomes "a\nb\n"; null or empty input yields
     * "".
     */
    public static void reportMessage(boolean invalid, boolean flag, String... msgs) {
        StringBuilder sb = new StringBuilder();
        if (ObjectUtils.isNotEmpty(msgs)) {
            for (String msg : msgs) {
                sb.append(msg).append("\n");
            }
        }
        reportMessage(sb.toString(), flag, invalid);
    }

    public static void reportMessage(boolean invalid, String... msgs) {
        reportMessage(invalid, false, msgs);
    }

    /**
     * Always includes a stack trace and is never sent, only logged in debug builds.
     */
    public static void reportDebugMessage(String msg) {
        reportMessage(msg, true, true);
    }

    public static void reportMessagex(boolean flag, String... msgs) {
        boolean invalid = Debug.debug();
        reportMessage(invalid, flag, msgs);
    }
}
