/*
 * Bridges the center web pages to native actions: navigating in an installed map app, opening
 * another center page, showing call dialogs, opening evaluation or agronomist pages in
 * MapWebActivity, and toggling the host's share button. The WebView calls the @JavascriptInterface
 * methods on its bridge thread, so the methods that show dialogs post to a main-looper Handler.
 * Evaluation results travel back as a MapCenterEvaluateEvent on EventBus, which makes
 * MapCenterActivity reload its list and MapWebActivity close.
 */
package com.solviza.activity.mapcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.dialog.CallDialog;
import com.solviza.event.MapCenterEvaluateEvent;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.Constants;
import com.solviza.util.MapUtils;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import org.greenrobot.eventbus.EventBus;

public class MapCenterJS extends CommArgcWebJsObject {

    private static final String GAODE_PKG = "com.autonavi.minimap";
    private static final String BAIDU_PKG = "com.baidu.BaiduMap";
    private static final String AGRONOMiIST_TEXT = "农艺师信息";
    private static final String EVALUATE_TEXT = "立即评价";

    /**
     * The hosting activity, used to start activities and to build dialogs.
     */
    private Context context;
    /**
     * Stays null unless setListener is called; MapWebActivity never sets it, so showShareButton
     * calls from its pages are ignored.
     */
    private ShowShareButtonListener mListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public MapCenterJS(Context context) {
        this.context = context;
    }

    /**
     * js调用
     *
     * @param lng 经度
     * @param lat 纬度
     * @param buz 要去的地方
     */
    @JavascriptInterface
    public void goMapApp(double lng, double lat, String buz) {
        goMapApp(context, lng, lat, buz);
        UMClickTracker.onOtherPageClick("map中心介绍页导航去这里按钮");
    }

    /**
     * 去中心地图详情
     *
     * @param orgId 中心ID
     * @param name  中心名称
     */
    @JavascriptInterface
    public void toCenterInfo(int orgId, String name) {
        // Opens a new MapCenterActivity with only an id and a title, so that activity takes its
        // org-id load path.
        Intent intent = new Intent(context, MapCenterActivity.class);
        intent.putExtra(MapCenterActivity.EXTRA_INTENT_ORG_ID, orgId);
        intent.putExtra(MapCenterActivity.EXTRA_INTENT_ACTIVITY_TITLE, name);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void showShareButton(boolean show) {
        if (mListener != null) {
            mListener.showShareButton(show);
        }
    }

    /**
     * Prefers the GAODE_PKG app, then the BAIDU_PKG app, and otherwise shows a toast asking the
     * user to install a map app. The helpers take latitude before longitude, as strings, which is
     * the reverse of the JS argument order.
     */
    public void goMapApp(Context context, double lng, double lat, String buz) {
        if (checkMapAppInstalled(GAODE_PKG)) {
            MapUtils.call_amap_nav(context, buz, String.valueOf(lat), String.valueOf(lng));// 跳转高德导航
        } else if (checkMapAppInstalled(BAIDU_PKG)) {
            MapUtils.call_baidumap_nav(context, buz, String.valueOf(lat), String.valueOf(lng));// 跳转百度导航
        } else {
            ToastUtils.showShort(R.string.map_install_map);
        }
    }

    private boolean checkMapAppInstalled(String pkg) {
        return AppUtils.isAppInstalled(pkg);
    }

    @JavascriptInterface
    public void close() {
        // Posts the event directly on the calling thread, which is the bridge thread here.
        EventBus.getDefault().post(new MapCenterEvaluateEvent());
    }

    public void setListener(ShowShareButtonListener listener) {
        this.mListener = listener;
    }

    public interface ShowShareButtonListener {
        void showShareButton(boolean show);
    }

    /**
     * 一键咨询--中心详情页
     *
     * @param name  农艺师姓名
     * @param phoneNumber 电话
     */
    @JavascriptInterface
    public void callUpFromFarmer(String name, String phoneNumber) {
        // Building and showing the dialog must happen on the UI thread, hence the post to the main
        // looper.
        mHandler.post(() -> {
            CallDialog dialog = callUp(context, 2, name, phoneNumber);
            dialog.setEventSource(CallLogEventSourceEnum.MAPPER_CENTER_AGRONOMIST);
            dialog.show();

            UMClickTracker.onOtherPageClick("中心农艺师头像点击“一键咨询”按钮");
        });
    }

    /**
     * 电话——中心地图页
     *
     * @param name  中心地图名字
     * @param phoneNumber 电话
     */
    @JavascriptInterface
    public void callUpFromMap(String name, String phoneNumber) {
        mHandler.post(() -> {
            CallDialog dialog = callUp(context, 3, name, phoneNumber);
            dialog.setEventSource(CallLogEventSourceEnum.MAPPER_CENTER_CONTACT);
            dialog.show();
            UMClickTracker.onOtherPageClick("map中心介绍页电话按钮");
            UMFuncTracker.getInstance().onMapCenterTel();
        });
    }

    /**
     * 电话拨打
     */
    public CallDialog callUp(Context context, int type, String name, String phoneNumber) {
        CallDialog dialog = new CallDialog(context, type);
        dialog.setTitle(name);
        dialog.setPhone(phoneNumber);
        return dialog;
    }

    /**
     * 农艺师信息
     */
    @JavascriptInterface
    public void agronomistInfo(String url) {
        // The url is relative, because MapWebActivity prefixes it with the configured host.
        Bundle bundle = new Bundle();
        bundle.putString("title", AGRONOMiIST_TEXT);
        bundle.putString("url", url);
        ActivityUtils.startActivity(bundle, MapWebActivity.class);
        UMClickTracker.onOtherPageClick("中心农艺师头像按钮");
    }

    /**
     * 立即评价
     */
    @JavascriptInterface
    public void evaluate(String url) {
        // The opened MapWebActivity finishes itself when evaluateSuc or close posts the event.
        Bundle bundle = new Bundle();
        bundle.putString("title", EVALUATE_TEXT);
        bundle.putString("url", url);
        ActivityUtils.startActivity(bundle, MapWebActivity.class);
    }

    /**
     * 评价成功回调
     */
    @JavascriptInterface
    public void evaluateSuc() {
        UMClickTracker.onOtherPageClick("map中心介绍页我要评价按钮");
        // Posting from the main thread makes default-mode subscribers, which reload or finish, run
        // on the UI thread.
        mHandler.post(() -> EventBus.getDefault().post(new MapCenterEvaluateEvent()));
    }

    @JavascriptInterface
    public void callUpFromAgronomist(String name, String phoneNumber) {
        mHandler.post(() -> {
            // An empty or null number falls back to the customer-service number.
            String phone = TextUtils.isEmpty(phoneNumber) ? Constants.PHONE_NUMBER_CUSTOMER_SERVICE : phoneNumber;

            CallDialog dialog = callUp(context, 2, name, phone);
            dialog.setEventSource(CallLogEventSourceEnum.AGRONOMIST);
            dialog.show();
            UMClickTracker.onMinePageClick("专属农艺师详情页底部“电话”按钮");
            UMFuncTracker.getInstance().onMyAgronomistTel();
        });
    }
}
