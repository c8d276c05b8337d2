/*
 * Shows a web page in a full-screen activity with its own title bar. It is opened either with a
 * parceled OrderIntent carrying a URL, or, for new windows requested by a web view, with a UUID
 * that keys a Message cached in memory by start(Message). onCreate reads the shared OrderConfig
 * and binds the layout, then initAction sizes the status bar and initView wires the web view's
 * listeners and either loads the URL or attaches the new-window transport. The web view then
 * reports page titles, status-bar colours and title-bar configs back through this activity's
 * listener callbacks.
 */
package com.solviza.argc.order;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.order.databinding.OrderWebActBinding;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.argc.order.js.OrderHtmlTitleConfig;
import com.solviza.argc.order.webview.OnReceiveTitleListener;
import com.solviza.argc.order.webview.OnUrlParseListener;
import com.solviza.argc.order.webview.WebPageTitleHandler;
import com.solviza.argc.order.webview.UrlParseConfigApplier;
import com.tencent.smtt.sdk.WebView;

import java.util.UUID;

/**
 * Implements both listener interfaces so the web view can report titles and parsed page configs
 * back here; initView passes the activity itself to the web view.
 */
public class OrderWebActivity extends AppCompatActivity implements OnReceiveTitleListener, OnUrlParseListener {
    /**
     * The page's JavaScript onBackPressed() result must equal this value for the back press to
     * count as handled; any other result, including null, falls back to the default back handling.
     */
    private static final String JS_DONE_RES = "1";

    public OrderWebActBinding mBinding;
    /**
     * Null when the activity was started through start(Message); initView uses that to choose the
     * transport path.
     */
    public OrderIntent mIntent;
    /**
     * Global config from OrderComponent; it may be null, and every use here checks for that.
     */
    public OrderConfig mOrderConfig;
    //webView传递对象
    public String mWebTransUuid;
    /**
     * Shared by all instances and read once in initView, so setting it affects only activities
     * created afterwards.
     */
    public static JSEventListener jsEventListener;
    //页面标题处理器
    public static WebPageTitleHandler WEBPAGETITLEHANDLER;

    /**
     * ActivityPool registration here is undone in onDestroy. The config and both extras must be
     * read before initAction and initView, which depend on them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPool.getInstance().register(this);
        mOrderConfig = (OrderConfig) OrderComponent.getInstance().getConfig();
        mBinding = DataBindingUtil.setContentView(this, R.layout.argclib_order_act_web_container);
        // Only one of the two extras is set, depending on which start overload launched the
        // activity.
        mIntent = getIntent().getParcelableExtra("intent");
        mWebTransUuid = getIntent().getStringExtra("uuid");
        initAction();
        initView();
    }

    /**
     * 给一个设置事件监听的入口
     */
    public static void setJsEventListener(JSEventListener jsEventListener) {
        // Takes effect only for activities created after this call, since initView reads the field
        // once.
        OrderWebActivity.jsEventListener = jsEventListener;
    }

    /**
     * 自定义页面部分header标题等事件
     */
    public static void setupWebPageTitleHandler(WebPageTitleHandler webPageTitleHandler) {
        // Consulted on every received title, so it also applies at once to activities that are
        // already open.
        WEBPAGETITLEHANDLER = webPageTitleHandler;
    }

