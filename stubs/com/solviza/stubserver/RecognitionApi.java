/* Stand-in for the crop recognition (identification) server, which can't be had: the SDK's configuration, i.e. the camera's navigation tabs with their functions, the plan menus, the default photo tip and guide image, and the image settings; the recognition of a photo among the encyclopedia's diseases by its colour, a disease's detail, the counting of a photo's spots (fruit, seeds, pests), the user's history and the client tokens its routes require. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the operator configures, as store records:
 * <ul>
 * <li>"aiNavigation" (sdkNumber, navigationNumber, name, center): a tab of the camera page of one SDK number;</li>
 * <li>"aiFunction" (navigationNumber, functionNumber, name, type, icon, cropType, photoTip, guideImg, and menuNumber
 * when the function is also offered in a plan menu): a function under a tab;</li>
 * <li>"aiMenu" (sdkNumber, menuNumber, name): a group of the plan dialog;</li>
 * <li>"aiDefaultConfig" (sdkNumber, photoTip, guideImg): the tip and guide image of functions that have none;</li>
 * <li>"aiImagesConfig" (selectSize, compressSize, compressScale): the image settings, the latest in force;</li>
 * <li>"aiSeedType" (name, label, color #RRGGBB): a kind of seed the seed-type count tells apart by its colour.</li>
 * </ul>
 * The recognition server answers in its own envelope {"code": 200, "msg": ..., "data": ...} (AiResponse). It gives a
 * client a token (clientToken) and answers its identifySdk routes only with one of its tokens as Authorization.
 */
final class RecognitionApi {

    static final String NAVIGATION = "aiNavigation";
    static final String FUNCTION = "aiFunction";
    static final String MENU = "aiMenu";
    static final String DEFAULT_CONFIG = "aiDefaultConfig";
    static final String IMAGES_CONFIG = "aiImagesConfig";

    private final Store store;

    RecognitionApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("api/v1/admin/auth/clientToken", code200(this::clientToken));
        server.route("api/v1/identifySdk/sdkNva/getSdkConfig", code200(authorized(this::sdkConfig)));
        server.route("api/v1/identifySdk/sdkManage/getSdkImagesConfig", code200(authorized(this::imagesConfig)));
        server.route("api/v1/identifySdk/identify/uploadImageAndIdentify", code200(authorized(this::identify)));
        server.route("api/v1/identifySdk/identify/detail", code200(authorized(this::detail)));
        server.route("api/v1/identifySdk/identify/mergeHis", code200(authorized(this::history)));
        server.route("api/v1/outService/yunYan/citrus/yield", code200(authorized(call -> count(call, "2"))));
        server.route("api/v1/outService/yunYan/pest/count", code200(authorized(call -> count(call, "3"))));
        server.route("api/v1/outService/yunYan/seed/count", code200(authorized(call -> count(call, "4"))));
        server.route("api/v1/outService/yunYan/seed/typeCount", code200(authorized(call -> count(call, "6"))));
        server.routePrefix(PHOTOS, call -> {
            byte[] bytes = store.ossObjects.get(call.path());
            if (bytes == null) {
                throw new ApiError(ApiError.NO_SUCH_KEY, "图片不存在");
            }
            return new StubServer.Raw(call.path().endsWith(".html") ? "text/html; charset=utf-8" : "image/jpeg", bytes);
        });
    }

    /** The code the recognition server answers a request whose Authorization is not a token it gave. */
    static final String TOKEN_INVALID = "403";

    /** A client token (AisdkTokenBean) for the client's clientId and clientSecret, both required. */
    Object clientToken(Call call) {
        if (call.param("clientId") == null || call.param("clientSecret") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "clientId and clientSecret are required");
        }
        JSONObject o = new JSONObject(true);
        o.put("token", store.issueAiToken());
        return o;
    }

    /** The handler, for a request whose Authorization header is a client token this server gave. */
    StubServer.Handler authorized(StubServer.Handler handler) {
        return call -> {
            if (!store.aiTokenValid(call.header("Authorization"))) {
                throw new ApiError(TOKEN_INVALID, "token invalid");
            }
            return handler.handle(call);
        };
    }

    /** Where the photos sent for recognition are kept (the store's object storage). */
    private static final String PHOTOS = "oss/identify";
    /** The recognitions made, one record each (userId, imgUrl, location, cropName, abilityType, result; a count's imgUrlNew and seedTypeResultList). */
    static final String IDENTIFICATION = "aiIdentification";
    /** Similarity (%) below which a disease is no match. */
    private static final double MATCH = 60;

    /**
     * Recognizes the photo sent (part "file") among the encyclopedia's diseases ("disease" records) of the crop
     * (cropConfigId, an encyclopedia crop id; all crops when none): the operator gives each disease the colour of its
     * symptom ("symptomColor", #RRGGBB), and the photo's mean colour is compared with it; the matches come best first
     * with their similarity as rate (DiseasesResultsBean). The photo and the result are kept for the user's history.
     */
    Object identify(Call call) {
        byte[] photo = AccountMoreApi.Multipart.part(call.header("Content-Type"), call.body(), "file");
        java.awt.image.BufferedImage image = image(photo);
        long r = 0, g = 0, b = 0;
        int w = image.getWidth(), h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        int[] mean = {(int) (r / (w * h)), (int) (g / (w * h)), (int) (b / (w * h))};
        String crop = call.param("cropConfigId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : store.records(EncyclopediaApi.DISEASE)) {
            String color = d.getString("symptomColor");
            boolean ofCrop = crop == null || crop.isEmpty() || d.getString("cropIds") != null
                    && java.util.Arrays.asList(d.getString("cropIds").split(",")).contains(crop);
            if (color == null || !ofCrop) {
                continue;
            }
            int c = Integer.parseInt(color.replace("#", ""), 16);
            double distance = distance(mean[0] << 16 | mean[1] << 8 | mean[2], c);
            double rate = Math.round((100 - distance / 441.673 * 100) * 10) / 10.0;
            if (rate >= MATCH) {
                JSONObject item = new JSONObject(true);
                item.put("code", String.valueOf(d.get("id")));
                item.put("wisdomId", d.getString("wisdomId") == null ? "" : d.getString("wisdomId"));
                item.put("name", d.get("name"));
                item.put("url", d.get("photo"));
                item.put("rate", String.valueOf(rate));
                found.add(item);
            }
        }
        found.sort((x, y) -> Double.compare(y.getDoubleValue("rate"), x.getDoubleValue("rate")));
        String cropName = null;
        JSONObject cropRecord = crop == null ? null : store.record(EncyclopediaApi.CROP, crop);
        if (cropRecord != null) {
            cropName = cropRecord.getString("name");
        } else if (!found.isEmpty()) {
            cropName = store.record(EncyclopediaApi.DISEASE, found.get(0).getString("code")).getString("cropsNames");
        }
        JSONObject kept = store.addRecord(IDENTIFICATION, "userId", call.param("userId"), "location", call.param("location"),
                "cropName", cropName, "abilityType", "1", "result", found);
        String path = PHOTOS + "/" + kept.get("id") + ".jpg";
        store.ossObjects.put(path, photo);
        kept.put("imgUrl", "http://" + call.header("Host") + "/" + path);
        JSONObject o = new JSONObject(true);
        o.put("id", Integer.parseInt(kept.getString("id")));
        o.put("confirmStatus", found.isEmpty() ? "0" : "1");
        o.put("result", found);
        o.put("cropName", cropName);
        o.put("imgUrl", kept.get("imgUrl"));
        o.put("bgImgUrl", kept.get("imgUrl"));
        return o;
    }

    /** The photo sent, or a refusal when it is none or no image. */
    private static java.awt.image.BufferedImage image(byte[] photo) {
        java.awt.image.BufferedImage image = null;
        try {
            image = photo == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(photo));
        } catch (java.io.IOException e) {
            // answered below
        }
        if (image == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "图片无法识别");
        }
        return image;
    }

    /**
     * Counts the spots of the photo sent (part "file"; AisdkIdentificationResultsBean): the photo's commonest colour is
     * its ground, and each patch of other colour, at least a thousandth of the photo, is one fruit, seed or pest. The
     * photo comes back with a box round each spot (imgUrlNew). Fruit ("2") answers the count as result, seeds ("4") as
     * count, seed types ("6") each "aiSeedType" with the spots nearest its colour, pests ("3") a page of the count as
     * result. The photo and the answer are kept for the user's history.
     */
    Object count(Call call, String type) {
        byte[] photo = AccountMoreApi.Multipart.part(call.header("Content-Type"), call.body(), "file");
        java.awt.image.BufferedImage image = image(photo);
        int w = image.getWidth(), h = image.getHeight();
        double scale = Math.min(1, 160.0 / Math.max(w, h));
        int sw = Math.max(1, (int) (w * scale)), sh = Math.max(1, (int) (h * scale));
        java.awt.image.BufferedImage small = new java.awt.image.BufferedImage(sw, sh, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = small.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, sw, sh, null);
        g.dispose();
        int[] px = small.getRGB(0, 0, sw, sh, null, 0, sw);
        int[] bins = new int[512];
        for (int c : px) {
            bins[(c >> 21 & 7) << 6 | (c >> 13 & 7) << 3 | (c >> 5 & 7)]++;
        }
        int ground = 0;
        for (int i = 1; i < bins.length; i++) {
            ground = bins[i] > bins[ground] ? i : ground;
        }
        long[] sum = new long[3];
        for (int c : px) {
            if (((c >> 21 & 7) << 6 | (c >> 13 & 7) << 3 | (c >> 5 & 7)) == ground) {
                sum[0] += c >> 16 & 0xff;
                sum[1] += c >> 8 & 0xff;
                sum[2] += c & 0xff;
            }
        }
        int groundColor = (int) (sum[0] / bins[ground]) << 16 | (int) (sum[1] / bins[ground]) << 8 | (int) (sum[2] / bins[ground]);
        // Each spot: its pixels, its colour's sums and its box (in the small photo).
        List<long[]> spots = new ArrayList<>();
        boolean[] seen = new boolean[px.length];
        int[] queue = new int[px.length];
        for (int start = 0; start < px.length; start++) {
            if (seen[start] || distance(px[start], groundColor) < 80) {
                continue;
            }
            long[] spot = {0, 0, 0, 0, sw, sh, 0, 0};
            int head = 0, tail = 0;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int i = queue[head++], x = i % sw, y = i / sw;
                spot[0]++;
                spot[1] += px[i] >> 16 & 0xff;
                spot[2] += px[i] >> 8 & 0xff;
                spot[3] += px[i] & 0xff;
                spot[4] = Math.min(spot[4], x);
                spot[5] = Math.min(spot[5], y);
                spot[6] = Math.max(spot[6], x);
                spot[7] = Math.max(spot[7], y);
                int[] next = {x > 0 ? i - 1 : -1, x < sw - 1 ? i + 1 : -1, y > 0 ? i - sw : -1, y < sh - 1 ? i + sw : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && distance(px[n], groundColor) >= 80) {
                        seen[n] = true;
                        queue[tail++] = n;
                    }
                }
            }
            if (spot[0] >= Math.max(2, px.length / 1000)) {
                spots.add(spot);
            }
        }
        java.awt.image.BufferedImage marked = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        g = marked.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.setColor(java.awt.Color.RED);
        g.setStroke(new java.awt.BasicStroke(Math.max(2, w / 200f)));
        for (long[] s : spots) {
            g.drawRect((int) (s[4] / scale), (int) (s[5] / scale), (int) ((s[6] - s[4] + 1) / scale), (int) ((s[7] - s[5] + 1) / scale));
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(marked, "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        JSONObject kept = store.addRecord(IDENTIFICATION, "userId", call.param("userId"), "location", call.param("location"), "abilityType", type);
        String host = "http://" + call.header("Host") + "/" + PHOTOS + "/" + kept.get("id");
        store.ossObjects.put(PHOTOS + "/" + kept.get("id") + ".jpg", photo);
        store.ossObjects.put(PHOTOS + "/" + kept.get("id") + "-marked.jpg", out.toByteArray());
        kept.put("imgUrl", host + ".jpg");
        kept.put("imgUrlNew", host + "-marked.jpg");
        JSONObject o = new JSONObject(true);
        o.put("count", String.valueOf(spots.size()));
        o.put("imgUrlNew", kept.get("imgUrlNew"));
        if ("6".equals(type)) {
            List<JSONObject> types = new ArrayList<>();
            for (JSONObject t : store.records("aiSeedType")) {
                JSONObject item = new JSONObject(true);
                item.put("name", t.get("name"));
                item.put("label", t.get("label"));
                item.put("count", 0);
                item.put("color", t.get("color"));
                types.add(item);
            }
            for (long[] s : spots) {
                int c = (int) (s[1] / s[0]) << 16 | (int) (s[2] / s[0]) << 8 | (int) (s[3] / s[0]);
                JSONObject nearest = null;
                for (JSONObject t : types) {
                    if (nearest == null || distance(c, Integer.parseInt(t.getString("color").replace("#", ""), 16))
                            < distance(c, Integer.parseInt(nearest.getString("color").replace("#", ""), 16))) {
                        nearest = t;
                    }
                }
                if (nearest != null) {
                    nearest.put("count", nearest.getIntValue("count") + 1);
                }
            }
            o.put("seedTypeResultList", types);
            kept.put("seedTypeResultList", types);
        } else if ("3".equals(type)) {
            String page = "<html><body><h3>害虫数量：" + spots.size() + "</h3><img style=\"width:100%\" src=\"" + kept.get("imgUrlNew") + "\"></body></html>";
            store.ossObjects.put(PHOTOS + "/" + kept.get("id") + ".html", page.getBytes(StandardCharsets.UTF_8));
            o.put("result", host + ".html");
        } else {
            o.put("result", String.valueOf(spots.size()));
        }
        kept.put("result", o.get("result") != null ? o.get("result") : o.get("count"));
        return o;
    }

    /** How far apart two colours (0xRRGGBB) are. */
    private static double distance(int a, int b) {
        return Math.sqrt(Math.pow((a >> 16 & 0xff) - (b >> 16 & 0xff), 2) + Math.pow((a >> 8 & 0xff) - (b >> 8 & 0xff), 2)
                + Math.pow((a & 0xff) - (b & 0xff), 2));
    }

    /**
     * A disease found (code: its id) as the recognition page details it (DetailsOfPestsAndDiseases): names, crop,
     * picture, kind, and a section for each of its symptom, cause and control texts the operator wrote.
     */
    Object detail(Call call) {
        JSONObject d = store.record(EncyclopediaApi.DISEASE, call.param("code"));
        if (d == null) {
            throw new ApiError(ApiError.NOT_FOUND, "病虫害不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("name", d.get("name"));
        o.put("asName", d.get("anotherName"));
        o.put("cropName", d.get("cropsNames"));
        o.put("url", d.get("photo"));
        o.put("typeLevelStr", d.get("type"));
        List<JSONObject> sections = new ArrayList<>();
        String[][] texts = {{"symptom", "症状"}, {"cause", "发生原因"}, {"controls", "防治方法"}};
        for (String[] t : texts) {
            if (d.getString(t[0]) != null) {
                JSONObject item = new JSONObject(true);
                item.put("title", t[1]);
                item.put("content", d.getString(t[0]));
                item.put("urls", new ArrayList<>());
                JSONObject section = new JSONObject(true);
                section.put("title", t[1]);
                section.put("data", List.of(item));
                sections.add(section);
            }
        }
        o.put("content", sections);
        return o;
    }

    /** One page (current, size) of the user's recognitions, newest first (IdentificationResultsBean). */
    Object history(Call call) {
        String user = call.param("userId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject k : store.records(IDENTIFICATION)) {
            if (user != null && user.equals(k.getString("userId"))) {
                JSONObject o = new JSONObject(true);
                o.put("imgUrl", k.get("imgUrl"));
                o.put("thumbnail", k.get("imgUrl"));
                o.put("bgImgUrl", k.get("imgUrl"));
                o.put("createTime", WeatherModel.format(k.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
                o.put("location", k.get("location"));
                o.put("cropName", k.get("cropName"));
                o.put("abilityType", k.get("abilityType"));
                if ("1".equals(k.get("abilityType"))) {
                    o.put("diseasesAndInsectPestsVOS", k.get("result"));
                } else {
                    o.put("result", k.get("result"));
                    o.put("imgUrlNew", k.get("imgUrlNew"));
                    o.put("seedTypeResultList", k.get("seedTypeResultList"));
                }
                rows.add(0, o);
            }
        }
        int current = Math.max(1, call.intParam("current", 1));
        int size = Math.max(1, call.intParam("size", 20));
        JSONObject paged = HomeApi.paged(rows, current, size);
        JSONObject o = new JSONObject(true);
        o.put("list", paged.get("list"));
        o.put("pageNum", current);
        o.put("pageSize", size);
        o.put("size", paged.getJSONArray("list").size());
        o.put("total", rows.size());
        return o;
    }

    /**
     * AiResponse's envelope: code 200 on success, a refusal's status as its code otherwise.
     */
    static StubServer.Handler code200(StubServer.Handler handler) {
        return call -> {
            JSONObject body = new JSONObject(true);
            try {
                Object data = handler.handle(call);
                body.put("code", 200);
                body.put("msg", "成功");
                body.put("data", data);
            } catch (ApiError e) {
                body.put("code", Integer.parseInt(e.status()));
                body.put("msg", e.getMessage());
                body.put("data", null);
            }
            return new StubServer.Raw("application/json; charset=utf-8", JSON.toJSONString(body,
                    SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8));
        };
    }

    /**
     * NavigationConfig of the SDK number sent: its tabs, each with its functions, its plan menus, each with the
     * functions of its tabs offered there, and its default tip. An SDK number nothing is configured for has none
     * (data null).
     */
    Object sdkConfig(Call call) {
        String sdkNumber = call.param("sdkNumber");
        List<JSONObject> navigations = ofSdk(NAVIGATION, sdkNumber);
        List<JSONObject> menus = ofSdk(MENU, sdkNumber);
        List<JSONObject> defaults = ofSdk(DEFAULT_CONFIG, sdkNumber);
        if (navigations.isEmpty() && menus.isEmpty() && defaults.isEmpty()) {
            return null;
        }
        List<JSONObject> navigationList = new ArrayList<>();
        List<JSONObject> functions = new ArrayList<>();
        for (JSONObject n : navigations) {
            JSONObject o = new JSONObject(true);
            o.put("id", n.getIntValue("id"));
            o.put("name", n.getString("name"));
            o.put("center", n.getBooleanValue("center"));
            o.put("navigationNumber", n.getString("navigationNumber"));
            List<JSONObject> own = new ArrayList<>();
            for (JSONObject f : store.records(FUNCTION)) {
                if (n.getString("navigationNumber").equals(f.getString("navigationNumber"))) {
                    JSONObject fo = new JSONObject(true);
                    fo.putAll(f);
                    fo.put("navigationName", n.getString("name"));
                    own.add(fo);
                }
            }
            o.put("function", own);
            functions.addAll(own);
            navigationList.add(o);
        }
        List<JSONObject> menuList = new ArrayList<>();
        for (JSONObject m : menus) {
            JSONObject o = new JSONObject(true);
            o.put("id", m.getIntValue("id"));
            o.put("name", m.getString("name"));
            o.put("menuNumber", m.getString("menuNumber"));
            List<JSONObject> offered = new ArrayList<>();
            for (JSONObject f : functions) {
                if (m.getString("menuNumber").equals(f.getString("menuNumber"))) {
                    offered.add(f);
                }
            }
            o.put("function", offered);
            menuList.add(o);
        }
        JSONObject config = new JSONObject(true);
        config.put("navigationList", navigationList);
        config.put("menuList", menuList);
        if (!defaults.isEmpty()) {
            JSONObject d = defaults.get(defaults.size() - 1);
            JSONObject o = new JSONObject(true);
            o.put("photoTip", d.getString("photoTip"));
            o.put("guideImg", d.getString("guideImg"));
            config.put("defaultConf", o);
        }
        return config;
    }

    /** CropConfig: the latest image settings the operator set; none when none is set (the app keeps its defaults). */
    Object imagesConfig(Call call) {
        List<JSONObject> configs = store.records(IMAGES_CONFIG);
        if (configs.isEmpty()) {
            return null;
        }
        JSONObject c = configs.get(configs.size() - 1);
        JSONObject o = new JSONObject(true);
        for (String field : new String[]{"selectSize", "compressSize", "compressScale"}) {
            if (c.get(field) != null) {
                o.put(field, c.getIntValue(field));
            }
        }
        return o;
    }

    private List<JSONObject> ofSdk(String kind, String sdkNumber) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.records(kind)) {
            if (sdkNumber != null && sdkNumber.equals(String.valueOf(r.get("sdkNumber")))) {
                out.add(r);
            }
        }
        return out;
    }
}
