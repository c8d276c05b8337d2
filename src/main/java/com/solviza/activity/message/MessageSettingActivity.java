/*
 * Drives two switches: the system notification permission and whether the account receives service
 * messages. The notice switch opens the system notification settings, and onRestart re-reads the
 * permission when the user comes back. The message switch sends a request through the view model.
 * On success the stored User's receiveMessage flag is flipped between 1 and 0, saved through
 * UserManager, and the icon is updated to match.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityMessageSettingBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.MessageCenterViewModel;

public class MessageSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMessageSettingBinding mBinding;
    private MessageCenterViewModel mViewModel;
    /**
     * Loaded in initView; notificationChanged flips and saves this same instance.
     */
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this) .fitsSystemWindows(true);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(true).statusBarColorInt(Color.WHITE);
        }
        immersionBar.init();
        // initView must run first, because the observer that initData registers reads both
        // mBinding and user.
        initView();
        initData();

    }

    private void initData() {
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mViewModel.getServiceNotificationSwitchResult().observe(this,this::notificationChanged);
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_setting);
        mBinding.setOnClickListener(this);
        // This icon reflects the system-level permission, not a stored preference.
        if (NotificationUtils.areNotificationsEnabled()){
            mBinding.ivSlideNoticeButton.setImageResource(R.mipmap.icon_slide_button_open);
        }else {
            mBinding.ivSlideNoticeButton.setImageResource(R.mipmap.icon_slide_button_close);
        }
        user = UserManager.getInstance().getUser(Utils.getApp());
        // A value of 1 means on; any other value shows the switch as off.
        if (user.getReceiveMessage() == 1){
            mBinding.ivSlideMessageButton.setImageResource(R.mipmap.icon_slide_button_open);
        }else {
            mBinding.ivSlideMessageButton.setImageResource(R.mipmap.icon_slide_button_close);
        }
        mBinding.ivSlideNoticeButton.setOnClickListener(this);
        mBinding.settingsBack.setOnClickListener(this);
    }

    private void notificationChanged(Resource<Integer> resource) {
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case LOADING:
                break;
            case SUCCESS:
                // The stored value is flipped rather than taken from resource.data. Example: a
                // stored 1 becomes 0 and shows the closed icon.
                if (user.getReceiveMessage() == 1){
                    user.setReceiveMessage(0);
                    mBinding.ivSlideMessageButton.setImageResource(R.mipmap.icon_slide_button_close);
                }else {
                    user.setReceiveMessage(1);
                    mBinding.ivSlideMessageButton.setImageResource(R.mipmap.icon_slide_button_open);
                }
                // Saving the flipped value lets the next visit's initView show the new state.
                UserManager.getInstance().saveUser(Utils.getApp(),user);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_slide_notice_button:
                gotoSet();
                UMEvent.evButtonClick("btn_set_broadcast_switch");
                break;
            case R.id.settings_back:
                finish();
                break;
            case R.id.iv_slide_message_button:
                // Sends "0" when UserManager has no user id and "1" otherwise; the icon changes
                // only when the result reaches notificationChanged.
                mViewModel.querymServiceNotificationSwitchLiveData(UserManager.getInstance().getUserId()==null?"0":"1");
                UMEvent.evButtonClick("btn_set_message_switch");
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //转到系统设置界面后，根据返回来的界面设置图标的开关状态
        if (NotificationUtils.areNotificationsEnabled()){
            mBinding.ivSlideNoticeButton.setImageResource(R.mipmap.icon_slide_button_open);
        }else {
            mBinding.ivSlideNoticeButton.setImageResource(R.mipmap.icon_slide_button_close);
        }
    }

    // 跳转消息通知的系统设置界面
    private void gotoSet() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // On API 26 and above the package is given through the platform's EXTRA_APP_PACKAGE
            // extra.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            // 低版本通过 app_package 与 app_uid 指定应用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // The settings screen is started as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
