/* Stand-in for the app's back-end (its server can't be had): the weather gateway's forecasts, history and radar for the weather screens, and the warning pages. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The weather module's gateway (argc.weather.api.WeatherService, HttpURL.GATEWAY), all computed by
 * {@link WeatherModel} for the place sent: weather now, the next 48 hours and 15 days (today, in
 * China's day, first), the 40 days of a district where a farm of the store lies, the rain of the
 * next two hours (the accumulated temperature and rain of a period: WeatherHistoryApi), the disasters of past days
 * (by the thresholds below), the radar pictures of the last hour over China, and the district of
 * a place (the administrative area holding it, else that of the nearest farm the store keeps with one),
 * and keeps the users' feedback on the forecast ("weatherFeedback" records). The warning pages the app opens in
 * a web view (a warning message, a farm's disaster risk, pests, the trend reminder) are plain
 * pages computed the same way.
 */
final class WeatherApi {

    private static final long HOUR = 3_600_000L;
    private static final long DAY = 86_400_000L;
    private static final long CHINA_OFFSET = 8 * HOUR;
    /** The radar box over China: south, west, north, east, and degrees per pixel. */
    private static final double[] RADAR_BOX = {18, 73, 54, 135};
    private static final double RADAR_STEP = 0.25;
    private static final int RADAR_FRAMES = 10;
    private static final long RADAR_INTERVAL = 6 * 60_000L;
    /** How far (degrees) a farm's district counts for a place. */
    private static final double DISTRICT_REACH = 0.5;

    private final Store store;
    private final HomeApi home;
    private final GeoApi geo;

    WeatherApi(Store store) {
        this.store = store;
        this.home = new HomeApi(store);
        this.geo = new GeoApi(store);
    }

    void register(StubServer server) {
        server.route("meteorology/forecast/data_list_15_days", this::days15);
        server.route("meteorology/forecast/data_list_40_days", this::days40);
        server.route("meteorology/forecast/data_list_48_hours", this::hours48);
        server.route("meteorology/farming/exponent_15_days", call -> exponents(call, false));
        server.route("meteorology/farming/exponent_48_hours", call -> exponents(call, true));
        server.route("meteorology/realtime/mix_data", call -> WeatherModel.realtime(lat(call), lng(call), store.now()));
        server.route("meteorology/nowcasting/precip_data_list", home::nowcast);
        server.route("meteorology/history/disaster_list", this::disasters);
        server.route("meteorology/alert/current_data_list", home::alerts);
        server.route("meteorology/radar/all_image_list", this::radar);
        server.route("meteorology/radar/precip_image_list", this::radar);
        server.route("meteorology/radar/image", this::radarImage);
        server.route("gis/district/district_by_location", this::district);
        // whether the weather detail may be viewed: the operator's switch, as the feedback switch is read
        server.route("m/weather/viewWeatherDetail", call -> store.dicts("viewWeatherDetailSwitch", null).stream().anyMatch(d -> "true".equalsIgnoreCase(d.content)));
        server.route("vip/common/weatherMessage", this::messagePage);
        server.route("weatherDisaster/index.html", this::disasterPage);
        server.route("weatherDisaster/forecast.html", this::disasterForecastPage);
        server.route("pest/index.html", this::pestPage);
        server.route("pest/getPestDail.html", this::pestDetailPage);
        server.route("trendAlert/index.html", this::trendPage);
        server.route("meteorology/feedback/save", this::feedback);
        server.route("m/farm/weather/saveWeatherFeedback", this::feedback);
        // The home card's weather now at the place sent (argc HomeWeatherNew).
        server.route("meteorology/forecast/today_weather", call -> WeatherModel.realtime(lat(call), lng(call), store.now()));
    }

