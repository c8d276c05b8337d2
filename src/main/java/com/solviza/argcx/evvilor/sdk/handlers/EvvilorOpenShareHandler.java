/*
 * Parses an H5 share payload and, on the UI thread of a live activity, shows either a share dialog
 * or a tips dialog, based on isShareAction. In the tips dialog only the positive button copies the
 * payload's desc to the clipboard and shows a short confirmation. Parsed values are kept in fields
 * that the posted runnable and the click listener read later.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorShareActionParam;
import com.solviza.argcx.evvilor.sdk.dialog.EvvilorTipsDialog;
import com.solviza.argcx.evvilor.sdk.dialog.share.EvvilorShareDialog;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 分享
 */
public class EvvilorOpenShareHandler extends EvvilorBridgeHandlerImpl {

    /**
     * Copied from the parsed payload. It keeps its previous value if parsing throws, since the
     * assignment is skipped along with it.
     */
    public boolean isShareAction;

    public EvvilorOpenShareHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Starts as an empty param and is replaced by each parse. The dialogs read it when they run,
     * not when hand returns.
     */
    protected EvvilorShareActionParam html = new EvvilorShareActionParam();

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        try {
            html = JSON.parseObject(data, EvvilorShareActionParam.class);
            // If html is null here, the NullPointerException is caught below, leaving
            // isShareAction unchanged.
            isShareAction = html.isShareAction;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.iTag(TAG, "解析异常[" + e + "]");
        }
        FragmentActivity activity = mRef.get();
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isShareAction) {
                        new EvvilorShareDialog(activity).setShareActionParam(html).show();
                    } else {
                        new EvvilorTipsDialog(activity).setShareActionParam(html)
                                .setOnClickListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Negative and neutral buttons do nothing. The null check
                                        // covers a parse that set html to null.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            if (html != null) {
                                                EvvilorTools.copy(html.desc);
                                                EvvilorTools.showShort("复制成功~");
                                            }
                                        }
                                    }
                                }).show();
                    }
                }
            });
        }
    }
}
