/*
 * Runs an in-app update on a dedicated "update" HandlerThread. It fetches update info, checks that
 * the APK save path can be written, asks OkDownload for the task status and downloads if needed,
 * then hands the APK to the system installer through UpdateActivity. At each step that needs the
 * app, a UpdateListener callback is posted to the main looper while the update thread awaits a
 * Continuation or RetryHandler. Work comes back to the update thread as messages to the static
 * sUpdateHandler. Its non-null value marks a running flow: cancel clears it, and execute and
 * updateApp cancel first when it is set.
 */
package com.solviza.argc.updater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.solviza.argc.updater.helper.LeakHelper;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.zip.ZipFile;

public class Updater<T extends IUpdateInfo> {

    /**
     * Runs on the update thread once taskEnd's MSG_DOWNLOAD_FINISH has been turned back into an
     * EndCause. On success it waits for the listener and then checks install permission. Failures
     * are reported as STEP_DOWNLOAD_APK unless the cause is an InterruptedException or
     * InterruptedIOException.
     */
    private void onDownloadFinish(EndCause cause, Exception e) {
        switch (cause) {
            case COMPLETED:
                try {
                    Continuation complete = new Continuation();
                    mMainHandler.post(() -> {
                        if (updateListener != null)
                            updateListener.onDownloadComplete(Updater.this, false, complete);
                    });
                    // Blocks the update thread on the Continuation given to onDownloadComplete; if
                    // the wait is interrupted, checkInstall is skipped and only the stack trace is
                    // printed.
                    complete.await();
                    checkInstall(true);
                } catch (InterruptedException ee) {
                    ee.printStackTrace();
                }
                break;
            case FILE_BUSY:
            case PRE_ALLOCATE_FAILED:
            case ERROR:
            case CANCELED:
            case SAME_TASK_BUSY:
                // realCause may be null; a null e fails both instanceof tests, so a failure
                // without a cause is still reported to the listener.
                if (!(e instanceof InterruptedException || e instanceof InterruptedIOException)) {
                    mMainHandler.post(() -> {
                        if (updateListener != null) {
                            RetryHandler retryHandler = new RetryHandler() {
                                @Override
                                public void retry() {
                                    // Retry only queues work while a flow is running; after cancel
                                    // sUpdateHandler is null and retry does nothing.
                                    if (sUpdateHandler != null) {
                                        // For SAME_TASK_BUSY the file at the remembered save path
                                        // is deleted before the download is queued again on the
                                        // update thread.
                                        if (EndCause.SAME_TASK_BUSY == cause) {
                                            FileUtils.delete(SPUtils.getInstance().getString(KEY_SAVE_APK_PATH));
                                        }
                                        sUpdateHandler.sendEmptyMessage(MSG_DOWNLOAD_APK);
                                    }
                                }
                            };
                            updateListener.onFailure(Updater.this, STEP_DOWNLOAD_APK,
                                    new IOException("下载安装包失败，请检查网络和磁盘空间", e), retryHandler);
                        }
                    });
                }
        }
    }

    /**
     * Forwards to the current update info and does nothing while no info is set.
     */
    public void apkFileIsDamage() {
        if (updateInfo != null) {
            updateInfo.apkFileIsDamage();
        }
    }

    /**
     * Interrupting the update thread breaks any await it is blocked in, and quit stops its looper.
     * The download task is then cancelled and pending main-thread callbacks are dropped, so no
     * further listener calls arrive from before this point.
     */
    public void cancel(boolean internalCall) {
        if (mUpdateThread != null) {
            mUpdateThread.interrupt();
            mUpdateThread.quit();
        }
        if (mDownloadTask != null) {
            mDownloadTask.cancel();
        }
        // 清除主线程中尚未执行的任务
        mMainHandler.removeCallbacksAndMessages(null);
        // UpdateActivity is finished only when LeakHelper reports it as the top activity.
        Activity activity = LeakHelper.getTopActivity();
        if (activity != null && activity.getClass() == UpdateActivity.class) {
            activity.finish();
        }
        // Cleared last: retry handlers, taskEnd and UpdateActivity.onRestart all check
        // sUpdateHandler for null, so after this they send nothing.
        if (sUpdateHandler != null) {
            sUpdateHandler.removeCallbacksAndMessages(null);
            sUpdateHandler = null;
        }
    }

