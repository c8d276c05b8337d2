/*
 * Hosts WebMainShareFragment. The "url" intent extra is copied into the fragment's "url" argument,
 * and the activity's app bar is hidden.
 */
package com.solviza.ui.pro.patrol.web;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.solviza.Debug;

import farwolf.com.amap.R;

public class WebMainShareActivity extends SingleFragActivity
        {
    private WebMainShareFragment webFragment;
    @Override
    protected Fragment createFragment() {
        // A missing extra is stored as a null argument, and the fragment then loads its fallback
        // address.
        webFragment=new WebMainShareFragment();
        Bundle data=new Bundle();
        data.putString("url",getIntent().getStringExtra("url"));
        Log.e("TAG",String.valueOf(getIntent().getStringExtra("url")));

        if (Debug.debug()){
            Log.e("html","html:"+getIntent().getStringExtra("url"));
        }

        webFragment.setArguments(data);
        return webFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();




        KeyboardUtils.fixAndroidBug5497(this);

        //默认不显示title
        findViewById(R.id.appbar).setVisibility(View.GONE);

    }

}
