/*
 * Calls to updateClusters queue MSG_CALCULATE on the worker thread's handler. calculateClusters
 * takes a snapshot of the items, groups the visible ones and posts the list as MSG_SHOW to the
 * main-thread handler. showClusters then swaps the old markers for new ones. The volatile
 * mCanceled flag lets a newer request or a clear stop a calculation that is still running.
 * onDestroy clears everything and ends the worker thread.
 */
package com.solmera.amap.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups items that lie within clusterSize pixels of each other (at the current zoom) into one
 * marker showing their count; a single item shows its title. Clustering runs on a worker thread,
 * markers are changed on the main thread, and only items in the visible region are shown.
 */
public class ClusterOverlay {

    /**
     * Handled only by mCalculateHandler, whose looper is the worker thread.
     */
    private static final int MSG_CALCULATE = 1;
    /**
     * Handled only by mMarkerHandler, on the main looper. The message carries the List<Cluster> to
     * draw.
     */
    private static final int MSG_SHOW = 2;

    private final AMap mAMap;
    private final Context mContext;
    private final int mClusterSize;
    private final List<ClusterItem> mClusterItems;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final HandlerThread mThread = new HandlerThread("cluster-calculate");
    private final Handler mCalculateHandler;
    private final Handler mMarkerHandler;
    /**
     * Volatile because callers set it on their own thread while the worker's loop reads it.
     */
    private volatile boolean mCanceled;
    private boolean mDestroyed;

    /**
     * @param clusterSize merge distance in pixels
     * @param show        whether to show the clusters at once
     */
    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context,
                          boolean show) {
        mAMap = amap;
        mContext = context;
        mClusterSize = clusterSize;
        // A copy, so the caller's list can change without affecting the clustering. Null gives an
        // empty overlay.
        mClusterItems = clusterItems == null ? new ArrayList<>() : new ArrayList<>(clusterItems);
        // Started before getLooper, which waits until the thread's looper exists.
        mThread.start();
        mCalculateHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_CALCULATE) {
                    calculateClusters();
                }
            }
        };
        mMarkerHandler = new Handler(Looper.getMainLooper()) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                if (msg.what == MSG_SHOW) {
                    showClusters((List<Cluster>) msg.obj);
                }
            }
        };
        if (show) {
            // With show false, nothing is computed or drawn until updateClusters is called.
            updateClusters(0);
        }
    }

    /**
     * Recomputes the clusters for the current camera after the delay; a newer call replaces a
     * pending one.
     */
    public void updateClusters(int delayMillis) {
        if (mDestroyed) {
            return;
        }
        // Stops a calculation in progress before it posts its result. Removing the queued message
        // means that of calls at 0 ms and 100 ms only the later one runs. A negative delay becomes
        // 0.
        mCanceled = true;
        mCalculateHandler.removeMessages(MSG_CALCULATE);
        mCalculateHandler.sendEmptyMessageDelayed(MSG_CALCULATE, Math.max(0, delayMillis));
    }

    /**
     * Removes the items and their markers.
     */
    public void clearClusterData() {
        mCanceled = true;
        // Clearing the main handler too drops a MSG_SHOW already queued, which would otherwise
        // draw markers again after this clear.
        mCalculateHandler.removeCallbacksAndMessages(null);
        mMarkerHandler.removeCallbacksAndMessages(null);
        // Same lock under which calculateClusters copies the list.
        synchronized (mClusterItems) {
            mClusterItems.clear();
        }
        removeMarkers();
    }

    public void onDestroy() {
        // Set first so that updateClusters and showClusters do nothing from now on. quitSafely
        // ends the worker once its due messages are done.
        mDestroyed = true;
        clearClusterData();
        mThread.quitSafely();
    }

    private void calculateClusters() {
        // Reset at the start of each run. A later updateClusters call sets it again and ends this
        // run at the next item.
        mCanceled = false;
        LatLngBounds visible = mAMap.getProjection().getVisibleRegion().latLngBounds;
        // Metres per pixel times the pixel size. For example, 2 m/px × 100 px merges items closer
        // than 200 m.
        double distance = mAMap.getScalePerPixel() * mClusterSize;
        List<ClusterItem> items;
        synchronized (mClusterItems) {
            items = new ArrayList<>(mClusterItems);
        }
        List<Cluster> clusters = new ArrayList<>();
        for (ClusterItem item : items) {
            if (mCanceled) {
                return;
            }
            LatLng position = item.getPosition();
            if (position == null || (visible != null && !visible.contains(position))) {
                continue;
            }
            Cluster target = null;
            for (Cluster cluster : clusters) {
                // Greedy: an item joins the first cluster whose centre (that cluster's first item)
                // is nearer than distance, not the nearest one. With distance 200, items at 0, 150
                // and 300 m give two clusters: {0, 150} and {300}.
                if (AMapUtils.calculateLineDistance(position, cluster.getCenterLatLng()) < distance) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster(position);
                clusters.add(target);
            }
            target.addClusterItem(item);
        }
        // A request that arrives after the loop still keeps this stale result from being posted.
        if (!mCanceled) {
            mMarkerHandler.obtainMessage(MSG_SHOW, clusters).sendToTarget();
        }
    }

    private void showClusters(List<Cluster> clusters) {
        if (mDestroyed) {
            return;
        }
        removeMarkers();
        for (Cluster cluster : clusters) {
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(cluster.getCenterLatLng())
                    .title(cluster.getClusterItems().get(0).getTitle())
                    .icon(getIcon(cluster)));
            // Lets a click handler get the cluster back from the marker.
            marker.setObject(cluster);
            cluster.setMarker(marker);
            mMarkers.add(marker);
        }
    }

    private void removeMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    private BitmapDescriptor getIcon(Cluster cluster) {
        int count = cluster.getClusterCount();
        TextView textView = new TextView(mContext);
        // Example: a single item titled "Station A" shows "Sta". A missing or empty title shows
        // "1".
        String text = count > 1 ? String.valueOf(count) : cluster.getClusterItems().get(0).getTitle();
        if (text == null || text.isEmpty()) {
            text = "1";
        } else if (text.length() > 3) {
            text = text.substring(0, 3);
        }
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        // Half the merge size, but at least 24 px. A clusterSize of 100 gives a 100 px circle.
        int radius = Math.max(mClusterSize / 2, 24);
        // 1 to 4 items get the most transparent colour, 5 to 9 a denser one, and 10 or more the
        // most opaque.
        int color = count < 5 ? Color.argb(159, 210, 154, 6)
                : count < 10 ? Color.argb(199, 217, 114, 0) : Color.argb(235, 215, 66, 2);
        textView.setBackground(new BitmapDrawable(mContext.getResources(), circle(radius, color)));
        return BitmapDescriptorFactory.fromView(textView);
    }

    private static Bitmap circle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawCircle(radius, radius, radius, paint);
        return bitmap;
    }
}
