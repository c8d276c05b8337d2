/* Stand-in for the SingSound speech evaluation engine (a vendor SDK no registry serves): it never becomes available, so evaluations fail with an error. */
package com.zalvilor.speech.ssound;

import android.content.Context;

import com.zalvilor.speech.EngineName;
import com.zalvilor.speech.callback.IseListener;
import com.zalvilor.speech.core.ise.Ise;
import com.zalvilor.speech.core.ise.IseInitConfig;
import com.zalvilor.speech.core.ise.IseStartConfig;
import com.zalvilor.speech.vo.SpeechError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Loaded by name by IseEngineBuilder for "singsound": init reports an error, every start fails. */
public class SSoundIse implements Ise {

    private static final int ERROR = -1;

    private final Context context;
    private IseInitConfig initConfig = new IseInitConfig();
    private IseStartConfig startConfig;
    private boolean initialized;
    private boolean destroyed;

    public SSoundIse(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getEngineName() {
        return EngineName.SSOUND;
    }

    @Override
    public IseInitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public IseStartConfig getStartConfig() {
        return startConfig;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isEvaluating() {
        return false;
    }

    @Override
    public void init(IseInitConfig initConfig, Function1<? super Integer, Unit> onInitialized) {
        this.initConfig = initConfig;
        initialized = true;
        onInitialized.invoke(ERROR);
    }

    @Override
    public boolean destroy() {
        destroyed = true;
        return true;
    }

    @Override
    public int startEvaluate(String resource, IseStartConfig startConfig, IseListener iseListener) {
        this.startConfig = startConfig;
        if (iseListener != null) {
            iseListener.onError(new SpeechError(ERROR, new IllegalStateException("SingSound engine not available")));
        }
        return ERROR;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void stopEvaluating() {
    }
}
