/*
 * Capacitor plugin "MapDraw" that lets the web page open the native farm screens. createFarm and
 * editFarm both first check their required string parameters. A missing one resolves the call with
 * a message instead of rejecting it. Each then requires userToken, subToken and userCookie
 * together, stores them through ApplicationUtils and starts an activity. createFarm opens
 * SaveMyFarmActivity with a picker config and two ids. editFarm opens CustomArgcMapActivity with a
 * Farm built from the call.
 */
package com.solviza.jinnong.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.solviza.activity.bridge.utils.SentryUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.map.bean.InputData;
import com.solviza.argc.map.ui.ChooseLocationView;
import com.solviza.jinnong.ApplicationUtils;
import com.solviza.jinnong.activity.CustomArgcMapActivity;
import com.solviza.jinnong.activity.SaveMyFarmActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * h5 and app interact plugin
 */
@CapacitorPlugin(name = "MapDraw")
public class MapDrawPlugin extends Plugin {

    /**
     * 校验参数是否缺失
     *
     * @param paramNeedVerifyKeys 需要校验的参数
     */
    private String verifyParamsString(PluginCall call, List<String> paramNeedVerifyKeys) {
        // Returns a message naming the first key whose value is null or empty, or null when every
        // key has a value or the list is empty.
        if (CollectionUtils.isNotEmpty(paramNeedVerifyKeys)) {
            for (String key : paramNeedVerifyKeys) {
                String value = call.getString(key);
                if (value == null || "".equals(value)) {
                    // The report lists every required key, not only the missing one, and is always
                    // tagged editFarm, even when createFarm calls it.
                    SentryUtils.reportTagEvent("editFarm", "缺少参数:" + paramNeedVerifyKeys, "开始调用");
                    return "缺少参数" + key;
                }
            }
        }
        return null;
    }

