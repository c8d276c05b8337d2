/* Stand-in for the app's map gateway and AMap's web search (their servers can't be had): sub-tokens, geocoding, place search, districts and map tiles. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gxsn.convertlib.ConvertLatLngBean;
import com.gxsn.convertlib.MapCoordinateConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The places the back-end knows are the administrative areas of {@value #AREAS_FILE} (each with its
 * bounds) and the farms and lands of the store. From them it answers:
 * <ul>
 * <li>the sub-token service (jinnong.ApplicationUtils): a sub-token for the user whose token the
 * cookie header carries;</li>
 * <li>the map gateway under {@value #GATEWAY} (map.locate.tianmap.TianMapService,
 * argc.map.tile.tdtmap.TianMapTileService), each request with a sub-token (header or query
 * "subtoken"; without a valid one, HTTP 401): reverse geocoding, geocoding, place search, input
 * tips, the tile host and the tiles (a plain image per layer and z/x/y);</li>
 * <li>AMap's web search (the search SDK's stand-ins under com.amap.api.services): the same answers
 * under v3/..., positions there in GCJ-02 unless the request says "gps".</li>
 * </ul>
 * Positions are WGS-84 in the store and the area bounds.
 */
final class GeoApi {

    static final String AREAS_FILE = "stubs/com/solviza/stubserver/areas.json";
    static final String GATEWAY = "gateway2/";
    static final String TILE_PATH = GATEWAY + "map_gis/tile/wmts";
    static final long SUB_TOKEN_TTL_MS = 2 * 60 * 60 * 1000L;
    /** The sub-tokens issued, store records (userId, subToken, expTime). */
    static final String SUB_TOKEN = "mapSubToken";
    /** A farm or land this near a point (metres) names the place of the point. */
    static final double NEAR_METRES = 1000;
    private static final int TILE_SIZE = 256;

    /** One administrative area: level 1 province, 2 city, 3 district. */
    static final class Area {
        final String adcode, name, citycode, parent;
        final int level;
        final double south, west, north, east;

        Area(JSONObject o) {
            adcode = o.getString("adcode");
            name = o.getString("name");
            citycode = o.getString("citycode");
            parent = o.getString("parent");
            level = o.getIntValue("level");
            JSONArray b = o.getJSONArray("bounds");
            south = b.getDoubleValue(0);
            west = b.getDoubleValue(1);
            north = b.getDoubleValue(2);
            east = b.getDoubleValue(3);
        }

        boolean contains(double lat, double lng) {
            return lat >= south && lat <= north && lng >= west && lng <= east;
        }

        double size() {
            return (north - south) * (east - west);
        }

        double lat() {
            return (south + north) / 2;
        }

        double lng() {
            return (west + east) / 2;
        }
    }

    /** A place found: a farm, a land or an area, with the areas that hold it. */
    static final class Place {
        final String id, name, address;
        final double lat, lng;
        final Area[] areas;

