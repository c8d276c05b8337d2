/*
 * Groups image items into map clusters by screen distance and shows each cluster as one marker
 * with a round thumbnail of its newest item and a number taken from its count. showClusterMarkers
 * builds clusters, keeps those whose item set is unchanged, removes the markers of the rest and
 * passes each new or changed cluster to loadClusterDrawable. That method either adds the marker at
 * once or starts a Glide load, which stays in mTasks until the listener posts back to the main
 * thread and calls addClusterToMap. A cluster joins mClusters only once its marker exists, and
 * mClusters is the set that clearCluster and the next diff work on.
 */
package com.solmera.amap.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solmera.amap.AMapUtil;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClusterOverlayFarmerShow implements AMap.OnMarkerClickListener {
    private AMap mAMap;
    private Context mContext;
    /**
     * Holds only clusters that already have a marker; showClusterMarkers removes entries while
     * iterating it, which the copy-on-write list allows.
     */
    private List<Cluster> mClusters; //聚合点的范围
    private int mClusterSize; //聚合范围的大小（指点像素单位距离）
    private ClusterClickListener mClusterClickListener; //Marker 点击事件
    private LayoutInflater mInflater;
    /**
     * Pending thumbnail loads keyed by cluster; a finished load adds a marker only if its entry is
     * still here.
     */
    private HashMap<Cluster, FutureTarget<Bitmap>> mTasks = new HashMap<>();
    /**
     * Last list clustered, reused by updateClusterMarkers; it stays null until showClusterMarkers
     * runs, and that method turns null into an empty list.
     */
    private List<ImageClusterItem> mClusterItems;
    private String baseUrl;
    /**
     * Set on the first addClusterToMap call to one year before that moment, then left unchanged.
     */
    private long baseTime;

    /**
     * When isShowClusterImg is false nothing is clustered here, and no marker appears until
     * showClusterMarkers or updateClusterMarkers is called.
     */
    public ClusterOverlayFarmerShow(AMap amap, List<ImageClusterItem> clusterItems, int clusterSize, Context context,
        boolean isShowClusterImg) {
        mClusters = new CopyOnWriteArrayList<>();
        mContext = context;
        mAMap = amap;
        mClusterSize = clusterSize;
        if (isShowClusterImg) {
            showClusterMarkers(clusterItems);
        }
    }

    /**
     * Read when each load starts and joined directly to the item's image path, so a change applies
     * only to later loads.
     */
    public void setImageBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private static class FarmerShowThumbnailLoadListener implements RequestListener<Bitmap> {

        private ImageClusterItem clusterItem;
        private Cluster cluster;
        /**
         * Weak, so a pending load does not keep the overlay alive; if the overlay is gone the
         * result is dropped.
         */
        private WeakReference<ClusterOverlayFarmerShow> hostRef;

        FarmerShowThumbnailLoadListener(ClusterOverlayFarmerShow host, ImageClusterItem clusterItem, Cluster cluster) {
            hostRef = new WeakReference<>(host);
            this.clusterItem = clusterItem;
            this.cluster = cluster;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
            boolean isFirstResource) {
            ClusterOverlayFarmerShow host = hostRef.get();
            if (host != null) {
                // submit() calls the listener on the loading thread; mTasks is only touched on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(() -> host.mTasks.remove(cluster));
            }
            // Returning false lets Glide go on to notify the target as usual; the cluster simply
            // gets no marker.
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
            boolean isFirstResource) {
            ClusterOverlayFarmerShow host = hostRef.get();
            if (host != null) {
                // Posted to the main thread, where showClusterMarkers and onDestroy use mTasks and
                // mClusters. A load that clearLoadImageTasks dropped meanwhile adds no marker. The
                // image must be set before addClusterToMap, because getClusterIcon reads it and
                // returns null without it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    clusterItem.setImg(resource);
                    if (host.mTasks.remove(cluster) != null) {
                        host.addClusterToMap(cluster);
                    }
                });
            }
            // Returning true tells Glide the result was handled here, so the target is not
            // notified.
            return true;
        }
    }

    /**
     * Cancels and forgets every pending load; a result that was already posted still runs but
     * finds no entry and adds nothing.
     */
    private void clearLoadImageTasks() {
        for (Map.Entry<Cluster, FutureTarget<Bitmap>> task : mTasks.entrySet()) {
            FutureTarget<Bitmap> target = task.getValue();
            if (target != null) {
                target.cancel(true);
            }
        }
        mTasks.clear();
    }

    /**
     * 对marker进行聚合逻辑操作
     */
    public void showClusterMarkers(List<ImageClusterItem> clusterItems) {
        clearLoadImageTasks();
        // Metres per screen pixel at the current zoom, so the merge radius shrinks as the map
        // zooms in.
        float mapScaleLevel = mAMap.getScalePerPixel();
        // Half the cluster size, in metres; for example 2 m per pixel and mClusterSize 100 give a
        // 100 m radius.
        float clusterDistance = mapScaleLevel * mClusterSize / 2.0F;
        if (clusterItems == null) {
            clusterItems = new ArrayList<>();
        }
        mClusterItems = clusterItems;
        List<Cluster> clusters = new ArrayList<>();
        // Greedy pass in list order: each item joins the first cluster in range or else starts a
        // new cluster from its own position, so input order can change the result.
        for (ImageClusterItem clusterItem : clusterItems) {
            LatLng latLng = clusterItem.getPosition();
            Cluster cluster = findAssignableCluster(latLng, clusters, clusterDistance);
            if (cluster == null) {
                cluster = new Cluster(latLng);
                clusters.add(cluster);
            }
            cluster.getClusterItems().add(clusterItem);
        }

        // New clusters that exactly match an existing one; they are dropped from the to-add list
        // so the old marker stays.
        List<Cluster> removedResultList = new ArrayList<>();
        for (Cluster oldCluster : mClusters) {
            List<ClusterItem> oldClusterItems = oldCluster.getClusterItems();
            boolean addFlag = false;
            for (Cluster newAddCluster : clusters) {
                List<ClusterItem> newClusterItemList = newAddCluster.getClusterItems();
                // A match needs the same item count and every old item present by equals, so any
                // added, removed or moved item makes the cluster count as changed.
                if (newClusterItemList.size() == oldClusterItems.size() && newClusterItemList
                    .containsAll(oldClusterItems)) {
                    removedResultList.add(newAddCluster);
                    addFlag = true;
                    break;
                }
            }
            // No identical new cluster exists, so the old marker is removed and the cluster leaves
            // mClusters.
            if (!addFlag) {
                Marker oldMarker = oldCluster.getMarker();
                if (oldMarker != null) {
                    oldMarker.remove();
                }
                mClusters.remove(oldCluster);
            }
        }
        clusters.removeAll(removedResultList);
        // Only clusters that are new or changed get a marker (after a thumbnail load when their
        // newest item has no image yet); unchanged clusters keep their existing marker.
        for (Cluster cluster : clusters) {
            loadClusterDrawable(cluster);
        }
    }

    private BitmapDescriptor getClusterIcon(Cluster cluster) {
        // Item 0 is the newest because loadClusterDrawable sorts the list before this method is
        // reached.
        ImageClusterItem newestClusterItem = (ImageClusterItem)cluster.getClusterItems().get(0);
        Bitmap farmerShowBitmap = newestClusterItem.getImg();
        // No thumbnail yet means no icon, and addClusterToMap then adds nothing.
        if (farmerShowBitmap == null) {
            return null;
        }
        int clusterNum = cluster.getClusterCount();

        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        final NumImageView imageView = (NumImageView)mInflater.inflate(R.layout.num_imageview, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A single-item cluster passes 0 as the number rather than 1.
        if (clusterNum > 1) {
            imageView.setNum(clusterNum);
        } else {
            imageView.setNum(0);
        }
        // fromView draws the view into a bitmap at this point, so settings made afterwards would
        // not show.
        imageView.setImageBitmap(farmerShowBitmap);
        return BitmapDescriptorFactory.fromView(imageView);
    }

    /**
     * Orders farmer-show items newest first (higher order first).
     */
    static int compareOrderDescending(ClusterItem me, ClusterItem other) {
        // The arguments are swapped so that the larger order sorts first; orders 5 and 9 sort as
        // 9, 5.
        return Long.compare(((ImageClusterItem) other).getOrder(), ((ImageClusterItem) me).getOrder());
    }

    private void loadClusterDrawable(Cluster cluster) {
        // The cluster's own list is sorted in place, so later reads of item 0 see the newest item.
        List<ClusterItem> clusterItems = cluster.getClusterItems();
        // 按 order 从大到小排序，取最新的一项
        Collections.sort(clusterItems,
            (me, other) -> Long.compare(((ImageClusterItem)other).getOrder(), ((ImageClusterItem)me).getOrder()));
        ImageClusterItem newestClusterItems = (ImageClusterItem)clusterItems.get(0);
        Bitmap farmerShowImg = newestClusterItems.getImg();
        // Only the newest item's image is used; other items in the cluster are never loaded.
        if (farmerShowImg == null) {
            String filename = newestClusterItems.getImgUrl();
            // The thumbnail edge is half the cluster size in pixels; for example 120 gives a 60 by
            // 60 request.
            int size = mClusterSize / 2;
            String imgUrl = this.baseUrl + filename;

            RequestOptions requestOptions = new RequestOptions().override(size, size).transform(
                new FarmerShowTransform(mContext));

            FarmerShowThumbnailLoadListener listener = new FarmerShowThumbnailLoadListener(this, newestClusterItems,
                cluster);

            // submit() returns at once, and the bitmap arrives through the listener on a loading
            // thread.
            FutureTarget<Bitmap> futureTarget = Glide.with(mContext).asBitmap().listener(listener).load(imgUrl)
                .apply(requestOptions).submit();
            // Stored under the cluster so the listener's remove finds it; mTasks was emptied at
            // the start of showClusterMarkers.
            mTasks.put(cluster, futureTarget);
        } else {
            addClusterToMap(cluster);
        }
    }

    private void addClusterToMap(Cluster cluster) {
        BitmapDescriptor clusterIcon = getClusterIcon(cluster);
        if (clusterIcon == null) {
            return;
        }
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        long clusterOrder = ((ImageClusterItem)cluster.getClusterItems().get(0)).getOrder();
        // Computed once so every marker uses the same base and their zIndex values stay
        // comparable.
        if (baseTime == 0L) {
            GregorianCalendar gc = new GregorianCalendar();
            gc.add(Calendar.YEAR, -1);
            baseTime = gc.getTimeInMillis();
        }
        // A higher order gives a higher zIndex, so newer clusters draw above older ones; the long
        // is converted to float when passed to zIndex.
        long zIndex = clusterOrder - baseTime;
        markerOptions.anchor(0.5f, 0.5f).icon(clusterIcon).zIndex(zIndex).position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        // Without a marker the cluster is not tracked, so it is neither removed later nor matched
        // in the next diff.
        if (marker == null) {
            return;
        }
        // Adding to mClusters only here keeps the rule that every tracked cluster has a marker,
        // which clearCluster relies on.
        mClusters.add(cluster);
        marker.setObject(cluster);
        cluster.setMarker(marker);
    }

    /**
     * Measures the distance to each cluster's centre; at zoom 19 or above nothing merges and every
     * item becomes its own cluster.
     */
    private Cluster findAssignableCluster(LatLng latLng, List<Cluster> clusters, float clusterDistance) {
        for (Cluster cluster : clusters) {
            LatLng center = cluster.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(latLng, center);
            float zoom = mAMap.getCameraPosition().zoom;
            if (distance < clusterDistance && zoom < 19) {
                return cluster;
            }
        }
        return null;
    }

    /**
     * 在地图上移除所有聚合ClusterItems
     */
    public void clearCluster() {
        // Removes markers only; pending loads are cancelled separately, as onDestroy does.
        for (Cluster cluster : mClusters) {
            Marker marker = cluster.getMarker();
            marker.remove();
        }
        mClusters.clear();
    }

    /**
     * 设置聚合元素的点击事件
     *
     * @param clusterClickListener 点击事件
     */
    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null) {
            // With no listener the click is still consumed, so the map's default marker behaviour
            // never runs.
            return true;
        }
        // The object is the cluster stored by setObject; a marker without one falls through to the
        // map's default handling.
        Cluster cluster = (Cluster)marker.getObject();
        if (cluster != null) {
            mClusterClickListener.onClusterClick(marker, cluster.getClusterItems());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 释放掉聚合的ClusterItems
     */
    public void onDestroy() {
        // Markers are cleared first, then loads; a load result already posted finds mTasks empty
        // and adds no marker.
        clearCluster();
        clearLoadImageTasks();
    }

    public void updateClusterMarkers() {
        // Re-clusters the last list at the current scale, for example after a zoom change.
        showClusterMarkers(mClusterItems);
    }

    private static class FarmerShowTransform extends CenterCrop {

        private static final String ID = "com.solmera.amap.cluster.ClusterOverlayFarmerShow.FarmerShowTransform";
        /**
         * Fixed bytes hashed into Glide's disk cache key, which separates this transform's output
         * from that of other transforms.
         */
        private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

        private Context context;

        FarmerShowTransform(Context context) {
            // Only the application context is kept, so the transform holds no reference to the
            // context passed in.
            this.context = context.getApplicationContext();
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
            // Center-crop to the requested size first, so toRound receives a bitmap that already
            // fills outWidth by outHeight.
            Bitmap targetBitmap = super.transform(pool, toTransform, outWidth, outHeight);
            // Width of the white ring drawn on the circle's edge.
            int strokSize = AMapUtil.dp2px(context, 2.0F);
            targetBitmap = toRound(targetBitmap, strokSize, Color.WHITE);
            return targetBitmap;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }

    /**
     * Clips the source to a centred circle with a transparent outside and an optional ring; the
     * result has the source's size.
     */
    private static Bitmap toRound(Bitmap source, @IntRange(from = 0) int strokeWidth, @ColorInt int strokeColor) {
        int width = source.getWidth();
        int height = source.getHeight();
        int margin = Math.min(width, height);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Half the shorter side, so drawRoundRect on the square below draws a full circle.
        float radius = margin * 1F / 2;

        RectF roundRect = new RectF(0, 0, width, height);
        // Shrinks the rectangle to a centred square; a 120 by 80 source gives margin 80, insets of
        // 20 and 0, and a square from x 20 to 100.
        roundRect.inset((width - margin) * 1F / 2, (height - margin) * 1F / 2);

        Matrix matrix = new Matrix();
        matrix.setTranslate(roundRect.left, roundRect.top);
        // Maps the whole source into that square; in the 120 by 80 example x is scaled by 80/120
        // and y by 1, so a non-square source is squeezed rather than cropped.
        matrix.preScale(margin * 1F / width, margin * 1F / height);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        Canvas canvas = new Canvas(roundedBitmap);
        canvas.drawRoundRect(roundRect, radius, radius, paint);

        if (strokeWidth > 0) {
            paint.setShader(null);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * 1F);
            // A stroke is centred on its path, so drawing at radius minus half the width keeps the
            // ring inside the circle; radius 40 and width 6 give a ring from 34 to 40.
            canvas.drawCircle(width / 2F, height / 2F, radius - strokeWidth * 1F / 2, paint);
        }
        return roundedBitmap;
    }
}
