/*
 * Saves a farmer-show picture or video, with a watermark added, into a DCIM/Camera folder on a
 * private worker thread and reports the result through LiveData. The constructor registers with
 * the lifecycle owner and starts a HandlerThread. getLiveData posts a loading state and queues a
 * message stamped with the current token. The handler reuses an earlier output file, watermarks a
 * local source, or downloads through Glide first. On Android Q and later it also copies a
 * successful output into the shared Camera collection. onDestroy bumps the token, cancels work,
 * clears the queue and stops the thread.
 */
package com.solviza.job;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.ffmpeg.WaterMarkerHandler;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.Progress;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observing the owner's lifecycle lets ON_DESTROY tear down the worker thread; the Observer
 * interface is implemented with an empty onChanged.
 */
public class SaveFarmerShowJob implements LifecycleObserver, Observer<Resource<Resource<Progress>>> {
    public final FarmerShow farmerShow;
    public final SHARE_MEDIA shareMedia;

    public SaveFarmerShowJob(FarmerShow farmerShow, SHARE_MEDIA shareMedia, Context mContext) {
        this.farmerShow = farmerShow;
        this.shareMedia = shareMedia;
        // The Context must also be a LifecycleOwner, such as an activity; any other Context throws
        // before a thread is started.
        if (!(mContext instanceof LifecycleOwner)) {
            throw new RuntimeException("类型不匹配,禁止使用");
        }
        LifecycleOwner owner = (LifecycleOwner) mContext;
        owner.getLifecycle().addObserver(this);
        // onCreate is called directly here rather than through a lifecycle event, so the worker
        // thread exists as soon as the job is built.
        onCreate();
    }

