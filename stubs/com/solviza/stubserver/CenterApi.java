/* Stand-in for the app's back-end (its server can't be had): service centers, their pages, the farmer's contracts with them, and the finance bridge's lookups. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The service centers near a place (FarmServiceRetrofit.mapHomeCenter, ServiceCenterService), the
 * center and order pages (aboutCenter/centerIntro.html, toolAdmin/intentionOrder/: its packages and the user's
 * orders), the contract
 * center (ContractService: certification by SMS code and id number, the contracts, their files
 * and their signing) and the finance lookups (BankingService, WalletService.queryCreditAmount).
 */
final class CenterApi {

    /** How far (km) a center serves. */
    static final double SERVICE_RADIUS_KM = 50;

    private final Store store;
    private final AccountStore account;
    private final GeoApi geo;

    CenterApi(Store store) {
        this.store = store;
        this.account = store.account;
        this.geo = new GeoApi(store);
    }

    void register(StubServer server) {
        server.route("m/smart/org/mapHomeCenter", this::homeCenters);
        server.route("newApi/api/app/queryCenterList", this::centerList);
        server.route("newApi/api/app/znController/getOrgCenterMobile", this::centerMobile);
        server.routePrefix("aboutCenter/centerIntro.html", this::centerPage);
        server.routePrefix("toolAdmin/intentionOrder", this::orderPage);
        server.route("toolAdmin/intentionOrder/center", this::intentionCenters);
        server.route("toolAdmin/intentionOrder/myOrder", this::intentionOrders);
        server.route("toolAdmin/intentionOrder/detail", this::intentionPackage);
        server.route("toolAdmin/intentionOrder/successDetail", this::intentionOrder);
        server.route("vip/service/mapCenters", this::servicePage);
        server.route("m/contract/farmer/queryFarmerCertified", this::contractUser);
        server.route("m/contract/farmer/sendCheckCode", this::sendCheckCode);
        server.route("m/contract/farmer/checkMsgCode", this::checkMsgCode);
        server.route("m/contract/farmer/updateFarmerCertified", this::updateCertified);
        server.route("m/contract/contract/list", this::contracts);
        server.route("m/contract/contract/changeStatus", this::sign);
        server.route("m/contract/center/getContractCenter", this::contractCenters);
        server.route("m/contract/center/changeSign", this::changeSign);
        server.routePrefix("h5/contract", this::contractPdf);
        server.route("newApi/api/app/finance/findFinance", this::finance);
        server.route("newApi/api/app/finance/getInterfaceVersion", call -> bankingParams(call, null));
        server.route("newApi/api/app/finance/getInterfaceVersionNew", call -> bankingParams(call, call.param("type")));
        server.route("newApi/api/app/queryCreditAmount", this::creditAmount);
    }

    // ------------------------------------------------------------------ centers

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The centers within the distance, nearest first. */
    static List<AccountStore.Center> near(AccountStore account, double lat, double lng, double maxKm) {
        List<AccountStore.Center> result = new ArrayList<>();
        synchronized (account.centers) {
            for (AccountStore.Center c : account.centers) {
                if (km(lat, lng, c.lat, c.lng) <= maxKm) {
                    result.add(c);
                }
            }
        }
        result.sort(Comparator.comparingDouble(c -> km(lat, lng, c.lat, c.lng)));
        return result;
    }

