/*
 * Shows the user's agronomist page in a WebView. onCreate loads the agronomist user and the app
 * user, and finishes at once if either is missing. Otherwise it registers MapCenterJS, whose
 * callback shows or hides the share button, and loads a detail URL built from zfHost and user
 * fields. Sharing opens a ShareDialog that is created lazily. After a platform is chosen, it
 * checks that the platform is installed and then shares a web link with the agronomist's name,
 * introduction and avatar. Back navigation walks the WebView history before finishing.
 */
package com.solviza.activity.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.mapcenter.MapCenterJS;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.databinding.ActivityMapperAgronomistBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.MapperUser;
import com.solviza.bean.User;
import com.solviza.dialog.ShareDialog;
import com.solviza.manager.UserManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import farwolf.com.amap.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的农艺师
 */
public class MapperAgronomistActivity extends BaseActivity implements ShareDialog.OnShareClickListener {
    private static final String TAG = "MapperAgronomistActivity";
    /**
     * Static part of the onDestroy join point, built at class load by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private ActivityMapperAgronomistBinding mBinding;

    private ShareDialog mShareDialog;
    /**
     * Built during construction with this activity, before onCreate attaches its listener.
     */
    private MapCenterJS mapCenterJS = new MapCenterJS(this);
    private MapperUser mapperUser;
    private User mUser;

    static {
        ajc$preClinit();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * 获取详情页地址。
     */
    private String getDetailUrl() {
        // The path is appended to zfHost without a separator, so a host ending in "/" yields
        // host/aboutCenter/mapperExclusive.html.
        String zfHost = AppConfigHolder.getComponentManager().getConfig().zfHost;
        // The detail URL carries userId, mapperId, userName, token and avatar as query parameters.
        StringBuilder sb = new StringBuilder(zfHost)
                .append("aboutCenter/mapperExclusive.html")
                .append("?userId=").append(mUser.getUserId())
                .append("&mapperId=").append(mapperUser.getSmart().getId())
                .append("&userName=").append(mUser.getName())
                .append("&token=").append(mUser.getToken())
                .append("&avatar=").append(mUser.getAvatar());
        return sb.toString();
    }

    /**
     * 获取分享地址。
     */
    private String getShareUrl() {
        // The share URL carries only userId and mapperId.
        StringBuilder sb = new StringBuilder(AppConfigHolder.getComponentManager().getConfig().zfHost)
                .append("aboutCenter/shareMapperAgro.html")
                .append("?userId=").append(mUser.getUserId())
                .append("&mapperId=").append(mapperUser.getSmart().getId())
                ;
        return sb.toString();
    }

    /**
     * 返回操作，如果 WebView 可回退就回退一页。
     */
    private void goBack() {
        // Each back press steps one page back in the WebView history and finishes the activity
        // only when there is no history left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.action_bar_back) {
            goBack();
        } else if (id == R.id.btn_share) {
            // The dialog is built once on the first tap and reused; its collection option is
            // hidden.
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareClickListener(this);
                mShareDialog.setShowCollection(false);
            }
            mShareDialog.show();
        }
    }

    @SuppressLint("CheckResult")
    private void showShareButton(boolean visibility) {
        // Subscribing on the main thread makes the visibility change run on the UI thread
        // whichever thread the MapCenterJS callback comes from.
        Flowable.just(visibility)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> mBinding.btnShare.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    }

    private void toShare(final SHARE_MEDIA shareMedia) {

        final UMImage umImage;
        String avatar = mapperUser.getSmart().getPhoto();
        // An empty photo falls back to the bundled default avatar; otherwise the OSS path is
        // prefixed to the stored photo path.
        if (TextUtils.isEmpty(avatar)) {
            umImage = new UMImage(this, com.solviza.argc.R.mipmap.icon_myagronomist_default_avatar);
        } else {
            String ossPath = GlideUtil.getOssPath(getApplicationContext());
            String imageUrl = ossPath + avatar;
            umImage = new UMImage(this, imageUrl);
        }

        // The title is "农艺师" followed by the agronomist's user name, and the introduction is the
        // description.
        UMWeb umWeb = new UMWeb(getShareUrl(), "农艺师" + mapperUser.getSmart().getUserName(), mapperUser.getSmart().getIntroduce(), umImage);
        new ShareAction(this).setPlatform(shareMedia).withMedia(umWeb).share();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_mapper_agronomist);
        mBinding.setOnClickListener(this::onClick);
        mapperUser = UserManager.getInstance().getMapperUser(getApplicationContext());
        mUser = UserManager.getInstance().getUser(getApplicationContext());
        // Returns before the WebView or the URL builders touch the null user objects.
        if (mapperUser == null || mUser == null) {
            finish();
            return;
        }
        mapCenterJS.setListener(this::showShareButton);
        mBinding.webView.loadUrl(getDetailUrl());
        mBinding.webView.addJavascriptInterface(mapCenterJS);
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect is notified of the destroy before super.onDestroy runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
        // The guard covers an activity that finished early in onCreate; child views are removed
        // before the WebView is destroyed.
        if (mBinding != null && mBinding.webView != null) {
            mBinding.webView.removeAllViews();
            mBinding.webView.destroy();
        }
    }

    /**
     * Runs from the static initializer so ajc$tjp_0 exists before the first onDestroy.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MapperAgronomistActivity.java", MapperAgronomistActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.my.MapperAgronomistActivity", "", "", "", "void"), 131);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onShareClick(SHARE_MEDIA shareMedia) {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // When the chosen platform is not installed, the user gets a toast and nothing is shared.
        if (!umShareAPI.isInstall(this, shareMedia)) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        toShare(shareMedia);
    }

    @Override
    public void onCollectionClick(boolean isCollected) {

    }
}
