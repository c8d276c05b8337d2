/* Stand-in for the app's back-end (its server can't be had): WeChat binding and login, one-key login, avatar, app update, feedback, logs and lookups of the account. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's other routes: WeChat binding (LoginServiceRetrofit), carrier one-key and WeChat
 * login, the avatar (CommonService / ArgcDictService), the app update (UpdateService; the package
 * is served under oss/apk/), feedback (SecurityService), the buried points, start logs and call logs
 * (ArgcBuriedPointService, OMBuriedPointService), the lookups (remote drawing, high-precision
 * remote sensing, feedback and abnormal-remote switches, the personnel list), the reports (MapLifeAndFarmerShowService),
 * the about page and the web feedback page (with the user's feedback so far).
 */
final class AccountMoreApi {

    private final Store store;
    private final AccountStore account;
    private final AccountApi users;

    AccountMoreApi(Store store) {
        this.store = store;
        this.account = store.account;
        this.users = new AccountApi(store);
    }

    void register(StubServer server) {
        server.route("m/security/wechat/queryWechatByUserId", this::queryWechat);
        server.route("m/security/wechat/saveWechatBinding", this::saveWechat);
        server.route("m/security/wechat/removeWechatBinding", this::removeWechat);
        server.route("m/security/login/loginByWechat", this::loginByWechat);
        server.route("m/security/login/fastLogin", this::fastLogin);
        server.route("m/common/user/uploadUserAvatar", this::uploadAvatar);
        server.route("m/common/user/updateUserAvatar", this::updateAvatar);
        server.routePrefix("oss/avatar", this::avatarFile);
        server.route("m/common/update/getUploadInfo", this::uploadInfo);
        server.route("m/common/update/cancelUpdate", this::cancelUpdate);
        server.routePrefix("oss/apk", this::apk);
        server.route("m/common/feedback/bug", this::feedback);
        server.route("m/common/dict/queryFeedbackSwitchStatus", call -> dictList("feedbackSwitch"));
        server.route("m/common/dict/queryAbnormalRemoteSwitchStatus", call -> dictList("abnormalRemoteSwitch"));
        server.route("m/security/userLog/save", call -> log(call, "userLog"));
        server.route("m/security/buryingpoint/record/bytoken", call -> log(call, "buryingPoint"));
        server.route("m/security/updateLastUseTime", call -> log(call, "lastUseTime"));
        // The app reads this one as ApiResponse<Void> (OMBuriedPointService): no data.
        server.route("m/statistics/buriedPoint/save", call -> {
            log(call, "buriedPoint");
            return null;
        });
        server.route("m/security/startAppLog/add", call -> log(call, "startApp"));
        // A call made or cancelled in a call dialog (OMCallLog), kept as sent.
        server.route("m/smart/calllog/save", call -> log(call, "callLog"));
        server.route("m/statistics/mapperLogin/record", call -> log(call, "mapperLogin"));
        server.route("m/security/getFarmHighPrecisionRemoteSensing",
                call -> account.highPrecisionUsers.contains(call.requireUser().userId) ? "1" : "0");
        server.route("m/security/life/queryLJPushReport", this::reports);
        server.routePrefix("h5/report", call -> new StubServer.Raw("application/pdf", reportPdf(call.path()
                .replaceAll(".*/", "").replace(".pdf", ""))));
        server.route("about.html", call -> MineApi.page("关于我们", "本应用为农户提供农场地图、地块管理、气象与农事服务。"
                + "当前版本的发布说明见“检查更新”。"));
        server.route("feedback/index.html", this::feedbackPage);
    }

    // ------------------------------------------------------------------ WeChat

    /** The user's WeChat binding (bean.User: id and userId of the binding, 0 with no WeChat fields when there is none). */
    private JSONObject wechatUser(Store.User user) {
        AccountStore.Wechat w = account.wechatOf(user.userId);
        JSONObject o = new JSONObject(true);
        o.put("id", w == null ? 0 : w.id);
        o.put("userId", w == null ? 0 : user.userId);
        o.put("mobile", Long.parseLong(user.mobile));
        o.put("name", user.name);
        o.put("wechatOpenId", w == null ? "" : w.openId);
        o.put("nickName", w == null ? "" : w.nickName);
        o.put("headImgUrl", w == null ? "" : w.headImgUrl);
        o.put("wechatBound", w == null ? 0 : 1);
        return o;
    }

    private Object queryWechat(Call call) {
        Store.User user = call.requireUser();
        String userId = call.param("userId");
        if (userId != null && !userId.equals(String.valueOf(user.userId))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能查询自己的微信绑定");
        }
        return wechatUser(user);
    }