    @PluginMethod()
    public void createFarm(PluginCall call) {
        SentryUtils.reportTagEvent("createFarm", getActivity().getString(R.string.h5_req_create_farm), getActivity().getString(R.string.start_used));
        // Only userToken is checked here; the other two tokens are checked below, and a missing
        // one rejects the call instead of resolving it.
        String verifyParamsString = this.verifyParamsString(call, Collections.singletonList("userToken"));
        if (verifyParamsString != null) {
            JSObject resultObj = new JSObject();
            resultObj.put("message", verifyParamsString);
            call.resolve(resultObj);
            return;
        }
        // The "" default turns an absent token into an empty string, so one TextUtils.isEmpty
        // check covers both cases.
        String userToken = call.getString("userToken", "");
        String subToken = call.getString("subToken", "");
        String userCookie = call.getString("userCookie", "");
        if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(userCookie) && !TextUtils.isEmpty(subToken)) {
            SentryUtils.reportTagEvent("geolocation", "userCookie：***\nuserToken：***\nsubToken：***", "版本信息信息传给前端");

            String id = call.getString("id");
            String insuranceFarmId = call.getString("insuranceFarmId");
            // 版本号检查
            String cacheVersion = SPUtils.getInstance().getString(ActivityUtils.getTopActivity().getString(R.string.app_version));
            if (TextUtils.isEmpty(cacheVersion)) {
                ToastUtils.showShort(R.string.get_version_error);
                SentryUtils.reportTagEvent("version", ActivityUtils.getTopActivity().getString(R.string.get_version_error), "版本信息信息传给前端");
                call.reject(ActivityUtils.getTopActivity().getString(R.string.get_version_error));
                return;
            }
            // 更新本地token
            ApplicationUtils.modifyUserToken(subToken, userToken, userCookie);

            Intent activity = new Intent(getActivity(), SaveMyFarmActivity.class);
            ChooseLocationView.Config config = new ChooseLocationView.Config();
            config.title = getActivity().getString(R.string.choose_location);
            // The picker's two address fields and farm-name field are the values
            // SaveMyFarmActivity.onSave later reads and validates.
            config.coarseAddress = new InputData<>(getActivity().getString(R.string.land_location), null, getActivity().getString(R.string.click_map_choose_location), false, 1000);
            config.detailAddress = new InputData<>(getActivity().getString(R.string.content_adress), null, getActivity().getString(R.string.click_map_choose_location), true, 50);
            config.extra = new InputData<>(getActivity().getString(R.string.make_name_for_farm), null, getActivity().getString(R.string.please_input_farm_name), true, 20);
            config.confirmText = getActivity().getString(R.string.complete);
            // The config travels as a JSON string under "extra_config".
            activity.putExtra("extra_config", JSON.toJSONString(config));
            // The string concatenation turns an absent id into the text "null" rather than a null
            // extra; SaveMyFarmActivity reads this extra as "mainId".
            activity.putExtra("mainId", "" + id);
            activity.putExtra("insuranceFarmId", "" + insuranceFarmId);
            ActivityUtils.startActivity(activity);
            // The call resolves once the activity is started, not when the farm is saved.
            call.resolve();
        } else {
            // Each empty token gets its own toast and report before the single rejection, so two
            // empty tokens produce two toasts.
            if (TextUtils.isEmpty(userToken)) {
                ToastUtils.showShort("userToken为空");
                SentryUtils.reportTagEvent("createFarm", "userToken为空", "版本信息信息传给前端");
            }
            if (TextUtils.isEmpty(subToken)) {
                ToastUtils.showShort("subToken为空");
                SentryUtils.reportTagEvent("createFarm", "subToken为空", "版本信息信息传给前端");
            }
            if (TextUtils.isEmpty(userCookie)) {
                ToastUtils.showShort("userCookie为空");
                SentryUtils.reportTagEvent("createFarm", "userCookie为空", "版本信息信息传给前端");
            }
            call.reject("userToken/subToken/userCookie为空");
        }
    }

    @PluginMethod()
    public void editFarm(PluginCall call) {
        SentryUtils.reportTagEvent("editFarm", getActivity().getString(R.string.h5_req_edit_farm), getActivity().getString(R.string.start_used));

        // All eight farm fields must be non-empty before any token check, so a call missing "name"
        // resolves with "缺少参数name".
        String verifyParamsString = this.verifyParamsString(call, Arrays.asList("id", "name", "address", "city", "district", "province", "lat", "lng"));
        if (verifyParamsString != null) {
            JSObject resultObj = new JSObject();
            resultObj.put("message", verifyParamsString);
            call.resolve(resultObj);
            return;
        }
        String userToken = call.getString("userToken", "");
        String subToken = call.getString("subToken", "");
        String userCookie = call.getString("userCookie", "");
        if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(userCookie) && !TextUtils.isEmpty(subToken)) {
            SentryUtils.reportTagEvent("geolocation", "userCookie：***\nuserToken：***\nsubToken：***", "版本信息信息传给前端");

            // 更新本地token
            ApplicationUtils.modifyUserToken(subToken, userToken, userCookie);

            Intent activity = new Intent(getActivity(), CustomArgcMapActivity.class);
            Farm farm = new Farm();
            farm.id = call.getString("id");
            farm.name = call.getString("name");
            farm.address = call.getString("address");
            farm.city = call.getString("city");
            farm.district = call.getString("district");
            // Latitude and longitude arrive as strings and are parsed with Double.valueOf, which
            // accepts text like "30.25".
            farm.lat = Double.valueOf(call.getString("lat"));
            farm.lng = Double.valueOf(call.getString("lng"));
            farm.province = call.getString("province");
            // The Farm goes to CustomArgcMapActivity under "extra_farm".
            activity.putExtra("extra_farm", farm);
            ActivityUtils.startActivity(activity);
            call.resolve();
        } else {
            if (TextUtils.isEmpty(userToken)) {
                ToastUtils.showShort("userToken为空");
                SentryUtils.reportTagEvent("editFarm", "userToken为空", "版本信息信息传给前端");
            }
            if (TextUtils.isEmpty(subToken)) {
                ToastUtils.showShort("subToken为空");
                SentryUtils.reportTagEvent("editFarm", "subToken为空", "版本信息信息传给前端");
            }
            if (TextUtils.isEmpty(userCookie)) {
                ToastUtils.showShort("userCookie为空");
                SentryUtils.reportTagEvent("editFarm", "userCookie为空", "版本信息信息传给前端");
            }
            // The rejection message is the same whichever token was empty; the toasts and reports
            // above say which one.
            call.reject("userToken/subToken/userCookie为空");
        }
    }
}
