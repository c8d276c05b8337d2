/* Stand-in for the app's back-end (its server can't be had): the third-party short videos (ByteDance) the farmer-show feed carries, and the play address of one. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Short videos kept in the store as records of kind {@link #KIND} (the operator adds them: id,
 * groupId, itemId, category, title, coverImg, videoUrl, shareUrl, direction, createTime, and the
 * publisher's userName and avatar). The feed carries them as FarmerShow rows of the ByteDance
 * publisher type, the publisher as showUser (its id negative, from the name, so it is never an
 * app user's); their plays, likes and shares are counted from the m/statistics/byteDance logs
 * (ShowApi.byteDanceLog) of their groupId. byteDanceVideo answers the play address (bean.ByteDanceInfo)
 * of the video whose id the app passes (the row's id).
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
        JSONObject record = existing(call.param("videoId"));
        JSONObject play = new JSONObject(true);
        play.put("main_url", record.getString("videoUrl"));
        play.put("backup_url_1", record.getString("videoUrl"));
        play.put("url_expire", URL_EXPIRE_MS);
        JSONObject info = new JSONObject(true);
        info.put("status", 10);
        info.put("video_list", new JSONArray(List.of(play)));
        return info;
    }

    /** The stored short video of this id; an unknown one is not found. */
    JSONObject existing(String id) {
        JSONObject record = id == null ? null : store.record(KIND, id);
        if (record == null) {
            throw new ApiError(ApiError.NOT_FOUND, "视频不存在");
        }
        return record;
    }

    /**
     * The stored short videos of the channel (their category; any when none is asked) as feed rows.
     * They carry no topic, so a feed narrowed to a topic has none.
     */
    List<JSONObject> feedRows(String channel, String tag, Store.User viewer) {
        List<JSONObject> rows = new ArrayList<>();
        if (tag != null && !tag.isEmpty()) {
            return rows;
        }
        for (JSONObject r : store.records(KIND)) {
            if (channel == null || channel.isEmpty() || channel.equals(r.getString("category"))) {
                rows.add(row(r, viewer));
            }
        }
        return rows;
    }

    /** One short video as the app reads a post (bean.FarmerShow). */
    JSONObject row(JSONObject r, Store.User viewer) {
        String groupId = r.getString("groupId");
        JSONObject o = new JSONObject(true);
        o.put("id", r.getString("id"));
        o.put("groupId", groupId);
        o.put("itemId", r.getString("itemId"));
        o.put("category", r.getString("category"));
        o.put("title", r.getString("title"));
        o.put("coverImg", r.getString("coverImg"));
        o.put("photoUrl", r.getString("videoUrl"));
        o.put("shareUrl", r.getString("shareUrl"));
        o.put("direction", r.getString("direction"));
        o.put("publisherType", PUBLISHER_TYPE);
        o.put("createTime", r.getLongValue("createTime"));
        o.put("readNum", logs("videoPlayLog", "destination", groupId).size());
        o.put("shareNum", logs("shareLog", "groupId", groupId).size());
        int likes = 0;
        boolean liked = false;
        for (JSONObject l : logs("itemActionLog", "groupId", groupId)) {
            int step = "digg".equals(l.getString("action")) ? 1 : "undigg".equals(l.getString("action")) ? -1 : 0;
            likes += step;
            if (step != 0 && l.getLongValue("userId") == viewer.userId) {
                liked = step > 0;
            }
        }
        o.put("thumbsUpNum", Math.max(0, likes));
        o.put("thumbsUp", liked);
        o.put("collection", new LifeApi(store).collection(viewer.userId, "xg", r.getString("id")) != null);
        o.put("del", false);
        String name = r.getString("userName");
        JSONObject publisher = new JSONObject(true);
        publisher.put("id", -1 - ((name == null ? "" : name).hashCode() & Integer.MAX_VALUE));
        publisher.put("name", name);
        publisher.put("avatar", r.getString("avatar"));
        o.put("showUser", publisher);
        return o;
    }

    /** The statistics logs of a kind (ShowApi.byteDanceLog) about this video, oldest first. */
    private List<JSONObject> logs(String kind, String field, String groupId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : store.records("byteDance." + kind)) {
            if (groupId != null && groupId.equals(l.getString(field))) {
                out.add(l);
            }
        }
        return out;
    }
}
