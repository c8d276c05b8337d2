/*
 * Decides whether the land-evaluation display switch is on for a farm by looking up the farm id in
 * a per-user list of key/value pairs stored as JSON, and saveCacheByFarmList writes that list.
 * Reads try the disk cache first and then SharedPreferences, both keyed by "land_list" plus the
 * user id, so a lookup can only return true after the list was saved for the same user. The
 * Farm-based overloads resolve a farm and hand its id to isDisplayFunByFarmId. A missing farm, an
 * empty id or unparsable JSON is reported through ReportTools and yields false.
 */
package com.solviza.sdk.land;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.Kv;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.sdk.Sdk;

import java.util.List;

public class LandEvaluationFun implements Sdk {

    /**
     * Uses the user's current farm; when it is empty the case is reported and the switch counts as
     * off.
     */
    public static boolean isDisplayFunByFarm() {
        Farm farm = UserManager.getInstance().getFarm();
        if (ObjectUtils.isEmpty(farm)) {
            ReportTools.reportMessage("[不可达异常命中][获取地块评价回显开关时,当前农场为空]");
            return false;
        }
        return isDisplayFunByFarmId(farm.id);
    }

    /**
     * Returns true only when an entry's key equals farmId and its value's string form is "1". For
     * example, a value of 1 becomes "1" and gives true, while "0" or a missing entry gives false.
     * Every call that gets past the id check reports its elapsed milliseconds.
     */
    public static boolean isDisplayFunByFarmId(String farmId) {
        long startTime = System.currentTimeMillis();

        boolean isEmpty = ObjectUtils.isEmpty(farmId);
        if (isEmpty) {
            ReportTools.reportMessage("[不可达异常命中][获取地块评价回显开关时,农场id为空]" + farmId);
            return false;
        }
        //优先缓存获取
        String kvCachePrefix = "land_list";
        String kvCache = kvCachePrefix + UserManager.getInstance().getUserId(Utils.getApp());
        String jsonStr = CacheDiskUtils.getInstance().getString(kvCache);
        // The disk cache wins; SharedPreferences is consulted only when the disk value is empty.
        // Both are written together by saveCacheByFarmList.
        if (ObjectUtils.isEmpty(jsonStr)) {
            jsonStr = SPUtils.getInstance().getString(kvCache);
        }
        List<Kv> landList = null;
        try {
            // On a parse failure landList stays null, and Stream.ofNullable then yields an empty
            // stream, so the result is false rather than an exception.
            landList = JSON.parseObject(jsonStr, new TypeReference<List<Kv>>() {
            });
        } catch (Exception e) {
            ReportTools.reportMessage("[获取地块评价回显开关]解析发生异常[" + e.getMessage() + "]");
        }
        String key = "" + farmId;
        Optional<Kv> firstOptional = Stream.ofNullable(landList).filter(whenItem -> {
            return key.equals(whenItem.key);
        }).findFirst();
        boolean switchStatus = false;
        if (firstOptional.isPresent()) {
            Kv kv = firstOptional.get();

            // Concatenating with "" turns a null value into "null", so a null value counts as off.
            boolean isEq = ObjectUtils.equals("1", "" + kv.value);
            if (isEq) {
                switchStatus = true;
            }
        }
        ReportTools.reportMessage("[获取地块评价回显开关]耗时[" + (System.currentTimeMillis() - startTime) + "]"
                                  + "毫秒" + "开关状态[" + switchStatus + "]");
        return switchStatus;
    }

    /**
     * A given farm is used even when it differs from the stored current farm; the mismatch is only
     * reported. Only a null argument falls back to the current farm.
     */
    public static boolean isDisplayFunByFarm(Farm farm) {
        if (farm == null) {
            farm = UserManager.getInstance().getFarm();
        }
        else {
            Farm farmExist = UserManager.getInstance().getFarm();
            if (farmExist == null || !farm.id.equals(farmExist.id)) {
                ReportTools.reportMessage("[不可达异常命中][当前农场和保存的农场不匹配]");
            }
        }
        if (ObjectUtils.isEmpty(farm)) {
            ReportTools.reportMessage("[不可达异常命中][获取地块评价回显开关时,当前农场为空]");
            return false;
        }
        return isDisplayFunByFarmId(farm.id);
    }

    /**
     * Writes the same JSON under the same key to both stores, which keeps the disk-first read
     * consistent. Contents and timing are reported only in debug builds.
     */
    public static void saveCacheByFarmList(List<Kv> farmList) {
        long startTime = System.currentTimeMillis();
        String jsonStr = JSON.toJSONString(farmList);
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        String kvCachePrefix = "land_list";
        String kvCache = kvCachePrefix + userId;
        CacheDiskUtils.getInstance().put(kvCache, jsonStr);
        SPUtils.getInstance().put(kvCachePrefix + userId, jsonStr);
        if (Debug.debug()) {
            ReportTools.reportMessage("缓存[" + kvCache + "]到本地[" + jsonStr + "]");
            Log.i("地块评价", "==>保存耗时[" + (System.currentTimeMillis() - startTime) + "]毫秒");
        }
    }
}
