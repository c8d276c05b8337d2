/*
 * Shows a single web page, loaded from a host-relative "url" extra and titled by a "title" extra,
 * with the same MapCenterJS bridge as the center page. It closes on any bound click or when a
 * MapCenterEvaluateEvent arrives, which returns the user to the center page after an evaluation.
 */
package com.solviza.activity.mapcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ActivityMapWebBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.event.MapCenterEvaluateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapWebActivity extends BaseActivity {

    private ActivityMapWebBinding mBinding;

    private void onClick(View v) {
        finish();
    }

    /**
     * No share listener is set, so the page's showShareButton calls do nothing here.
     */
    private MapCenterJS mapCenterJS = new MapCenterJS(this);

    private void loadUrl(String url) {
        String zfHost = AppConfigHolder.getInstance().getConfig().zfHost;
        // The url extra is joined to the host with no separator, so it must be a path relative to
        // that host.
        mBinding.mWebView.loadUrl(zfHost + url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar bar = ImmersionBar.with(this).fitsSystemWindows(true);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarDarkFont(true).statusBarColorInt(Color.WHITE);
        }
        bar.init();

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_web);
        mBinding.setOnClickListener(v -> onClick(v));

        mBinding.mWebView.addJavascriptInterface(mapCenterJS);

        Bundle extras = getIntent().getExtras();
        // Without extras, both the title and the page stay empty.
        if (null != extras) {
            String title = extras.getString("title");
            mBinding.setTitle(title);
            loadUrl(extras.getString("url"));
        }

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mWebView.removeAllViews();
        mBinding.mWebView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvaluateSuc(MapCenterEvaluateEvent event) {
        finish();
    }
}
