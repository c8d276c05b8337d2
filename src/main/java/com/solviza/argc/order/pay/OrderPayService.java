/*
 * Starts a WeChat payment from a JSON string passed in by the page. callWxPay parses that string
 * into a PayReq and sends it through a cached IWXAPI handle. The singleton keeps one handle
 * together with the app id it was built for. getWxApi(appId) rebuilds and registers the handle
 * whenever the id changes, so the handle always matches the id in each payload. Every instance
 * method synchronizes on the singleton, so building and using the shared handle never interleave.
 */
package com.solviza.argc.order.pay;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class OrderPayService {

    private static final String TAG = "OrderPayService";

    /**
     * Created on the first getInstance call and never reset after that.
     */
    private static OrderPayService _instance;

    /**
     * The app id that the current wxApi was created and registered with; it stays null until
     * getWxApi(appId) sets it.
     */
    private String wxAppId;

    private IWXAPI wxApi;

    /**
     * Builds a handle for whatever wxAppId holds at that moment, so callers must set wxAppId
     * first. Registration is skipped when the id is empty, so an id that was never set gives an
     * unregistered handle.
     */
    private void createInner() {
        final WeakReference<IWXAPI> wxApiReference = new WeakReference<>(WXAPIFactory
                .createWXAPI(
                        Utils.getApp(),
                        wxAppId,
                        true,
                        1
                ));
        wxApi = wxApiReference.get();

        // 将该app注册到微信
        if (!StringUtils.isEmpty(wxAppId)) {
            boolean result = wxApi.registerApp(wxAppId);
            Log.i(TAG, "wxApi.registerApp result = " + result);
        }

    }

    public static synchronized OrderPayService getInstance() {
        if (_instance == null) {
            _instance = new OrderPayService();
        }
        return _instance;
    }

    public synchronized boolean callWxPay(String payInfo) {
        try {
            Log.d(TAG, "get H5 payInfo: " + payInfo);
            if (StringUtils.isEmpty(payInfo)) {
                Log.e(TAG, "支付参数异常");
                ToastUtils.showShort("支付参数异常");
                return false;
            }

            // A malformed string throws here and goes to the catch below, which shows the
            // parse-error toast and returns false.
            final JSONObject jsonObject = JSON.parseObject(payInfo);
            final PayReq req = new PayReq();
            req.appId = jsonObject.getString("appId");
            // The appId is read before anything else because the handle must be rebuilt for that
            // id before the installation check can use it.
            final IWXAPI wxApi = getWxApi(req.appId);
            if (!wxApi.isWXAppInstalled()) {
                // 微信未安装
                ToastUtils.showShort("请安装最新版微信后再支付");
                return false;
            }
            req.partnerId = jsonObject.getString("partnerId");
            req.prepayId = jsonObject.getString("prepayId");
            req.nonceStr = jsonObject.getString("nonceStr");
            req.timeStamp = jsonObject.getString("timeStamp");
            req.packageValue = jsonObject.getString("packageValue");
            req.sign = jsonObject.getString("sign");
            // signType is set only when the key is present; otherwise the PayReq keeps its default
            // value.
            if (jsonObject.containsKey("signType")) {
                req.signType = jsonObject.getString("signType");
            }
            return wxApi.sendReq(req);
        } catch (Throwable e) {
            // This catch covers parse errors and any exception from the SDK calls, so the method
            // reports failure by returning false and never throws.
            Log.e(TAG, "支付参数异常：" + e.getMessage());
            ToastUtils.showShort("支付参数解析异常");
            return false;
        }
    }

    public synchronized IWXAPI getWxApi(String appId) {
        // Example: the handle was built for "A" and the call passes "B", so wxAppId becomes "B"
        // and a new handle is created and registered. A second call with "B" reuses that handle.
        if (wxApi == null || !ObjectUtils.equals(appId, wxAppId)) {
            wxAppId = appId;
            createInner();
        }
        return wxApi;
    }

    /**
     * Reuses the handle whatever id it was built for. When there is no handle yet, it builds one
     * with the last id that was set, which is null if none ever was.
     */
    public synchronized IWXAPI getWxApi() {
        if (wxApi == null) {
            createInner();
        }
        return wxApi;
    }
}