    public void cancel() {
        cancel(true);
    }

    @SuppressLint("WrongConstant")
    protected void checkInstall(boolean initiative) {
        PackageManager pm = Utils.getApp().getPackageManager();
        if (!initiative || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || pm.canRequestPackageInstalls()) {
            install();
        } else {
            Continuation uninstall = new Continuation();
            mMainHandler.post(() -> {
                if (updateListener != null)
                    updateListener.onRequestManageAppUnknownSource(Updater.this, uninstall);
            });
            try {
                // The settings screen is opened only after this wait returns; an interrupt during
                // the wait skips it.
                uninstall.await();
                Intent intent = new Intent(Utils.getApp(), UpdateActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ActivityUtils.startActivity(intent);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs every MSG_* message on the update thread's looper, turning each one into an Updater
     * call. The Updater is held weakly, so the static sUpdateHandler does not keep it reachable,
     * and messages are dropped once it has been collected.
     */
    protected static class UpdateHandler extends Handler {
        private final WeakReference<Updater<?>> mUpdaterReference;

        public UpdateHandler(Looper looper, Updater<?> updater) {
            super(looper);
            // 通过弱引用持有 Updater
            mUpdaterReference = new WeakReference<>(updater);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EXECUTE_UPDATE:
                    Updater<?> updater = mUpdaterReference.get();
                    if (updater != null)
                        updater.executeUpdate(null);
                    break;
                case MSG_UPDATE_RESULT:
                    // obj is an IUpdateInfo, or null, which executeUpdate treats as a request to
                    // fetch.
                    Updater<?> updater1 = mUpdaterReference.get();
                    if (updater1 != null)
                        updater1.executeUpdate(msg.obj);
                    break;
                case MSG_DOWNLOAD_FINISH:
                    Updater<?> updater2 = mUpdaterReference.get();
                    if (updater2 != null) {
                        // arg1 holds the ordinal written in taskEnd, so indexing values() gives
                        // back the same EndCause; obj is the nullable real cause.
                        EndCause[] endCauses = EndCause.values();
                        updater2.onDownloadFinish(endCauses[msg.arg1], (Exception) msg.obj);
                    }
                    break;
                case MSG_DOWNLOAD_APK:
                    Updater<?> updater3 = mUpdaterReference.get();
                    if (updater3 != null)
                        updater3.downloadApk();
                    break;
                case MSG_CHECK_INSTALL:
                    Updater<?> updater4 = mUpdaterReference.get();
                    if (updater4 != null)
                        updater4.checkInstall(true);
                    break;
                case MSG_ACTIVITY_RESULT:
                    Updater<?> updater5 = mUpdaterReference.get();
                    if (updater5 != null)
                        updater5.onActivityResult(msg.arg1, msg.arg2, (Intent) msg.obj);
                    break;
            }
        }
    }

    /**
     * Started with one of two actions: onCreate launches the installer or the unknown-sources
     * settings. onRestart runs when the user comes back to this activity; it reports the action to
     * the update thread and then finishes.
     */
    public static final class UpdateActivity extends Activity {

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            // The flags are added before super.onCreate; FLAG_NOT_TOUCHABLE keeps this window from
            // receiving touch events.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            if (ObjectUtils.isNotEmpty(intent)) {
                String action = intent.getAction();
                if (ACTION_INSTALL_APP.equals(action)) {
                    String apkPath = intent.getStringExtra(EXTRA_APK_PATH);
                    // Builds the install intent from the path that install() put in
                    // EXTRA_APK_PATH.
                    Intent installIntent = IntentUtils.getInstallAppIntent(apkPath);
                    startActivity(installIntent);
                } else if (ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
                    // The per-app unknown-sources settings action exists only from Android O;
                    // below that nothing is started here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Uri packageUri = Uri.parse("package:" + Utils.getApp().getPackageName());
                        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivity(settingsIntent);
                    }
                }
            }
        }

        @Override
        protected void onRestart() {
            super.onRestart();
            Intent intent = getIntent();
            if (ObjectUtils.isNotEmpty(intent)) {
                String action = intent.getAction();
                if (sUpdateHandler != null) {
                    // Coming back here is reported as MSG_ACTIVITY_RESULT with arg1 set to the
                    // request code for the action. An unknown action leaves arg1 at 0, which
                    // onActivityResult ignores.
                    Message msg = sUpdateHandler.obtainMessage();
                    msg.what = MSG_ACTIVITY_RESULT;
                    if (ACTION_INSTALL_APP.equals(action)) {
                        msg.arg1 = REQUEST_INSTALL_APK;
                        msg.arg2 = 0;
                    } else if (ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
                        msg.arg1 = REQUEST_MANAGE_UNKNOWN_APP_SOURCES;
                    }
                    sUpdateHandler.sendMessage(msg);
                }
            }
            // Finishes in every case, so each launch opens the installer or settings only once.
            finish();
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            // Substitutes an empty Intent for null before delegating.
            super.startActivityForResult((intent == null) ? new Intent() : intent, requestCode);
        }

    }

