package com.solviza.map.locate.interfaces;

import androidx.annotation.MainThread;

/**
 * 定位监听器，通过该接口来接收{@link ILocator}执行过程中的回调
 *
 */
public interface OnLocateListener {

    /**
     * {@link #onLocate(Task, int, Object)}.
     */
    int TYPE_START = 1;
    /**
     * {@link #onLocate(Task, int, Object)}.
     */
    int TYPE_RETRY = 3;
    /**
     * {@link #onLocate(Task, int, Object)}.
     */
    int TYPE_FAIL = 4;
    /**
     * {@link #onLocate(Task, int, Object)}.
     */
    int TYPE_SUCCESS = 5;

    /**
     * Event values are not contiguous or in order, so compare against the constants, not ranges.
     */
    int TYPE_SUCCESS_ONLY_LATLNG = 7;

    int TYPE_NO_GPS_PERMISSION = 6;


    /**
     * 定位回调
     *
     * @param task  回调该任务
     * @param event 表明了当前回调的事件
     * @param data  随事件给过来的数据。有时不会指定，当event等于{@link #TYPE_SUCCESS}时，则为{@link AMapLocation}
     */
    @MainThread
    void onLocate(Task task, int event, Object data);

}
