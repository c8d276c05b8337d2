/*
 * A home-screen play/pause control for the daily broadcast that drives the shared TtsEngine and
 * swaps its icon as speech status changes. The constructors inflate the layout, and init(Fragment)
 * must run afterwards to get the fragment-scoped HomeViewModel and observe ttsData. A click
 * checks, in order, that farm data has finished loading, that a farm exists, and that an engine
 * exists and is enabled. It then pauses, resumes or starts speaking. A disabled engine shows a
 * dialog that is created once and reused.
 */
package com.solviza.main;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalvilor.speech.engine.tts.TtsEngine;
import com.zalvilor.speech.vo.SpeechData;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewHomeBroadcastBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.dialog.TtsEngineDisabledDialog;
import com.solviza.vm.HomeViewModel;

/**
 * 首页每日播报
 */
public class HomeBroadcastView extends FrameLayout implements View.OnClickListener {

    /**
     * Created lazily on the first click with a disabled engine, then reused, so its button
     * listener is installed only once.
     */
    private TtsEngineDisabledDialog mTtsEngineDisabledDialog;
    /**
     * Binding of the inflated layout; onTtsDataChanged updates its viewPlay icon.
     */
    private ViewHomeBroadcastBinding mView;

    private HomeViewModel mViewModel;

    public HomeBroadcastView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must be called before the first click, since onClick reads mViewModel without a null check.
     */
    public void init(Fragment fragment) {
        // view model
        mViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);

        // TTS 数据改变
        mViewModel.ttsData.observe(fragment, this::onTtsDataChanged);
    }

    private void init() {
        mView = DataBindingUtil.inflate(
                LayoutInflater.from(getContext())
                , R.layout.view_home_broadcast
                , this
                , true
        );
        mView.setOnClickListener(this);
    }

    /**
     * Status 7 or 8 shows the play icon and status 1 or 6 the pause icon; any other status keeps
     * the current icon.
     */
    private void onTtsDataChanged(SpeechData speechData) {
        switch (speechData.getStatus()) {
            case 7:
            case 8:
                mView.viewPlay.setImageResource(R.drawable.btn_home_broadcast_play);
                break;
            case 1:
            case 6:
                mView.viewPlay.setImageResource(R.drawable.btn_home_broadcast_pause);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:
                // With no value yet or a load still in progress, the click is ignored rather than
                // judging farm presence on incomplete data.
                Resource resource = mViewModel.farm.getValue();
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }

                // Any finished result with null data, whatever its status, counts as no farm and
                // shows the reminder dialog instead of playing.
                boolean hasFarm = resource.data != null;
                if (!hasFarm) {
                    HomeRemindDialog dialog = new HomeRemindDialog(getContext());
                    dialog.setFeatureName("每日播报");
                    dialog.setEventSource(null);
                    dialog.show();
                    return;
                }

                TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
                if (ttsEngine == null) {
                    return;
                }

                // Speaking is checked before paused, so a tap during speech always pauses; only
                // when neither holds is fresh text fetched and speech started.
                if (ttsEngine.isEnabled()) {
                    if (ttsEngine.isSpeaking()) {
                        ttsEngine.pause();
                    } else if (ttsEngine.isPaused()) {
                        ttsEngine.resume();
                    } else {
                        String text = mViewModel.getBroadcastData();
                        mViewModel.startSpeak(text);
                    }
                } else {
                    // TTS 引擎不可用，提示用户
                    if (mTtsEngineDisabledDialog == null) {
                        mTtsEngineDisabledDialog = new TtsEngineDisabledDialog(getContext());
                        // Only the negative button is handled here, by dismissing; other buttons
                        // get no action from this listener.
                        mTtsEngineDisabledDialog.setOnClickListener((dialog, which) -> {
                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                dialog.dismiss();
                            }
                        });
                    }
                    // Shown again on every click while the engine stays disabled.
                    mTtsEngineDisabledDialog.show();
                }
                break;
        }
    }
}
