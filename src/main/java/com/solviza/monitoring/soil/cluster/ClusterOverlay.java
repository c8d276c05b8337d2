/*
 * Groups soil points into map markers in three steps. updateClusters posts a request to a
 * background looper. calculateClusters groups the points there and posts the groups to the main
 * looper. showClusters then swaps the old markers for the new ones. The mCanceled flag lets a
 * newer request abort a grouping still in progress, and onDestroy must be the last call because it
 * quits the background thread.
 */
package com.solviza.monitoring.soil.cluster;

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
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.IMapMarkerClickObserver;
import com.solviza.monitoring.soil.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Soil sample points on the map, grouped by screen distance: points closer than the cluster size
 * (in pixels, at the current zoom) share one marker showing their count; a lone point shows the
 * green soil pin. Clusters are recomputed off the main thread whenever the camera settles, except
 * while a point is selected ({@link #setIntercept}), so the selected marker stays on the map. A
 * click on one of its markers goes to the {@link ClusterClickListener} with the marker's points.
 */
public class ClusterOverlay implements IMapCameraChangeObserver, IMapMarkerClickObserver {

    /**
     * Message codes: MSG_CALCULATE is handled only by mCalculateHandler and MSG_SHOW only by
     * mMarkerHandler.
     */
    private static final int MSG_CALCULATE = 1;
    private static final int MSG_SHOW = 2;

    private final AMap mAMap;
    private final Context mContext;
    private final int mClusterSize;
    /**
     * Private copy of the points, read and cleared under its own lock because the background
     * thread snapshots it while onDestroy may clear it.
     */
    private final List<ClusterItem> mClusterItems;
    /**
     * Markers this overlay put on the map; onMarkerClick uses the list to tell them apart from
     * markers added by other code.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final HandlerThread mThread = new HandlerThread("soil-cluster");
    private final Handler mCalculateHandler;
    private final Handler mMarkerHandler;

    private ClusterClickListener mClusterClickListener;
    private List<ClusterItem> mCurrentClusterItems;
    /**
     * Volatile because updateClusters and onDestroy set it on one thread while calculateClusters
     * polls it on the background thread.
     */
    private volatile boolean mCanceled;
    private boolean mDestroyed;
    private boolean mIntercept;

    /**
     * @param clusterSize merge distance in pixels
     */
    public ClusterOverlay(AMap amap, @Nullable List<? extends ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        mClusterSize = clusterSize;
        // Copying keeps later changes to the caller's list out of the grouping; a null list gives
        // an overlay with no markers.
        mClusterItems = clusterItems == null ? new ArrayList<>() : new ArrayList<>(clusterItems);
        mThread.start();
        // Uses the looper of the thread started just above, so the start must come before
        // getLooper.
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
                    showClusters((List<List<ClusterItem>>) msg.obj);
                }
            }
        };
        // First grouping, so markers appear without waiting for a camera event.
        updateClusters(0);
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    /**
     * The points of the selected marker (null: none); a lone selected point keeps the large pin
     * when the clusters are redrawn.
     */
    public void setCurrentClusterItems(@Nullable List<ClusterItem> clusterItems) {
        // Copied so the caller's later edits don't change which pin is drawn large; the new value
        // shows at the next showClusters, not at once.
        mCurrentClusterItems = clusterItems == null ? null : new ArrayList<>(clusterItems);
    }

    public boolean isIntercept() {
        return mIntercept;
    }

    /**
     * While true, camera moves don't regroup the points.
     */
    public void setIntercept(boolean intercept) {
        mIntercept = intercept;
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        updateClusters(0);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (!mIntercept) {
            updateClusters(0);
        }
    }

    @Override
    public boolean onMarkerClick(MotionEvent event, Marker marker) {
        // Returns false for markers it did not add, and true (click consumed) for its own, even
        // when no listener is set.
        if (marker == null || !mMarkers.contains(marker)) {
            return false;
        }
        Object object = marker.getObject();
        if (mClusterClickListener != null && object instanceof List) {
            // The listener gets a copy, so changing it leaves the list stored on the marker as it
            // is.
            @SuppressWarnings("unchecked")
            List<ClusterItem> items = new ArrayList<>((List<ClusterItem>) object);
            mClusterClickListener.onClick(marker, items);
        }
        return true;
    }

    /**
     * Regroups the points for the current camera after the delay; a newer call replaces a pending
     * one.
     */
    public void updateClusters(int delayMillis) {
        if (mDestroyed) {
            return;
        }
        // Setting the flag makes a grouping already running stop at its next point, and
        // calculateClusters clears it when the new request starts. Removing the queued message
        // keeps only the latest request, so a burst of calls gives one grouping.
        mCanceled = true;
        mCalculateHandler.removeMessages(MSG_CALCULATE);
        // A negative delay is treated as zero.
        mCalculateHandler.sendEmptyMessageDelayed(MSG_CALCULATE, Math.max(0, delayMillis));
    }

    /**
     * Removes the markers and stops the grouping thread; the overlay is unusable afterwards.
     */
    public void onDestroy() {
        mDestroyed = true;
        mCanceled = true;
        // Drops queued groupings and queued redraws so that no markers return after removeMarkers.
        mCalculateHandler.removeCallbacksAndMessages(null);
        mMarkerHandler.removeCallbacksAndMessages(null);
        synchronized (mClusterItems) {
            mClusterItems.clear();
        }
        removeMarkers();
        // showClusters also checks mDestroyed, so a redraw that still arrives adds nothing.
        mThread.quitSafely();
    }

    /**
     * Uses a greedy single pass: each visible point joins the first cluster whose first point lies
     * within the merge distance, or else starts a new cluster. With clusterSize 100 and 2 m per
     * pixel the distance is 200 m. B, 150 m from A, joins A. C, 250 m from A but 100 m from B,
     * starts its own cluster, because only each cluster's first point is compared.
     */
    private void calculateClusters() {
        mCanceled = false;
        LatLngBounds visible;
        double distance;
        try {
            visible = mAMap.getProjection().getVisibleRegion().latLngBounds;
            // Converts the pixel size to metres at the current zoom, the unit
            // calculateLineDistance returns.
            distance = mAMap.getScalePerPixel() * mClusterSize;
        } catch (RuntimeException e) {
            // The map is gone or not laid out yet.
            return;
        }
        List<ClusterItem> items;
        synchronized (mClusterItems) {
            // Snapshot taken under the lock so the loop below runs without holding it.
            items = new ArrayList<>(mClusterItems);
        }
        List<List<ClusterItem>> clusters = new ArrayList<>();
        List<LatLng> centers = new ArrayList<>();
        for (ClusterItem item : items) {
            // Checked at each point so a newer updateClusters or onDestroy stops a long pass
            // early.
            if (mCanceled) {
                return;
            }
            LatLng position = item == null ? null : item.getPosition();
            // Null items, null positions and points outside the visible bounds get no marker; null
            // bounds mean no filtering.
            if (position == null || (visible != null && !visible.contains(position))) {
                continue;
            }
            int target = -1;
            for (int i = 0; i < centers.size(); i++) {
                if (AMapUtils.calculateLineDistance(position, centers.get(i)) < distance) {
                    target = i;
                    break;
                }
            }
            if (target < 0) {
                centers.add(position);
                clusters.add(new ArrayList<>(Collections.singletonList(item)));
            } else {
                clusters.get(target).add(item);
            }
        }
        // A request that arrived during the loop has its own message queued, so this stale result
        // is not shown.
        if (!mCanceled) {
            mMarkerHandler.obtainMessage(MSG_SHOW, clusters).sendToTarget();
        }
    }

    private void showClusters(List<List<ClusterItem>> clusters) {
        if (mDestroyed) {
            return;
        }
        // Old markers are removed before the new ones are added, so each redraw replaces the whole
        // set.
        removeMarkers();
        for (List<ClusterItem> cluster : clusters) {
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .zIndex(400f)
                    .position(cluster.get(0).getPosition())
                    .icon(getIcon(cluster)));
            // The list stored on the marker is what onMarkerClick hands to the listener.
            marker.setObject(cluster);
            mMarkers.add(marker);
        }
    }

    private void removeMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    private BitmapDescriptor getIcon(List<ClusterItem> cluster) {
        if (cluster.size() == 1) {
            // A point counts as selected only when the selection is exactly one point equal to it
            // by equals; selecting a group of several points changes no icon.
            boolean selected = mCurrentClusterItems != null && mCurrentClusterItems.size() == 1
                    && mCurrentClusterItems.get(0).equals(cluster.get(0));
            return BitmapDescriptorFactory.fromResource(selected
                    ? R.mipmap.soil_icon_marker_green_big : R.mipmap.soil_icon_marker_green);
        }
        TextView textView = new TextView(mContext);
        textView.setText(String.valueOf(cluster.size()));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // Radius in pixels, at least 36. A cluster size of 100 gives 25, which is raised to 36 for
        // a 72 by 72 bitmap; a size of 200 gives 50 and a 100 by 100 bitmap.
        int radius = Math.max(mClusterSize / 4, 36);
        textView.setBackground(new BitmapDrawable(mContext.getResources(), circle(radius, Color.argb(220, 19, 194, 107))));
        return BitmapDescriptorFactory.fromView(textView);
    }

    private static Bitmap circle(int radius, int color) {
        // Square bitmap twice the radius wide, with a filled circle centred in it.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawCircle(radius, radius, radius, paint);
        return bitmap;
    }
}