    static AccountStore.Center nearest(AccountStore account, double lat, double lng, double maxKm) {
        List<AccountStore.Center> list = near(account, lat, lng, maxKm);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The farmers a center (and the centers under it) serves. */
    static Set<Long> farmersOf(AccountStore account, int centerId) {
        Set<Long> result = new LinkedHashSet<>(account.farmersOf(centerId));
        synchronized (account.centers) {
            for (AccountStore.Center c : account.centers) {
                if (c.parentId != null && c.parentId == centerId) {
                    result.addAll(account.farmersOf(c.id));
                }
            }
        }
        return result;
    }

    /** A center as the app reads it (bean.home.HomeServiceCenterBean), with the areas that hold its place. */
    private JSONObject centerJson(AccountStore.Center c, Double lat, Double lng, Store.User user) {
        AccountStore.Center parent = c.parentId == null ? null : account.center(c.parentId);
        JSONObject o = new JSONObject(true);
        o.put("id", c.id);
        o.put("code", c.code);
        o.put("name", c.name);
        o.put("lat", String.valueOf(c.lat));
        o.put("lon", String.valueOf(c.lng));
        // its areas (those holding its place) and its address, as the geocoder writes a place's
        GeoApi.Area[] held = geo.areasAt(c.lat, c.lng);
        o.put("provinceName", held[0] == null ? null : held[0].name);
        o.put("cityName", held[1] == null ? null : held[1].name);
        o.put("regionName", held[2] == null ? null : held[2].name);
        o.put("location", GeoApi.areaText(held) + c.name);
        o.put("mobile", c.mobile);
        o.put("orgType", c.orgType);
        o.put("resource", c.orgType);
        o.put("parentCode", parent == null ? null : parent.code);
        o.put("distance", lat == null || lng == null ? 0 : Math.round(km(lat, lng, c.lat, c.lng) * 1000));
        o.put("isMy", user != null && account.farmersOf(c.id).contains(user.userId) ? 1 : 0);
        if (user != null && account.farmersOf(c.id).contains(user.userId)) {
            o.put("farmerId", String.valueOf(user.userId));
        }
        return o;
    }

    /** The centers serving the place sent, nearest first (the user's own centers before the others). */
    private Object homeCenters(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lon", "lng");
        if (lat == null || lng == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        List<AccountStore.Center> list = near(account, lat, lng, SERVICE_RADIUS_KM);
        list.sort(Comparator.comparing((AccountStore.Center c) -> !account.farmersOf(c.id).contains(user.userId)));
        JSONArray array = new JSONArray();
        for (AccountStore.Center c : list) {
            array.add(centerJson(c, lat, lng, user));
        }
        return array;
    }

    /** Every center whose name holds the text sent, nearest to the place first. */
    private Object centerList(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lon", "lng");
        String name = call.param("name");
        List<AccountStore.Center> list = lat == null || lng == null
                ? new ArrayList<>(account.centers) : near(account, lat, lng, Double.MAX_VALUE);
        JSONArray array = new JSONArray();
        for (AccountStore.Center c : list) {
            if (name == null || c.name.contains(name)) {
                array.add(centerJson(c, lat, lng, user));
            }
        }
        return array;
    }

    private Object centerMobile(Call call) {
        call.requireUser();
        AccountStore.Center c = account.centerByCode(call.param("orgCode", ""));
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "服务中心不存在");
        }
        return c.mobile;
    }

