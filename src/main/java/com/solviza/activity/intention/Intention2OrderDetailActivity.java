/*
 * Shows the detail page of one intention order in a WebView, chosen by an "id" extra, and handles
 * sharing or saving the order's image. onCreate shows a loading indicator and handleIntent loads
 * the page with id and token, then registers a bridge named "android". The page's share call
 * stores a ShareObj and opens a lazily built ShareDialog. Picking a platform loads the image as a
 * Bitmap and shares it with ShareAction, while the dialog's download option fetches it as a file
 * and copies it into the DCIM folder.
 */
package com.solviza.activity.intention;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.GlideApp;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.argc.databinding.ActivityIntention2OrderDetailBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.dialog.ShareDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.LoadingIndicator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import okhttp3.HttpUrl;

public class Intention2OrderDetailActivity extends BaseActivity implements
        ShareDialog.OnShareClickListener {

    private static final String TAG = "Intention2OrderDetail";
    private ActivityIntention2OrderDetailBinding mBinding;
    private ShareDialog mShareDialog;
    private LoadingIndicator loadingIndicator;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The indicator is created before the layout and is dismissed only when the page calls the
        // bridge's loaded method.
        loadingIndicator = new LoadingIndicator(this);
        loadingIndicator.show();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_intention2_order_detail);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        handleIntent(getIntent());
    }


    @Override
    public void onShareClick(SHARE_MEDIA share_media) {
        // If the chosen platform's app is not installed, a toast is shown and nothing is loaded or
        // shared.
        if (!UMShareAPI.get(this).isInstall(this, share_media)) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        toShareOrDownload(share_media);
    }

    /**
     * Left empty because the dialog is built with the collection option hidden.
     */
    @Override
    public void onCollectionClick(boolean collection) {

    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }

        String token = UserManager.getInstance().getToken(this);

        String id = intent.getStringExtra("id");
        // The screen closes when either the id extra that start puts in or the stored token is
        // missing or empty.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(token)) {
            finish();
            return;
        }

        String url = AppConfigHolder.getComponentManager().getConfig().zfHost + "toolAdmin/intentionOrder/successDetail?";

        HttpUrl httpUrl = HttpUrl.get(url);

        HttpUrl reqUrl = httpUrl.newBuilder()
                .addEncodedQueryParameter("id", id)
                .addEncodedQueryParameter("token", token)
                .build();

        String urlStr = reqUrl.toString();

        Log.d(TAG, "handleIntent: url is " + url);

        mBinding.webView.loadUrl(urlStr);

        mBinding.webView.addJavascriptInterface(new Intention2OrderDetailJsCallBack() {
            @JavascriptInterface
            @Override
            public void share(String imgUrl) {
                mShareObj = ShareObj.imgShare("https:" + imgUrl);
                // onShare posts the dialog to the UI thread, since this bridge method runs on a
                // WebView background thread.
                onShare();
            }

            @JavascriptInterface
            @Override
            public void goMyOrder() {
                Intention2MyOrderActivity.start();
            }

            @JavascriptInterface
            @Override
            public void loaded() {
                loadingIndicator.dismiss();
            }
        }, "android");

    }

    /**
     * Null until the page calls share; read later by both the share and the download paths, so
     * neither does anything before then.
     */
    private ShareObj mShareObj;
    /**
     * Runs as the dialog's download listener and only proceeds when the stored object reports the
     * image type and a non-empty image URL.
     */
    private void onDownLoad() {
        if (mShareObj != null &&
                mShareObj.type == "typeImg" &&
                !TextUtils.isEmpty(mShareObj.imgUrl)) {
            GlideApp.with(this)
                    .asFile()
                    .load(mShareObj.imgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's default path, so
                            // the user gets no toast on a failed download.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // The name is the package name, an underscore and the current
                            // milliseconds, for example com.app_12345.gif; the extension is always
                            // .gif whatever the image format.
                            String fileName = String.format("%1$s_%2$s.gif", getPackageName(), System.currentTimeMillis());

                            String dcimPath = PathUtils.getExternalDcimPath();

                            File desFile = new File(dcimPath, fileName);

                            // FileUtils.copy reports success as a boolean, which picks the success
                            // or failure toast.
                            boolean result = FileUtils.copy(resource, desFile);
                            if (result) {
                                ToastUtils.showShort("已保存到相册");

                                // Tells the media scanner about the new file so gallery apps can
                                // list it.
                                BitmapUtils.notifMediaCanner(desFile.getAbsolutePath());
                            } else {
                                ToastUtils.showShort("保存失败");
                            }
                            return false;
                        }
                    })
                    .submit();
        }
    }

    interface Intention2OrderDetailJsCallBack {
        void share(String imgUrl);
        void goMyOrder();

        void loaded();
    }

    /**
     * The id goes into the Intent extras under "id", the key handleIntent reads.
     */
    public static void start(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityUtils.startActivity(bundle, Intention2OrderDetailActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView is detached from them first.
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
    }
    /**
     * Builds the dialog once and reuses it, wiring this activity as the share listener and
     * onDownLoad as the download listener.
     */
    private ShareDialog mShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
            mShareDialog.setOnShareClickListener(this);
            mShareDialog.setShowCollection(false);
            mShareDialog.setShowDownload(true);
            mShareDialog.setOnShareDownloadListener(this::onDownLoad);
        }
        return mShareDialog;
    }

    private void onShare() {

        runOnUiThread(() -> mShareDialog().show());
    }

    /**
     * Does nothing unless share has stored an object of the image type.
     */
    private void toShareOrDownload(SHARE_MEDIA share_media) {
        if (mShareObj == null) {
            return;
        }

        if ("typeImg".equals(mShareObj.type)) {
            Glide.with(this)
                    .asBitmap()
                    .load(GlideUtil.matchUrl(mShareObj.imgUrl))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning true consumes the failure, so nothing is shown to the
                            // user.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            UMImage umImage = new UMImage(Intention2OrderDetailActivity.this, resource);
                            // The same bitmap serves as both the shared image and its thumbnail.
                            umImage.setThumb(new UMImage(Intention2OrderDetailActivity.this, resource));
                            new ShareAction(Intention2OrderDetailActivity.this)
                                    .setPlatform(share_media)
                                    .withMedia(umImage)
                                    .share();
                            // Returning true stops Glide from passing the bitmap on, since the
                            // share has already used it.
                            return true;
                        }
                    })
                    .submit();
        }
    }
}
