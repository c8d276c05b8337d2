/*
 * Starts FunctionActivity with a url text and a service center bean in its extras. The shorter
 * overloads default the url to an empty string and the bean to the user's current service center.
 */
package com.solviza.sdk;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.Debug;
import com.solviza.activity.function.FunctionActivity;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;

/**
 * @describe:   选择方案
 */
public class SelectFunctionSdk implements Sdk {
    public static void launch() {
        launch("", UserManager.getInstance().obtainCurrentHomeServiceCenterBean());
    }

    public static void launch(String input) {
        launch(input, UserManager.getInstance().obtainCurrentHomeServiceCenterBean());
    }

    /**
     * Extras go under the keys "url" and "bean"; the bean is stored as a Serializable exactly as
     * passed, with no null check.
     */
    public static void launch(String url, HomeServiceCenterBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("bean", bean);
        if (Debug.debug()) {
            Log.i("选方案", "判站参数" + "[" + JSON.toJSONString(bean) + "]" + "url" + "[" + url + "]");
        }
        ActivityUtils.startActivity(bundle, FunctionActivity.class);
    }
}
