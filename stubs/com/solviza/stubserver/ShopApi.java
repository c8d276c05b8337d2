/* Stand-in for the app's back-end (its server can't be had): the service shops near a place (banner and list) and the shop's pages the app opens in its web view (my orders, the online order of a scheme package). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Shops are store records "shop" (orgCode, orgName, bannerTitle, bannerSubtitle, bannerImgUrl, centerAddress, lat,
 * lon, radiusKm: how far they serve); a shop has an agronomist when one works for the service center of its orgCode
 * (or as the record says). Orders are records "order" (userId, title, amount, status, createTime). The
 * pages are plain HTML written from those records and the scheme packages of the life tab (LifeApi).
 */
final class ShopApi {

    static final String SHOP = "shop";
    static final String ORDER = "order";

    private final Store store;

    ShopApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("org/shop/info/banner", call -> {
            List<JSONObject> near = near(call);
            return near.isEmpty() ? null : near.get(0);
        });
        server.route("org/shop/info", this::near);
        server.route("myOrder/list", this::myOrders);
        server.routePrefix("orderOnline", this::onlineOrder);
    }

    /** The shops serving the place, nearest first, each with its distance (km). */
    List<JSONObject> near(Call call) {
        call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lon = call.doubleParam("lon");
        if (lat == null || lon == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "lat and lon are required");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : store.records(SHOP)) {
            double km = LifeApi.km(lat, lon, s.getDoubleValue("lat"), s.getDoubleValue("lon"));
            if (km <= s.getDoubleValue("radiusKm")) {
                JSONObject o = new JSONObject(true);
                o.putAll(s);
                o.put("id", s.getIntValue("id"));
                o.put("distance", Math.round(km * 10) / 10.0);
                o.put("hasAgronomist", s.get("hasAgronomist") != null ? s.getBooleanValue("hasAgronomist") : hasAgronomist(s));
                out.add(o);
            }
        }
        out.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
        return out;
    }

    /** Whether an agronomist works for the shop's organisation (the service center of its orgCode). */
    private boolean hasAgronomist(JSONObject shop) {
        AccountStore.Center center = store.account.centerByCode(String.valueOf(shop.get("orgCode")));
        return center != null && store.account.mappers.containsValue(center.id);
    }

    /** The user's orders (the page's userId), newest first, the tab of activeIndex (0 all, 1 to pay, 2 paid, 3 done). */
    Object myOrders(Call call) {
        String userId = call.param("userId");
        int tab = call.intParam("activeIndex", 0);
        StringBuilder rows = new StringBuilder();
        int n = 0;
        List<JSONObject> orders = store.records(ORDER);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.get(i);
            if (String.valueOf(o.get("userId")).equals(userId) && (tab == 0 || tab == o.getIntValue("status"))) {
                rows.append("<li>").append(escape(o.getString("title"))).append(" · ¥").append(escape(o.getString("amount")))
                        .append(" · ").append(WeatherModel.format(o.getLongValue("createTime"), "yyyy-MM-dd")).append("</li>");
                n++;
            }
        }
        String body = n == 0 ? "<p>暂无订单</p>" : "<ul>" + rows + "</ul>";
        return page("我的订单", "<p>共 " + n + " 个订单</p>" + body);
    }

    /** A scheme package to order (the page's id), or the packages on offer when no id is given. */
    Object onlineOrder(Call call) {
        String id = call.param("id");
        StringBuilder body = new StringBuilder();
        for (JSONObject p : store.records(LifeApi.SCHEME)) {
            if (id == null || id.equals(p.getString("id"))) {
                body.append("<h2>").append(escape(p.getString("name"))).append("</h2><p>")
                        .append(escape(p.getString("cropName"))).append(" · ¥").append(escape(p.getString("packagePrice")))
                        .append("</p>");
            }
        }
        if (body.length() == 0) {
            throw new ApiError(ApiError.NOT_FOUND, "方案不存在");
        }
        return page("在线下单", body.toString());
    }

    private static StubServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
