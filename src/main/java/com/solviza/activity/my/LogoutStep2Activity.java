/*
 * Second step of account cancellation. It builds one radio button per entry in the logout reason
 * array and records the text of the checked one. After the user confirms in a dialog, it sends
 * that reason through LogoutViewModel. onLogoutResult follows the request: a loading dialog shows
 * while it runs, success clears cached data and the token and opens step 3, and an error dismisses
 * the dialog and toasts the message. The next button does nothing until a reason has been chosen.
 */
package com.solviza.activity.my;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.ActivityLogoutStep2Binding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.CommonDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.CacheData;
import com.solviza.vm.LogoutViewModel;

/**
 * 注销第2步：选择注销原因
 */
public class LogoutStep2Activity extends BaseActivity implements View.OnClickListener {

    private ActivityLogoutStep2Binding mBinding;
    /**
     * Null until the user checks a button; the next button is ignored while it is empty.
     */
    private String selectedReason;
    private LogoutViewModel mViewModel;
    /**
     * Created in onCreate before the observer is registered, so onLogoutResult can always show or
     * dismiss it.
     */
    private Dialog mLoadingDialog;


    private void initView() {
        String[] reasons = getResources().getStringArray(R.array.logout_reason);
        // Clears the group first so it holds only the buttons built from the array.
        mBinding.radioGroup.removeAllViews();
        for (String reason : reasons) {
            // Inflated without a parent, so the layout params are set explicitly below.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_radio_logout, null, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
            radioButton.setLayoutParams(params);
            // 调整RadioButton左drawable的位置
            Drawable drawableLeft = getResources().getDrawable(R.drawable.selector_radio_logout);
            // setCompoundDrawables draws a drawable at its own bounds, so the 24dp square bounds
            // must be set before attaching it.
            drawableLeft.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
            radioButton.setCompoundDrawables(drawableLeft, null, null, null);//只放左边
            radioButton.setText(reason);
            mBinding.radioGroup.addView(radioButton);
        }
    }

    private void onLogoutResult(Resource<Object> response) {
        switch (response.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                // 注销成功
                mLoadingDialog.dismiss();

                // User data is cleared before moving on, so step 3 starts without the cached
                // session or token.
                clearUserData();

                goNext();
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(response.message);
                break;
        }
    }

    /**
     * 清除用户数据
     */
    public void clearUserData() {
        // 清理相关数据
        CacheData.getInstance().clear();
        UserManager.getInstance().clearToken(getApplicationContext());
    }


    @Override
    public void onClick(View v) {
        // The back button id comes from the farwolf.com.amap R class rather than the app's own R.
        if (v.getId() == farwolf.com.amap.R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.next_tv) {
            if (ObjectUtils.isNotEmpty(selectedReason)) {
                new CommonDialog(this).setTitle("确定要注销吗")
                        .setMessage("注销后您的账户及相关信息将无法被找回")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                        .setOnClickListener((di, i) -> {
                            // Only the positive button starts the request; its result comes back
                            // through onLogoutResult.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                mViewModel.doLogout(selectedReason);
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(android.R.color.white)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout_step2);
        // The layout routes its clicks to onClick, which handles back and next.
        mBinding.setOnClickListener(this);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        mViewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        // The observer is bound to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        mViewModel.getLogoutResultLiveData().observe(this, this::onLogoutResult);
        initView();
        initListener();
    }

    private void goNext() {
        ActivityUtils.startActivity(this, LogoutStep3Activity.class);
    }

    private void initListener() {
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Looks up the checked button by its id and keeps its text as the reason; checking
            // another button overwrites it.
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            selectedReason = radioButton.getText().toString();
            // Switches the next button to its active background after the first selection; it is
            // never switched back.
            mBinding.nextTv.setBackground(getResources().getDrawable(R.drawable.shape_3fb33d_r6));
        });
    }
}
