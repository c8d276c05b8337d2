/*
 * Callback with one method, which reports a flip along with an image id.
 */
package com.solviza.view;

public interface ItemCallBack {
    /**
     * 翻转回调
     */
    void onFlipCallBack(int imageId);
}