    /**
     * Step codes passed as the step argument of UpdateListener.onFailure to say which stage
     * failed.
     */
    public static final int STEP_FETCH_UPDATE_INFO = 0;
    public static final int STEP_ENSURE_DOWNLOAD_PATH = 1;
    public static final int STEP_DOWNLOAD_APK = 2;
    public static final int STEP_INSTALL_APK = 3;

    /**
     * SPUtils key for the last save path. Because it is persisted, a later flow can delete the
     * APK, for example when no update is needed.
     */
    private static final String KEY_SAVE_APK_PATH = "key_updater_save_apk_path";

    private static final String ACTION_INSTALL_APP = "com.solviza.argc.updater.Updater.UpdateActivity.ACTION_INSTALL_APP";
    private static final String ACTION_MANAGE_UNKNOWN_APP_SOURCES = "com.solviza.argc.updater.Updater.UpdateActivity.ACTION_MANAGE_UNKNOWN_APP_SOURCES";
    private static final String EXTRA_APK_PATH = "extra_apk_path";

    /**
     * Sent as arg1 of MSG_ACTIVITY_RESULT to tell onActivityResult which screen the user came back
     * from.
     */
    private static final int REQUEST_INSTALL_APK = 161;
    private static final int REQUEST_MANAGE_UNKNOWN_APP_SOURCES = 162;

    /**
     * Message codes for sUpdateHandler; UpdateHandler.handleMessage maps each to one Updater
     * method.
     */
    private static final int MSG_EXECUTE_UPDATE = 1;
    private static final int MSG_DOWNLOAD_APK = 2;
    private static final int MSG_DOWNLOAD_FINISH = 3;
    private static final int MSG_CHECK_INSTALL = 4;
    private static final int MSG_ACTIVITY_RESULT = 5;
    private static final int MSG_UPDATE_RESULT = 6;

    /**
     * Static and shared by all instances; it is null before any flow starts and after cancel.
     */
    private static Handler sUpdateHandler;

    private HandlerThread mUpdateThread;

    private DownloadTask mDownloadTask;

    private UpdateListener<T> updateListener;

    /**
     * Set from isForceUpdate after each fetch that returns non-null info; it stays null until
     * then.
     */
    public Boolean mHomeUpdateExecuted;

    private T updateInfo;

    protected IUpdateInfoFetcher<T> fetcher;

    /**
     * Listener callbacks raised from the update thread are posted through this main-looper handler
     * while the update thread waits.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public Updater(@NonNull IUpdateInfoFetcher<T> fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * Starts a flow that begins by fetching. A new HandlerThread and UpdateHandler are made each
     * time, because cancel quits the previous thread.
     */
    public void execute(@NonNull UpdateListener<T> updateListener) {
        if (sUpdateHandler != null) { // 避免重复执行的情况
            cancel(); // 先强制停止上一次的
        }
        this.updateListener = updateListener;
        mUpdateThread = new HandlerThread("update");
        mUpdateThread.start();
        sUpdateHandler = new Updater.UpdateHandler(mUpdateThread.getLooper(), this);
        sUpdateHandler.sendEmptyMessage(MSG_EXECUTE_UPDATE);
    }

