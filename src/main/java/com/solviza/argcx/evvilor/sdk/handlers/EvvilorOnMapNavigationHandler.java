/*
 * Parses an H5 location payload and works on the UI thread of a live activity. There it shows a
 * navigation dialog when at least one of two map app packages is installed, and otherwise a short
 * tip from a string resource. Parse failures are printed and logged with the exception text,
 * leaving html as it was before the call.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5GetLocation;
import com.solviza.argcx.evvilor.sdk.dialog.EvvilorNagivationDialog;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorMapUtils;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 地图导航
 */
public class EvvilorOnMapNavigationHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorOnMapNavigationHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Starts as an empty bean and keeps the previous value whenever a new payload throws during
     * parsing.
     */
    protected EvvilorH5GetLocation html = new EvvilorH5GetLocation();

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        try {
            html = JSON.parseObject(data, EvvilorH5GetLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.iTag(TAG, "解析异常[" + e + "]");
        }
        FragmentActivity activity = mRef.get();
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(() -> {
                // Checked when the runnable runs, not when hand is called. Either package being
                // installed is enough to offer the dialog.
                if (EvvilorMapUtils.isInstallByRead("com.autonavi.minimap") || EvvilorMapUtils.isInstallByRead("com.baidu.BaiduMap")) {
                    new EvvilorNagivationDialog(activity)
                            .setH5GetLocation(html)
                            .show();
                } else {
                    EvvilorTools.showShort(R.string.argcxlib_evvilor_navi_app_notfind_tips);
                }
            });
        }
    }
}
