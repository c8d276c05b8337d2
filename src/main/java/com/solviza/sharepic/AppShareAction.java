/*
 * Contract with start and done hooks around long-picture generation, and getters for a Bitmap and
 * a target ViewGroup.
 */
package com.solviza.sharepic;

import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * 分享功能接口
 **/
public interface AppShareAction {

    void generateLongPicStart();

    void generateLongPicOnDone();

    Bitmap obtainBmp();

    ViewGroup obtainTarget();

}
