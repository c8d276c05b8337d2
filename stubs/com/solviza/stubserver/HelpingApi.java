/* Stand-in for the app's back-end (its server can't be had): helping farms (HelpFarmService): the helping leaderboard a user joins, the user's place on it, and a help, which the app sends encrypted for the back-end. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Who is on the leaderboard: records "helpingEntry" (userId, helpingNum, lastHelpingTime), one a user, made when the
 * user joins (initLeaderboard); ranked by helpingNum, then by who reached it first. The helping period ends at the
 * dictionary "helping_over_time" (milliseconds), when the operator set one. A help carries whom it helps only inside
 * "encrypt", sealed with the back-end's public key and signed with the app's key; this stand-in holds neither key, so
 * it counts no help it can't open and refuses one without it.
 */
final class HelpingApi {

    static final String ENTRY = "helpingEntry";

    private final Store store;

    HelpingApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        String base = "m/statistics/helping/";
        server.route(base + "initLeaderboard", call -> {
            Store.User user = call.requireUser();
            if (entry(user.userId) == null) {
                store.addRecord(ENTRY, "userId", user.userId, "helpingNum", 0);
            }
            return null;
        });
        server.route(base + "queryHelpingLeaderboard", call -> {
            call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : ranked()) {
                Store.User u = store.userById(e.getLongValue("userId"));
                JSONObject o = new JSONObject(true);
                o.put("id", e.get("id"));
                o.put("userId", e.getIntValue("userId"));
                o.put("userName", u == null || u.name == null ? "" : u.name);
                o.put("userMobile", u == null ? null : u.mobile);
                o.put("userAvatar", u == null ? null : u.avatar);
                o.put("helpingNum", e.getIntValue("helpingNum"));
                o.put("lastHelpingTime", e.get("lastHelpingTime"));
                o.put("helpingIsOver", over());
                out.add(o);
            }
            return out;
        });
        server.route(base + "getUserHelpingLeaderboard", call -> {
            Store.User user = call.requireUser();
            List<JSONObject> ranked = ranked();
            JSONObject o = new JSONObject(true);
            int place = 0;
            for (int i = 0; i < ranked.size(); i++) {
                if (ranked.get(i).getLongValue("userId") == user.userId) {
                    place = i + 1;
                    o.put("helpingNum", ranked.get(i).getIntValue("helpingNum"));
                }
            }
            if (place == 0) {
                throw new ApiError(ApiError.NOT_FOUND, "尚未加入助力排行榜");
            }
            o.put("currentRanking", place);
            o.put("helpingOverTime", overTime());
            return o;
        });
        server.route(base + "helping", call -> {
            call.requireUser();
            if (over()) {
                throw new ApiError(ApiError.BAD_REQUEST, "助力活动已结束");
            }
            String sealed = call.param("encrypt");
            if (sealed == null || sealed.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "助力信息无效");
            }
            throw new ApiError(ApiError.BAD_REQUEST, "助力信息无法解密");
        });
    }

    private JSONObject entry(long userId) {
        for (JSONObject e : store.records(ENTRY)) {
            if (e.getLongValue("userId") == userId) {
                return e;
            }
        }
        return null;
    }

    /** The entries, most helps first; of equal counts, who reached the count first. */
    private List<JSONObject> ranked() {
        List<JSONObject> all = store.records(ENTRY);
        all.sort((a, b) -> a.getIntValue("helpingNum") != b.getIntValue("helpingNum")
                ? b.getIntValue("helpingNum") - a.getIntValue("helpingNum")
                : Long.compare(a.getLongValue("lastHelpingTime") == 0 ? a.getLongValue("createTime") : a.getLongValue("lastHelpingTime"),
                b.getLongValue("lastHelpingTime") == 0 ? b.getLongValue("createTime") : b.getLongValue("lastHelpingTime")));
        return all;
    }

    private long overTime() {
        List<Store.Dict> d = store.dicts("helping_over_time", null);
        return d.isEmpty() ? 0 : Long.parseLong(d.get(0).content.trim());
    }

    private boolean over() {
        long end = overTime();
        return end > 0 && store.now() > end;
    }
}
