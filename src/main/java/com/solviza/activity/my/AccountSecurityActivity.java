/*
 * Account security screen showing the user's mobile number and account binding status, with rows
 * that open change-number, account cancellation and binding setup. Binding status flows through
 * LoginViewModelCompat's queryWechat LiveData: initLogic observes it, attaches a loading indicator
 * to it and triggers one query. mWechatInfoData holds the latest binding info, filled either by
 * query results or by the user returned from the binding screen. The binding row opens that screen
 * only once this info is known, and otherwise queries again. The mobile number is re-read on each
 * resume.
 */
package com.solviza.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.activity.binding.BindingSetupActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.databinding.ActivityAccountSecurityBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseViewBindingActivity;
import com.solviza.bean.User;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.vm.LoginViewModelCompat;

/**
 * 账户安全
 */

public class AccountSecurityActivity extends BaseViewBindingActivity<ActivityAccountSecurityBinding> implements View.OnClickListener {

    /**
     * 微信绑定信息
     */
    public User mWechatInfoData;
    /**
     * Shows loading while the queryWechat LiveData it was given as a source is active.
     */
    public ArgcxLoadingIndicator iArgcxLoadingIndicator;
    protected LoginViewModelCompat mLoginViewModelCompat;
    /**
     * Opens BindingSetupActivity; its result callback is registered once in initLogic.
     */
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

    @Override
    public void initLogic() {
        //页面主题
        mViewBinding.iAppCommTitleBar.setupNewStyle().setTitle("账户安全");
        mViewBinding.iPermissionLayout1.setOnClickListener(this);
        mViewBinding.iPermissionLayout2.setOnClickListener(this);
        mViewBinding.iPermissionLayout3.setOnClickListener(this);

        mLoginViewModelCompat = new ViewModelProvider(this).get(LoginViewModelCompat.class);
        //绑定页面返回的结果
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK is handled, so a cancelled return leaves the shown status
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = result.getData();
                        //绑定微信信息 返回
                        mWechatInfoData = data.getParcelableExtra(SupportFastLoginActivity.KEY_USER);
                        //绑定状态
                        mViewBinding.iSummaryTv3.setText(mWechatInfoData.getBindingText());
                        if (Debug.debug()) {
                            Log.e("微信登录", "绑定结果回调:" + JSON.toJSONString(mWechatInfoData));
                        }
                        //微信登录 查询结果
                        mLoginViewModelCompat.queryWechat();
                    } catch (Exception e) {
                        // Any failure here, such as a null result intent or a missing user extra,
                        // ends in a short toast instead of a crash.
                        e.printStackTrace();
                        ToastUtils.showShort("不可达异常");
                    }
                }
            }
        });

        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(this);
        iArgcxLoadingIndicator.addSource(mLoginViewModelCompat.queryWechat);
        //订阅 绑定状态
        mLoginViewModelCompat.queryWechat.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                switch (userResource.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        ToastUtils.showShort(userResource.message);
                        break;
                    case SUCCESS:
                        //绑定微信信息
                        mWechatInfoData = userResource.data;
                        // An empty result is replaced with a new User, so the label below reads
                        // from an object rather than null.
                        if (ObjectUtils.isEmpty(mWechatInfoData)) {
                            mWechatInfoData = new User();
                        }
                        //绑定状态
                        mViewBinding.iSummaryTv3.setText(mWechatInfoData.getBindingText());
                        break;
                }
            }
        });

        //查询绑定状态 ， 调用一次
        mLoginViewModelCompat.queryWechat();
    }

    /**
     * 初始化数据
     */
    protected void initViewForData() {
        User user = UserManager.getInstance().getUser();
        // With no logged-in user, the number field keeps whatever it showed before.
        if (user == null) {
            return;
        }
        //手机号
        mViewBinding.iSummaryTv1.setText(String.valueOf(user.getMobile()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a number changed on another screen shows when the user returns.
        initViewForData();
    }


    @Override
    @SingleClick
    public void onClick(View v) {
        /* 修改手机号
         */
        if (v == mViewBinding.iPermissionLayout1) {
            IntentManager.go(this, ChangeMobileFirstActivity.class);
        }
        /* 注销账户
         */
        else if (v == mViewBinding.iPermissionLayout2) {
            ActivityUtils.startActivity(this, LogoutStep1Activity.class);
        }
        /* 微信绑定
         */
        else if (v == mViewBinding.iPermissionLayout3) {
            // Without loaded binding info, a tap only re-queries, so a later tap can open the
            // binding screen.
            if (ObjectUtils.isNotEmpty(mWechatInfoData)) {
                if (mIntentActivityResultLauncher != null) {
                    Intent intent = new Intent(this, BindingSetupActivity.class);
                    // The current binding info is passed to the setup screen under the same key
                    // that its result is read back with.
                    intent.putExtra(SupportFastLoginActivity.KEY_USER, mWechatInfoData);
                    mIntentActivityResultLauncher.launch(intent);
                }
            } else {
                //微信登录 查询绑定结果
                mLoginViewModelCompat.queryWechat();
            }
        }
    }
}
