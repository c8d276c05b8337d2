/*
 * Thin wrappers over the Report singleton that initialise error reporting, send tagged event
 * messages, add breadcrumbs and attach the current user. Every public method catches any Exception
 * and only logs it, so reporting exceptions are not thrown to callers. setUserInfo builds a role
 * tag through convertRoleStr from the user's detail list.
 */
package com.solviza.activity.bridge.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.solviza.activity.bridge.bean.UserDetail;
import com.solviza.argc.http.ApiCenter;
import com.solviza.report.Report;
import com.solviza.report.model.ReportCrumb;
import com.solviza.report.model.ReportLevel;
import com.solviza.report.model.ReportOptions;
import com.solviza.report.model.ReportScope;
import com.solviza.report.model.ReportUser;

import java.util.ArrayList;

public class SentryUtils {

    /**
     * Turns the user's detail list into a space-separated role label string; a null or empty list
     * yields "新用户".
     */
    private static String convertRoleStr(ArrayList<UserDetail> list) {
        StringBuilder value = new StringBuilder();
        if (list != null && list.size() > 0) {
            String tempStr = "";
            for (int i = 0, size = list.size(); i < size; i++) {
                UserDetail detail = list.get(i);
                // A null role type is treated as 0 and so lands in the default label.
                int type = detail.getRoleType() != null ? detail.getRoleType() : 0;
                String roleStr;
                switch (type) {
                    case 1:
                        roleStr = "借款人";
                        break;
                    case 2:
                        roleStr = "共借人";
                        break;
                    case 3:
                        roleStr = "担保人";
                        break;
                    case 4:
                        roleStr = "共同担保人";
                        break;
                    default:
                        roleStr = type + "：没有此类型";
                        break;
                }
                // Only skips a label equal to the one just appended, so types 1,1,2,1 give "借款人
                // 共借人 借款人 " with a trailing space; non-adjacent repeats are kept.
                if (!tempStr.equals(roleStr)) {
                    value.append(roleStr);
                    value.append(" ");
                    tempStr = roleStr;
                }
            }
        } else {
            value.append("新用户");
        }
        return value.toString();
    }

    /**
     * Sends a message prefixed with the statistics marker and the value, tagged with eventTag and
     * eventState.
     */
    public static void reportTagEvent(String eventTag, String value, String eventState) {
        try {
            Report.getInstance().getReport().reportMessage("【统计】【操作信息】" + value, new ReportScope()
                    .addTag("eventTag", eventTag)
                    .addTag("eventState", eventState));
        } catch (Exception err) {
            Log.d("reportTagEvent", "err ==" + err);
        }
    }

    /**
     * Sets a sample rate of 1.0 so every event is reported, fixes the environment and version
     * tags, and passes value as the reporting endpoint; the debug log runs only when
     * ApiCenter.debug is set.
     */
    public static void sentryInit(Context context, String value, String appName) {
        if (ApiCenter.debug) {
            Log.d("sentryInit", "value ==" + value + "---" + appName + "--release");
        }
        try {
            Report.getInstance().getReport().init(context, new ReportOptions()
                    .setSampleRate(1.0) //设置上报的比例
                    .setEnvironment("release")
                    .setDNS(value)
                    .setTag("product-type", "app")
                    .setTag("product-name", appName)
                    .setTag("product-version", "4.9.4.5")
                    .setAttachScreenshot(true)
                    .setEnableUserInteractionTracing(true));
        } catch (Exception err) {
            Log.e("sentryInit", "err ==" + err);
        }
    }

    /**
     * Adds an INFO breadcrumb whose message is value and whose data maps title to value.
     */
    public static void setBreadcrumb(String title, String value) {
        try {
            ReportCrumb breadcrumb = new ReportCrumb();
            breadcrumb.setLevel(ReportLevel.INFO);
            breadcrumb.setMessage(value);
            breadcrumb.addData(title, value);
            Report.getInstance().getReport().addBreadcrumb(breadcrumb);
        } catch (Exception err) {
            Log.d("Breadcrumb", "err ==" + err);
        }
    }

    public static void setUserInfo() {
        try {
            UserManager mUserManager = UserManager.INSTANCE;
            // Without a logged-in user nothing is set.
            if (mUserManager.getUser() == null) return;

            // The user record carries the id as text, username, mobile, name and the app version
            // name.
            Report.getInstance().getReport().setAppTag("user-type", convertRoleStr(mUserManager.getUser().getAppUserDetailList()));
            Report.getInstance().getReport().setUser(new ReportUser()
                    .setId(mUserManager.getUser().getId() + "")
                    .setUsername(mUserManager.getUser().getUsername())
                    .setMobile(mUserManager.getUser().getMobileNo())
                    .addData("name", mUserManager.getUser().getName())
                    .addData("version", AppUtils.getAppVersionName()));
        } catch (Exception e) {
            Log.d("SentryUtils", "setUserInfo err ==" + e);
        }
    }
}
