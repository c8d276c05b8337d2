/* Stand-in for the crop recognition (identification) server, which can't be had: the SDK's configuration, i.e. the camera's navigation tabs with their functions, the plan menus, the default photo tip and guide image, and the image settings. */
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
 * <li>"aiImagesConfig" (selectSize, compressSize, compressScale): the image settings, the latest in force.</li>
 * </ul>
 * The recognition server answers in its own envelope {"code": 200, "msg": ..., "data": ...} (AiResponse).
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
        server.route("api/v1/identifySdk/sdkNva/getSdkConfig", code200(this::sdkConfig));
        server.route("api/v1/identifySdk/sdkManage/getSdkImagesConfig", code200(this::imagesConfig));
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
