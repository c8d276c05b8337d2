/* Stand-in for the app's back-end (its server can't be had): what it keeps for the account, Mine tab, messages, services, centers, contracts, wallet and update jobs. */
package com.solviza.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of the account area, held by {@link Store#account}. Runs and tests set what the
 * operator would (rights, releases, centers, reports, contracts...) through these members.
 */
public final class AccountStore {

    private final Store store;

    AccountStore(Store store) {
        this.store = store;
    }

    // ------------------------------------------------------------------ rights

    private final Map<Long, Set<String>> rights = new ConcurrentHashMap<>();

    /** Grants the user these authority codes (e.g. B023, B027) on top of the bottom-bar ones. */
    public void grant(long userId, String... codes) {
        rights.computeIfAbsent(userId, k -> Collections.synchronizedSet(new LinkedHashSet<>()))
                .addAll(List.of(codes));
    }

    public void revoke(long userId, String code) {
        Set<String> set = rights.get(userId);
        if (set != null) {
            set.remove(code);
        }
    }

    public List<String> rightsOf(long userId) {
        Set<String> set = rights.get(userId);
        return set == null ? List.of() : new ArrayList<>(set);
    }

    // ------------------------------------------------------------------ WeChat

    /** A WeChat account bound to a user. */
    public static final class Wechat {
        public final long id;
        public final long userId;
        public final String openId;
        public final String nickName;
        public final String headImgUrl;

        Wechat(long id, long userId, String openId, String nickName, String headImgUrl) {
            this.id = id;
            this.userId = userId;
            this.openId = openId;
            this.nickName = nickName;
            this.headImgUrl = headImgUrl;
        }
    }

    private final Map<Long, Wechat> wechats = new ConcurrentHashMap<>();

    /** Binds the WeChat account to the user; an account bound to someone else can't be bound again. */
    public synchronized Wechat bindWechat(long userId, String openId, String nickName, String headImgUrl) {
        Wechat other = wechatByOpenId(openId);
        if (other != null && other.userId != userId) {
            throw new ApiError(ApiError.BAD_REQUEST, "该微信已绑定其他账号");
        }
        Wechat w = new Wechat(store.nextId(), userId, openId, nickName, headImgUrl);
        wechats.put(userId, w);
        return w;
    }

    public Wechat wechatOf(long userId) {
        return wechats.get(userId);
    }

    public Wechat wechatByOpenId(String openId) {
        for (Wechat w : wechats.values()) {
            if (w.openId.equals(openId)) {
                return w;
            }
        }
        return null;
    }

    public boolean unbindWechat(long userId, long id) {
        Wechat w = wechats.get(userId);
        return w != null && w.id == id && wechats.remove(userId, w);
    }

    /** Carrier one-key login: the token the carrier gave for a mobile (what its gateway would verify). */
    public final Map<String, String> carrierTokens = new ConcurrentHashMap<>();

    // ------------------------------------------------------------------ update

    /** A release of the app the operator publishes; its package is served under oss/apk/. */
    public static final class Release {
        public final int versionCode;
        public final String versionName;
        public final String describe;
        public final int updateLevel;
        public final byte[] apk;

        Release(int versionCode, String versionName, String describe, int updateLevel, byte[] apk) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.describe = describe;
            this.updateLevel = updateLevel;
            this.apk = apk;
        }
    }

    private final List<Release> releases = Collections.synchronizedList(new ArrayList<>());
    /** userId → the version code whose update the user cancelled. */
    public final Map<Long, Integer> cancelledUpdates = new ConcurrentHashMap<>();

    public Release publishRelease(int versionCode, String versionName, String describe, int updateLevel, byte[] apk) {
        Release r = new Release(versionCode, versionName, describe, updateLevel, apk);
        releases.add(r);
        return r;
    }

    /** The newest release, or null. */
    public Release latestRelease() {
        Release best = null;
        synchronized (releases) {
            for (Release r : releases) {
                if (best == null || r.versionCode > best.versionCode) {
                    best = r;
                }
            }
        }
        return best;
    }

    // ------------------------------------------------------------------ logs, feedback, switches

    /** A record the app sent: a buried point, a start log, a user log, a mapper login, a feedback. */
    public static final class Log {
        public final String kind;
        public final long userId;
        public final long at;
        public final Map<String, String> fields;

        Log(String kind, long userId, long at, Map<String, String> fields) {
            this.kind = kind;
            this.userId = userId;
            this.at = at;
            this.fields = fields;
        }
    }

    public final List<Log> logs = Collections.synchronizedList(new ArrayList<>());

    public Log log(String kind, long userId, Map<String, String> fields) {
        Log l = new Log(kind, userId, store.now(), new ConcurrentHashMap<>(fields));
        logs.add(l);
        return l;
    }

    public List<Log> logs(String kind) {
        List<Log> result = new ArrayList<>();
        synchronized (logs) {
            for (Log l : logs) {
                if (l.kind.equals(kind)) {
                    result.add(l);
                }
            }
        }
        return result;
    }

    /** Users who have the high-precision remote sensing of their farms. */
    public final Set<Long> highPrecisionUsers = ConcurrentHashMap.newKeySet();

    // ------------------------------------------------------------------ reports, service records

    /** A report pushed to a user (bean.myreport.MyReportBean). */
    public static final class Report {
        public final long id;
        public final long userId;
        public final String name;
        public final String type;
        public final long created;

        Report(long id, long userId, String name, String type, long created) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.type = type;
            this.created = created;
        }
    }

    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());

    public Report pushReport(long userId, String name, String type) {
        Report r = new Report(store.nextId(), userId, name, type, store.now());
        reports.add(r);
        return r;
    }

    /** A service done for a user by an agronomist (bean.servrecord.ServRecordInfo). */
    public static final class ServiceRecord {
        public final long id;
        public final long userId;
        public final String serviceType;
        public final String cropName;
        public final String mapperName;
        public final int amount;
        public final long date;
        public volatile boolean read;
        /** The user's rating (1 to 5) and its labels, once given. */
        public volatile Integer score;
        public volatile List<String> labels;

        ServiceRecord(long id, long userId, String serviceType, String cropName, String mapperName, int amount, long date) {
            this.id = id;
            this.userId = userId;
            this.serviceType = serviceType;
            this.cropName = cropName;
            this.mapperName = mapperName;
            this.amount = amount;
            this.date = date;
        }
    }

    public final List<ServiceRecord> serviceRecords = Collections.synchronizedList(new ArrayList<>());

    public ServiceRecord addServiceRecord(long userId, String serviceType, String cropName, String mapperName, int amount) {
        ServiceRecord r = new ServiceRecord(store.nextId(), userId, serviceType, cropName, mapperName, amount, store.now());
        serviceRecords.add(r);
        return r;
    }

    public List<ServiceRecord> serviceRecordsOf(long userId) {
        List<ServiceRecord> result = new ArrayList<>();
        synchronized (serviceRecords) {
            for (ServiceRecord r : serviceRecords) {
                if (r.userId == userId) {
                    result.add(r);
                }
            }
        }
        result.sort((a, b) -> Long.compare(b.date, a.date));
        return result;
    }

    // ------------------------------------------------------------------ centers and agronomists

    /** A service center (an organisation of agronomists). */
    public static final class Center {
        public final int id;
        public final String code;
        public final String name;
        public final double lat;
        public final double lng;
        public final String mobile;
        public final int orgType;
        public final Integer parentId;

        Center(int id, String code, String name, double lat, double lng, String mobile, int orgType, Integer parentId) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.mobile = mobile;
            this.orgType = orgType;
            this.parentId = parentId;
        }
    }

    public final List<Center> centers = Collections.synchronizedList(new ArrayList<>());

    /** orgType 1: an agricultural service center, 2: a cooperative (LJ); parentId: the center it belongs to. */
    public Center addCenter(String code, String name, double lat, double lng, String mobile, int orgType, Integer parentId) {
        Center c = new Center((int) store.nextId(), code, name, lat, lng, mobile, orgType, parentId);
        centers.add(c);
        return c;
    }

    public Center center(int id) {
        synchronized (centers) {
            for (Center c : centers) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    public Center centerByCode(String code) {
        synchronized (centers) {
            for (Center c : centers) {
                if (c.code.equals(code)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** centerId → the farmers the center serves. */
    private final Map<Integer, Set<Long>> centerFarmers = new ConcurrentHashMap<>();

    public void joinCenter(long userId, int centerId) {
        centerFarmers.computeIfAbsent(centerId, k -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    public Set<Long> farmersOf(int centerId) {
        return centerFarmers.getOrDefault(centerId, Set.of());
    }

    /** userId → the center the user works for as an agronomist. */
    public final Map<Long, Integer> mappers = new ConcurrentHashMap<>();

    // ------------------------------------------------------------------ wallet

    /** A wallet: balance and frozen amount in fen, with its log. */
    public static final class Wallet {
        public final long id;
        public final long userId;
        public final long created;
        public volatile long balance;
        public volatile long frozen;
        public volatile long updated;
        public volatile int version;
        public final List<Log> log = Collections.synchronizedList(new ArrayList<>());

        Wallet(long id, long userId, long created) {
            this.id = id;
            this.userId = userId;
            this.created = created;
            this.updated = created;
        }
    }

    private final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();

    public Wallet walletOf(long userId) {
        return wallets.computeIfAbsent(userId, k -> new Wallet(store.nextId(), userId, store.now()));
    }

    /** Adds (or with a negative amount takes) fen to the wallet, logged under the business type. */
    public synchronized void credit(long userId, long fen, int businessType, String note) {
        Wallet w = walletOf(userId);
        if (w.balance + fen < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "余额不足");
        }
        w.balance += fen;
        w.updated = store.now();
        w.version++;
        w.log.add(0, new Log(String.valueOf(businessType), userId, w.updated,
                Map.of("amount", String.valueOf(fen), "note", note, "id", String.valueOf(store.nextId()))));
    }

    // ------------------------------------------------------------------ membership

    /** A membership grade the operator defines: its level, name and the growth value (fen) it takes. */
    public static final class Grade {
        public final int level;
        public final String name;
        public final long growValue;

        Grade(int level, String name, long growValue) {
            this.level = level;
            this.name = name;
            this.growValue = growValue;
        }
    }

    /** A member: his growth value (fen) and until when he is one. */
    public static final class Member {
        public volatile long growValue;
        public volatile long until;

        public Member(long growValue, long until) {
            this.growValue = growValue;
            this.until = until;
        }
    }

    private final List<Grade> grades = Collections.synchronizedList(new ArrayList<>());
    /** userId → the member; a user not here is no member. */
    public final Map<Long, Member> members = new ConcurrentHashMap<>();

    public Grade addGrade(int level, String name, long growValue) {
        Grade g = new Grade(level, name, growValue);
        grades.add(g);
        return g;
    }

    /** The grades, lowest growth value first. */
    public List<Grade> grades() {
        List<Grade> result;
        synchronized (grades) {
            result = new ArrayList<>(grades);
        }
        result.sort((a, b) -> Long.compare(a.growValue, b.growValue));
        return result;
    }

    /** userId → [real name, id number] of the certified user. */
    public final Map<Long, String[]> certified = new ConcurrentHashMap<>();

    // ------------------------------------------------------------------ contracts

    /** A contract between a farmer and a center. */
    public static final class Contract {
        public final int id;
        public final long userId;
        public final String orgCode;
        public final String name;
        public final String type;
        public final double amount;
        public final long created;
        /** 1 to sign, 2 signed and being checked by the center, 3 in force, 4 ended. */
        public volatile String status = "1";
        /** The signature the user signed with (the address of its image). */
        public volatile String sign;

        Contract(int id, long userId, String orgCode, String name, String type, double amount, long created) {
            this.id = id;
            this.userId = userId;
            this.orgCode = orgCode;
            this.name = name;
            this.type = type;
            this.amount = amount;
            this.created = created;
        }
    }

    public final List<Contract> contracts = Collections.synchronizedList(new ArrayList<>());

    public Contract addContract(long userId, String orgCode, String name, String type, double amount) {
        Contract c = new Contract((int) store.nextId(), userId, orgCode, name, type, amount, store.now());
        contracts.add(c);
        return c;
    }

    /** Users who checked their mobile by SMS code for the contract certification. */
    public final Set<Long> contractMobileChecked = ConcurrentHashMap.newKeySet();

    // ------------------------------------------------------------------ farm calendar

    /** date (yyyy-MM-dd) → what was published for the day (SavelhlBean.allData). */
    public final Map<String, String> almanac = new ConcurrentHashMap<>();
}
