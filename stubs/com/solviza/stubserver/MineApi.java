/* Stand-in for the app's back-end (its server can't be had): the Mine tab's data, service records, agronomists and their organisations, and the wallet. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab: the user's farm, land and farming-record counts (FarmServiceRetrofit.queryMyData),
 * the service records (MessageService, HnServ), the agronomist the user is and the lands of the
 * organisation (MapperService, MapperRequestService, ArgcDictService.obtainMapper), and the wallet
 * (WalletService), and the red dots: the user's pending to-dos of each kind, which are his unread
 * messages of the kind's message type (CommonService.redDot), read once the kind is dealt with.
 */
final class MineApi {

    /** The to-do kinds (sdk.enumconstant.ToDoItemsTypeEnum): busType, the message type that brings one, name. */
    private static final String[][] TO_DO = {{"10", "material_distribution", "物资配送待签收"},
            {"20", "standard_service_special", "种植服务"}, {"30", "zn_farm_mach_job", "农机作业"},
            {"40", "standard_service_analysis", "检测分析"}, {"50", "report_search", "报告查询"},
            {"60", "standard_service_archive", "服务档案"}, {"70", "my_contract", "合同签署"},
            {"80", "zn_service_confirm", "服务确认"}, {"90", "zn_nyk", "农艺卡"}};

    private final Store store;
    private final AccountStore account;

    MineApi(Store store) {
        this.store = store;
        this.account = store.account;
    }

    void register(StubServer server) {
        server.route("m/farm/farm/queryMyData", this::myData);
        server.route("m/common/servRecord/countServiceRecordUnRead", this::unreadRecords);
        server.route("m/common/servRecord/queryServRecordByPage", this::records);
        server.route("m/common/servRecord/readServiceRecord", this::readRecords);
        server.route("m/common/servRecord/countOrderRecordUnRead", this::orderCounts);
        server.route("m/intelligentService/service/hnServList", this::hnRecords);
        server.route("serviceAchives/detailForZn", this::recordPage);
        server.route("m/smart/mapper/getMapperInfo", this::mapperInfo);
        server.route("m/smart/org/queryOrgParent", this::orgParent);
        server.route("m/smart/org/queryAllLand", this::orgLands);
        server.route("m/security/userwallet/get", this::wallet);
        server.route("m/security/userwallet/certified", call -> account.certified.containsKey(call.requireUser().userId) ? 1 : -2);
        server.route("m/security/userwallet/optlog", this::walletLog);
        server.route("m/security/userwallet/withdrawal", this::withdraw);
        server.route("m/security/userwechat/get", this::walletWechat);
        server.route("m/security/userwechat/bind", this::bindWalletWechat);
        server.route("m/security/certified", this::certify);
        server.route("m/common/redDot/redDot", this::redDots);
        server.route("m/common/redDot/redDotProcessed", this::redDotProcessed);
        server.route("newApi/api/app/walletBalance", call -> String.format("%.2f", account.walletOf(call.requireUser().userId).balance / 100.0));
        // The pages the Mine tab opens: the user's agronomists (专属农艺师) and the wallet (WalletSdk).
        server.route("vip/user/exclusiveMapper", this::exclusiveMapperPage);
        server.route("m/smart/mapper/getMapperListData", this::mappers);
        server.route("orderOnline/wallet", this::walletPage);
    }

