/*
 * Shows a web list page of intention orders around the user's saved location and turns the page's
 * script calls into native actions. initView requires a location preference, builds the list URL
 * with the token and coordinates, and loads it. initWebView keeps same-origin navigation inside
 * the WebView, sends other links to outside apps, and refuses pages with certificate errors. The
 * script bridge opens the image viewer, map-center screen, call dialog, navigation menu and detail
 * screens. toNavigate stores the target in three fields that the navigation menu's listener reads
 * afterwards.
 */
package com.solviza.activity.intention;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.mapcenter.MapCenterActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.IntentionHomeBinding;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.SimpleLocation;
import com.solviza.dialog.CallDialog;
import com.solviza.fragment.notity.MenuFragment;
import com.solviza.manager.UserManager;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.MapUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public class Intention2HomeActivity extends BaseActivity {

    /**
     * The trailing "?" is tolerated, since HttpUrl parses it as an empty query and appends
     * parameters after it.
     */
    private static final String URL_PATH_HOME = "toolAdmin/intentionOrder/center?";

    private static final String TAG = "Intention2Home";

    protected IntentionHomeBinding mBinding;

    private LoadingIndicator loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_intention2_list);
        loading = new LoadingIndicator(this);
        loading.show();
        initView();
        initWebView();
    }

    private void initView() {
        String token = UserManager.getInstance().getToken(this);
        // The location is stored as a JSON string in the preference; if it is missing, the screen
        // closes before any URL is built.
        String location = SPUtils.getInstance().getString("location");
        if (TextUtils.isEmpty(location)) {
            finish();
            return;
        }

        SimpleLocation locationBean = JSON.parseObject(location, SimpleLocation.class);

        // Coordinates are turned into strings with String.valueOf, for example lat=30.5&lng=114.3,
        // after the token.
        String url = HttpUrl.get(AppConfigHolder.getComponentManager().getConfig().zfHost + URL_PATH_HOME)
                .newBuilder()
                .addEncodedQueryParameter("token", token)
                .addEncodedQueryParameter("lat", String.valueOf(locationBean.getUserLat()))
                .addEncodedQueryParameter("lng", String.valueOf(locationBean.getUserLon()))
                .build().toString();

        Log.d(TAG, "initView: url is " + url);

        // Starts with the orgName extra and is later replaced by any non-empty title the page
        // passes to setPageTitle.
        mBinding.setTitleText(getIntent().getStringExtra("orgName"));
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.webView.loadUrl(url);
    }

    private void initWebView() {
        mBinding.webView.getSettings().setSupportZoom(false);
        mBinding.webView.setWebViewClient(new BaseX5WebViewClient() {
            // Cancelling means the page with the certificate problem is not loaded at all.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Refuse pages whose certificate cannot be verified
                sslErrorHandler.cancel();
            }

            // Same-origin URLs are loaded in this WebView and all others go to an outside app;
            // returning true means the WebView never follows a link on its own.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (isAppPage(s)) {
                    webView.loadUrl(s);
                } else {
                    openExternally(s);
                }
                return true;
            }
        });

        mBinding.webView.addJavascriptInterface(new Intention2HomeJsCallBack() {
            @JavascriptInterface
            @Override
            public void setPageTitle(String title) {
                if (!TextUtils.isEmpty(title)) {
                    mBinding.setTitleText(title);
                }
            }

            @JavascriptInterface
            @Override
            public void showCenterImg(String url) {
                // A one-item list, so the viewer opens at index 0.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(url);
                Intent intent = new Intent(Intention2HomeActivity.this, ShowImgVideoActivity.class);
                intent.putStringArrayListExtra("urls", arrayList);
                intent.putExtra("index", 0);
                ActivityUtils.startActivity(intent);
            }

            @JavascriptInterface
            @Override
            public void goCenter(String orgName, int orgId) {
                Intent intent = new Intent(Intention2HomeActivity.this, MapCenterActivity.class);
                intent.putExtra(MapCenterActivity.EXTRA_INTENT_ORG_ID, orgId);
                intent.putExtra(MapCenterActivity.EXTRA_INTENT_ACTIVITY_TITLE, orgName);
                ActivityUtils.startActivity(intent);
            }

            @JavascriptInterface
            @Override
            public void toCallPhone(String orgName, String orgPhone) {
                // The call dialog is UI, and bridge calls arrive off the main thread.
                runOnUiThread(() -> call(orgName, orgPhone));
            }

            @JavascriptInterface
            @Override
            public void toNavigate(String orgName, String lat, String lng) {
                // The target is stored before the menu appears so that menuBtnClickListener reads
                // this destination when an item is chosen.
                runOnUiThread(() -> {
                    mOrgName = orgName;
                    mOrgLat = lat;
                    mOrgLng = lng;
                    showMenuView();
                });
            }

            @JavascriptInterface
            @Override
            public void goDetail(String id, int mapperId, String orgPhone, String farmAddress, String orgName) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("mapperId", String.valueOf(mapperId));
                bundle.putString("orgPhone", orgPhone);
                if (!TextUtils.isEmpty(farmAddress) && !TextUtils.equals(farmAddress, "undefined")) {
                    bundle.putString("farmAddress", farmAddress);
                }
                bundle.putString("orgName", orgName);
                Intention2DetailActivity.start(bundle);
            }

            @JavascriptInterface
            @Override
            public void goSuccessDetail(String id) {
                Intention2OrderDetailActivity.start(id);
            }

            @JavascriptInterface
            @Override
            public void loaded() {
                loading.dismiss();
            }
        });
    }

    /**
     * Compares scheme, host and effective port with zfHost. With an https base, an https URL on
     * the same host with an explicit :443 matches, while the same host over http does not. A null
     * or unparsable URL never matches.
     */
    private static boolean isAppPage(String url) {
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(AppConfigHolder.getComponentManager().getConfig().zfHost);
        return target != null && base != null
                && target.scheme().equals(base.scheme())
                && target.host().equalsIgnoreCase(base.host())
                && target.port() == base.port();
    }

    /**
     * The BROWSABLE category limits the intent to handlers that accept links from a browser; if no
     * app can open the link, it is only logged.
     */
    private void openExternally(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "openExternally: no activity for " + url, e);
        }
    }

    /**
     * Written by toNavigate and read by menuBtnClickListener when the user picks a navigation app.
     */
    private String mOrgName;
    private String mOrgLat;
    private String mOrgLng;

    private void call(String orgName, String orgPhone) {
        CallDialog callDialog = new CallDialog(context, -1);
        callDialog.setTitle(orgName);
        callDialog.setPhone(orgPhone);
        callDialog.setEventSource(CallLogEventSourceEnum.INTENTION_ORDER);
        callDialog.show();
    }

    /**
     * Items 1 and 2 start navigation in the first and second navigation app. Items 3 and 4 do
     * nothing and are turned off when the menu is built.
     */
    private MenuFragment.MenuBtnClickListener menuBtnClickListener = new MenuFragment.MenuBtnClickListener() {
        @Override
        public void onMenu1Click() {
            MapUtils.call_amap_nav(Utils.getApp(), mOrgName, String.valueOf(mOrgLat), String.valueOf(mOrgLng));
        }

        @Override
        public void onMenu2Click() {
            MapUtils.call_baidumap_nav(Utils.getApp(), mOrgName, String.valueOf(mOrgLat), String.valueOf(mOrgLng));
        }

        @Override
        public void onMenu3Click() {

        }

        @Override
        public void onMenu4Click() {

        }
    };

    /**
     * Checks by package name whether either navigation app is installed. If neither is, only a
     * toast is shown; otherwise the menu shows an item for each installed app.
     */
    private void showMenuView() {
        boolean hasAmap = AppUtils.getAppInfo("com.autonavi.minimap") != null;
        boolean hasBaidu = AppUtils.getAppInfo("com.baidu.BaiduMap") != null;

        if (!hasAmap && !hasBaidu) {
            ToastUtils.showShort(R.string.navi_app_notfind_tips);
        } else {
            MenuFragment menuFragment = new MenuFragment();
            menuFragment.setViewId(R.layout.view_bottom_navi, hasAmap, hasBaidu, false, false);
            menuFragment.setMenuBtnClickListener(menuBtnClickListener);
            menuFragment.show(getSupportFragmentManager(), "MenuFragment");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before the WebView itself is destroyed.
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
    }

    public static void start() {
        ActivityUtils.startActivity(Intention2HomeActivity.class);
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    interface Intention2HomeJsCallBack {

        void setPageTitle(String title);

        void showCenterImg(String url);

        void goCenter(String orgName, int orgId);

        void toCallPhone(String orgName, String orgPhone);

        void toNavigate(String orgName, String lat, String lng);

        void goDetail(String id, int mapperId, String orgPhone, String farmAddress, String orgName);

        void goSuccessDetail(String id);

        void loaded();
    }

}
