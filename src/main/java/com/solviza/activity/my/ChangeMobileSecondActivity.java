/*
 * Second step of changing the phone number: the user enters a new mobile, requests an SMS code for
 * it, and submits both through SecurityViewModel. The activity observes two LiveData results from
 * the view model, sendSms and changMobile, and drives one shared loading dialog from their
 * statuses. The click handler copies the inputs into the mobile and code fields, and those values
 * are reused for the request and for the success dialog. When the change result carries "exit" as
 * its data, the user is told to log in again with the new number, and confirming clears the stored
 * token and opens login.
 */
package com.solviza.activity.my;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseTitleActivity;
import com.solviza.dialog.prompt.PromptDialog;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.util.CountDownTimerUtil;
import com.solviza.vm.SecurityViewModel;

public class ChangeMobileSecondActivity extends BaseTitleActivity {

    EditText etMobile;
    EditText etCode;
    private Button btSure;
    Button btCode;
    private Dialog mLoadingDialog;
    private SecurityViewModel mViewModel;
    private String mobile;
    private String code;
    /**
     * Marker value compared with the change-mobile result data to choose the re-login dialog over
     * a plain prompt.
     */
    public static String EXIT = "exit";

    @Override
    protected void setView() {
        setContentView(R.layout.act_change_mobile_second);
        setTitle("输入新号码");
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        btCode = findViewById(R.id.bt_code);
        btSure = findViewById(R.id.bt_sure);
        btSure.setOnClickListener(this:: onViewClicked);
        btCode.setOnClickListener(this:: onViewClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        mViewModel = new ViewModelProvider(this).get(SecurityViewModel.class);
        // Observers are registered in onCreate, once per activity instance, with the activity as
        // the lifecycle owner.
        mViewModel.changMobile.observe(this, result -> onChangeMobile(result));
        mViewModel.sendSms.observe(this, result -> onSendSms(result));
    }

    /**
     * Stores both trimmed inputs into fields for changeMobile to send. Only the mobile's format is
     * validated here, and the code is passed as typed.
     */
    private boolean check() {
        mobile = etMobile.getText().toString().trim();
        code = etCode.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(mobile)) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume: a white status bar with dark icons, and content laid out to
        // fit the system windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).statusBarDarkFont(true).init();
    }

    /**
     * 改变手机号
     *
     * @param result 返回结果
     */
    private void onChangeMobile(Resource<String> result) {
        switch (result.status) {
            case SUCCESS:
                mLoadingDialog.dismiss();
                // For example, data "exit" shows the re-login dialog, while any other data,
                // including null, shows result.message in a PromptDialog.
                if (EXIT.equals(result.data)) {
                    showSucessDialog ();
                } else {
                    new PromptDialog(this)
                            .setMessage(result.message)
                            .show();
                }
                break;
            case ERROR:
                ToastUtils.showShort(result.message);
                mLoadingDialog.dismiss();
                break;
            default:
                // Any status other than SUCCESS or ERROR shows the loading dialog until a later
                // result dismisses it.
                mLoadingDialog.show();
        }
    }

    /**
     * 发送验证码
     *
     * @param result 返回结果
     */
    private void onSendSms(Resource<Object> result) {
        switch (result.status) {
            case SUCCESS:
                mLoadingDialog.dismiss();
                showToast("验证码获取成功");
                // A new countdown on the code button starts only after a successful send.
                CountDownTimerUtil timerUtil = new CountDownTimerUtil(btCode);
                timerUtil.start();
                break;
            case ERROR:
                ToastUtils.showShort(result.message);
                mLoadingDialog.dismiss();
                break;
            default:
                mLoadingDialog.dismiss();
        }
    }

    private void showSucessDialog () {
        new AlertDialog.Builder(context, R.style.Theme_Holo_Dialog).setTitle("您已成功更改手机号码").setMessage("请使用新的手机号码登录:\n"+ mobile)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored token is cleared before login opens, so login starts without
                        // the old session.
                        UserManager.getInstance().clearToken(context);
                        IntentManager.goLogin(context);
                    }
                }).show();
    }

    public  void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                if (check()) {
                    changeMobile();
                }
                break;
            case R.id.bt_code:
                // Requesting a code needs only the mobile, so it is read and validated here
                // without calling check.
                mobile = etMobile.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast("请输入正确的手机号");
                    return;
                } else {
                    sendVerifyCode();
                }
                break;
        }
    }

    /**
     * 改变手机号
     */
    private void changeMobile() {
        mViewModel.changeMobile(mobile, code);
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The literal "changeMobile" is passed to sendSms together with the new number, and the
        // view model decides how it is used.
        mViewModel.sendSms("changeMobile",mobile);
    }
}
