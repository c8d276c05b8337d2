/*
 * Keeps one load-URL listener in a static field: get lazily creates a shared instance on first
 * call, and that instance's setWebLoadUrl replaces the listener for every caller.
 */
package com.getcapacitor.util;

public class WebLoadUrlUtil {
    public static OnLoadUrlListener mOnLoadUrlListener;

    public interface OnLoadUrlListener {
        void onLoadUr(String str);
    }

    private static WebLoadUrlUtil webLoadUrlUtil;

    public static WebLoadUrlUtil get() {
        if (webLoadUrlUtil == null) {
            webLoadUrlUtil = new WebLoadUrlUtil();
        }
        return webLoadUrlUtil;
    }

    public void setWebLoadUrl(OnLoadUrlListener onLoadUrlListener) {
        mOnLoadUrlListener = onLoadUrlListener;
    }
}
