/*
 * Shows a map-center introduction page in a WebView and lets the user share it. onCreate reads the
 * center from the intent extras (a parcelable MapperOrg, an org code with a title, or an org id
 * with a title). It then builds the page URL from the configured host plus user query parameters
 * and registers on EventBus, and onDestroy tears down the WebView and unregisters. A MapCenterJS
 * bridge lets the page toggle the share button, and the query string saved on load is reused to
 * build the share link.
 */
package com.solviza.activity.mapcenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ActivityMapCenterBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.User;
import com.solviza.dialog.ShareDialog;
import com.solviza.event.MapCenterEvaluateEvent;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import farwolf.com.amap.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapCenterActivity extends BaseActivity implements ShareDialog.OnShareClickListener {

    public static String EXTRA_INTENT_ORG_ID = "extra_intent_org_id";
    public static String EXTRA_INTENT_ACTIVITY_TITLE = "extra_intent_activity_title";
    public static String EXTRA_INTENT_ORG_CODE = "extra_intent_org_code";
    /**
     * -1 marks that no org id extra was passed; onCreate and loadMapCenterPage both test against
     * this value.
     */
    private static final int DEFAULT_INTENT_ORG_ID = -1;

    private ActivityMapCenterBinding mBinding;

    private MapperOrg mapperOrg;
    private String mapperOrgCode;
    private int mapperOrgId;
    private String mapperOrgName;

    /**
     * Query string of the last loaded page, without the token; onShareClick appends it to the
     * share page path, so it is null until a page has been loaded.
     */
    private StringBuilder paramsBuilder;

    /**
     * Created at field initialisation with this activity as its context; onCreate sets its
     * listener before adding it to the WebView.
     */
    private MapCenterJS mapCenterJS = new MapCenterJS(this);


    /**
     * Both the back key and the back icon first step back through the WebView's own history, and
     * close the activity only when there is nothing left to go back to.
     */
    private void goBack() {
        if (mBinding.mWebView.canGoBack()) {
            mBinding.mWebView.goBack();
        } else {
            this.finish();
        }
    }

    /**
     * An orgId of -1 falls back to mapperOrg.id, so mapperOrg may be null only when a real id is
     * passed; e.g. orgId -1 with mapperOrg.id 12 gives "?orgId=12&userId=...". Name and avatar are
     * URI-encoded because they may hold spaces or non-ASCII text.
     */
    private void loadMapCenterPage(MapperOrg mapperOrg, int orgId, User user) {
        paramsBuilder = new StringBuilder();
        paramsBuilder.append("?orgId=").append(orgId == -1 ? mapperOrg.id : orgId)
                .append("&userId=").append(user.getUserId())
                .append("&userName=").append(Uri.encode(user.getName())).append("&avatar=")
                .append(Uri.encode(user.getAvatar()));
        String zfHost = AppConfigHolder.getInstance().getConfig().zfHost;
        // The token goes only onto the loaded URL and not into paramsBuilder, so the share link
        // built from paramsBuilder carries no token.
        StringBuilder builder = new StringBuilder(zfHost)
                .append("aboutCenter/centerIntro.html").append(paramsBuilder)
                .append("&token=").append(user.getToken());
        mBinding.mWebView.loadUrl(builder.toString());
    }

    /**
     * Same as loadMapCenterPage, but it names the center by org code and adds isOrder=true, so a
     * share from this path carries orgCode instead of orgId.
     */
    private void loadMapCenterPageByOrgCode(String orgCode, User user) {
        paramsBuilder = new StringBuilder();
        paramsBuilder.append("?orgCode=").append(orgCode)
                .append("&userId=").append(user.getUserId())
                .append("&userName=").append(Uri.encode(user.getName())).append("&isOrder=").append(true)
                .append("&avatar=").append(Uri.encode(user.getAvatar()));
        String zfHost = AppConfigHolder.getInstance().getConfig().zfHost;
        StringBuilder builder = new StringBuilder(zfHost)
                .append("aboutCenter/centerIntro.html").append(paramsBuilder)
                .append("&token=").append(user.getToken());
        mBinding.mWebView.loadUrl(builder.toString());
    }

    /**
     * Shared click handler bound through data binding; any view other than the back and share
     * icons does nothing.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            goBack();
        } else if (id == R.id.iv_share) {
            ShareDialog dialog = new ShareDialog(MapCenterActivity.this);
            dialog.setOnShareClickListener(this);
            dialog.show();
        }
    }

    /**
     * Reports a page-view event only when the launcher supplied a non-empty "source" extra, and
     * tags the event with that source.
     */
    private void pageBrowseStatistic() {
        String source = getIntent().getStringExtra("source");
        if (!TextUtils.isEmpty(source)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("source", source);
            map.put("mapcenter", "MAP中心介绍页");
            UMEvent.onEventObject("mapcenter_view", map);
        }
    }

    /**
     * Called from the JS bridge, which does not run on the UI thread; subscribing on the main
     * thread makes the visibility change happen on the UI thread. GONE rather than INVISIBLE means
     * the hidden icon takes no space.
     */
    @SuppressLint("CheckResult")
    private void showShareButton(boolean show) {
        Flowable.just(show)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> mBinding.ivShare.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons on a white bar are applied only where the library reports
        // dark-font support; otherwise only the window-fitting setting is used.
        ImmersionBar bar = ImmersionBar.with(this).fitsSystemWindows(true);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarDarkFont(true).statusBarColorInt(Color.WHITE);
        }
        bar.init();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Setting the class loader lets the bundle unparcel the app's MapperOrg class.
                bundle.setClassLoader(getClass().getClassLoader());
                mapperOrg = bundle.getParcelable("mapperOrg");
                // Read with the -1 default so the checks below can tell when no id was given.
                mapperOrgId = intent.getIntExtra(EXTRA_INTENT_ORG_ID, DEFAULT_INTENT_ORG_ID);
                mapperOrgName = intent.getStringExtra(EXTRA_INTENT_ACTIVITY_TITLE);
                mapperOrgCode = intent.getStringExtra(EXTRA_INTENT_ORG_CODE);
            } else {
                // Without extras, the method returns before the layout is set or any page is
                // loaded.
                return;
            }
        }

        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_map_center);
        mBinding.setOnClickListener(v -> onClick(v));

        // The share-button toggle is hooked up before the bridge is exposed, so calls from the
        // page reach showShareButton.
        mapCenterJS.setListener(this::showShareButton);
        mBinding.mWebView.addJavascriptInterface(mapCenterJS);

        // The extras choose the load path in this order: a MapperOrg, then an org code with a
        // title, then an org id with a title; with none of these the activity finishes. When no
        // user is found, nothing is loaded but the activity stays open.
        User user = UserManager.getInstance().getUser(this);
        if (user != null) {
            if (mapperOrg != null) {
                mBinding.setTitle(mapperOrg.name);
                loadMapCenterPage(mapperOrg, mapperOrgId, user);

            } else if (!StringUtils.isTrimEmpty(mapperOrgCode) && !TextUtils.isEmpty(mapperOrgName)) {
                mBinding.setTitle(mapperOrgName);
                loadMapCenterPageByOrgCode(mapperOrgCode, user);

            } else {
                // Reached, for example, when toCenterInfo opens this activity with only an id and
                // a title; mapperOrg is null here, and loadMapCenterPage uses the id because it is
                // not -1.
                if (mapperOrgId != -1 && !TextUtils.isEmpty(mapperOrgName)) {
                    mBinding.setTitle(mapperOrgName);
                    loadMapCenterPage(mapperOrg, mapperOrgId, user);

                } else {
                    finish();
                    return;
                }
            }
        }

        pageBrowseStatistic();

        // The early returns above skip this registration, so only an activity that got past them
        // receives evaluation events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView lets go of its content.
        mBinding.mWebView.removeAllViews();
        mBinding.mWebView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvaluateSuc(MapCenterEvaluateEvent event) {
        mBinding.mWebView.loadEvaluateList();
    }

    @Override
    public void onShareClick(SHARE_MEDIA share_media) {
        if (!UMShareAPI.get(this).isInstall(this, share_media)) {
            ToastUtils.showShort(com.solviza.argc.R.string.please_install_weixin);
            return;
        }
        String zfHost = AppConfigHolder.getInstance().getConfig().zfHost;
        StringBuilder builder = new StringBuilder(zfHost)
                .append("aboutCenter/shareCenter.html").append(paramsBuilder);

        UMImage image = new UMImage(this, com.solviza.argc.R.mipmap.share_logo);//资源文件
        String desc = getString(com.solviza.argc.R.string.map_center_description);
        String targetUrl = builder.toString();
        String centerName = mapperOrg == null || TextUtils.isEmpty(mapperOrg.name) ?
                mapperOrgName : mapperOrg.name;

        UMWeb web = new UMWeb(targetUrl, centerName, desc, image);
        new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(web)
                .share();
    }

    /**
     * This page has no collect action; the empty body only satisfies the dialog's listener
     * interface.
     */
    @Override
    public void onCollectionClick(boolean isCollectClick) {

    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /********************************************** umeng *****************************************/
    long mStartTime = 0;

    @Override
    public void onStart() {
        super.onStart();
        mStartTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Duration in whole seconds, truncated; e.g. a start of 10000 and a stop of 75400 give 65.
        long mStopTime = System.currentTimeMillis();
        long time = (mStopTime - mStartTime) / 1000;
        if (mStartTime != 0) {
            UMEvent.evPageDuration("page_mapcenter_intro", time);
        }
    }
}
