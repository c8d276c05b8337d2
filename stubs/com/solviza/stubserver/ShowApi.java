/* Stand-in for the app's back-end (its server can't be had): the farmer-show community (feed, a post, like, share, read, remove, comments and replies, search, homepages, rewards, short-video logs) and the service-message switch; the feed also carries the short videos of ShortVideoApi. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Farmer-show posts kept in the store (MapLifeAndFarmerShowService): the feed, newest first and
 * within the distance asked of the place sent; the posts inside the map's screen (byScreen); one post; liking (a second like by the same user
 * takes it back, as the app sends like and unlike alike), sharing, reading and removing (only by
 * its author); a post by an agronomist (AccountStore.mappers) carries him as its smartUser, whom the post's 电话 calls.
 * And the user's switch for service messages (MessageService).
 */
final class ShowApi {

    /** FarmerShow.type of a post with pictures, and of one without (a video, as the app publishes it). */
    private static final String TYPE_PICTURE = "2";
    private static final String TYPE_VIDEO = "1";
    private static final double EARTH_RADIUS_M = 6_371_000;
    /** The object-storage bucket the app uploads to: the server's file path (ossPath), so each object is kept and served at /BUCKET/key. */
    private static final String BUCKET = StubServer.ossPath();

    private final Store store;

    ShowApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/security/show/showList", this::showList);
        server.route("m/security/show/show", this::show);
        server.route("m/security/show/byScreen", this::byScreen);
        server.route("m/security/show/thumbsUp", this::thumbsUp);
        server.route("m/security/show/share", call -> count(call).shares.incrementAndGet());
        server.route("m/security/show/read", call -> count(call).reads.incrementAndGet());
        server.route("m/security/show/remove", this::remove);
        server.route("m/common/message/serviceNotificationSwitch", this::notificationSwitch);
        // Publishing: the object storage the app uploads the photo or video to, then the post itself.
        server.route("m/common/oss/getProperties", this::ossProperties);
        server.routePrefix(BUCKET, this::ossObject);
        server.route("m/security/show/add", this::add);
        // Before publishing, topics, comments and replies, search, a user's homepage, the popular list, rewards.
        server.route("m/security/show/preCheck", this::preCheck);
        server.route("m/security/show/listTopic", this::listTopic);
        server.route("m/security/show/comment/addComment", call -> addComment(call, call.param("id"), call.param("content")).get("id"));
        server.route("m/security/show/comment", call -> addComment(call, call.param("id"), call.param("content")).get("id"));
        server.route("m/security/show/comment/addReply", this::addReply);
        server.route("m/security/show/comment/deleteComment", call -> deleteComment(call, call.param("id")));
        server.route("m/security/show/removeComment", call -> deleteComment(call, call.param("id")));
        server.route("m/security/show/comment/deleteReply", this::deleteReply);
        server.route("m/security/show/comment/listCommentReply", this::listCommentReply);
        server.route("m/security/show/comment/thumbsUpComment", call -> like(call, COMMENT, call.param("id")));
        server.route("m/security/show/thumbsUpComment", call -> like(call, COMMENT, call.param("id")));
        server.route("m/security/show/comment/thumbsUpReply", call -> like(call, REPLY, call.param("commentReplyId")));
        server.route("m/security/show/search/queryHotFarmerShow", this::hotSearch);
        server.route("m/security/show/search/queryFarmerShowGroup", this::searchGroup);
        server.route("m/security/show/search/querySearchShowResultList", this::searchResult);
        server.route("m/security/show/queryShows", this::searchResult);
        server.route("m/security/show/getShowUserProfile", this::userProfile);
        server.route("m/security/show/listShowByUser", this::listShowByUser);
        server.route("m/security/show/queryPopularRecommend", this::popular);
        server.route("m/security/show/watchReward", this::watchReward);
        server.route("m/security/show/releaseReward", this::releaseReward);
        // The home page's videos are the feed near the place; calls to a post's author, shares' records, the homepage's avatar.
        server.route("m/security/show/homeVideoList", this::showList);
        server.route("m/security/show/watchCall", this::watchCall);
        server.route("m/security/show/shareRecordSave", this::shareRecord);
        server.route("m/security/show/updateAvatar", this::updateAvatar);
        // Short-video statistics: each log is kept as sent, by kind.
        server.routePrefix("m/statistics/byteDance", this::byteDanceLog);
    }

    /** Record kinds of the store this class keeps. */
    static final String COMMENT = "showComment";
    static final String REPLY = "showReply";
    static final String REWARD = "showReward";
    /** Words a post may not carry (the content check before publishing). */
    private static final List<String> BANNED = List.of("赌博", "代开发票", "枪支");
    /** Points for watching another's post, once per post, and for publishing, once per day. */
    static final int WATCH_POINTS = 1;
    static final int RELEASE_POINTS = 5;

    /** The content check before publishing: the title must be there and carry no banned word. */
    Object preCheck(Call call) {
        call.requireUser();
        String title = call.param("title");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入内容");
        }
        for (String word : BANNED) {
            if (title.contains(word)) {
                throw new ApiError(ApiError.BAD_REQUEST, "内容包含违规词：" + word);
            }
        }
        return null;
    }

    /** The topics of the live posts (bean.SearchKeyResult: content, num), most used first, matching the keyword. */
    Object listTopic(Call call) {
        call.requireUser();
        String keyword = call.param("keyword");
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Store.Show show : store.liveShows()) {
            for (String topic : new ArrayList<>(show.topics)) {
                if (keyword == null || topic.contains(keyword)) {
                    counts.merge(topic, 1, Integer::sum);
                }
            }
        }
        List<JSONObject> out = new ArrayList<>();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JSONObject o = new JSONObject(true);
            o.put("content", e.getKey());
            o.put("num", e.getValue());
            out.add(o);
        });
        return out;
    }

    /** Comments a live post; answers the comment. */
    JSONObject addComment(Call call, String showId, String content) {
        Store.User user = call.requireUser();
        Store.Show show = live(showId);
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入评论内容");
        }
        return store.addRecord(COMMENT, "showId", show.id, "userId", user.userId, "content", content.trim(),
                "likedBy", new JSONArray());
    }

    /** Replies to a comment; answers the reply's id. */
    Object addReply(Call call) {
        Store.User user = call.requireUser();
        JSONObject comment = existing(COMMENT, call.param("commentId"));
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入回复内容");
        }
        live(comment.getString("showId"));
        return store.addRecord(REPLY, "commentId", comment.get("id"), "showId", comment.get("showId"),
                "userId", user.userId, "toUserId", comment.get("userId"), "content", content.trim(),
                "likedBy", new JSONArray()).get("id");
    }

    /** Deletes a comment with its replies: its author or the post's author may. */
    Object deleteComment(Call call, String id) {
        Store.User user = call.requireUser();
        JSONObject comment = existing(COMMENT, id);
        Store.Show show = store.show(comment.getString("showId"));
        if (comment.getLongValue("userId") != user.userId && (show == null || show.userId != user.userId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能删除自己的评论");
        }
        store.removeRecord(COMMENT, comment);
        for (JSONObject reply : store.records(REPLY)) {
            if (String.valueOf(comment.get("id")).equals(String.valueOf(reply.get("commentId")))) {
                store.removeRecord(REPLY, reply);
            }
        }
        return null;
    }

    Object deleteReply(Call call) {
        Store.User user = call.requireUser();
        JSONObject reply = existing(REPLY, call.param("commentReplyId"));
        Store.Show show = store.show(reply.getString("showId"));
        if (reply.getLongValue("userId") != user.userId && (show == null || show.userId != user.userId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能删除自己的回复");
        }
        store.removeRecord(REPLY, reply);
        return null;
    }

    /** Likes a comment or reply for the user, or takes the like back; answers its likes. */
    Object like(Call call, String kind, String id) {
        Store.User user = call.requireUser();
        JSONObject item = existing(kind, id);
        JSONArray likedBy = item.getJSONArray("likedBy");
        synchronized (likedBy) {
            if (!likedBy.remove((Object) user.userId)) {
                likedBy.add(user.userId);
            }
            return likedBy.size();
        }
    }

    /** One page of a post's comments, newest first, each followed by its replies oldest first (bean.FSComment). */
    Object listCommentReply(Call call) {
        Store.User viewer = call.requireUser();
        Store.Show show = live(call.param("id"));
        int page = Math.max(1, call.intParam("page", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<JSONObject> comments = commentsOf(show.id);
        java.util.Collections.reverse(comments);
        JSONObject paged = HomeApi.paged(comments, page, pageSize);
        JSONArray rows = new JSONArray();
        for (Object o : paged.getJSONArray("list")) {
            JSONObject comment = (JSONObject) o;
            rows.add(commentJson(comment, 1, viewer));
            for (JSONObject reply : store.records(REPLY)) {
                if (String.valueOf(comment.get("id")).equals(String.valueOf(reply.get("commentId")))) {
                    rows.add(commentJson(reply, 2, viewer));
                }
            }
        }
        paged.put("list", rows);
        return paged;
    }

    /** The most read post titles (bean.SearchFarmerShowBean), at most ten. */
    Object hotSearch(Call call) {
        call.requireUser();
        List<Store.Show> shows = store.liveShows();
        shows.sort((a, b) -> b.reads.get() - a.reads.get());
        List<JSONObject> out = new ArrayList<>();
        for (Store.Show show : shows.subList(0, Math.min(10, shows.size()))) {
            out.add(searchBean(show.title, show.reads.get(), show.userId));
        }
        return out;
    }

    /** Suggestions for a keyword by search type: titles, topics, authors or places, with how many posts each has. */
    Object searchGroup(Call call) {
        call.requireUser();
        String type = call.param("searchType", "title");
        String keyword = call.param("keyword");
        java.util.Map<String, JSONObject> groups = new java.util.LinkedHashMap<>();
        for (Store.Show show : matching(type, keyword, 0)) {
            for (String value : values(type, show)) {
                if (keyword == null || value.contains(keyword)) {
                    JSONObject bean = groups.computeIfAbsent(value, v -> searchBean(v, 0, show.userId));
                    bean.put("num", bean.getIntValue("num") + 1);
                }
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** One page of the posts matching the keyword by search type (and of one author when userId is sent). */
    Object searchResult(Call call) {
        Store.User viewer = call.requireUser();
        String type = call.param("searchType", call.param("type", "title"));
        List<JSONObject> list = new ArrayList<>();
        for (Store.Show show : matching(type, call.param("keyword"), call.intParam("userId", 0))) {
            list.add(showJson(show, viewer));
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /** A user's homepage (bean.ShowUserProfile): who and what their live posts gathered. */
    Object userProfile(Call call) {
        call.requireUser();
        Store.User user = store.userById(call.intParam("userId", 0));
        if (user == null) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        }
        int shows = 0, reads = 0, shares = 0, comments = 0, likes = 0;
        for (Store.Show show : store.liveShows()) {
            if (show.userId == user.userId) {
                shows++;
                reads += show.reads.get();
                shares += show.shares.get();
                likes += show.likedBy.size();
                comments += commentsOf(show.id).size();
            }
        }
        JSONObject profileUser = showUser(user.userId);
        profileUser.put("userId", user.userId); // bean.User names its id so
        JSONObject o = new JSONObject(true);
        o.put("user", profileUser);
        o.put("showNum", shows);
        o.put("readNum", reads);
        o.put("shareNum", shares);
        o.put("commentNum", comments);
        o.put("thumbsUpNum", likes);
        return o;
    }

    /** One page of a user's live posts, newest first. */
    Object listShowByUser(Call call) {
        Store.User viewer = call.requireUser();
        long userId = call.intParam("userId", 0);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Show show : store.liveShows()) {
            if (show.userId == userId) {
                list.add(showJson(show, viewer));
            }
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /** The life page's popular posts (bean.MapLifeHotSuggestBean): within distance (km) of the place, most liked and read first. */
    Object popular(Call call) {
        Store.User viewer = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        int distanceKm = call.intParam("distance", 0);
        List<Store.Show> shows = new ArrayList<>();
        for (Store.Show show : store.liveShows()) {
            if (distanceKm > 0 && lat != null && lng != null && (lat != 0 || lng != 0)
                    && metres(lat, lng, show.lat, show.lng) > distanceKm * 1000.0) {
                continue;
            }
            shows.add(show);
        }
        shows.sort((a, b) -> (b.likedBy.size() * 10 + b.reads.get()) - (a.likedBy.size() * 10 + a.reads.get()));
        List<JSONObject> list = new ArrayList<>();
        for (Store.Show show : shows) {
            JSONObject o = showJson(show, viewer);
            // What the item is: a post, of the kind the app publishes ("2" with a picture, else "1"); its type tells
            // it from news (INFO) and policies (POLICY), and the app then takes showType as the post's own type.
            String kind = show.photoUrl == null ? TYPE_VIDEO : TYPE_PICTURE;
            o.put("type", kind);
            o.put("showId", show.id);
            o.put("photoPath", show.photoUrl);
            o.put("showType", kind);
            list.add(o);
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 15)));
    }

    /**
     * Points for watching another user's post or a stored short video (ShortVideoApi, which no app
     * user publishes), the first time only; 0 otherwise.
     */
    Object watchReward(Call call) {
        Store.User user = call.requireUser();
        String id = call.param("farmShowId");
        if (store.record(ShortVideoApi.KIND, id) == null && live(id).userId == user.userId) {
            return 0;
        }
        for (JSONObject r : store.records(REWARD)) {
            if (r.getLongValue("userId") == user.userId && id.equals(r.getString("showId"))) {
                return 0;
            }
        }
        store.addRecord(REWARD, "userId", user.userId, "showId", id, "points", WATCH_POINTS);
        return WATCH_POINTS;
    }

    /** Points for publishing: once a day, after a post of the user's that day; 0 otherwise. */
    Object releaseReward(Call call) {
        Store.User user = call.requireUser();
        long day = store.now() / 86_400_000L;
        boolean postedToday = false;
        for (Store.Show show : store.liveShows()) {
            postedToday |= show.userId == user.userId && show.created / 86_400_000L == day;
        }
        if (!postedToday) {
            return 0;
        }
        for (JSONObject r : store.records(REWARD)) {
            if (r.getLongValue("userId") == user.userId && r.get("showId") == null
                    && r.getLongValue("createTime") / 86_400_000L == day) {
                return 0;
            }
        }
        store.addRecord(REWARD, "userId", user.userId, "points", RELEASE_POINTS);
        return RELEASE_POINTS;
    }

    /** Counts a user's call to a post's author; answers the calls the author has had. */
    Object watchCall(Call call) {
        Store.User user = call.requireUser();
        long author = call.intParam("userId", 0);
        if (store.userById(author) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        }
        store.addRecord("showCall", "userId", author, "callerId", user.userId);
        int calls = 0;
        for (JSONObject r : store.records("showCall")) {
            calls += r.getLongValue("userId") == author ? 1 : 0;
        }
        return calls;
    }

    /** Keeps the record of a share (id, farmShowId, type, the platform ...) as sent, with its user; the post (a short video: xiGuId) must be live. */
    Object shareRecord(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        if (body.get("xiGuId") != null) {
            new ShortVideoApi(store).existing(body.getString("xiGuId"));
        } else {
            live(body.getString("farmShowId"));
        }
        JSONObject record = new JSONObject(true);
        record.putAll(body);
        record.remove("id");
        record.put("shareId", body.get("id"));
        record.put("userId", user.userId);
        store.addRecord("showShareRecord", record);
        return null;
    }

    /** Sets the avatar (an object key or address) of the user's own homepage. */
    Object updateAvatar(Call call) {
        Store.User user = call.requireUser();
        if (call.intParam("userId", 0) != user.userId) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能修改自己的头像");
        }
        String avatar = call.param("avatar");
        if (avatar == null || avatar.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择头像");
        }
        user.avatar = avatar.trim();
        return null;
    }

    /** A short-video statistics log (showLog, itemActionLog, videoPlayLog ...): kept as sent, under its kind. */
    Object byteDanceLog(Call call) {
        Store.User user = call.requireUser();
        String kind = call.path().substring(call.path().lastIndexOf('/') + 1);
        JSONObject log = new JSONObject(true);
        if (call.json() instanceof JSONObject) {
            log.putAll((JSONObject) call.json());
        } else if (call.jsonArray() != null) {
            log.put("items", call.jsonArray());
        } else {
            log.putAll(call.params());
        }
        log.put("userId", user.userId);
        store.addRecord("byteDance." + kind, log);
        return null;
    }

    private List<Store.Show> matching(String type, String keyword, long userId) {
        List<Store.Show> out = new ArrayList<>();
        for (Store.Show show : store.liveShows()) {
            if (userId > 0 && show.userId != userId) {
                continue;
            }
            boolean hit = keyword == null;
            for (String value : values(type, show)) {
                hit |= value.contains(keyword == null ? "" : keyword);
            }
            if (hit) {
                out.add(show);
            }
        }
        return out;
    }

    /** What a search type looks at in a post. */
    private List<String> values(String type, Store.Show show) {
        switch (type) {
            case "topic":
                return new ArrayList<>(show.topics);
            case "user": {
                Store.User author = store.userById(show.userId);
                return author == null || author.name == null ? List.of() : List.of(author.name);
            }
            case "locationDesc":
                return List.of();
            default:
                return List.of(show.title);
        }
    }

    private JSONObject searchBean(String content, int num, long userId) {
        Store.User author = store.userById(userId);
        JSONObject o = new JSONObject(true);
        o.put("content", content);
        o.put("num", num);
        o.put("userId", userId);
        o.put("avatar", author == null ? null : author.avatar);
        return o;
    }

    private List<JSONObject> commentsOf(String showId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.records(COMMENT)) {
            if (showId.equals(c.getString("showId"))) {
                out.add(c);
            }
        }
        return out;
    }

    private JSONObject commentJson(JSONObject item, int level, Store.User viewer) {
        JSONObject o = new JSONObject(true);
        o.put("id", item.get("id"));
        o.put("showId", item.get("showId"));
        o.put("content", item.get("content"));
        o.put("createDate", item.get("createTime"));
        o.put("level", level);
        o.put("user", showUser(item.getLongValue("userId")));
        if (level == 2) {
            o.put("userBe", showUser(item.getLongValue("toUserId")));
        }
        JSONArray likedBy = item.getJSONArray("likedBy");
        JSONArray users = new JSONArray();
        for (Object id : likedBy) {
            users.add(showUser(((Number) id).longValue()));
        }
        o.put("thumbsUpUsers", users);
        o.put("thumbsUpNum", likedBy.size());
        o.put("isThumbsUp", likedBy.contains(viewer.userId));
        o.put("isDel", false);
        return o;
    }

    private JSONObject existing(String kind, String id) {
        JSONObject item = id == null ? null : store.record(kind, id);
        if (item == null) {
            throw new ApiError(ApiError.NOT_FOUND, "该评论已被删除");
        }
        return item;
    }

    private JSONObject showUser(long userId) {
        Store.User u = store.userById(userId);
        JSONObject user = new JSONObject(true);
        user.put("id", userId);
        user.put("name", u == null ? null : u.name);
        user.put("avatar", u == null ? null : u.avatar);
        user.put("mobile", u == null ? null : u.mobile);
        return user;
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
        // The stored short videos of the channel (homeVideoList: category) are among the feed's kinds, placed by time.
        String channel = call.param("channel") != null ? call.param("channel") : call.param("category");
        list.addAll(new ShortVideoApi(store).feedRows(channel, tag, user));
        list.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /** The live posts whose place lies in the screen sent: its corners' ring, "lng,lat,lng,lat,..." (FarmerShowClusterFun.loadData). */
    Object byScreen(Call call) {
        Store.User user = call.requireUser();
        String screen = call.param("screen");
        if (screen == null || screen.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "screen is required");
        }
        String[] parts = screen.split(",");
        double[] xs = new double[parts.length / 2];
        double[] ys = new double[parts.length / 2];
        try {
            for (int i = 0; i < xs.length; i++) {
                xs[i] = Double.parseDouble(parts[2 * i].trim());
                ys[i] = Double.parseDouble(parts[2 * i + 1].trim());
            }
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "screen is not a list of lng,lat");
        }
        List<JSONObject> list = new ArrayList<>();
        for (Store.Show show : store.liveShows()) {
            // even-odd rule: a ray east of the post crosses the ring's edges an odd number of times when it lies inside
            boolean inside = false;
            for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
                if ((ys[i] > show.lat) != (ys[j] > show.lat)
                        && show.lng < xs[i] + (show.lat - ys[i]) * (xs[j] - xs[i]) / (ys[j] - ys[i])) {
                    inside = !inside;
                }
            }
            if (inside) {
                list.add(showJson(show, user));
            }
        }
        return list;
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

    /**
     * With status 1 (what a signed-in user's tap sends) turns the user's service messages off when on and on when
     * off; with another status changes nothing. Answers the state (1 on).
     */
    Object notificationSwitch(Call call) {
        Store.User user = call.requireUser();
        if ("1".equals(call.param("status"))) {
            user.receiveMessage = user.receiveMessage == 1 ? 0 : 1;
        }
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
        // STS gives the expiry as a UTC ISO-8601 time, which SnapshotWindow.isExpired parses.
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        o.put("Expiration", utc.format(new java.util.Date(store.now() + 3_600_000)));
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
            throw new ApiError(ApiError.NO_SUCH_KEY, "NoSuchKey");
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
        o.put("commentNum", commentsOf(show.id).size());
        o.put("del", false);
        o.put("collection", new LifeApi(store).collection(viewer.userId, "show", show.id) != null);
        JSONObject point = new JSONObject(true);
        point.put("type", "Point");
        point.put("x", show.lng);
        point.put("y", show.lat);
        point.put("coordinates", new JSONArray(List.of(show.lng, show.lat)));
        o.put("location", point);
        o.put("showUser", showUser(show.userId));
        o.put("smartUser", smartUser(show.userId));
        return o;
    }

    /** The author as the agronomist he is (bean.SmartUser: his center as organisation), or null when he is none. */
    private JSONObject smartUser(long userId) {
        Integer org = store.account.mappers.get(userId);
        AccountStore.Center center = org == null ? null : store.account.center(org);
        Store.User u = store.userById(userId);
        if (center == null || u == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("userId", userId);
        o.put("userName", u.name);
        o.put("mobile", u.mobile);
        o.put("avatar", u.avatar);
        o.put("orgId", center.id);
        o.put("orgName", center.name);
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
