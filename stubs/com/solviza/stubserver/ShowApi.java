/* Stand-in for the app's back-end (its server can't be had): the farmer-show community (feed, a post, like, share, read, remove) and the service-message switch. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Farmer-show posts kept in the store (MapLifeAndFarmerShowService): the feed, newest first and
 * within the distance asked of the place sent; one post; liking (a second like by the same user
 * takes it back, as the app sends like and unlike alike), sharing, reading and removing (only by
 * its author). And the user's switch for service messages (MessageService).
 */
final class ShowApi {

    /** FarmerShow.type of a post with pictures. */
    private static final String TYPE_PICTURE = "2";
    private static final double EARTH_RADIUS_M = 6_371_000;
    /** The object-storage bucket posts' files go to; its objects are served on this server under /BUCKET/key. */
    private static final String BUCKET = "argc-show";

    private final Store store;

    ShowApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/security/show/showList", this::showList);
        server.route("m/security/show/show", this::show);
        server.route("m/security/show/thumbsUp", this::thumbsUp);
        server.route("m/security/show/share", call -> count(call).shares.incrementAndGet());
        server.route("m/security/show/read", call -> count(call).reads.incrementAndGet());
        server.route("m/security/show/remove", this::remove);
        server.route("m/common/message/serviceNotificationSwitch", this::notificationSwitch);
        // Publishing: the object storage the app uploads the photo or video to, then the post itself.
        server.route("m/common/oss/getProperties", this::ossProperties);
        server.routePrefix(BUCKET, this::ossObject);
        server.route("m/security/show/add", this::add);
    }

    /** One page of the posts within distance (km; 0: anywhere) of lat/lng, newest first (bean.PagedData). */
    Object showList(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        int distanceKm = call.intParam("distance", 0);
        String tag = call.param("tag");
        List<JSONObject> list = new ArrayList<>();
        for (Store.Show show : store.liveShows()) {
            if (distanceKm > 0 && lat != null && lng != null && (lat != 0 || lng != 0)
                    && metres(lat, lng, show.lat, show.lng) > distanceKm * 1000.0) {
                continue;
            }
            if (tag != null && !tag.isEmpty() && !show.topics.contains(tag)) {
                continue;
            }
            list.add(showJson(show, user));
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /** One post; a removed or unknown one is not found. */
    Object show(Call call) {
        return showJson(live(call.param("id")), call.requireUser());
    }

    /** Likes the post for the user, or takes the like back; answers the likes it now has. */
    Object thumbsUp(Call call) {
        Store.User user = call.requireUser();
        Store.Show show = live(call.param("id"));
        if (!show.likedBy.add(user.userId)) {
            show.likedBy.remove(user.userId);
        }
        return show.likedBy.size();
    }

    /** Removes a post; only its author may. */
    Object remove(Call call) {
        Store.User user = call.requireUser();
        Store.Show show = live(call.param("id"));
        if (show.userId != user.userId) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能删除自己发布的农户秀");
        }
        show.removed = true;
        return null;
    }

    /** Turns the user's service messages off when on and on when off; answers the new state (1 on). */
    Object notificationSwitch(Call call) {
        Store.User user = call.requireUser();
        user.receiveMessage = user.receiveMessage == 1 ? 0 : 1;
        return user.receiveMessage;
    }

    /** Short-lived upload credentials (bean.OssProperty) for the bucket on this server. */
    Object ossProperties(Call call) {
        Store.User user = call.requireUser();
        JSONObject o = new JSONObject(true);
        o.put("StatusCode", "200");
        o.put("BucketName", BUCKET);
        o.put("Endpoint", "http://" + call.header("Host"));
        o.put("AccessKeyId", "STS." + user.userId);
        o.put("AccessKeySecret", Long.toHexString(store.nextId()));
        o.put("SecurityToken", call.token());
        o.put("Expiration", String.valueOf(store.now() + 3_600_000));
        return o;
    }

    /** PUT keeps the object, GET gives it back (path /bucket/key). */
    Object ossObject(Call call) {
        String key = call.path();
        if ("PUT".equals(call.method())) {
            store.ossObjects.put(key, call.body());
            return new StubServer.Raw("text/plain", new byte[0]);
        }
        byte[] bytes = store.ossObjects.get(key);
        if (bytes == null) {
            throw new ApiError(ApiError.NOT_FOUND, "NoSuchKey");
        }
        return new StubServer.Raw("application/octet-stream", bytes);
    }

    /** Publishes a post (bean.FarmerShowRequest) by the user; its file must have been uploaded. Answers its id. */
    Object add(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        String title = body.getString("title");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入内容");
        }
        String photo = body.getString("photoUrl");
        if (photo != null && !store.ossObjects.containsKey(BUCKET + "/" + photo)) {
            throw new ApiError(ApiError.BAD_REQUEST, "文件未上传");
        }
        JSONArray location = body.getJSONArray("location");
        double lng = location == null || location.size() < 2 ? 0 : location.getDoubleValue(0);
        double lat = location == null || location.size() < 2 ? 0 : location.getDoubleValue(1);
        Store.Show show = store.addShow(user.userId, title.trim(), lat, lng);
        show.photoUrl = photo;
        JSONArray topics = body.getJSONArray("topic");
        if (topics != null) {
            show.topics.addAll(topics.toJavaList(String.class));
        }
        return show.id;
    }

    private Store.Show count(Call call) {
        call.requireUser();
        return live(call.param("id"));
    }

    private Store.Show live(String id) {
        Store.Show show = id == null ? null : store.show(id);
        if (show == null || show.removed) {
            throw new ApiError(ApiError.NOT_FOUND, "该农户秀已被删除");
        }
        return show;
    }

    private JSONObject showJson(Store.Show show, Store.User viewer) {
        Store.User author = store.userById(show.userId);
        JSONObject o = new JSONObject(true);
        o.put("id", show.id);
        o.put("title", show.title);
        o.put("type", show.photoUrl == null ? null : TYPE_PICTURE);
        o.put("photoUrl", show.photoUrl);
        o.put("coverImg", show.photoUrl);
        o.put("createTime", show.created);
        o.put("topic", new JSONArray(new ArrayList<>(show.topics)));
        o.put("thumbsUp", show.likedBy.contains(viewer.userId));
        o.put("thumbsUpNum", show.likedBy.size());
        o.put("shareNum", show.shares.get());
        o.put("readNum", show.reads.get());
        o.put("commentNum", 0);
        o.put("del", false);
        JSONObject point = new JSONObject(true);
        point.put("type", "Point");
        point.put("x", show.lng);
        point.put("y", show.lat);
        point.put("coordinates", new JSONArray(List.of(show.lng, show.lat)));
        o.put("location", point);
        JSONObject user = new JSONObject(true);
        user.put("id", show.userId);
        user.put("name", author == null ? null : author.name);
        user.put("avatar", author == null ? null : author.avatar);
        user.put("mobile", author == null ? null : author.mobile);
        o.put("showUser", user);
        return o;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }
}