    /**
     * The agronomists of the centers the user belongs to (bean.MapperListBean.DataDTO), the cards of the message tab, each
     * with his job at his center and his WeChat code; null for none.
     */
    private Object mappers(Call call) {
        Store.User user = call.requireUser();
        JSONArray array = new JSONArray();
        synchronized (account.centers) {
            for (AccountStore.Center c : account.centers) {
                if (!account.farmersOf(c.id).contains(user.userId)) {
                    continue;
                }
                for (java.util.Map.Entry<Long, Integer> m : account.mappers.entrySet()) {
                    Store.User mapper = m.getValue() == c.id ? store.userById(m.getKey()) : null;
                    if (mapper != null) {
                        JSONObject o = new JSONObject(true);
                        o.put("id", (int) mapper.userId);
                        o.put("realname", mapper.name);
                        o.put("mobile", mapper.mobile);
                        o.put("avatar", mapper.avatar);
                        o.put("orgCode", c.code);
                        o.put("orgName", c.name);
                        o.put("orgNames", c.name);
                        o.put("roleNames", "农艺师");
                        o.put("jobNames", c.name + "农艺师");
                        // what his card's QR code holds: the address of his WeChat code's picture (StandInApi)
                        o.put("twoDimensionalCode", "http://" + call.header("Host") + "/" + StandInApi.MAPPER_CODE + "/" + mapper.userId + ".png");
                        array.add(o);
                    }
                }
            }
        }
        // None is null: the home's 金农 entry reads null as "no agronomist".
        return array.isEmpty() ? null : array;
    }

    /** The agronomists of the centers the user belongs to, with their mobiles to call. */
    private Object exclusiveMapperPage(Call call) {
        Store.User user = call.requireUser();
        List<String> lines = new ArrayList<>();
        synchronized (account.centers) {
            for (AccountStore.Center c : account.centers) {
                if (!account.farmersOf(c.id).contains(user.userId)) {
                    continue;
                }
                for (java.util.Map.Entry<Long, Integer> m : account.mappers.entrySet()) {
                    Store.User mapper = m.getValue() == c.id ? store.userById(m.getKey()) : null;
                    if (mapper != null) {
                        lines.add(mapper.name + "（" + c.name + "） 电话：" + mapper.mobile);
                    }
                }
            }
        }
        if (lines.isEmpty()) {
            lines.add("暂无专属农艺师");
        }
        return page("专属农艺师", lines.toArray(new String[0]));
    }

    /** The wallet of the user of the order token (else of the request's token): balance, frozen amount and its log. */
    private Object walletPage(Call call) {
        Store.User user = store.userByToken(call.param("orderToken"));
        if (user == null) {
            user = call.requireUser();
        }
        AccountStore.Wallet w = account.walletOf(user.userId);
        AccountStore.Center center = account.centerByCode(call.param("orgCode", ""));
        List<String> lines = new ArrayList<>();
        lines.add("余额：¥" + String.format("%.2f", w.balance / 100.0) + "  冻结：¥" + String.format("%.2f", w.frozen / 100.0));
        if (center != null) {
            lines.add("服务中心：" + center.name);
        }
        synchronized (w.log) {
            for (AccountStore.Log l : w.log) {
                long fen = Long.parseLong(l.fields.get("amount"));
                lines.add(WeatherModel.format(l.at, "yyyy-MM-dd HH:mm") + " " + l.fields.get("note") + " "
                        + (fen >= 0 ? "+" : "-") + String.format("%.2f", Math.abs(fen) / 100.0));
            }
        }
        return page("我的钱包", lines.toArray(new String[0]));
    }

    // ------------------------------------------------------------------ shared

