/*
 * Shows a splash image with a skip countdown, then opens MainActivity for the user passed in the
 * intent. onCreate reads the user and asks SplashTaskHandler for a splash file. Only when a file
 * exists does it load the image, attach the click listener and start the TimerViewModel countdown
 * after 300 ms. Each tick updates the skip label. Reaching COUNT or tapping skip calls jumpToMain,
 * which forwards extras and deep-link data and finishes this activity.
 */
package com.solviza.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActWelcomeBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.event.UserActionEvent;
import com.solviza.job.ArgcBuriedPointJob;
import com.solviza.main.MainActivity;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.CheckNotificationSettings;
import com.solviza.util.SplashTaskHandler;
import com.solviza.vm.TimerViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Countdown value at which the timer observer jumps to main; also the target passed to
     * timerDown.
     */
    public static final int COUNT = 0;
    /**
     * Tick interval in milliseconds passed to timerDown.
     */
    public static final long MILLS_TIME = 1000;
    private static final int DELAY_TIME = 300;
    public final Handler H = new Handler(Looper.getMainLooper());
    private ActWelcomeBinding binding;
    /**
     * Set by the skip click so that a later zero tick does not start MainActivity a second time.
     */
    private boolean readyToMain = false;
    private TimerViewModel timerViewModel;
    private SplashTaskHandler splashTaskHandler;
    private User user;


    public void jumpToMain(@NonNull User user) {
        Log.i("wj", "[jumpToMain]");
        ArgcApplicationDelegate.initAfterAgree();

        UMEvent.evState(CheckNotificationSettings.isNotificationEnabled(this) ? "已开启系统消息" : "关闭了系统消息", null);
        EventBus.getDefault().postSticky(new UserActionEvent(UserActionEvent.TYPE_ENTER_MAIN_PAPE));

        Intent intent = new Intent(this, MainActivity.class);
        Intent startIntent = getIntent();
        // Copies every launch extra and, for ACTION_VIEW launches with a URI, also the action and
        // data, so MainActivity receives a forwarded deep link.
        if (startIntent != null) {
            Bundle extras = startIntent.getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            String action = startIntent.getAction();
            Uri data = null;
            if (Intent.ACTION_VIEW.equals(action)) {
                data = startIntent.getData();
            }
            if (data != null) {
                intent.setAction(action);
                intent.setData(data);
            }
        }

        // If MainActivity is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SupportFastLoginActivity.updateDatabase(user);
        ActivityUtils.startActivity(intent);
        overridePendingTransition(R.anim.in_bottom, R.anim.bottom_top);
        UMFuncTracker.getInstance().loginSuc(user.getPoints());

        ArgcBuriedPointJob.uploadArgcBuriedPointInfo("登录成功");
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                if (!readyToMain) {
                    Log.i("wj", "click skip....");
                    readyToMain = true;
                    timerViewModel.cancel();
                    // With a null user, readyToMain stays set and the timer is cancelled, so no
                    // jump happens from this activity.
                    if (user != null) {
                        jumpToMain(user);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.fixOnlyFullscreen(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_welcome);

        splashTaskHandler = new ViewModelProvider(this).get(SplashTaskHandler.class);
        timerViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        Intent intent = getIntent();
        // The user may be null; both the skip handler and the timer observer then do nothing.
        user = intent.getParcelableExtra("user");

        timerViewModel.getMTimerLiveData().observe(this, time -> {
            binding.tvSkip.setText("跳过 " + time);
            if (time == COUNT) {
                if (user != null && !readyToMain) {
                    jumpToMain(user);
                }
            }
        });

        File splashFile = splashTaskHandler.checkNewSplash(this);
        // Without a splash file no listener, image or countdown is set up here, so nothing on this
        // screen calls jumpToMain.
        if (splashFile != null) {
            if (binding != null) {
                binding.setOnClickListener(this);
                Glide.with(this)
                        .load(splashFile)
                        .into(binding.ivBg == null ? new ImageView(this) : binding.ivBg);
            }
            H.postDelayed(() -> {
                timerViewModel.timerDown(COUNT,MILLS_TIME);
            },DELAY_TIME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-applied on each resume: a transparent status bar drawn over the content and a white
        // navigation bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .init();
    }


}