    private Object saveWechat(Call call) {
        Store.User user = call.requireUser();
        String openId = call.anyParam("wechatOpenId", "openid", "openId");
        if (openId == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少微信openId");
        }
        account.bindWechat(user.userId, openId, call.anyParam("nickName", "wechatNickName"),
                call.anyParam("headImgUrl", "wechatHeadImgUrl"));
        return wechatUser(user);
    }

    private Object removeWechat(Call call) {
        Store.User user = call.requireUser();
        String id = call.param("id");
        if (id == null || !account.unbindWechat(user.userId, Long.parseLong(id))) {
            throw new ApiError(ApiError.NOT_FOUND, "没有这个微信绑定");
        }
        return null;
    }

    /**
     * A WeChat account bound to a user logs that user in. An unbound one is answered with no user
     * (bean.User with wechatBound, userId and id 0, and no token): the app then binds a mobile.
     */
    private Object loginByWechat(Call call) {
        String openId = call.anyParam("wechatOpenId", "openId");
        AccountStore.Wechat w = openId == null ? null : account.wechatByOpenId(openId);
        Store.User user;
        if (w != null) {
            user = store.userById(w.userId);
        } else {
            String mobile = call.param("mobile");
            if (openId == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "缺少微信openId");
            }
            if (mobile == null) {
                JSONObject unbound = new JSONObject(true);
                unbound.put("id", 0);
                unbound.put("userId", 0);
                unbound.put("wechatBound", 0);
                unbound.put("wechatOpenId", openId);
                unbound.put("nickName", call.param("wechatNickName"));
                unbound.put("headImgUrl", call.param("wechatHeadImgUrl"));
                return unbound;
            }
            store.checkSmsCode(mobile, call.param("code"));
            user = store.userForLogin(mobile);
            account.bindWechat(user.userId, openId, call.param("wechatNickName"), call.param("wechatHeadImgUrl"));
        }
        JSONObject o = users.userJson(user, store.issueToken(user).value);
        o.put("wechatBound", 1);
        return o;
    }

    /** The carrier's token names the mobile; its user is logged in (made on the first login). */
    private Object fastLogin(Call call) {
        String mobile = call.param("accessToken") == null ? null : account.carrierTokens.remove(call.param("accessToken"));
        if (mobile == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "一键登录失败，请使用验证码登录");
        }
        Store.User user = store.userForLogin(mobile);
        if (call.param("registrationId") != null) {
            user.registrationId = call.param("registrationId");
        }
        String openId = call.param("wechatOpenId");
        if (openId != null) {
            account.bindWechat(user.userId, openId, call.param("wechatNickName"), call.param("wechatHeadImgUrl"));
        }
        return users.userJson(user, store.issueToken(user).value);
    }

    // ------------------------------------------------------------------ avatar

    /** The multipart "file" part is kept as the user's avatar; its address is answered. */
    private Object uploadAvatar(Call call) {
        Store.User user = call.requireUser();
        byte[] file = Multipart.part(call.header("Content-Type"), call.body(), "file");
        if (file == null || file.length == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择头像");
        }
        String name = "avatar/" + user.userId + "/" + store.nextId() + ".jpg";
        store.ossObjects.put("oss/" + name, file);
        user.avatar = store.ossBase() + name;
        return user.avatar;
    }

    private Object updateAvatar(Call call) {
        Store.User user = call.requireUser();
        String avatar = call.param("avatar");
        if (avatar == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少头像地址");
        }
        user.avatar = avatar;
        return avatar;
    }

    private Object avatarFile(Call call) {
        byte[] bytes = store.ossObjects.get(call.path());
        if (bytes == null) {
            throw new ApiError(ApiError.NO_SUCH_KEY, "NoSuchKey");
        }
        return new StubServer.Raw("image/jpeg", bytes);
    }

    // ------------------------------------------------------------------ update

    /** The newest release (update.UpdateInfo); null when none is newer than the version sent. */
    private Object uploadInfo(Call call) {
        AccountStore.Release r = account.latestRelease();
        if (r == null || r.versionCode <= call.intParam("versionCode", 0)) {
            return null;
        }
        Store.User user = call.user();
        JSONObject o = new JSONObject(true);
        o.put("id", r.versionCode);
        o.put("appId", call.param("appId"));
        o.put("systemType", call.intParam("platform", 1));
        o.put("versionCode", r.versionCode);
        o.put("versionName", r.versionName);
        o.put("url", store.ossBase() + "apk/" + r.versionCode + ".apk");
        o.put("size", String.format("%.2fM", r.apk.length / 1048576.0));
        o.put("apkDownSize", r.apk.length);
        o.put("describe", r.describe);
        o.put("updateLevel", r.updateLevel);
        o.put("cancel", user != null && Integer.valueOf(r.versionCode).equals(account.cancelledUpdates.get(user.userId)));
        return o;
    }

    /** The user doesn't want the newest release (asked again only for a newer one). */
    private Object cancelUpdate(Call call) {
        Store.User user = call.requireUser();
        AccountStore.Release r = account.latestRelease();
        if (r == null) {
            throw new ApiError(ApiError.NOT_FOUND, "没有新版本");
        }
        account.cancelledUpdates.put(user.userId, r.versionCode);
        return null;
    }

    private Object apk(Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".apk", "");
        AccountStore.Release r = account.latestRelease();
        if (r == null || !name.equals(String.valueOf(r.versionCode))) {
            throw new ApiError(ApiError.NOT_FOUND, "安装包不存在");
        }
        return new StubServer.Raw("application/vnd.android.package-archive", r.apk);
    }

    // ------------------------------------------------------------------ feedback, logs, lookups

    private Object feedback(Call call) {
        Store.User user = call.requireUser();
        if (call.param("type") == null || call.param("description") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写问题类型和描述");
        }
        return account.log("feedback", user.userId, call.params()).at;
    }

    /** The dictionary entries of a type (bean Dict: id, type, code, content). */
    private Object dictList(String type) {
        JSONArray array = new JSONArray();
        for (Store.Dict d : store.dicts(type, null)) {
            JSONObject o = new JSONObject(true);
            o.put("id", d.id);
            o.put("type", d.type);
            o.put("code", d.code);
            o.put("content", d.content);
            array.add(o);
        }
        return array;
    }

    /** Keeps what was sent, with the user of the token ("gt" header) when there is one. */
    private Object log(Call call, String kind) {
        Store.User user = call.user();
        Map<String, String> fields = new LinkedHashMap<>(call.params());
        if (call.jsonArray() != null) {
            fields.put("items", call.jsonArray().toJSONString());
        }
        account.log(kind, user == null ? 0 : user.userId, fields);
        return "1";
    }

    /** The reports pushed to the user, newest first (PagedData of MyReportBean). */
    private Object reports(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> rows = new ArrayList<>();
        synchronized (account.reports) {
            for (AccountStore.Report r : account.reports) {
                if (r.userId != user.userId) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(r.id));
                o.put("name", r.name);
                o.put("reportName", r.name);
                o.put("reportType", r.type);
                o.put("reportStatus", "2");
                o.put("pdfUrl", "http://" + call.header("Host") + "/h5/report/" + r.id + ".pdf");
                o.put("pdfSize", String.valueOf(reportPdf(String.valueOf(r.id)).length));
                o.put("pushFlag", "1");
                o.put("pushTime", WeatherModel.format(r.created, "yyyy-MM-dd HH:mm:ss"));
                o.put("createTime", WeatherModel.format(r.created, "yyyy-MM-dd"));
                rows.add(0, o);
            }
        }
        return MineApi.paged(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
    }

    /** A report's file: a page of its name, type and push time. */
    private byte[] reportPdf(String id) {
        synchronized (account.reports) {
            for (AccountStore.Report r : account.reports) {
                if (String.valueOf(r.id).equals(id)) {
                    return MonitorReportApi.pdf(List.of(r.name, r.type, WeatherModel.format(r.created, "yyyy-MM-dd HH:mm:ss")));
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "报告不存在");
    }

    /** The web feedback page (opened when the feedback switch is on): the user's feedback so far, newest first. */
    private Object feedbackPage(Call call) {
        List<String> lines = new ArrayList<>();
        lines.add("手机号：" + call.param("mobile", ""));
        for (AccountStore.Log l : account.logs("feedback")) {
            if (String.valueOf(l.userId).equals(call.param("userId"))) {
                lines.add(1, WeatherModel.format(l.at, "yyyy-MM-dd HH:mm") + " " + l.fields.get("type") + "：" + l.fields.get("description"));
            }
        }
        if (lines.size() == 1) {
            lines.add("暂无反馈记录");
        }
        return MineApi.page("意见反馈", lines.toArray(new String[0]));
    }

    /** Reads one part of a multipart/form-data body. */
    static final class Multipart {
        static byte[] part(String contentType, byte[] body, String name) {
            if (contentType == null || !contentType.contains("boundary=")) {
                return null;
            }
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, delimiter, headersStart);
                if (headersEnd < 0 || next < 0) {
                    return null;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                if (headers.contains("name=\"" + name + "\"")) {
                    int from = headersEnd + 4;
                    int to = next - 2; // the CRLF before the delimiter
                    byte[] out = new byte[Math.max(0, to - from)];
                    System.arraycopy(body, from, out, 0, out.length);
                    return out;
                }
                start = next;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
