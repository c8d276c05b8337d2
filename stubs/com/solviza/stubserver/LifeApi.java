/* Stand-in for the app's back-end (its server can't be had): the life tab (news and policy, local market prices, scheme packages, icons), gifts and leases received, articles and the user's collections. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * What the operator publishes is kept as store records: "news" (name, subTitle, content, type, area, releaseTime),
 * "market" (crop_name, province, area_name, price, zd, data_date), "schemePackage" (name, cropName, packagePrice,
 * lat, lng, radiusKm), "icon" (content, action, iconUrl, order), "gift" (a contract of gifts or leases to clientId,
 * with its "items": kind give/lease, name, count, price) and "article" (title, content, orgId, columnCode,
 * publishTime). Users add "collection" records (userId, type, targetId) and article reads and shares.
 */
final class LifeApi {

    static final String NEWS = "news";
    static final String MARKET = "market";
    static final String SCHEME = "schemePackage";
    static final String ICON = "icon";
    static final String GIFT = "gift";
    static final String ARTICLE = "article";
    static final String COLLECTION = "collection";

    private final Store store;

    LifeApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/security/life/agriculturalNews", this::news);
        server.route("m/security/life/markerSituationList", this::market);
        server.route("m/security/life/getOnLineOrderList", this::schemePackages);
        server.route("m/security/life/queryDsGiveawayList", this::gifts);
        server.route("m/security/life/getGiveDetail", this::giftDetail);
        server.route("m/common/adv/findIconAll", this::icons);
        server.route("m/common/article/listArticles", this::articles);
        server.route("m/common/article/queryArticleById", this::article);
        server.route("m/common/article/read", call -> touch(call, "readBy"));
        server.route("m/common/article/share", call -> touch(call, "sharedBy"));
        server.route("m/common/collection/addUserCollection", this::collect);
        server.route("m/common/collection/cancelUserCollection", this::cancelCollections);
        server.route("m/common/collection/queryUserCollections", this::collections);
        // The pages an article and a news item open in (ArticleActivity.TEMPLATE_URL, VipJumpSdk.launchNewsDetail).
        server.route("toolAdmin/articalManage/h5", call -> {
            JSONObject a = existingArticle(call.param("id"));
            return page(a.getString("title"), a.getString("publishTime"), a.getString("content"));
        });
        server.routePrefix("vip/market/detail", call -> {
            JSONObject n = store.record(NEWS, call.path().substring(call.path().lastIndexOf('/') + 1));
            if (n == null) {
                throw new ApiError(ApiError.NOT_FOUND, "资讯不存在");
            }
            return page(n.getString("name"), (n.getString("area") == null ? "" : n.getString("area") + " ")
                    + n.getString("releaseTime") + " " + (n.getString("subTitle") == null ? "" : n.getString("subTitle")), n.getString("content"));
        });
    }

    /** An article or news item as a page: its title, a line about it, and its content (the operator's HTML). */
    private static StubServer.Raw page(String title, String about, String html) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + MineApi.escape(title) + "</title></head><body><h1>"
                + MineApi.escape(title) + "</h1><p>" + MineApi.escape(about) + "</p>" + (html == null ? "" : html) + "</body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** One page of news of the type asked (bean.hn.resp.AgriculturalResp), newest first, for the province and keyword. */
    Object news(Call call) {
        call.requireUser();
        String type = call.param("type");
        String province = call.param("province");
        String keyword = call.param("keyword");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : store.records(NEWS)) {
            String area = n.getString("area");
            if ((type == null || type.equals(n.getString("type")))
                    && (province == null || area == null || area.isEmpty() || area.contains(province) || province.contains(area))
                    && (keyword == null || String.valueOf(n.get("name")).contains(keyword))) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparing((JSONObject n) -> String.valueOf(n.get("releaseTime"))).reversed());
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** The latest prices (bean.MarkerSituationBean) of the province and crop, ten a page (bean.NchqPagedData). */
    Object market(Call call) {
        call.requireUser();
        String crop = call.param("cropName");
        String province = call.param("province");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : store.records(MARKET)) {
            if ((crop == null || crop.equals(m.getString("crop_name")))
                    && (province == null || province.equals(m.getString("province")))) {
                list.add(m);
            }
        }
        Comparator<JSONObject> order = "price".equals(call.param("sort"))
                ? Comparator.comparing((JSONObject m) -> new BigDecimal(m.getString("price"))).reversed()
                : Comparator.comparing((JSONObject m) -> String.valueOf(m.get("data_date"))).reversed();
        list.sort(order);
        int page = Math.max(1, call.intParam("pageNo", 1));
        JSONObject paged = HomeApi.paged(list, page, 10);
        JSONObject o = new JSONObject(true);
        o.put("total", list.size());
        o.put("records", paged.get("list"));
        return o;
    }

    /** The scheme packages (bean.SchemePackageBean) offered where the user is. */
    Object schemePackages(Call call) {
        call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : store.records(SCHEME)) {
            if (lat != null && lng != null && p.get("lat") != null
                    && km(lat, lng, p.getDoubleValue("lat"), p.getDoubleValue("lng")) > p.getDoubleValue("radiusKm")) {
                continue;
            }
            list.add(p);
        }
        return list;
    }

    /** One page of the gift and lease contracts made out to the user (bean.GiftContractListBean), newest first. */
    Object gifts(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : store.records(GIFT)) {
            if (String.valueOf(user.userId).equals(g.getString("clientId"))) {
                JSONObject o = new JSONObject(true);
                o.putAll(g);
                o.remove("items");
                o.put("offerId", g.get("id"));
                o.put("giveNumber", count(g, "give"));
                o.put("leaseNumber", count(g, "lease"));
                o.put("giveValue", sum(g, "give").toPlainString());
                // What the contract holds: 0 leases only, 1 gifts only, 2 both (the list's badges follow it).
                int gives = count(g, "give");
                int leases = count(g, "lease");
                o.put("giftsLeasesType", gives > 0 && leases > 0 ? 2 : gives > 0 ? 1 : 0);
                o.put("giftsLeasesTypeDesc", gives > 0 && leases > 0 ? "租赁并且赠送" : gives > 0 ? "赠送" : "租赁");
                list.add(0, o);
            }
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** What one of the user's contracts gives and lends (bean.my.GiveLeaseBean), with counts and totals. */
    Object giftDetail(Call call) {
        Store.User user = call.requireUser();
        JSONObject g = store.record(GIFT, call.param("offerId"));
        if (g == null || !String.valueOf(user.userId).equals(g.getString("clientId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "合同不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("dsGiveOutVO", part(g, "give", 1, "赠送"));
        o.put("dsleaseOutVO", part(g, "lease", 2, "租赁"));
        return o;
    }

    /** The service icons (bean.home.HomePanelBean) in their order. */
    Object icons(Call call) {
        call.requireUser();
        List<JSONObject> list = store.records(ICON);
        list.sort(Comparator.comparingInt(i -> i.getIntValue("order")));
        return list;
    }

    /** One page of an organisation's articles (bean.Article), pinned first when asked, then newest. */
    Object articles(Call call) {
        Store.User user = call.requireUser();
        String dept = call.param("deptId");
        String column = call.param("columnCode");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : store.records(ARTICLE)) {
            if ((dept == null || "0".equals(dept) || dept.equals(a.getString("orgId")))
                    && (column == null || column.equals(a.getString("columnCode")))) {
                list.add(articleJson(a, user));
            }
        }
        Comparator<JSONObject> newest = Comparator.comparing((JSONObject a) -> String.valueOf(a.get("publishTime"))).reversed();
        list.sort(call.intParam("showTop", 0) == 1
                ? Comparator.comparing((JSONObject a) -> !a.getBooleanValue("showTop")).thenComparing(newest) : newest);
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("rows", 10)));
    }

    Object article(Call call) {
        return articleJson(existingArticle(call.param("id")), call.requireUser());
    }

    /** Marks the article read or shared by the user; answers how many users did. */
    Object touch(Call call, String field) {
        Store.User user = call.requireUser();
        JSONObject a = existingArticle(call.param("id"));
        JSONArray by = users(a, field);
        synchronized (by) {
            if (!by.contains(user.userId)) {
                by.add(user.userId);
            }
            return by.size();
        }
    }

    /** Collects a post ("show"), a short video ("xg") or an article for the user, once. */
    Object collect(Call call) {
        Store.User user = call.requireUser();
        String id = call.param("id");
        String type = call.param("type");
        if (id == null || type == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "参数错误");
        }
        if ("article".equals(type)) {
            existingArticle(id);
        } else if ("xg".equals(type)) {
            new ShortVideoApi(store).existing(id);
        } else if (store.show(id) == null || store.show(id).removed) {
            throw new ApiError(ApiError.NOT_FOUND, "该农户秀已被删除");
        }
        if (collection(user.userId, type, id) == null) {
            store.addRecord(COLLECTION, "userId", user.userId, "type", type, "targetId", id);
        }
        return null;
    }

    /** Takes the user's collections of these items (ids sent once per item) back. */
    Object cancelCollections(Call call) {
        Store.User user = call.requireUser();
        String type = call.param("type");
        for (String id : repeated(call, "ids")) {
            JSONObject c = collection(user.userId, type, id);
            if (c != null) {
                store.removeRecord(COLLECTION, c);
            }
        }
        return null;
    }

    /** One page of the user's collections of a type, newest first (bean.CollectionData), each with its post or article. */
    Object collections(Call call) {
        Store.User user = call.requireUser();
        String type = call.param("type");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : store.records(COLLECTION)) {
            if (c.getLongValue("userId") != user.userId || (type != null && !type.equals(c.getString("type")))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            JSONObject info = new JSONObject(true);
            info.put("id", c.get("id"));
            info.put("userId", String.valueOf(user.userId));
            info.put("createTime", String.valueOf(c.get("createTime")));
            row.put("userCollection", info);
            String target = c.getString("targetId");
            if ("article".equals(c.getString("type"))) {
                JSONObject a = store.record(ARTICLE, target);
                if (a == null) {
                    continue;
                }
                row.put("article", articleJson(a, user));
            } else if ("xg".equals(c.getString("type"))) {
                JSONObject v = store.record(ShortVideoApi.KIND, target);
                if (v == null) {
                    continue;
                }
                row.put("farmerShowReVo", new ShortVideoApi(store).row(v, user));
            } else {
                Store.Show show = store.show(target);
                if (show == null || show.removed) {
                    continue;
                }
                JSONObject s = new JSONObject(true);
                s.put("id", show.id);
                s.put("title", show.title);
                s.put("photoUrl", show.photoUrl);
                s.put("coverImg", show.photoUrl);
                s.put("createTime", show.created);
                s.put("thumbsUpNum", show.likedBy.size());
                s.put("readNum", show.reads.get());
                s.put("collection", true);
                Store.User author = store.userById(show.userId);
                JSONObject u = new JSONObject(true);
                u.put("id", show.userId);
                u.put("name", author == null ? null : author.name);
                u.put("avatar", author == null ? null : author.avatar);
                s.put("showUser", u);
                row.put("farmerShowReVo", s);
            }
            list.add(0, row);
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** The user's collection of this item, or null. */
    JSONObject collection(long userId, String type, String targetId) {
        for (JSONObject c : store.records(COLLECTION)) {
            if (c.getLongValue("userId") == userId && String.valueOf(type).equals(c.getString("type"))
                    && String.valueOf(targetId).equals(c.getString("targetId"))) {
                return c;
            }
        }
        return null;
    }

    private JSONObject articleJson(JSONObject a, Store.User viewer) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        o.remove("readBy");
        o.remove("sharedBy");
        o.put("createTime", String.valueOf(a.get("createTime")));
        o.put("readNum", users(a, "readBy").size());
        o.put("shareNum", users(a, "sharedBy").size());
        o.put("readed", users(a, "readBy").contains(viewer.userId));
        o.put("collection", collection(viewer.userId, "article", a.getString("id")) != null);
        return o;
    }

    private JSONObject existingArticle(String id) {
        JSONObject a = id == null ? null : store.record(ARTICLE, id);
        if (a == null || a.getBooleanValue("del")) {
            throw new ApiError(ApiError.NOT_FOUND, "文章不存在或已删除");
        }
        return a;
    }

    private static JSONArray users(JSONObject record, String field) {
        synchronized (record) {
            JSONArray by = record.getJSONArray(field);
            if (by == null) {
                by = new JSONArray();
                record.put(field, by);
            }
            return by;
        }
    }

    private static JSONObject part(JSONObject gift, String kind, int type, String desc) {
        JSONArray rows = new JSONArray();
        int count = 0;
        for (JSONObject item : items(gift, kind)) {
            JSONObject row = new JSONObject(true);
            row.putAll(item);
            rows.add(row);
            count += item.getIntValue("count");
        }
        JSONObject o = new JSONObject(true);
        o.put("type", type);
        o.put("typeDesc", desc);
        o.put("sumCount", String.valueOf(count));
        o.put("sumPrice", sum(gift, kind).toPlainString());
        o.put("tankPumpOutVOList", rows);
        return o;
    }

    private static int count(JSONObject gift, String kind) {
        int n = 0;
        for (JSONObject item : items(gift, kind)) {
            n += item.getIntValue("count");
        }
        return n;
    }

    /** The value of what the contract gives or lends: the sum of count x price. */
    private static BigDecimal sum(JSONObject gift, String kind) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject item : items(gift, kind)) {
            total = total.add(new BigDecimal(item.getString("price")).multiply(BigDecimal.valueOf(item.getIntValue("count"))));
        }
        return total;
    }

    private static List<JSONObject> items(JSONObject gift, String kind) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray items = gift.getJSONArray("items");
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (kind.equals(item.getString("kind"))) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    /** Every value of a form field sent more than once (name=a&name=b), from the query and the body. */
    static List<String> repeated(Call call, String name) {
        List<String> values = new ArrayList<>();
        String body = new String(call.body(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(name) || key.equals(name + "[]")) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        if (values.isEmpty() && call.param(name) != null) {
            for (String v : call.param(name).split(",")) {
                values.add(v.trim());
            }
        }
        return values;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }
}
