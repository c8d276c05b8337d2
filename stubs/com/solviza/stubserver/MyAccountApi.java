/* Stand-in for the app's back-end (its server can't be had): the "my account" jobs (old-mobile check, account cancellation, invite codes). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Checking the old mobile before a change (a code sent to the user's own number), cancelling the
 * account (it is deleted: its mobile is free, its tokens are void), and binding the invite code of
 * an agronomist (once, and never one's own).
 */
final class MyAccountApi {

    private final Store store;

    MyAccountApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/security/sendOldMobile", this::sendOldMobile);
        server.route("m/security/checkOldMobile", this::checkOldMobile);
        server.route("m/security/login/stepLogOut", this::cancelAccount);
        server.route("m/smart/user/querySmartUserByCode", this::agronomistByCode);
        server.route("m/smart/user/addCode", this::bindInviteCode);
    }

    /** Sends a code to the mobile the user has now (only to that one). */
    Object sendOldMobile(Call call) {
        Store.User user = requireOwnMobile(call);
        store.sendSmsCode(user.mobile, "checkOldMobile");
        return "验证码已发送至" + user.mobile.substring(0, 3) + "****" + user.mobile.substring(7);
    }

    Object checkOldMobile(Call call) {
        Store.User user = requireOwnMobile(call);
        store.checkSmsCode(user.mobile, call.anyParam("verifyCode", "code"));
        return user.mobile;
    }

    private Store.User requireOwnMobile(Call call) {
        Store.User user = call.requireUser();
        if (!user.mobile.equals(call.param("mobile"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入当前绑定的手机号");
        }
        return user;
    }

    /** Deletes the caller's account; a reason must be given. */
    Object cancelAccount(Call call) {
        Store.User user = call.requireUser();
        String reason = call.param("message");
        if (reason == null || reason.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择注销原因");
        }
        store.deleteUser(user);
        return null;
    }

    /** The agronomist whose invite code it is (bean.AgronomistInfo). */
    Object agronomistByCode(Call call) {
        Store.User agronomist = store.userByInviteCode(call.param("inviteCode"));
        if (agronomist == null) {
            throw new ApiError(ApiError.NOT_FOUND, "邀请码不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("mobile", agronomist.mobile);
        return o;
    }

    /** Binds the caller to the owner of the code: once, and not to oneself. */
    Object bindInviteCode(Call call) {
        Store.User user = call.requireUser();
        Store.User agronomist = store.userByInviteCode(call.param("inviteCode"));
        if (agronomist == null) {
            throw new ApiError(ApiError.NOT_FOUND, "邀请码不存在");
        }
        if (agronomist.userId == user.userId) {
            throw new ApiError(ApiError.BAD_REQUEST, "不能绑定自己的邀请码");
        }
        if (user.invitedBy != 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "已绑定过邀请码");
        }
        user.invitedBy = agronomist.userId;
        return null;
    }
}
