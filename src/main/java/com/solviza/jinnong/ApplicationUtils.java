/*
 * Sets up the map stack at startup and keeps the tokens that the map, location and tile requests
 * rely on. initMapDrawLandPlugin registers and initializes the map and land-drawing components in
 * the release environment and feeds AMap its key from an assets file. It also installs an
 * interceptor that stamps requests to the ZN host with app headers and the current HN_TOKEN.
 * modifyUserToken stores given tokens and re-fetches the sub-token asynchronously when locate or
 * tiles report it expired. setupUserToken fetches the sub-token on an IO thread and fetches it
 * again on demand. Both build the same sub-token request, and HN_COOKIE and HN_TOKEN are static
 * state that the listeners and the interceptor read later.
 */
package com.solviza.jinnong;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.solviza.activity.bridge.utils.SentryUtils;
import com.solviza.argc.auth.AuthManagerHelper;
import com.solviza.argc.common.ComponentManager;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.argc.http.utils.MapSignature;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.map.ArgcMapComponent;
import com.solviza.argc.map.tile.TileInitialize;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.TileEventHelper;
import com.solviza.argc.map.utils.HttpTools;
import com.solviza.map.locate.Locate;
import com.solviza.util.subtoken.SubtokenTools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.Properties;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 放高德地图及地图组件相关的初始化方法
 */
public class ApplicationUtils {
    /**
     * Set by initMapDrawLandPlugin and read by initAmap; null until the plugin setup runs.
     */
    private static Application myAPP;
    /**
     * Starts as the tokenValue given to modifyUserToken and is replaced by each sub-token that
     * getSubTokenDataAsync fetches; the sub-token listener installed there returns whatever it
     * holds at call time.
     */
    public static String HN_COOKIE = "";
    /**
     * Sent as the "gt" header on every ZN request; the interceptor reads it per request, so a
     * later modifyUserToken call takes effect without reinstalling anything.
     */
    public static String HN_TOKEN = "";
    /** The sub-token route's host when the settings name none, and its path. */
    public static final String SUB_TOKEN_HOST = "https://subtoken.example:9443/";
    /**
     * Appended to the host with no separator, so a host from the settings must end in "/", as
     * SUB_TOKEN_HOST does.
     */
    private static final String SUB_TOKEN_PATH = "app-server/mip/sys/sys/getsubtoken";


    private static void initAmap() {
        // The path is relative to assets; on a read failure the method returns early and none of
        // the three AMap keys is set.
        Properties properties = PropertyUtils.loadProperties(myAPP, "config/env_release.properties");
        if (properties == null) {
            Log.e("E", "读取高德配置失败");
            return;
        }
        String amapAppKey = properties.getProperty("amapAppKey");
        // 初始化高德 API Key，隐私合规采取独立接口传递key
        ServiceSettings.getInstance().setApiKey(amapAppKey);
        MapsInitializer.setApiKey(amapAppKey);
        AMapLocationClient.setApiKey(amapAppKey);
    }

    /**
     * 添加地图绘制地块的插件
     */
    public static void initMapDrawLandPlugin(Application myAPP) {
        // Must be assigned before initAmap below, which loads the properties through it.
        ApplicationUtils.myAPP = myAPP;
        // 获取组件化管理器
        ComponentManager componentUtil = AppConfigHolder.getComponentManager();
        // 注册地图及地块绘制组件
        componentUtil.register(ArgcMapComponent.getInstance());
        componentUtil.register(LandCreatorComponent.getInstance());
        AppConfigHolder.setDebug(false);
        //初始化Argc
        componentUtil.init(myAPP);
        //设置 api 的环境
        componentUtil.setCurrentEnvironment("release");
        initAmap();
        // Runs last, reading znHost from the config after init and the environment switch.
        initUserTokenInterceptor(componentUtil);
    }

    public static void initData() {
        // The version name saved here is read again by every sub-token request and sent as its
        // INTERFACE-VERSION header.
        SPUtils.getInstance().put("versionName", AppUtils.getAppVersionName());
        // The version code is stored as a String through concatenation; the launch time below is
        // epoch milliseconds.
        SPUtils.getInstance().put("versionCode", AppUtils.getAppVersionCode() + "");
        //启动时间
        SPUtils.getInstance().put("jinNongLaunchTime", System.currentTimeMillis());
        SPUtils.getInstance().put("launchType", 0);
    }

