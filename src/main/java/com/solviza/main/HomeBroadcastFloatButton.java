/*
 * Floating broadcast button on the home page. It follows the text-to-speech status from
 * HomeViewModel and lets the user play, pause, resume or close the broadcast. It moves between
 * three poses by animation: hidden (scale 0, shifted 100dp right, then GONE), collapsed (full
 * size, shifted 40dp) and expanded (full size, no shift). init(HomeFragment) must run before any
 * speech status or broadcast result arrives, because the view model and both observers are set up
 * there. New broadcast text from the server either restarts or resets playback, depending on the
 * engine state.
 */
package com.solviza.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvilor.speech.engine.tts.TtsEngine;
import com.zalvilor.speech.vo.SpeechData;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewHomeBroadcastFloatBtnBinding;
import com.solviza.argc.http.Resource;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;

public class HomeBroadcastFloatButton extends FrameLayout implements View.OnClickListener {

    private ViewHomeBroadcastFloatBtnBinding mView;
    private HomeViewModel mViewModel;
    private HomeFragment fragment;
    /**
     * Last broadcast text seen; it starts null, so the first non-null result counts as a change.
     */
    private String lastBroadcastData;
    /**
     * Rotation animation of the play button, kept so it can be cancelled when a paused broadcast
     * is replaced.
     */
    private ViewPropertyAnimator mPlayAnimate;
    public boolean iOnclickExecuted;

    public HomeBroadcastFloatButton(Context context) {
        super(context);
        init();
    }

