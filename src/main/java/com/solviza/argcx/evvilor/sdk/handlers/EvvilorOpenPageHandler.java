/*
 * Parses an H5 open-action payload and opens its url, choosing by isInternal between the app's own
 * web activity and an external browser. Nothing opens when the activity is no longer alive or the
 * parsed action is empty.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5OpenAction;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorWebIntent;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.solviza.argcx.evvilor.sdk.view.activity.web.EvvilorCommWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 打开溶链 内等三方页面
 */
public class EvvilorOpenPageHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorOpenPageHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Begins as an empty action and keeps the last parsed value when a new payload throws during
     * parsing.
     */
    protected EvvilorH5OpenAction html = new EvvilorH5OpenAction();

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        try {
            html = JSON.parseObject(data, EvvilorH5OpenAction.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentActivity fragmentActivity = mRef.get();
        // isNotEmpty also rejects a null html, so the field reads below never run on null.
        if (ActivityUtils.isActivityAlive(fragmentActivity) && ObjectUtils.isNotEmpty(html)) {
            // For example, a payload with isInternal true starts EvvilorCommWebActivity with its
            // url, while false hands the same url to the browser.
            if (html.isInternal) {
                EvvilorCommWebActivity.start(new EvvilorWebIntent().setUrl(html.url));
            } else {
                EvvilorTools.openBrowserPage(html.url);
            }
        }
    }
}
