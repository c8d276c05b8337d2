/* Stand-in for the app's back-end (its server can't be had): the farm map's remote-sensing images, nitrogen checks, yield forecast, device layers, teaching videos and the user's base map. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Remote sensing in place of a satellite service: a pass over every land every
 * {@value #REVISIT_DAYS} days, usable when the sky of that day ({@link WeatherModel}) is not
 * overcast; its NDVI follows the season of the land's crop (a growth curve peaking on the crop's
 * day of the year) and is drawn as a picture of the land's box. The nitrogen check answers from the
 * operator's records of the crops it serves ({@value #NITROGEN_CROP}: sowing and growing windows, peak day, yield per mu); the yield forecast of a crop is the
 * yield per mu of the farm's lands under it, scaled by the NDVI of the crop's peak day (today before it), for the crops
 * users declare for it; a land grows
 * abnormally when its NDVI stands apart from its crop's mean on the farm, and the crop of lands is
 * changed from the nitrogen screens. A pass comes back under each thematic asked (长势 "ndvi" when none); under the land
 * evaluation's {@value #EVALUATION} and its history's {@value #EVALUATION_HISTORY} it splits the land's area into
 * three levels (1 low, 2 middle, 3 high) by where the picture's NDVI stands from the land's NDVI that day
 * (±{@value #LEVEL_NDVI}). The imaging dates of the lands asked group those passes by
 * day (under the first thematic and satellite asked), with each land monitored ("0") when it has
 * an outline, else paused ("1"); a farm's outlines are generated at the next usable pass. Each user's remote-drawing switch is kept. The farm map's devices
 * are store records by farmId: {@value #STATION} (name, code, state, longitude, latitude),
 * {@value #SOIL_METER} (the same) and {@value #SPRINKLER} (sn, alias, longitude, latitude) (Store.addDevice;
 * their readings and pictures: StationApi); the
 * irrigation gateway's pumps and valves are none of these. Teaching videos are those the operator
 * publishes (dictionary type "teachingVideo": code the video's address, content its title). The base map (图集) the user
 * chooses on the farm map ({@value #ATLASES}) is kept on the user (Store.User.atlas); its tiles come from the map
 * gateway (GeoApi).
 */
final class FarmMapApi {

    private static final long DAY = 86_400_000L;
    static final int REVISIT_DAYS = 5;
    /** How far back the image list goes. */
    private static final int HISTORY_DAYS = 60;
    /** The thematics of the land evaluation and its history, whose passes carry the land's NDVI levels. */
    static final String EVALUATION = "21", EVALUATION_HISTORY = "22";
    /** How far a spot's NDVI stands from the land's that day to be of the low or the high level. */
    static final double LEVEL_NDVI = 0.03;
    /** The side of a pass's picture, in spots. */
    private static final int PICTURE = 64;
    /** The operator's records of the crops the nitrogen check serves, with these fields. */
    static final String NITROGEN_CROP = "nitrogenCrop";
    /** crop code, name, sowing start, sowing end, growing start, growing end (MM-dd), peak day of year, yield per mu (kg). */
    private static final String[] NITROGEN_FIELDS = {"cropCode", "cropName", "sowingStartDate", "sowingEndDate",
            "growingStartDate", "growingEndDate", "peakDay", "yieldPerMu"};
    /** The records the operator starts with. */
    private static final String[][] NITROGEN_CROPS = {
            {"corn", "玉米", "04-01", "06-30", "06-01", "08-31", "210", "600"},
            {"wheat", "小麦", "09-20", "11-15", "03-01", "05-15", "125", "450"},
            {"rice", "水稻", "04-01", "06-15", "06-15", "08-31", "220", "550"}};
    private static final int OTHER_PEAK = 190;
    private static final int OTHER_YIELD = 400;
    /** How far a land's NDVI may stand from its crop's mean on the farm before it is abnormal. */
    static final double ABNORMAL_NDVI = 0.04;
    static final String STATION = "weatherStation";
    static final String SOIL_METER = "soilMeter";
    static final String SPRINKLER = "sprinkler";
    /** The crops users declared for the yield forecast: farmId, cropName, year. */
    static final String DECLARED = "productionDeclared";
    /** The base maps the farm map offers (SwitchMapLayerDialog's tile providers). */
    static final String ATLASES = "tianmap arcgis zkxt";

    private final Store store;
    private final Map<Integer, Integer> videoReads = new ConcurrentHashMap<>();
    /** Whether each user turned on remote drawing of land outlines (modifyRemoteDrawEnable). */
    private final Map<Long, Boolean> remoteDraw = new ConcurrentHashMap<>();

