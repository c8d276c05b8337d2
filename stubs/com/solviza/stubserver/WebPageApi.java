/* Stand-in for the app's back-end (its server can't be had): the web pages on the hosts the settings name for the drone management page (droneHost) and the monitoring tool pages and reports (rgmHost), the IoT home page (iotWebHost) and the bank's loan application page (creditHost). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Both sites route in the page (the path after "#/"), which the browser never sends: their start page sends the
 * browser on to the page of that path under "page/" with the same query, which this server makes. The drone
 * management page lists the drones ("drone" records: mobile of the owner, sn, name, model) of the phone sent, for an
 * access token the IoT platform gave (Store.issueIotToken). The apple late-frost page gives, for the place sent,
 * each of the next 15 days' lowest temperature and its frost risk for the blossom; opened with no place (as the app
 * opens it), it asks the app's bridge for the user's token and gives the lowest of the 15 days at each apple farm; the wheat scab page, for each farm
 * of the user sent that grows wheat, the days of the next 7 warm (15–30 ℃) and wet (rain or humidity 80 % or more)
 * enough for scab. Other tool pages are none of the stand-in's.
 */
final class WebPageApi {

    private static final long DAY = 86_400_000L;
    private static final String DRONE = "drone";

    private final Store store;

    WebPageApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("uav/aircontrol", call -> router());
        server.routePrefix("uav/aircontrol/page/uavManage", this::drones);
        server.route("airsdk", call -> router());
        server.routePrefix("airsdk/page", this::toolPage);
        server.routePrefix("airsdk/page/report/analysisReport", this::analysisReport);
        server.route("monitor", call -> router());
        server.routePrefix("monitor/page/home", this::iotHome);
        server.route("credit", call -> router());
        server.routePrefix("credit/page/credit-apply", this::creditApply);
    }

    /** The start page: on to "page/" and the path after "#/" with its query. */
    private static StubServer.Raw router() {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><script>"
                + "location.replace(location.pathname.replace(/\\/?$/, '/page/') + location.hash.replace(/^#\\/?/, ''));"
                + "</script></head><body></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A page with no place in its address: it asks the app's bridge for the user's token (getToken) and loads itself with it. */
    private static StubServer.Raw bridgePage(String title) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + MineApi.escape(title) + "</title><script>"
                + "function ask(b){b.callHandler('getToken','',function(t){location.replace(location.pathname+'?token='+encodeURIComponent(t));});}"
                + "if(window.WebViewJavascriptBridge){ask(window.WebViewJavascriptBridge);}"
                + "else{document.addEventListener('WebViewJavascriptBridgeReady',function(e){ask(e.bridge);});}"
                + "</script></head><body><h1>" + MineApi.escape(title) + "</h1><p>正在读取您的农场…</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The drones of the phone sent, for a valid access token. */
    Object drones(Call call) {
        if (!store.iotTokenValid(call.param("accessToken"))) {
            return MineApi.page("无人机管理", "登录已失效，请重新进入");
        }
        String phone = call.param("phone");
        List<String> lines = new ArrayList<>();
        lines.add(call.param("realName", "") + " " + (phone == null ? "" : phone));
        for (JSONObject d : store.records(DRONE)) {
            if (phone != null && phone.equals(d.getString("mobile"))) {
                lines.add(d.getString("name") + " " + d.getString("model") + " " + d.getString("sn"));
            }
        }
        if (lines.size() == 1) {
            lines.add("暂无无人机");
        }
        return MineApi.page("无人机管理", lines.toArray(new String[0]));
    }

    Object toolPage(Call call) {
        String route = call.path().substring("airsdk/page/".length());
        long today = store.now() - Math.floorMod(store.now() + 8 * 3_600_000L, DAY);
        List<String> lines = new ArrayList<>();
        if (route.equals("apple/florescenceCalculate")) {
            Double lat = call.doubleParam("lat");
            Double lng = call.doubleParam("lon", "lng");
            if ((lat == null || lng == null) && call.param("token") == null) {
                return bridgePage("苹果花期倒春寒预测");
            }
            if (lat == null || lng == null) {
                // for the user of the token the page got from the app: each farm growing apples, at its place
                Store.User user = store.userByToken(call.param("token"));
                if (user == null) {
                    return MineApi.page("苹果花期倒春寒预测", "登录已失效，请重新进入");
                }
                for (Store.Farm farm : store.farmsOf(user.userId)) {
                    if (store.landsOf(farm.id).stream().noneMatch(l -> "apple".equals(FarmInfoApi.cropCode(store, l)))) {
                        continue;
                    }
                    double lowest = Double.MAX_VALUE;
                    long day = today;
                    for (int i = 0; i < 15; i++) {
                        double min = WeatherModel.day(farm.lat, farm.lng, today + i * DAY).getDoubleValue("minTemperature");
                        if (min < lowest) {
                            lowest = min;
                            day = today + i * DAY;
                        }
                    }
                    lines.add(farm.name + "：未来15天最低气温 " + lowest + "℃（" + WeatherModel.format(day, "MM-dd") + "），花期冻害风险"
                            + (lowest <= -2 ? "高" : lowest <= 0 ? "中" : "低"));
                }
                if (lines.isEmpty()) {
                    lines.add("没有种植苹果的农场");
                }
                return MineApi.page("苹果花期倒春寒预测", lines.toArray(new String[0]));
            }
            for (int i = 0; i < 15; i++) {
                double min = WeatherModel.day(lat, lng, today + i * DAY).getDoubleValue("minTemperature");
                lines.add(WeatherModel.format(today + i * DAY, "MM-dd") + " 最低气温 " + min + "℃ 花期冻害风险"
                        + (min <= -2 ? "高" : min <= 0 ? "中" : "低"));
            }
            return MineApi.page("苹果花期倒春寒预测", lines.toArray(new String[0]));
        }
        if (route.equals("wheatScab/index")) {
            Store.User user = null;
            try {
                user = store.userById(Long.parseLong(call.param("userId", "")));
            } catch (NumberFormatException ignored) {
                // no user of ours
            }
            for (Store.Farm farm : user == null ? new ArrayList<Store.Farm>() : store.farmsOf(user.userId)) {
                if (store.landsOf(farm.id).stream().noneMatch(l -> "wheat".equals(FarmInfoApi.cropCode(store, l)))) {
                    continue;
                }
                int risky = 0;
                for (int i = 0; i < 7; i++) {
                    JSONObject w = WeatherModel.day(farm.lat, farm.lng, today + i * DAY);
                    double mean = w.getDoubleValue("avgTemperature");
                    if (mean >= 15 && mean <= 30 && (w.getDoubleValue("precipitation") > 0 || w.getDoubleValue("humidity") >= 80)) {
                        risky++;
                    }
                }
                lines.add(farm.name + "：未来7天中" + risky + "天适宜赤霉病发生，风险" + (risky >= 3 ? "高" : risky >= 1 ? "中" : "低"));
            }
            if (lines.isEmpty()) {
                lines.add("没有种植小麦的农场");
            }
            return MineApi.page("植保区域预警", lines.toArray(new String[0]));
        }
        throw new ApiError(ApiError.NOT_FOUND, "没有这个页面");
    }

    /** The pre-sowing analysis report (MonitorReportApi's "analyseReport" record) of the id sent, on the farm sent. */
    Object analysisReport(Call call) {
        JSONObject r = call.param("reportId") == null ? null : store.record(MonitorReportApi.ANALYSE, call.param("reportId"));
        if (r == null || !String.valueOf(r.get("farmId")).equals(call.param("farmId"))) {
            return MineApi.page("种前分析报告", "报告不存在");
        }
        List<String> lines = new ArrayList<>();
        lines.add(r.getString("farmName") + " " + r.getString("plantingYear") + "年");
        Store.Farm farm = null;
        try {
            farm = store.farm(Long.parseLong(String.valueOf(r.get("farmId"))));
        } catch (NumberFormatException ignored) {
            // not a farm of the store
        }
        if (farm != null) {
            lines.add("面积 " + farm.area + "亩 地块 " + store.landsOf(farm.id).size() + "块");
        }
        if (r.getString("overallAnalysis") != null) {
            lines.add("综合分析：" + r.getString("overallAnalysis"));
        }
        return MineApi.page(r.getString("reportName"), lines.toArray(new String[0]));
    }

    /**
     * The bank's credit application of the product in the path, for the account the app hands the page (its bridge
     * "android", obtainHtmlParams): opened without it in its address, the page asks the bridge and loads itself with
     * it. It names the applicant of that account, his real-name state (not bound: he takes his ID card with the app's
     * camera, requestCamera) and the place the app locates (requestLocation, answered to getLocation).
     */
    Object creditApply(Call call) {
        String script = "function getLocation(s){var l=JSON.parse(s);document.getElementById('place').textContent="
                + "l?(l.addressDetails||'')+' '+l.lat+','+l.lon:'定位失败';}"
                + "function getCamera(f){document.getElementById('card').textContent=f?'身份证已拍摄':'拍摄失败';}";
        if (call.param("id") == null) {
            script = "var p=JSON.parse(android.obtainHtmlParams()),q=[];for(var k in p){if(typeof p[k]!=='object')"
                    + "q.push(k+'='+encodeURIComponent(p[k]));}location.replace(location.pathname+'?'+q.join('&'));";
        }
        Store.User user = null;
        try {
            user = store.userById(Long.parseLong(call.param("id", "")));
        } catch (NumberFormatException ignored) {
            // no account of ours
        }
        String body;
        if (call.param("id") == null) {
            body = "<p>正在读取您的账户…</p>";
        } else if (user == null || !user.mobile.equals(call.param("mobileNo"))) {
            body = "<p>账户信息有误，请返回重试</p>";
        } else {
            boolean bound = "1".equals(call.param("idNoBind"));
            body = "<p>产品：" + MineApi.escape(call.path().substring(call.path().lastIndexOf('/') + 1)) + "</p><p>申请人："
                    + MineApi.escape(call.param("name", user.name)) + " " + MineApi.escape(user.mobile) + "</p>"
                    + "<p>实名认证：<span id=\"card\">" + (bound ? "已认证" : "未认证") + "</span>"
                    + (bound ? "" : " <button onclick=\"android.requestCamera(JSON.stringify({pid:'idcard_front'}))\">拍摄身份证人像面</button>")
                    + "</p><p>所在位置：<span id=\"place\">未定位</span> <button onclick=\"android.requestLocation()\">获取位置</button></p>"
                    + "<button onclick=\"android.finishPage()\">关闭</button>";
            script += "android.requestTitleFromH5(JSON.stringify({title:'授信申请'}));";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>授信申请</title></head><body><h1>授信申请</h1>"
                + body + "<script>" + script + "</script></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The IoT devices (MonitorFieldApi's "iotDevice" records) on the lands of the farm sent (extFarmId: its id at the IoT
     * gateway, IrrigationApi.unifyFarmId, or its own id), of the device types sent.
     */
    Object iotHome(Call call) {
        List<String> types = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(call.param("equTypeIds", ""));
        while (m.find()) {
            types.add(m.group());
        }
        List<String> lines = new ArrayList<>();
        long farmId;
        try {
            farmId = IrrigationApi.farmId(call.param("extFarmId", ""));
        } catch (NumberFormatException e) {
            return MineApi.page("物联网", "没有这个农场");
        }
        for (Store.Land land : store.landsOf(farmId)) {
            for (JSONObject d : store.records(MonitorFieldApi.DEVICE)) {
                if (String.valueOf(land.id).equals(d.getString("fieldGisId")) && types.contains(d.getString("equTypeId"))) {
                    lines.add(land.name + " " + d.getString("name") + " " + d.getString("iotUuid"));
                }
            }
        }
        if (lines.isEmpty()) {
            lines.add("暂无设备");
        }
        return MineApi.page("物联网", lines.toArray(new String[0]));
    }
}