    public HomeBroadcastFloatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeBroadcastFloatButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mView = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_home_broadcast_float_btn,
                this,
                true
        );
        mView.setOnClickListener(this);
        // Starts in the hidden pose so show() can grow it in from the right.
        setScaleX(0);
        setScaleY(0);
        setTranslationX(SizeUtils.dp2px(100));
    }

    public void init(HomeFragment fragment) {
        mViewModel = new ViewModelProvider(fragment)
                .get(HomeViewModel.class);
        this.fragment = fragment;
        mViewModel.ttsData.observe(fragment, this::onTtsDataChanged);

        mViewModel.broadcast.observe(fragment, this::onLoadBroadcast);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches pass only at full scale, so the button ignores taps while hidden or
        // mid-animation.
        if (getScaleX() == 1 && getScaleY() == 1) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }


    private void onTtsDataChanged(SpeechData ttsData) {

        // Each status picks an icon and a pose. 1 shows the playing icon and grows into the
        // collapsed pose. 5 turns the play button a further 18 degrees. 7 shows the unstarted icon
        // and expands only while the fragment is visible to the user. 6 shows playing and
        // collapses, 9 shows a toast and expands, and 8 hides. Any other status changes nothing.
        switch (ttsData.getStatus()) {

            case 1:
                mView.viewPlay.setVisibility(INVISIBLE);
                mView.btnPlay.setImageResource(R.drawable.btn_home_broadcast_float_playing);
                show();
                break;
            case 5:

                // Rotation is relative to the current angle, so repeated status 5 events keep
                // turning the button: 0 becomes 18, then 36.
                float rotation = mView.btnPlay.getRotation();
                mPlayAnimate = mView.btnPlay.animate();
                mPlayAnimate.setInterpolator(new LinearInterpolator())
                        .rotation(rotation + 18)
                        .start();
                break;
            case 7:
                mView.viewPlay.setVisibility(VISIBLE);
                mView.btnPlay.setImageResource(R.drawable.ic_home_broadcast_float_unstarted);
                if (fragment.getUserVisibleHint()) {
                    expand();
                }
                break;
            case 6:
                mView.viewPlay.setVisibility(INVISIBLE);
                mView.btnPlay.setImageResource(R.drawable.btn_home_broadcast_float_playing);
                collapse();
                break;
            case 9:
                ToastUtils.showShort("播报失败");
                expand();
                break;
            case 8:
                hide();

                break;
        }
    }

    private void collapse() {
        ViewPropertyAnimator animate = animate();
        // Each pose change cancels the running animation first, so the newest state wins.
        animate.cancel();
        animate
                .scaleX(1)
                .scaleY(1)
                .translationX(SizeUtils.dp2px(40))
                .start();
    }

    private void expand() {
        ViewPropertyAnimator animate = animate();
        animate.cancel();
        animate
                .scaleX(1)
                .scaleY(1)
                .translationX(0)
                .start();
    }

    public void hide() {
        ViewPropertyAnimator animate = animate();
        animate.cancel();
        // GONE is set only when the shrink finishes, and show() checks visibility to decide
        // whether to reset the pose.
        animate
                .translationX(SizeUtils.dp2px(100))
                .scaleX(0)
                .scaleY(0)
                .withEndAction(() -> setVisibility(GONE))
                .start();
    }

    private void show() {
        // Only a button that is not visible is reset to the hidden pose; one already visible
        // animates from where it is to collapsed.
        if (getVisibility() != VISIBLE) {
            setTranslationX(SizeUtils.dp2px(100));
            setScaleX(0);
            setScaleY(0);
            setVisibility(VISIBLE);
        }
        ViewPropertyAnimator animate = animate();
        animate.cancel();
        animate
                .scaleX(1)
                .scaleY(1)
                .translationX(SizeUtils.dp2px(40))
                .start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close cancels any speaking or paused broadcast, then hides the button even if nothing
        // was playing.
        if (id == farwolf.com.amap.R.id.btn_close) {
            TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
            if (ttsEngine != null && ttsEngine.isEnabled() && (ttsEngine.isSpeaking() || ttsEngine.isPaused())) {
                UMEvent.evButtonClick("btn_voiceCD_close");
                ttsEngine.cancel();
            }
            hide();
        } else if (id == R.id.btn_play) {
            TtsEngine engine = mViewModel.ttsEngine.getValue();
            if (engine != null && engine.isEnabled()) {
                // Play toggles: speaking pauses, paused resumes, and anything else starts the view
                // model's current broadcast data.
                if (engine.isSpeaking()) {
                    UMEvent.evButtonClick("btn_voiceCD_play");
                    engine.pause();
                } else if (engine.isPaused()) {
                    UMEvent.evButtonClick("btn_voiceCD_suspend");
                    engine.resume();
                } else {
                    UMEvent.evButtonClick("btn_voiceCD_suspend");
                    String data = mViewModel.getBroadcastData();
                    mViewModel.startSpeak(data);
                }
            }
        }
    }

    protected void onLoadBroadcast(Resource<String> resource) {
        TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
        switch (resource.status) {
            case SUCCESS:
                // Records on the view model whether the last broadcast request succeeded; ERROR
                // sets it back to false.
                mViewModel.iBroadcastHttpResult = true;

                // ObjectUtils.equals treats two nulls as equal, so repeated identical text leaves
                // playback untouched.
                if (!ObjectUtils.equals(resource.data, lastBroadcastData)) {
                    lastBroadcastData = resource.data;
                    if (ttsEngine != null && ttsEngine.isEnabled()) {
                        // The state is captured before cancel, so the branches below act on what
                        // was happening before the old text was dropped.
                        boolean isSpeaking = ttsEngine.isSpeaking();
                        boolean isPaused = ttsEngine.isPaused();
                        ttsEngine.cancel();

                        //重播
                        if (isSpeaking) {
                            // A running broadcast restarts with the view model's broadcast data
                            // rather than with resource.data directly.
                            String data = mViewModel.getBroadcastData();
                            mViewModel.startSpeak(data);
                        } else if (isPaused) {//初始状态

                            //停止动画
                            if (mPlayAnimate != null) {
                                mPlayAnimate.cancel();
                            }

                            // A paused broadcast is not restarted; the button goes back to its
                            // unstarted icon and upright rotation.
                            mView.btnPlay.setImageResource(R.drawable.ic_home_broadcast_float_unstarted);
                            mView.btnPlay.setRotation(0);
                        }
                    }

                }

                break;
            case ERROR:

                mViewModel.iBroadcastHttpResult = false;

                break;
        }
    }
}
