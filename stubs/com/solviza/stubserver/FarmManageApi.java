/* Stand-in for the app's back-end (its server can't be had): deleting a farm (with an SMS code) and the farm's members (FarmerService, CommService). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A farm is deleted by its owner with the code sent by SMS (business "deleteFarm") to the
 * owner's mobile. The owner and the farm's managers add members by mobile (as managers, type 1,
 * or farm workers, type 2), change their type and remove them; a member leaves a farm by itself.
 * The owner hands the farm to one of its members after confirming with the code sent by SMS
 * (business "changeFarmOwner") to the owner's mobile, and stays on as a manager (the farm stays his
 * default when it was). The member list is that of the user's current (default) farm.
 */
final class FarmManageApi {

    /** How long a confirmed transfer code allows the transfer. */
    private static final long TRANSFER_WINDOW_MS = 10 * 60 * 1000L;

    private final Store store;
    /** When each owner last confirmed a transfer code. */
    private final java.util.Map<Long, Long> transferConfirmed = new java.util.concurrent.ConcurrentHashMap<>();

    FarmManageApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/farm/delFarm", this::deleteFarm);
        server.route("m/farm/farmUser/queryFarmUserByFarmId", this::members);
        server.route("m/farm/farmUser/saveFarmUserList", this::addMembers);
        server.route("m/farm/farmUser/remove", this::removeMember);
        server.route("m/farm/farmUser/updateFarmUser", this::updateMember);
        server.route("m/farm/farmUser/exitFarm", this::exitFarm);
        server.route("m/farm/farmUser/checkChangeFarmOwnerCode", this::checkTransferCode);
        server.route("m/farm/farmUser/changeFarmOwner", this::changeOwner);
    }

    Object deleteFarm(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        String phone = call.param("phone");
        if (phone == null || !phone.equals(user.mobile)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请使用本账号的手机号");
        }
        store.checkSmsCode(phone, call.param("authCode"));
        store.removeFarm(farm.id);
        return null;
    }

    /** The current farm's owner and managers, and its operators (bean.FarmerBean). */
    Object members(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = store.defaultFarm(user.userId);
        if (farm == null) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        JSONArray managers = new JSONArray();
        JSONArray operators = new JSONArray();
        Store.User owner = store.userById(farm.userId);
        managers.add(farmerJson(0, owner, owner.name, true));
        for (Store.FarmUser u : store.farmUsersOf(farm.id)) {
            (u.type == 1 ? managers : operators).add(farmerJson(u.id, store.userById(u.userId), u.name, false));
        }
        JSONObject o = new JSONObject(true);
        o.put("showEdit", canManage(user, farm) ? "yes" : "no");
        o.put("farmManager", managers);
        o.put("farmOperator", operators);
        return o;
    }

    /** Adds the invited contacts (bean.UserInvite); none is added when one of them can't be. */
    Object addMembers(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        if (farm == null || !canManage(user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        int type = call.intParam("farmerType", 1);
        if (type != 1 && type != 2) {
            throw new ApiError(ApiError.BAD_REQUEST, "成员类型错误");
        }
        JSONArray invites = call.param("inviteUserVoList") == null ? null : JSONArray.parseArray(call.param("inviteUserVoList"));
        if (invites == null || invites.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择要添加的人员");
        }
        for (int i = 0; i < invites.size(); i++) {
            String mobile = invites.getJSONObject(i).getString("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new ApiError(ApiError.BAD_REQUEST, "手机号格式错误");
            }
            Store.User existing = store.userByMobile(mobile);
            if (existing != null && (existing.userId == farm.userId || member(farm, existing.userId) != null)) {
                throw new ApiError(ApiError.BAD_REQUEST, mobile + " 已是农场成员");
            }
        }
        for (int i = 0; i < invites.size(); i++) {
            JSONObject c = invites.getJSONObject(i);
            Store.User invited = store.userByMobile(c.getString("mobile"));
            if (invited == null) {
                invited = store.userForLogin(c.getString("mobile"));
            }
            String name = c.getString("name");
            store.addFarmUser(farm.id, invited.userId, type, name == null || name.trim().isEmpty() ? invited.name : name.trim());
        }
        return null;
    }

    Object removeMember(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        if (farm == null || !canManage(user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        Store.FarmUser member = null;
        try {
            member = store.farmUser(Long.parseLong(call.param("farmerId", "")));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (member == null || member.farmId != farm.id) {
            throw new ApiError(ApiError.NOT_FOUND, "成员不存在");
        }
        return store.removeFarmUser(member.id);
    }

    /** Makes a member a manager (1) or a farm worker (2). */
    Object updateMember(Call call) {
        Store.User user = call.requireUser();
        Store.FarmUser member = null;
        try {
            member = store.farmUser(Long.parseLong(call.param("farmerId", "")));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        Store.Farm farm = member == null ? null : store.farm(member.farmId);
        if (farm == null || !canManage(user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "成员不存在");
        }
        int type = call.intParam("farmerType", -1);
        if (type != 1 && type != 2) {
            throw new ApiError(ApiError.BAD_REQUEST, "成员类型错误");
        }
        member.type = type;
        return null;
    }

    /** The user leaves a farm it is a member of (the owner can't). */
    Object exitFarm(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        Store.FarmUser m = farm == null ? null : member(farm, user.userId);
        if (farm != null && farm.userId == user.userId) {
            throw new ApiError(ApiError.BAD_REQUEST, "农场主不能退出农场，请先转让农场");
        }
        if (m == null) {
            throw new ApiError(ApiError.NOT_FOUND, "您不是该农场的成员");
        }
        return store.removeFarmUser(m.id);
    }

    /** Checks the code sent to the user's own mobile for a transfer. */
    Object checkTransferCode(Call call) {
        Store.User user = call.requireUser();
        store.checkSmsCode(user.mobile, call.param("verifyCode"));
        transferConfirmed.put(user.userId, store.now());
        return true;
    }

    /** Gives the farm to the member of this mobile; the old owner becomes a manager. */
    Object changeOwner(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        Long confirmed = transferConfirmed.get(user.userId);
        if (confirmed == null || store.now() - confirmed > TRANSFER_WINDOW_MS) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先验证手机验证码");
        }
        Store.User next = store.userByMobile(call.param("mobile"));
        Store.FarmUser m = next == null ? null : member(farm, next.userId);
        if (m == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能转让给农场成员");
        }
        transferConfirmed.remove(user.userId);
        store.removeFarmUser(m.id);
        boolean wasDefault = farm.isDefault;
        farm.isDefault = m.isDefault || store.farmsOf(next.userId).isEmpty();
        farm.userId = next.userId;
        store.addFarmUser(farm.id, user.userId, 1, user.name).isDefault = wasDefault;
        return null;
    }

    private Store.Farm farm(String id) {
        try {
            return id == null ? null : store.farm(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Store.FarmUser member(Store.Farm farm, long userId) {
        for (Store.FarmUser u : store.farmUsersOf(farm.id)) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    /** The owner and the farm's managers manage its members. */
    private boolean canManage(Store.User user, Store.Farm farm) {
        Store.FarmUser m = member(farm, user.userId);
        return farm.userId == user.userId || (m != null && m.type == 1);
    }

    /** A member as the app reads it (bean.Farmer); the owner has farmOwner "1". */
    private static JSONObject farmerJson(long farmerId, Store.User user, String name, boolean owner) {
        JSONObject o = new JSONObject(true);
        o.put("farmerId", farmerId);
        o.put("userId", user.userId);
        o.put("farmerName", name);
        o.put("avatar", user.avatar);
        o.put("mobile", user.mobile);
        o.put("farmOwner", owner ? "1" : "0");
        return o;
    }
}
