/* Stand-in for the app's back-end (its server can't be had): what it keeps, in memory. */
package com.solviza.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Accounts (users, SMS codes, tokens), the privacy policy and who agreed to which version, and
 * what the operator publishes (dictionary entries, ads, menus) and what users own (farms) or
 * receive (messages). All of it lives as long as the server.
 */
public final class Store {

    /** How long a code sent by SMS can be used. */
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;
    /** Wrong tries after which a code is spent. */
    public static final int SMS_CODE_MAX_TRIES = 5;
    /** How long a token is honoured. */
    public static final long TOKEN_TTL_MS = 30L * 24 * 60 * 60 * 1000;

    /** Role codes the app knows (UserRoleManager): 1 business, 2 farmer, 3 ordinary user. */
    public static final int ROLE_BUSINESS = 1;
    public static final int ROLE_FARMER = 2;
    public static final int ROLE_NORMAL = 3;

    public static final class User {
        public final long userId;
        public volatile String mobile;
        public final long created;
        public volatile String name;
        public volatile String avatar;
        public volatile String inviteCode;
        public volatile int gender;
        public volatile String birthday;
        public volatile int individualization = 1;
        public volatile int receiveMessage = 1;
        public volatile String registrationId;
        public volatile long lastLogin;
        /** Where the user last was (updateUserLocation), or null. */
        public volatile Double lastLat;
        public volatile Double lastLng;
        /** How often the user used each function (saveUserLastUsed). */
        public final Map<String, Integer> used = new ConcurrentHashMap<>();
        /** Set by the operator for business accounts; otherwise the role follows what the user owns. */
        public volatile boolean business;
        /** The agronomist whose invite code the user bound (addCode), or 0. */
        public volatile long invitedBy;
        /** The base map the user last chose on the farm map (saveAtlas: tianmap, arcgis or zkxt), or null. */
        public volatile String atlas;

        User(long userId, String mobile, long created) {
            this.userId = userId;
            this.mobile = mobile;
            this.created = created;
        }
    }

    public static final class SmsCode {
        public final String mobile;
        public final String business;
        public final String code;
        public final long sentAt;
        int tries;

