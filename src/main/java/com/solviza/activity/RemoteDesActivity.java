/*
 * Shows twelve fixed description images stacked vertically in llContent, each one full width.
 * Their height is scaled to keep the first image's aspect ratio. The only click handled is the
 * action-bar back button, which closes the screen.
 */
package com.solviza.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityRemoteDesBinding;
import com.solviza.base.activity.BaseActivity;

public class RemoteDesActivity extends BaseActivity {
    private final int[] mImages = {
            R.mipmap.icon_remote_description_1,
            R.mipmap.icon_remote_description_2,
            R.mipmap.icon_remote_description_3,
            R.mipmap.icon_remote_description_4,
            R.mipmap.icon_remote_description_5,
            R.mipmap.icon_remote_description_6,
            R.mipmap.icon_remote_description_7,
            R.mipmap.icon_remote_description_8,
            R.mipmap.icon_remote_description_9,
            R.mipmap.icon_remote_description_10,
            R.mipmap.icon_remote_description_11,
            R.mipmap.icon_remote_description_12
    };

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRemoteDesBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_remote_des);
        binding.setOnClickListener(this::onViewClick);
        // measureImageViewHeight runs on every pass and decodes image 1 each time, so all twelve
        // views get the same height.
        for (int i = 0; i < mImages.length; i++) {
            ImageView iv = new ImageView(getApplication());
            iv.setImageResource(mImages[i]);
            iv.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    measureImageViewHeight()));
            binding.llContent.addView(iv);
        }
    }

    private int measureImageViewHeight() {
        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap b = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_remote_description_1, options);
        // Multiplying before dividing keeps integer precision. Example: a 750x1334 bitmap on a
        // 1080-wide display gives 1334*1080/750 = 1920.96, truncated to 1920.
        return b.getHeight() * displayWidth / b.getWidth();
    }

    private void onViewClick(View v) {
        // The back button's id is compared against the R class from the map library package, not
        // the app's own R.
        if (farwolf.com.amap.R.id.action_bar_back == v.getId()) {
            finish();
        }
    }
}
