/*
 * Logs the user out and returns to the login screen. startLoginOut asks for confirmation and posts
 * the logout trigger on a LoginViewModel. Once the result leaves LOADING, it calls loginOut, which
 * signs off the analytics profile and clears app state, cached data and the token. loginOut then
 * starts LoginActivity and finishes the caller.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.LoginActivity;
import com.solviza.activity.TansparentActivity;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.base.manager.AppManager;
import com.solviza.dialog.CommonDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.CacheData;
import com.solviza.vm.LoginViewModel;
import com.umeng.analytics.MobclickAgent;

/**
 * 登出
 */
public class LoginoutSdk implements Sdk {


    public static void loginOut(Activity activity) {
        if (ActivityUtils.isActivityAlive(activity)) {
            MobclickAgent.onProfileSignOff();
            AppManager.getInstance().exitApp();
            CacheData.getInstance().clear();
            UserManager.getInstance().clearToken();
            Intent intent = new Intent(activity, LoginActivity.class);
            // Extras from the caller's intent are copied. For a VIEW action, its data URI is
            // carried over together with the action, so the login screen receives the same extras
            // and URI.
            Intent parentIntent = activity.getIntent();
            if (parentIntent != null) {
                Bundle bundle = parentIntent.getExtras();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                String action = parentIntent.getAction();
                Uri data = null;
                if (Intent.ACTION_VIEW.equals(action)) {
                    data = parentIntent.getData();
                }
                if (data != null) {
                    intent.setAction(action);
                    intent.setData(data);
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // TansparentActivity.toNormalLogin gets the first chance to handle the intent; the
            // activity is started here only when it returns false. The caller is finished either
            // way.
            if (!TansparentActivity.toNormalLogin(intent)) {
                ActivityUtils.startActivity(intent);
            }
            activity.finish();
        }
    }


    public static void startLoginOut() {
        final Activity topActivity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            final LoginViewModel loginViewModel = new LoginViewModel();
            new ArgcxLoadingIndicator(topActivity).addSource(loginViewModel.iLoginOutResult);
            loginViewModel.iLoginOutResult.observeForever(new Observer<Resource<Object>>() {
                @Override
                public void onChanged(Resource<Object> resource) {
                    // Success and error both count as finished, so local logout runs even when the
                    // server logout fails.
                    if (resource.status != Status.LOADING) {
                        loginOut(topActivity);
                    }
                }
            });

            new CommonDialog(topActivity).setTitle("确定退出登录？").setButton(DialogInterface.BUTTON_NEGATIVE, "取消").setButton(DialogInterface.BUTTON_POSITIVE, "确定").setOnClickListener((dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Only the positive button posts the trigger; cancelling posts nothing.
                    loginViewModel.mLoginOutTrigger.postValue("");
                }
            }).show();
        }
    }

}