        SmsCode(String mobile, String business, String code, long sentAt) {
            this.mobile = mobile;
            this.business = business;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    public static final class Token {
        public final String value;
        public final long userId;
        public final long expiresAt;

        Token(String value, long userId, long expiresAt) {
            this.value = value;
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Policy {
        public final String version;
        public final String title;
        public final String content;
        public final long published;

        Policy(String version, String title, String content, long published) {
            this.version = version;
            this.title = title;
            this.content = content;
            this.published = published;
        }
    }

    public static final class Agreement {
        public final String mobile;
        public final String imei;
        public final String version;
        public final long at;

        Agreement(String mobile, String imei, String version, long at) {
            this.mobile = mobile;
            this.imei = imei;
            this.version = version;
            this.at = at;
        }
    }

    public static final class Dict {
        public final long id;
        public final String type;
        public final String code;
        public final String content;
        /** A note the entry carries (e.g. a patrol type's marker icon path). */
        public volatile String remarks;

        Dict(long id, String type, String code, String content) {
            this.id = id;
            this.type = type;
            this.code = code;
            this.content = content;
        }
    }

    public static final class Farm {
        public final long id;
        /** The owner; a transfer (changeFarmOwner) gives the farm to one of its members. */
        public volatile long userId;
        public final long created;
        public volatile String name;
        public volatile double lat;
        public volatile double lng;
        public volatile String province;
        public volatile String city;
        public volatile String district;
        public volatile String address;
        public volatile String regionCode;
        /** Area in mu (the unit the app shows). */
        public volatile double area;
        /** Whether it is its owner's default farm (a member's default is his FarmUser's). */
        public volatile boolean isDefault;

        Farm(long id, long userId, long created) {
            this.id = id;
            this.userId = userId;
            this.created = created;
        }
    }

    public static final class Message {
        public final long id;
        /** The addressee, or 0 for every user. */
        public final long userId;
        public final String type;
        public final String title;
        public final String content;
        public final long created;
        /** Region (adcode prefix) the message is meant for, or null for everywhere. */
        public final String regionCode;
        final Set<Long> readBy = ConcurrentHashMap.newKeySet();
        /** What the message is about, by key (articleId, showId, farmId and remoteDate, serviceId, recordId ...). */
        public final Map<String, String> extras = new LinkedHashMap<>();

        Message(long id, long userId, String type, String title, String content, long created, String regionCode) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.content = content;
            this.created = created;
            this.regionCode = regionCode;
        }

        public boolean isReadBy(long user) {
            return readBy.contains(user);
        }
    }

    public static final class Ad {
        public final long id;
        /** Where the app shows it: the page and the position on it (the app's AdType). */
        public final int page;
        public final int position;
        public final String title;
        public final String content;
        public final String jumpHref;
        /** Region (adcode prefix) it is shown in, or null for everywhere. */
        public final String regionCode;
        public final long start;
        public final long end;
        final AtomicLong clicks = new AtomicLong();
        final Set<Long> clickedBy = ConcurrentHashMap.newKeySet();

        Ad(long id, int page, int position, String title, String content, String jumpHref, String regionCode, long start, long end) {
            this.id = id;
            this.page = page;
            this.position = position;
            this.title = title;
            this.content = content;
            this.jumpHref = jumpHref;
            this.regionCode = regionCode;
            this.start = start;
            this.end = end;
        }

        public long clicks() {
            return clicks.get();
        }

        public boolean clickedBy(long userId) {
            return clickedBy.contains(userId);
        }
    }

    public static final class Menu {
        public final String menuId;
        public final String name;
        public final String url;
        public final String icon;
        /** The roles it is shown to. */
        public final Set<Integer> roles;
        public final int order;

        Menu(String menuId, String name, String url, String icon, Set<Integer> roles, int order) {
            this.menuId = menuId;
            this.name = name;
            this.url = url;
            this.icon = icon;
            this.roles = roles;
            this.order = order;
        }
    }

    public static final class Splash {
        public final long id;
        /** The kind of screen it is for (the type the app asks for). */
        public final String type;
        public final String title;

        Splash(long id, String type, String title) {
            this.id = id;
            this.type = type;
            this.title = title;
        }
    }

    private final List<Splash> splashes = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong splashVersion = new AtomicLong();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<Long, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    private final List<SmsCode> smsSent = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final List<Policy> policies = Collections.synchronizedList(new ArrayList<>());
    private final List<Agreement> agreements = Collections.synchronizedList(new ArrayList<>());
    private final List<Dict> dicts = Collections.synchronizedList(new ArrayList<>());
    private final Map<Long, Farm> farms = new ConcurrentHashMap<>();
    private final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    private final List<Ad> ads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Menu> menus = new ConcurrentHashMap<>();
    private final Map<Long, ProcessLog> processLogs = new ConcurrentHashMap<>();
    private volatile long clock = -1;

    public long now() {
        return clock >= 0 ? clock : System.currentTimeMillis();
    }

    /** Fixes the server's clock (tests); a negative value returns it to the system's. */
    public void setClock(long millis) {
        clock = millis;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    // ------------------------------------------------------------------ accounts

    /** Keeps a new code for the mobile (replacing an earlier one) and returns it: what the SMS says. */
    public SmsCode sendSmsCode(String mobile, String business) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        SmsCode sms = new SmsCode(mobile, business, code, now());
        smsCodes.put(mobile, sms);
        smsSent.add(sms);
        return sms;
    }

    /** The last SMS sent to the mobile (the phone's inbox), or null. */
    public SmsCode lastSms(String mobile) {
        synchronized (smsSent) {
            for (int i = smsSent.size() - 1; i >= 0; i--) {
                if (smsSent.get(i).mobile.equals(mobile)) {
                    return smsSent.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Checks and spends the code sent to the mobile. Throws with the reason when it doesn't
     * match, has expired or was never sent.
     */
    public void checkSmsCode(String mobile, String code) {
        SmsCode sms = smsCodes.get(mobile);
        if (sms == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先获取验证码");
        }
        if (now() - sms.sentAt > SMS_CODE_TTL_MS) {
            smsCodes.remove(mobile, sms);
            throw new ApiError(ApiError.BAD_REQUEST, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code == null ? null : code.trim())) {
            if (++sms.tries >= SMS_CODE_MAX_TRIES) {
                smsCodes.remove(mobile, sms);
            }
            throw new ApiError(ApiError.BAD_REQUEST, "验证码错误");
        }
        smsCodes.remove(mobile, sms);
    }

    private final Map<String, List<Long>> unreceivedSms = new ConcurrentHashMap<>();

    /** Keeps when a mobile reported a code that never arrived. */
    public void reportUnreceivedSms(String mobile) {
        unreceivedSms.computeIfAbsent(mobile, m -> Collections.synchronizedList(new ArrayList<>())).add(now());
    }

    public List<Long> unreceivedSmsReports(String mobile) {
        List<Long> list = unreceivedSms.get(mobile);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public User userByMobile(String mobile) {
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    public User userById(long userId) {
        return usersById.get(userId);
    }

    /** Moves the account to another mobile. */
    public synchronized void changeMobile(User user, String mobile) {
        if (usersByMobile.putIfAbsent(mobile, user) != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "该手机号已注册");
        }
        usersByMobile.remove(user.mobile, user);
        user.mobile = mobile;
    }

    /** The user whose invite code this is (case ignored), or null. */
    public User userByInviteCode(String code) {
        for (User u : usersById.values()) {
            if (code != null && code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    /** Deletes the account: its mobile is free again and none of its tokens is honoured. */
    public synchronized void deleteUser(User user) {
        usersByMobile.remove(user.mobile, user);
        usersById.remove(user.userId, user);
        tokens.values().removeIf(t -> t.userId == user.userId);
    }

    /** The user of this mobile; made on the first login, with a welcome message. */
    public User userForLogin(String mobile) {
        User user = usersByMobile.computeIfAbsent(mobile, m -> {
            User created = new User(nextId(), m, now());
            created.name = "用户" + m.substring(Math.max(0, m.length() - 4));
            created.inviteCode = String.format("%6s", Long.toString(created.userId, 36).toUpperCase()).replace(' ', '0');
            usersById.put(created.userId, created);
            return created;
        });
        if (user.lastLogin == 0) {
            addMessage(user.userId, "system", "欢迎使用", user.name + "，欢迎使用！您的账号已于 "
                    + WeatherModel.format(user.created, "yyyy-MM-dd HH:mm")
                    + " 创建。", null);
        }
        user.lastLogin = now();
        return user;
    }

    public Token issueToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        Token token = new Token(sb.toString(), user.userId, now() + TOKEN_TTL_MS);
        tokens.put(token.value, token);
        return token;
    }

    /** The user of a token that was issued and has neither expired nor been replaced, else null. */
    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Token t = tokens.get(token);
        if (t == null) {
            return null;
        }
        if (t.expiresAt < now()) {
            tokens.remove(token, t);
            return null;
        }
        return usersById.get(t.userId);
    }

    public void revokeToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Role code of the user: business if so marked, farmer once the user has a farm, else ordinary. */
    public int roleOf(User user) {
        if (user.business) {
            return ROLE_BUSINESS;
        }
        return farmsOf(user.userId).isEmpty() ? ROLE_NORMAL : ROLE_FARMER;
    }

    // ------------------------------------------------------------------ privacy policy

    public Policy publishPolicy(String version, String title, String content) {
        Policy policy = new Policy(version, title, content, now());
        policies.add(policy);
        return policy;
    }

    /** The version in force, or null before one is published. */
    public Policy currentPolicy() {
        synchronized (policies) {
            return policies.isEmpty() ? null : policies.get(policies.size() - 1);
        }
    }

    public Agreement agree(String mobile, String imei) {
        Policy policy = currentPolicy();
        if (policy == null) {
            throw new ApiError(ApiError.NOT_FOUND, "没有隐私政策");
        }
        Agreement agreement = new Agreement(mobile, imei, policy.version, now());
        agreements.add(agreement);
        return agreement;
    }

    /** The version the mobile (or device) last agreed to, or null. */
    public String agreedVersion(String mobile, String imei) {
        synchronized (agreements) {
            for (int i = agreements.size() - 1; i >= 0; i--) {
                Agreement a = agreements.get(i);
                if ((mobile != null && mobile.equals(a.mobile)) || (imei != null && imei.equals(a.imei))) {
                    return a.version;
                }
            }
        }
        return null;
    }

    public List<Agreement> agreements() {
        synchronized (agreements) {
            return new ArrayList<>(agreements);
        }
    }

    // ------------------------------------------------------------------ dictionary

    public Dict putDict(String type, String code, String content) {
        synchronized (dicts) {
            dicts.removeIf(d -> d.type.equals(type) && java.util.Objects.equals(d.code, code));
            Dict dict = new Dict(nextId(), type, code, content);
            dicts.add(dict);
            return dict;
        }
    }

    /** Where the server's files are (the ossPath entry the server sets when it starts). */
    public String ossBase() {
        List<Dict> dicts = dicts("ossPath", null);
        return dicts.isEmpty() ? "/oss/" : dicts.get(0).content;
    }

    public List<Dict> dicts(String type, String code) {
        List<Dict> result = new ArrayList<>();
        synchronized (dicts) {
            for (Dict d : dicts) {
                if ((type == null || type.equals(d.type)) && (code == null || code.equals(d.code))) {
                    result.add(d);
                }
            }
        }
        return result;
    }

    // ------------------------------------------------------------------ farms

    public Farm addFarm(long userId, String name, double lat, double lng, double area) {
        Farm farm = new Farm(nextId(), userId, now());
        farm.name = name;
        farm.lat = lat;
        farm.lng = lng;
        farm.area = area;
        farm.isDefault = farmsOf(userId).isEmpty();
        farms.put(farm.id, farm);
        return farm;
    }

    public Farm farm(long id) {
        return farms.get(id);
    }

    /** The user's farms, those he owns and those he is a member of, the default one first, then the newest. */
    public List<Farm> farmsOf(long userId) {
        List<Farm> result = new ArrayList<>();
        for (Farm f : farms.values()) {
            if (f.userId == userId || membership(f.id, userId) != null) {
                result.add(f);
            }
        }
        result.sort((a, b) -> isDefault(userId, a) != isDefault(userId, b) ? (isDefault(userId, a) ? -1 : 1)
                : Long.compare(b.created, a.created));
        return result;
    }

    /** Whether the farm is the user's default: his own farm's flag, or that of his membership. */
    public boolean isDefault(long userId, Farm farm) {
        FarmUser m = farm.userId == userId ? null : membership(farm.id, userId);
        return farm.userId == userId ? farm.isDefault : m != null && m.isDefault;
    }

    /** Makes the farm (one he owns or is a member of) the user's only default. */
    public void setDefaultFarm(long userId, Farm farm) {
        for (Farm f : farms.values()) {
            if (f.userId == userId) {
                f.isDefault = f == farm;
            }
        }
        for (FarmUser u : farmUsers.values()) {
            if (u.userId == userId) {
                u.isDefault = u.farmId == farm.id;
            }
        }
    }

    /** The user's membership of the farm, or null. */
    public FarmUser membership(long farmId, long userId) {
        for (FarmUser u : farmUsersOf(farmId)) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    /** A farm in the region (adcode prefix), or null. */
    public Farm anyFarmIn(String regionCode) {
        for (Farm f : farms.values()) {
            if (f.regionCode != null && regionCode != null && f.regionCode.startsWith(regionCode)) {
                return f;
            }
        }
        return null;
    }

    public Farm defaultFarm(long userId) {
        List<Farm> list = farmsOf(userId);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes the farm and its members; when it was the default, the owner's newest other farm becomes the default. */
    public boolean removeFarm(long id) {
        Farm farm = farms.remove(id);
        if (farm == null) {
            return false;
        }
        farmUsers.values().removeIf(u -> u.farmId == id);
        Farm next = farm.isDefault ? defaultFarm(farm.userId) : null;
        if (next != null) {
            setDefaultFarm(farm.userId, next);
        }
        return true;
    }

    // ------------------------------------------------------------------ farm members and field patrols

    /** Someone the owner added to a farm: type 1 manager, 2 farm worker (the owner is the farm's userId, not one of these). */
    public static final class FarmUser {
        public final long id;
        public final long farmId;
        public final long userId;
        public volatile int type;
        public volatile String name;
        /** Whether the farm is the member's default. */
        public volatile boolean isDefault;

        FarmUser(long id, long farmId, long userId) {
            this.id = id;
            this.farmId = farmId;
            this.userId = userId;
        }
    }

    /** A field patrol (巡田) record: where it was made, by whom, and the messages about it. */
    public static final class Patrol {
        public final long id;
        public final long farmId;
        public final long userId;
        public final long created;
        public final double lat;
        public final double lng;
        public volatile String status;
        public volatile String typeCode;
        public final List<PatrolMsg> msgs = Collections.synchronizedList(new ArrayList<>());
        /** How many messages each user has seen. */
        public final Map<Long, Integer> seen = new ConcurrentHashMap<>();

        Patrol(long id, long farmId, long userId, long created, double lat, double lng) {
            this.id = id;
            this.farmId = farmId;
            this.userId = userId;
            this.created = created;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static final class PatrolMsg {
        public final long id;
        public final long userId;
        public final long time;
        public volatile String content;
        public volatile String img;
        public volatile String voice;
        public volatile String video;
        public volatile double voiceSeconds;

        PatrolMsg(long id, long userId, long time) {
            this.id = id;
            this.userId = userId;
            this.time = time;
        }
    }

    private final Map<Long, FarmUser> farmUsers = new ConcurrentHashMap<>();
    private final Map<Long, Patrol> patrols = new ConcurrentHashMap<>();

    public FarmUser addFarmUser(long farmId, long userId, int type, String name) {
        FarmUser u = new FarmUser(nextId(), farmId, userId);
        u.type = type;
        u.name = name;
        farmUsers.put(u.id, u);
        return u;
    }

    public FarmUser farmUser(long id) {
        return farmUsers.get(id);
    }

    public boolean removeFarmUser(long id) {
        return farmUsers.remove(id) != null;
    }

    /** The farm's members, oldest first. */
    public List<FarmUser> farmUsersOf(long farmId) {
        List<FarmUser> result = new ArrayList<>();
        for (FarmUser u : farmUsers.values()) {
            if (u.farmId == farmId) {
                result.add(u);
            }
        }
        result.sort((a, b) -> Long.compare(a.id, b.id));
        return result;
    }

    public Patrol addPatrol(long farmId, long userId, double lat, double lng) {
        Patrol p = new Patrol(nextId(), farmId, userId, now(), lat, lng);
        patrols.put(p.id, p);
        return p;
    }

    public Patrol patrol(long id) {
        return patrols.get(id);
    }

    /** The farm's patrol records, newest first. */
    public List<Patrol> patrolsOf(long farmId) {
        List<Patrol> result = new ArrayList<>();
        for (Patrol p : patrols.values()) {
            if (p.farmId == farmId) {
                result.add(p);
            }
        }
        result.sort((a, b) -> a.created != b.created ? Long.compare(b.created, a.created) : Long.compare(b.id, a.id));
        return result;
    }

    public PatrolMsg addPatrolMsg(Patrol patrol, long userId) {
        PatrolMsg m = new PatrolMsg(nextId(), userId, now());
        patrol.msgs.add(m);
        return m;
    }

    // ------------------------------------------------------------------ farming records

    /** A farming record (农事记录) of a farm: the record as the app sent it, who made it and when. */
    public static final class ProcessLog {
        public final long id;
        public final long farmId;
        public final long userId;
        public final long created;
        public volatile com.alibaba.fastjson.JSONObject content;

        ProcessLog(long id, long farmId, long userId, long created, com.alibaba.fastjson.JSONObject content) {
            this.id = id;
            this.farmId = farmId;
            this.userId = userId;
            this.created = created;
            this.content = content;
        }
    }

    public ProcessLog addProcessLog(long farmId, long userId, com.alibaba.fastjson.JSONObject content) {
        ProcessLog log = new ProcessLog(nextId(), farmId, userId, now(), content);
        processLogs.put(log.id, log);
        return log;
    }

    public ProcessLog processLog(long id) {
        return processLogs.get(id);
    }

    /** The farm's records, the latest work date first. */
    public List<ProcessLog> processLogsOf(long farmId) {
        List<ProcessLog> result = new ArrayList<>();
        for (ProcessLog log : processLogs.values()) {
            if (log.farmId == farmId) {
                result.add(log);
            }
        }
        result.sort((a, b) -> String.valueOf(b.content.getString("processDate")).compareTo(String.valueOf(a.content.getString("processDate"))));
        return result;
    }

    public void removeProcessLog(long id) {
        processLogs.remove(id);
    }

    // ------------------------------------------------------------------ messages

    /** A message; extras are pairs of key and value naming what it is about. */
    public Message addMessage(long userId, String type, String title, String content, String regionCode, String... extras) {
        Message message = new Message(nextId(), userId, type, title, content, now(), regionCode);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            message.extras.put(extras[i], extras[i + 1]);
        }
        messages.add(message);
        return message;
    }

    /** The messages the user receives (addressed to them or to everyone in their region), newest first. */
    public List<Message> messagesFor(long userId, String type, String regionCode) {
        List<Message> result = new ArrayList<>();
        synchronized (messages) {
            for (Message m : messages) {
                if ((m.userId == 0 || m.userId == userId)
                        && (type == null || type.equals(m.type))
                        && inRegion(m.regionCode, regionCode)) {
                    result.add(m);
                }
            }
        }
        result.sort((a, b) -> Long.compare(b.created, a.created));
        return result;
    }

    public Message message(long id) {
        synchronized (messages) {
            for (Message m : messages) {
                if (m.id == id) {
                    return m;
                }
            }
        }
        return null;
    }

    public void markRead(Message message, long userId) {
        message.readBy.add(userId);
    }

    // ------------------------------------------------------------------ ads and menus

    public Ad publishAd(int page, int position, String title, String content, String jumpHref, String regionCode, long start, long end) {
        Ad ad = new Ad(nextId(), page, position, title, content, jumpHref, regionCode, start, end);
        ads.add(ad);
        return ad;
    }

    /** The ads of a page (and position, when given) that run now in the region, newest first. */
    public List<Ad> adsFor(Integer page, Integer position, String regionCode) {
        long now = now();
        List<Ad> result = new ArrayList<>();
        synchronized (ads) {
            for (Ad ad : ads) {
                if ((page == null || page == ad.page) && (position == null || position == ad.position)
                        && ad.start <= now && now < ad.end && inRegion(ad.regionCode, regionCode)) {
                    result.add(ad);
                }
            }
        }
        result.sort((a, b) -> Long.compare(b.id, a.id));
        return result;
    }

    public Ad ad(long id) {
        synchronized (ads) {
            for (Ad ad : ads) {
                if (ad.id == id) {
                    return ad;
                }
            }
        }
        return null;
    }

    public void click(Ad ad, long userId) {
        ad.clicks.incrementAndGet();
        if (userId != 0) {
            ad.clickedBy.add(userId);
        }
    }

    public Menu publishMenu(String menuId, String name, String url, String icon, Set<Integer> roles, int order) {
        Menu menu = new Menu(menuId, name, url, icon, roles, order);
        menus.put(menuId, menu);
        return menu;
    }

    /** Every menu in order, with whether it is shown to the role. */
    public Map<Menu, Boolean> menusFor(int role) {
        List<Menu> list = new ArrayList<>(menus.values());
        list.sort((a, b) -> a.order != b.order ? Integer.compare(a.order, b.order) : a.menuId.compareTo(b.menuId));
        Map<Menu, Boolean> result = new LinkedHashMap<>();
        for (Menu m : list) {
            result.put(m, m.roles.contains(role));
        }
        return result;
    }

    // ------------------------------------------------------------------ splash pictures

    /** Adds a splash picture; each change makes a new version, which the app downloads. */
    public Splash publishSplash(String type, String title) {
        Splash splash = new Splash(nextId(), type, title);
        splashes.add(splash);
        splashVersion.incrementAndGet();
        return splash;
    }

    public List<Splash> splashes() {
        synchronized (splashes) {
            return new ArrayList<>(splashes);
        }
    }

    public Splash splash(long id) {
        for (Splash s : splashes()) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    public int splashVersion() {
        return (int) splashVersion.get();
    }

    // ------------------------------------------------------------------ land plots and their groups (LandApi)

    public static final class LandGroup {
        public final int id;
        public final long farmId;
        public final long created;
        public volatile String name;

        LandGroup(int id, long farmId, String name, long created) {
            this.id = id;
            this.farmId = farmId;
            this.name = name;
            this.created = created;
        }
    }

    public static final class Land {
        public final int id;
        public final long farmId;
        public final long created;
        public volatile Integer groupId;
        public volatile String name, area, perimeter, crop, cropCode, color;
        /** The outline as the app sends it: JSON of [polygon][ring][point][lng, lat]. */
        public volatile String geometry;
        /** [lng, lat] */
        public volatile double[] center;

        Land(int id, long farmId, long created) {
            this.id = id;
            this.farmId = farmId;
            this.created = created;
        }
    }

    private final Map<Integer, LandGroup> landGroups = new ConcurrentHashMap<>();
    private final Map<Integer, Land> lands = new ConcurrentHashMap<>();
    private final Map<Integer, Land> deletedLands = new ConcurrentHashMap<>();

    public LandGroup addLandGroup(long farmId, String name) {
        LandGroup group = new LandGroup((int) nextId(), farmId, name, now());
        landGroups.put(group.id, group);
        return group;
    }

    public LandGroup landGroup(int id) {
        return landGroups.get(id);
    }

    /** The farm's groups, oldest first. */
    public List<LandGroup> landGroupsOf(long farmId) {
        List<LandGroup> result = new ArrayList<>();
        for (LandGroup g : landGroups.values()) {
            if (g.farmId == farmId) {
                result.add(g);
            }
        }
        result.sort((a, b) -> Integer.compare(a.id, b.id));
        return result;
    }

    public Land addLand(long farmId) {
        Land land = new Land((int) nextId(), farmId, now());
        lands.put(land.id, land);
        return land;
    }

    public Land land(int id) {
        return lands.get(id);
    }

    /** Moves the land to its farm's deleted lands, from where it can be restored. */
    public boolean deleteLand(int id) {
        Land land = lands.remove(id);
        if (land != null) {
            deletedLands.put(id, land);
        }
        return land != null;
    }

    /** A deleted land back among its farm's lands; false when there is no such deleted land. */
    public boolean restoreLand(int id) {
        Land land = deletedLands.remove(id);
        if (land != null) {
            lands.put(id, land);
        }
        return land != null;
    }

    /** A deleted land, or null; with remove, it is gone for good. */
    public Land deletedLand(int id, boolean remove) {
        return remove ? deletedLands.remove(id) : deletedLands.get(id);
    }

    /** The farm's deleted lands, oldest first. */
    public List<Land> deletedLandsOf(long farmId) {
        List<Land> result = new ArrayList<>();
        for (Land l : deletedLands.values()) {
            if (l.farmId == farmId) {
                result.add(l);
            }
        }
        result.sort((a, b) -> Integer.compare(a.id, b.id));
        return result;
    }

    /** The farm's lands, oldest first. */
    public List<Land> landsOf(long farmId) {
        List<Land> result = new ArrayList<>();
        for (Land l : lands.values()) {
            if (l.farmId == farmId) {
                result.add(l);
            }
        }
        result.sort((a, b) -> Integer.compare(a.id, b.id));
        return result;
    }

    // ------------------------------------------------------------------ irrigation (IoT gateway)

    /** A water and fertilizer system of a farm, known to the IoT gateway by the farm's unified id. */
    public static final class IrrigationSystem {
        public final String id;
        public final String extFarmId;
        public volatile String name;

        IrrigationSystem(String id, String extFarmId, String name) {
            this.id = id;
            this.extFarmId = extFarmId;
            this.name = name;
        }
    }

    private final Map<String, IrrigationSystem> irrigationSystems = new ConcurrentHashMap<>();
    private final Set<String> iotTokens = ConcurrentHashMap.newKeySet();

    public IrrigationSystem addIrrigationSystem(String extFarmId, String name) {
        IrrigationSystem system = new IrrigationSystem(String.valueOf(nextId()), extFarmId, name);
        irrigationSystems.put(system.id, system);
        return system;
    }

    /** The farm's systems, oldest first. */
    public List<IrrigationSystem> irrigationSystemsOf(String extFarmId) {
        List<IrrigationSystem> result = new ArrayList<>();
        for (IrrigationSystem s : irrigationSystems.values()) {
            if (s.extFarmId.equals(extFarmId)) {
                result.add(s);
            }
        }
        result.sort((a, b) -> Long.compare(Long.parseLong(a.id), Long.parseLong(b.id)));
        return result;
    }

    public void removeIrrigationSystem(String id) {
        irrigationSystems.remove(id);
    }

    /** A new gateway access token for an app client. */
    public String issueIotToken() {
        String token = "iot-" + Long.toHexString(random.nextLong());
        iotTokens.add(token);
        return token;
    }

    public boolean iotTokenValid(String token) {
        return token != null && iotTokens.contains(token);
    }

    private final Set<String> aiTokens = ConcurrentHashMap.newKeySet();

    /** A new client token of the crop recognition server. */
    public String issueAiToken() {
        String token = "ai-" + Long.toHexString(random.nextLong());
        aiTokens.add(token);
        return token;
    }

    public boolean aiTokenValid(String token) {
        return token != null && aiTokens.contains(token);
    }

    /** The gateway forgets every token it gave (they expired). */
    public void expireIotTokens() {
        iotTokens.clear();
    }

    // ------------------------------------------------------------------ soil samples (soil platform)

    /** A tested soil sample: where it was taken, the lab method it was tested by ("1" or "2") and its values, by the app's Soil field name (ph, availableP...). */
    public static final class SoilSample {
        public final String sampleNo;
        public final String method;
        public final double lat;
        public final double lng;
        public final Map<String, String> values = new ConcurrentHashMap<>();

        SoilSample(String sampleNo, String method, double lat, double lng) {
            this.sampleNo = sampleNo;
            this.method = method;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private final List<SoilSample> soilSamples = Collections.synchronizedList(new ArrayList<>());

    /** A sample with its values given as field, value, field, value... */
    public SoilSample addSoilSample(String method, double lat, double lng, String... fieldValues) {
        SoilSample sample = new SoilSample("S" + nextId(), method, lat, lng);
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            sample.values.put(fieldValues[i], fieldValues[i + 1]);
        }
        soilSamples.add(sample);
        return sample;
    }

    /** The samples tested by this method, oldest first. */
    public List<SoilSample> soilSamplesOf(String method) {
        List<SoilSample> result = new ArrayList<>();
        synchronized (soilSamples) {
            for (SoilSample s : soilSamples) {
                if (s.method.equals(method)) {
                    result.add(s);
                }
            }
        }
        return result;
    }

    // ------------------------------------------------------------------ farmer show (ShowApi)

    /** A farmer-show post: who posted it, where, and who liked, shared, read it. */
    public static final class Show {
        public final String id;
        public final long userId;
        public final String title;
        public final double lat;
        public final double lng;
        public final long created;
        public final List<String> topics = Collections.synchronizedList(new ArrayList<>());
        public final Set<Long> likedBy = ConcurrentHashMap.newKeySet();
        public final java.util.concurrent.atomic.AtomicInteger shares = new java.util.concurrent.atomic.AtomicInteger();
        public final java.util.concurrent.atomic.AtomicInteger reads = new java.util.concurrent.atomic.AtomicInteger();
        public volatile String photoUrl;
        public volatile boolean removed;

        Show(String id, long userId, String title, double lat, double lng, long created) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.lat = lat;
            this.lng = lng;
            this.created = created;
        }
    }

    private final List<Show> shows = Collections.synchronizedList(new ArrayList<>());
    /** Files put in the object storage (OSS), by bucket/key. */
    public final Map<String, byte[]> ossObjects = new ConcurrentHashMap<>();

    public Show addShow(long userId, String title, double lat, double lng) {
        Show show = new Show("S" + nextId(), userId, title, lat, lng, now());
        shows.add(show);
        return show;
    }

    /** The post of this id, removed or not, or null. */
    public Show show(String id) {
        synchronized (shows) {
            for (Show s : shows) {
                if (s.id.equals(id)) {
                    return s;
                }
            }
        }
        return null;
    }

    /** The posts not removed, newest first. */
    public List<Show> liveShows() {
        List<Show> result = new ArrayList<>();
        synchronized (shows) {
            for (Show s : shows) {
                if (!s.removed) {
                    result.add(s);
                }
            }
        }
        result.sort((a, b) -> Long.compare(b.created, a.created));
        return result;
    }

    /** A place with no region set is everywhere; otherwise the asked region must start with it. */
    static boolean inRegion(String targetRegion, String askedRegion) {
        if (targetRegion == null || targetRegion.isEmpty()) {
            return true;
        }
        return askedRegion != null && askedRegion.startsWith(targetRegion);
    }

    // ------------------------------------------------------------------ places (GeoApi: geocoding and place search)

    /** Every farm, the oldest first. */
    public List<Farm> geoFarms() {
        List<Farm> result = new ArrayList<>(farms.values());
        result.sort((a, b) -> Long.compare(a.id, b.id));
        return result;
    }

    // ------------------------------------------------------------------ account, Mine tab, messages, services, centers, contracts, wallet, update

    /** The state of those jobs (rights per user, WeChat bindings, releases, wallets, centers...). */
    public final AccountStore account = new AccountStore(this);

    // ------------------------------------------------------------------ farm, land, crop and growth (LandApi, WeatherApi)

    /** Every plot of every farm (the AI parcels leave out what is already drawn). */
    public List<Land> allLands() {
        return new ArrayList<>(lands.values());
    }

    /** The farms kept with a region code (where a place's district is known). */
    public List<Farm> farmsWithRegion() {
        List<Farm> result = new ArrayList<>();
        for (Farm f : farms.values()) {
            if (f.regionCode != null && !f.regionCode.isEmpty()) {
                result.add(f);
            }
        }
        return result;
    }

    // ------------------------------------------------------------------ community, life, courses, articles, contracts, partner, pro (ShowApi, LifeApi and siblings)

    /**
     * Records by kind ("news", "article", "course", "contract", "comment", "collection" ...), each a JSON object as the
     * back office or a user's request left it, with an "id" and a "createTime"; oldest first. What the operator
     * publishes (news, articles, courses, gifts, contracts) and what users add (comments, collections) alike.
     */
    private final Map<String, List<com.alibaba.fastjson.JSONObject>> records = new ConcurrentHashMap<>();

    /** Keeps a record of this kind; gives it an id and a creation time when it has none. Answers it. */
    public com.alibaba.fastjson.JSONObject addRecord(String kind, com.alibaba.fastjson.JSONObject record) {
        if (record.get("id") == null) {
            record.put("id", String.valueOf(nextId()));
        }
        if (record.get("createTime") == null) {
            record.put("createTime", now());
        }
        records.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(record);
        return record;
    }

    /** A record of this kind made of alternating field names and values. */
    public com.alibaba.fastjson.JSONObject addRecord(String kind, Object... fieldValues) {
        com.alibaba.fastjson.JSONObject record = new com.alibaba.fastjson.JSONObject(true);
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            record.put(String.valueOf(fieldValues[i]), fieldValues[i + 1]);
        }
        return addRecord(kind, record);
    }

    /** The records of this kind, oldest first (a copy). */
    public List<com.alibaba.fastjson.JSONObject> records(String kind) {
        List<com.alibaba.fastjson.JSONObject> list = records.get(kind);
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The record of this kind and id, or null. */
    public com.alibaba.fastjson.JSONObject record(String kind, Object id) {
        for (com.alibaba.fastjson.JSONObject r : records(kind)) {
            if (String.valueOf(r.get("id")).equals(String.valueOf(id))) {
                return r;
            }
        }
        return null;
    }

    public boolean removeRecord(String kind, com.alibaba.fastjson.JSONObject record) {
        List<com.alibaba.fastjson.JSONObject> list = records.get(kind);
        return list != null && list.remove(record);
    }

    // ------------------------------------------------------------------ a farm's devices (FarmMapApi, StationApi)

    /**
     * Puts up a device on a farm: a record of kind "weatherStation", "soilMeter" or "sprinkler" with its name (a
     * sprinkler's alias), code (a sprinkler's sn), state "online", place, and its id at the IoT platform (realDeviceId).
     */
    public com.alibaba.fastjson.JSONObject addDevice(String kind, long farmId, String name, double lat, double lng) {
        long id = nextId();
        boolean sprinkler = "sprinkler".equals(kind);
        return addRecord(kind, "id", String.valueOf(id), "farmId", String.valueOf(farmId), sprinkler ? "alias" : "name", name,
                sprinkler ? "sn" : "code", "D" + id, "realDeviceId", "IOT-" + id, "state", "online",
                "longitude", lng, "latitude", lat);
    }
}
