/*
 * Lets the user share a download link to WEIXIN chat or WEIXIN_CIRCLE through the Umeng share SDK.
 * Both share buttons show a loading dialog and then call share. share checks that the target app
 * is installed, builds a UMWeb with a logo thumbnail and per-platform text, and starts a
 * ShareAction whose callbacks only show toasts. The loading dialog is dismissed either when the
 * target app is missing or in onStop, so it stays up until the activity stops.
 */
package com.solviza.activity.contract;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.base.activity.BaseActivity;
import com.solviza.manager.HttpUrlConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {

    private ImageView title_back;
    private ImageView to_weixin;
    private ImageView to_weixin_friend;
    /**
     * Built once in onCreate; onClick and onStop both rely on it being non-null.
     */
    protected Dialog mLoadingDialog;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_btnBack:
                onBackPressed();
                break;
            case R.id.to_weixin:
                // The dialog is shown before share runs, so share has to dismiss it itself on its
                // early return.
                mLoadingDialog.show();
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.to_weixin_friend:
                mLoadingDialog.show();
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invite_friend);
        title_back = findViewById(R.id.invite_btnBack);
        to_weixin = findViewById(R.id.to_weixin);
        to_weixin_friend = findViewById(R.id.to_weixin_friend);
        title_back.setOnClickListener(this);
        to_weixin.setOnClickListener(this);
        to_weixin_friend.setOnClickListener(this);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);

    }

    private void share(SHARE_MEDIA shareMedia) {
        // If the target app is not installed, this hides the loading dialog, shows a toast and
        // returns without sharing.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            mLoadingDialog.dismiss();
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        // The link is the express base URL from HttpUrlConfig plus a fixed member download path,
        // and both platforms share this same URL.
        String AFS_URL = HttpUrlConfig.getExpressBaseUrl() + "/vip/user/memberDownload";
        UMImage image = new UMImage(this, R.mipmap.share_icon_logo);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        //分享体
        UMWeb web = new UMWeb(AFS_URL);//设置跳转的url
        // Chat shares get the title and description as separate fields. Any other platform, here
        // WEIXIN_CIRCLE, gets both texts joined into the title with a newline and no description.
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            web.setTitle("下载MAP智农");//分享标题
            web.setDescription("让现代农业惠及更多农民和消费者");//分享内容
        } else {
            web.setTitle("下载MAP智农\n让现代农业惠及更多农民和消费者");//分享标题
        }

        web.setThumb(image);//分享缩略图
        new ShareAction(this)
                .setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Nothing is done at start, and no callback closes the loading dialog, which
                    // is left for onStop.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享完成");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享已取消");
                    }
                })
                .share();//执行分享
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the dialog shown by onClick once the activity stops, which covers the share path
        // where share itself never dismisses it.
        mLoadingDialog.dismiss();
    }
}