    /** The centre's page, by its code (orgCode) or its id (orgId), as MapCenterActivity's two entries send it. */
    private Object centerPage(Call call) {
        AccountStore.Center c = account.centerByCode(call.param("orgCode", ""));
        if (c == null && call.param("orgId", "").matches("\\d+")) {
            c = account.center(Integer.parseInt(call.param("orgId")));
        }
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "服务中心不存在");
        }
        return MineApi.page(c.name, "联系电话：" + c.mobile,
                "位置：" + c.lat + ", " + c.lng, "服务农户：" + farmersOf(account, c.id).size() + " 户");
    }

    /** The service tab's page (MainActivity's mapCenters): the center chosen, how far it is, and the centers serving near it. */
    private Object servicePage(Call call) {
        AccountStore.Center c = account.centerByCode(call.param("orgCode", ""));
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "服务中心不存在");
        }
        List<String> lines = new ArrayList<>();
        lines.add("联系电话：" + c.mobile);
        Double metres = call.doubleParam("distance");
        if (metres != null) {
            lines.add(String.format("距您%.2f公里", metres / 1000));
        }
        lines.add("服务农户：" + farmersOf(account, c.id).size() + " 户");
        for (AccountStore.Center other : near(account, c.lat, c.lng, SERVICE_RADIUS_KM)) {
            if (other != c) {
                lines.add(String.format("附近：%s 相距%.2f公里 %s", other.name, km(c.lat, c.lng, other.lat, other.lng), other.mobile));
            }
        }
        return MineApi.page(c.name, lines.toArray(new String[0]));
    }

    private Object orderPage(Call call) {
        AccountStore.Center c = account.centerByCode(call.param("orgCode", ""));
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "服务中心不存在");
        }
        return MineApi.page("套餐意向单", "服务中心：" + c.name, "下单人：" + call.param("user", "") + " "
                + call.param("mobile", ""), "地址：" + call.param("address", ""));
    }

    /** The package order's start (Intention2HomeActivity): the centers serving the place sent, nearest first, for the user of the token. */
    private Object intentionCenters(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        List<String> lines = new ArrayList<>();
        lines.add("下单人：" + user.name + " " + user.mobile);
        for (AccountStore.Center c : lat == null || lng == null ? List.<AccountStore.Center>of() : near(account, lat, lng, SERVICE_RADIUS_KM)) {
            lines.add(String.format("%s 相距%.2f公里 电话：%s", c.name, km(lat, lng, c.lat, c.lng), c.mobile));
        }
        if (lines.size() == 1) {
            lines.add("附近暂无服务中心");
        }
        return MineApi.page("套餐意向单", lines.toArray(new String[0]));
    }

    /** The package orders (records "intentionOrder": userId, orgCode, packageName, createTime) of the user of the token. */
    private Object intentionOrders(Call call) {
        Store.User user = call.requireUser();
        List<String> lines = new ArrayList<>();
        for (JSONObject o : store.records("intentionOrder")) {
            if (String.valueOf(user.userId).equals(o.getString("userId"))) {
                AccountStore.Center c = account.centerByCode(o.getString("orgCode"));
                lines.add(o.getString("packageName") + " " + (c == null ? "" : c.name) + " " + o.getString("createTime"));
            }
        }
        if (lines.isEmpty()) {
            lines.add("暂无意向单");
        }
        return MineApi.page("我的意向单", lines.toArray(new String[0]));
    }

    /** A scheme package (LifeApi's records "schemePackage") to order, with the center of the agronomist (mapperId) or of the phone sent and the farm's address. */
    private Object intentionPackage(Call call) {
        call.requireUser();
        JSONObject p = store.record(LifeApi.SCHEME, call.param("id"));
        if (p == null) {
            throw new ApiError(ApiError.NOT_FOUND, "套餐不存在");
        }
        Integer org = call.param("mapperId", "").matches("\\d+") ? account.mappers.get(Long.parseLong(call.param("mapperId"))) : null;
        AccountStore.Center c = org == null ? null : account.center(org);
        synchronized (account.centers) {
            for (AccountStore.Center other : account.centers) {
                if (c == null && call.param("orgPhone", "").equals(other.mobile)) {
                    c = other;
                }
            }
        }
        return MineApi.page(p.getString("name"), "作物：" + p.getString("cropName"), "套餐价格：¥" + p.getString("packagePrice"),
                "服务中心：" + (c == null ? "" : c.name) + " " + call.param("orgPhone", ""), "地址：" + call.param("farmAddress", ""));
    }

    /** One of the user's package orders (records "intentionOrder") by its id. */
    private Object intentionOrder(Call call) {
        Store.User user = call.requireUser();
        JSONObject o = store.record("intentionOrder", call.param("id"));
        if (o == null || !String.valueOf(user.userId).equals(o.getString("userId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "意向单不存在");
        }
        AccountStore.Center c = account.centerByCode(o.getString("orgCode"));
        return MineApi.page("意向单详情", o.getString("packageName"), "服务中心：" + (c == null ? "" : c.name + " " + c.mobile),
                "下单人：" + user.name + " " + user.mobile, "下单时间：" + o.getString("createTime"));
    }

    // ------------------------------------------------------------------ contracts

    /** Certification: step 0 nothing done, 1 mobile checked by SMS code, 2 certified (bean.ContractUser). */
    private Object contractUser(Call call) {
        Store.User user = call.requireUser();
        String[] cert = account.certified.get(user.userId);
        int step = cert != null ? 2 : account.contractMobileChecked.contains(user.userId) ? 1 : 0;
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(user.userId));
        o.put("userId", String.valueOf(user.userId));
        o.put("farmerId", String.valueOf(user.userId));
        o.put("mobile", user.mobile);
        o.put("name", cert == null ? user.name : cert[0]);
        o.put("idNo", cert == null ? null : cert[1].substring(0, 6) + "********" + cert[1].substring(14));
        o.put("certified", cert != null);
        o.put("step", String.valueOf(step));
        o.put("createTime", user.created);
        return o;
    }

    private Object sendCheckCode(Call call) {
        Store.User user = call.requireUser();
        store.sendSmsCode(user.mobile, "contract");
        return null;
    }

    /** The code sent to the user's mobile moves certification to step 1. */
    private Object checkMsgCode(Call call) {
        Store.User user = call.requireUser();
        store.checkSmsCode(user.mobile, call.param("code"));
        account.contractMobileChecked.add(user.userId);
        return null;
    }

    private Object updateCertified(Call call) {
        Store.User user = call.requireUser();
        if (!account.contractMobileChecked.contains(user.userId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先验证手机号");
        }
        String name = call.param("name");
        String idNo = call.param("identity");
        if (name == null || idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的姓名和身份证号");
        }
        account.certified.put(user.userId, new String[]{name, idNo});
        return null;
    }

    /** The code the contract is signed under (onlineSign.code). */
    private static String signCode(AccountStore.Contract c) {
        return "S" + c.id;
    }

    /**
     * bean.Contract with its onlineSign: the part of its kind (type "0" two-party and "2" simple: onlineContract, any
     * other: onlineSingleContract) with its amount, the center and farmer with their phones, and its file, which the
     * server signs (path of the new template), on the host of the server's files (ossPath), apart from the API's.
     */
    private JSONObject contractJson(AccountStore.Contract c, Store.User user) {
        AccountStore.Center center = account.centerByCode(c.orgCode);
        String[] cert = account.certified.get(user.userId);
        JSONObject sign = new JSONObject(true);
        sign.put("id", String.valueOf(c.id));
        sign.put("code", signCode(c));
        sign.put("contractId", c.id);
        sign.put("orgCode", c.orgCode);
        sign.put("orgName", center == null ? null : center.name);
        sign.put("amount", c.amount);
        sign.put("status", c.status);
        sign.put("type", c.type);
        sign.put("createDate", WeatherModel.format(c.created, "yyyy-MM-dd"));
        sign.put("effectiveDate", WeatherModel.format(c.created, "yyyy-MM-dd"));
        sign.put("expirationDate", WeatherModel.format(c.created + 365L * 86_400_000L, "yyyy-MM-dd"));
        sign.put("createrName", center == null ? null : center.name);
        sign.put("path", "/mobile/contractFundNewEdition");
        JSONObject org = new JSONObject(true);
        org.put("code", c.orgCode);
        org.put("name", center == null ? null : center.name);
        org.put("telPhone", center == null ? null : center.mobile);
        sign.put("parentOrg", org);
        JSONObject farmer = new JSONObject(true);
        farmer.put("name", cert == null ? user.name : cert[0]);
        farmer.put("mobile", user.mobile);
        sign.put("farmer", farmer);
        JSONObject part = new JSONObject(true);
        boolean twoParty = "0".equals(c.type) || "2".equals(c.type);
        part.put(twoParty ? "amount" : "totalAmount", c.amount);
        sign.put(twoParty ? "onlineContract" : "onlineSingleContract", part);
        JSONObject o = new JSONObject(true);
        o.put("status", c.status);
        o.put("contractId", c.id);
        o.put("contractName", c.name);
        o.put("contractType", c.type);
        o.put("partyA", center == null ? c.orgCode : center.name);
        o.put("partyB", cert == null ? user.name : cert[0]);
        o.put("pdfUrl", java.net.URI.create(store.ossBase()).resolve("/h5/contract/" + c.id + ".pdf").toString());
        o.put("onlineSign", sign);
        return o;
    }

    /** A contract's file (h5/contract/{id}.pdf): a page of its terms, with the user's signature once signed. */
    private Object contractPdf(Call call) {
        String id = call.path().replaceAll("^h5/contract/?|\\.pdf$", "");
        synchronized (account.contracts) {
            for (AccountStore.Contract c : account.contracts) {
                if (String.valueOf(c.id).equals(id)) {
                    AccountStore.Center center = account.centerByCode(c.orgCode);
                    List<String> lines = new ArrayList<>(List.of(c.name, "合同编号：" + signCode(c),
                            "甲方：" + (center == null ? c.orgCode : center.name), "金额：" + c.amount));
                    if (c.sign != null) {
                        lines.add("乙方签名：" + c.sign);
                    }
                    return new StubServer.Raw("application/pdf", MonitorReportApi.pdf(lines));
                }
            }
        }
        throw new ApiError(ApiError.NO_SUCH_KEY, "合同不存在");
    }

    /** The user's contracts, of a center and a state when asked, newest first (type names the farmer's side). */
    private Object contracts(Call call) {
        Store.User user = call.requireUser();
        if (!account.certified.containsKey(user.userId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先完成实名认证");
        }
        String status = call.param("status");
        String orgCode = call.param("orgCode");
        List<JSONObject> rows = new ArrayList<>();
        synchronized (account.contracts) {
            for (AccountStore.Contract c : account.contracts) {
                if (c.userId == user.userId && (status == null || status.equals(c.status))
                        && (orgCode == null || orgCode.equals(c.orgCode))) {
                    rows.add(0, contractJson(c, user));
                }
            }
        }
        return MineApi.paged(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
    }

    /** Signs the contract (id of its onlineSign) with the signature sent; a signed one can't be signed again. */
    private Object sign(Call call) {
        Store.User user = call.requireUser();
        String id = call.param("id");
        synchronized (account.contracts) {
            for (AccountStore.Contract c : account.contracts) {
                if (c.userId == user.userId && String.valueOf(c.id).equals(id)) {
                    if (!"1".equals(c.status)) {
                        throw new ApiError(ApiError.BAD_REQUEST, "合同已签署");
                    }
                    c.status = "2";
                    c.sign = call.param("sign");
                    return null;
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "合同不存在");
    }

    /**
     * The centers the user has contracts with (MyCenterBean.DataDTO). The app always asks source 1 and lists contracts of
     * every kind under it (it tells them apart by onlineSign.type), so the source is no contract's type.
     */
    private Object contractCenters(Call call) {
        Store.User user = call.requireUser();
        Set<String> codes = new LinkedHashSet<>();
        synchronized (account.contracts) {
            for (AccountStore.Contract c : account.contracts) {
                if (c.userId == user.userId) {
                    codes.add(c.orgCode);
                }
            }
        }
        JSONArray array = new JSONArray();
        for (String code : codes) {
            AccountStore.Center c = account.centerByCode(code);
            JSONObject o = new JSONObject(true);
            o.put("id", c == null ? 0 : c.id);
            o.put("code", code);
            o.put("name", c == null ? code : c.name);
            o.put("nick", c == null ? code : c.name);
            o.put("phone", c == null ? null : c.mobile);
            o.put("lat", c == null ? 0 : c.lat);
            o.put("lon", c == null ? 0 : c.lng);
            array.add(o);
        }
        return array;
    }

    /** Whether the contract of the sign code has changed since the user opened it: 0 while it waits for the signature, else 1. */
    private Object changeSign(Call call) {
        Store.User user = call.requireUser();
        String code = call.param("signCode");
        synchronized (account.contracts) {
            for (AccountStore.Contract c : account.contracts) {
                if (c.userId == user.userId && signCode(c).equals(code)) {
                    return "1".equals(c.status) ? 0 : 1;
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "合同不存在");
    }

    // ------------------------------------------------------------------ finance

    /** The user's credit: what the wallet holds, once certified (FinanceBean). */
    private Object finance(Call call) {
        Store.User user = call.requireUser();
        boolean certified = account.certified.containsKey(user.userId);
        JSONObject o = new JSONObject(true);
        o.put("userId", String.valueOf(user.userId));
        o.put("phone", user.mobile);
        o.put("status", certified ? "1" : "0");
        o.put("message", certified ? "已认证" : "未实名认证");
        String balance = String.format("%.2f", account.walletOf(user.userId).balance / 100.0);
        o.put("amount", balance);
        o.put("creditAmount", certified ? balance : "0.00");
        o.put("updateTime", WeatherModel.format(store.now(), "yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    /**
     * BankingParams: the bank's page gets the user's account (BankingContentParams: id, mobile, the interface version
     * asked for, and his certified name with idNoBind 1 once certified, else 0: the bank's page then binds his own).
     */
    private Object bankingParams(Call call, String type) {
        Store.User user = call.requireUser();
        String[] cert = account.certified.get(user.userId);
        JSONObject data = new JSONObject(true);
        data.put("id", String.valueOf(user.userId));
        data.put("username", user.mobile);
        data.put("mobileNo", user.mobile);
        data.put("name", cert != null ? cert[0] : user.name);
        data.put("idNoBind", cert != null ? 1 : 0);
        data.put("interfaceVersion", type);
        data.put("enabled", true);
        data.put("accountNonExpired", true);
        data.put("accountNonLocked", true);
        data.put("credentialsNonExpired", true);
        JSONObject o = new JSONObject(true);
        o.put("result", true);
        o.put("message", "获取成功");
        o.put("data", data);
        return o;
    }

    /**
     * MyCreditAmount: the credit (maximumMargin, what the wallet holds once certified; "0", which the app reads as no
     * limit, without it) and the repayment falling due first: the day of the user's first contract due with money
     * left (payTime) and what is left on it (amount); none when nothing is left to pay.
     */
    private Object creditAmount(Call call) {
        Store.User user = call.requireUser();
        long fen = account.certified.containsKey(user.userId) ? account.walletOf(user.userId).balance : 0;
        JSONObject o = new JSONObject(true);
        o.put("maximumMargin", fen > 0 ? String.format("%.2f", fen / 100.0) : "0");
        JSONObject due = new ErpApi(store).nextDue(user.userId);
        o.put("amount", due == null ? null : due.getString("amount"));
        o.put("payTime", due == null ? null : due.getString("payTime"));
        return o;
    }
}
