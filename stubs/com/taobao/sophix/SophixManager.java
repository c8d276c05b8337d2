/* Stand-in for the Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix): loads no patch and says so (not served by the registry). */
package com.taobao.sophix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the settings the app gives it, has no patch to load and no patch server to ask, and
 * reports exactly that to the app's load listener: every initialize and every query ends with
 * the "no patch" code, never with a load success.
 */
public final class SophixManager {

    private static final String TAG = "SophixManager";

    /** Mode passed with every report: the patch state of this start, no hot reload. */
    private static final int MODE_COLD = 0;
    /** No patch was found to load (neither a local one nor a new one). */
    private static final int CODE_NO_PATCH = 6;
    /** Version reported as handled when no patch has been loaded. */
    private static final int NO_PATCH_VERSION = 0;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application application;
    private String appVersion;
    private boolean usingEnhance;
    private String idSecret;
    private String appSecret;
    private String rsaSecret;
    private boolean enableDebug;
    private boolean enableFullLog;
    private PatchLoadStatusListener patchLoadStatusListener;
    private List<String> tags = Collections.emptyList();
    private boolean initialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        this.application = application;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setUsingEnhance(boolean usingEnhance) {
        this.usingEnhance = usingEnhance;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        this.idSecret = idSecret;
        this.appSecret = appSecret;
        this.rsaSecret = rsaSecret;
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.enableFullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.patchLoadStatusListener = listener;
        return this;
    }

    /**
     * Looks for a local patch to load: there is none, which the listener is told.
     */
    public void initialize() {
        initialized = true;
        if (enableDebug) {
            Log.i(TAG, "initialize: appVersion=" + appVersion + ", enhance=" + usingEnhance
                    + ", context=" + application);
        }
        report(CODE_NO_PATCH, "no local patch to load");
    }

    public void setTags(List<String> tags) {
        this.tags = tags == null ? Collections.<String>emptyList() : new ArrayList<>(tags);
    }

    /**
     * Asks for a newer patch: this stand-in has no patch server, so no patch comes, which the
     * listener is told.
     */
    public void queryAndLoadNewPatch() {
        if (enableDebug) {
            Log.i(TAG, "queryAndLoadNewPatch: initialized=" + initialized + ", tags=" + tags);
        }
        report(CODE_NO_PATCH, "no new patch: no patch server is configured");
    }

    /**
     * Ends this process, as a patch would need to take effect.
     */
    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Delivered on the main thread after the current work, as the app's listener expects a
     * callback that comes after initialize() has returned.
     */
    private void report(final int code, final String info) {
        final PatchLoadStatusListener listener = patchLoadStatusListener;
        if (enableFullLog) {
            Log.i(TAG, "patch status code=" + code + ", info=" + info);
        }
        if (listener == null) {
            return;
        }
        Runnable call = new Runnable() {
            @Override
            public void run() {
                listener.onLoad(MODE_COLD, code, info, NO_PATCH_VERSION);
            }
        };
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(call);
        } else {
            call.run();
        }
    }
}
