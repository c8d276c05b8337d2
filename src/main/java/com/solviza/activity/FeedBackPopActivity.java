/*
 * Shows a small popup over a screenshot whose file path arrives as the imagePath extra, and closes
 * itself without a valid path. Once created, it finishes on its own after
 * AUTO_DESTROY_TIME_INTERVAL through a main-thread Handler, and onDestroy clears that timer.
 * Tapping the preview text opens the photo editor with the same path and closes the popup. Tapping
 * the avatar launches the feedback SDK for the current user. The close icon simply finishes.
 */
package com.solviza.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.base.activity.BaseActivity;
import com.solviza.manager.UserManager;
import com.solviza.sdk.FeedBackSdk;
import com.solviza.util.AppBitmapUtils;

public class FeedBackPopActivity extends BaseActivity {

    /**
     * In milliseconds: 5 * 1000 = 5000, so the popup closes five seconds after onCreate unless it
     * is closed sooner.
     */
    protected static final int                  AUTO_DESTROY_TIME_INTERVAL = 5 * 1000;
    protected final        Handler              iHandler                   = new Handler(
            Looper.getMainLooper());
    protected              String               imagePath;
    protected              ImageView            iFeedBackFuncIv;
    public                 ImageView            iIvAvtar;
    protected              ImageView            iv_feedback;
    protected              View                 tvFeedback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_feedback_pop);
        imagePath = getIntent().getStringExtra("imagePath");
        // A path that is null, empty or only whitespace finishes at once, before any view is
        // bound, so the timer is never started.
        if (StringUtils.isTrimEmpty(imagePath)) {
            finish();
            return;
        }

        // Must run after imagePath is set, because it decodes that file for the preview.
        setupUI();
        iIvAvtar = findViewById(R.id.iv_avtar);
        iFeedBackFuncIv = findViewById(R.id.feedBackFuncIv);
        iFeedBackFuncIv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iIvAvtar.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Launches the SDK but leaves the popup open; the auto-close timer still finishes
                // it.
                FeedBackSdk.launch(UserManager.getInstance().getUser(), "btn_screenshot_to_feedback");
            }
        });

        Runnable autoCloseRunnable = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        // Posting to the main-thread Handler means finish runs on the UI thread even if the user
        // never taps anything.
        iHandler.postDelayed(autoCloseRunnable, AUTO_DESTROY_TIME_INTERVAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending auto-close so finish is not called on an activity that is already
        // destroyed.
        iHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the transparent status bar comes back after returning from
        // another screen.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init();
    }

    protected void setupUI() {
        iv_feedback = findViewById(R.id.iv_feedback);
        // Decodes a compressed copy of the screenshot for the preview; the original file at
        // imagePath is what the editor receives.
        Bitmap bitmap = AppBitmapUtils.getImageCompress(imagePath, 100);
        iv_feedback.setImageBitmap(bitmap);

        tvFeedback = findViewById(R.id.tv_feedback);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FeedBackPopActivity.this, FeedEditPhotoActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
                // Finishing after starting the editor means Back from the editor does not return
                // to this popup.
                finish();
            }
        });
    }
}
