/* Stand-in for the app's back-end (its server can't be had): accounts, SMS login, tokens and the privacy policy. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Privacy policy (version in force, agreement), SMS codes and login by code (a user is made on
 * the first login), token refresh (the old token is replaced by a new one), user info and logout.
 * The user the app keeps (bean.User) is answered with the token just issued and the policy
 * version in force, which WelcomeActivity compares with the version agreed on the device.
 */
final class AccountApi {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        // Privacy policy (LoginServiceRetrofit).
        server.route("m/security/privacyPolicy/queryVersion", this::policyVersion);
        server.route("m/security/privacyPolicy/saveAgree", this::agree);
        // SMS codes: the login screen's, and SecurityService's (business in the path).
        server.route("m/security/login/sendSmsCode", this::sendLoginCode);
        server.routePrefix("m/security/sendSmsCode", this::sendCodeForBusiness);
        // Login, token, logout.
        server.route("m/security/login/loginByVerifyCode", this::loginByCode);
        server.route("m/security/login/refreshToken", this::refreshToken);
        server.route("m/security/login/loginOut", this::logout);
        server.route("m/common/token/getToken", this::webToken);
        // The user.
        server.route("m/security/getDefaultAppSelect", this::defaultAppSelect);
        server.route("m/security/updateUnReceiveLog", this::unreceivedSms);
        server.route("m/security/updateIndividuateStatus", this::individuation);
        server.route("m/security/updateUserBir", this::birthday);
        server.route("m/security/updateUserGender", this::gender);
        server.route("m/security/grade/userGrade", this::grade);
        server.route("vip/vip", this::vipPage);
        server.route("m/common/user/getUserAvatar", call -> call.requireUser().avatar);
        server.route("m/security/changeMobile", this::changeMobile);
        server.route("m/security/updateUserName", this::updateUserName);
    }

    /** The version of the policy in force. */
    Object policyVersion(Call call) {
        Store.Policy policy = store.currentPolicy();
        if (policy == null) {
            throw new ApiError(ApiError.NOT_FOUND, "没有隐私政策");
        }
        return policy.version;
    }

    /** Records that the mobile (or the device, before login) agreed to the version in force; answers that version. */
    Object agree(Call call) {
        String mobile = call.anyParam("mobile", "phone");
        String imei = call.anyParam("imei", "deviceId");
        Store.User user = call.user();
        if (mobile == null && user != null) {
            mobile = user.mobile;
        }
        if (mobile == null && imei == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少手机号或设备号");
        }
        return store.agree(mobile, imei).version;
    }

    Object sendLoginCode(Call call) {
        return send(call.anyParam("mobile", "phone"), call.param("type", "login"));
    }

    Object sendCodeForBusiness(Call call) {
        String path = call.path();
        String business = path.substring(path.lastIndexOf('/') + 1);
        return send(call.anyParam("mobile", "phone"), business);
    }

    /** Keeps a new code for the mobile; the answer says where it went, never what it is. */
    private Object send(String mobile, String business) {
        requireMobile(mobile);
        store.sendSmsCode(mobile, business);
        return "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Checks the code sent to the mobile; the user is made on the first login; a new token is issued. */
    Object loginByCode(Call call) {
        String mobile = call.anyParam("mobile", "phone");
        requireMobile(mobile);
        store.checkSmsCode(mobile, call.anyParam("code", "verifyCode", "smsCode"));
        Store.User user = store.userForLogin(mobile);
        String registrationId = call.anyParam("registrationId", "regId");
        if (registrationId != null) {
            user.registrationId = registrationId;
        }
        return userJson(user, store.issueToken(user).value);
    }

    /** A token still honoured and belonging to the user is replaced by a new one. */
    Object refreshToken(Call call) {
        String token = call.param("token");
        if (token == null) {
            token = call.token();
        }
        Store.User user = store.userByToken(token);
        String userId = call.param("userId");
        if (user == null || (userId != null && !userId.equals(String.valueOf(user.userId)))) {
            throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        store.revokeToken(token);
        return userJson(user, store.issueToken(user).value);
    }

    /** Ends the session of the request's token; the device stops receiving the user's pushes. */
    Object logout(Call call) {
        Store.User user = call.requireUser();
        store.revokeToken(call.token());
        String registrationId = call.param("registrationId");
        if (registrationId == null || registrationId.equals(user.registrationId)) {
            user.registrationId = null;
        }
        return null;
    }

    /** A token of the user's own for the web pages the app opens (order pages). */
    Object webToken(Call call) {
        return store.issueToken(call.requireUser()).value;
    }

    /** Whether the caller is a user who picked this app (has logged in with it); no token, no. */
    Object defaultAppSelect(Call call) {
        return call.user() != null;
    }

    /** Notes that a mobile reports an SMS code that never arrived; answers nothing. */
    Object unreceivedSms(Call call) {
        String mobile = call.param("mobile");
        requireMobile(mobile);
        store.reportUnreceivedSms(mobile);
        return null;
    }

    /** Switches personalised recommendations on (1) or off (0); answers the state now. */
    Object individuation(Call call) {
        Store.User user = call.requireUser();
        int status = call.intParam("status", -1);
        if (status != 0 && status != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "状态只能是0或1");
        }
        user.individualization = status;
        return String.valueOf(status);
    }

    Object birthday(Call call) {
        Store.User user = call.requireUser();
        String birthday = call.param("birthday");
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "生日格式应为yyyy-MM-dd");
        }
        user.birthday = birthday;
        return true;
    }

    Object gender(Call call) {
        Store.User user = call.requireUser();
        int gender = call.intParam("gender", -1);
        if (gender != 0 && gender != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "性别只能是0(男)或1(女)");
        }
        user.gender = gender;
        return true;
    }

    /**
     * The member's grade (bean.UserGrade): his growth value (money, in fen), until when he is a
     * member, and the highest grade that value reaches with the grades beside it; null for a user
     * who is no member.
     */
    Object grade(Call call) {
        Store.User user = call.requireUser();
        AccountStore.Member member = store.account.members.get(user.userId);
        if (member == null) {
            return null;
        }
        List<AccountStore.Grade> grades = store.account.grades();
        int current = -1;
        for (int i = 0; i < grades.size(); i++) {
            current = grades.get(i).growValue <= member.growValue ? i : current;
        }
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(user.userId));
        o.put("name", user.name);
        o.put("phone", user.mobile);
        o.put("headIcon", user.avatar);
        o.put("money", String.valueOf(member.growValue));
        o.put("endTime", WeatherModel.format(member.until, "yyyy-MM-dd"));
        o.put("gradePre", current > 0 ? gradeJson(grades.get(current - 1)) : null);
        o.put("gradeCurrent", current >= 0 ? gradeJson(grades.get(current)) : null);
        o.put("gradeNext", current + 1 < grades.size() ? gradeJson(grades.get(current + 1)) : null);
        return o;
    }

    /** The member page the VIP card opens: the user's grade, growth value and term, and every grade with what it takes. */
    private Object vipPage(Call call) {
        Store.User user = call.requireUser();
        AccountStore.Member member = store.account.members.get(user.userId);
        List<String> lines = new ArrayList<>();
        lines.add(user.name + " " + user.mobile);
        if (member == null) {
            lines.add("您还不是会员");
        } else {
            lines.add(String.format("成长值：%.2f  有效期至：%s", member.growValue / 100.0, WeatherModel.format(member.until, "yyyy-MM-dd")));
        }
        for (AccountStore.Grade g : store.account.grades()) {
            boolean reached = member != null && g.growValue <= member.growValue;
            lines.add(String.format("%s 成长值%.2f %s", g.name, g.growValue / 100.0,
                    reached ? "已达成" : member == null ? "" : String.format("还差%.2f", (g.growValue - member.growValue) / 100.0)));
        }
        return MineApi.page("会员中心", lines.toArray(new String[0]));
    }

    private static JSONObject gradeJson(AccountStore.Grade grade) {
        JSONObject o = new JSONObject(true);
        o.put("level", grade.level);
        o.put("gradeName", grade.name);
        o.put("growValue", String.valueOf(grade.growValue));
        return o;
    }

    /** Moves the account to a new mobile whose code was sent to it. */
    Object changeMobile(Call call) {
        Store.User user = call.requireUser();
        String mobile = call.param("mobile");
        requireMobile(mobile);
        if (store.userByMobile(mobile) != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "该手机号已注册");
        }
        store.checkSmsCode(mobile, call.anyParam("verifyCode", "code"));
        store.changeMobile(user, mobile);
        // The session ends; "exit" tells the app (ChangeMobileSecondActivity.EXIT) to log in with the new mobile.
        store.revokeToken(call.token());
        return "exit";
    }

    Object updateUserName(Call call) {
        Store.User user = call.requireUser();
        String name = call.anyParam("userName", "name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "名字不能为空");
        }
        user.name = name.trim();
        return null;
    }

    /** The user as the app keeps it (bean.User). */
    JSONObject userJson(Store.User user, String token) {
        Store.User current = store.userById(user.userId);
        JSONObject o = new JSONObject(true);
        o.put("token", token);
        o.put("userId", current.userId);
        o.put("id", current.userId);
        o.put("name", current.name);
        o.put("mobile", Long.parseLong(current.mobile));
        o.put("avatar", current.avatar);
        o.put("headIcon", current.avatar);
        o.put("inviteCode", current.inviteCode);
        o.put("points", "0");
        Store.Policy policy = store.currentPolicy();
        o.put("version", policy == null ? null : policy.version);
        o.put("individualization", current.individualization);
        o.put("receiveMessage", current.receiveMessage);
        o.put("wechatBound", 0);
        o.put("gender", current.gender);
        o.put("genderStr", current.gender == 0 ? "男" : current.gender == 1 ? "女" : null);
        o.put("birthday", current.birthday);
        o.put("isMember", false);
        return o;
    }

    private static void requireMobile(String mobile) {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的手机号");
        }
    }
}
