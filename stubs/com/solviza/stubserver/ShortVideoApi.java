/* Stand-in for the app's back-end (its server can't be had): the third-party short videos (ByteDance) the farmer-show feed carries, and the play address of one. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Short videos kept in the store as records of kind {@link #KIND} (the operator adds them: id,
 * groupId, category, title, coverImg, videoUrl, direction, createTime). The feed carries them as
 * FarmerShow rows of the ByteDance publisher type; byteDanceVideo answers one's play address
 * (bean.ByteDanceInfo).
 */
final class ShortVideoApi {

    /** Record kind of the short videos. */
    static final String KIND = "byteDanceVideo";
    /** FarmerShow.publisherType of a ByteDance post (FarmerShow.isByteDanceType). */
    static final String PUBLISHER_TYPE = "\u897f\u74dc";
    /** How long a play address holds, in milliseconds (ByteDanceInfo.PlayVideo.urlExpire). */
    private static final long URL_EXPIRE_MS = 10 * 60 * 1000L;

    private final Store store;

    ShortVideoApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/security/show/byteDanceVideo", this::video);
    }

    /** The play address of a stored short video (bean.ByteDanceInfo: status, video_list). */
    Object video(Call call) {
        call.requireUser();
        JSONObject record = store.record(KIND, call.param("videoId"));
        if (record == null) {
            throw new ApiError(ApiError.NOT_FOUND, "视频不存在");
        }
        JSONObject play = new JSONObject(true);
        play.put("main_url", record.getString("videoUrl"));
        play.put("backup_url_1", record.getString("videoUrl"));
        play.put("url_expire", URL_EXPIRE_MS);
        JSONObject info = new JSONObject(true);
        info.put("status", 10);
        info.put("video_list", new JSONArray(List.of(play)));
        return info;
    }

    /** The stored short videos as feed rows (bean.FarmerShow), those of the topic when one is asked. */
    List<JSONObject> feedRows(String tag) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : store.records(KIND)) {
            if (tag != null && !tag.isEmpty() && !tag.equals(r.getString("category"))) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", r.getString("id"));
            o.put("groupId", r.getString("groupId"));
            o.put("category", r.getString("category"));
            o.put("title", r.getString("title"));
            o.put("coverImg", r.getString("coverImg"));
            o.put("photoUrl", r.getString("videoUrl"));
            o.put("direction", r.getString("direction"));
            o.put("publisherType", PUBLISHER_TYPE);
            o.put("createTime", r.getLongValue("createTime"));
            o.put("readNum", store.records("byteDance.videoPlayLog").stream()
                    .filter(l -> r.getString("groupId") != null && r.getString("groupId").equals(l.getString("destination"))).count());
            o.put("del", false);
            rows.add(o);
        }
        return rows;
    }
}
