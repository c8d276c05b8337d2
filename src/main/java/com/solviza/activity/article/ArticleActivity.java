/*
 * Shows one article in an embedded smtt WebView built from an id in the launching intent, while an
 * ArticleViewModel fetches the article record, marks it read and handles collection and share
 * requests. onCreate resolves the id, posts a read event, loads the page and wires LiveData
 * observers to the private result handlers. mArticle stays null until the fetch succeeds, and
 * onClick opens no share dialog before then. Sharing runs in two steps: onShareClick stores the
 * chosen platform in media and starts an invite-code query, and submitShare, run when
 * inviteCodeLiveData emits, builds and sends the share. Collection and read changes go out as
 * ArticleEvent on EventBus.
 */
package com.solviza.activity.article;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.ShowImageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ActArticleBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Article;
import com.solviza.bean.InviteCodeBean;
import com.solviza.bean.MapperUser;
import com.solviza.dialog.CommonDialog;
import com.solviza.dialog.ShareDialog;
import com.solviza.event.ArticleEvent;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UserPreferTracker;
import com.solviza.vm.ArticleViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ArticleActivity extends  BaseActivity implements View.OnClickListener, ShareDialog.OnShareClickListener {

    /**
     * SharedPreferences flag, default true, that selects the longer first-collection toast once
     * and is then set to false.
     */
    private static final String FIRST_ARTICLE_COLLECTION_TAG = "first_article_collection";
    /**
     * Built once when the class loads, from the configured host; the single %s takes the article
     * id, so id 42 yields the host followed by toolAdmin/articalManage/h5/?id=42.
     */
    public static final String TEMPLATE_URL = AppConfigHolder.getComponentManager().getConfig().zfHost+"toolAdmin/articalManage/h5/?id=%s";
    private ActArticleBinding mView;
    private ShareDialog mShareDialog;
    /**
     * Page URL formatted in onCreate; the share link appends further parameters with &, which
     * relies on the template already starting a ? query.
     */
    private String mArticleUrl;
    private ObjectAnimator mProgressAnimator;
    private Article mArticle;
    private ArticleViewModel mViewModel;
    /**
     * Platform chosen in onShareClick and read later in submitShare, since the share runs only
     * after the invite-code result arrives.
     */
    private SHARE_MEDIA media;

    /**
     * Reports a failed or withdrawn article. The dialog cannot be dismissed by touching outside
     * it, and both its positive button and the back key close the activity, so the user is never
     * left on a page without an article.
     */
    private CommonDialog createDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定");
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                d.dismiss();
                finish();
                return true;
            }
            return false;
        });
        dialog.setOnClickListener((d, which) -> {
            if(which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        });
        return dialog;
    }

    private void initWebView() {
        mView.webView.setWebViewClient(new WebViewClient(){
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels that load instead of proceeding with it.
                sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Every link followed inside the page loads in this same WebView rather than being
            // handed to another app.
            webView.loadUrl(s);
                return true;
        }
     });
        mView.webView.setWebChromeClient(new WebChromeClient(){


            // Animates the top bar toward each new value instead of jumping: bar at 30 and
            // newProgress 60 gives a 300 ms animation (10 ms per point), while 80 to 100 takes 60
            // ms (3 ms per point) and hides the bar when it ends. A value at or below the bar's
            // current level starts no animation, though a changed target still cancels the running
            // one.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                int progress = mView.progress.getProgress();
                boolean progressChanged = targetProgress != newProgress;
                if(mProgressAnimator != null && progressChanged) {
                    mProgressAnimator.cancel();
                }

                if(newProgress - progress > 0 && progressChanged) {
                    targetProgress = newProgress;
                    mProgressAnimator = ObjectAnimator.ofInt(mView.progress, "progress", progress, newProgress);
                    mProgressAnimator.setInterpolator(new DecelerateInterpolator());
                    if(newProgress == 100) {
                        mProgressAnimator.setDuration((newProgress - progress) * 3);
                        mProgressAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mView.progress.setVisibility(View.INVISIBLE);
                            }
                        });
                    } else {
                        mProgressAnimator.setDuration((newProgress - progress) * 10);
                    }
                    mProgressAnimator.start();

                }
            }

            // Last value an animation was started toward, starting at 0, so repeated callbacks
            // with the same value don't restart it.
            int targetProgress;
        });
        //添加js交互监听接口
        mView.webView.addJavascriptInterface(new OnImageClickListener(){

            @JavascriptInterface
            @Override
            public void onImageClick(String url) {
                Intent intent = new Intent(ArticleActivity.this, ShowImageActivity.class);
                intent.putExtra("image", url);
                startActivity(intent);
            }
        }, "content");

        // The page starts loading here, independently of the view model's fetch of the article
        // record.
        mView.webView.loadUrl(mArticleUrl);
    }

    /**
     * A new dialog is built for each result but shown only on an error, titled with the server
     * message, or on a success whose article is null or has a status other than 0, which gets the
     * withdrawn title. Other statuses are ignored. Only a valid article triggers the view
     * statistic.
     */
    private void onArticleResultChanged(Resource<Article> r) {
        CommonDialog dialog = createDialog();
        switch (r.status) {
            case SUCCESS:
                mArticle = r.data;
                if(mArticle == null || mArticle.status != 0) {
                    dialog.setTitle("该文章已被撤回！");
                    dialog.show();
                } else {
                    pageBrowseStatistic();
                }
                break;
            case ERROR:
                dialog.setTitle(r.message);
                dialog.show();
                break;
        }
    }

    /**
     * Sends an article_view event with the launching source and the title, and only when the
     * intent carried a non-empty source and the article has loaded.
     */
    private void pageBrowseStatistic() {
        String source = getIntent().getStringExtra("source");
        if(!TextUtils.isEmpty(source) && mArticle != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", source);
            params.put("article_name", mArticle.title);
            UMEvent.onEventObject("article_view", params);
        }
    }


    /**
     * isCollection is the state shown in the share dialog: true asks to remove the collection,
     * false asks to add it. mArticle must be non-null, which holds because onClick won't open the
     * dialog before the article loads.
     */
    @Override
    public void onCollectionClick(boolean isCollection) {
        if(isCollection) {
            mViewModel.cancelCollection(mArticle.id);
        } else {
            mViewModel.addCollection(mArticle.id);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is created once and reused; its collection toggle is refreshed from
        // mArticle.collection on each open, and the collection result handlers keep that flag
        // current.
        if(v.getId() == farwolf.com.amap.R.id.btn_more) {
            if(mArticle == null) {
                 return;
            }
            if(mShareDialog == null) {
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareClickListener(this);
            }
            mShareDialog.setShowCollection(true);
            mShareDialog.setIsCollection(mArticle.collection);
            mShareDialog.show();
        }
    }

    /**
     * Runs when inviteCodeLiveData emits. The cover image is loaded as a bitmap; if that fails,
     * the listener returns true and nothing is shared. A null or incomplete bean leaves the link
     * without invite parameters.
     */
    private void submitShare(InviteCodeBean bean){
        Glide.with(this).
                asBitmap()
                .load(GlideUtil.matchUrl(mArticle.titlePage))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        UMImage img = new UMImage(ArticleActivity.this, resource);
                        CharSequence html = Html.fromHtml(mArticle.content);
                        // Html.fromHtml puts U+FFFC object replacement characters where images
                        // were, so they are stripped to leave plain text for the share
                        // description.
                        String description = html.toString().replaceAll("\ufffc", "");
                        // The link is the page URL plus &isShare=true, then &mapperName= and
                        // &inviteCode= with URL-encoded values, added only when both name and code
                        // are non-empty.
                        StringBuilder sb = new StringBuilder(mArticleUrl).append("&isShare=true");
                        if(bean!=null&&!TextUtils.isEmpty(bean.getCode())&&!TextUtils.isEmpty(bean.getName())){
                            sb.append("&mapperName=").append(Uri.encode(bean.getName()))
                                    .append("&inviteCode=").append(Uri.encode(bean.getCode()));
                        }

                        UMWeb umWeb = new UMWeb(sb.toString(), mArticle.title, description, img);

                        new ShareAction(ArticleActivity.this)
                                .setPlatform(media)
                                .withMedia(umWeb)
                                .share();

                        // Records the share with the view model; its result reaches the
                        // shareLiveData observer set up in onCreate.
                        mViewModel.share(mArticle.id);
                        return true;
                    }
                }).submit();
    }

    /**
     * Stops with a toast when the chosen platform's app isn't installed, and then nothing is
     * tracked. Otherwise the invite query depends on the user: a mapper user's openid goes to
     * queryERPUserByOpenId, else queryCode runs. The share itself happens later in submitShare,
     * and the click is tracked even before the article loads, with a null title.
     */
    @Override
    public void onShareClick(SHARE_MEDIA media) {
        if(!UMShareAPI.get(this).isInstall(this, media)){
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        this.media = media;
        MapperUser mapperUser = UserManager.getInstance().getMapperUser(this);
        if(mapperUser!=null){
            mViewModel.queryERPUserByOpenId(mapperUser.getSmart().getOpenid());
        }else{
            mViewModel.queryCode();
        }

        UserPreferTracker.onClickShare(mArticle != null ? mArticle.title : null, "文章", media);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id comes from the intent extra and falls back to the same key in the in-memory
        // cache; with neither, the activity shows an error toast and finishes before any view is
        // set up.
        String articleId = getIntent().getStringExtra("extra_article_id");
        if(TextUtils.isEmpty(articleId)) {
            articleId = (String) CacheMemoryUtils.getInstance().get("extra_article_id");

            if(TextUtils.isEmpty(articleId)) {
                ToastUtils.showShort("参数错误");
                finish();
                return;
            }
        }

        // This marks the article read. It is posted before anything loads, so an open
        // ArticleListActivity updates the row right away.
        ArticleEvent event = new ArticleEvent();
        event.type = ArticleEvent.TYPE_READ;
        event.articleId = articleId;
        event.articleIsRead = true;
        EventBus.getDefault().post(event);

        mArticleUrl = String.format(TEMPLATE_URL, articleId);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        mView = DataBindingUtil.setContentView(this, R.layout.act_article);
        mView.setHost(this);

        // Where a dark status-bar font is supported, the bar turns white with dark icons and the
        // content fits below it; otherwise the toolbar loses its padding and gets a fixed 44 dp
        // height.
        if(ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true).statusBarColorInt(Color.WHITE)
                    .fitsSystemWindows(true).init();
        } else {
            mView.toolbar.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams params = mView.toolbar.getLayoutParams();
            params.height = SizeUtils.dp2px(44);
            mView.toolbar.setLayoutParams(params);
        }
        mView.setOnClickListener(this);
        // initWebView reads mView and mArticleUrl, so it must run after both are set.
        initWebView();
        mViewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        mViewModel.readLiveData.observe(this, voidResource -> {

        });
        // Every share result posts a share event, whether it succeeded or failed, and the event
        // carries no article id.
        mViewModel.shareLiveData.observe(this, r->{
            ArticleEvent e = new ArticleEvent();
            e.type = ArticleEvent.TYPE_SHARE;
            EventBus.getDefault().post(e);
        });
        mViewModel.getArticleResultLiveData().observe(this, this::onArticleResultChanged);
        mViewModel.read(articleId);
        // The article record is requested after the page has started loading; until its SUCCESS
        // arrives, mArticle is null.
        mViewModel.queryArticleById(articleId);
        mViewModel.inviteCodeLiveData.observe(this, this::submitShare);
        mViewModel.cancelCollectionResult.observe(this, this::cancelCollectionResultChanged);
        mViewModel.addCollectionResult.observe(this, this::addCollectionResultChanged);
    }

    /**
     * On success the local flag is cleared and a cancel-collection event carrying the article id
     * is posted; an error shows the server message, or a generic server-error text when that is
     * empty.
     */
    private void cancelCollectionResultChanged(Resource<Void> r) {
        switch (r.status) {
            case ERROR:
                ToastUtils.showLong(TextUtils.isEmpty(r.message) ? "服务器异常": r.message);
                break;
            case SUCCESS:
                ToastUtils.showLong("取消收藏");
                mArticle.collection = false;

                ArticleEvent event = new ArticleEvent();
                event.type = ArticleEvent.TYPE_CANCEL_COLLECTION;
                event.articleId = mArticle.id;
                EventBus.getDefault().post(event);
                break;
        }
    }

    /**
     * A successful add posts no event and only sets mArticle.collection; the first success
     * recorded in preferences shows a longer hint pointing to the user's collection page.
     */
    private void addCollectionResultChanged(Resource<Void> r) {
        switch (r.status) {
            case ERROR:
                ToastUtils.showLong(TextUtils.isEmpty(r.message) ? "服务器异常": r.message);
                break;
            case SUCCESS:
                if(SPUtils.getInstance().getBoolean(FIRST_ARTICLE_COLLECTION_TAG, true)) {
                    ToastUtils.showLong("收藏成功，可以去我的收藏查看");
                    SPUtils.getInstance().put(FIRST_ARTICLE_COLLECTION_TAG, false);
                } else {
                    ToastUtils.showLong("收藏成功");
                }
                mArticle.collection = true;
                break;
        }
    }

    /**
     * Stops a running progress animation and tears down the WebView; mView is null when onCreate
     * finished early for a missing id.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mProgressAnimator != null && mProgressAnimator.isStarted()) {
            mProgressAnimator.cancel();
        }
        if(mView != null) {
            mView.webView.removeAllViews();
            mView.webView.destroy();
        }
    }

    /**
     * Callback shape for the page-script bridge registered in initWebView.
     */
    public interface OnImageClickListener{

        /**
         * 图片点击事件
         * @param url 点击图片的url
         */
        void onImageClick(String url);
    }


}