    /**
     * A null obj means fetch first; an IUpdateInfo obj skips fetching and goes straight to
     * updateApp. For example, updateApp(listener, null) sends a null obj and so ends up fetching
     * here.
     */
    protected void executeUpdate(Object obj) {
        try {
            if (obj == null) {
                fetchUpdateInfo();
            } else {
                if (obj instanceof IUpdateInfo) {
                    updateInfo = (T) obj;
                    updateApp();
                    return;
                }
            }
            // A null fetch result means no update. The listener gets onNoNeedUpdate and the flow
            // is cancelled on the main thread, while the update thread removes the remembered path
            // and deletes any leftover APK.
            if (updateInfo == null) {
                mMainHandler.post(() -> {
                    if (updateListener != null)
                        updateListener.onNoNeedUpdate();
                    cancel();
                });
                String saveApkPath = SPUtils.getInstance().getString(KEY_SAVE_APK_PATH);
                SPUtils.getInstance().remove(KEY_SAVE_APK_PATH);
                FileUtils.delete(saveApkPath);
            } else {
                updateApp();
            }
        } catch (InterruptedException | InterruptedIOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops until fetch returns without throwing; a null result also ends the loop. Interrupts are
     * rethrown so a cancel can end the loop. Any other exception goes to onFailure as
     * STEP_FETCH_UPDATE_INFO, and the thread awaits the RetryHandler before fetching again.
     */
    public void fetchUpdateInfo() throws InterruptedException, InterruptedIOException {
        boolean result = false;
        while (!result) {
            try {
                updateInfo = fetcher.fetch();
                if (updateInfo != null) {
                    mHomeUpdateExecuted = updateInfo.isForceUpdate();
                }
                result = true;
            } catch (InterruptedException | InterruptedIOException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                result = false;
                RetryHandler retryHandler = new RetryHandler();
                mMainHandler.post(() -> {
                    if (updateListener != null) {
                        updateListener.onFailure(Updater.this, STEP_FETCH_UPDATE_INFO, e,
                                retryHandler);
                    }
                });
                retryHandler.await();
            }
        }
    }

    /**
     * The save path is probed before it is stored and before OkDownload is asked for the status.
     * Each status leads to one listener callback whose Continuation is awaited before the next
     * step runs.
     */
    protected void updateApp() {
        try {
            ensureSaveApkPathAvailable();
            SPUtils.getInstance().put(KEY_SAVE_APK_PATH, updateInfo.getSaveApkPath());
            StatusUtil.Status status = null;
            try {
                status = getDownloadStatus();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            // getDownloadStatus returns null only when updateInfo is null, and then nothing else
            // happens.
            if (status == null) {
                return;
            }
            // COMPLETED means the file is already downloaded, so onDownloadComplete gets
            // fromUpdateApp true and install is checked. IDLE and every other status call
            // onDownloadApk and then download; isIdle is true only for IDLE.
            switch (status) {
                case COMPLETED:
                    Continuation complete = new Continuation();
                    mMainHandler.post(() -> {
                        if (updateListener != null)
                            updateListener.onDownloadComplete(Updater.this, true, complete);
                    });
                    complete.await();
                    checkInstall(true);
                    break;
                case IDLE:
                    Continuation idle = new Continuation();
                    mMainHandler.post(() -> {
                        if (updateListener != null)
                            updateListener.onDownloadApk(Updater.this, true, idle);
                    });
                    idle.await();
                    downloadApk();
                    break;
                case PENDING:
                case RUNNING:
                case UNKNOWN:
                default:
                    Continuation continuation = new Continuation();
                    mMainHandler.post(() -> {
                        if (updateListener != null)
                            updateListener.onDownloadApk(Updater.this, false, continuation);
                    });
                    continuation.await();
                    downloadApk();
                    break;

            }
        } catch (InterruptedException | InterruptedIOException ignored) {
        } catch (Exception e) {
            // Any other failure, including a rethrown OkDownload.with error, is reported as
            // STEP_DOWNLOAD_APK. Retry sends updateInfo back as MSG_UPDATE_RESULT, so this method
            // runs again without refetching.
            e.printStackTrace();
            mMainHandler.post(() -> {
                if (updateListener != null) {
                    RetryHandler retryHandler = new RetryHandler() {
                        @Override
                        public void retry() {
                            if (sUpdateHandler != null) {
                                Message message = sUpdateHandler.obtainMessage();
                                message.what = MSG_UPDATE_RESULT;
                                message.obj = updateInfo;
                                sUpdateHandler.sendMessage(message);
                            }
                        }
                    };
                    updateListener.onFailure(Updater.this, STEP_DOWNLOAD_APK, e, retryHandler);
                }
            });
        }
    }

    /**
     * Precondition: the save path must have a parent directory, because getParentFile() is
     * dereferenced. Status is looked up by URL, directory and file name, the same three values
     * downloadApk builds its task from.
     */
    protected StatusUtil.Status getDownloadStatus() throws Exception {
        if (updateInfo == null) {
            return null;
        }
        String url = updateInfo.getDownloadUrl();
        String filepath = updateInfo.getSaveApkPath();
        String filename = FileUtils.getFileName(filepath);
        String dirPath = new File(filepath).getParentFile().getAbsolutePath();
        waitOkDownloadEnabled();
        return StatusUtil.getStatus(url, dirPath, filename);
    }

    /**
     * OkDownload.with() is tried up to three times. The first two IllegalStateExceptions each cost
     * a one-second sleep: retryTimes goes 0, then 1, then 2, and the third failure is rethrown. An
     * interrupt during a sleep also ends the wait.
     */
    protected void waitOkDownloadEnabled() throws Exception {
        boolean result = false;
        int retryTimes = 0;
        while (!result) {
            try {
                OkDownload.with();
                result = true;
            } catch (IllegalStateException e) {
                if (retryTimes == 2) {
                    throw e;
                }
                Thread.sleep(1000);
                result = false;
                retryTimes++;
            }
        }
    }

    /**
     * Returns as soon as the task is handed to OkDownload. With auto callback to the UI thread,
     * progress reaches the listener directly on the main thread, while taskEnd sends the result
     * back to the update thread.
     */
    public void downloadApk() {
        if (updateInfo == null) {
            return;
        }
        String url = updateInfo.getDownloadUrl();
        String filepath = updateInfo.getSaveApkPath();
        String filename = FileUtils.getFileName(filepath);
        String dirPath = new File(filepath).getParentFile().getAbsolutePath();

        // One connection, at least 300 ms between progress callbacks, and a file already complete
        // on disk is downloaded again instead of passed.
        mDownloadTask = new DownloadTask.Builder(url, dirPath, filename)
                .setMinIntervalMillisCallbackProcess(300)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(true)
                .build();
        mDownloadTask.execute(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                if (updateListener != null)
                    updateListener.onDownloadProgress(Updater.this, 0, -1);
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                if (updateListener != null) {
                    updateListener.onDownloadProgress(Updater.this, currentOffset, totalLength);
                }
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                long totalLength = 0;
                if (model != null) {
                    totalLength = model.getTotalLength();
                }
                // Only the cause ordinal and the real cause cross threads. After cancel
                // sUpdateHandler is null and the end of the task is not reported.
                if (sUpdateHandler != null) {
                    Message message = sUpdateHandler.obtainMessage();
                    message.what = MSG_DOWNLOAD_FINISH;
                    message.arg1 = cause.ordinal();
                    message.obj = realCause;
                    sUpdateHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * An existing file passes at once. Otherwise creation is retried through
     * STEP_ENSURE_DOWNLOAD_PATH failures until it succeeds, and the probe file is then deleted
     * again.
     */
    protected void ensureSaveApkPathAvailable() throws InterruptedException {
        File saveFile = new File(updateInfo.getSaveApkPath());
        if (FileUtils.isFileExists(saveFile)) {
            return;
        }
        while (!FileUtils.createOrExistsFile(saveFile)) {
            RetryHandler retryHandler = new RetryHandler();
            mMainHandler.post(() -> {
                if (updateListener != null) {
                    updateListener.onFailure(Updater.this, STEP_ENSURE_DOWNLOAD_PATH,
                            new IOException("无法下载安装包，请检查磁盘空间"), retryHandler);
                }
            });
            retryHandler.await();
        }
        FileUtils.delete(saveFile);
    }

    /**
     * Only hands the path to UpdateActivity, which starts the installer. The outcome comes back
     * through onRestart and onActivityResult.
     */
    protected void install() {
        String apkPath = updateInfo.getSaveApkPath();
        Intent intent = new Intent(Utils.getApp(), UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_INSTALL_APP);
        intent.putExtra(EXTRA_APK_PATH, apkPath);
        ActivityUtils.startActivity(intent);
    }

    /**
     * No real result code is read. Returning from the installer is always treated as a failed
     * install, while returning from settings rechecks the permission. If the permission is still
     * missing, MSG_CHECK_INSTALL runs checkInstall(true), which asks the listener again.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 由 UpdateActivity 在 onRestart 时发送到这里
        if (sUpdateHandler == null) {
            return;
        }
        if (requestCode == REQUEST_INSTALL_APK) {
            notifyInstallApkFail();
        } else if (requestCode == REQUEST_MANAGE_UNKNOWN_APP_SOURCES) {
            PackageManager pm = Utils.getApp().getPackageManager();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || pm.canRequestPackageInstalls()) {
                install();
            } else {
                if (sUpdateHandler != null) {
                    Message message = sUpdateHandler.obtainMessage();
                    message.what = MSG_CHECK_INSTALL;
                    message.obj = updateInfo.isForceUpdate();
                    sUpdateHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Retry decides between installing again and downloading again by opening the APK as a zip and
     * reading the classes.dex CRC. Any exception marks the file damaged, including a missing
     * entry, since getEntry then returns null and is dereferenced. A damaged file is deleted,
     * apkFileIsDamage is called and MSG_DOWNLOAD_APK starts a new download; otherwise
     * MSG_CHECK_INSTALL tries the install again.
     */
    protected void notifyInstallApkFail() {
        mMainHandler.post(() -> {
            if (updateListener != null) {
                RetryHandler retryHandler = new RetryHandler() {
                    @Override
                    public void retry() {
                        String saveApkPath = updateInfo.getSaveApkPath();
                        boolean dexCrcFail = false;
                        try (ZipFile zipFile = new ZipFile(saveApkPath)) {
                            zipFile.getEntry("classes.dex").getCrc();
                        } catch (Exception e) {
                            e.printStackTrace();
                            dexCrcFail = true;
                            FileUtils.delete(saveApkPath);
                        }
                        if (sUpdateHandler != null) {
                            Message message = sUpdateHandler.obtainMessage();
                            if (!dexCrcFail) {
                                message.what = MSG_CHECK_INSTALL;
                            } else {
                                message.what = MSG_DOWNLOAD_APK;
                                Updater.this.apkFileIsDamage();
                            }
                            message.obj = updateInfo.isForceUpdate();
                            sUpdateHandler.sendMessage(message);
                        }
                    }
                };
                updateListener.onFailure(Updater.this, STEP_INSTALL_APK,
                        new RuntimeException("安装更新包失败"), retryHandler);
            }
        });
    }

    /**
     * Returns the shared handler, which is null before any flow starts and after cancel.
     */
    public static Handler getsUpdateHandler() {
        return sUpdateHandler;
    }

    public T getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(T updateInfo) {
        this.updateInfo = updateInfo;
    }

    /**
     * Starts a flow with caller-supplied update info instead of fetched info, using the same
     * cancel-and-restart setup as execute. If t is null the message carries null, and
     * executeUpdate fetches as usual.
     */
    public <D extends IUpdateInfo> void updateApp(@NonNull UpdateListener<T> updateListener,
                                                  IUpdateInfo t) {
        if (sUpdateHandler != null) { // 避免重复执行的情况
            cancel(); // 先强制停止上一次的
        }
        this.updateListener = updateListener;
        mUpdateThread = new HandlerThread("update");
        mUpdateThread.start();
        sUpdateHandler = new UpdateHandler(mUpdateThread.getLooper(), this);
        Message message = Message.obtain();
        message.obj = t;
        message.what = MSG_UPDATE_RESULT;
        sUpdateHandler.sendMessage(message);

    }
}
