/*
 * Hosts a WatchLandDetailFragment inside the act_farmingcreate layout. onCreate sets the content
 * view and, where the device supports dark status-bar text, gives the screen a white status bar
 * with dark text. It then applies the keyboard resize workaround and places the fragment into
 * fragment_container. The page-tracking hooks and onDestroy add no behaviour of their own.
 */
package com.solviza.activity.xuntian;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.fragment.WatchLandDetailFragment;

public class WatchLandDetailActivity extends BaseActivity {

    private static final String WATCH_LAND_DETAIL="巡田记录详情页";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farmingcreate);

        //状态栏字体颜色适配
        if (ImmersionBar.isSupportStatusBarDarkFont())
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).statusBarDarkFont(true).init();
        KeyboardUtils.fixAndroidBug5497(this);
        // only create initial fragment if not recovering from activity recreate()
        if (savedInstanceState == null) {
            WatchLandDetailFragment fragment = new WatchLandDetailFragment();
            // The container id comes from the map library's R class, so act_farmingcreate must
            // contain a view with that id; otherwise the committed transaction throws when it
            // runs. The tag lets the fragment be looked up later with findFragmentByTag.
            getSupportFragmentManager().beginTransaction().replace(farwolf.com.amap.R.id.fragment_container,
                    fragment, "WatchLandDetailFragment").commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageStart() {
    }

    @Override
    public void onPageEnd() {
    }

}
