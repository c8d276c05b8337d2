/*
 * Fetches a farm's prepared remote-sensing image list over Retrofit in the background and passes a
 * successful non-null list to notifySuccess on the main thread, tied to an Android Lifecycle.
 * ON_CREATE, or any startTaskByHtmlConfig call, sets up one of two runners, chosen by
 * iEnableThread: a HandlerThread whose handler calls run for each message, or a
 * TimeConsumingTaskProcessor whose background step calls run. ON_DESTROY or stopTask cancels any
 * Retrofit calls still running and tears the runner down. mAlive and mLoop are the shared state
 * that decide whether setup happens again and whether results are still delivered. Subclasses
 * override the empty hooks and the cache and period methods.
 */
package com.solviza.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.widget.window.LandDisplayWindowRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

public class ObtainLandRemoteFunc implements LifecycleObserver, Handler.Callback {

    protected class HandlerThreadHandler extends Handler {

        public HandlerThreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;

        }
    }

    protected HandlerThreadCompat mThread;
    /**
     * Released in full on destroy; nothing in this class assigns it, so it stays null unless a
     * subclass sets it.
     */
    protected CountDownLatch mCountDownLatch;
    /**
     * Marks whether a runner exists; compare-and-set use makes setup and teardown each happen once
     * per cycle.
     */
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);
    protected final LandDisplayWindowRepository mLandDisplayWindowRepository = new LandDisplayWindowRepository();

    protected List<RemoteImageGroup> mCacheList;
    protected int mSuccessCount;
    protected int mAllSuccessCount;
    protected boolean isForce;

    /**
     * Returns true when from is on or before to, comparing midnight-parsed yyyy-MM-dd dates; both
     * strings must parse in that pattern, because the result is used without a null check.
     */
    public boolean isEnd(String from, String to){
        Date dateFrom = TimeUtils.string2Date(from, new SimpleDateFormat("yyyy-MM-dd"));
        Date dateTo = TimeUtils.string2Date(to, new SimpleDateFormat("yyyy-MM-dd"));
        return dateFrom.getTime() <= dateTo.getTime();
    }

    // 通过当前日期和时间间隔确定前推日期
    public String obtainDateForwardDays(int days){

        Date string2DateT = TimeUtils.getNowDate();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(string2DateT);
        // A negative day offset moves back, so days = 3 gives the date three days before today; a
        // negative days value gives a later date.
        gc.add(Calendar.DAY_OF_MONTH, -days);
        return TimeUtils.date2String(gc.getTime(),
                new SimpleDateFormat("yyyy-MM-dd"));

    }

    public void notifySuccess(List<RemoteDetailImageBean> datas){}

    /**
     * Cleared on destroy so results already on their way are dropped instead of reaching
     * notifySuccess.
     */
    protected boolean mLoop = true;
    protected HtmlHttpJson mHtmlConfig;
    /**
     * Read only in onCreate, onDestroy and startTaskByHtmlConfig; set it before the first start so
     * the same runner type is built and torn down.
     */
    public boolean iEnableThread;
    protected TimeConsumingTaskProcessor<String> iTimeConsumingTaskProcessor;
    protected HandlerThreadHandler mHandlerThreadHandler;

    /**
     * Registering here means the lifecycle's ON_CREATE and ON_DESTROY drive onCreate and onDestroy
     * without explicit calls.
     */
    public ObtainLandRemoteFunc(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // getAndSet lets only the first call after creation or teardown build a runner, so
        // startTaskByHtmlConfig can call onCreate on every start without stacking threads.
        if (!mAlive.getAndSet(true)) {

            mLoop = true;

            if (iEnableThread) {

                mThread = new HandlerThreadCompat();
                mThread.start();

                // Each message, whatever its what value, ends in a blocking run on this background
                // looper, so messages are fetched one at a time in order.
                mHandlerThreadHandler = new HandlerThreadHandler(mThread.getLooper()) {

                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        ObtainLandRemoteFunc.this.handleMessage(msg);

                        ObtainLandRemoteFunc.this.run();

                    }

                };

            } else {
                // Built with the no-argument constructor, so it has no loading indicator; run
                // executes on a ThreadUtils IO thread.
                iTimeConsumingTaskProcessor = new TimeConsumingTaskProcessor<String>() {

                    @Override
                    public String onDoInBackground() {

                        ObtainLandRemoteFunc.this.run();
                        return super.onDoInBackground();
                    }
                };
            }

        }

    }

    /**
     * Holds every Call that run creates, guarded by its own monitor since run and onDestroy touch
     * it from different threads.
     */
    public final List<Call> mTask = new ArrayList<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        // Cleared before cancelling so a response that slips past cancellation still fails the
        // mLoop checks in run.
        mLoop = false;

        synchronized (mTask) {
            for (Call e : mTask) {
                if (e != null) {
                    if (!e.isCanceled()) {
                        e.cancel();
                    }
                }
            }

            mTask.clear();
        }

        long startMillis = System.currentTimeMillis();

        if (mCountDownLatch != null) {
            long count = mCountDownLatch.getCount();
            // Counting down once per remaining count brings the latch to zero, which releases any
            // thread waiting on it.
            for (int i = 0; i < count; i ++ ) {
                mCountDownLatch.countDown();
            }
        }

        // Only the call that flips mAlive from true to false tears down the runner; later onCreate
        // calls can then build a new one.
        if (mAlive.getAndSet(false)) {

            if (iEnableThread) {

                if (mHandlerThreadHandler != null) {
                    mHandlerThreadHandler.removeCallbacksAndMessages(null);
                }

                if (mThread != null) {

                    // quit stops the looper from taking more messages, and join waits until the
                    // thread has ended, so destroy blocks while a run is still in progress.
                    mThread.quit();

                    try {
                        mThread.interrupt();
                        mThread.join();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {

                if (iTimeConsumingTaskProcessor != null) {
                    iTimeConsumingTaskProcessor.quit();
                }
            }

        }


        if (Debug.debug()) {
            long endMillis = System.currentTimeMillis();

            long count = endMillis -startMillis;
            Log.i("遥感获取", "[遥感获取]===>>" + getClass().getSimpleName() +
                    "==>程序运行时间：" + count + "毫秒");


        }

    }

    /**
     * Blocking fetch; it returns at once when no config has been set, so startTaskByHtmlConfig
     * must have stored one first.
     */
    protected void run() {

        if (mHtmlConfig == null) {
            return;
        }

        long startMillis = System.currentTimeMillis();

        if (Debug.debug()) {
            Log.i("遥感获取", "任务执行开始.........请求参数[" + JSON.toJSONString(mHtmlConfig) + "]");
        }

        try {

            Call<ApiResponse<List<RemoteDetailImageBean>>> call =
                    mLandDisplayWindowRepository.connPreparedImageList(mHtmlConfig.farmId);

            synchronized (mTask) {
                // Added before execute so onDestroy can cancel this request while it is still
                // running; an entry is removed only when the list is cleared on destroy.
                mTask.add(call);
            }

            Response<ApiResponse<List<RemoteDetailImageBean>>> response = call.execute();

            ApiResponse<List<RemoteDetailImageBean>> body = response.body();

            // Both the HTTP status and the body's own success flag must pass, and data must be
            // non-null, before anything is delivered.
            if (response.isSuccessful() && body != null) {

                if (body.data != null &&
                    body.isSuccessful()
                ) {

                    List<RemoteDetailImageBean> data = body.data;

                    // Checked twice: here to skip posting, and again on the main thread because
                    // onDestroy may run between the post and its execution.
                    if (mLoop) {

                        ArgcApplicationDelegate.EXECUTORS
                                .mainThread()
                                .execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mLoop) {
                                            notifySuccess(data);
                                        }
                                    }
                                });

                    }

                }

            }

        } catch(Exception e) {
            e.printStackTrace();
        }

        if (Debug.debug()) {

            long endMillis = System.currentTimeMillis();
            long count = endMillis - startMillis;
            Log.i("遥感获取", "执行完毕.........耗时[" + count + "]毫秒");

        }

    }

    public ObtainLandRemoteFunc startTaskByHtmlConfig(HtmlHttpJson config) {
        return startTaskByHtmlConfig(config, false);
    }

    /**
     * Each call starts one more fetch: one empty message in thread mode, one new processor task
     * otherwise.
     */
    public ObtainLandRemoteFunc startTaskByHtmlConfig(HtmlHttpJson config, boolean force) {

        mHtmlConfig = config;
        isForce = force;
        onCreate();

        if (iEnableThread) {

            if (mHandlerThreadHandler != null) {
                mHandlerThreadHandler.sendEmptyMessage(0);
            }

        } else {
            if (iTimeConsumingTaskProcessor != null) {
                iTimeConsumingTaskProcessor.start();
            }

        }

        return this;
    }

    /**
     * Same teardown as the lifecycle destroy; a later startTaskByHtmlConfig builds a fresh runner.
     */
    public void stopTask() {
        onDestroy();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    /**
     * True only for a non-null, non-empty mCacheList; this class never assigns it.
     */
    public boolean isHasCache() {
        return ObjectUtils.isNotEmpty(mCacheList);
    }

    public boolean isFetchSingleRemote() {
        return true;
    }

    /**
     * 获取遥感远程目录数量
     */
    public int fetchRemotePeriods() {
        return 3;
    }

    /**
     * Empty hooks for subclasses; nothing in this class calls them.
     */
    public void onFetchRemoteImageSuccess(List<RemoteImageGroup> datas) {
    }

    public void onFetchRemoteImageSubSuccess(List<RemoteImageGroup> list) {
    }

    public void onFetchRemoteImageDoneSuccess(List<RemoteImageGroup> list) {
    }
}
