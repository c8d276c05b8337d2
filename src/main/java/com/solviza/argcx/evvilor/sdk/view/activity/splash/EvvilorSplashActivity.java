/*
 * Acts as a routing screen with no layout of its own: on creation it sends a signed-in user to the
 * common web screen at the work page and anyone else to the login screen, then closes itself.
 * onLogin and onSub are empty hooks for subclasses; onLogin runs just before the web screen starts
 * and onSub just before finish.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.splash;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.base.activity.EvvilorArgcBaseActivity;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorWebIntent;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.solviza.argcx.evvilor.sdk.view.activity.login.EvvilorLoginActivity;
import com.solviza.argcx.evvilor.sdk.view.activity.web.EvvilorCommWebActivity;

public class EvvilorSplashActivity extends EvvilorArgcBaseActivity {

    public boolean mTokenInvalid;

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false when the launching intent carries no such extra.
        mTokenInvalid = getIntent().getBooleanExtra("TokenInvalid", false);

        // 之前已经登录
        if (EvvilorLocalSaveServ.isLogin()) {
            // login
            onLogin();
            EvvilorCommWebActivity.start(new EvvilorWebIntent(true)
                .setUrl(MapEvvilorSdkConfig.obtainBaseHtmlUrl() + "biosphere/work"));
        } else {
            ActivityUtils.startActivity(EvvilorLoginActivity.class);
        }

        // Checked after either branch, so the message appears over whichever screen was just
        // started.
        if (mTokenInvalid) {
            EvvilorTools.showShort(R.string.argcxlib_evvilor_no_perm);
        }

        onSub();
        // Finishing here takes the splash off the back stack, so Back from the next screen does
        // not return to it.
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void applyThemeStyle() {
    }

    public void onLogin() {

    }

    public void onSub() {

    }
}