    /** Keeps the feedback on the weather shown at a place (WeatherViewModel.onSubmitFeedBack) as sent, with its user when signed in; answers its id. */
    Object feedback(Call call) {
        Store.User user = call.user();
        lat(call);
        lng(call);
        if (call.param("feedbackPhenomenon") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择天气状况");
        }
        JSONObject record = new JSONObject(true);
        record.putAll(call.params());
        if (user != null) {
            record.put("userId", user.userId);
        }
        return store.addRecord("weatherFeedback", record).get("id");
    }

    private static double lat(Call call) {
        Double lat = call.doubleParam("lat", "latitude");
        if (lat == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        return lat;
    }

    private static double lng(Call call) {
        Double lng = call.doubleParam("lon", "lng", "longitude");
        if (lng == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        return lng;
    }

    private long today() {
        long now = store.now();
        return now - Math.floorMod(now + CHINA_OFFSET, DAY);
    }

    /** Today and the 14 days after it at the place sent (argc.weather.bean.Weather15DayModel). */
    Object days15(Call call) {
        return days(lat(call), lng(call), 15);
    }

    /** The 40 days of a district, at its middle (else at the place of a farm in it). */
    Object days40(Call call) {
        GeoApi.Area area = geo.area(call.param("districtCode"));
        if (area != null) {
            return days(area.lat(), area.lng(), 40);
        }
        Store.Farm farm = store.anyFarmIn(call.param("districtCode"));
        if (farm == null) {
            throw new ApiError(ApiError.NOT_FOUND, "没有该地区的预报");
        }
        return days(farm.lat, farm.lng, 40);
    }

    private JSONArray days(double lat, double lng, int count) {
        long dayStart = today();
        JSONArray days = new JSONArray();
        for (int i = 0; i < count; i++) {
            days.add(WeatherModel.day(lat, lng, dayStart + i * DAY));
        }
        return days;
    }

    /** The next 48 whole hours (argc.weather.bean.Weather48HourModel). */
    Object hours48(Call call) {
        double lat = lat(call);
        double lng = lng(call);
        long hour = store.now() - Math.floorMod(store.now(), HOUR);
        JSONArray hours = new JSONArray();
        for (int i = 0; i < 48; i++) {
            JSONObject w = WeatherModel.realtime(lat, lng, hour + i * HOUR);
            JSONObject o = new JSONObject(true);
            for (String key : new String[]{"time", "temperature", "humidity", "phenomenon", "precipitation",
                    "windDirection", "windDirectionAngle", "windScale", "windSpeed"}) {
                o.put(key, w.get(key));
            }
            hours.add(o);
        }
        return hours;
    }

    /**
     * Whether each of the next 48 hours (or 15 days, by their noon) suits spraying (no rain, wind
     * below 3.4 m/s, 10–30 ℃), harvest (no rain, humidity below 80 %), irrigation (no rain,
     * humidity below 60 %) and intertillage (no rain, 5 ℃ or more) (argc.weather.bean.FarmingExponent);
     * the times are those of the 48-hour and 15-day lists.
     */
    Object exponents(Call call, boolean hourly) {
        double lat = lat(call);
        double lng = lng(call);
        String[][] kinds = {{"plantProtection", "无雨、风力小于3级、气温10～30℃时适宜植保作业"},
                {"harvest", "无雨、空气湿度低于80%时适宜收获"}, {"irrigation", "无雨、空气湿度低于60%时适宜灌溉"},
                {"intertillage", "无雨、气温5℃以上时适宜中耕"}};
        List<JSONObject> steps = new ArrayList<>();
        if (hourly) {
            for (Object o : (JSONArray) hours48(call)) {
                steps.add((JSONObject) o);
            }
        } else {
            for (Object o : days(lat, lng, 15)) {
                steps.add((JSONObject) o);
            }
        }
        JSONArray array = new JSONArray();
        for (String[] kind : kinds) {
            JSONArray results = new JSONArray();
            for (JSONObject w : steps) {
                double rain = w.getDoubleValue("precipitation");
                double temp = w.getDoubleValue("temperature");
                double humidity = w.getDoubleValue("humidity");
                boolean suitable;
                switch (kind[0]) {
                    case "plantProtection":
                        suitable = rain == 0 && w.getDoubleValue("windSpeed") < 3.4 && temp >= 10 && temp <= 30;
                        break;
                    case "harvest":
                        suitable = rain == 0 && humidity < 80;
                        break;
                    case "irrigation":
                        suitable = rain == 0 && humidity < 60;
                        break;
                    default:
                        suitable = rain == 0 && temp >= 5;
                        break;
                }
                JSONObject r = new JSONObject(true);
                r.put("time", w.getString("time"));
                r.put("suitable", suitable ? 1 : 0);
                results.add(r);
            }
            JSONObject o = new JSONObject(true);
            o.put("exponentTypeCode", kind[0]);
            o.put("explain", kind[1]);
            o.put("elementResultList", results);
            array.add(o);
        }
        return array;
    }

    /**
     * The days from startTime to endTime with the disasters asked for (argc.weather.bean.WeatherHistDisaster):
     * storm (≥ 50 mm of rain in the day), snow disaster (≥ 10 mm below 0 ℃), high temperature (≥ 35 ℃),
     * frost injury (≤ 0 ℃ in spring or autumn), cold wave (the day's mean ≥ 8 ℃ below that of two days
     * before), gale (wind ≥ 10.8 m/s), hail (≥ 4 mm in an hour above 20 ℃) and drought (the 30th day in a
     * row without rain).
     */
    Object disasters(Call call) {
        double lat = lat(call);
        double lng = lng(call);
        long start = day(call.param("startTime"));
        long end = day(call.param("endTime"));
        if (start < 0 || end < start) {
            throw new ApiError(ApiError.BAD_REQUEST, "时间范围不对");
        }
        end = Math.min(end, today());
        JSONArray asked = call.param("factorList") == null ? null : JSONArray.parseArray(call.param("factorList"));
        JSONArray array = new JSONArray();
        int dryDays = 0;
        List<Double> means = new ArrayList<>();
        for (long d = start - 2 * DAY; d <= end; d += DAY) {
            double rain = 0, snow = 0, max = -100, min = 100, wind = 0, sum = 0, burst = 0;
            for (int h = 0; h < 24; h++) {
                long t = d + h * HOUR;
                double temp = WeatherModel.temperature(lat, lng, t);
                double fall = WeatherModel.precipitation(lat, lng, t);
                if (temp < 0) {
                    snow += fall;
                } else {
                    rain += fall;
                }
                if (temp >= 20) {
                    burst = Math.max(burst, fall);
                }
                max = Math.max(max, temp);
                min = Math.min(min, temp);
                sum += temp;
                wind = Math.max(wind, WeatherModel.windSpeed(lat, lng, t));
            }
            means.add(sum / 24);
            dryDays = rain + snow > 0 ? 0 : dryDays + 1;
            if (d < start) {
                continue;
            }
            int month = Integer.parseInt(WeatherModel.format(d + 12 * HOUR, "M"));
            List<String[]> found = new ArrayList<>();
            if (rain >= 50) {
                found.add(new String[]{"storm", "暴雨"});
            }
            if (snow >= 10) {
                found.add(new String[]{"show_disaster", "暴雪"});
            }
            if (max >= 35) {
                found.add(new String[]{"high_temperature", "高温"});
            }
            if (min <= 0 && (month >= 3 && month <= 5 || month >= 9 && month <= 11)) {
                found.add(new String[]{"frost_injury", "霜冻"});
            }
            if (means.size() > 2 && means.get(means.size() - 3) - means.get(means.size() - 1) >= 8) {
                found.add(new String[]{"cold_wave", "寒潮"});
            }
            if (wind >= 10.8) {
                found.add(new String[]{"gale", "大风"});
            }
            if (burst >= 4) {
                found.add(new String[]{"hail", "冰雹"});
            }
            if (dryDays == 30) {
                found.add(new String[]{"drought", "干旱"});
            }
            JSONArray list = new JSONArray();
            for (String[] f : found) {
                if (asked == null || asked.isEmpty() || asked.contains(f[0])) {
                    JSONObject o = new JSONObject(true);
                    o.put("key", f[0]);
                    o.put("name", f[1]);
                    list.add(o);
                }
            }
            if (!list.isEmpty()) {
                JSONObject o = new JSONObject(true);
                o.put("date", WeatherModel.format(d + 12 * HOUR, "yyyy-MM-dd"));
                o.put("disasterList", list);
                array.add(o);
            }
        }
        return array;
    }

    /** The radar pictures of the last hour over China (argc.weather.bean.RadarData), oldest first. */
    Object radar(Call call) {
        JSONObject o = new JSONObject(true);
        o.put("coordinatesAMapLowerLeft", corner(RADAR_BOX[0], RADAR_BOX[1]));
        o.put("coordinatesAMapLowerRight", corner(RADAR_BOX[0], RADAR_BOX[3]));
        o.put("coordinatesAMapUpperLeft", corner(RADAR_BOX[2], RADAR_BOX[1]));
        o.put("coordinatesAMapUpperRight", corner(RADAR_BOX[2], RADAR_BOX[3]));
        long last = store.now() - Math.floorMod(store.now(), RADAR_INTERVAL);
        String host = call.header("Host");
        JSONArray images = new JSONArray();
        for (int i = RADAR_FRAMES - 1; i >= 0; i--) {
            long t = last - i * RADAR_INTERVAL;
            JSONObject image = new JSONObject(true);
            image.put("time", WeatherModel.format(t, "yyyy-MM-dd HH:mm:ss"));
            image.put("imageUrl", "http://" + host + "/meteorology/radar/image?time=" + t);
            images.add(image);
        }
        o.put("precipRadarImageList", images);
        return o;
    }

    private static JSONObject corner(double lat, double lon) {
        JSONObject o = new JSONObject(true);
        o.put("lat", String.valueOf(lat));
        o.put("lon", String.valueOf(lon));
        return o;
    }

    /** The radar picture of a moment: the model's rain, blue the heavier it falls, clear where none. */
    Object radarImage(Call call) throws Exception {
        long time = Long.parseLong(call.param("time", String.valueOf(store.now())));
        int width = (int) Math.round((RADAR_BOX[3] - RADAR_BOX[1]) / RADAR_STEP);
        int height = (int) Math.round((RADAR_BOX[2] - RADAR_BOX[0]) / RADAR_STEP);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double rain = WeatherModel.precipitation(RADAR_BOX[2] - (y + 0.5) * RADAR_STEP, RADAR_BOX[1] + (x + 0.5) * RADAR_STEP, time);
                if (rain > 0) {
                    int level = (int) Math.min(255, 80 + rain * 22);
                    image.setRGB(x, y, (level << 24) | (0x20 << 16) | (0x60 << 8) | 0xff);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Raw("image/png", out.toByteArray());
    }

    /** The district holding the place, else that of the nearest farm kept with one (argc.weather.bean.DistrictLocal). */
    Object district(Call call) {
        double lat = lat(call);
        double lng = lng(call);
        GeoApi.Area[] held = geo.areasAt(lat, lng);
        GeoApi.Area area = held[2] != null ? held[2] : held[1];
        if (area != null) {
            JSONObject o = new JSONObject(true);
            o.put("code", area.adcode);
            o.put("name", area.name);
            o.put("province", held[0] == null ? null : held[0].name);
            o.put("city", held[1] == null ? null : held[1].name);
            o.put("district", held[2] == null ? null : held[2].name);
            return o;
        }
        Store.Farm best = null;
        double bestDistance = DISTRICT_REACH;
        for (Store.Farm farm : store.farmsWithRegion()) {
            double distance = Math.hypot(farm.lat - lat, farm.lng - lng);
            if (distance <= bestDistance) {
                best = farm;
                bestDistance = distance;
            }
        }
        if (best == null) {
            throw new ApiError(ApiError.NOT_FOUND, "未找到所在行政区");
        }
        JSONObject o = new JSONObject(true);
        o.put("code", best.regionCode);
        o.put("name", best.district != null ? best.district : best.city);
        o.put("province", best.province);
        o.put("city", best.city);
        o.put("district", best.district);
        return o;
    }

    // ------------------------------------------------------------------ pages

    /** A warning message the user receives, as a page. */
    Object messagePage(Call call) {
        Store.User user = call.user();
        Store.Message m = null;
        try {
            m = call.param("messageId") == null ? null : store.message(Long.parseLong(call.param("messageId")));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (m == null || user == null || (m.userId != 0 && m.userId != user.userId)) {
            return page("预警详情", "<p>没有这条预警消息</p>");
        }
        store.markRead(m, user.userId);
        return page(m.title, "<h3>" + esc(m.title) + "</h3><p>" + WeatherModel.format(m.created, "yyyy-MM-dd HH:mm")
                + "</p><p>" + esc(m.content) + "</p>");
    }

    /**
     * The farm's weather risks in the next three days, hour by hour from the model; below, the crop's disasters of the
     * coming week ("disaster" records, as forecast.html finds them), each a link to its forecast page, and the links that
     * call the app's bridge (android: toWeatherDetail, selectCrop, toCallPhone).
     */
    Object disasterPage(Call call) {
        double lat = lat(call);
        double lng = lng(call);
        long now = store.now();
        double maxRain = 0, minTemp = 100, maxTemp = -100, maxWind = 0;
        for (int h = 0; h < 72; h++) {
            long t = now + h * HOUR;
            double temp = WeatherModel.temperature(lat, lng, t);
            maxRain = Math.max(maxRain, WeatherModel.precipitation(lat, lng, t));
            minTemp = Math.min(minTemp, temp);
            maxTemp = Math.max(maxTemp, temp);
            maxWind = Math.max(maxWind, WeatherModel.windSpeed(lat, lng, t));
        }
        StringBuilder risks = new StringBuilder();
        if (maxRain >= 4) {
            risks.append("<li>强降雨：最大小时雨量").append(round(maxRain)).append("毫米，注意排涝</li>");
        }
        if (minTemp <= 0) {
            risks.append("<li>低温霜冻：最低气温").append(round(minTemp)).append("℃，注意防冻</li>");
        }
        if (maxTemp >= 35) {
            risks.append("<li>高温：最高气温").append(round(maxTemp)).append("℃，注意防暑抗旱</li>");
        }
        if (maxWind >= 10.8) {
            risks.append("<li>大风：最大风速").append(round(maxWind)).append("米/秒，注意加固设施</li>");
        }
        JSONObject at = new JSONObject();
        at.put("lat", lat);
        at.put("lon", lng);
        at.put("cropCode", call.param("cropCode"));
        long today = MonitorApi.Days.today(now);
        StringBuilder week = new StringBuilder();
        for (JSONObject d : new MonitorDisasterApi(store).disasters(at, today, today + 6 * DAY, true)) {
            week.append("<li><a href=\"").append(esc("forecast.html?disasterCode=" + d.getString("disasterCode") + "&farmId="
                    + call.param("farmId", "") + "&lat=" + lat + "&lon=" + lng + "&cropCode=" + call.param("cropCode", "")))
                    .append("\">").append(esc(d.getString("disasterName"))).append("（").append(d.getString("time")).append("起）</a></li>");
        }
        String body = "<h3>" + esc(call.param("farmName", "")) + " 未来三天灾害风险</h3>"
                + (risks.length() == 0 ? "<p>未来三天无明显灾害风险</p>" : "<ul>" + risks + "</ul>")
                + "<p>气温 " + round(minTemp) + "～" + round(maxTemp) + "℃</p>"
                + "<h4>未来7天灾害预报</h4>" + (week.length() == 0 ? "<p>未来7天无灾害天气</p>" : "<ul>" + week + "</ul>")
                + "<p><a onclick=\"android.toWeatherDetail(" + esc(JSON.toJSONString(call.param("farmId", ""))) + ")\">未来48小时预报</a></p>"
                + "<p><a onclick=\"android.selectCrop()\">更换作物</a></p>"
                + "<p><a onclick=\"android.toCallPhone()\">咨询专家</a></p>";
        return page("灾害预警", body);
    }

    /**
     * The farm's forecast of one disaster ("disaster" records of MonitorDisasterApi, of the crop sent or of any crop)
     * in the coming week: the days its rule is met at the place, and what to do.
     */
    Object disasterForecastPage(Call call) {
        JSONObject at = new JSONObject();
        at.put("lat", lat(call));
        at.put("lon", lng(call));
        at.put("cropCode", call.param("cropCode"));
        Store.Farm farm = null;
        try {
            farm = store.farm(Long.parseLong(call.param("farmId", "")));
        } catch (NumberFormatException ignored) {
            // not a farm of the store
        }
        JSONObject disaster = null;
        for (JSONObject d : store.records(MonitorDisasterApi.DISASTER)) {
            if (String.valueOf(call.param("disasterCode")).equals(d.getString("disasterCode"))
                    && (d.getString("cropCode") == null || d.getString("cropCode").equals(at.getString("cropCode")))) {
                disaster = d;
            }
        }
        if (farm == null || disaster == null) {
            return page("灾害提醒详情", "<p>" + (farm == null ? "没有这个农场" : "没有这种灾害") + "</p>");
        }
        long today = MonitorApi.Days.today(store.now());
        StringBuilder days = new StringBuilder();
        for (JSONObject d : new MonitorDisasterApi(store).disasters(at, today, today + 6 * DAY, false)) {
            if (disaster.getString("disasterCode").equals(d.getString("disasterCode"))) {
                days.append("<li>").append(d.getString("time")).append("</li>");
            }
        }
        String name = esc(disaster.getString("disasterName"));
        String body = "<h3>" + esc(farm.name) + " 未来7天" + name + "预报</h3>"
                + (days.length() == 0 ? "<p>未来7天无" + name + "</p>" : "<p>可能发生" + name + "的日期：</p><ul>" + days + "</ul>")
                + "<p>特征：" + esc(disaster.getString("feature")) + "</p><p>防御措施：" + esc(disaster.getString("precautionMeasures"))
                + "</p><p>补救措施：" + esc(disaster.getString("remedialMeasures")) + "</p>";
        return page("灾害提醒详情", body);
    }

    /**
     * Pest and disease risk of the crop at the place for the next seven days: warm (20–30 ℃ mean)
     * and humid (≥ 70 %) days favour them. Below, the crop's pests ("pest" records) by their risk this week
     * (MonitorDisasterApi), each row opening its page through the app's bridge (toPestsDetail).
     */
    Object pestPage(Call call) {
        double lat = lat(call);
        double lng = lng(call);
        StringBuilder rows = new StringBuilder();
        int risky = 0;
        long day = today();
        for (int i = 0; i < 7; i++) {
            JSONObject w = WeatherModel.day(lat, lng, day + i * DAY);
            double mean = w.getDoubleValue("avgTemperature");
            double humidity = w.getDoubleValue("humidity");
            boolean risk = mean >= 20 && mean <= 30 && humidity >= 70;
            if (risk) {
                risky++;
            }
            rows.append("<tr><td>").append(w.getString("time")).append("</td><td>").append(mean).append("℃</td><td>")
                    .append(humidity).append("%</td><td>").append(risk ? "高" : "低").append("</td></tr>");
        }
        StringBuilder pests = new StringBuilder();
        if (call.param("cropActCode") != null) {
            JSONObject at = new JSONObject();
            at.put("lat", lat);
            at.put("lon", lng);
            at.put("cropCode", call.param("cropActCode"));
            JSONObject risks = new MonitorDisasterApi(store).risks(at);
            for (String band : new String[]{"pestDescriptionHigh", "pestDescriptionMiddle", "pestDescriptionLow"}) {
                for (Object group : risks.getJSONArray(band)) {
                    for (Object kv : ((JSONObject) group).getJSONArray("pestList")) {
                        String name = ((JSONObject) kv).getString("value");
                        pests.append("<tr onclick=\"android.toPestsDetail(").append(esc(JSON.toJSONString(name))).append(")\"><td>")
                                .append(esc(name)).append("</td><td>").append(((JSONObject) group).getString("description")).append("</td></tr>");
                    }
                }
            }
        }
        String body = "<h3>病虫害风险（" + esc(call.param("cropActCode", "")) + "）</h3><p>未来7天中" + risky + "天适宜病虫害发生</p>"
                + "<table><tr><th>日期</th><th>平均气温</th><th>湿度</th><th>风险</th></tr>" + rows + "</table>"
                + (pests.length() == 0 ? "<p>暂无该作物的病虫害</p>" : "<table><tr><th>病虫害</th><th>本周风险</th></tr>" + pests + "</table>");
        return page("病虫害预警", body);
    }

    /** A pest or disease ("pest" record) of the name sent: what it is and how to control it. */
    Object pestDetailPage(Call call) {
        JSONObject pest = null;
        for (JSONObject p : store.records(MonitorDisasterApi.PEST)) {
            if (String.valueOf(call.param("pestName")).equals(p.getString("pestName"))) {
                pest = p;
            }
        }
        if (pest == null) {
            return page("病虫害详情", "<p>没有这种病虫害</p>");
        }
        StringBuilder body = new StringBuilder("<h3>").append(esc(pest.getString("pestName"))).append("</h3>");
        if (pest.getString("category") != null) {
            body.append("<p>种类：").append("pest".equals(pest.getString("category")) ? "虫害" : "病害").append("</p>");
        }
        String[][] texts = {{"alias", "别名"}, {"feature", "特征"}, {"agricultureControl", "农业防治"},
                {"biologicalControl", "生物防治"}, {"physicalControl", "物理防治"}, {"chemicalControl", "化学防治"}};
        for (String[] t : texts) {
            if (pest.getString(t[0]) != null) {
                body.append("<p>").append(t[1]).append("：").append(esc(pest.getString(t[0]))).append("</p>");
            }
        }
        return page("病虫害详情", body.toString());
    }

    /** The trend of the next 15 days: the warmest, coldest and wettest days. */
    Object trendPage(Call call) {
        double lat = lat(call);
        double lng = lng(call);
        JSONArray days = days(lat, lng, 15);
        JSONObject warmest = null, coldest = null;
        double rain = 0;
        for (Object item : days) {
            JSONObject d = (JSONObject) item;
            if (warmest == null || d.getDoubleValue("maxTemperature") > warmest.getDoubleValue("maxTemperature")) {
                warmest = d;
            }
            if (coldest == null || d.getDoubleValue("minTemperature") < coldest.getDoubleValue("minTemperature")) {
                coldest = d;
            }
            rain += d.getDoubleValue("precipitation");
        }
        String body = "<h3>未来15天趋势（" + esc(call.param("cropActCode", "")) + "）</h3>"
                + "<p>最高气温 " + warmest.getString("maxTemperature") + "℃（" + warmest.getString("time") + "）</p>"
                + "<p>最低气温 " + coldest.getString("minTemperature") + "℃（" + coldest.getString("time") + "）</p>"
                + "<p>正午降水合计 " + round(rain) + " 毫米</p>";
        return page("趋势提醒", body);
    }

    private static StubServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static long day(String date) {
        if (date == null || date.length() < 10) {
            return -1;
        }
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(date.substring(0, 10)).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }
}
