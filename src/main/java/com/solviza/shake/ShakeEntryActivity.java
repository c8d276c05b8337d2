/*
 * A screen that, as soon as it is created, shows an input dialog titled with the current app
 * version code and asking for a new version number. The activity finishes once that dialog is
 * cancelled or dismissed, and also when the base class reports a dialog cancel. When Debug.debug()
 * is true, each lifecycle entry point logs a line. The status bar style is applied again on every
 * resume.
 */
package com.solviza.shake;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.input.CommonInputFuncDialog;
import com.solviza.util.appinfo.AppVersionImpl;

/**
 * 摇一摇页面。
 */
public class ShakeEntryActivity extends BaseActivity {

    public CommonInputFuncDialog mCommonInputFuncDialog;

    /**
     * Finishes on the base class's cancel signal as well, so the screen does not stay open after
     * its dialog goes away.
     */
    @Override
    public void dialogCancel() {
        super.dialogCancel();
        finish();
    }

    @Override
    public void onBackPressed() {
        if (Debug.debug()) {
            Log.e("摇一摇", "onBackPressed 命中!!!");
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applied on each resume so the transparent status bar with dark icons is restored if
        // another screen changed it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so its window setup comes before the base class's own.
        fixOnlyFullscreen(this);

        super.onCreate(savedInstanceState);

        if (Debug.debug()) {
            Log.e("摇一摇", "onCreate 命中!!!");
        }

        mCommonInputFuncDialog = new CommonInputFuncDialog(this);

        // Cancelling a Dialog also dismisses it, so one cancel can fire both this listener and the
        // dismiss listener.
        mCommonInputFuncDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (Debug.debug()) {
                    Log.e("摇一摇", "setOnCancelListener 命中!!!");
                }
                finish();
            }
        });
        // Covers closes that are not cancels, so the activity finishes whichever way the dialog
        // closes.
        mCommonInputFuncDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (Debug.debug()) {
                    Log.e("摇一摇", "setOnDismissListener 命中!!!");
                }
                finish();
            }
        });

        // Outside taps are ignored, so a stray touch cannot close the dialog and, with it, the
        // activity.
        mCommonInputFuncDialog.setCanceledOnTouchOutside(false);
        mCommonInputFuncDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mCommonInputFuncDialog.setTitle("当前版本号:" + AppVersionImpl.getAppVersionCode());
        mCommonInputFuncDialog.setInputHint("请输入新版本号");
        mCommonInputFuncDialog.setMessage("");
        mCommonInputFuncDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (Debug.debug()) {
            Log.e("摇一摇", "onNewIntent 命中!!!");
        }
    }
}
