/*
 * Acts on a tap on a home-screen pop-up or ad described by an AdResponse. onJump is guarded by the
 * SingleClick aspect through a join point and closure, and reaches onJump_aroundBody0, which picks
 * a route by jump type. In-app or outside web pages go through parseH5Open, a rich-text id opens a
 * common web page, app targets go through parseAppJump, and type 3 hands the href to Tools to open
 * a browser page. Pages opened in-app go through htmlJump, which reads control flags from the URL
 * query and appends isEnter before building the page.
 */
package com.solviza.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.solviza.Debug;
import com.solviza.activity.intention.IntentionEvent;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.order.webview.Tools;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.AdResponse;
import com.solviza.fragment.tab.FarmerShowListFragment;
import com.solviza.manager.IntentManager;
import com.solviza.report.ReportTools;
import com.solviza.sdk.VipRemoteSdk;
import com.solviza.util.http.AppendQueryParameterTool;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.lang.annotation.Annotation;

import okhttp3.HttpUrl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ScreenPopImpl implements IScreenPop {
    // AspectJ join point data for the @SingleClick advice on onJump
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Fills ajc$tjp_0 once at class load, before any onJump call uses it.
        ajc$preClinit();
    }

    @SingleClick
    @Override
    public void onJump(Context context, AdResponse screenPop, boolean popOrAd) {
        try {
            // this fills both the executing-object and target slots because onJump is an instance
            // method, and popOrAd is boxed to fit the Object array.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{context, screenPop, Conversions.booleanObject(popOrAd)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, context, screenPop, Conversions.booleanObject(popOrAd), point};
            ProceedingJoinPoint closurePoint = new ScreenPopImpl$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Cached after the first reflective lookup, which matches the primitive boolean
            // parameter type.
            if (annotation == null) {
                annotation = ScreenPopImpl.class
                        .getDeclaredMethod("onJump", Context.class, AdResponse.class, boolean.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(closurePoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void onJump_aroundBody0(ScreenPopImpl impl, Context context, AdResponse screenPop, boolean popOrAd,
            JoinPoint point) {
        // A null pop-up is ignored without any report.
        if (null == screenPop) {
            return;
        }
        int jumpType = screenPop.getJumpType();
        switch (jumpType) {
            // h5跳转app内部,外部
            case 0:
            // Types 0 and 4 share parseH5Open, which tells them apart again by jump type.
            case 4:
                impl.parseH5Open(context, screenPop);
                break;
            case 1:
                // Example: with zfHost H and rich-text id 7, the page is H +
                // fullText-h5/index.html?id=7. zfHost is joined as given, with no separator added.
                String domainH5Host = AppConfigHolder.getInstance().getConfig().zfHost;
                StringBuilder builder = new StringBuilder(domainH5Host)
                        .append("fullText-h5/index.html?id=")
                        .append(screenPop.getRichTextId());
                Bundle bundle = new Bundle();
                bundle.putString("source", "首页弹窗内容");
                IntentManager.goCommonWeb(context, builder.toString(), screenPop.getName(), true, screenPop.getPhotoPath(),
                        bundle);
                break;
            case 2:
                impl.parseAppJump(context, screenPop);
                break;
            case 3:
                impl.parseOutSideH5(context, screenPop);
                break;
            // Unknown types are logged and reported, and nothing opens.
            default:
                LogUtils.d("getJumpType other : " + screenPop.getJumpType());
                ReportTools.reportMessage("[跳转未命中]>>[ " + screenPop.getJumpType() + "]", Debug.debug());
                break;
        }
    }


    /**
     * argc_hide_title_bar hides the title bar when present with a non-empty value, while
     * argc_no_enable_crop turns cropping off when present at all, even empty. Both flags are read
     * from h5url, before isEnter is appended, and choosing images is always on.
     */
    protected static void htmlJump(AdResponse screenPop, String url, HttpUrl h5url) {
        String hasTitle = h5url.queryParameter("argc_hide_title_bar");
        String disableChoose = h5url.queryParameter("argc_no_enable_crop");

        if (Debug.debug()) {
            Log.e("活动", "打开活动界面:" + url);
        }
        //添加参数 isEnter
        url = AppendQueryParameterTool.appendQueryParameter(url, Pair.create("isEnter", AppManager.getInstance().isEnter + ""));
        // isEnter carries the text form of AppManager's isEnter field at the moment of the tap.
        if (Debug.debug()) {
            Log.e("活动", "追加isEnter:" + url);
        }
        WebPageBuilderCompat.defaultBuilder()
                .setTitle(screenPop.getName())
                .setHideTitleBar(!TextUtils.isEmpty(hasTitle))
                .setEnableChooseImg(true)
                .setEnableCrop(disableChoose == null)
                .setUrl(url)
                .setJsObject(new CommArgcWebJsObject())
                .buildPage();
    }

    /**
     * Only href codes 0, 1, 98 and 101 act, and any other href is ignored with no log or report.
     * The context is used only by the farmer-show list route.
     */
    protected void parseAppJump(Context context, @NonNull AdResponse screenPop) {
        String jumpHref = screenPop.getJumpHref();
        if ("0".equals(jumpHref)) {
            WeatherActivity.start("活动弹框", null); // 天气界面
        } else if ("1".equals(jumpHref)) {
            IntentManager.goFragment(context, FarmerShowListFragment.class, null, true); // 大田说
        } else if ("98".equals(jumpHref)) {
            EventBus.getDefault().post(new IntentionEvent(IntentionEvent.TYPE_START));// 首页意向
        } else if ("101".equals(jumpHref)) {
            VipRemoteSdk.launch("home_banner101");
        }
    }

    /**
     * For type 4, href 101 launches the VIP SDK with the pop-up's from value instead of opening a
     * URL. Otherwise both types parse the href, and an unparseable or non-http(s) href stops with
     * no page.
     */
    protected void parseH5Open(Context context, AdResponse screenPop) {
        String url = screenPop.getJumpHref();
        HttpUrl h5url = null;
        if (4 == screenPop.getJumpType()) {
            // 内部h5
            if ("101".equals(screenPop.getJumpHref())) {
                VipRemoteSdk.launch(screenPop.getFrom());
            } else {
                try {
                    h5url = HttpUrl.parse(url);
                } catch (Exception e) {
                    ReportTools.reportMessage("[不可达异常][广告位配置异常]" + e);
                }
                if (h5url == null) {
                    return;
                }
                if (URLUtil.isNetworkUrl(url)) {
                    htmlJump(screenPop, url, h5url);
                }
            }
        } else {
            // 外部http
            try {
                h5url = HttpUrl.parse(url);
            } catch (Exception e) {
                ReportTools.reportMessage("[不可达异常][广告位配置异常]" + e);
            }
            if (h5url == null) {
                return;
            }
            if (URLUtil.isNetworkUrl(url)) {
                // A type 0 page opens in the compat web screen when its URL lacks argc_interact
                // and the pop-up asks for an interaction check. An argc_interact value or a false
                // isCheckInteract sends it through htmlJump instead.
                if (TextUtils.isEmpty(h5url.queryParameter("argc_interact")) && screenPop.isCheckInteract) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "首页弹窗内容");
                    IntentManager.goWebCompact(context, url, screenPop.getName(), true, screenPop.getPhotoPath(),
                            bundle);
                } else {
                    htmlJump(screenPop, url, h5url);
                }
            }
        }
    }

    protected void parseOutSideH5(Context context, AdResponse screenPop) {
        // The href is passed on as given, without the parsing or scheme check the other routes
        // apply.
        Tools.openBrowserPage(screenPop.getJumpHref());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ScreenPopImpl.java", ScreenPopImpl.class);
        // Signature data for onJump's join point: declaring class, parameter types and names, and
        // a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onJump", "com.solviza.util.ScreenPopImpl",
                        "android.content.Context:com.solviza.bean.AdResponse:boolean", "context:screenPop:popOrAd", "", "void"),
                77);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
