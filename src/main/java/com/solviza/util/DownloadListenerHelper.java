/*
 * Supplies an empty onDownloadStart for OnDownloadListener; calling it does nothing.
 */
package com.solviza.util;

public final class DownloadListenerHelper {

    public static void onDownloadStart(DownloadCallback.OnDownloadListener _this) {
    }
}