        Place(String id, String name, String address, double lat, double lng, Area[] areas) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.areas = areas;
        }
    }

    private final Store store;
    private final List<Area> areas;

    GeoApi(Store store) {
        this.store = store;
        this.areas = loadAreas();
    }

    void register(StubServer server) {
        server.route("app-server/mip/sys/sys/getsubtoken", this::subToken);
        server.route(GATEWAY + "map_gis/map/geocoder", this::regeo);
        // The same geocoder on the app's own host (ArgcDictService), for the user of the login token.
        server.route("map_gis/map/geocoder", call -> regeo(call, call.requireUser().userId));
        server.route(GATEWAY + "map_gis/map/geocode", this::geocode);
        server.route(GATEWAY + "map_gis/map/search", this::search);
        server.route(GATEWAY + "map_gis/map/search_suggest", this::suggest);
        server.route(GATEWAY + "map_gis/map/place_text", this::placeText);
        server.route(GATEWAY + "map_gis/map/get_domain_name", this::tileHost);
        server.route(TILE_PATH, this::tile);
        server.route("v3/geocode/regeo", this::amapRegeo);
        server.route("v3/geocode/geo", this::amapGeo);
        server.route("v3/place/text", c -> amapPlaces(c, false));
        server.route("v3/place/around", c -> amapPlaces(c, true));
        server.route("v3/assistant/inputtips", this::amapTips);
        server.route("v3/config/district", this::amapDistrict);
    }

    // ------------------------------------------------------------------ sub-tokens

    /** A new sub-token for the user whose token the cookie header carries (SubTokenBean: data is the token). */
    Object subToken(Call call) {
        String token = call.header("cookie");
        Store.User user = store.userByToken(token);
        if (user == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        String subToken = "st-" + UUID.randomUUID().toString().replace("-", "");
        store.addRecord(SUB_TOKEN, "userId", user.userId, "subToken", subToken, "expTime", store.now() + SUB_TOKEN_TTL_MS);
        return subToken;
    }

    /** The user of the request's sub-token; without a valid one the gateway refuses it with HTTP 401. */
    private long userOfSubToken(Call call) {
        return userOfSubToken(store, call);
    }

    /** The same for every gateway of the store (the monitoring gateway's client sends the sub-token only). */
    static long userOfSubToken(Store store, Call call) {
        String subToken = call.header("subtoken");
        if (subToken == null || subToken.isEmpty()) {
            subToken = call.param("subtoken");
        }
        for (JSONObject known : store.records(SUB_TOKEN)) {
            if (known.getString("subToken").equals(subToken) && known.getLongValue("expTime") >= store.now()) {
                return known.getLongValue("userId");
            }
        }
        throw new ApiError(ApiError.TOKEN_INVALID, "subtoken 无效或已过期");
    }

    // ------------------------------------------------------------------ the map gateway

    /** The address of the point sent (lat, lon): the areas that hold it and the nearest farm or land (TianMapGeoResult). */
    Object regeo(Call call) {
        return regeo(call, userOfSubToken(call));
    }

    private Object regeo(Call call, long userId) {
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lon", "lng");
        if (lat == null || lng == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        Area[] held = areasAt(lat, lng);
        Place near = nearest(lat, lng, places(null, userId));
        JSONObject component = new JSONObject(true);
        component.put("nation", held[0] != null ? "中国" : "");
        component.put("province", name(held[0]));
        component.put("province_code", code(held[0]));
        component.put("city", name(held[1]));
        component.put("city_code", code(held[1]));
        component.put("county", name(held[2]));
        component.put("county_code", code(held[2]));
        component.put("road", "");
        component.put("poi", near == null ? "" : near.name);
        component.put("address", near == null ? "" : near.name + "附近");
        JSONObject result = new JSONObject(true);
        result.put("formatted_address", areaText(held) + (near == null ? "" : near.name + "附近"));
        result.put("addressComponent", component);
        return result;
    }

    /** The position of the place named (keyWord): a farm or land of the user, else an area (TianMapAddressResult). */
    Object geocode(Call call) {
        long userId = userOfSubToken(call);
        String keyword = call.param("keyWord");
        if (keyword == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少地址");
        }
        List<Place> found = places(keyword, userId);
        if (found.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, "未找到该地址");
        }
        Place place = found.get(0);
        JSONObject location = new JSONObject(true);
        location.put("lon", place.lng);
        location.put("lat", place.lat);
        location.put("level", place.id.startsWith("area-") ? levelName(place.areas) : "兴趣点");
        location.put("keyWord", keyword);
        JSONObject result = new JSONObject();
        result.put("location", location);
        return result;
    }

    /** Places whose names hold the keyword (keyWord), within mapBound "west,south,east,north", start/count paged (TianMapPoiResult). */
    Object search(Call call) {
        long userId = userOfSubToken(call);
        List<Place> found = inBound(places(call.param("keyWord"), userId), call.param("mapBound"));
        JSONArray pois = new JSONArray();
        for (Place p : page(found, call.intParam("start", 0), call.intParam("count", 20))) {
            JSONObject o = new JSONObject(true);
            o.put("name", p.name);
            o.put("address", p.address);
            o.put("lonlat", p.lng + "," + p.lat);
            o.put("province", name(p.areas[0]));
            o.put("provinceCode", code(p.areas[0]));
            o.put("city", name(p.areas[1]));
            o.put("cityCode", code(p.areas[1]));
            o.put("county", name(p.areas[2]));
            o.put("countyCode", code(p.areas[2]));
            pois.add(o);
        }
        JSONObject result = new JSONObject(true);
        result.put("count", found.size());
        result.put("pois", pois);
        return result;
    }

    /** Suggestions for the keyword typed (TianMapTipResult). */
    Object suggest(Call call) {
        long userId = userOfSubToken(call);
        JSONArray suggests = new JSONArray();
        List<Place> found = inBound(places(call.param("keyWord"), userId), call.param("mapBound"));
        for (Place p : page(found, call.intParam("start", 0), call.intParam("count", 10))) {
            JSONObject o = new JSONObject(true);
            o.put("name", p.name);
            o.put("address", areaText(p.areas));
            o.put("gbCode", code(p.areas[2] != null ? p.areas[2] : p.areas[1] != null ? p.areas[1] : p.areas[0]));
            suggests.add(o);
        }
        JSONObject result = new JSONObject();
        result.put("suggests", suggests);
        return result;
    }

    /** Places by keyword (keywords, page_size), with their positions "lng,lat" (GaodeTipResult). */
    Object placeText(Call call) {
        long userId = userOfSubToken(call);
        String keyword = call.param("keywords");
        if (keyword == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少关键字");
        }
        JSONArray pois = new JSONArray();
        for (Place p : page(places(keyword, userId), 0, call.intParam("page_size", 20))) {
            JSONObject o = new JSONObject(true);
            o.put("id", p.id);
            o.put("name", p.name);
            o.put("address", p.address);
            o.put("location", p.lng + "," + p.lat);
            Area district = p.areas[2] != null ? p.areas[2] : p.areas[1];
            o.put("adcode", code(district));
            o.put("district", areaText(p.areas));
            pois.add(o);
        }
        JSONObject result = new JSONObject();
        result.put("pois", pois);
        return result;
    }

    /** The host of the tiles, on the host the request came to (TileServiceJob: a string starting with http). */
    Object tileHost(Call call) {
        userOfSubToken(call);
        String host = call.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + TILE_PATH;
    }

    /** A WMTS tile (LAYER, TILEMATRIX z, TILEROW y, TILECOL x): a PNG of TILE_SIZE square, its colour from the layer and the tile. */
    Object tile(Call call) {
        userOfSubToken(call);
        int z = call.intParam("TILEMATRIX", -1);
        int y = call.intParam("TILEROW", -1);
        int x = call.intParam("TILECOL", -1);
        if (z < 0 || z > 22 || x < 0 || y < 0 || x >= (1 << z) || y >= (1 << z)) {
            throw new ApiError(ApiError.BAD_REQUEST, "瓦片行列号无效");
        }
        String layer = call.param("LAYER", "img");
        // The annotation layers ("cia", "cva") are transparent; imagery is a shade of field green
        // that differs between neighbouring tiles so their seams show.
        boolean annotation = layer.startsWith("c");
        int shade = ((x + y) & 1) == 0 ? 0 : 24;
        int rgba = annotation ? 0 : ((96 + shade) << 24) | ((140 + shade) << 16) | ((72 + shade) << 8) | 0xff;
        return new StubServer.Raw("image/png", png(TILE_SIZE, rgba));
    }

    // ------------------------------------------------------------------ AMap's web search

    /** The address of location "lat,lng" (coordsys "gps", else GCJ-02), as the regeo stand-in reads it. */
    Object amapRegeo(Call call) {
        double[] point = point(call.param("location"), call.param("coordsys"));
        Area[] held = areasAt(point[0], point[1]);
        Place near = nearest(point[0], point[1], places(null, -1));
        JSONObject result = new JSONObject(true);
        result.put("formatted_address", areaText(held) + (near == null ? "" : near.name + "附近"));
        result.put("country", held[0] != null ? "中国" : "");
        result.put("province", name(held[0]));
        result.put("city", name(held[1]));
        result.put("citycode", held[1] == null ? "" : held[1].citycode);
        result.put("district", name(held[2]));
        Area smallest = held[2] != null ? held[2] : held[1] != null ? held[1] : held[0];
        result.put("adcode", code(smallest));
        return result;
    }

    /** The places the address names (address, city), positions in GCJ-02. */
    Object amapGeo(Call call) {
        String address = call.param("address");
        if (address == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少地址");
        }
        JSONArray list = new JSONArray();
        for (Place p : inCity(places(address, -1), call.param("city"))) {
            JSONObject o = amapPlace(p);
            o.put("formatted_address", areaText(p.areas) + p.name);
            o.put("country", "中国");
            list.add(o);
        }
        return list;
    }

    /** A page (page from 1, offset) of places by keywords, in a city or around location "lat,lng" within radius metres. */
    Object amapPlaces(Call call, boolean around) {
        List<Place> found = inCity(places(call.param("keywords"), -1), call.param("city"));
        double[] centre = around ? point(call.param("location"), null) : null;
        int radius = call.intParam("radius", 3000);
        List<Place> kept = new ArrayList<>();
        for (Place p : found) {
            if (centre == null || metres(centre[0], centre[1], p.lat, p.lng) <= radius) {
                kept.add(p);
            }
        }
        if (centre != null) {
            kept.sort((a, b) -> Double.compare(metres(centre[0], centre[1], a.lat, a.lng), metres(centre[0], centre[1], b.lat, b.lng)));
        }
        int size = Math.max(1, call.intParam("offset", 20));
        JSONArray pois = new JSONArray();
        for (Place p : page(kept, (Math.max(1, call.intParam("page", 1)) - 1) * size, size)) {
            JSONObject o = amapPlace(p);
            o.put("address", p.address);
            if (centre != null) {
                o.put("distance", (int) Math.round(metres(centre[0], centre[1], p.lat, p.lng)));
            }
            pois.add(o);
        }
        JSONObject result = new JSONObject(true);
        result.put("count", kept.size());
        result.put("pois", pois);
        return result;
    }

    /** Tips for keywords (in the city when citylimit). */
    Object amapTips(Call call) {
        String keywords = call.param("keywords");
        if (keywords == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少关键字");
        }
        List<Place> found = places(keywords, -1);
        if ("true".equals(call.param("citylimit"))) {
            found = inCity(found, call.param("city"));
        }
        JSONArray tips = new JSONArray();
        for (Place p : found) {
            JSONObject o = amapPlace(p);
            o.put("address", p.address);
            tips.add(o);
        }
        return tips;
    }

    /** The areas whose names (or codes) match keywords (all provinces without), with subdistrict levels below and boundaries for extensions "all". */
    Object amapDistrict(Call call) {
        String keywords = call.param("keywords");
        int sub = call.intParam("subdistrict", 1);
        boolean boundary = "all".equals(call.param("extensions"));
        JSONArray list = new JSONArray();
        for (Area a : areas) {
            boolean match = keywords == null ? a.level == 1
                    : a.adcode.equals(keywords) || a.name.equals(keywords) || a.name.startsWith(keywords);
            if (match) {
                list.add(district(a, sub, boundary));
            }
        }
        return list;
    }

    private JSONObject district(Area a, int sub, boolean boundary) {
        JSONObject o = new JSONObject(true);
        o.put("adcode", a.adcode);
        o.put("citycode", a.citycode);
        o.put("name", a.name);
        o.put("level", a.level == 1 ? "province" : a.level == 2 ? "city" : "district");
        double[] gcj = MapCoordinateConverter.toGcj02(a.lng(), a.lat());
        o.put("lat", gcj[1]);
        o.put("lng", gcj[0]);
        if (boundary) {
            StringBuilder ring = new StringBuilder();
            double[][] corners = {{a.west, a.south}, {a.east, a.south}, {a.east, a.north}, {a.west, a.north}, {a.west, a.south}};
            for (double[] c : corners) {
                double[] g = MapCoordinateConverter.toGcj02(c[0], c[1]);
                ring.append(ring.length() == 0 ? "" : ";").append(g[0]).append(',').append(g[1]);
            }
            o.put("polyline", ring.toString());
        }
        JSONArray children = new JSONArray();
        if (sub > 0) {
            for (Area child : areas) {
                if (a.adcode.equals(child.parent)) {
                    children.add(district(child, sub - 1, false));
                }
            }
        }
        o.put("districts", children);
        return o;
    }

    private JSONObject amapPlace(Place p) {
        JSONObject o = new JSONObject(true);
        o.put("id", p.id);
        o.put("name", p.name);
        double[] gcj = MapCoordinateConverter.toGcj02(p.lng, p.lat);
        o.put("lat", gcj[1]);
        o.put("lng", gcj[0]);
        o.put("province", name(p.areas[0]));
        o.put("city", name(p.areas[1]));
        o.put("citycode", p.areas[1] == null ? "" : p.areas[1].citycode);
        o.put("district", name(p.areas[2]));
        Area smallest = p.areas[2] != null ? p.areas[2] : p.areas[1] != null ? p.areas[1] : p.areas[0];
        o.put("adcode", code(smallest));
        return o;
    }

    // ------------------------------------------------------------------ places

    /**
     * The farms and lands (of the user, or of everyone when userId is negative) and the areas whose
     * names hold the keyword (all of them without one), farms and lands first.
     */
    List<Place> places(String keyword, long userId) {
        List<Place> result = new ArrayList<>();
        for (Store.Farm farm : store.geoFarms()) {
            if (userId >= 0 && farm.userId != userId) {
                continue;
            }
            if (keyword == null || farm.name != null && farm.name.contains(keyword)) {
                result.add(new Place("farm-" + farm.id, farm.name, farm.address == null ? "" : farm.address,
                        farm.lat, farm.lng, areasAt(farm.lat, farm.lng)));
            }
            for (Store.Land land : store.landsOf(farm.id)) {
                if (land.center != null && land.name != null && (keyword == null || land.name.contains(keyword))) {
                    result.add(new Place("land-" + land.id, land.name, farm.name, land.center[1], land.center[0],
                            areasAt(land.center[1], land.center[0])));
                }
            }
        }
        if (keyword != null) {
            for (Area a : areas) {
                if (a.name.contains(keyword)) {
                    result.add(new Place("area-" + a.adcode, a.name, "", a.lat(), a.lng(), areasAt(a.lat(), a.lng())));
                }
            }
        }
        return result;
    }

    /** The area of the code, or null. */
    Area area(String adcode) {
        for (Area a : areas) {
            if (a.adcode.equals(adcode)) {
                return a;
            }
        }
        return null;
    }

    /** The province, city and district that hold the point (null where none does). */
    Area[] areasAt(double lat, double lng) {
        Area[] held = new Area[3];
        for (Area a : areas) {
            int i = a.level - 1;
            if (a.contains(lat, lng) && (held[i] == null || a.size() < held[i].size())) {
                held[i] = a;
            }
        }
        return held;
    }

    private static Place nearest(double lat, double lng, List<Place> places) {
        Place best = null;
        double bestMetres = NEAR_METRES;
        for (Place p : places) {
            double m = metres(lat, lng, p.lat, p.lng);
            if (m <= bestMetres) {
                best = p;
                bestMetres = m;
            }
        }
        return best;
    }

    private static List<Place> inBound(List<Place> places, String bound) {
        if (bound == null) {
            return places;
        }
        String[] b = bound.split(",");
        if (b.length != 4) {
            throw new ApiError(ApiError.BAD_REQUEST, "mapBound 无效");
        }
        double west = Double.parseDouble(b[0].trim()), south = Double.parseDouble(b[1].trim());
        double east = Double.parseDouble(b[2].trim()), north = Double.parseDouble(b[3].trim());
        List<Place> kept = new ArrayList<>();
        for (Place p : places) {
            if (p.lat >= south && p.lat <= north && p.lng >= west && p.lng <= east) {
                kept.add(p);
            }
        }
        return kept;
    }

    private static List<Place> inCity(List<Place> places, String city) {
        if (city == null) {
            return places;
        }
        List<Place> kept = new ArrayList<>();
        for (Place p : places) {
            for (Area a : p.areas) {
                if (a != null && (a.name.startsWith(city) || a.adcode.equals(city) || city.equals(a.citycode))) {
                    kept.add(p);
                    break;
                }
            }
        }
        return kept;
    }

    private static <T> List<T> page(List<T> list, int start, int count) {
        int from = Math.min(Math.max(0, start), list.size());
        return list.subList(from, Math.min(list.size(), from + Math.max(0, count)));
    }

    /** "lat,lng" as WGS-84; GCJ-02 (AMap's own) unless coordsys is "gps". */
    private static double[] point(String location, String coordsys) {
        if (location == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        String[] parts = location.split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if ("gps".equals(coordsys)) {
                return new double[]{lat, lng};
            }
            ConvertLatLngBean wgs = MapCoordinateConverter.gcj02_To_Gps84(lng, lat);
            return new double[]{wgs.lat, wgs.lon};
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "位置无效: " + location);
        }
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String areaText(Area[] held) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < held.length; i++) {
            // A municipality is its own province and city: its name once.
            if (held[i] != null && (i == 0 || held[i - 1] == null || !held[i].name.equals(held[i - 1].name))) {
                sb.append(held[i].name);
            }
        }
        return sb.toString();
    }

    private static String levelName(Area[] held) {
        return held[2] != null ? "区县" : held[1] != null ? "地级市" : "省";
    }

    private static String name(Area a) {
        return a == null ? "" : a.name;
    }

    private static String code(Area a) {
        return a == null ? "" : a.adcode;
    }

    // ------------------------------------------------------------------ data and images

    static List<Area> loadAreas() {
        String text;
        try {
            Path file = Paths.get(AREAS_FILE);
            if (Files.exists(file)) {
                text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = GeoApi.class.getResourceAsStream("areas.json")) {
                    if (in == null) {
                        throw new IllegalStateException("no " + AREAS_FILE);
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    text = out.toString(StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + AREAS_FILE, e);
        }
        List<Area> list = new ArrayList<>();
        for (Object o : JSON.parseArray(text)) {
            list.add(new Area((JSONObject) o));
        }
        return list;
    }

    /** A square PNG of one colour (RGBA). */
    static byte[] png(int size, int rgba) {
        byte[] row = new byte[1 + size * 4];
        for (int i = 0; i < size; i++) {
            row[1 + i * 4] = (byte) (rgba >>> 24);
            row[2 + i * 4] = (byte) (rgba >>> 16);
            row[3 + i * 4] = (byte) (rgba >>> 8);
            row[4 + i * 4] = (byte) rgba;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(row, 0, row.length);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            zipped.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 6, 0, 0, 0};
        putInt(header, 0, size);
        putInt(header, 4, size);
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.write(length, 0, 4);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
