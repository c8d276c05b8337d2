/*
 * Turns lists of denied Android permission names into Chinese user-facing text and shows the
 * dialogs of the permission flow. buildPermInfo, buildPermInfoToString and buildPermInfoX each map
 * permission strings through their own switch table. alertCauseby shows a tips dialog built from
 * buildPermInfo. alertNavSetting prefers the specific buildPermInfoX message and falls back to a
 * sentence built from buildPermInfoToString. The three CommonDialog alerts share one pattern: the
 * dialog is not cancelable, Back dismisses it and finishes the requesting activity, and it is
 * shown only while that activity is alive.
 */
package com.solviza.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.utils.ArgcPermissionAlerter;

import java.util.List;
import java.util.Locale;

public class ArgcPermissionAlerters extends ArgcPermissionAlerter {

    /**
     * Maps each permission to a tip, and several permissions share one tip. PermissonTips compares
     * title, subtitle and icon, so distinct() collapses equal tips; for example, READ_SMS plus
     * SEND_SMS yield one entry. The calendar, sensors, contacts and unknown cases all build the
     * same iconless generic tip, so any mix of them also merges into one entry. READ_PHONE_STATE
     * shares the phone icon but has its own title, so it stays separate from the call permissions.
     */
    public static List<PermissonTips> buildPermInfo(List<String> deniedNoasked) {
        return Stream.of(deniedNoasked).map(permission -> {
            switch (permission) {
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.SEND_SMS:
                    return new PermissonTips("短信查看权限说明", "用于读取和接收短信信息", R.mipmap.icon_permission_msg);
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    return new PermissonTips("权限说明", "使用此功能需要先授予该权限");
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    return new PermissonTips("电话权限说明", "使用此功能需要先授予该权限", R.mipmap.icon_permission_phone);
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    return new PermissonTips("位置权限使用说明", "根据您的位置信息使用气象，画地块等功能", R.mipmap.icon_permission_location);
                case Manifest.permission.BODY_SENSORS:
                    return new PermissonTips("传感器权限说明", "使用此功能需要先授予该权限");
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    return new PermissonTips("存储权限使用说明", "截屏反馈您的问题，上传照片或视频", R.mipmap.icon_permission_file);
                case Manifest.permission.READ_PHONE_STATE:
                    return new PermissonTips("设备信息权限说明", "为了提供您的账户安全保障，需读取您的IMEI设备唯一标识信息及移动网络信息", R.mipmap.icon_permission_phone);
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                    return new PermissonTips("权限说明", "使用此功能需要先授予该权限");
                case Manifest.permission.CAMERA:
                    return new PermissonTips("相机权限使用说明", "实现您扫码、拍摄、录视频等功能。", R.mipmap.icon_permission_camera);
                case Manifest.permission.RECORD_AUDIO:
                    return new PermissonTips("麦克风权限使用说明", "提供录制有声视频使用", R.mipmap.icon_permission_mic);
                default:
                    return new PermissonTips("权限说明", "使用此功能需要先授予该权限");
            }
        }).distinct().toList();
    }

    /**
     * @return 权限名称 （排重后）
     */
    public static String buildPermInfoToString(List<String> deniedNoasked){
        // Each permission becomes a quoted group label, and READ_PHONE_STATE joins the call
        // permissions under “电话”. Unknown permissions become an empty string, which is dropped
        // after duplicates are removed.
        List<String> names = Stream.of(deniedNoasked).map(p -> {
            switch (p) {
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.SEND_SMS:
                    return "“短信”";
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    return "“日历”";
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    return "“电话”";
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    return "“位置”";
                case Manifest.permission.BODY_SENSORS:
                    return "“传感器”";
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    return "“存储”";
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                    return "“联系人”";
                case Manifest.permission.CAMERA:
                    return "“相机”";
                case Manifest.permission.RECORD_AUDIO:
                    return "“麦克风”";
                default:
                    return "";
            }
        }).distinct().filter(p -> !p.isEmpty()).toList();

        // An empty input, or one with only unknown permissions, gives an empty string.
        if (names.isEmpty()) {
            return "";
        } else if (names.size() == 1) {
            return names.get(0);
        }
        // All labels except the last are joined with 、, and 和 goes before the last one; for
        // example, [“相机”, “位置”, “存储”] becomes “相机”、“位置”和“存储”.
        return TextUtils.join("、", names.subList(0, names.size() -1)) + "和" + names.get(names.size() - 1);
    }

