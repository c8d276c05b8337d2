/*
 * Shows the first account-cancellation screen: it styles the status bar, inflates its data-bound
 * layout and wires two buttons, back closing this screen and next opening LogoutStep2Activity on
 * top of it, so that back from step 2 returns here.
 */
package com.solviza.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityLogoutStep1Binding;
import com.solviza.base.activity.BaseActivity;

/**
 * 注销第1步：说明注销账号的后果，下一步选择注销原因（{@link LogoutStep2Activity}）。
 */
public class LogoutStep1Activity extends BaseActivity {

    private ActivityLogoutStep1Binding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set up before the layout is inflated: the content sits below a white
        // bar with dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(android.R.color.white)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout_step1);
        mBinding.btnBack.setOnClickListener(v -> finish());
        mBinding.tvNext.setOnClickListener(v -> ActivityUtils.startActivity(this, LogoutStep2Activity.class));
    }
}