    /**
     * Guards onCreate and onDestroy with getAndSet, so thread start and teardown each happen once
     * per alive period.
     */
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);
    /**
     * Each queued message carries the token value from when it was sent, and onDestroy increments
     * it, so messages queued earlier are recognised as stale.
     */
    protected final AtomicInteger mDataToken = new AtomicInteger(0);
    protected final MutableLiveData<Resource<Progress>> mLiveData = new MutableLiveData<>();
    /**
     * Volatile because the worker thread writes it while onDestroy may read it from the owner's
     * thread through cancelTask.
     */
    private volatile FutureTarget<File> future;

    protected class SaveFarmerShowTaskHandler extends Handler {

        public static final int MSG_DWON_FARMER_SHOW = 1;

        public SaveFarmerShowTaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DWON_FARMER_SHOW) {
                int cmpToken = msg.arg1;
                // Example: a message sent with token 0 is handled after onDestroy raised the token
                // to 1, so 0 != 1 and the message is ignored.
                if (cmpToken != mDataToken.get()) {
                    return; // 有最新的请求了，此消息作废
                }
                long s = System.currentTimeMillis();
                File dir;
                // On Q and later the app-specific external files directory is used, and below Q
                // the public external storage root; both fall back to the internal files directory
                // when storage is not mounted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dir = com.blankj.utilcode.util.Utils.getApp().getExternalFilesDir("/DCIM/Camera/");
                    } else {
                        dir = new File(com.blankj.utilcode.util.Utils.getApp().getFilesDir(), "/DCIM/Camera/");
                    }
                } else {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dir = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/");
                    } else {
                        dir = new File(com.blankj.utilcode.util.Utils.getApp().getFilesDir(), "/DCIM/Camera/");
                    }
                }
                FileUtils.createOrExistsDir(dir);

                Resource<Progress> progressResource = null;
                // When the URL has no extension, pictures default to jpg and everything else to
                // mp4.
                String extension = FileUtils.getFileExtension(farmerShow.photoUrl);
                if (StringUtils.isEmpty(extension)) {
                    if (farmerShow.isPicture()) {
                        extension = "jpg";
                    } else {
                        extension = "mp4";
                    }
                }
                // The output name is the MD5 hex of photoUrl, so one URL always maps to one file,
                // which lets the existence check below act as a cache.
                String name = EncryptUtils.encryptMD5ToString(farmerShow.photoUrl);
                String fileName = name + "." + extension;
                String newSourcePath = new File(dir, fileName).getAbsolutePath();
                // An existing output is reported as success at once, without watermarking again.
                if (FileUtils.isFileExists(newSourcePath)) {
                    Progress progress = new Progress();
                    progress.path = newSourcePath;
                    progress.tag = shareMedia;
                    Resource<Progress> success = Resource.success(progress);
                    progressResource = success;
                } else {
                    // photoUrl may already be a local file path, in which case it becomes the
                    // watermark source.
                    if (FileUtils.isFileExists(farmerShow.photoUrl)) {
                        farmerShow.srcPath = farmerShow.photoUrl;
                    }
                    // The tag is the failure message passed to the watermarker: a save failure for
                    // SHARE_MEDIA.MORE, a share failure otherwise.
                    String tag;
                    if (shareMedia == SHARE_MEDIA.MORE) {
                        tag = "保存失败";
                    } else {
                        tag = "分享失败";
                    }
                    if (FileUtils.isFileExists(farmerShow.srcPath)) {
                        progressResource = WaterMarkerHandler.addWatermark(farmerShow.srcPath, newSourcePath, shareMedia, tag);
                    } else {
                        // The required free space is 5 MiB (5 * 1024 * 1024 = 5,242,880 bytes) for
                        // a picture and 100 MiB (104,857,600 bytes) for a video, both within int
                        // range.
                        if (!hasEnoughSpace(dir, (farmerShow.isPicture() ? 5 : 100) * 1024 * 1024)) {
                            Progress progress = new Progress();
                            progress.tag = shareMedia;
                            Resource<Progress> error = Resource.error("存储空间不足！", progress);
                            progressResource = error;
                        } else {
                            try {
                                // The Glide future is stored in the field before the blocking get,
                                // so cancelTask on another thread can cancel a download in
                                // progress.
                                future = Glide.with(Utils.getApp())
                                        .asFile()
                                        .load(GlideUtil.matchUrl(farmerShow.photoUrl)).submit();
                                //TODO 现在是阻塞的
                                File file = future.get();
                                String absolutePath = file.getAbsolutePath();
                                // The downloaded file is renamed with the URL's extension, and
                                // srcPath is saved to the database so a later run can take the
                                // local-source branch.
                                absolutePath = absolutePath + "." + FileUtils.getFileExtension(farmerShow.photoUrl);
                                if (FileUtils.move(file.getAbsolutePath(), absolutePath)) {
                                    farmerShow.srcPath = absolutePath;
                                    ArgcApplicationDelegate.getDatabase().farmerShowDao().insertOrUpdate(farmerShow);
                                    progressResource = WaterMarkerHandler.addWatermark(farmerShow.srcPath, newSourcePath, shareMedia, tag);
                                } else {
                                    Progress progress = new Progress();
                                    progress.tag = shareMedia;
                                    Resource<Progress> error = Resource.error(tag, progress);
                                    progressResource = error;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                                // Any throwable, including one caused by cancellation, yields an
                                // error whose data is null, unlike the other error paths, which
                                // carry a Progress tagged with the share target.
                                Resource<Progress> error = Resource.error(shareMedia == SHARE_MEDIA.MORE ? "保存失败" : "分享失败", null);
                                progressResource = error;
                            } finally {
                                // Runs on every exit from the download attempt; under the Future
                                // contract, cancelling a future that has already completed has no
                                // effect.
                                cancelTask();
                            }
                        }
                    }
                }
                long e = System.currentTimeMillis();
                if (progressResource != null) {
                    // On Q and later the output sits in app-private storage, so a successful
                    // result is also copied into the shared Camera collection under the MD5 of the
                    // output path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        boolean isPicture = farmerShow.isPicture();
                        if (progressResource.status == Status.SUCCESS){
                            Progress progress = progressResource.data;
                            if (progress !=null){
                               // Concatenating with an empty string turns a null path into the
                               // text null, which then fails the existence check instead of
                               // throwing.
                               String newSource = progress.path + "";
                                if (FileUtils.isFileExists(newSource)) {
                                    String hashName = EncryptUtils.encryptMD5ToString(newSource);
                                    String saveName = "";
                                    saveName = hashName + "." + FileUtils.getFileExtension(newSource);

                                    if (Debug.debug()) {
                                        Log.e(TAG, "Android10==============保存到相册===============");
                                        Log.e(TAG, "newSource=" + newSource);
                                        Log.e(TAG, "name=" + hashName);
                                        Log.e(TAG, "extension=" + FileUtils.getFileExtension(newSource));
                                        Log.e(TAG, "saveName=" + saveName);
                                        Log.e(TAG, "Android10==============保存到相册===============");
                                    }
                                    AppBitmapUtils.saveAndroidQFile("Camera", isPicture ? "image/*" : "video/mp4", saveName, newSource, false);
                                }
                            }
                        }
                    }
                    // postValue is used because this runs on the worker thread; a null result is
                    // not posted at all.
                    mLiveData.postValue(progressResource);
                }
            }
        }

        /**
         * 异步开启下载保存任务
         */
        public void startDownTaskAsync() {
            // Queued on the outer job's handler with the token current at send time, so onDestroy
            // can invalidate the message later.
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_DWON_FARMER_SHOW;
            msg.arg1 = mDataToken.get();
            msg.sendToTarget();
        }

    }

    /**
     * Free space is computed as available blocks times block size, and it must be strictly greater
     * than the reserved byte count.
     */
    private static boolean hasEnoughSpace(File path, long reserved) {
        StatFs statFs = new StatFs(path.getAbsolutePath());
        long availableBlocks = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();
        return availableBlocks * blockSize > reserved;
    }

    /**
     * 获取保存结果，并开始异步保存
     */
    public MutableLiveData<Resource<Progress>> getLiveData() {
        // Observers see the loading state first; each call queues another save run.
        mLiveData.postValue(Resource.loading(null));
        startDownTaskAsync();
        return mLiveData;
    }

    /**
     * 取消任务.
     */
    private void cancelTask() {
        Future<File> future = this.future;
        if (future != null) {
            future.cancel(true);
        }
    }

    protected HandlerThread mThread;
    protected SaveFarmerShowTaskHandler mHandler;

    @Override
    public void onChanged(Resource<Resource<Progress>> resourceResource) {

    }


    public void onCreate() {
        // getAndSet makes repeated calls do nothing while the job is alive.
        if (!mAlive.getAndSet(true)) {
            mThread = new HandlerThread("thread-save-farmer-show");
            mThread.start();
            mHandler = new SaveFarmerShowTaskHandler(mThread.getLooper());
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The token is raised before the queue is cleared, and join waits for a message already
        // running to finish after cancelTask and WaterMarkerHandler.cancel have asked it to stop.
        if (mAlive.getAndSet(false)) {
            cancelTask();
            WaterMarkerHandler.cancel();
            mDataToken.incrementAndGet(); // 使得下载任务立即失效
            mHandler.removeCallbacksAndMessages(null); // 清空任务队列
            mThread.quit();
            long s = System.currentTimeMillis();
            try {
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long e = System.currentTimeMillis();
        }
    }

    /**
     * 异步开启下载保存任务
     */
    public void startDownTaskAsync() {
        // Starts the worker thread here when no handler has been created yet.
        if (mHandler == null) {
            onCreate();
        }
        mHandler.startDownTaskAsync();
    }

    public static final String TAG = "水印";
    public static final boolean PRINT_DEBUG = false;
}
