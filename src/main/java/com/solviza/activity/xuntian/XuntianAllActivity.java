/*
 * A plain container screen: onCreate initialises the default immersive status bar and inflates
 * activity_patrol_land, so all content comes from that layout. onDestroy and the page hooks add
 * nothing.
 */
package com.solviza.activity.xuntian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;

public class XuntianAllActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();

        setContentView(R.layout.activity_patrol_land);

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
