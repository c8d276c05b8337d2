/*
 * Runs a step-by-step network diagnosis against an address and shows progress and a verdict, and
 * offers a static entry point that asks the user to start it after a network error. NetCheck
 * reports through onStepStart, onStepProgress and onStepFinish, and each callback is posted to the
 * progress view so binding updates run on the main thread. For the app's own host, a finish that
 * blames the server or finds nothing is checked by a health API call before postResultToUi shows
 * the verdict. NetExceptionHandler acts as a shared switch: it is closed while the prompt or this
 * screen is up and reopened when the prompt is declined or the screen is destroyed.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ActNetworkCheckBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.netcheck.NetCheck;
import com.solviza.argc.http.netcheck.NetExceptionHandler;
import com.solviza.argc.http.netcheck.check.common.CheckResult;
import com.solviza.argc.http.netcheck.check.common.CheckType;
import com.solviza.argc.http.netcheck.check.inter.CheckStepListener;
import com.solviza.argc.http.netcheck.exception.NetException;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.CommonDialog;
import com.solviza.report.ReportTools;
import com.solviza.service.CommService;
import com.solviza.util.SimpleCallback;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.Response;

public class NetworkCheckActivity extends BaseActivity implements CheckStepListener {

    private static final String NORMAL_HINT   = "网络服务正常";
    private static final String ABNORMAL_HINT = "服务器异常";
    private String mAddress;
    private ActNetworkCheckBinding mBinding;
    private NetCheck mChecker;

    /**
     * Maps each step to its in-progress label; a type not listed yields null, which is passed on
     * to setMessage.
     */
    private String getTitleFormCheckType(final CheckType type) {
        String title = null;
        switch (type) {
            case NET_PERMISSION:
                title = "正在诊断网络权限";
                break;
            case NET_CONNECT:
                title = "正在诊断网络连接状态";
                break;
            case PING_INTERNET:
                title = "正在诊断互联网连接";
                break;
            case PING_SERVER:
                title = "正在诊断服务器连接";
                break;
            case ACCESS_SERVICE:
                title = "正在诊断服务连接";
                break;
            default:
                break;
        }
        return title;
    }

    private void initData() {
        // Without an "address" extra the configured znHost plus "m/" is used, and onOperFinish
        // later compares against znHost to choose the health-check path.
        mAddress = getIntent().getStringExtra("address");
        if (TextUtils.isEmpty(mAddress)) {
            mAddress = AppConfigHolder.getComponentManager().getConfig().znHost +"m/";
        }
        LogUtils.d(mAddress);
        // The checker is attached to this activity here and detached in onDestroy; initData must
        // run before initView because initView starts it.
        mChecker = NetCheck.get()
                                    .attach(this)
                                    .setAddress(mAddress)
                                    .setCheckStepListener(this);
    }

    private void initView() {
        mBinding.btnBack.setOnClickListener(view -> finish());
        // The diagnosis starts at once, so the screen begins in the checking state with success
        // assumed until a result arrives.
        mBinding.setIsChecking(true);
        mBinding.setSuccess(true);
        mBinding.btnCheck.setOnClickListener(this::check);

        mChecker.start();
    }

    /**
     * One button toggles the run: while checking it stops NetCheck and shows the cancelled state
     * at 0%, otherwise it restarts, and onStepStart resets the UI.
     */
    private void check(View v) {
        if (mBinding.getIsChecking()) {
            mChecker.stop();
            onOperCancel();
        } else {
            mChecker.start();
        }
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_network_check);
        initData();
        initView();
        NetExceptionHandler.get().close();//关闭异常捕获，以免重复弹出弹框
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reopened here so the error prompt can appear again once the diagnosis screen is gone.
        NetExceptionHandler.get().open();
        mChecker.detach();
    }

    @Override
    public void onStepFinish(@Nullable final CheckResult result) {
        // Posting through the view moves onOperFinish onto the main thread, as its @MainThread
        // annotation requires.
        mBinding.circleProgress.post(() -> onOperFinish(result));
    }

    @Override
    public void onStepProgress(final CheckType step,
                               final int orderNum,
                               final CheckResult result,
                               final int current,
                               final int total) {
        // Float division avoids integer truncation: current 2 of total 5 gives 0.4 × 100 = 40.
        final int progress = (int) ((current * 1f / total) * 100);
        mBinding.circleProgress.post(() -> {
            mBinding.circleProgress.animProgress(progress);
            mBinding.setProgress(String.valueOf(progress));
            final String title = getTitleFormCheckType(step);
            mBinding.setMessage(title);
        });
    }

    @Override
    public void onStepStart() {
        mBinding.circleProgress.post(this::onOperStart);
    }

    @MainThread
    private void onOperCancel() {
        mBinding.setIsChecking(false);
        mBinding.circleProgress.animProgress(0);
        mBinding.setMessage("诊断取消");
    }

    @MainThread
    private void onOperFinish(final CheckResult result) {
        String msg = NORMAL_HINT;
        boolean isSuccess = true;
        // On the app's host, a non-null result other than SERVER_NOT_CONNECT or SERVICE_INVALIDE
        // is a local fault and is shown directly, while null or those two go to queryHealth. For
        // any other address, null means success and any result means failure.
        if (mAddress.startsWith(AppConfigHolder.getComponentManager().getConfig().znHost)) {
            if (result != null && result != CheckResult.SERVER_NOT_CONNECT && result != CheckResult.SERVICE_INVALIDE) {
                msg = result.desc;
                isSuccess = false;
                postResultToUi(isSuccess, msg);
            } else {
                queryHealth(result);
            }
        } else {
            if (result!= null) {
                msg = result.desc;
                isSuccess = false;
            }
            postResultToUi(isSuccess, msg);
        }
    }

    @MainThread
    private void onOperStart() {
        mBinding.setIsChecking(true);
        mBinding.setSuccess(true);
        mBinding.circleProgress.setCurrent(0);
        mBinding.setMessage("开始诊断");
        mBinding.setProgress(String.valueOf(0));
    }
    private void postResultToUi(boolean isSuccess, String msg) {
        // The health callback can arrive after the screen has closed, and this guard skips binding
        // updates then.
        if (!isDestroyed()) {
            mBinding.setIsChecking(false);
            mBinding.circleProgress.animProgress(100);
            mBinding.setMessage("诊断完成: " + msg);
            mBinding.setSuccess(isSuccess);
        }
    }

    private void queryHealth(final CheckResult result) {
        ApiCenter.getInstance().getService(CommService.class).health().enqueue(new SimpleCallback<JSONObject>() {
            @Override
            protected void onSuccess(ApiResponse<JSONObject> response, Response<ApiResponse<JSONObject>> raw) {
                final JSONObject data = response.data;
                // Success needs data present and servicesIsNormal exactly true; a missing or null
                // field counts as abnormal, and Boolean.TRUE.equals handles the null.
                boolean isSuccess = data != null && Boolean.TRUE.equals(data.getBoolean("servicesIsNormal"));
                postResultToUi(isSuccess, isSuccess ? NORMAL_HINT : ABNORMAL_HINT);
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<JSONObject>> raw, Throwable t) {
                postResultToUi(false, ABNORMAL_HINT);
            }

            @Override
            protected void onServerLogicError(ApiResponse<JSONObject> data, Response<ApiResponse<JSONObject>> raw) {
                postResultToUi(false, ABNORMAL_HINT);
            }
        });
    }

    /**
     * Static and synchronized, so concurrent error reports run one at a time. The message is
     * reported whenever an exception is given, but the dialog is skipped when the top activity is
     * not alive, the app is in the background or the handler is already closed.
     */
    public synchronized static void showDialogHint(NetException e){
        if (ObjectUtils.isNotEmpty(e)) {
            ReportTools.reportMessage("网络接口信息:" + e.getMessage());
        }
        Activity topActivity = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity) || !AppUtils.isAppForeground()) {
            LogUtils.d("top activity is not our app, so cancel");
            return;
        }

        if (!NetExceptionHandler.get().isOpened()) {
            LogUtils.d("NetExceptionHandler is closed, so cancel");
            return;
        }
        CrashReport.postCatchedException(e);
        // Closing before the dialog is shown means later errors are ignored until the user cancels
        // or declines, or until the diagnosis screen opens and is destroyed.
        NetExceptionHandler.get().close();
        showCheckDialog(topActivity, e);
    }

    private static void showCheckDialog(final Activity topActivity, final NetException e) {
        new CommonDialog(topActivity)
                  .setTitle("检查到当前网络不稳定，是否进入网络诊断?")
                  .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                  .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                  .setCancelable(true)
                  .setOnCancelListener((d) -> NetExceptionHandler.get().open())
                  .setOnClickListener((d, which) -> {
                      if (which == DialogInterface.BUTTON_POSITIVE) {
                          Bundle args = new Bundle();
                          // The failing request's URL becomes the address to diagnose; on this
                          // path the handler stays closed until that screen's onDestroy reopens
                          // it.
                          args.putString("address", e.getUrl());
                          ActivityUtils.startActivity(NetworkCheckActivity.class, args);
                      } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                          NetExceptionHandler.get().open();
                      }
                  }).show();
    }
}