    /**
     * 各个权限所对应提示语（仅针对需要到设置中进行提示的场景）
     */
    public static String buildPermInfoX(List<String> deniedNoasked){
        // Only SMS read/receive, location, storage, phone state, camera and microphone have
        // dedicated messages. Every other permission maps to an empty string, which is kept in the
        // list because nothing filters it out.
        List<String> names = Stream.of(deniedNoasked).map(p -> {
            switch (p) {
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_SMS:
                    return "为了读取和接收短信信息，需要使用您的“短信”权限，请在设置中找到该权限并允许！";
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    return "根据您的位置信息使用气象，画地块等功能，需要使用您的“位置”信息，请在设置中找到该权限并允许！";
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    return "截屏反馈您的问题，上传照片或视频，请在设置中允许我们访问您的照片和媒体内容！";
                case Manifest.permission.READ_PHONE_STATE:
                    return "为了保障您的账户安全，需读取您的电话状态和移动网络信息(设备IMEI号)，请在设置中找到该权限并允许！";
                case Manifest.permission.CAMERA:
                    return "为了帮您实现扫描，拍摄，录视频等功能，需申请使用您的“相机”权限，请在设置中找到该权限并允许！";
                case Manifest.permission.RECORD_AUDIO:
                    return "录制有声视频使用，需使用您的“麦克风”权限，请在设置中找到该权限并允许！";
                default:
                    return "";
            }
        }).distinct().toList();
        // True only when the input list itself is empty, because every permission maps to some
        // string.
        if (ObjectUtils.isEmpty(names)) {
            return "";
        }
        // Only the first distinct message is returned, so the result depends on the first
        // permission. For example, [SEND_SMS, CAMERA] maps SEND_SMS to an empty string and returns
        // that, which makes alertNavSetting use its generic sentence.
        return names.get(0);
    }

    @Override
    public Dialog alertCauseby(String reason, List<String> deniedForever, Activity reqActivity, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        // For a finishing or destroyed activity nothing is shown and null is returned; otherwise
        // the caller gets the dialog that is already showing.
        if (ActivityUtils.isActivityAlive(reqActivity)) {
            // This diagnostic log runs only when PermissionAspect.DEBUG is set, and it prints the
            // denied list as JSON.
            if(PermissionAspect.DEBUG) Log.e("PermissionAspect", "权限对照表[" + JSON.toJSONString(deniedForever) + "]" + "原因:[" + reason + "]reqActivity[" + reqActivity + "]");
            List<PermissonTips> permInfo = buildPermInfo(deniedForever);
            Dialog dialog = new PermissonTipsDialog(reqActivity).setup(permInfo);
            dialog.show();
            return dialog;
        }
        return null;
    }

    @Override
    public void alertNavSetting(List<String> denied, Activity reqActivity, DialogInterface.OnClickListener listener) {
        String appName = AppUtils.getAppName();
        String permInfoX = buildPermInfoX(denied);
        // Fallback example: for [READ_CONTACTS] buildPermInfoX gives an empty string and
        // buildPermInfoToString gives “联系人”, so the message reads “<app name>”
        // 需要使用您的“联系人”权限，请在设置中找到该权限并允许！.
        if (ObjectUtils.isEmpty(permInfoX)) {   //若以上未对照权限（或无需对照），则使用默认对照表
            String names = buildPermInfoToString(denied);
            permInfoX = String.format(Locale.CHINA, "“%s” 需要使用您的%s权限，请在设置中找到该权限并允许！", appName, names);
        }
        // The caller's listener receives both button clicks and decides what to do with each.
        CommonDialog dialog = new CommonDialog(reqActivity).setTitle("提示")
                .setMessage(permInfoX)
                .setButton(DialogInterface.BUTTON_POSITIVE, "确定").setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setOnClickListener(listener);
        // Because the dialog is not cancelable, touching outside it or the default Back behaviour
        // cannot dismiss it; Back is handled only by the key listener below.
        dialog.setCancelable(false);
        // Back dismisses the dialog, finishes the requesting activity and consumes the event.
        // Other keys return false so normal handling continues.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                reqActivity.finish();
                return true;
            }
            return false;
        });
        // The dialog is built in any case, but it is shown only while the activity is alive.
        if(ActivityUtils.isActivityAlive(reqActivity))
            dialog.show();
    }

    @Override
    public void alertRational(String reason, Activity reqActivity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // shouldRequest.again receives true only for the positive button, so 取消 passes false. Back
        // never calls again: it finishes the activity instead.
        CommonDialog dialog = new CommonDialog(reqActivity).setTitle("提示")
                .setMessage(reason)
                .setButton(DialogInterface.BUTTON_POSITIVE, "确定").setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setOnClickListener((dialogInterface, which) -> shouldRequest.again(which == DialogInterface.BUTTON_POSITIVE));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                reqActivity.finish();
                return true;
            }
            return false;
        });
        if(ActivityUtils.isActivityAlive(reqActivity))
            dialog.show();
    }

    public void alertexplain(String reason, Activity reqActivity, List<String> deniedForever, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        // Same layout as alertRational, but the click calls shouldRequest.start, with true only
        // for the positive button. The deniedForever list is not read here.
        CommonDialog dialog = new CommonDialog(reqActivity).setTitle("提示")
                .setMessage(reason)
                .setButton(DialogInterface.BUTTON_POSITIVE, "确定").setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setOnClickListener((dialogInterface, which) -> shouldRequest.start(which == DialogInterface.BUTTON_POSITIVE));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                reqActivity.finish();
                return true;
            }
            return false;
        });
        if(ActivityUtils.isActivityAlive(reqActivity))
            dialog.show();
    }

    @Override
    public boolean acceptShowDialog() {
        return true;
    }

    @Override
    public boolean acceptSaveToSP() {
        return true;
    }
}
