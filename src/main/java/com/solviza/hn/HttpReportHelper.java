/*
 * Sends usage-time and user-log reports to the server through HnRepository. Each request bean is
 * turned into a JSON string with fastjson and parsed back into a plain map, and that map is passed
 * to a repository call. The result of that call is observed only so it can be logged in debug
 * builds.
 */
package com.solviza.hn;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;
import com.solviza.bean.hn.req.ReportReq;
import com.solviza.bean.hn.req.UseVideoReq;
import com.solviza.repository.hn.HnRepository;

import java.util.Map;

/**
 * 用来进行接口上报
 */
public class HttpReportHelper {

    public static final String TAG = "上报";

    /**
     *
     * @param useTime 使用时间（MS）
     * @param videoId 视频Id
     * @param countType 计算方式
     */
    public static void add( long useTime, String videoId, String countType) {
        UseVideoReq req = new UseVideoReq();
        // Zero or negative durations are dropped before any request is sent, and the req built
        // above is discarded.
        if (useTime <= 0) {
            if (Debug.debug()) {
                Log.e(TAG, "[累计学习][时长太短退出...........................]");
            }
            return;
        }
        //相差的时长转化为S
        float time = useTime / 1000f;
        // Milliseconds become seconds as a float string, so useTime 1500 gives "1.5". A null
        // videoId becomes the text "null" through the concatenation.
        req.time = "" + time;
        req.videoId = "" + videoId;
        req.countType = countType;
        HnRepository repository = new HnRepository();
        // Round-trips the bean through a JSON string so its fields become a key/value map in the
        // form the repository takes.
        Map<String, Object> items = JSON.parseObject(JSON.toJSONString(req)).getInnerMap();
        if (Debug.debug()) {
            Log.e(TAG, "[累计学习]使用时长[" + time + "][" + JSON.toJSONString(items) + "]");
        }
        // observeForever lets this static helper observe the result without a lifecycle owner; the
        // observer is not removed in this method.
        repository.add(items).observeForever(objectResource -> {
            if (  Debug.debug()) {
                Log.e(TAG, "上报结果:[" + JSON.toJSONString(objectResource) + "]");
            }
        });
    }

    public static void submit(ReportReq req ) {
        HnRepository repository = new HnRepository();
        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(req)).getInnerMap();
        repository.reportUserLog(params).observeForever(e -> {
            if (  Debug.debug()) {
                Log.e(TAG, "上报结果:[" + JSON.toJSONString(e) + "]");
            }
        });
    }
}