    /**
     * Sizes the placeholder view to the real status-bar height so content drawn under the status
     * bar (fitsSystemWindows false) is not covered, then hides the support action bar in favour of
     * the layout's own toolbar. onActionBarHide calls this again to restore the state after a
     * reset.
     */
    private void initAction() {
        //布局调整到全屏显示
        ViewGroup.LayoutParams params = mBinding.mStatusBarLayout.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(this);
        mBinding.mStatusBarLayout.setLayoutParams(params);

        ImmersionBar.with(this)
                .supportActionBar(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void initView() {

        //设置返回监听
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        Resources resources = this.getResources();

        boolean enableCheckWebViewUrlTimeout = resources.getBoolean(R.bool.argclib_order_check_webview_load_url_timeout);
        int webViewLoadTimeout = resources.getInteger(R.integer.argclib_order_webview_load_url_timeout);
        String timeoutToastContent = resources.getString(R.string.argclib_order_webview_timeout_toast);

        //用于检查webView加载页面连接的超时时间
        if (enableCheckWebViewUrlTimeout && !StringUtils.isTrimEmpty(timeoutToastContent)) {
            // The timeout check is on only when the flag is set and the toast text is non-blank; a
            // configured value of zero or less falls back to 10000, e.g. 0 becomes 10000.
            if (webViewLoadTimeout <= 0) {
                webViewLoadTimeout = 10000;
            }
            mBinding.webView.setLoadUrlTimeout(webViewLoadTimeout, () -> ToastUtils.showShort(timeoutToastContent));
        }

        // Passes null if no listener has been set yet.
        mBinding.webView.setOnJSEventListener(jsEventListener);
        // OrderWebView holds this listener weakly, so it does not keep the activity alive.
        mBinding.webView.setOnUrlParseListener(this);
        setupTitleInfo();
        // 如果是网页多开之类的，只能通过transport来进行加载
        if (mIntent == null && !TextUtils.isEmpty(mWebTransUuid)) {
            // On the new-window path each step of the cache lookup is reported when a listener
            // exists, so a lost transport can be traced.
            if (jsEventListener != null) {
                jsEventListener.sendReport(SendReportEvent.HTML_ORDER_UUID, mWebTransUuid);
            }
            // This is the Message stored by start(Message); it is null when no entry exists for
            // the key.
            Message msg = (Message) CacheMemoryUtils.getInstance().get(mWebTransUuid);
            if (jsEventListener != null) {
                jsEventListener.sendReport(SendReportEvent.HTML_ORDER_MSG, msg);
            }
            // Without a WebViewTransport there is no page to attach, so the activity closes
            // immediately.
            if (msg == null || !(msg.obj instanceof WebView.WebViewTransport)) {
                //走到这里页面连接是丢失的
                if (jsEventListener != null) {
                    jsEventListener.sendReport(SendReportEvent.HTML_ORDER_MSG_FIND_ERROR, SendReportEvent.HTML_ORDER_CACHE_LOST + msg);
                }
                this.finish();
            } else {
                // Titles always come from the page on this path, since there is no OrderIntent
                // title.
                mBinding.webView.setOnReceiveListener(this); // 新页面抓取title
                ((WebView.WebViewTransport) msg.obj).setWebView(mBinding.webView);
                msg.sendToTarget();
                // 防止内存泄露
                msg.getTarget().post(() -> CacheMemoryUtils.getInstance().remove(mWebTransUuid));
            }

        } else {
            // 普通的跳转url
            if (mIntent != null) {
                // An empty intent title means the page's own title is shown; otherwise the fixed
                // title is used and page titles are not listened for.
                if (StringUtils.isEmpty(mIntent.getTitle())) {
                    mBinding.webView.setOnReceiveListener(this); // 抓取title
                } else {
                    mBinding.setTitle(mIntent.getTitle());
                }
                // Null settings in the intent leave the web view's and the layout's defaults in
                // place.
                if (mIntent.getEnableCreatePage() != null) {
                    mBinding.webView.setWebCreatePageEnable(mIntent.getEnableCreatePage());
                }
                if (mIntent.getHideActionBar() != null) {
                    // When set, this also makes onActionBarHide ignore later hide requests from
                    // the page.
                    mBinding.toolbar.setVisibility(mIntent.getHideActionBar() ? View.GONE : View.VISIBLE);
                }
                // An empty URL closes the activity with a toast; the return skips the load.
                if (TextUtils.isEmpty(mIntent.getUrl())) {
                    ToastUtils.showShort("页面地址为空");
                    finish();
                    return;
                }
                mBinding.webView.loadUrl(mIntent.getUrl(), mIntent.getParams());
            }
        }
    }


    /**
     * Receives a colour from the web side and re-inits ImmersionBar with it, setting
     * keyboardEnable(true) as initAction does.
     */
    @Override
    public void onStatusBarColor(@ColorInt int color) {
        ImmersionBar.with(this).statusBarColorInt(color).keyboardEnable(true).init();
    }

    /**
     * An explicit hideActionBar in the intent wins, so the page's request is ignored then. Hiding
     * resets ImmersionBar to defaults with dark status text; showing re-runs initAction, which
     * also resizes the status-bar placeholder.
     */
    @Override
    public void onActionBarHide(boolean isHide) {
        // hideActionBar 优先级 > 开放的标题隐藏设置
        if (mIntent != null && mIntent.getHideActionBar() != null) {
            return;
        }
        // 头部状态栏处理
        if (isHide) {
            ImmersionBar.with(this)
                    .reset()
                    .keyboardEnable(true)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            initAction();
        }
        //标题栏处理
        mBinding.toolbar.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns defColor for null or empty text and for any parse failure, e.g. "#FF0000" gives
     * opaque red while "red1" gives defColor.
     */
    @ColorInt
    private int tryParseColor(String text, @ColorInt int defColor) {
        if (StringUtils.isEmpty(text)) {
            return defColor;
        }
        try {
            return Color.parseColor(text);
        } catch (Throwable e) {
            return defColor;
        }
    }

    @Override
    public void onReceiveTitle(String title) {
        if (ApiCenter.debug) {
            android.util.Log.e("标题内容", "onReceiveTitle 标题放行[" + title + "]");
        }
        // Concatenating with "" turns a null URL into the text "null" instead of throwing on
        // contains.
        String url = "" + mBinding.webView.getUrl();
        // 是否允许设置其他标题等信息
        if (WEBPAGETITLEHANDLER != null && WEBPAGETITLEHANDLER.interceptTitle(url, title)) {
            return;
        }
        // For URLs containing this host, the title is always cleared; for other pages, an empty
        // title is ignored so the previous one stays.
        if (url.contains("h5.bestpay.com")) { //bestpay的标题特殊处理
            mBinding.setTitle("");
        } else {
            if (!StringUtils.isEmpty(title)) {
                mBinding.setTitle(title);
            }
        }
    }


    /**
     * The message's obj is a live WebViewTransport that must reach the new activity as the same
     * object. So the message stays in the in-memory cache under a random UUID, and only the key
     * goes into the extras; initView looks it up and removes it.
     */
    static void start(@NonNull Message msg) {
        Bundle args = new Bundle();
        String uuid = UUID.randomUUID().toString();
        CacheMemoryUtils.getInstance().put(uuid, msg);
        args.putString("uuid", uuid);
        ActivityUtils.startActivity(args, OrderWebActivity.class);
    }

    /**
     * The intent travels as a Parcelable extra, so the activity receives an unparceled copy.
     */
    public static void start(@NonNull OrderIntent intent) {
        Bundle args = new Bundle();
        args.putParcelable("intent", intent);
        ActivityUtils.startActivity(args, OrderWebActivity.class);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: together they time how long the page is visible, and timing starts
        // only if the page has finished loading.
        mBinding.webView.onPageShow();
    }

    @Override
    protected void onDestroy() {
        ActivityPool.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the visible time since onStart (or since the last page finish) and resets the
        // timer.
        mBinding.webView.onPageHide();
    }

    /**
     * The back button on the toolbar also comes here. When enableBackJsJoin is set, the page
     * decides, asynchronously. Otherwise, with enableBackH5NavJoin and available history, the web
     * view goes back one page. In every other case the activity's default back runs.
     */
    @Override
    public void onBackPressed() {
        /*
         * web页面执行 参数1返回，如果若参数1不是返回，则走默认的返回逻辑
         */
        if (mOrderConfig != null && mOrderConfig.enableBackJsJoin) {
            onJsBackPress();
        } else if (mOrderConfig != null && mOrderConfig.enableBackH5NavJoin && mBinding.webView.canGoBack()) {
            // 扩展X5返回网页层级返回
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void onJsBackPress() {
        // The callback runs later, outside this method, so the default back is invoked explicitly
        // through OrderWebActivity.super when the result is not "1".
        mBinding.webView.evaluateJavascript("javascript:onBackPressed()", value -> {
            // 1 认为拦截了
            LogUtils.d("javascript:onBackPressed() callback = " + value);
            if (!JS_DONE_RES.equals(value)) {
                OrderWebActivity.super.onBackPressed();
            }
        });
    }

    /**
     * 解析参数及主题修改
     */
    @Override
    public void parsebyConfig(OrderHtmlTitleConfig orderHtmlTitleConfig) {
        // 将配置覆盖本地配置
        UrlParseConfigApplier.applyConfig(this, orderHtmlTitleConfig);
        // Runs on the UI thread, posted by OrderWebView. The config is applied by
        // UrlParseConfigApplier before this null check. A non-empty title is then set directly on
        // the text view, and the hide flag goes to onActionBarHide, which still defers to the
        // intent's hideActionBar.
        if (orderHtmlTitleConfig != null && mBinding != null) {
            // 更新标题栏内容
            String title = orderHtmlTitleConfig.title;
            if (ObjectUtils.isNotEmpty(title)) {
                mBinding.tvTitle.setText(title);
            }
            boolean argc_native_hide_title_bar = orderHtmlTitleConfig.argc_native_hide_title_bar;
            //title隐藏或者显示时进行处理是否是全屏
            onActionBarHide(argc_native_hide_title_bar);
        }
    }

    public void setupTitleInfo() {
        // An empty tint makes the overload use the configured tint string.
        setupTitleInfo("");
    }

    /**
     * 设置标题栏信息 颜色及自带的一些
     */
    public void setupTitleInfo(String tintColor) {
        // With no config the layout keeps its binding defaults. Accent falls back to white and
        // tint to black when a string is missing or unparsable; a non-empty tintColor argument
        // takes precedence over the configured tint.
        if (mOrderConfig != null) {
            mBinding.setColorAccent(tryParseColor(mOrderConfig.pageColorAccentString, Color.WHITE));
            // 优先使用传入的颜色
            if (ObjectUtils.isNotEmpty(tintColor)) {
                mBinding.setColorAccentTint(tryParseColor(tintColor, Color.BLACK));
            } else {
                mBinding.setColorAccentTint(tryParseColor(mOrderConfig.pageColorAccentTintString, Color.BLACK));
            }
            mBinding.tvTitle.setTypeface(null, mOrderConfig.pageTitleIsBold ? Typeface.BOLD : Typeface.NORMAL);
            if (mOrderConfig.pageTitleIsCenter) {
                // Centring re-anchors the title's left edge to the parent instead of to a sibling
                // (leftToRight -1 is the unset value) and pins its right edge to the parent, so
                // both sides constrain it equally.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = -1;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                mBinding.tvTitle.setLayoutParams(layoutParams);
            }
        }
    }
}
