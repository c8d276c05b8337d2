/*
 * Shows one permission's name and purpose under a fixed title, choosing the two texts from an
 * integer code that SystemPermissionActivity puts in the intent under "key_int".
 */
package com.solviza.activity.permission;

import com.solviza.argc.databinding.ActivityPermissionSummaryBinding;
import com.solviza.base.activity.BaseViewBindingActivity;

public class PermissionSummaryActivity extends BaseViewBindingActivity<ActivityPermissionSummaryBinding> {

    /**
     * Permission code read from the intent; 1 to 6 each select a name and description pair, and
     * any other value sets neither view.
     */
    public int cmd;

    @Override
    public void initLogic() {
        mViewBinding.iAppCommTitleBar.setupNewStyle().setTitle("系统权限");
        // A missing extra yields -1, which falls to the default branch, so an intent without the
        // code leaves both text views as the layout defines them.
        cmd = getIntent().getIntExtra("key_int", -1);
        switch (cmd) {
            case 1:
                mViewBinding.iPermissionNameTv.setText("存储权限");
                mViewBinding.iPermissionDescTv.setText("截屏反馈您的问题，上传照片或视频");
                break;
            case 2:
                mViewBinding.iPermissionNameTv.setText("相机权限");
                mViewBinding.iPermissionDescTv.setText("为了帮您实现您扫码、拍摄、录视频等功能");
                break;
            case 3:
                mViewBinding.iPermissionNameTv.setText("麦克风权限");
                mViewBinding.iPermissionDescTv.setText("提供录制有声视频使用");
                break;
            case 4:
                mViewBinding.iPermissionNameTv.setText("位置权限");
                mViewBinding.iPermissionDescTv.setText("根据您的位置信息使用气象，画地块等功能。");
                break;
            case 5:
                mViewBinding.iPermissionNameTv.setText("短信权限");
                mViewBinding.iPermissionDescTv.setText("用于读取和接收短信信息");
                break;
            case 6:
                mViewBinding.iPermissionNameTv.setText("设备信息权限");
                mViewBinding.iPermissionDescTv.setText("为了提供您的账户安全保障，需读取您的IMEI设备唯一标识信息及移动网络信息");
                break;
            default:
                break;

        }
    }
}
