/*
 * Shows a share sheet for data passed in the launching intent, shares it through Umeng to WeChat
 * chat or Moments, then closes itself. onCreate parses the "json" extra into a
 * ShareTransformResponse. For source 0 it also lays out an invisible land-analysis view whose
 * content is later captured as one long bitmap, while source 1 shares a web link built from the
 * response's name and url. The sheet's buttons call back into this activity, and publish picks the
 * capture or link route from mShareFrom. The Umeng listener methods here toast the outcome and
 * finish, every bad-input path ends in finish, and finish drops the exit animation.
 */
package com.solviza.sharepic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.base.activity.BaseActivity;
import com.solviza.fragment.notity.ShareBtnClickHelper;
import com.solviza.fragment.notity.ShareFragment;
import com.solviza.util.ScreenUtils;
import com.solviza.widget.lands.LandAnalisisShareLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分享入口
 */
public class ShareEntryActivity  extends BaseActivity implements ShareFragment.ShareBtnClickListener, UMShareListener {
    /**
     * Raw text of the "json" extra; it is parsed and logged only in onCreate.
     */
    public String mTransJson;

    public Farm mFarm;
    public LandAnalisisShareLayout mLandLandAnalisisShareLayout;
    /**
     * Selects the route in onCreate and publish: 0 captures the long view as an image and 1 shares
     * a web link. The extra defaults to 0 when absent.
     */
    public int mShareFrom;
    /**
     * Created lazily by displayShareView and dropped in onBackClick.
     */
    public ShareFragment mShareFragment;
    public ShareTransformResponse mShareTransformResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        fixOnlyFullscreen(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            mTransJson = intent.getStringExtra("json");
            mShareFrom = intent.getIntExtra("from", 0);
            // The parsed response decides everything below; an empty result goes to shareFaild
            // instead of showing the sheet.
            mShareTransformResponse = JSON.parseObject(mTransJson, ShareTransformResponse.class);

            if (Debug.debug())
                Log.e("分享", "分享参数=[" + mTransJson + "]");

            if (ObjectUtils.isNotEmpty(mShareTransformResponse)) {
                switch (mShareFrom) {
                    case 0:
//                        这里设置view的内容，用于截取长图分享
                        NestedScrollView nestedScrollView = new NestedScrollView(this);
                        setContentView(nestedScrollView);
                        mLandLandAnalisisShareLayout = new LandAnalisisShareLayout(this);
                        nestedScrollView.addView(mLandLandAnalisisShareLayout);
                        // INVISIBLE, unlike GONE, still measures and lays out the view, so the
                        // full-height content inside the scroll view can be drawn into a bitmap
                        // later while nothing shows on screen.
                        mLandLandAnalisisShareLayout.setVisibility(View.INVISIBLE);
                        nestedScrollView.setVisibility(View.INVISIBLE);
                        try {
                            if (Debug.debug())
                                Log.e("分享", "分享bean[ = " + JSON.toJSONString(mShareTransformResponse) + "]");
                            // If binding the response throws, the catch closes the activity
                            // through shareFaild instead of showing the sheet.
                            mLandLandAnalisisShareLayout.setup(mShareTransformResponse);

                            displayShareView();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            shareFaild();
                        }
                    break;
                    // Any source other than 0 builds no capture view; publish then acts only for
                    // source 1.
                    default:
                        //这里直接分享，不截图
                        displayShareView();
                    break;
                }
            } else {
                shareFaild();
            }

        } else {
            shareFaild();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onExtraFuncClick() {

    }

    @Override
    public void onWeiXinClick() {
        publish(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void onWeiXinCircleClick() {
        publish(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void onShareCancelClick() {

    }


    /**
     * 显示分享渠道
     */
    public void displayShareView() {
        // One fragment is reused, and its layout and listener are set again before every show
        // under the tag "ShareFragment".
        if (mShareFragment == null) {
            mShareFragment = new ShareFragment(true);
        }
        mShareFragment.setViewId(R.layout.view_share_wechat);
        mShareFragment.setShareBtnClickListener(this);
        mShareFragment.show(getSupportFragmentManager(), "ShareFragment");
    }


    @Override
    public void onBackClick() {
        ShareBtnClickHelper.attachShareBtnClickListener(this);

        if (Debug.debug())
            Log.e("分享", "============[onDone]");
        if (mShareFragment != null) {

            if (Debug.debug())
                Log.e("分享", "============[清空]");
            // Clears the fragment's listener and the reference, so a later displayShareView would
            // build a new fragment.
            mShareFragment.setShareBtnClickListener(null);
            mShareFragment = null;
        }

        //结束整个分享队列
        finish();
    }

    @Override
    public void finish() {

        if (Debug.debug())
            Log.e("分享", "============[finish]");

        super.finish();
        // Zero for both animations makes the activity close without a transition.
        overridePendingTransition(0, 0);
    }

    //分享
    public void publish(SHARE_MEDIA shareMedia) {
        // A from value other than 0 or 1 makes publish do nothing.
        switch (mShareFrom) {
            case 0:
                //长截图形式分享
                tryShowLoading();
                // Posting to the view's queue defers the capture until after the pending layout
                // pass on the UI thread, so the bitmap reflects the bound content.
                mLandLandAnalisisShareLayout.post(() -> {
                    Bitmap b = ScreenUtils.startScreenCapture( mLandLandAnalisisShareLayout);
                    if (b != null) {
                        // This activity is the listener, so onResult, onError or onCancel below
                        // toast and finish.
                        ShareTools.sharePic(ShareEntryActivity.this, shareMedia, b, this);
                    } else {
                        ToastUtils.showShort("分享失败");
                    }
                    // tryHideLoading is overridden below to also call finish, so the activity
                    // closes right after the bitmap is handed to sharePic or the failure toast is
                    // shown.
                    tryHideLoading();
                });
            break;
            case 1:
                //分享链接
                if (ObjectUtils.isNotEmpty(mShareTransformResponse)) {
                    // Uses the bundled logo as thumbnail, and the response name as both title and
                    // description.
                    UMImage logo = new UMImage(this, R.mipmap.share_icon_logo);
                    ShareAction shareAction = new ShareAction(this);
                    String description = mShareTransformResponse.name;
                    String title = mShareTransformResponse.name;
                    // Concatenating with "" turns a null url into the text "null" rather than
                    // passing null to UMWeb.
                    String turl = "" + mShareTransformResponse.url;
                    UMWeb web = new UMWeb(turl);
                    web.setThumb(logo);  //缩略图
                    web.setTitle(title);//标题
                    web.setDescription(description);//描述
                    shareAction.withMedia(web);
                    shareAction.setCallback(this).setPlatform(shareMedia).share();
                }
            break;
        }

    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    /**
     * Each outcome callback toasts and finishes, so one share attempt closes the activity.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享完成");
        finish();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showShort("分享失败");
        finish();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享已取消");
        finish();
    }

    /**
     * Used for a missing intent, an empty response or a failed bind; it toasts and closes without
     * showing the sheet.
     */
    public void shareFaild() {
        ToastUtils.showShort("参数异常请检查");
        finish();
    }

    @Override
    public void tryHideLoading() {
        super.tryHideLoading();
        // Hiding the loading indicator also ends the activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Notifies PermissionAspect of the destroy with a join point built from ajc$tjp_0, before
        // the base class tears down.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(ajc$tjp_0, this, this));
        super.onDestroy();
        // Releases UMShareAPI's resources for this context after the base destroy has run.
        UMShareAPI.get(this).release();
        if (Debug.debug())
            Log.e("分享", "onDestroy 分享 释放收尾工作执行");
    }

    @Override
    public void dialogCancel() {
        super.dialogCancel();
        // Cancelling the base dialog also closes the activity.
        finish();
    }

    /**
     * Static description of onDestroy's execution, built once in the static initializer and reused
     * on every destroy.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("ShareEntryActivity.java", ShareEntryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.sharepic.ShareEntryActivity", "", "", "", "void"), 236);
    }

}
