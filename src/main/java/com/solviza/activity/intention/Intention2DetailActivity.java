/*
 * Shows one order's detail as a web page inside a WebView and wires the page's script callbacks to
 * native screens. handleIntent builds the page URL from intent extras and the user's token, then
 * installs a chrome client and a script bridge. The page reports its title through the chrome
 * client and its share image through setShareImage. Both are kept in fields and read later when
 * the share button builds a link and ShareDialog hands a platform back to onShareClick. The page
 * ends the loading spinner by calling loaded.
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

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.databinding.ActivityIntention2DetailBinding;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.dialog.CallDialog;
import com.solviza.dialog.ShareDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.LoadingIndicator;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import okhttp3.HttpUrl;

public class Intention2DetailActivity extends BaseActivity implements ShareDialog.OnShareClickListener {

    private ActivityIntention2DetailBinding mBinding;
    /**
     * Built fresh on every share-button click; stays null until then, and toShareOrDownload
     * returns early while it is null.
     */
    private ShareObj mShareObj;
    private ShareDialog mShareDialog;
    /**
     * Set only by the page through setShareImage, with "https:" prefixed; used as the thumbnail of
     * a web-link share.
     */
    private String mGoodsDetailShareImage;
    /**
     * Holds the last non-empty title reported by the page; it becomes the share title and is still
     * null if the share button is clicked before any title arrives.
     */
    private String mGoodsDetailTitle;

    /**
     * Shown in onCreate and dismissed either when the page calls loaded or when handleIntent finds
     * no token.
     */
    private LoadingIndicator loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_intention2_detail);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        // The layout's share flag starts off and is only turned on by setShareImage.
        mBinding.setNeedShare(false);
        loading = new LoadingIndicator(this);
        loading.show();

        handleIntent(getIntent());

        // Extras are read again from the activity's intent at click time; if id, orgPhone, orgName
        // or the token is empty, the click does nothing.
        mBinding.btShare.setOnClickListener(v -> {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }
            String id = getIntent().getStringExtra("id");
            String orgPhone = getIntent().getStringExtra("orgPhone");
            String orgName = getIntent().getStringExtra("orgName");
            String mToken = UserManager.getInstance().getToken(this);
            if (TextUtils.isEmpty(id)) {
                return;
            }
            if (TextUtils.isEmpty(orgPhone)) {
                return;
            }
            if (TextUtils.isEmpty(orgName)) {
                return;
            }
            if (TextUtils.isEmpty(mToken)) {
                return;
            }
            //intentionOrder/detailShare
            String webUrl = HttpUrl.get(AppConfigHolder.getComponentManager().getConfig().zfHost + "toolAdmin/intentionOrder/detailShare")
                    .newBuilder()
                    .addEncodedQueryParameter("id", id)
                    .addEncodedQueryParameter("orgPhone", orgPhone)
                    .addEncodedQueryParameter("orgName", orgName)
                    .build()
                    .toString();
            // Unlike the detail URL, the share link carries id, orgPhone and orgName but no token
            // or mapperId.
            mShareObj = ShareObj.webShare(mGoodsDetailTitle, "点击查看", webUrl);
            onShare();
        });
    }

    /**
     * Builds the detail page URL and loads it, then installs the title-reporting chrome client and
     * the script bridge the page calls back into.
     */
    private void handleIntent(@Nonnull Intent intent) {


        String id = intent.getStringExtra("id");
        String mToken = UserManager.getInstance().getToken(this);
        String farmAddress = intent.getStringExtra("farmAddress");
        String mapperId = intent.getStringExtra("mapperId");
        String orgPhone = intent.getStringExtra("orgPhone");

        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Without a token no page is loaded, so the spinner is dismissed here because loaded will
        // never be called.
        if (TextUtils.isEmpty(mToken)) {
            loading.dismiss();
            return;
        }

        // Values are inserted as already percent-encoded. For example, id 5 and mapperId 3 give a
        // query of id=5&token=…&mapperId=3&orgPhone=…, and farmAddress is appended only when
        // present.
        HttpUrl.Builder urlBuilder = HttpUrl.get(AppConfigHolder.getComponentManager().getConfig().zfHost + "toolAdmin/intentionOrder/detail?")
                .newBuilder()
                .addEncodedQueryParameter("id", id)
                .addEncodedQueryParameter("token", mToken)
                .addEncodedQueryParameter("mapperId", mapperId)
                .addEncodedQueryParameter("orgPhone", orgPhone);

        if (!TextUtils.isEmpty(farmAddress)) {
            urlBuilder.addEncodedQueryParameter("farmAddress", farmAddress);
        }

        String url = urlBuilder.build().toString();
        Log.d("Intention2Detail", "handleIntent: url is " + url);

        mBinding.webView.loadUrl(url);

        mBinding.webView.setWebChromeClient(new BaseX5WebChromeClient(mBinding.webView) {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (!TextUtils.isEmpty(s)) {
                    mGoodsDetailTitle = s;
                    mBinding.ivTitleTxt.setText(s);
                }
            }
        });

        // Methods on this bridge are called by page script on a background thread, not the main
        // thread, which is why callMapper posts to the UI thread.
        mBinding.webView.addJavascriptInterface(new Intention2DetailJsCallBack() {

            @JavascriptInterface
            @Override
            public void play(int index, String data) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Type type = new TypeToken<List<DetailMedia>>() {

                }.getType();
                // Stream.ofNullable turns a null parse result, as from the JSON text null, into an
                // empty list instead of failing.
                List<String> urls = Stream.ofNullable((List<DetailMedia>) new Gson().fromJson(data, type))
                        .map(it -> "https:" + it.url)
                        .toList();
                ArrayList<String> arrayList = new ArrayList<>(urls);
                Intent intent = new Intent(Intention2DetailActivity.this, ShowImgVideoActivity.class);
                intent.putStringArrayListExtra("urls", arrayList);
                intent.putExtra("index", index);
                ActivityUtils.startActivity(intent);
            }

            @JavascriptInterface
            @Override
            public void setShareImage(String url) {
                // The prefix makes the string non-empty even for an empty or null argument, so any
                // call turns the share flag on.
                mGoodsDetailShareImage = "https:" + url;
                mBinding.setNeedShare(!TextUtils.isEmpty(mGoodsDetailShareImage));
            }

            @JavascriptInterface
            @Override
            public void callMapper() {
                // CallDialog is a UI element, so it is shown from the main thread.
                runOnUiThread(Intention2DetailActivity.this::call);
            }

            @JavascriptInterface
            @Override
            public void goSuccessDetail(String id) {
                Intention2OrderDetailActivity.start(id);
            }

            @JavascriptInterface
            @Override
            public void loaded() {
                // The page calls this once its content is ready.
                loading.dismiss();
            }
        });
    }

    /**
     * Reads orgName and orgPhone from the activity's intent and shows a call dialog tagged with
     * the intention-order event source. If either value is empty, nothing is shown.
     */
    private void call() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String orgPhone = intent.getStringExtra("orgPhone");
        String orgName = intent.getStringExtra("orgName");
        if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(orgPhone)) {
            return;
        }
        CallDialog callDialog = new CallDialog(context, -1);
        callDialog.setTitle(orgName);
        callDialog.setPhone(orgPhone);
        callDialog.setEventSource(CallLogEventSourceEnum.INTENTION_ORDER);
        callDialog.show();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * The dialog is created once, registered with this activity as its listener, and reused on
     * later clicks. Posting to the UI thread lets the method be called from any thread.
     */
    public void onShare() {
        runOnUiThread(() -> {
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareClickListener(this);
                mShareDialog.setShowCollection(false);
            }
            mShareDialog.show();
        });
    }

    @Override
    public void onShareClick(SHARE_MEDIA share_media) {
        // Asks the share SDK whether the chosen platform's app is installed; if not, it shows a
        // toast and does not share.
        if (!UMShareAPI.get(this).isInstall(this, share_media)) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        // 分享
        toShareOrDownload(share_media);
    }

    @Override
    public void onCollectionClick(boolean isCollected) {

    }

    /**
     * For the web type the link gets "&isShare=true". The link already has a query, so
     * "…detailShare?id=5&orgPhone=…&orgName=…" ends with "&isShare=true". For the image type the
     * bitmap is fetched first and shared inside the load listener.
     */
    private void toShareOrDownload(SHARE_MEDIA share_media) {
        if (mShareObj == null) {
            return;
        }
        if ("typeWeb".equals(mShareObj.type)) {
            //微信url分享
            UMImage imgMap = new UMImage(this, mGoodsDetailShareImage);
            String webUrl = mShareObj.webUrl + "&isShare=true";
            UMWeb web = new UMWeb(webUrl, mShareObj.webTitle, mShareObj.webContent, imgMap);
            new ShareAction(this).setPlatform(share_media).withMedia(web).share();
        } else if ("typeImg".equals(mShareObj.type)) {
            Glide.with(this).asBitmap()
                    .load(GlideUtil.matchUrl(mShareObj.imgUrl))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning true marks the failure as handled, so nothing is shared
                            // and no error reaches the target.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            UMImage umImage = new UMImage(Intention2DetailActivity.this, resource);
                            umImage.setThumb(new UMImage(Intention2DetailActivity.this, resource));
                            new ShareAction(Intention2DetailActivity.this).setPlatform(share_media).withMedia(umImage).share();
                            // The bitmap is shared here and also used as its own thumbnail;
                            // returning true stops the result from going on to the submitted
                            // target.
                            return true;
                        }
                    })
                    .submit();
        }
    }

    /**
     * Expects the extras id, mapperId, orgPhone, orgName and optionally farmAddress, as the home
     * activity's goDetail puts them.
     */
    public static void start(Bundle bundle) {
        ActivityUtils.startActivity(bundle, Intention2DetailActivity.class);
    }

    interface Intention2DetailJsCallBack {

        void play(int index, String data);

        void setShareImage(String url);

        void callMapper();

        void goSuccessDetail(String id);

        void loaded();

    }

    /**
     * Filled by Gson from the play callback's JSON array; only url is read here.
     */
    static class DetailMedia {
        String name;
        String size;
        String url;
        int index;
    }

    /**
     * Destroys the WebView only when the binding exists, which guards against onCreate having
     * stopped before the layout was set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.webView.destroy();
        }
    }
}