    FarmMapApi(Store store) {
        this.store = store;
        synchronized (store) {
            if (store.records(NITROGEN_CROP).isEmpty()) {
                for (String[] c : NITROGEN_CROPS) {
                    JSONObject r = new JSONObject(true);
                    for (int i = 0; i < c.length; i++) {
                        r.put(NITROGEN_FIELDS[i], c[i]);
                    }
                    store.addRecord(NITROGEN_CROP, r);
                }
            }
        }
    }

    /** The crops the nitrogen check serves as the operator keeps them, each the values of NITROGEN_FIELDS. */
    private List<String[]> servedCrops() {
        List<String[]> out = new ArrayList<>();
        for (JSONObject r : store.records(NITROGEN_CROP)) {
            String[] c = new String[NITROGEN_FIELDS.length];
            for (int i = 0; i < c.length; i++) {
                c[i] = r.getString(NITROGEN_FIELDS[i]);
            }
            out.add(c);
        }
        return out;
    }

    void register(StubServer server) {
        server.route("remote_sensing/image/farm_prepared_image_list", this::images);
        server.route("m/remote/image/preparedImageList", this::images);
        server.route("remote_sensing/image/ndvi", this::ndviImage);
        server.route("m/remote/nitrogen/failureSpecification", this::nitrogenTable);
        server.route("m/remote/nitrogen/nitrogenCropListByLocation", this::nitrogenCrops);
        server.route("m/remote/nitrogen/batchCanProduceNitrogen", this::canProduceNitrogen);
        server.route("akat/monitor/remote_sensing/image/nitrogen_crop_list_by_location", this::nitrogenCrops);
        server.route("akat/monitor/remote_sensing/image/prepared_image_list", this::images);
        server.route("m/remote/nitrogen/batchUpdateCropInfo", this::updateCrops);
        server.route("akat/monitor/remote_sensing/image/batch_update_crop_info", this::updateCrops);
        server.route("remote_sensing/detection_platform/abnormal/merge", this::abnormal);
        server.route("akat/monitor/remote_sensing/detection_platform/abnormal/merge", this::abnormal);
        server.route("m/farm/map/getYearlyProduction", this::production);
        server.route("m/farm/map/yearlyProductionByCropCode", this::declareProduction);
        server.route("m/farm/land/getRemoteGenerateInfo", this::generateCountdown);
        server.route("m/farm/map/listWeatherStation", call -> devices(call, STATION));
        server.route("m/farm/map/listSoilMeter", call -> devices(call, SOIL_METER));
        server.route("m/farm/map/listSprinkler", call -> devices(call, SPRINKLER));
        server.route("remote_sensing/image/prepared_image_date_info_list_and_farm_status", this::imageDates);
        server.route("akat/monitor/remote_sensing/image/prepared_image_date_info_list_and_field_status", this::imageDates);
        server.route("m/remote/image/preparedImageDateInfoListAndFieldStatus", this::imageDates);
        server.route("m/farm/teaching/listTeachingVideo", this::videos);
        server.route("m/farm/teaching/addReadNum", this::readVideo);
        server.route("m/common/remoteDraw/queryRemoteDrawEnable", this::remoteDraw);
        server.route("m/common/user/queryRemoteDrawEnable", this::remoteDraw);
        server.route("m/common/remoteDraw/modifyRemoteDrawEnable", this::setRemoteDraw);
        server.route("m/farm/atlas/saveAtlas", this::saveAtlas);
    }

    // ------------------------------------------------------------------ remote sensing

    /** The user of the request's token, else of its sub-token (the monitoring gateway's client sends that only). */
    private Store.User gatewayUser(Call call) {
        Store.User user = call.user();
        return user != null ? user : store.userById(GeoApi.userOfSubToken(store, call));
    }

    /**
     * The usable passes over the lands asked (all of the farm's when none), newest first, of one date when asked. Lands
     * asked without a farm (the agronomist's map) are each looked up in its own farm, one of the user's or of a farmer
     * his organisation serves.
     */
    Object images(Call call) {
        Store.User user = gatewayUser(call);
        JSONArray fieldIds = call.param("fieldIdList") == null ? null : JSONArray.parseArray(call.param("fieldIdList"));
        List<Store.Land> lands = new ArrayList<>();
        if (call.param("farmId") == null && fieldIds != null && !fieldIds.isEmpty()) {
            for (int i = 0; i < fieldIds.size(); i++) {
                Store.Land land = null;
                try {
                    land = store.land(Integer.parseInt(fieldIds.getString(i)));
                } catch (NumberFormatException ignored) {
                    // not one of ours
                }
                Store.Farm farm = land == null ? null : store.farm(land.farmId);
                if (farm != null && sees(user, farm)) {
                    lands.add(land);
                }
            }
            return passes(lands, call.param("imageDate"), call.header("Host"), call.param("thematicCodeList"));
        }
        Store.Farm farm = farm(user, call.param("farmId"));
        for (Store.Land land : store.landsOf(farm.id)) {
            if (fieldIds == null || fieldIds.isEmpty() || fieldIds.contains(String.valueOf(land.id))) {
                lands.add(land);
            }
        }
        return passes(lands, call.param("imageDate"), call.header("Host"), call.param("thematicCodeList"));
    }

