/* Stand-in for the app's back-end (its server can't be had): what the home page shows (farm, weather, messages, ads, menus, user role) and the dictionary. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home page's data: the user's farms (made with saveFarm), weather computed for the farm or
 * the place sent ({@link WeatherModel}), the messages the user receives, the ads that run on a
 * page, the menus and bottom-bar rights of the user's role (which follows what the user owns) and
 * the dictionary entries the operator keeps.
 */
final class HomeApi {

    /** Bottom-bar rights (MainActivity: A001 home, A002 farm, A003 messages, A004 services, A005 mine). */
    private static final String[] RIGHTS_ALL = {"A001", "A002", "A003", "A005"};
    private static final String RIGHT_SERVICES = "A004";
    /** The position of the full-screen pop-up on a page (AdType homeScreenPop, remoteScreenPop). */
    private static final int SCREEN_POP_POSITION = 1;

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        // Dictionary.
        server.route("m/common/dict/dicts", this::dicts);
        // Farms (FarmServiceRetrofit).
        server.route("m/farm/farm/queryDefaultFarm", this::defaultFarm);
        server.route("m/farm/farm/getFarm", this::farmById);
        server.route("m/farm/farm/getFarmById", this::farmById);
        server.route("m/farm/farm/listMyFarmNew", this::farms);
        server.route("m/farm/farm/listFarm", this::farms);
        server.route("m/farm/farm/queryFarmPage", this::farmPage);
        server.route("m/farm/farm/saveFarm", this::saveFarm);
        server.route("m/farm/farm/switchFarm", call -> switchFarm(call, call.param("farmId")));
        server.route("m/farm/farm/homeChoice", call -> switchFarm(call, call.param("choice")));
        server.route("m/farm/farm/homeFarmList", this::homeFarms);
        server.route("m/farm/farm/queryFarmerAndAdminFarmList", this::managedFarms);
        server.route("m/farm/farm/getFarmShareInfo", this::shareInfo);
        // Where the user is, and what the user uses most.
        server.route("m/common/user/updateUserLocation", this::userLocation);
        server.route("m/common/user/saveUserLastUsed", this::saveUsed);
        server.route("m/common/user/getUserLastUsedQuery", this::mostUsed);
        server.route("m/common/dict/queryDictServiceMobile", this::serviceMobile);
        // Weather (RemoteService).
        server.route("m/weather/realtime", this::realtimeWeather);
        server.route("m/weather/dataList15Days", this::weather15Days);
        server.route("m/weather/alertList", this::alerts);
        server.route("m/weather/precipNowcastingList", this::nowcast);
        server.route("m/weather/accuPrecipitationList", call -> accumulated(call, false));
        server.route("m/weather/accuTemperatureList", call -> accumulated(call, true));
        // Messages (MessageService).
        server.route("m/common/message/listHomeMsg", this::homeMessages);
        server.route("m/common/message/getHomeBroadcast", this::broadcast);
        server.route("m/common/message/getHomeUnreadMessage", this::unreadCount);
        server.route("m/common/message/queryUserUnReadNum", this::unreadCount);
        server.route("m/common/message/getHomeWarningData", this::warnings);
        server.route("m/common/message/queryMessageByPage", this::messagePage);
        server.route("m/common/message/readMessage", this::readMessage);
        server.route("m/common/message/updateReaded", call -> (Object) readOne(call));
        server.route("m/common/message/updateAllReadedByType", this::readType);
        // Ads (CommonService).
        server.route("m/common/ad/getAdList", this::ads);
        server.route("m/common/ad/addClickedNum", this::clickAd);
        server.route("m/common/ad/clickScreenImage", this::clickScreenImage);
        // Role, rights, menus (MessageService / UserRoleService, CommonService, ArgcDictService).
        server.route("m/common/user/getUserRole", this::userRole);
        server.route("m/common/user/getUserType", this::userType);
        server.route("m/common/user/getAuthorityCode", this::authority);
        server.route("m/common/user/queryIsFarmer", call -> store.roleOf(call.requireUser()) == Store.ROLE_NORMAL ? "0" : "1");
        server.route("m/common/menu/getAppMenu", this::menus);
        server.route("m/common/menu/getUserAppMenu", this::menus);
        server.route("m/common/user/getUserCharacteristics", this::characteristics);
        server.route("m/common/dict/isShowMembershipLevel", call -> switchOn("membershipLevelSwitch"));
        server.route("m/common/dict/isShowMembershipEntry", call -> switchOn("membershipEntrySwitch"));
        server.route("m/common/dict/queryDictSwitchStatus", call -> dictOf("dictSwitch", call.param("dictId")));
        server.route("m/common/dict/getRemoteExceptionPowerUpLimit", call -> dictOf("remoteExceptionPowerUpLimit", null));
        server.route("m/common/ip/getIpAddress", this::ipAddress);
        server.route("m/common/dict/iotToken", call -> {
            call.requireUser();
            return store.issueIotToken(); // a token the IoT gateway (IrrigationApi) honours
        });
        // Splash pictures (SplashService).
        server.route("m/common/splash/querySplashNewVersion", this::splashVersion);
        server.route("m/common/splash/getNewSplash", this::splashes);
    }

    // ------------------------------------------------------------------ dictionary

    /** Entries of a type; with a code, the one entry of that code. */
    Object dicts(Call call) {
        String type = call.param("type");
        String code = call.param("code");
        List<Store.Dict> list = store.dicts(type, code);
        if (code != null) {
            return list.isEmpty() ? null : dictJson(list.get(0));
        }
        JSONArray array = new JSONArray();
        for (Store.Dict d : list) {
            array.add(dictJson(d));
        }
        return array;
    }

    /** Whether the operator turned the switch of this dictionary type on (its first entry says "true"). */
    private boolean switchOn(String type) {
        List<Store.Dict> list = store.dicts(type, null);
        return !list.isEmpty() && Boolean.parseBoolean(list.get(0).content);
    }

    /** The first entry of the type (of the code, when one is sent), or null. */
    private JSONObject dictOf(String type, String code) {
        List<Store.Dict> list = store.dicts(type, code);
        return list.isEmpty() ? null : dictJson(list.get(0));
    }

    /** The address the request came from (map.locate.IpData: ip, type "4" or "6"). */
    private Object ipAddress(Call call) {
        java.net.InetAddress address = call.remoteAddress();
        JSONObject o = new JSONObject(true);
        o.put("ip", address.getHostAddress());
        o.put("type", address instanceof java.net.Inet6Address ? "6" : "4");
        return o;
    }

    private static JSONObject dictJson(Store.Dict d) {
        JSONObject o = new JSONObject(true);
        o.put("id", d.id);
        o.put("type", d.type);
        o.put("code", d.code);
        o.put("content", d.content);
        o.put("delFlag", false);
        return o;
    }

    // ------------------------------------------------------------------ farms

    Object defaultFarm(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = store.defaultFarm(user.userId);
        return farm == null ? null : farmJson(farm, user.userId);
    }

    Object farmById(Call call) {
        Store.User user = call.requireUser();
        return farmJson(farmOf(user, call.anyParam("farmId", "id")), user.userId);
    }

    /** The user's farms, one page (bean.PagedData). */
    Object farms(Call call) {
        Store.User user = call.requireUser();
        JSONArray array = new JSONArray();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            array.add(farmJson(farm, user.userId));
        }
        return paged(array, 1, Math.max(array.size(), 1));
    }

    /** The user's farms that he owns or manages, but the one sent (where a land moves from; bean.PagedData of Farm). */
    Object managedFarms(Call call) {
        Store.User user = call.requireUser();
        JSONArray array = new JSONArray();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            Store.FarmUser m = store.membership(farm.id, user.userId);
            if (!String.valueOf(farm.id).equals(call.param("farmId")) && (farm.userId == user.userId || m.type == 1)) {
                array.add(farmJson(farm, user.userId));
            }
        }
        return paged(array, 1, Math.max(array.size(), 1));
    }

    /** The user's current farm as it is shared (bean.FarmShareBean): its owner, place, lands and their area. */
    Object shareInfo(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = store.defaultFarm(user.userId);
        if (farm == null) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        Store.User owner = store.userById(farm.userId);
        List<Store.Land> lands = store.landsOf(farm.id);
        JSONObject o = new JSONObject(true);
        o.put("avatar", owner.avatar);
        o.put("userName", owner.name);
        o.put("farmName", farm.name);
        o.put("farmAddress", farm.address);
        o.put("landCount", lands.size());
        o.put("landArea", FarmInfoApi.landArea(lands));
        o.put("farmLat", farm.lat);
        o.put("farmLng", farm.lng);
        return o;
    }

    /** The page of the user's farms that was asked for (bean.AllFarmBean), each with the detail the home farm panel draws. */
    Object farmPage(Call call) {
        Store.User user = call.requireUser();
        JSONArray array = new JSONArray();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            JSONObject o = farmJson(farm, user.userId);
            o.put("farmCropFieldDetailOutVOList", List.of(FarmInfoApi.farmDetail(store, farm)));
            array.add(o);
        }
        return paged(array, Math.max(1, call.intParam("pageIndex", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    static JSONObject paged(List<?> all, int page, int pageSize) {
        int from = Math.min(all.size(), (page - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(all.subList(from, to))));
        o.put("page", page);
        o.put("pageSize", pageSize);
        o.put("totalCount", all.size());
        o.put("pagesCount", (int) ((all.size() + (long) pageSize - 1) / pageSize));
        return o;
    }

    /**
     * The user's farms for the home farm switcher, each with its weather now (bean.HomeFarmExt).
     * The body the app sends is its current farm (MainViewModel.fetchHomeFarmList), not a filter.
     */
    Object homeFarms(Call call) {
        Store.User user = call.requireUser();
        long now = store.now();
        List<JSONObject> list = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            JSONObject o = farmJson(farm, user.userId);
            JSONObject w = WeatherModel.realtime(farm.lat, farm.lng, now);
            o.put("temperature", w.getString("temperature"));
            o.put("phenomenon", w.getJSONObject("phenomenon").getString("code"));
            list.add(o);
        }
        return paged(list, 1, Math.max(list.size(), 1));
    }

    /** Keeps where the user is now; weather without a place or farm is then the user's place. */
    Object userLocation(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat", "latitude");
        Double lng = call.doubleParam("lng", "lon", "longitude");
        if (lat == null || lng == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        user.lastLat = lat;
        user.lastLng = lng;
        return null;
    }

    /** Counts one use of a function by the user. */
    Object saveUsed(Call call) {
        Store.User user = call.requireUser();
        String code = call.anyParam("functionCode", "code", "id");
        if (code == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少 functionCode");
        }
        user.used.merge(code, 1, Integer::sum);
        return null;
    }

    /** The functions the user used, most used first (bean.CommonlyUsedBean). */
    Object mostUsed(Call call) {
        Store.User user = call.requireUser();
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(user.used.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray array = new JSONArray();
        for (Map.Entry<String, Integer> e : entries) {
            JSONObject o = new JSONObject(true);
            o.put("functionCode", e.getKey());
            o.put("functionNum", e.getValue());
            o.put("showStatus", 1);
            array.add(o);
        }
        return array;
    }

    /** The service phone the operator keeps in the dictionary (type serviceMobile). */
    Object serviceMobile(Call call) {
        List<Store.Dict> list = store.dicts("serviceMobile", null);
        if (list.isEmpty()) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("content", list.get(0).content);
        return o;
    }

    /** Makes the farm (one the user owns or is a member of) his default: the home page's farm. */
    Object switchFarm(Call call, String farmId) {
        Store.User user = call.requireUser();
        store.setDefaultFarm(user.userId, farmOf(user, farmId));
        return null;
    }

    /** Makes a farm (or changes one of the user's, given its id); answers its id. */
    Object saveFarm(Call call) {
        Store.User user = call.requireUser();
        String id = call.param("id");
        Double lat = call.doubleParam("lat", "latitude");
        Double lng = call.doubleParam("lng", "lon", "longitude");
        Store.Farm farm;
        if (id != null) {
            farm = ownFarm(user, id);
        } else {
            if (lat == null || lng == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择农场位置");
            }
            String name = call.param("name");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "请输入农场名称");
            }
            farm = store.addFarm(user.userId, name.trim(), lat, lng, 0);
        }
        if (call.param("name") != null) {
            farm.name = call.param("name").trim();
        }
        if (lat != null && lng != null) {
            farm.lat = lat;
            farm.lng = lng;
        }
        Double area = call.doubleParam("area");
        if (area != null) {
            farm.area = area;
        }
        farm.province = call.param("province", farm.province);
        farm.city = call.param("city", farm.city);
        farm.district = call.param("district", farm.district);
        farm.address = call.param("address", farm.address);
        farm.regionCode = call.anyParam("regionCode", "adCode") != null ? call.anyParam("regionCode", "adCode") : farm.regionCode;
        return String.valueOf(farm.id);
    }

    private Store.Farm ownFarm(Store.User user, String id) {
        Store.Farm farm = null;
        try {
            farm = id == null ? null : store.farm(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    /** A farm the user owns or is a member of. */
    private Store.Farm farmOf(Store.User user, String id) {
        Store.Farm farm = null;
        try {
            farm = id == null ? null : store.farm(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    /** A farm as its owner reads it. */
    JSONObject farmJson(Store.Farm farm) {
        return farmJson(farm, farm.userId);
    }

    /**
     * A farm as the user reads it (argc.common.bean.Farm, bean.AllFarmBean.FarmListBean), with its land plots, their
     * crops, and whether it is his default.
     */
    JSONObject farmJson(Store.Farm farm, long userId) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(farm.id));
        o.put("name", farm.name);
        o.put("lat", farm.lat);
        o.put("lng", farm.lng);
        o.put("province", farm.province);
        o.put("city", farm.city);
        o.put("district", farm.district);
        o.put("address", farm.address);
        o.put("regionCode", farm.regionCode);
        o.put("unifyFarmId", IrrigationApi.unifyFarmId(farm)); // the farm at the IoT gateway
        o.put("area", farm.area);
        List<Store.Land> lands = store.landsOf(farm.id);
        JSONArray fieldIds = new JSONArray();
        for (Store.Land land : lands) {
            fieldIds.add(String.valueOf(land.id));
        }
        o.put("count", String.valueOf(lands.size()));
        o.put("fieldIdList", fieldIds);
        o.put("landCropList", FarmInfoApi.landCrops(store, lands));
        o.put("isDefault", store.isDefault(userId, farm) ? "1" : "0");
        // "1": high-precision remote sensing serves the farm (its owner bought it)
        o.put("highPrecisionRemoteSensingStatus", store.account.highPrecisionUsers.contains(farm.userId) ? "1" : "0");
        o.put("isDel", 0);
        o.put("sample", 0);
        o.put("created", WeatherModel.format(farm.created, "yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    // ------------------------------------------------------------------ weather

    /** Weather now at the place sent, else at the user's default farm. */
    Object realtimeWeather(Call call) {
        double[] place = place(call);
        return WeatherModel.realtime(place[0], place[1], store.now());
    }

    /** Today and the 14 days after it. */
    Object weather15Days(Call call) {
        double[] place = place(call);
        long now = store.now();
        long dayStart = now - Math.floorMod(now + 8 * 3_600_000L, 86_400_000L);
        JSONArray days = new JSONArray();
        for (int i = 0; i < 15; i++) {
            days.add(WeatherModel.day(place[0], place[1], dayStart + i * 86_400_000L));
        }
        return days;
    }

    private double[] place(Call call) {
        Double lat = call.doubleParam("lat", "latitude");
        Double lng = call.doubleParam("lon", "lng", "longitude");
        if (lat != null && lng != null) {
            return new double[]{lat, lng};
        }
        Store.User user = call.user();
        Store.Farm farm = user == null ? null : store.defaultFarm(user.userId);
        if (farm != null) {
            return new double[]{farm.lat, farm.lng};
        }
        if (user != null && user.lastLat != null) {
            return new double[]{user.lastLat, user.lastLng};
        }
        throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
    }

    /**
     * Warnings for a district (bean.WeatherAlert): the next three days' weather at the farms kept
     * in it, checked against rain, frost and heat thresholds; a warning's code is its district, type and level.
     */
    Object alerts(Call call) {
        return alerts(call.param("districtCode"));
    }

    JSONArray alerts(String district) {
        JSONArray array = new JSONArray();
        if (district == null) {
            return array;
        }
        Store.Farm farm = store.anyFarmIn(district);
        if (farm == null) {
            return array;
        }
        long now = store.now();
        double maxRain = 0;
        double maxSnow = 0;
        double minTemp = Double.MAX_VALUE;
        double maxTemp = -Double.MAX_VALUE;
        for (int h = 0; h < 72; h++) {
            long t = now + h * 3_600_000L;
            double temp = WeatherModel.temperature(farm.lat, farm.lng, t);
            double fall = WeatherModel.precipitation(farm.lat, farm.lng, t);
            if (temp < 0) {
                maxSnow = Math.max(maxSnow, fall);
            } else {
                maxRain = Math.max(maxRain, fall);
            }
            minTemp = Math.min(minTemp, temp);
            maxTemp = Math.max(maxTemp, temp);
        }
        if (maxRain >= 4) {
            array.add(alert(district, now, "rainstorm", "暴雨", maxRain >= 7 ? "yellow" : "blue",
                    "未来三天可能出现强降雨，最大小时雨量" + round(maxRain) + "毫米，请注意农田排涝。"));
        }
        if (maxSnow >= 3) {
            array.add(alert(district, now, "snowstorm", "暴雪", maxSnow >= 6 ? "yellow" : "blue",
                    "未来三天可能出现强降雪，最大小时降水" + round(maxSnow) + "毫米，请注意大棚加固与防寒。"));
        }
        if (minTemp <= 0) {
            array.add(alert(district, now, "frost", "霜冻", minTemp <= -3 ? "yellow" : "blue",
                    "未来三天最低气温" + round(minTemp) + "℃，请注意作物防冻。"));
        }
        if (maxTemp >= 35) {
            array.add(alert(district, now, "high_temperature", "高温", maxTemp >= 37 ? "orange" : "yellow",
                    "未来三天最高气温" + round(maxTemp) + "℃，请注意防暑抗旱。"));
        }
        return array;
    }

    private static JSONObject alert(String district, long now, String type, String typeName, String level, String description) {
        String levelName = "blue".equals(level) ? "蓝色" : "yellow".equals(level) ? "黄色" : "orange".equals(level) ? "橙色" : "红色";
        JSONObject o = new JSONObject(true);
        o.put("district", district);
        o.put("time", WeatherModel.format(now, "yyyy-MM-dd HH:mm:ss"));
        o.put("type", type);
        o.put("typeName", typeName);
        o.put("level", level);
        o.put("status", "Alert");
        o.put("title", typeName + levelName + "预警");
        o.put("description", description);
        o.put("code", district + "_" + type + "_" + level);
        return o;
    }

    /** Rain in the next two hours, minute by minute (argc.weather.bean.PrecipNowCastingModel). */
    Object nowcast(Call call) {
        double[] place = place(call);
        long now = store.now();
        JSONArray list = new JSONArray();
        int firstRain = -1;
        for (int m = 0; m < 120; m++) {
            double p = WeatherModel.precipitation(place[0], place[1], now + m * 60_000L);
            JSONObject point = new JSONObject(true);
            point.put("time", WeatherModel.format(now + m * 60_000L, "HH:mm"));
            point.put("precipitation", p);
            list.add(point);
            if (p > 0 && firstRain < 0) {
                firstRain = m;
            }
        }
        JSONObject o = new JSONObject(true);
        JSONObject mark = new JSONObject(true);
        mark.put("code", firstRain < 0 ? "no_rain" : "rain");
        mark.put("name", firstRain < 0 ? "无降水" : "有降水");
        o.put("mark", mark);
        o.put("precipNowcastingList", list);
        o.put("text", firstRain < 0 ? "未来两小时不会下雨" : firstRain == 0 ? "正在下雨" : firstRain + "分钟后开始下雨");
        return o;
    }

    /**
     * Day by day from startTime to endTime (bean.TempRainInfo), newest first: the rain in mm, or the
     * temperature above biologicalZero (degree-days), accumulated from startTime up to the day; the
     * first entry is the range's total, which is what the app reads.
     */
    Object accumulated(Call call, boolean temperature) {
        double[] place = place(call);
        long start = parseDay(call.param("startTime"));
        long end = parseDay(call.param("endTime"));
        if (start < 0 || end < start) {
            throw new ApiError(ApiError.BAD_REQUEST, "时间范围不对");
        }
        double base = call.doubleParam("biologicalZero") == null ? 10 : call.doubleParam("biologicalZero");
        JSONArray array = new JSONArray();
        double value = 0;
        for (long day = start; day <= end && array.size() < 400; day += 86_400_000L) {
            for (int h = 0; h < 24; h++) {
                long t = day + h * 3_600_000L;
                value += temperature
                        ? Math.max(0, WeatherModel.temperature(place[0], place[1], t) - base) / 24
                        : WeatherModel.precipitation(place[0], place[1], t);
            }
            JSONObject o = new JSONObject(true);
            o.put("date", WeatherModel.format(day, "yyyy-MM-dd"));
            o.put("value", round(value));
            array.add(0, o);
        }
        return array;
    }

    private static long parseDay(String day) {
        if (day == null) {
            return -1;
        }
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(day.length() > 10 ? day.substring(0, 10) : day).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ------------------------------------------------------------------ messages

    /** The user's messages for the region, as the home list shows them (bean.HomeMsg). */
    Object homeMessages(Call call) {
        Store.User user = call.requireUser();
        String region = call.anyParam("regionCode", "adCode");
        JSONArray array = new JSONArray();
        for (Store.Message m : store.messagesFor(user.userId, null, region)) {
            JSONObject o = new JSONObject(true);
            o.put("messageCenterId", String.valueOf(m.id));
            o.put("messageTitle", m.title);
            o.put("messageType", m.type);
            o.put("messageTime", m.created);
            JSONObject data = new JSONObject(true);
            data.put("content", m.content);
            data.put("read", m.isReadBy(user.userId));
            o.put("messageData", data);
            array.add(o);
        }
        return array;
    }

    /**
     * The spoken home broadcast: today's weather at the farm (or place) and how many unread
     * messages wait.
     */
    Object broadcast(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = null;
        String farmId = call.param("farmId");
        if (farmId != null) {
            try {
                farm = store.farm(Long.parseLong(farmId));
            } catch (NumberFormatException ignored) {
                // a farm not kept here
            }
            if (farm != null && farm.userId != user.userId) {
                farm = null;
            }
        }
        double[] place = farm != null ? new double[]{farm.lat, farm.lng} : place(call);
        long now = store.now();
        JSONObject w = WeatherModel.realtime(place[0], place[1], now);
        StringBuilder text = new StringBuilder();
        text.append(WeatherModel.format(now, "M月d日")).append("，");
        if (farm != null) {
            text.append(farm.name).append("，");
        }
        text.append(w.getJSONObject("phenomenon").getString("name"))
                .append("，气温").append(w.getString("minTemperature")).append("到").append(w.getString("maxTemperature")).append("度，")
                .append(w.getJSONObject("windDirection").getString("name")).append(w.getJSONObject("windScale").getString("name"));
        int unread = unread(user, call.anyParam("regionCode", "adCode"));
        if (unread > 0) {
            text.append("。您有").append(unread).append("条未读消息");
        }
        return text.append("。").toString();
    }

    Object unreadCount(Call call) {
        Store.User user = call.requireUser();
        return unread(user, call.anyParam("regionCode", "adCode"));
    }

    private int unread(Store.User user, String region) {
        int count = 0;
        for (Store.Message m : store.messagesFor(user.userId, null, region)) {
            if (!m.isReadBy(user.userId)) {
                count++;
            }
        }
        return count;
    }

    /** Marks one message (or, without an id, all of the user's) read; answers how many remain unread. */
    Object readMessage(Call call) {
        Store.User user = call.requireUser();
        String id = call.anyParam("messageId", "id");
        for (Store.Message m : store.messagesFor(user.userId, null, null)) {
            if (id == null || id.equals(String.valueOf(m.id))) {
                store.markRead(m, user.userId);
            }
        }
        return unread(user, null);
    }

    /** The home warning card (bean.WarningData): weather warnings of the farm's next three days. */
    Object warnings(Call call) {
        call.requireUser();
        double[] place = place(call);
        long now = store.now();
        List<String> found = new ArrayList<>();
        double maxRain = 0;
        double minTemp = Double.MAX_VALUE;
        for (int h = 0; h < 72; h++) {
            maxRain = Math.max(maxRain, WeatherModel.precipitation(place[0], place[1], now + h * 3_600_000L));
            minTemp = Math.min(minTemp, WeatherModel.temperature(place[0], place[1], now + h * 3_600_000L));
        }
        if (maxRain >= 4) {
            found.add(minTemp < 0 ? "强降水" : "强降雨");
        }
        if (minTemp <= 0) {
            found.add("霜冻");
        }
        JSONObject o = new JSONObject(true);
        o.put("meteorology", found.isEmpty() ? "无" : String.join("、", found));
        o.put("pestDisaster", "无");
        o.put("disaster", found.isEmpty() ? "无" : "有");
        return o;
    }

    /** The user's messages of the given types, a page of 10 (bean.MessageList). */
    Object messagePage(Call call) {
        Store.User user = call.requireUser();
        String types = call.anyParam("types", "type");
        List<JSONObject> all = new ArrayList<>();
        for (Store.Message m : store.messagesFor(user.userId, null, null)) {
            if (types != null && !List.of(types.split(",")).contains(m.type)) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(m.id));
            o.put("userId", user.userId);
            o.put("receiveTime", WeatherModel.format(m.created, "yyyy-MM-dd HH:mm:ss"));
            o.put("type", m.type);
            o.put("title", m.title);
            o.put("content", m.content);
            o.put("read", m.isReadBy(user.userId));
            o.put("del", false);
            JSONArray extras = new JSONArray();
            m.extras.forEach((key, value) -> extras.add(new JSONObject(true).fluentPut("key", key).fluentPut("value", value)));
            o.put("extraList", extras);
            all.add(o);
        }
        return paged(all, Math.max(1, call.intParam("page", 1)), 10);
    }

    private boolean readOne(Call call) {
        Store.User user = call.requireUser();
        String id = call.anyParam("messageId", "id");
        for (Store.Message m : store.messagesFor(user.userId, null, null)) {
            if (String.valueOf(m.id).equals(id)) {
                store.markRead(m, user.userId);
                return true;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "消息不存在");
    }

    Object readType(Call call) {
        Store.User user = call.requireUser();
        for (Store.Message m : store.messagesFor(user.userId, call.param("type"), null)) {
            store.markRead(m, user.userId);
        }
        return true;
    }

    // ------------------------------------------------------------------ ads

    /** The ads running on the page and position asked for, in the city asked for (bean.AdParentData). */
    Object ads(Call call) {
        Store.User user = call.user();
        Integer page = intOrNull(call.param("page"));
        Integer position = intOrNull(call.param("position"));
        List<Store.Ad> list = store.adsFor(page, position, call.anyParam("cityCode", "regionCode"));
        JSONArray array = new JSONArray();
        boolean allClicked = !list.isEmpty();
        for (Store.Ad ad : list) {
            JSONObject o = new JSONObject(true);
            o.put("id", ad.id);
            o.put("isValid", 1);
            // What the app opens (ScreenPopImpl.onJump): a code such as "98" names one of its own pages (2), else a web page (0).
            o.put("jumpType", ad.jumpHref != null && ad.jumpHref.matches("\\d+") ? 2 : 0);
            o.put("page", ad.page);
            o.put("position", ad.position);
            o.put("name", ad.title);
            o.put("title", ad.title);
            o.put("content", ad.content);
            o.put("jumpHref", ad.jumpHref);
            // Relative: the app puts its OSS path in front (GlideUtil.matchUrl).
            o.put("photoPath", "ad/" + ad.id + ".png");
            o.put("startTime", WeatherModel.format(ad.start, "yyyy-MM-dd HH:mm:ss"));
            o.put("endTime", WeatherModel.format(ad.end, "yyyy-MM-dd HH:mm:ss"));
            array.add(o);
            allClicked &= user != null && ad.clickedBy(user.userId);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", array);
        result.put("clicked", allClicked);
        result.put("clickedNew", allClicked);
        return result;
    }

    /** Counts a click on an ad. */
    Object clickAd(Call call) {
        Store.User user = call.user();
        String id = call.anyParam("id", "adId", "advertId");
        Store.Ad ad = null;
        try {
            ad = id == null ? null : store.ad(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (ad == null) {
            throw new ApiError(ApiError.NOT_FOUND, "广告不存在");
        }
        store.click(ad, user == null ? 0 : user.userId);
        return true;
    }

    /** The user opened the screen pop-up (of the page given as type, else of every page): its ads count as clicked. */
    Object clickScreenImage(Call call) {
        Store.User user = call.user();
        Integer page = intOrNull(call.param("type"));
        for (Store.Ad ad : store.adsFor(page, SCREEN_POP_POSITION, null)) {
            store.click(ad, user == null ? 0 : user.userId);
        }
        return null;
    }

    // ------------------------------------------------------------------ role, rights, menus

    /** The user's role (1 business, 2 farmer, 3 ordinary), from what the user owns. */
    Object userRole(Call call) {
        Store.User caller = call.requireUser();
        String id = call.anyParam("id", "userId");
        Store.User user = caller;
        if (id != null) {
            try {
                user = store.userById(Long.parseLong(id));
            } catch (NumberFormatException e) {
                user = null;
            }
            if (user == null) {
                throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
            }
        }
        int role = store.roleOf(user);
        JSONObject o = new JSONObject(true);
        o.put("userId", user.userId);
        o.put("code", role);
        o.put("name", role == Store.ROLE_BUSINESS ? "经营主体" : role == Store.ROLE_FARMER ? "农户" : "普通用户");
        o.put("evvilorFarmer", 0);
        return o;
    }

    /** What the user is (bean.UserCharacteristics): a farmer once the user has a farm; never a member here. */
    Object characteristics(Call call) {
        Store.User caller = call.requireUser();
        String id = call.param("userId");
        Store.User user = id == null || id.equals(String.valueOf(caller.userId)) ? caller : null;
        if (user == null) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        }
        int role = store.roleOf(user);
        JSONObject o = new JSONObject(true);
        o.put("farmerFlag", role == Store.ROLE_NORMAL ? "0" : "1");
        o.put("memberFlag", "0");
        o.put("znId", String.valueOf(user.userId));
        o.put("tradeFarmerFlag", role == Store.ROLE_BUSINESS ? "1" : "0");
        o.put("orgCodeList", new JSONArray());
        return o;
    }

    /** The user's type, which the app then asks the rights of. */
    Object userType(Call call) {
        return String.valueOf(store.roleOf(call.requireUser()));
    }

    /** The bottom-bar rights of a user type and the rights granted to the user, as a JSON array text. */
    Object authority(Call call) {
        Store.User user = call.requireUser();
        int role = intOrNull(call.anyParam("functionCode", "userType", "type")) == null
                ? Store.ROLE_NORMAL : intOrNull(call.anyParam("functionCode", "userType", "type"));
        List<String> rights = new ArrayList<>(List.of(RIGHTS_ALL));
        if (role == Store.ROLE_FARMER || role == Store.ROLE_BUSINESS) {
            rights.add(3, RIGHT_SERVICES);
        }
        // The rights the operator granted the user (store.account.grant).
        rights.addAll(store.account.rightsOf(user.userId));
        return JSON.toJSONString(rights);
    }

    /** The menus, each with whether the user's role sees it (bean.SecondaryPageBeanCompat). */
    Object menus(Call call) {
        Store.User user = call.requireUser();
        JSONArray array = new JSONArray();
        for (Map.Entry<Store.Menu, Boolean> e : store.menusFor(store.roleOf(user)).entrySet()) {
            Store.Menu m = e.getKey();
            JSONObject o = new JSONObject(true);
            o.put("id", m.menuId);
            o.put("title", m.name);
            o.put("url", m.url);
            o.put("icon", m.icon);
            o.put("showStatus", e.getValue() ? 1 : 0);
            array.add(o);
        }
        return array;
    }

    // ------------------------------------------------------------------ splash

    Object splashVersion(Call call) {
        JSONObject o = new JSONObject(true);
        o.put("newVersionCode", store.splashVersion());
        return o;
    }

    /** The splash pictures of the version in force for the type asked (bean.SplashInfoBean). */
    Object splashes(Call call) {
        String type = call.param("type");
        JSONArray array = new JSONArray();
        for (Store.Splash splash : store.splashes()) {
            if (type != null && !type.equals(splash.type)) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", splash.id);
            o.put("type", splash.type);
            // The app fetches it from its OSS path + "aliyun/pull/" + this (SplashTaskHandler).
            o.put("imageUrl", "splash/" + splash.id + ".png");
            o.put("versionCode", store.splashVersion());
            o.put("beginRatio", 0);
            o.put("endRatio", 100);
            o.put("delFlag", "0");
            o.put("startId", splash.id);
            array.add(o);
        }
        return array;
    }

    private static Integer intOrNull(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
