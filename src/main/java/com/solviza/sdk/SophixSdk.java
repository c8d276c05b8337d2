/*
 * Builds the tag list that the Sophix hot-patch manager uses to target patches, and can optionally
 * ask it to query and load a patch. The tags are a debug marker, user id and mobile, the install
 * channel, device model, manufacturer, a fixed "product" tag and the Android SDK level. setTags
 * only refreshes the tags and never queries.
 */
package com.solviza.sdk;

import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.bean.User;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;
import java.util.List;

public class SophixSdk implements Sdk {

    public static void setTags() {
        queryAndLoadNewPatch(false);
    }

    /**
     * 查询热更新，设置热更新tag，第一次启动的时候([force] == false)，就不要再查询补丁了
     */
    public static void queryAndLoadNewPatch(boolean force) {
        // Any exception while reading the user or calling Sophix is printed and swallowed, so the
        // tags may simply remain unset.
        try {
            User user = UserManager.getInstance().getUser(Utils.getApp());
            List<String> tags = new ArrayList<>();
            // 测试部分走测试标记
            if (Debug.debug()) {
                tags.add("testing");
            }
            if (user != null) {
                // Both values are joined with an empty string, so a null id or mobile becomes the
                // tag "null".
                tags.add(user.getUserId() + "");
                tags.add(user.getMobile() + "");
            }
            String channel = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");
            tags.add(channel);
            tags.add(Build.MODEL);
            tags.add(Build.MANUFACTURER);
            tags.add("product");
            // For example, API level 33 yields the tag "AndroidSdk33".
            tags.add("AndroidSdk" + Build.VERSION.SDK_INT);
            SophixManager instance = SophixManager.getInstance();
            instance.setTags(tags);
            if (Debug.debug()) {
                Log.e("SophixStubApplication", "正式环境[true]"
                        + "渠道[" + channel + "]" + JSON.toJSONString(tags));
            }
            // With force set, debug builds query once, and release-pro builds query once. If both
            // checks are true, queryAndLoadNewPatch runs twice, and the log line below prints even
            // when neither ran.
            if (force) {
                if (Debug.debug()) {
                    instance.queryAndLoadNewPatch();
                    Log.e("SophixStubApplication", "[oss]" + AppConfigHolder.getInstance().getConfig().getUsableOssPath());
                }
                if (BaseConfig.isReleasePro()) {
                    instance.queryAndLoadNewPatch();
                }
                Log.i("SophixStubApplication", "==查询patch=>>[queryAndLoadNewPatch]");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
