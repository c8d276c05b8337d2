/*
 * Hosts a single WebMainFragment and passes it the "url" extra from the launching intent through
 * the fragment's arguments. Once the base class has built the views, it hides the app bar and
 * applies the keyboard layout fix.
 */
package com.solviza.ui.pro.patrol.web;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.solviza.Debug;

import farwolf.com.amap.R;

public class WebMainActivity extends SingleFragActivity {

    /**
     * Assigned only inside createFragment, so it stays null when the base class reuses a restored
     * fragment.
     */
    private WebMainFragment webFragment;

    @Override
    protected Fragment createFragment() {
        webFragment = new WebMainFragment();
        Bundle bundle = new Bundle();
        // A missing extra yields null, which is still put into the arguments and logged as "null".
        String url = getIntent().getStringExtra("url");
        bundle.putString("url", url);
        Log.e("TAG", String.valueOf(url));
        if (Debug.debug()) Log.e("html", "html:" + url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Applies the Blankj workaround so the content resizes when the soft keyboard opens in a
        // full-screen window.
        KeyboardUtils.fixAndroidBug5497(this);
        // Done after super.initViews, because the layout that contains the app bar is set up by
        // then.
        findViewById(R.id.appbar).setVisibility(View.GONE);
    }
}
