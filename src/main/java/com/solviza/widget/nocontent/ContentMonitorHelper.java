/*
 * Static helpers around a ContentMonitor: logState logs the parent and the content state when
 * Debug.debug() is true, accept returns true, and notifyChange forwards a visibility change to the
 * monitor's three-argument onChange.
 */
package com.solviza.widget.nocontent;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solviza.Debug;

public final class ContentMonitorHelper {




    public static void logState(@NonNull ContentMonitor monitor, ViewGroup parent, boolean hasContent, String contentTips) {
            if(Debug.debug()){
                Log.e("空布局", "height[" + parent + "]hasContent[" + hasContent + "]contentTips["+contentTips+"]");
            }
    }

    public static boolean accept(@NonNull ContentMonitor monitor) {
        return true;
    }

    /**
     * 通知布局显隐
     *
     * @param monitor
     * @param parent
     * @param hasContent
     */
    public static void notifyChange(@NonNull ContentMonitor monitor, ViewGroup parent, boolean hasContent) {
        // Passes an empty string as contentTips, whereas the interface's two-argument default
        // passes null.
        monitor.onChange(parent, hasContent,"");
    }




}
