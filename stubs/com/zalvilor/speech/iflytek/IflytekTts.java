/* Stand-in for the iFlytek speech synthesis engine (a vendor SDK no registry serves): it never becomes available, so the system TTS stays the working engine. */
package com.zalvilor.speech.iflytek;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.zalvilor.speech.EngineName;
import com.zalvilor.speech.callback.TtsListener;
import com.zalvilor.speech.core.tts.Tts;
import com.zalvilor.speech.core.tts.TtsInitConfig;
import com.zalvilor.speech.core.tts.TtsStartConfig;
import com.zalvilor.speech.vo.SpeechError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Loaded by name by TtsEngineBuilder for "iflytek": init reports an error, every start fails. */
public class IflytekTts implements Tts {

    private final Context context;
    private TtsInitConfig initConfig = new TtsInitConfig();
    private TtsStartConfig startConfig;
    private boolean initialized;
    private boolean destroyed;

    public IflytekTts(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void init(TtsInitConfig initConfig, Function1<? super Integer, Unit> onInitialized) {
        this.initConfig = initConfig;
        initialized = true;
        onInitialized.invoke(TextToSpeech.ERROR);
    }

    @Override
    public int startSpeak(String resource, TtsStartConfig startConfig, TtsListener ttsListener) {
        this.startConfig = startConfig;
        if (ttsListener != null) {
            ttsListener.onError(new SpeechError(TextToSpeech.ERROR, new IllegalStateException("iFlytek engine not available")));
        }
        return TextToSpeech.ERROR;
    }

    @Override
    public void cancelSpeak() {
    }

    @Override
    public void pauseSpeak() {
    }

    @Override
    public void resumeSpeak() {
    }

    @Override
    public boolean destroy() {
        destroyed = true;
        return true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isSpeaking() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public String getEngineName() {
        return EngineName.IFLYTEK;
    }

    @Override
    public TtsInitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public TtsStartConfig getStartConfig() {
        return startConfig;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
