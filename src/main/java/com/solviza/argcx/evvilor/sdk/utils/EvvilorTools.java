/*
 * Collects app-wide helpers: opening a URL in a browser, copying to the clipboard, showing centred
 * custom-layout toasts, and handling the session. reLogin and setupSubtoken work together on
 * logout. The sub token is first blanked in every module that holds it, then the stored token and
 * user are cleared, then the app restarts at the splash screen in a fresh task. relaunch restarts
 * from the launcher intent before closing the current activities.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.solviza.argc.auth.AuthManagerHelper;
import com.solviza.argc.map.tile.TileInitialize;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.manager.EvvilorAppManager;
import com.solviza.argcx.evvilor.sdk.view.activity.splash.EvvilorSplashActivity;
import com.solviza.map.locate.Locate;

/**
 * Description  子模块的工具类
 */
public class EvvilorTools {

    /**
     * One shared ToastUtils, set to show at screen centre with no offset, which every showShort
     * call reuses.
     */
    private static final ToastUtils DEFAULT_MAKER = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);

    public static void openBrowserPage(String url) {
        // Null or empty URLs are ignored instead of starting an intent.
        if (ObjectUtils.isEmpty(url)) return;
        Intent linkIntent = new Intent();    //定义Intent
        linkIntent.setAction(Intent.ACTION_VIEW);
        linkIntent.setData(Uri.parse(url));
        ActivityUtils.startActivity(linkIntent);
    }

    /**
     * 重新登录
     * 重新登录需要执行的操作
     */
    public static void reLogin(boolean invalid) {
        setupSubtoken("");
        EvvilorLocalSaveServ.clearToken();
        Intent intent = new Intent(Utils.getApp(), EvvilorSplashActivity.class);
        // invalid reaches the splash activity as the TokenInvalid extra; the no-argument overload
        // passes true.
        intent.putExtra("TokenInvalid", invalid);
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so the user cannot navigate
        // back into logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtils.startActivity(intent);
    }

    public static void reLogin() {
        reLogin(true);
    }

    /**
     * 重新启动
     */
    public static void relaunch() {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        // The flags start the launch activity in a cleared task; exitApp runs only after the
        // launch intent has been sent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtils.startActivity(intent);
        EvvilorAppManager.getInstance().exitApp();
    }

    public static void copy(String implode) {
        copy(implode, Utils.getApp());
    }

    public static void copy(String implode, Context context) {
        // Any failure, for example a missing clipboard service, is caught and printed, so copy
        // never throws to the caller.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", implode);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 子模块的sub token 设置
     *
     * @param value subtoken
     */
    public static void setupSubtoken(String value) {
        // The log shows *** for a non-empty value and empty brackets otherwise, never the token
        // itself.
        if (MapEvvilorDebugConfig.debug()) Log.i("subtoken", "subtoken=====>>>[" + (ObjectUtils.isEmpty(value) ? "" : "***") + "]");
        // The same value goes to the auth helper, to SharedPreferences under subtoken, and to the
        // location and tile modules, so all of them change together.
        AuthManagerHelper.getInstance().setSubToken(value);
        SPUtils.getInstance().put("subtoken", value);
        Locate.setSubToken(value);
        TileInitialize.setSubToken(value);
    }

    public static void showShort(@StringRes int resId) {
        showShort(StringUtils.getString(resId));
    }

    /**
     * 展示Toast
     */
    public static void showShort(@Nullable CharSequence text) {
        final View view = ViewUtils.layoutId2View(R.layout.argcxlib_evvilor_custome_utils_toast_view);
        // The custom layout must contain a TextView with id android.R.id.message, which receives
        // the text.
        final TextView textView = view.findViewById(android.R.id.message);
        textView.setText(text);
        DEFAULT_MAKER.show(view);
    }

}
