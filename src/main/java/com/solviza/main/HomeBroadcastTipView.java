/*
 * A home-screen tip banner that appears when a broadcast load succeeds with non-empty text and
 * today's broadcast has not been played yet. It hides on any other successful load, and also hides
 * when the speech data reports status 1. Its play button asks the shared view model to speak the
 * broadcast text. The constructors only inflate the layout; init(Fragment) must run before any
 * click or observation, because the view model is null until then.
 */
package com.solviza.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvilor.speech.engine.tts.TtsEngine;
import com.zalvilor.speech.vo.SpeechData;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewHomeBroadcastTipBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;

public class HomeBroadcastTipView extends FrameLayout implements View.OnClickListener {

    /**
     * Fragment-scoped HomeViewModel set by init(Fragment); onClick dereferences it, so a click
     * before that call throws.
     */
    private HomeViewModel mViewModel;

    public HomeBroadcastTipView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeBroadcastTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeBroadcastTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Attaches the inflated layout to this view and passes this as the binding's click-listener
     * variable, so clicks wired in the layout reach onClick.
     */
    private void init() {
        ViewHomeBroadcastTipBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext())
                , R.layout.view_home_broadcast_tip
                , this
                , true);
        binding.setOnClickListener(this);
    }

    /**
     * ViewModelProvider keyed on the fragment returns the same HomeViewModel to every view
     * initialised with that fragment, so this tip and the other home views share state; observers
     * stop with the fragment's lifecycle.
     */
    public void init(Fragment fragment) {
        // view model
        mViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);

        // ttsData
        mViewModel.ttsData.observe(fragment, this::onTtsDataChanged);

        // broadcast
        mViewModel.broadcast.observe(fragment, this::onLoadBroadcast);
    }

    /**
     * LOADING leaves visibility unchanged; ERROR only shows a short toast and does not hide an
     * already visible tip.
     */
    private void onLoadBroadcast(Resource<String> resource) {
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            if (!mViewModel.isTodayBroadcastPlayed() && ObjectUtils.isNotEmpty(resource.data)) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } else if (status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }
    }

    /**
     * Only status 1 is handled and it only hides; the tip reappears only through a later
     * successful broadcast load.
     */
    private void onTtsDataChanged(SpeechData speechData) {
        if (speechData.getStatus() == 1) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_play_broadcast) {
            // Logged before the checks, so the event counts even when nothing ends up being
            // spoken.
            UMEvent.evButtonClick("btn_voice_news");

            // 语音引擎是否启用
            TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
            // With no engine or a disabled engine the click does nothing, and no dialog is shown.
            if (ttsEngine == null || !ttsEngine.isEnabled()) {
                return;
            }

            String text = mViewModel.getBroadcastData();
            // Null or empty broadcast text also ends the click silently.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            mViewModel.startSpeak(text);
        }
    }
}