    /** The usable passes over the lands, newest first, of one date when asked, under each thematic asked (a JSON list; "ndvi" when none). */
    private JSONArray passes(List<Store.Land> lands, String date, String host, String thematicCodes) {
        JSONArray thematics = thematicCodes == null ? new JSONArray() : JSONArray.parseArray(thematicCodes);
        long today = store.now() - Math.floorMod(store.now() + 8 * 3_600_000L, DAY);
        JSONArray array = new JSONArray();
        for (Store.Land land : lands) {
            double[] box = box(land);
            if (box == null) {
                continue;
            }
            for (long d = today - Math.floorMod(today / DAY, REVISIT_DAYS) * DAY; d > today - HISTORY_DAYS * DAY; d -= REVISIT_DAYS * DAY) {
                String day = WeatherModel.format(d + 12 * 3_600_000L, "yyyy-MM-dd");
                double cloud = WeatherModel.cloudiness((box[1] + box[3]) / 2, (box[0] + box[2]) / 2, d + 12 * 3_600_000L);
                if (cloud >= 0.7 || (date != null && !date.startsWith(day))) {
                    continue;
                }
                double ndvi = ndvi(land, d);
                for (Object code : thematics.isEmpty() ? List.of("ndvi") : thematics) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", land.id + "-" + day + (thematics.isEmpty() ? "" : "-" + code));
                    o.put("fieldId", String.valueOf(land.id));
                    o.put("cropCode", land.cropCode);
                    o.put("imageDate", day);
                    o.put("avgNdvi", String.valueOf(Math.round(ndvi * 100) / 100.0));
                    o.put("cloud", String.valueOf(Math.round(cloud * 100)));
                    o.put("satelliteCode", "S2");
                    o.put("satelliteName", "哨兵2号");
                    o.put("thematicCode", String.valueOf(code));
                    if (EVALUATION.equals(code) || EVALUATION_HISTORY.equals(code)) {
                        o.put("ndviDistributionList", levels(land, ndvi));
                    }
                    o.put("thematicName", "长势");
                    o.put("coordinatesAMapLowerLeft", point(box[1], box[0]));
                    o.put("coordinatesAMapLowerRight", point(box[1], box[2]));
                    o.put("coordinatesAMapUpperLeft", point(box[3], box[0]));
                    o.put("coordinatesAMapUpperRight", point(box[3], box[2]));
                    String url = "http://" + host + "/remote_sensing/image/ndvi?fieldId=" + land.id + "&date=" + d;
                    o.put("imageUrl", url);
                    o.put("thumbnailUrl", url);
                    array.add(o);
                }
            }
        }
        return array;
    }

    /**
     * The imaging dates of the lands asked (fieldIdList, else the farm's, the farm by its id or its
     * gateway id) between imageStartDate and imageEndDate, newest first: one group a day under the
     * first thematic and satellite asked, its cloud the day's least over those lands; and each
     * land's status (bean.GroupRemoteImageAndFieldStatusBean).
     */
    Object imageDates(Call call) {
        Store.User user = gatewayUser(call);
        JSONArray fieldIds = call.param("fieldIdList") == null ? new JSONArray() : JSONArray.parseArray(call.param("fieldIdList"));
        List<Store.Land> lands = new ArrayList<>();
        if (fieldIds.isEmpty()) {
            String id = call.param("farmId");
            lands.addAll(store.landsOf(farm(user, id).id));
        }
        for (int i = 0; i < fieldIds.size(); i++) {
            Store.Land land = null;
            try {
                land = store.land(Integer.parseInt(fieldIds.getString(i)));
            } catch (NumberFormatException ignored) {
                // not one of ours
            }
            Store.Farm farm = land == null ? null : store.farm(land.farmId);
            if (farm != null && sees(user, farm)) {
                lands.add(land);
            }
        }
        String start = call.param("imageStartDate");
        String end = call.param("imageEndDate");
        JSONArray thematics = call.param("thematicCodeList") == null ? new JSONArray() : JSONArray.parseArray(call.param("thematicCodeList"));
        JSONArray satellites = call.param("satelliteCodeList") == null ? new JSONArray() : JSONArray.parseArray(call.param("satelliteCodeList"));
        java.util.TreeMap<String, Long> cloudOfDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Object o : passes(lands, null, call.header("Host"), null)) {
            JSONObject pass = (JSONObject) o;
            String day = pass.getString("imageDate");
            if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                cloudOfDay.merge(day, pass.getLong("cloud"), Math::min);
            }
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, Long> e : cloudOfDay.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("imageDate", e.getKey());
            g.put("satelliteCode", satellites.isEmpty() ? "01" : satellites.getString(0));
            g.put("thematicCode", thematics.isEmpty() ? "02" : thematics.getString(0));
            g.put("cloud", String.valueOf(e.getValue()));
            groups.add(g);
        }
        JSONArray status = new JSONArray();
        for (Store.Land land : lands) {
            JSONObject s = new JSONObject(true);
            s.put("key", String.valueOf(land.id));
            s.put("value", box(land) == null ? "1" : "0");
            status.add(s);
        }
        JSONObject o = new JSONObject(true);
        o.put("imageDateInfos", groups);
        o.put("fieldStatus", status);
        return o;
    }

    /** The day (start, China time) of the newest pass usable at a place, as {@link #passes} finds them, or null. */
    Long latestPass(double lat, double lng) {
        long today = store.now() - Math.floorMod(store.now() + 8 * 3_600_000L, DAY);
        for (long d = today - Math.floorMod(today / DAY, REVISIT_DAYS) * DAY; d > today - HISTORY_DAYS * DAY; d -= REVISIT_DAYS * DAY) {
            if (WeatherModel.cloudiness(lat, lng, d + 12 * 3_600_000L) < 0.7) {
                return d;
            }
        }
        return null;
    }

    /**
     * The seconds until the next pass usable over the farm (its id comes in the "token" header), whose images outline
     * its lands (argc.land.creator.bean.RemoteGenerateCountDown); none within {@value #HISTORY_DAYS} days leaves it out.
     */
    Object generateCountdown(Call call) {
        Store.Farm farm = farm(call.requireUser(), call.header("token"));
        long today = store.now() - Math.floorMod(store.now() + 8 * 3_600_000L, DAY);
        JSONObject o = new JSONObject(true);
        for (long d = today - Math.floorMod(today / DAY, REVISIT_DAYS) * DAY; d < today + HISTORY_DAYS * DAY && !o.containsKey("countdown"); d += REVISIT_DAYS * DAY) {
            if (d + 12 * 3_600_000L > store.now() && WeatherModel.cloudiness(farm.lat, farm.lng, d + 12 * 3_600_000L) < 0.7) {
                o.put("countdown", (int) ((d + 12 * 3_600_000L - store.now()) / 1000));
            }
        }
        return o;
    }

    // ------------------------------------------------------------------ devices

    /** The farm's devices of a kind on the farm map (argc.map.bean WeatherStation, SoilMeter, Sprinkler). */
    Object devices(Call call, String kind) {
        Store.Farm farm = farm(call.requireUser(), call.param("farmId"));
        JSONArray array = new JSONArray();
        for (JSONObject r : store.records(kind)) {
            if (String.valueOf(farm.id).equals(r.getString("farmId"))) {
                JSONObject o = new JSONObject(true);
                o.putAll(r);
                o.put("id", String.valueOf(r.get("id")));
                // a device put up with no id at the IoT platform is known there by its own
                o.putIfAbsent("realDeviceId", String.valueOf(r.get("id")));
                double lng = r.getDoubleValue("longitude");
                double lat = r.getDoubleValue("latitude");
                if (SPRINKLER.equals(kind)) {
                    o.put("lng", lng);
                    o.put("lat", lat);
                } else {
                    JSONObject point = new JSONObject(true);
                    point.put("x", lng);
                    point.put("y", lat);
                    point.put("coordinates", new double[]{lng, lat});
                    o.put("geoJsonPoint", point);
                }
                array.add(o);
            }
        }
        return array;
    }

    /** The land's NDVI on a day: its crop's growth curve, a little different on each land. */
    double ndvi(Store.Land land, long day) {
        int peak = OTHER_PEAK;
        for (String[] c : servedCrops()) {
            if (c[0].equals(land.cropCode)) {
                peak = Integer.parseInt(c[6]);
            }
        }
        int doy = Integer.parseInt(WeatherModel.format(day + 12 * 3_600_000L, "D"));
        double distance = Math.min(Math.abs(doy - peak), 365 - Math.abs(doy - peak));
        double growth = Math.exp(-distance * distance / (2 * 45.0 * 45.0));
        return Math.min(0.95, 0.12 + 0.75 * growth + (Math.floorMod(land.id * 31, 10) - 5) / 100.0);
    }

    /** The NDVI at a spot of the pass's picture ({@value #PICTURE} a side) of a land whose NDVI that day is base. */
    private static double ndviAt(Store.Land land, double base, int x, int y) {
        return Math.max(0, Math.min(1, base + 0.08 * Math.sin(x * 0.3 + land.id) * Math.cos(y * 0.25)));
    }

    /**
     * The land's area split by the NDVI of its picture's spots into low (below base - {@value #LEVEL_NDVI}), middle and high
     * (from base + {@value #LEVEL_NDVI}) (bean.AppRemoteImageBean.NdviDistributionListBean: level, bounds, area in mu, share).
     */
    private static JSONArray levels(Store.Land land, double base) {
        int[] count = new int[3];
        double[] low = {1, 1, 1}, high = {0, 0, 0};
        for (int y = 0; y < PICTURE; y++) {
            for (int x = 0; x < PICTURE; x++) {
                double v = ndviAt(land, base, x, y);
                int level = v < base - LEVEL_NDVI ? 0 : v < base + LEVEL_NDVI ? 1 : 2;
                count[level]++;
                low[level] = Math.min(low[level], v);
                high[level] = Math.max(high[level], v);
            }
        }
        double area = land.area == null ? 0 : Double.parseDouble(land.area);
        double[] share = new double[3], mu = new double[3];
        for (int i : new int[]{0, 2}) {
            share[i] = Math.round(count[i] * 10_000.0 / (PICTURE * PICTURE)) / 10_000.0;
            mu[i] = Math.round(area * share[i] * 100) / 100.0;
        }
        share[1] = Math.round((1 - share[0] - share[2]) * 10_000) / 10_000.0;
        mu[1] = Math.round((area - mu[0] - mu[2]) * 100) / 100.0;
        JSONArray array = new JSONArray();
        for (int i = 0; i < 3; i++) {
            if (count[i] > 0) {
                JSONObject o = new JSONObject(true);
                o.put("level", String.valueOf(i + 1));
                o.put("ndviLowerBound", String.valueOf(Math.round(low[i] * 100) / 100.0));
                o.put("ndviUpperBound", String.valueOf(Math.round(high[i] * 100) / 100.0));
                o.put("ndviArea", String.valueOf(mu[i]));
                o.put("proportion", String.valueOf(share[i]));
                array.add(o);
            }
        }
        return array;
    }

    /** The pass's picture: the land's box in NDVI colours, brown (bare) to green (dense). */
    Object ndviImage(Call call) throws Exception {
        Store.Land land = null;
        try {
            land = store.land(Integer.parseInt(call.param("fieldId", "")));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (land == null) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        long day = Long.parseLong(call.param("date", String.valueOf(store.now())));
        double base = ndvi(land, day);
        int size = PICTURE;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double v = ndviAt(land, base, x, y);
                int r = (int) (150 * (1 - v));
                int g = (int) (90 + 140 * v);
                int b = (int) (60 * (1 - v));
                image.setRGB(x, y, 0xff000000 | (r << 16) | (g << 8) | b);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Raw("image/png", out.toByteArray());
    }

    // ------------------------------------------------------------------ nitrogen

    /** The crops the nitrogen check serves, with their windows, as the operator keeps them (bean.NitrogenCropReferenceBean). */
    Object nitrogenTable(Call call) {
        JSONArray array = new JSONArray();
        for (String[] c : servedCrops()) {
            JSONObject o = new JSONObject(true);
            o.put("cropCode", c[0]);
            o.put("cropName", c[1]);
            o.put("sowingStartDate", c[2]);
            o.put("sowingEndDate", c[3]);
            o.put("growingStartDate", c[4]);
            o.put("growingEndDate", c[5]);
            array.add(o);
        }
        return array;
    }

    /** The served crops that grow at the place sent: wheat anywhere, corn from 20° to 50° N, rice below 40° N. */
    Object nitrogenCrops(Call call) {
        Double lat = call.doubleParam("lat");
        if (lat == null || call.doubleParam("lon", "lng") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        JSONArray array = new JSONArray();
        for (String[] c : servedCrops()) {
            boolean grows = "wheat".equals(c[0]) || ("corn".equals(c[0]) && lat >= 20 && lat <= 50) || ("rice".equals(c[0]) && lat < 40);
            if (grows) {
                JSONObject o = new JSONObject(true);
                o.put("cropCode", c[0]);
                o.put("cropName", c[1]);
                array.add(o);
            }
        }
        return array;
    }

    /**
     * Sorts the lands sent ([{fieldId, cropCode, time}], time the sowing date) by why the check can or
     * can't run (bean.NitrogenProduceBean): a crop it doesn't serve, no outline, sown outside the
     * crop's sowing window, today outside its growing window, else able.
     */
    Object canProduceNitrogen(Call call) {
        call.requireUser();
        JSONArray lands = call.jsonArray();
        if (lands == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择地块");
        }
        String today = WeatherModel.format(store.now(), "MM-dd");
        JSONArray able = new JSONArray(), crop = new JSONArray(), geometry = new JSONArray(), sowing = new JSONArray(), growing = new JSONArray();
        for (int i = 0; i < lands.size(); i++) {
            JSONObject l = lands.getJSONObject(i);
            String fieldId = l.getString("fieldId");
            String[] served = null;
            for (String[] c : servedCrops()) {
                if (c[0].equals(l.getString("cropCode"))) {
                    served = c;
                }
            }
            Store.Land land = null;
            try {
                land = fieldId == null ? null : store.land(Integer.parseInt(fieldId));
            } catch (NumberFormatException ignored) {
                // not one of ours
            }
            String time = l.getString("time");
            if (served == null) {
                crop.add(fieldId);
            } else if (land == null || box(land) == null) {
                geometry.add(fieldId);
            } else if (time == null || time.length() < 10 || !within(time.substring(5, 10), served[2], served[3])) {
                sowing.add(fieldId);
            } else if (!within(today, served[4], served[5])) {
                growing.add(fieldId);
            } else {
                able.add(fieldId);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("ableToProduce", able);
        o.put("cropNotMatched", crop);
        o.put("geometryNotMatched", geometry);
        o.put("sowingTimeNotMatched", sowing);
        o.put("growingTimeNotMatched", growing);
        return o;
    }

    /** Sets the crop of the lands sent ([{fieldId, cropCode}]), named from the crop dictionary. */
    Object updateCrops(Call call) {
        Store.User user = gatewayUser(call);
        JSONArray lands = call.jsonArray();
        if (lands == null || lands.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择地块");
        }
        List<Store.Land> found = new ArrayList<>();
        for (int i = 0; i < lands.size(); i++) {
            Store.Land land = null;
            try {
                land = store.land(Integer.parseInt(lands.getJSONObject(i).getString("fieldId")));
            } catch (NumberFormatException | NullPointerException ignored) {
                // not one of ours
            }
            Store.Farm farm = land == null ? null : store.farm(land.farmId);
            if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
                throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
            }
            found.add(land);
        }
        for (int i = 0; i < found.size(); i++) {
            String code = lands.getJSONObject(i).getString("cropCode");
            List<Store.Dict> dict = store.dicts("crop", code);
            found.get(i).cropCode = code;
            found.get(i).crop = dict.isEmpty() ? code : dict.get(0).content;
        }
        return null;
    }

    /**
     * The lands sent (ids) whose NDVI on the imaging day stands more than {@value #ABNORMAL_NDVI} away
     * from the mean of the farm's lands of the same crop: the whole land, growing too slowly (-2) or
     * too fast (2) (bean.FieldAbnormalBean).
     */
    Object abnormal(Call call) {
        JSONArray ids = call.param("ids") == null ? new JSONArray() : JSONArray.parseArray(call.param("ids"));
        long time = call.doubleParam("imagingTime") == null ? store.now() : call.doubleParam("imagingTime").longValue();
        JSONArray array = new JSONArray();
        for (int i = 0; i < ids.size(); i++) {
            Store.Land land = null;
            try {
                land = store.land(Integer.parseInt(ids.getString(i)));
            } catch (NumberFormatException ignored) {
                // not one of ours
            }
            if (land == null || land.geometry == null) {
                continue;
            }
            double sum = 0;
            int n = 0;
            for (Store.Land other : store.landsOf(land.farmId)) {
                if (java.util.Objects.equals(other.cropCode, land.cropCode)) {
                    sum += ndvi(other, time);
                    n++;
                }
            }
            double diff = ndvi(land, time) - sum / n;
            JSONArray features = new JSONArray();
            if (Math.abs(diff) > ABNORMAL_NDVI) {
                JSONObject geometry = new JSONObject(true);
                geometry.put("type", "MultiPolygon");
                geometry.put("coordinates", JSONArray.parseArray(land.geometry));
                JSONObject properties = new JSONObject(true);
                properties.put("diff", diff < 0 ? -2 : 2);
                JSONObject feature = new JSONObject(true);
                feature.put("type", "Feature");
                feature.put("geometry", geometry);
                feature.put("properties", properties);
                features.add(feature);
            }
            JSONObject collection = new JSONObject(true);
            collection.put("type", "FeatureCollection");
            collection.put("features", features);
            JSONObject o = new JSONObject(true);
            o.put("fieldId", String.valueOf(land.id));
            o.put("imagingTime", time);
            o.put("prodCount", features.size());
            o.put("data", features.isEmpty() ? new JSONArray() : new JSONArray(java.util.Collections.singletonList(collection)));
            array.add(o);
        }
        return array;
    }

    /** Whether MM-dd lies in the window (which may run over the new year). */
    private static boolean within(String day, String start, String end) {
        return start.compareTo(end) <= 0 ? day.compareTo(start) >= 0 && day.compareTo(end) <= 0
                : day.compareTo(start) >= 0 || day.compareTo(end) <= 0;
    }

    // ------------------------------------------------------------------ yield forecast

    /**
     * The yield forecast per mu of one crop of the farm (argc.map.bean.production.Production): the crop asked by its
     * name (cropName) or code (cropCode), else the crop of the farm's first sown land; yearlyProduction is 1 when the
     * user declared the crop for a forecast ({@value #DECLARED}), with the year of his latest declaration.
     */
    Object production(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(user, call.param("farmId"));
        String cropCode = call.param("cropCode", "").isEmpty() ? null : call.param("cropCode");
        String year = WeatherModel.format(store.now(), "yyyy");
        double total = 0;
        double mu = 0;
        JSONArray fieldIds = new JSONArray();
        String cropName = call.param("cropName", "").isEmpty() ? null : call.param("cropName");
        for (Store.Land land : store.landsOf(farm.id)) {
            if (land.cropCode == null || (cropCode != null && !cropCode.equals(land.cropCode))
                    || (cropName != null && !cropName.equals(land.crop))) {
                continue;
            }
            double area;
            try {
                area = land.area == null ? 0 : Double.parseDouble(land.area);
            } catch (NumberFormatException e) {
                continue;
            }
            int perMu = OTHER_YIELD;
            int peak = OTHER_PEAK;
            for (String[] c : servedCrops()) {
                if (c[0].equals(land.cropCode)) {
                    perMu = Integer.parseInt(c[7]);
                    peak = Integer.parseInt(c[6]);
                }
            }
            long peakDay = yearStart(year) + (peak - 1) * DAY;
            total += area * perMu * ndvi(land, Math.min(peakDay, store.now())) / 0.85;
            mu += area;
            fieldIds.add(String.valueOf(land.id));
            cropName = cropName == null ? land.crop : cropName;
            cropCode = cropCode == null ? land.cropCode : cropCode;
        }
        int declaredIn = 0;
        for (JSONObject d : store.records(DECLARED)) {
            if (String.valueOf(farm.id).equals(d.getString("farmId")) && java.util.Objects.equals(cropName, d.getString("cropName"))) {
                declaredIn = d.getIntValue("year");
            }
        }
        long min = Math.round(mu > 0 ? total / mu * 0.9 : 0);
        long max = Math.round(mu > 0 ? total / mu * 1.1 : 0);
        JSONObject o = new JSONObject(true);
        o.put("cropName", cropName);
        // the forecast (thematic 产量预测) is offered for a farm with lands under a crop
        o.put("buttonShowStatus", fieldIds.isEmpty() ? 0 : 1);
        o.put("yearlyProduction", declaredIn == 0 ? 0 : 1);
        o.put("yearlyProductionYear", declaredIn);
        o.put("productionForecastMinimum", String.valueOf(min));
        o.put("productionForecastMaximum", String.valueOf(max));
        // 0: the per-mu forecast is shown
        o.put("yearlyForecastVShowStatus", fieldIds.isEmpty() ? 1 : 0);
        o.put("remoteSensingErrorAnalysis", 0);
        o.put("message", fieldIds.isEmpty() ? "农场地块尚未种植作物" : cropName + "预计亩产" + min + "～" + max + "公斤");
        o.put("fieldIds", fieldIds);
        return o;
    }

    /** The user declares the farm's crop (cropName) for this year's forecast, again when he declared it in an earlier year. */
    Object declareProduction(Call call) {
        Store.Farm farm = farm(call.requireUser(), call.param("farmId"));
        String cropName = call.param("cropName", "");
        boolean grown = false;
        for (Store.Land land : store.landsOf(farm.id)) {
            grown |= cropName.equals(land.crop);
        }
        if (!grown) {
            throw new ApiError(ApiError.BAD_REQUEST, "农场没有种植该作物");
        }
        for (JSONObject d : store.records(DECLARED)) {
            if (String.valueOf(farm.id).equals(d.getString("farmId")) && cropName.equals(d.getString("cropName"))) {
                store.removeRecord(DECLARED, d);
            }
        }
        store.addRecord(DECLARED, "farmId", String.valueOf(farm.id), "cropName", cropName,
                "year", Integer.parseInt(WeatherModel.format(store.now(), "yyyy")));
        return true;
    }

    private static long yearStart(String year) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(year + "-01-01").getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ teaching videos

    /** One page of the published videos (bean.RemoteLearnVideoData), with how often each was opened. */
    Object videos(Call call) {
        List<JSONObject> list = new ArrayList<>();
        int order = 0;
        for (Store.Dict d : store.dicts("teachingVideo", null)) {
            JSONObject o = new JSONObject(true);
            o.put("id", (int) d.id);
            o.put("title", d.content);
            o.put("type", "video");
            o.put("photoUrl", d.code);
            o.put("orderNum", ++order);
            o.put("readNum", videoReads.getOrDefault((int) d.id, 0));
            o.put("status", "1");
            list.add(o);
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("pageNo", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    Object readVideo(Call call) {
        int id = call.intParam("id", -1);
        for (Store.Dict d : store.dicts("teachingVideo", null)) {
            if ((int) d.id == id) {
                videoReads.merge(id, 1, Integer::sum);
                return true;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "视频不存在");
    }

    // ------------------------------------------------------------------ remote drawing switch

    /** The user's remote-drawing switch, as the JSON text the home page reads ({"userId", "isOpen"}); off until turned on. */
    Object remoteDraw(Call call) {
        Store.User user = call.requireUser();
        JSONObject o = new JSONObject(true);
        o.put("userId", String.valueOf(user.userId));
        o.put("isOpen", remoteDraw.getOrDefault(user.userId, false) ? 1 : 0);
        return o.toJSONString();
    }

    Object setRemoteDraw(Call call) {
        Store.User user = call.requireUser();
        String open = call.param("isOpen");
        if (!"1".equals(open) && !"0".equals(open)) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少开关状态");
        }
        remoteDraw.put(user.userId, "1".equals(open));
        return remoteDraw(call);
    }

    // ------------------------------------------------------------------ base map

    /** Keeps the base map the user chose (atlas); answers it. */
    Object saveAtlas(Call call) {
        Store.User user = call.requireUser();
        String atlas = call.param("atlas", "");
        if (!java.util.Arrays.asList(ATLASES.split(" ")).contains(atlas)) {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的底图");
        }
        user.atlas = atlas;
        return atlas;
    }

    // ------------------------------------------------------------------ helpers

    /** The user's own farm or one he is a member of, or a farm of a farmer his organisation serves as agronomist. */
    private boolean sees(Store.User user, Store.Farm farm) {
        Integer org = store.account.mappers.get(user.userId);
        return FarmInfoApi.inFarm(store, user, farm) || org != null && CenterApi.farmersOf(store.account, org).contains(farm.userId);
    }

    /** The farm by its id or its id at the IoT gateway (unifyFarmId, as the farm map sends it), else the user's default. */
    private Store.Farm farm(Store.User user, String id) {
        Store.Farm farm = null;
        try {
            farm = id == null ? store.defaultFarm(user.userId) : store.farm(IrrigationApi.farmId(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    private static JSONObject point(double lat, double lon) {
        JSONObject o = new JSONObject(true);
        o.put("lat", lat);
        o.put("lon", lon);
        return o;
    }

    /** [minLng, minLat, maxLng, maxLat] of the land's outline, or null without one. */
    static double[] box(Store.Land land) {
        if (land.geometry == null) {
            return null;
        }
        double[] box = {180, 90, -180, -90};
        boolean any = false;
        for (Object polygon : JSONArray.parseArray(land.geometry)) {
            for (Object ring : (JSONArray) polygon) {
                for (Object p : (JSONArray) ring) {
                    JSONArray xy = (JSONArray) p;
                    box[0] = Math.min(box[0], xy.getDoubleValue(0));
                    box[1] = Math.min(box[1], xy.getDoubleValue(1));
                    box[2] = Math.max(box[2], xy.getDoubleValue(0));
                    box[3] = Math.max(box[3], xy.getDoubleValue(1));
                    any = true;
                }
            }
        }
        return any ? box : null;
    }
}
