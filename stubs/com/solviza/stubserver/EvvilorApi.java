/* Stand-in for the partner H5 platform's back-end (its server can't be had): SMS login and logout, object-storage credentials and the sub-token its pages use. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * The partner platform signs a user in by an SMS code sent to the mobile (the store's SMS codes, business
 * "evvilor"), and honours the store's tokens, its own (header "token") before the app's. Its requests go out form-typed even when the body is JSON, so the
 * body is read as JSON when it is one. A sub-token is issued per request of getSubToken and kept as a store
 * record "evvilorSubToken" (userId, subToken, expTime).
 */
final class EvvilorApi {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final long SUB_TOKEN_TTL_MS = 2 * 60 * 60 * 1000L;
    private static final String BUCKET = "argc-evvilor";

    private final Store store;

    EvvilorApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("api/app/login/sendSms", this::sendSms);
        server.route("api/app/login/smsLogin", this::login);
        server.route("api/app/login/logout", this::logout);
        server.route("api/app/oss/getOssParam", this::ossParam);
        server.route("api/app/user/getSubToken", this::subToken);
    }

    Object sendSms(Call call) {
        String mobile = call.param("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的手机号");
        }
        store.sendSmsCode(mobile, "evvilor");
        return null;
    }

    /** Signs in by the code sent (bean EvvilorLoginResp: token, its expiry, the user). */
    Object login(Call call) {
        JSONObject body = body(call);
        String mobile = body.getString("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的手机号");
        }
        store.checkSmsCode(mobile, body.getString("smsCode"));
        Store.User user = store.userForLogin(mobile);
        Store.Token token = store.issueToken(user);
        JSONObject u = new JSONObject(true);
        u.put("id", user.userId);
        u.put("name", user.name);
        u.put("mobile", user.mobile);
        u.put("code", user.inviteCode);
        u.put("status", 1);
        u.put("createTime", WeatherModel.format(user.created, "yyyy-MM-dd HH:mm:ss"));
        u.put("token", token.value);
        JSONObject o = new JSONObject(true);
        o.put("token", token.value);
        o.put("expterdTime", WeatherModel.format(store.now() + Store.TOKEN_TTL_MS, "yyyy-MM-dd HH:mm:ss"));
        o.put("evvilorUserVo", u);
        return o;
    }

    Object logout(Call call) {
        platformUser(call);
        store.revokeToken(call.header("token") != null ? call.header("token") : call.token());
        return null;
    }

    /** Short-lived upload credentials (EvvilorMpOssParamBean) for the platform's bucket on this server. */
    Object ossParam(Call call) {
        Store.User user = platformUser(call);
        String endpoint = "http://" + call.header("Host");
        JSONObject o = new JSONObject(true);
        o.put("StatusCode", "200");
        o.put("BucketName", BUCKET);
        o.put("Endpoint", endpoint);
        o.put("AccessKeyId", "STS." + user.userId);
        o.put("AccessKeySecret", Long.toHexString(store.nextId()));
        o.put("SecurityToken", call.token());
        o.put("Expiration", WeatherModel.format(store.now() + 3_600_000L, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        o.put("ResUrl", endpoint + "/" + BUCKET + "/");
        return o;
    }

    /** A new sub-token for the user (EvvilorSubtokenBean). */
    Object subToken(Call call) {
        Store.User user = platformUser(call);
        String value = "sub-" + Long.toHexString(store.nextId()) + Long.toHexString(Double.doubleToLongBits(Math.random()));
        long exp = store.now() + SUB_TOKEN_TTL_MS;
        store.addRecord("evvilorSubToken", "userId", user.userId, "subToken", value, "expTime", exp);
        JSONObject o = new JSONObject(true);
        o.put("userId", String.valueOf(user.userId));
        o.put("subToken", value);
        o.put("expTime", String.valueOf(exp));
        return o;
    }

    /** The user of the platform's own token (header "token"), else of the app's. */
    private Store.User platformUser(Call call) {
        Store.User user = store.userByToken(call.header("token"));
        return user != null ? user : call.requireUser();
    }

    private static JSONObject body(Call call) {
        if (call.json() instanceof JSONObject) {
            return (JSONObject) call.json();
        }
        String text = new String(call.body(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JSON.parseObject(text);
        }
        JSONObject o = new JSONObject();
        o.putAll(call.params());
        return o;
    }
}