    /** One page of rows (PagedData / MessageList / ServRecordList: list, page, pageSize, totalCount, pagesCount). */
    static JSONObject paged(List<JSONObject> rows, int page, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int p = Math.max(1, page);
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (p - 1) * size),
                Math.min(rows.size(), p * size)))));
        o.put("page", p);
        o.put("pageSize", size);
        o.put("totalCount", rows.size());
        o.put("pagesCount", (rows.size() + size - 1) / size);
        return o;
    }

    /** A plain page of the back-end's site. */
    static StubServer.Raw page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String p : paragraphs) {
            html.append("<p>").append(escape(p)).append("</p>");
        }
        html.append("</body></html>");
        return new StubServer.Raw("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ red dots

    /** The pending to-dos of each kind (bean.dot.RedDotBean: busType, busTypeDesc, pendingNum). */
    private Object redDots(Call call) {
        Store.User user = call.requireUser();
        JSONArray array = new JSONArray();
        for (String[] kind : TO_DO) {
            int pending = 0;
            for (Store.Message m : store.messagesFor(user.userId, kind[1], null)) {
                pending += m.isReadBy(user.userId) || !ofSource(m, call.param("source")) ? 0 : 1;
            }
            JSONObject o = new JSONObject(true);
            o.put("busType", Integer.parseInt(kind[0]));
            o.put("busTypeDesc", kind[2]);
            o.put("pendingNum", pending);
            array.add(o);
        }
        return array;
    }

    /**
     * Whether a to-do is of the side the app asks for: "MASTER" a service center's (orgType 1), "HELPER" a
     * cooperative's (粮经, the others); one from no center (no extra "orgCode"), or no side sent, is of both.
     */
    private boolean ofSource(Store.Message m, String source) {
        AccountStore.Center c = account.centerByCode(m.extras.getOrDefault("orgCode", ""));
        return c == null || source == null || source.isEmpty() || "MASTER".equals(source) == (c.orgType == 1);
    }

    /** The to-dos of the kind sent (busType, else busId) are dealt with: their messages are read. */
    private Object redDotProcessed(Call call) {
        Store.User user = call.requireUser();
        String busType = call.anyParam("busType", "busId");
        for (String[] kind : TO_DO) {
            if (kind[0].equals(busType)) {
                for (Store.Message m : store.messagesFor(user.userId, kind[1], null)) {
                    if (ofSource(m, call.param("source"))) {
                        store.markRead(m, user.userId);
                    }
                }
                return true;
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "未知的待办类型: " + busType);
    }

    // ------------------------------------------------------------------ my data

    /** Farms, lands, their area (mu) and farming records of the user (bean.farm.FarmLandInfo). */
    private Object myData(Call call) {
        Store.User user = call.requireUser();
        int farms = 0;
        int lands = 0;
        int records = 0;
        double area = 0;
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            farms++;
            records += store.processLogsOf(farm.id).size();
            for (Store.Land land : store.landsOf(farm.id)) {
                lands++;
                try {
                    area += land.area == null ? 0 : Double.parseDouble(land.area);
                } catch (NumberFormatException ignored) {
                    // an area the app sent as text is not counted
                }
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("farmNum", String.valueOf(farms));
        o.put("landNum", String.valueOf(lands));
        o.put("landArea", String.format("%.1f", area));
        o.put("processNum", String.valueOf(records));
        return o;
    }

    // ------------------------------------------------------------------ service records

    private Object unreadRecords(Call call) {
        int n = 0;
        for (AccountStore.ServiceRecord r : account.serviceRecordsOf(call.requireUser().userId)) {
            n += r.read ? 0 : 1;
        }
        return n;
    }

    private Object records(Call call) {
        Store.User user = call.requireUser();
        String type = call.param("serviceType");
        List<JSONObject> rows = new ArrayList<>();
        for (AccountStore.ServiceRecord r : account.serviceRecordsOf(user.userId)) {
            if (type != null && !type.equals(r.serviceType)) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("serviceId", r.id);
            o.put("serviceType", r.serviceType);
            o.put("cropName", r.cropName);
            o.put("mapperName", r.mapperName);
            o.put("fwNum", r.amount);
            o.put("dcNum", r.amount);
            o.put("overDate", r.date);
            o.put("satisfaction", r.score == null ? 0 : r.score);
            rows.add(o);
        }
        return paged(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
    }

    private Object readRecords(Call call) {
        for (AccountStore.ServiceRecord r : account.serviceRecordsOf(call.requireUser().userId)) {
            r.read = true;
        }
        return null;
    }

    /** Unread service records by state (MyOrderNumBean zero..four): unread ones are "to confirm" (zero). */
    private Object orderCounts(Call call) {
        JSONObject o = new JSONObject(true);
        o.put("zero", unreadRecords(call));
        o.put("one", 0);
        o.put("two", 0);
        o.put("three", 0);
        o.put("four", 0);
        return o;
    }

    /** One of the user's service records as a page (ServiceArchiveDetailSdk: the record's id, the token as gt). */
    private Object recordPage(Call call) {
        Store.User user = store.userByToken(call.param("gt"));
        if (user == null) {
            user = call.requireUser();
        }
        for (AccountStore.ServiceRecord r : account.serviceRecordsOf(user.userId)) {
            if (String.valueOf(r.id).equals(call.param("id"))) {
                return page("服务详情", r.serviceType + " " + r.cropName + " " + r.amount + "亩", "农艺师：" + r.mapperName,
                        "服务日期：" + WeatherModel.format(r.date, "yyyy-MM-dd"),
                        r.score == null ? "未评价" : "评价：" + r.score + "星 " + String.join("、", r.labels));
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "服务记录不存在");
    }

    /** Technical services (HnServRecordListBean), the same records seen from the center's side. */
    private Object hnRecords(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> rows = new ArrayList<>();
        for (AccountStore.ServiceRecord r : account.serviceRecordsOf(user.userId)) {
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(r.id));
            o.put("typeName", r.serviceType);
            o.put("details", r.cropName + " " + r.amount + "亩");
            o.put("createName", r.mapperName);
            o.put("farmerId", user.userId);
            o.put("farmerName", user.name);
            o.put("serviceDate", WeatherModel.format(r.date, "yyyy-MM-dd"));
            o.put("createTime", WeatherModel.format(r.date, "yyyy-MM-dd HH:mm:ss"));
            o.put("deleteFlag", "0");
            // The user's rating of it (HnScoreMongoDBListBean), once given.
            JSONArray scores = new JSONArray();
            if (r.score != null) {
                JSONObject score = new JSONObject(true);
                score.put("serviceRecordId", String.valueOf(r.id));
                score.put("score", String.valueOf(r.score));
                score.put("detailList", r.labels);
                score.put("createName", user.name);
                scores.add(score);
            }
            o.put("scoreMongoDBList", scores);
            rows.add(o);
        }
        return paged(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
    }

    // ------------------------------------------------------------------ agronomists

    /** The organisation the user works for as an agronomist (bean.MapperUser); null when the user is none. */
    private Object mapperInfo(Call call) {
        Store.User user = call.requireUser();
        Integer orgId = account.mappers.get(user.userId);
        AccountStore.Center c = orgId == null ? null : account.center(orgId);
        if (c == null) {
            return null;
        }
        AccountStore.Center parent = c.parentId == null ? null : account.center(c.parentId);
        JSONObject org = new JSONObject(true);
        org.put("id", c.id);
        org.put("code", c.code);
        org.put("name", c.name);
        org.put("nick", c.name);
        org.put("parentId", parent == null ? 0 : parent.id);
        org.put("parentCode", parent == null ? null : parent.code);
        org.put("phone", c.mobile);
        org.put("lat", c.lat);
        org.put("lon", c.lng);
        org.put("status", "1");
        JSONObject smart = new JSONObject(true);
        smart.put("id", user.userId);
        smart.put("userId", user.userId);
        smart.put("userName", user.mobile);
        smart.put("realName", user.name);
        JSONObject o = new JSONObject(true);
        o.put("org", org);
        o.put("smart", smart);
        return o;
    }

    /** Whether the organisation has organisations under it. */
    private Object orgParent(Call call) {
        int orgId = call.intParam("orgId", -1);
        if (account.center(orgId) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "机构不存在");
        }
        synchronized (account.centers) {
            for (AccountStore.Center c : account.centers) {
                if (c.parentId != null && c.parentId == orgId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The lands of the farms of the organisation's farmers (bean.MapperLand: landList of {farmId, landPlanBoList}). */
    private Object orgLands(Call call) {
        int orgId = call.intParam("orgId", -1);
        if (account.center(orgId) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "机构不存在");
        }
        JSONArray list = new JSONArray();
        for (Long userId : CenterApi.farmersOf(account, orgId)) {
            for (Store.Farm farm : store.farmsOf(userId)) {
                JSONArray lands = new JSONArray();
                for (Store.Land land : store.landsOf(farm.id)) {
                    JSONObject l = new JSONObject(true);
                    l.put("landId", String.valueOf(land.id));
                    l.put("fieldId", String.valueOf(land.id));
                    l.put("farmId", String.valueOf(farm.id));
                    l.put("landName", land.name);
                    l.put("landArea", land.area);
                    l.put("crop", land.crop);
                    l.put("cropCode", land.cropCode);
                    if (land.geometry != null) {
                        JSONObject geometry = new JSONObject(true);
                        geometry.put("type", "MultiPolygon");
                        geometry.put("coordinates", JSON.parseArray(land.geometry));
                        l.put("geometry", geometry);
                    }
                    l.put("center", land.center);
                    lands.add(l);
                }
                JSONObject f = new JSONObject(true);
                f.put("farmId", String.valueOf(farm.id));
                f.put("landPlanBoList", lands);
                list.add(f);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("landList", list);
        return o;
    }

    // ------------------------------------------------------------------ wallet

    /** bean.WalletBean, amounts in fen. */
    private Object wallet(Call call) {
        AccountStore.Wallet w = account.walletOf(call.requireUser().userId);
        JSONObject o = new JSONObject(true);
        o.put("id", w.id);
        o.put("userId", w.userId);
        o.put("balance", w.balance);
        o.put("frozenAmount", w.frozen);
        o.put("createTime", w.created);
        o.put("updateTime", w.updated);
        o.put("version", w.version);
        return o;
    }

    private Object walletLog(Call call) {
        AccountStore.Wallet w = account.walletOf(call.requireUser().userId);
        List<JSONObject> rows = new ArrayList<>();
        synchronized (w.log) {
            for (AccountStore.Log l : w.log) {
                JSONObject o = new JSONObject(true);
                o.put("id", Long.parseLong(l.fields.get("id")));
                o.put("businessType", Integer.parseInt(l.kind));
                o.put("businessTypeNote", l.fields.get("note"));
                o.put("amount", Long.parseLong(l.fields.get("amount")));
                o.put("createTime", l.at);
                o.put("userWalletId", w.id);
                o.put("userId", w.userId);
                rows.add(o);
            }
        }
        return paged(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
    }

    /** Withdraws yuan to the bound WeChat; the user must be certified and have a WeChat bound. */
    private Object withdraw(Call call) {
        Store.User user = call.requireUser();
        if (!account.certified.containsKey(user.userId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先完成实名认证");
        }
        if (account.wechatOf(user.userId) == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先绑定微信");
        }
        long fen;
        try {
            fen = Math.round(Double.parseDouble(call.param("withdrawalAmount", "")) * 100);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入提现金额");
        }
        if (fen <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入提现金额");
        }
        account.credit(user.userId, -fen, 2, "提现");
        return null;
    }

    /** The WeChat the wallet pays to (bean.UserWechat); null when none is bound. */
    private Object walletWechat(Call call) {
        AccountStore.Wechat w = account.wechatOf(call.requireUser().userId);
        if (w == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("wechatOpenId", w.openId);
        o.put("wechatNickName", w.nickName);
        o.put("wechatHeadImgUrl", w.headImgUrl);
        return o;
    }

    private Object bindWalletWechat(Call call) {
        Store.User user = call.requireUser();
        String openId = call.anyParam("wechatOpenId", "openId");
        if (openId == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少微信openId");
        }
        account.bindWechat(user.userId, openId, call.param("wechatNickName"), call.param("wechatHeadImgUrl"));
        return null;
    }

    /** Real-name certification: a name and an 18-character id number. */
    private Object certify(Call call) {
        Store.User user = call.requireUser();
        String name = call.anyParam("name", "realName");
        String idNo = call.param("idNum");
        if (name == null || idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的姓名和身份证号");
        }
        account.certified.put(user.userId, new String[]{name, idNo});
        return true;
    }
}