    private static void initUserTokenInterceptor(ComponentManager componentUtil) {
        // 设置 API 前置路径
        ApiCenter.getInstance().baseUrl(componentUtil.getConfig().znHost)
                .addInterceptor(new IArgcInterceptor() {
                    @Override
                    public Request beforeProceed(Interceptor.Chain chain, Request request) {
                        // Concatenating with "" turns a null ZN URL into the text "null", so
                        // startsWith below never receives null.
                        String znPre = ApiCenter.getInstance().getUrl(HttpURL.ZN) + "";
                        if (request.url().toString().startsWith(znPre)) {
                            // Initial capacity only; four headers are put.
                            HashMap<String, String> headerMap = new HashMap<>(28);
                            headerMap.put("from", "android");
                            headerMap.put("_app_type", "2");
                            headerMap.put("X-Requested-With", "XMLHttpRequest");
                            headerMap.put("gt", HN_TOKEN);
                            Request httpRequestWithHeaders = HttpTools.newRequestAndAppendHeaders(request,
                                    headerMap);
                            HttpUrl.Builder httpBuilder = httpRequestWithHeaders.url().newBuilder();
                            httpBuilder.addQueryParameter("isTianMap", "1"); // 区分是否是田地图产品
                            HttpUrl httpUrl = httpBuilder.build();
                            // Example: "<ZN base>/a?x=1" leaves as "<ZN base>/a?x=1&isTianMap=1"
                            // with the from, _app_type, X-Requested-With and gt headers added;
                            // requests to any other host pass through unchanged.
                            return httpRequestWithHeaders.newBuilder().url(httpUrl).build();
                        }
                        return request;
                    }
                });
    }


    // 保存令牌，并为定位与瓦片图设置 subToken 失效后的重新获取
    public static void modifyUserToken(String tokenValue, String tkValue, String cookie) {
        // HN_COOKIE takes tokenValue and HN_TOKEN takes tkValue; the separate cookie argument is
        // kept only for re-fetching the sub-token.
        HN_COOKIE = tokenValue;
        HN_TOKEN = tkValue;

        // The try only catches failures while the request is built and enqueued, such as an
        // unparseable host, because the response arrives later; the "retry started" event is
        // therefore reported once the request is queued, not once it succeeds.
        Locate.init(tokenValue, true, () -> {

            try {
                getSubTokenDataAsync(cookie, SPUtils.getInstance().getString("versionName"));
                SentryUtils.reportTagEvent("onRegeocodeSearched", "subToken已超时，开始重试！", "记录定位信息");
            } catch (Exception e) {
                SentryUtils.reportTagEvent("onRegeocodeSearched", "获取subToken异常！", "记录定位信息");
                Log.e("locationRltToJs", "error ==" + e);
            }
        });

        // 设置SubTokenListener
        AuthManagerHelper.getInstance().setSubTokenListener(() -> {
            // Returns tokenValue at first and, after any async fetch, the newer sub-token, pushing
            // the same value into AuthManagerHelper.
            String subToken = HN_COOKIE;
            AuthManagerHelper.getInstance().setSubToken(subToken);
            return subToken;
        });

        // Tiles start with tokenValue and, on expiry, run the same asynchronous re-fetch as
        // location.
        TileInitialize.init(tokenValue, true, tileEventListener(() -> {
            //执行重试
            try {
                getSubTokenDataAsync(cookie, SPUtils.getInstance().getString("versionName"));
                SentryUtils.reportTagEvent("onRegeocodeSearched", "瓦片图subToken已超时，开始重试！", "记录定位信息");
            } catch (Exception e) {
                Log.e("locationRltToJs", "error ==" + e);
                SentryUtils.reportTagEvent("onRegeocodeSearched", "获取subToken异常！", "记录定位信息");
            }
        }));
    }

    /**
     * The app's own login, and each token refresh, join the sub-token here: it is asked of the
     * sub-token route with the user's token (off the main thread) and handed to the auth, locate
     * and tile modules; the listener AuthInterceptor asks, and the locate and tile expiry
     * listeners, ask the route again.
     */
    public static void setupUserToken(String userToken) {
        // A null or empty token returns at once, leaving any earlier listeners and modules as they
        // were.
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // Blocks on the network on whatever thread runs it, then hands the result, possibly null,
        // to SubtokenTools.
        Runnable refresh = () -> SubtokenTools.setupSubtoken(requestSubToken(userToken));
        // Whoever asks this listener waits for a network round trip, so it must not be asked on
        // the main thread.
        AuthManagerHelper.getInstance().setSubTokenListener(() -> {
            String subToken = requestSubToken(userToken);
            SubtokenTools.setupSubtoken(subToken);
            return subToken;
        });
        // The first fetch runs on the IO pool; ThreadUtils delivers onSuccess on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                return requestSubToken(userToken);
            }

