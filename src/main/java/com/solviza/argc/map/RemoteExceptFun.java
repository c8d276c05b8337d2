/*
 * Draws the fast- and slow-growth abnormal areas of farm fields as map polygons, doing the work on
 * a background HandlerThread made in onCreate. onChanged only stores fetched data; startDraw
 * filters it by field, groups its geometries by field id and posts that map to the handler. The
 * handler fans the work out in stages, one message per geometry and then one per point ring, and
 * adds each ring to the fast or slow plotter. Each posted message carries the mDataToken value at
 * posting time and is dropped once that no longer matches, so bumping the token cancels a draw in
 * progress.
 */
package com.solviza.argc.map;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.AbnormalGeometry;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapLoadObserver;
import com.solviza.map.observer.LandFuncHelper;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.vo.PolygonStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteExceptFun implements IMapLoadObserver, Observer<Resource<List<FieldAbnormalBean>>> {
    /**
     * Latest fetched beans; replaced by a copy in setRemoteExcept and read by startDraw. While it
     * is empty, setRemoteExceptAsync posts nothing.
     */
    public List<FieldAbnormalBean> mAllAbnormalGeometry;
    /**
     * Checked both when posting and when handling, so turning it off also drops messages already
     * queued.
     */
    private boolean mAbnormalRemoteEnabled;
    protected String fieldId;
    public static final boolean PRINT_DEBUG = false;
    /**
     * Read as each polygon is added; setVisible does not change polygons already on the map.
     */
    private boolean isVisible;
    /**
     * Draw order given to every abnormal polygon; it is static, so a change affects all instances.
     */
    public static int DRAW_ORDER = 99999;
    /**
     * Null until the first onChanged call, then true for any status; isHttpExecuted() reports only
     * whether it is non-null.
     */
    public Boolean isHttpExecuted;

    /**
     * Runs the draw stages on mThread's looper; its post methods send through the outer mHandler,
     * which is this handler once onCreate has run.
     */
    protected class RemoteExceptHandler extends Handler {
        public static final int MSG_SET_REMOTE_EXCEPT = 0;
        public static final int MSG_DRAW_REMOTE_EXCEPT_STEP1 = 1;
        public static final int MSG_DRAW_REMOTE_EXCEPT_STEP2_FAST = 2;
        public static final int MSG_DRAW_REMOTE_EXCEPT_STEP2_SLOW = 3;

        public RemoteExceptHandler(Looper looper) {
            super(looper);
        }

        /**
         * Every stage first needs remote drawing enabled and a token equal to the current one,
         * otherwise the message is dropped; for example, a draw posted with token 5 is ignored
         * after a LOADING update moves the token to 6.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!mAbnormalRemoteEnabled) {
                return;
            }
            // Messages carry the data token they were posted with; stale ones are dropped
            int token = msg.arg1;
            if (token != mDataToken.get()) {
                return;
            }
            switch (msg.what) {
                case MSG_SET_REMOTE_EXCEPT: {
                    // Clears the previous draw without bumping the token: this message is the
                    // current draw, and a bump would make its own token stale.
                    clearPolygon(false);
                    @SuppressWarnings("unchecked")
                    Map<String, List<AbnormalGeometry>> remoteExceptMap = (Map<String, List<AbnormalGeometry>>) msg.obj;
                    long start = System.currentTimeMillis();
                    for (Map.Entry<String, List<AbnormalGeometry>> e : remoteExceptMap.entrySet()) {
                        // The token is rechecked inside the loops so a newer draw stops this one
                        // part way through.
                        if (token != mDataToken.get()) {
                            return;
                        }
                        String landId = e.getKey();
                        List<AbnormalGeometry> remoteExceptions = e.getValue();
                        for (AbnormalGeometry remoteException : remoteExceptions) {
                            if (token != mDataToken.get()) {
                                return;
                            }
                            // Null geometries are skipped; each other one becomes its own step-one
                            // message.
                            if (remoteException == null) continue;
                            drawRemoteExceptAsyncStep1(remoteException);
                        }
                    }

                }
                break;
                case MSG_DRAW_REMOTE_EXCEPT_STEP1: {
                    AbnormalGeometry remoteException = (AbnormalGeometry) msg.obj;
                    List<AbnormalGeometry.AbnormalData> features = remoteException.getFeatures();
                    // A null feature list yields two empty lists. The two filters are independent,
                    // so a feature flagged both ways is drawn by both plotters.
                    List<AbnormalGeometry.AbnormalData> fastFeatures = Stream.ofNullable(features).filter(d -> d.isGrowTooFast()).toList();
                    List<AbnormalGeometry.AbnormalData> slowFeatures = Stream.ofNullable(features).filter(d -> d.isGrowTooSlow()).toList();
                    // Example: a geometry with two fast features of one ring each and one slow
                    // feature of two rings queues four step-two messages, the fast ones first.
                    drawRemoteExceptPreAsyncStep2(msg, fastFeatures, true);
                    drawRemoteExceptPreAsyncStep2(msg, slowFeatures, false);
                }
                break;
                case MSG_DRAW_REMOTE_EXCEPT_STEP2_FAST:
                case MSG_DRAW_REMOTE_EXCEPT_STEP2_SLOW: {
                    List<LatLng> points = (List<LatLng>) msg.obj;
                    // The message type alone picks the plotter; a disabled plotter drops the ring.
                    ImmutablePolygonPlotterCompat plotter = msg.what == MSG_DRAW_REMOTE_EXCEPT_STEP2_FAST ? mFastAbnormalPolygonPlotter : mSlowAbnormalPolygonPlotter;
                    if (!plotter.isEnabled()) {
                        return;
                    }
                    if (token != mDataToken.get()) {
                        return;
                    }
                    long start = System.currentTimeMillis();
                    IPolygone polygon = plotter.addPolygon(points);
                    polygon.setVisible(isVisible);
                    polygon.setDrawOrder(DRAW_ORDER);
                    long end = System.currentTimeMillis();

                }
                break;
                // Clears both plotters on this thread, subject to the same enabled and token
                // checks as the other stages.
                case 99: {
                    mFastAbnormalPolygonPlotter.clear();
                    mSlowAbnormalPolygonPlotter.clear();
                }
                break;
            }
        }

        /**
         * Turns each feature's geometry into point rings and posts one step-two message per ring;
         * features whose geometry or ring list is empty are skipped, and a token change ends the
         * loop.
         */
        private void drawRemoteExceptPreAsyncStep2(Message msg, List<AbnormalGeometry.AbnormalData> abnormalLimitedFeatures, boolean isFastGrow) {
            int token = msg.arg1;
            for (AbnormalGeometry.AbnormalData abnormal : abnormalLimitedFeatures) {
                if (token != mDataToken.get()) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(abnormal.geometry)) {
                    List<List<LatLng>> pointsList = abnormal.geometry.toPointsArray();
                    if (ObjectUtils.isNotEmpty(pointsList)) {
                        if (token != mDataToken.get()) {
                            return;
                        }
                        for (List<LatLng> points : pointsList) {
                            if (token != mDataToken.get()) {
                                return;
                            }
                            drawRemoteExceptAsyncStep2(points, isFastGrow);
                        }
                    }
                }
            }
        }

        /**
         * All three post methods check both flags before posting; drawEnable is checked only here,
         * so turning it off stops new work but lets queued messages run.
         */
        protected void setRemoteExceptAsync(Map<String, List<AbnormalGeometry>> remoteExceptMap) {
            if (!mAbnormalRemoteEnabled) {
                return;
            }
            if (!drawEnable) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_SET_REMOTE_EXCEPT;
            // Stamps the token current at posting time, which every later stage compares against.
            msg.arg1 = mDataToken.get();
            msg.obj = remoteExceptMap;
            msg.sendToTarget();
        }

        protected void drawRemoteExceptAsyncStep1(AbnormalGeometry point) {
            if (!mAbnormalRemoteEnabled) {
                return;
            }
            if (!drawEnable) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_DRAW_REMOTE_EXCEPT_STEP1;
            msg.arg1 = mDataToken.get();
            msg.obj = point;
            msg.sendToTarget();
        }

        protected void drawRemoteExceptAsyncStep2(List<LatLng> points, boolean isFastGrow) {
            if (!mAbnormalRemoteEnabled) {
                return;
            }
            if (!drawEnable) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            // The fast or slow choice is carried in the message type, since arg1 already holds the
            // token.
            msg.what = isFastGrow ? MSG_DRAW_REMOTE_EXCEPT_STEP2_FAST : MSG_DRAW_REMOTE_EXCEPT_STEP2_SLOW;
            msg.arg1 = mDataToken.get();
            msg.obj = points;
            msg.sendToTarget();
        }

    }

    protected HandlerThread mThread;
    protected RemoteExceptHandler mHandler;
    /**
     * Makes onCreate and onDestroy each act once per cycle, even if called twice.
     */
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);
    // Incremented to invalidate drawing work queued for earlier data
    protected final AtomicInteger mDataToken = new AtomicInteger(0);
    protected boolean drawEnable;
    /**
     * Applied to beans before grouping; the default accepts every bean, and startDraw replaces it.
     */
    protected Predicate<FieldAbnormalBean> filter;
    protected final ImmutablePolygonPlotterCompat mFastAbnormalPolygonPlotter;
    protected final ImmutablePolygonPlotterCompat mSlowAbnormalPolygonPlotter;

    /**
     * Both plotters are made untouchable and styled before any map is attached.
     */
    public RemoteExceptFun() {
        mAllAbnormalGeometry = new ArrayList<>();
        drawEnable = true;
        filter = (e) -> true;
        mAbnormalRemoteEnabled = true;
        isVisible = true;
        mFastAbnormalPolygonPlotter = new ImmutablePolygonPlotterCompat();
        mFastAbnormalPolygonPlotter.setTouchable(false);
        mSlowAbnormalPolygonPlotter = new ImmutablePolygonPlotterCompat();
        mSlowAbnormalPolygonPlotter.setTouchable(false);
        init();
    }

    /**
     * Styles each plotter with a solid 1.5 dp stroke; the fast fill uses a color other than its
     * stroke at 0.3 alpha, while the slow fill reuses the stroke color at 0.1 alpha.
     */
    private void init() {
        {
            int dp1_5 = SizeUtils.dp2px(1.5f);
            PolygonStyle fastGrowStyle = PolygonStyle.createDefault(Utils.getApp());
            fastGrowStyle.setStrokeColor(1, -15760391);
            fastGrowStyle.setStrokeWidth(1, dp1_5);
            fastGrowStyle.setDashLine(1, false);
            int fillColor = ColorUtils.setAlphaComponent(-15628806, 0.3f);
            fastGrowStyle.setFillColor(1, fillColor);
            mFastAbnormalPolygonPlotter.setDefaultPolygonStyle(fastGrowStyle);
        }
        {
            int dp1_5 = SizeUtils.dp2px(1.5f);
            PolygonStyle slowGrowStyle = PolygonStyle.createDefault(Utils.getApp());
            slowGrowStyle.setStrokeColor(1, -46263);
            slowGrowStyle.setStrokeWidth(1, dp1_5);
            slowGrowStyle.setDashLine(1, false);
            int fillColor = ColorUtils.setAlphaComponent(-46263, 0.1f);
            slowGrowStyle.setFillColor(1, fillColor);
            mSlowAbnormalPolygonPlotter.setDefaultPolygonStyle(slowGrowStyle);
        }
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    /**
     * Map attach, load and detach calls are forwarded to both plotters, fast first.
     */
    @Override
    public void onAttach(IMapFunctions functions, Context context) {
        mFastAbnormalPolygonPlotter.onAttach(functions, context);
        mSlowAbnormalPolygonPlotter.onAttach(functions, context);
    }

    /**
     * Starts the worker thread and its handler. Before this runs, drawing posts nothing because
     * mHandler is null, and a LOADING update or termination(true) would throw, since they use
     * mHandler directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (!mAlive.getAndSet(true)) {
            mThread = new HandlerThread("thread-farm-land-remote-exception");
            mThread.start();
            mHandler = new RemoteExceptHandler(mThread.getLooper());
        }
    }

    /**
     * Bumps the token so a message being handled stops at its next check, drops queued ones, quits
     * the looper and waits for the thread to end; an interruption while waiting is only printed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mAlive.getAndSet(false)) {
            mDataToken.incrementAndGet();
            mHandler.removeCallbacksAndMessages(null);
            mThread.quit();
            try {
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetach() {
        mFastAbnormalPolygonPlotter.onDetach();
        mSlowAbnormalPolygonPlotter.onDetach();
    }

    @Override
    public void onMapLoaded() {
        mFastAbnormalPolygonPlotter.onMapLoaded();
        mSlowAbnormalPolygonPlotter.onMapLoaded();
    }

    public boolean isHttpExecuted() {
        return isHttpExecuted != null;
    }

    /**
     * Needs mAllAbnormalGeometry to be non-empty and the handler to exist, whatever list is
     * passed. Nulls, filtered-out beans and beans with an empty field id are dropped, and beans
     * equal under equals are kept once.
     */
    public void setRemoteExceptAsync(List<FieldAbnormalBean> abnormalList) {
        if (ObjectUtils.isNotEmpty(mAllAbnormalGeometry) && mHandler != null) {
            // Groups by field id, with a null data list becoming empty. Beans sharing an id are
            // merged; for example, two beans for one field with 2 and 3 geometries give one entry
            // of 5.
            Map<String, List<AbnormalGeometry>> map = Stream.ofNullable(abnormalList).withoutNulls()
                    .filter(filter)
                    .filter(RemoteExceptFun::isFieldIdNotEmpty)
                    .distinct()
                    .collect(Collectors.toMap(e -> e.fieldId,
                            e -> e.data == null ? new ArrayList<AbnormalGeometry>() : e.data,
                            (a, b) -> {
                                // A new list is built so neither bean's own list is modified.
                                List<AbnormalGeometry> merged = new ArrayList<>(a);
                                merged.addAll(b);
                                return merged;
                            }));
            mHandler.setRemoteExceptAsync(map);
        }
    }

    public void setAbnormalRemoteEnabled(boolean abnormalRemoteEnabled) {
        this.mAbnormalRemoteEnabled = abnormalRemoteEnabled;
    }

    public void setDrawEnable(boolean drawEnable) {
        this.drawEnable = drawEnable;
    }

    public void setFieldAbnormalFilter(Predicate<FieldAbnormalBean> filter) {
        this.filter = filter;
    }

    /**
     * The id is kept for termination(false). A non-empty id limits drawing to that field; an empty
     * one draws all fields. The token is bumped, so a chain already queued stops at its next check.
     */
    public boolean startDraw(String fieldId) {
        this.fieldId = fieldId;
        // When remote drawing is off, only the id is stored and nothing is drawn.
        if (mAbnormalRemoteEnabled) {
            if (ObjectUtils.isNotEmpty(fieldId)) {
                setFieldAbnormalFilter(e -> fieldId.equals(e.fieldId));
            } else {
                setFieldAbnormalFilter(e -> true);
            }
            mDataToken.incrementAndGet();
            setRemoteExceptAsync(mAllAbnormalGeometry);
        }
        return true;
    }

    /**
     * Bumping the token stops queued draws at their next check. The clear runs 500 ms later on the
     * calling thread's looper, which new Handler() requires, so polygons the worker adds within
     * that window are cleared too.
     */
    public void stopAndClear() {
        mDataToken.incrementAndGet();
        new Handler().postDelayed(() -> {
            mFastAbnormalPolygonPlotter.clear();
            mSlowAbnormalPolygonPlotter.clear();
        }, 500);
    }

    private static boolean isFieldIdNotEmpty(FieldAbnormalBean e) {
        return ObjectUtils.isNotEmpty(e.fieldId);
    }

    // Stops and clears the drawing when paused, otherwise redraws the current field
    @SingleClick(interval = 2000L)
    public void termination(boolean isOnPause) {
        if (isOnPause) {
            stopAndClear();
            // Also removes messages still queued, rather than leaving them to be dropped one by
            // one at their token check.
            mHandler.removeCallbacksAndMessages(null);
        } else {
            // Redraws with the id kept by the last startDraw; a null id draws every field.
            startDraw(fieldId);
        }
    }

    @Override
    public void onChanged(Resource<List<FieldAbnormalBean>> resource) {
        isHttpExecuted = true;
        switch (resource.status) {
            // A new fetch cancels in-progress drawing but leaves existing polygons and stored data
            // as they are.
            case LOADING:
                mDataToken.incrementAndGet();
                mHandler.removeCallbacksAndMessages(null);
                break;
            // Success only stores the data, and drawing waits for startDraw. Any other status
            // changes nothing beyond isHttpExecuted.
            case SUCCESS:
                setRemoteExcept(resource.data);
                break;
        }
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen; null becomes an empty
     * list, which blocks drawing.
     */
    public void setRemoteExcept(List<FieldAbnormalBean> mAbnormalGeometry) {
        this.mAllAbnormalGeometry = mAbnormalGeometry == null ? new ArrayList<>() : new ArrayList<>(mAbnormalGeometry);
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    /**
     * Clears both plotters on the calling thread. With cleanToken the token is bumped as well, so
     * queued draws stop instead of refilling the plotters.
     */
    public void clearPolygon(boolean cleanToken) {
        if (cleanToken) {
            mDataToken.incrementAndGet();
        }
        mFastAbnormalPolygonPlotter.clear();
        mSlowAbnormalPolygonPlotter.clear();
    }

    /**
     * Always invalidates queued draws as well as clearing.
     */
    public void clearPolygon() {
        clearPolygon(true);
    }
}
