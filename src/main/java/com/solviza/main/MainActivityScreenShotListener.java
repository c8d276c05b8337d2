/*
 * Turns screenshots into feedback prompts. When a shot is reported, it opens FeedBackPopActivity
 * with the image path, but only while the top activity name contains one of two package prefixes.
 * applyPermission sets a flag, registers this listener with ScreenShotListenerUtils, and then
 * calls onStartApplyPermission. That method has an empty body and carries only the CheckPermission
 * annotation listing the read and write storage permissions.
 */
package com.solviza.main;

import android.Manifest;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.activity.FeedBackPopActivity;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.interfac.ScreenShotListenManager;
import com.solviza.interfac.ScreenShotListenerUtils;
import com.solviza.util.AppUtils;

class MainActivityScreenShotListener implements ScreenShotListenManager.OnScreenShotListener {

    final MainActivity mainActivity;
    /**
     * Reported through applyPermissionExecuted; it becomes true on the first applyPermission call
     * and nothing here resets it.
     */
    public boolean iApplyPermissionExecuted = false;

    MainActivityScreenShotListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void applyPermission() {
        // The flag is set before registering, so a query made during registration already reads
        // true.
        iApplyPermissionExecuted = true;
        ScreenShotListenerUtils.registerListener(this);
        onStartApplyPermission();
    }

    @Override
    public boolean applyPermissionExecuted() {
        return iApplyPermissionExecuted;
    }

    @Override
    public void onShot(String imagePath) {
        String topActivity = AppUtils.getTopActivity();
        Log.d("qqqqqq","aaaaaa topActivity:"+topActivity+"imagePath:"+imagePath);
        // A null or empty top activity name skips the prompt entirely.
        if(ObjectUtils.isNotEmpty(topActivity)) {
            // For example, a top activity name containing "com.luck" passes the check, while a
            // name containing neither prefix opens nothing.
            if(topActivity.contains("com.solviza") || topActivity.contains("com.luck"))  {
                Intent intent = new Intent();
                intent.setClass(mainActivity, FeedBackPopActivity.class);
                intent.putExtra("imagePath", imagePath);
                mainActivity.startActivity(intent);
            }
        }
    }

    @Override
    @CheckPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
            public void onStartApplyPermission() {
    }
}
