/*
 * Shows a bottom-anchored, full-width share dialog with a cancel button and two share buttons.
 * Each share button writes its type code into the parameter given to setShareActionParam, passes
 * it to EvvilorShare.execShare, then dismisses. With no parameter set, only a debug build shares
 * sample data; otherwise nothing is shared, but the dialog still closes. Set the parameter before
 * the user clicks.
 */
package com.solviza.argcx.evvilor.sdk.dialog.share;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argcx.evvilor.sdk.base.dialog.EvvilorBaseViewBindingDialog;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorShareActionParam;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorDialogShareBinding;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorShare;

/**
 * Map Evvilor 分享弹框类
 */
public class EvvilorShareDialog extends EvvilorBaseViewBindingDialog<ArgcxlibEvvilorDialogShareBinding> {

    /**
     * The caller's object is held, not copied, and each share click overwrites its type field, so
     * the caller sees the last chosen type.
     */
    protected EvvilorShareActionParam mShareActionParam;

    /**
     * Returns this so it can be chained after construction; passing null sends clicks down the
     * no-parameter branch.
     */
    public EvvilorShareDialog setShareActionParam(EvvilorShareActionParam bean) {
        this.mShareActionParam = bean;
        return this;
    }

    /**
     * 设置窗口管理器属性布局参数
     *
     * @param params 窗口管理器布局参数
     */
    @Override
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams params) {
        // The base settings are applied first, so only gravity is overridden and everything else
        // the base class sets is kept.
        super.setupWindowManagerLayoutParams(params);
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void initDataBinding(ArgcxlibEvvilorDialogShareBinding viewBinding) {
        setupMatchParentWidth();
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 分享到微信好友，未设置参数时仅在调试模式下使用测试数据
        viewBinding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Both buttons share one object, so clicking the friend button after the moments
                // button resets type from "2" back to "1".
                if (null != mShareActionParam) {
                    mShareActionParam.type = "1";
                    EvvilorShare.execShare(mShareActionParam);
                } else {
                    // In a non-debug build with no parameter, this click shares nothing and only
                    // closes the dialog.
                    if (MapEvvilorDebugConfig.debug()) {
                        EvvilorShareActionParam actionParam = new EvvilorShareActionParam();
                        actionParam.type = "1";
                        actionParam.desc = "测试微信";
                        actionParam.title = "Map生态圈测试标题";
                        actionParam.link = "https//:www.baidu.com";
                        EvvilorShare.execShare(actionParam);
                    }
                }
                // Runs on every branch, including when nothing was shared.
                dismiss();
            }
        });
        // 分享到微信朋友圈，未设置参数时仅在调试模式下使用测试数据
        viewBinding.btnWechatCircle.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (null != mShareActionParam) {
                    mShareActionParam.type = "2";
                    EvvilorShare.execShare(mShareActionParam);
                } else {
                    if (MapEvvilorDebugConfig.debug()) {
                        EvvilorShareActionParam actionParam = new EvvilorShareActionParam();
                        actionParam.type = "2";
                        actionParam.desc = "测试朋友圈";
                        actionParam.title = "Map生态圈测试标题";
                        actionParam.link = "https//:www.baidu.com";
                        EvvilorShare.execShare(actionParam);
                    }
                }
                dismiss();
            }
        });
    }

    public EvvilorShareDialog(@NonNull Context context) {
        super(context);
    }
}
