/*
 * Generic share contract: configure with three typed arguments, then start sharing a given Bitmap.
 */
package com.solviza.sharepic;

import android.graphics.Bitmap;

/**
 * 分享功能接口
 **/
public interface IShare<T, J, X> {

    void setupShareAction(T param, J data, X check);

    void startShare(Bitmap bitmap);

}
