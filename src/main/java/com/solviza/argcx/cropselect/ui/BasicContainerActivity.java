/*
 * Base for the crop-selection screens: it does no view setup of its own, always supplies an intent
 * that has extras, and sets a white status bar with dark icons on resume.
 */
package com.solviza.argcx.cropselect.ui;

import android.content.Intent;
import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.activity.BasicViewBindingActivity;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectActivityContainerBinding;

public class BasicContainerActivity extends BasicViewBindingActivity<ArgcxlibCropselectActivityContainerBinding> {

    @Override
    public void initView() {
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        //如果没有的话 直接给一个
        if (intent.getExtras() == null) {
            // A placeholder extra makes getExtras non-null for callers that read it.
            intent.putExtra("_", "_");
        }
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
    }
}
