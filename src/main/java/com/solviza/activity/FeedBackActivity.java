/*
 * Hosts the feedback form: it adds a FeedBackFragment to the fl_feed_back container and closes
 * when the action bar back view is tapped.
 */
package com.solviza.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.fragment.FeedBackFragment;

public class FeedBackActivity extends BaseActivity {

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // The back view's id comes from the library's R class, while the layout comes from the
        // app's R class.
        findViewById(farwolf.com.amap.R.id.action_bar_back).setOnClickListener(v -> finish());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_feed_back, new FeedBackFragment()).commit();
    }
}