            @Override
            public void onSuccess(String subToken) {
                // With no sub-token, locate and tiles are left uninitialized.
                if (TextUtils.isEmpty(subToken)) {
                    return;
                }
                AuthManagerHelper.getInstance().setSubToken(subToken);
                // A location expiry re-fetches through refresh on the thread that reports it.
                Locate.init(subToken, true, refresh::run);
                // A tile expiry moves refresh onto the IO pool, because refresh waits on the
                // network.
                TileInitialize.init(subToken, true, tileEventListener(() -> ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() {
                        refresh.run();
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }
                })));
            }
        });
    }

    /**
     * Tile events: the listener is held by TileEventHelper between apply and onTake, each tile
     * request is signed, and an expired sub-token runs onSubTokenExpire.
     */
    private static ArgcxTileConfig.OnTileEventListener tileEventListener(Runnable onSubTokenExpire) {
        return new ArgcxTileConfig.OnTileEventListener() {
            @Override
            public void apply() {
                // Each apply must be paired with onTake; until then TileEventHelper keeps this
                // listener.
                TileEventHelper.addListener(this);
            }

            @Override
            public void onTake() {
                TileEventHelper.removeListener(this);
            }

            @Override
            public void onTileHostResult(boolean success, String message) {
            }

            @Override
            public void onSubTokenExpire() {
                onSubTokenExpire.run();
            }

            @Override
            public void onHttpRequestSetup(Request.Builder builder) {
                // builder.get() also sets the tile builder's method to GET; the request built from
                // it serves only to read the URL to sign.
                MapSignature signature = SignatureUtils.getRequestSignatureUrl(builder.get().build().url());
                // All three headers come from one MapSignature, so uuid, timestamp and signature
                // match each other.
                builder.addHeader(SignatureUtils.HEADER_MAP_UUID, signature.getUuid())
                        .addHeader(SignatureUtils.HEADER_MAP_TIMESTAMP, signature.getTimestamp())
                        .addHeader(SignatureUtils.HEADER_MAP_SIGNATURE, signature.getSignature());
                // Decoration runs after signing, on a builder that already carries the signature
                // headers.
                TileEventHelper.decorateRequest(this, builder);
            }
        };
    }

    /**
     * The sub-token route on the host the settings name (subTokenHost), else the first commit's
     * host. The cookie header carries the user's token, the id parameter the device id.
     */
    private static Request subTokenRequest(String cookie, String versionInfo) {
        // Config may be null here; both a null config and an empty subTokenHost fall back to
        // SUB_TOKEN_HOST.
        InitConfig config = AppConfigHolder.getInstance().getConfig();
        String host = config != null && !TextUtils.isEmpty(config.subTokenHost) ? config.subTokenHost : SUB_TOKEN_HOST;
        // An unparseable host makes HttpUrl.parse return null, and requireNonNull then throws
        // NullPointerException here.
        HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(host + SUB_TOKEN_PATH)).newBuilder();
        urlBuilder.addQueryParameter("id", DeviceUtils.getUniqueDeviceId());
        // A null version becomes an empty header value because OkHttp's addHeader rejects null;
        // the cookie must already be non-null.
        return new Request.Builder().url(urlBuilder.build()).addHeader("cookie", cookie)
                .addHeader("INTERFACE-VERSION", versionInfo == null ? "" : versionInfo).build();
    }

    /**
     * Asks the sub-token route and waits for its answer: the sub-token, or null when the route
     * refuses or can't be reached.
     */
    private static String requestSubToken(String cookie) {
        Request request = subTokenRequest(cookie, SPUtils.getInstance().getString("versionName"));
        // A fresh OkHttpClient carries none of ApiCenter's interceptors, so only the headers from
        // subTokenRequest are sent; execute blocks, and try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any code other than 200, or a missing body, falls through and returns null.
            if (response.code() == 200 && response.body() != null) {
                SubTokenBean subTokenBean = JSON.parseObject(response.body().string(), SubTokenBean.class);
                // getData itself may be null, which the caller receives as is.
                return subTokenBean == null ? null : subTokenBean.getData();
            }
        } catch (Exception e) {
            // Any exception, parsing included, is logged and turned into a null result.
            Log.e("subtoken", "error ==" + e);
        }
        return null;
    }

    private static void getSubTokenDataAsync(String tkValue, String versionInfo) {
        OkHttpClient client = new OkHttpClient();
        // The tkValue argument becomes the request's cookie header.
        Request request = subTokenRequest(tkValue, versionInfo);
        // 使用回调处理响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // isSuccessful covers 200 to 299, but only exactly 200 updates tokens; other codes
                // in that range are read and logged only.
                if (response.isSuccessful()) {
                    try {
                        Log.d("OkHttp", "response.code()==" + response.code());
                        String responseData = response.body().string();
                        if (response.code() == 200) {
                            SubTokenBean subTokenBean = JSON.parseObject(responseData, SubTokenBean.class);
                            if (subTokenBean != null) {
                                // One value goes to HN_COOKIE, tiles, locate and auth, and the
                                // HN_COOKIE write is what the listener from modifyUserToken
                                // returns next.
                                HN_COOKIE = subTokenBean.getData();
                                TileInitialize.setSubToken(subTokenBean.getData());
                                Locate.setSubToken(subTokenBean.getData());
                                AuthManagerHelper.getInstance().setSubToken(subTokenBean.getData());
                            }
                        }
                        Log.d("okHttp", "获取数据成功了");
                        // 响应体中含有 subToken，只记录长度
                        Log.d("OkHttp", "response.body().string().length()==" + responseData.length());
                        // Reports only the body length with the event.
                        SentryUtils.reportTagEvent("onRegeocodeSearched", "response.body().string().length()==" + responseData.length(), "记录定位信息");
                    } catch (IOException e) {
                        SentryUtils.reportTagEvent("onRegeocodeSearched", "okhttp获取subToken异常！", "记录定位信息");
                        Log.e("subtoken", "error ==" + e);
                    }

                } else {
                    // A non-successful response is closed without reading its body.
                    response.close();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

        });
    }
}
