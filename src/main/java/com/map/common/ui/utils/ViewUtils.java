/*
 * Inflates a layout resource into a detached view using the application's inflater.
 */
package com.map.common.ui.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public class ViewUtils {
    /**
     * 将layout的xml文件转成view
     *
     * @param layoutId LayoutRes
     * @return view
     */
    public static View layoutId2View(@LayoutRes int layoutId) {
        LayoutInflater inflater = (LayoutInflater) UiUtils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root's layout_ attributes are not applied and the view is left
        // unattached.
        return inflater.inflate(layoutId, null);
    }
}
