/*
 * Hosts a web page whose options come from a parcelable EvvilorWebIntent. start packs that object
 * and its main flag into the extras, and initView reads both back before the base initialization
 * runs. The activity then registers named JavaScript handlers that each get this activity. It also
 * keeps the title bar in step with the base title calls and loads the URL in initData. launch
 * first stores the user and then follows the same path as start.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argcx.evvilor.sdk.base.activity.EvvilorBaseWebActivity;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorHtmlTitleConfig;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorWebIntent;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorUser;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorDebugHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorExitHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetLocationHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetPhotoHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetTokenHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetUserInfoHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorGlobalHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorOnCallPhoneHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorOnMapNavigationHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorOnSignHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorOpenDialogHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorOpenPageHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorOpenShareHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorSelectAddressHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorSetupTitleHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorShowImgsHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorTokenInvalidHandler;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorWebReloadHandler;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

public class EvvilorCommWebActivity extends EvvilorBaseWebActivity {

    protected EvvilorWebIntent mIntent;

    // 模块登录 从父亲拿
    public static void launch(EvvilorUser user, @NonNull EvvilorWebIntent webIntent) {

        EvvilorLocalSaveServ.saveUser(user);
        start(webIntent);
    }

    /**
     * The main flag is stored as a separate extra beside the parcel, so initView can read it even
     * if the parcel is absent.
     */
    public static void start(@NonNull EvvilorWebIntent webIntent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent", webIntent);
        bundle.putBoolean("main", webIntent.isMain());
        ActivityUtils.startActivity(bundle, EvvilorCommWebActivity.class);
    }

    @Override
    public String setupUserAgent(String oldUa) {

        // The suffix is added only when isSdk was set; for example, with isSdk true, a user agent
        // ending in "Mobile" becomes "... Mobile IsSdk/true".
        return super.setupUserAgent(isSdk != null ? oldUa + " IsSdk/"+ isSdk : oldUa);
    }

    @Override
    public void sendReport() {

    }

    @Override
    public boolean isMainPage() {
        return isMain;
    }

    @Override
    public void showTitle() {
        super.showTitle();
        mBinding.mAppCommTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitle() {
        super.hideTitle();
        mBinding.mAppCommTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        mIntent = getIntent().getParcelableExtra("intent");
        // Falls back to false when the extra is missing.
        isMain = getIntent().getBooleanExtra("main", false);
        // isSdk is assigned only when the parcel is present; otherwise it keeps its previous value
        // and the user agent gets no suffix.
        if (mIntent != null)
            isSdk = mIntent.isSdk();
        super.initView();
    }

    @Override
    public void onRegisterJavaScriptPrePare() {
        // Runs after the base registrations, so these entries are added on top of whatever the
        // base put into the pool. Each handler is keyed by the name the page calls it by.
        super.onRegisterJavaScriptPrePare();
        mHandlerPool.put("globalHandler", new EvvilorGlobalHandler(this));
        mHandlerPool.put("onMapNavigation", new EvvilorOnMapNavigationHandler(this));
        mHandlerPool.put("onSign", new EvvilorOnSignHandler(this));
        mHandlerPool.put("getPhoto", new EvvilorGetPhotoHandler(this));
        mHandlerPool.put("onCallPhone", new EvvilorOnCallPhoneHandler(this));
        mHandlerPool.put("openShare", new EvvilorOpenShareHandler(this));
        mHandlerPool.put("selectAddress", new EvvilorSelectAddressHandler(this));
        mHandlerPool.put("openDialog", new EvvilorOpenDialogHandler(this));
        mHandlerPool.put("showImages", new EvvilorShowImgsHandler(this));
        mHandlerPool.put("openPage", new EvvilorOpenPageHandler(this));
        mHandlerPool.put("setupTitle", new EvvilorSetupTitleHandler(this));
        mHandlerPool.put("getUserInfo", new EvvilorGetUserInfoHandler(this));
        mHandlerPool.put("getToken", new EvvilorGetTokenHandler(this));
        mHandlerPool.put("getLocation", new EvvilorGetLocationHandler(this));
        // isSdk is passed in as it stands when registration runs, so initView must already have
        // assigned it.
        mHandlerPool.put("tokenInvalid", new EvvilorTokenInvalidHandler(this, isSdk));
        mHandlerPool.put("exit", new EvvilorExitHandler(this));
        mHandlerPool.put("reload", new EvvilorWebReloadHandler(this));
        mHandlerPool.put("debug", new EvvilorDebugHandler(this));
    }

    @Override
    public void setupTitleByJson(EvvilorHtmlTitleConfig titleConfig) {
        super.setupTitleByJson(titleConfig);
        mBinding.mAppCommTitleBar.setupByConfig(titleConfig);
    }

    @Override
    public void setupTitleByJson(String jsonString) {
        // The base string overload runs first. The parsed config then goes through the typed
        // overload, which calls the base again and applies the config to the title bar.
        super.setupTitleByJson(jsonString);
        try {
            EvvilorHtmlTitleConfig titleConfig = JSON.parseObject(jsonString, EvvilorHtmlTitleConfig.class);
            setupTitleByJson(titleConfig);
        } catch (Exception e) {
            // Malformed JSON is only printed, and the title bar stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setupMainPage(isMain);

        // sendReport is empty in this class, so this only matters for subclasses that override it.
        if (isMain) {
            sendReport();
        }

        // Without a parcel, nothing is loaded and the page stays blank.
        if (mIntent != null) {

            if (!StringUtils.isEmpty(mIntent.getTitle())) {
                setTitle(mIntent.getTitle());
            }

            // A null value leaves the bar as showTitle or hideTitle set it; true hides it and
            // false shows it.
            if (mIntent.getHideActionBar() != null) {
                mBinding.mAppCommTitleBar.setVisibility(mIntent.getHideActionBar() ? (View.GONE) : (View.VISIBLE));
            }

            // An empty or null URL shows a message and closes the screen, and the return skips
            // loadUrl.
            if (TextUtils.isEmpty(mIntent.getUrl())) {
                EvvilorTools.showShort("页面地址为空");
                finish();
                return;
            }
            loadUrl(mIntent.getUrl(), mIntent.getParams());
        }
    }
}
