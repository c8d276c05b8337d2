/* Stand-in for the app's back-end (its server can't be had): the message tab's kinds and lists, the message center's home data, and the farm calendar (almanac). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xhinliang.lunarcalendar.LunarCalendar;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MessageService's kind cards (per kind the newest title and the unread count), its common list
 * by kind, the message center's per-type summary, and NcalendarService: each day computed from
 * the calendar (week, ISO week number, lunar month and day, the year's animal and stem-branch)
 * with what was published for it.
 */
final class MessageApi {

    /** The kinds of the message tab and the message types each gathers (the app's MessageTypeEnum categories). */
    private static final Map<String, List<String>> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("plantNotice", List.of("plantNotice", "remote", "remote_exception", "farmProgram"));
        KINDS.put("serviceNotice", List.of("serviceNotice", "watchLand", "serviceRecord", "farmerGrain", "plant_service_report",
                "standard_service", "standard_service_special", "standard_service_analysis", "standard_service_plan",
                "standard_service_archive", "material_distribution", "my_contract"));
        KINDS.put("meteorologicalEarlyWarningNotice", List.of("meteorologicalEarlyWarningNotice", "realTimeWarning", "shortRain",
                "weatherDetail", "all_life_cycle_warning"));
        KINDS.put("thumbsupCommentNotice", List.of("thumbsupCommentNotice", "farmerShowNew", "farmerShowThumbsUP",
                "farmerShowComment", "farmerShowTab", "article"));
        KINDS.put("systemNotice", List.of("systemNotice", "system", "broadcast", "version_update", "zn_stop_service"));
    }

    /** The twelve day officers (建除十二神) and what each is good (宜) and bad (忌) for. */
    private static final String[][] OFFICERS = {
            {"建", "出行,上任,会友", "动土,开仓"}, {"除", "扫舍,求医,除服", "嫁娶,远行"},
            {"满", "祭祀,祈福,开市", "栽种,安葬"}, {"平", "修饰垣墙,平治道涂", "开渠,栽种"},
            {"定", "纳畜,交易,嫁娶", "诉讼,出行"}, {"执", "捕捉,栽种,纳采", "开市,移徙"},
            {"破", "破屋坏垣,求医", "嫁娶,开市,出行"}, {"危", "安床,祭祀", "登高,行船"},
            {"成", "开市,入学,嫁娶,栽种", "诉讼"}, {"收", "收割,纳财,捕捉", "安葬,出行"},
            {"开", "开市,动土,入学,栽种", "安葬,破土"}, {"闭", "筑堤,补垣,安葬", "开市,出行,动土"}};
    /** The solar terms that begin a month (节), from 大雪 (子 month) on, in the order of the month's branch. */
    private static final List<String> JIE = List.of("大雪", "小寒", "立春", "惊蛰", "清明", "立夏", "芒种", "小暑", "立秋", "白露", "寒露", "立冬");
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final Store store;
    private final HomeApi home;

    MessageApi(Store store) {
        this.store = store;
        this.home = new HomeApi(store);
    }

    void register(StubServer server) {
        server.route("m/common/message/getHomeMessageKindData", this::kinds);
        server.route("m/common/message/queryCommonMessageByPage", this::commonPage);
        server.route("m/common/message/getHomePageData", this::homePageData);
        server.route("m/common/almanac/almanacIn", this::almanacIn);
        server.route("m/common/almanac/almanacOut", this::almanacOut);
        server.route("m/common/almanac/publish", this::publish);
        // A farm plan message opens as a page (FarmProgramDetailActivity), as a warning message does.
        server.route("toolAdmin/farmProgram/messageDetail", new WeatherApi(store)::messagePage);
    }

    /** Per kind: the newest message's title and the user's unread count (MessageKindListBean). */
    private Object kinds(Call call) {
        Store.User user = call.requireUser();
        List<Store.Message> all = store.messagesFor(user.userId, null, null);
        JSONArray array = new JSONArray();
        for (Map.Entry<String, List<String>> kind : KINDS.entrySet()) {
            Store.Message newest = null;
            int unread = 0;
            for (Store.Message m : all) {
                if (!kind.getValue().contains(m.type)) {
                    continue;
                }
                if (newest == null || m.created > newest.created || (m.created == newest.created && m.id > newest.id)) {
                    newest = m;
                }
                unread += m.isReadBy(user.userId) ? 0 : 1;
            }
            JSONObject o = new JSONObject(true);
            o.put("type", kind.getKey());
            o.put("title", newest == null ? "" : newest.title);
            o.put("image", null);
            o.put("unReadCount", unread);
            array.add(o);
        }
        return array;
    }

    /** The messages of one kind, newest first (MessageList). */
    private Object commonPage(Call call) {
        String type = call.param("type");
        List<String> types = type == null ? null : KINDS.getOrDefault(type, List.of(type));
        if (types != null) {
            call.params().put("types", String.join(",", types));
        }
        return home.messagePage(call);
    }

    /** Per message type the user has: its newest message and unread number (HomeMessageType). */
    private Object homePageData(Call call) {
        Store.User user = call.requireUser();
        Map<String, JSONObject> byType = new LinkedHashMap<>();
        for (Store.Message m : store.messagesFor(user.userId, null, null)) {
            JSONObject o = byType.get(m.type);
            if (o == null) {
                o = new JSONObject(true);
                o.put("type", m.type);
                o.put("unReadNumber", 0);
                o.put("created", 0L);
                byType.put(m.type, o);
            }
            if (!m.isReadBy(user.userId)) {
                o.put("unReadNumber", o.getIntValue("unReadNumber") + 1);
            }
            if (m.created >= o.getLongValue("created")) {
                o.put("created", m.created);
                o.put("title", m.title);
                o.put("content", m.content);
                o.put("receiveTime", WeatherModel.format(m.created, "yyyy-MM-dd HH:mm:ss"));
                o.put("sendTime", WeatherModel.format(m.created, "yyyy-MM-dd HH:mm:ss"));
            }
        }
        JSONArray array = new JSONArray();
        for (JSONObject o : byType.values()) {
            o.remove("created");
            array.add(o);
        }
        return array;
    }

    // ------------------------------------------------------------------ almanac

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim());
        } catch (DateTimeParseException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "日期格式应为yyyy-MM-dd");
        }
    }

    /** One day (NcalendarInBean): computed from the calendar, with the published almanac over it. */
    JSONObject day(LocalDate d) {
        LunarCalendar lunar = LunarCalendar.obtainCalendar(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        // The lunar year starts at the Spring Festival: in January and February the months 冬/腊 are still last year's.
        String month = lunar.getLunarMonth() + "月";
        int lunarYear = d.getMonthValue() <= 2 && (month.startsWith("冬") || month.startsWith("腊")) ? d.getYear() - 1 : d.getYear();
        int cycle = Math.floorMod(lunarYear - 4, 60);
        JSONObject o = new JSONObject(true);
        o.put("id", d.toString());
        o.put("date", d.toString());
        o.put("year", String.valueOf(d.getYear()));
        o.put("month", String.valueOf(d.getMonthValue()));
        o.put("day", String.valueOf(d.getDayOfMonth()));
        o.put("week", WEEK[d.getDayOfWeek().getValue() - 1]);
        o.put("weeknum", String.valueOf(d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
        o.put("lunaryear", String.valueOf(lunarYear));
        o.put("lunarmonth", month);
        o.put("lunarday", lunar.getLunarDay());
        o.put("shengxiao", ANIMALS[Math.floorMod(lunarYear - 4, 12)]);
        o.put("ganzhi", STEMS.charAt(cycle % 10) + "" + BRANCHES.charAt(cycle % 12) + "年");
        String published = store.account.almanac.get(d.toString());
        JSONObject huangli = new JSONObject(true);
        huangli.put("nongli", "农历" + month + lunar.getLunarDay());
        // The day's officer: its branch counted from the month's (the month begins at its 节; 1949-10-01 was a 甲子 day).
        int monthBranch = 0;
        for (LocalDate back = d; back.isAfter(d.minusDays(32)); back = back.minusDays(1)) {
            String term = LunarCalendar.obtainCalendar(back.getYear(), back.getMonthValue(), back.getDayOfMonth()).getSolarTerm();
            if (JIE.contains(term)) {
                monthBranch = JIE.indexOf(term);
                break;
            }
        }
        int dayBranch = (int) Math.floorMod(d.toEpochDay() - LocalDate.of(1949, 10, 1).toEpochDay(), 12L);
        String[] officer = OFFICERS[Math.floorMod(dayBranch - monthBranch, 12)];
        huangli.put("yi", new JSONArray(new ArrayList<>(List.of(officer[1].split(",")))));
        huangli.put("ji", new JSONArray(new ArrayList<>(List.of(officer[2].split(",")))));
        if (published != null) {
            JSONObject p = JSON.parseObject(published);
            if (p.getString("star") != null) {
                o.put("star", p.getString("star"));
            }
            JSONObject ph = p.getJSONObject("huangli");
            if (ph != null) {
                ph.remove("nongli");
                huangli.putAll(ph);
            }
        }
        o.put("huangli", huangli);
        return o;
    }

    private Object almanacIn(Call call) {
        call.requireUser();
        LocalDate start = date(call.param("startDate"));
        LocalDate end = date(call.param("endDate"));
        if (end.isBefore(start) || end.isAfter(start.plusDays(62))) {
            throw new ApiError(ApiError.BAD_REQUEST, "日期范围不对");
        }
        JSONArray array = new JSONArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            array.add(day(d));
        }
        return array;
    }

    /** The day's summary (NcalendarOutBean: day, nongli, yi, ji). */
    private Object almanacOut(Call call) {
        call.requireUser();
        JSONObject day = day(date(call.param("date")));
        JSONObject huangli = day.getJSONObject("huangli");
        JSONObject o = new JSONObject(true);
        o.put("day", day.getString("day"));
        o.put("yearMonth", day.getString("year") + "年" + day.getString("month") + "月");
        o.put("nongli", huangli.getString("nongli"));
        o.put("nongliSimplify", day.getString("lunarmonth") + day.getString("lunarday"));
        o.put("yi", huangli.getJSONArray("yi") == null ? new JSONArray() : huangli.getJSONArray("yi"));
        o.put("ji", huangli.getJSONArray("ji") == null ? new JSONArray() : huangli.getJSONArray("ji"));
        return o;
    }

    /** Keeps the day the app sends (SavelhlBean.allData: an NcalendarInBean as JSON) for its date. */
    private Object publish(Call call) {
        call.requireUser();
        String allData = call.param("allData");
        JSONObject day = allData == null ? null : JSON.parseObject(allData);
        String date = day == null ? null : day.getString("date");
        if (date == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少日期");
        }
        store.account.almanac.put(date(date).toString(), allData);
        return date;
    }
}
