/*
 * Clusters map items on a background thread and draws one text marker per cluster over a coloured
 * disc whose colour depends on the item count. Work moves between two HandlerThreads:
 * SignClusterHandler computes clusters on "calculateCluster" and sends results to MarkerHandler,
 * which adds, fades out or re-icons markers on "addMarker". A full pass rebuilds mClusters from
 * all items and replaces every marker. addClusterItem instead appends one item and either grows a
 * nearby cluster or adds one new marker. The volatile mIsCanceled flag lets a newer full pass stop
 * an older one, and onDestroy stops both threads.
 */
package com.solmera.amap.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;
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
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class ClusterOverlayMapper {
    private AMap mAMap;
    private int mClusterSize;
    /**
     * Appended only on the calculation thread, the same thread that iterates it in
     * calculateClusters, so the two never overlap.
     */
    private List<ClusterItem> mClusterItems; // 将要进行聚合的元素
    private List<Cluster> mClusters; //聚合点的范围；
    /**
     * Read once in the constructor, so the merge distance below reflects the zoom at construction
     * only.
     */
    private float mPXInMeters;
    /**
     * The full cluster size in metres; for example 2 m per pixel and mClusterSize 60 give 120 m.
     */
    private double mClusterDistance;
    /**
     * Markers on the map; clusters are matched to them through each marker's object, not through
     * the cluster.
     */
    private List<Marker> mAddMarkers = new ArrayList<Marker>();
    private Handler mMarkerhandler;
    private Handler mSignClusterHandler;
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    private Context mContext;
    /**
     * Volatile because it is set from the caller's thread and read on the calculation thread in
     * the middle of a pass.
     */
    private volatile boolean mIsCanceled = false;
    /**
     * Background drawables keyed by count bucket 1 to 4, each built on first use and then reused.
     */
    private SparseArray<Drawable> mBackDrawAbles = new SparseArray<Drawable>();
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    // 用于缓存的 LruCache
    private LruCache<String, BitmapDescriptor> mLruCache = new LruCache<String, BitmapDescriptor>(100) {
        protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue,
            BitmapDescriptor newValue) {
            oldValue.getBitmap().recycle(); // 清理了缓存，所以内存也要清理
        }
    };

    /**
     * Starts with no items; they can be added later through addClusterItem.
     */
    public ClusterOverlayMapper(AMap amap, int clusterSize, Context context) {
        this(amap, null, clusterSize, context);
    }

    public ClusterOverlayMapper(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        if (clusterItems != null) {
            mClusterItems = clusterItems;
        } else {
            mClusterItems = new ArrayList<ClusterItem>();
        }
        this.mContext = context;
        mClusters = new ArrayList<Cluster>();
        mAMap = amap;
        mClusterSize = clusterSize;
        mPXInMeters = mAMap.getScalePerPixel();
        mClusterDistance = mPXInMeters * mClusterSize;
        // The threads are started before assignClusters, which posts to the calculation handler.
        initThreadHandler();
        assignClusters();
    }

    private void initThreadHandler() {

        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    /**
     * 对点进行聚合
     */
    private void assignClusters() {
        // Stops any pass already running; calculateClusters resets the flag when the new pass
        // begins.
        mIsCanceled = true;
        // Drops a full pass that is already queued, so at most one waits.
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    /**
     * 获取 Drawable，使用 SparseArray 缓存
     */
    public Drawable getDrawAble(int clusterNum) {

        // The disc radius in pixels, so each bucket bitmap is 160 dp square.
        int radius = SizeUtils.dp2px(80f);
        Drawable drawable = null;
        // Buckets: 1 uses the resource image, while 2 to 4, 5 to 9 and 10 or more each get their
        // own colour, so 7 items fall into bucket 3. A count of 0 or less also lands in the 2 to 4
        // bucket.
        if (clusterNum == 1) {
            drawable = mBackDrawAbles.get(1);
            if (null == drawable) {
                drawable = mContext.getResources().getDrawable(R.mipmap.mapper_bg);
                mBackDrawAbles.put(1, drawable);
            }
        } else if (clusterNum < 5) {
            drawable = mBackDrawAbles.get(2);
            if (null == drawable) {
                Bitmap bitmap = drawCircle(radius, Color.argb(159, 210, 154, 6));
                drawable = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(2, drawable);
            }
        } else if (clusterNum < 10) {
            drawable = mBackDrawAbles.get(3);
            if (null == drawable) {
                Bitmap bitmap = drawCircle(radius, Color.argb(199, 217, 114, 0));
                drawable = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(3, drawable);
            }
        } else {
            drawable = mBackDrawAbles.get(4);
            if (null == drawable) {
                Bitmap bitmap = drawCircle(radius, Color.argb(235, 215, 66, 2));
                drawable = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(4, drawable);
            }
        }
        return drawable;
    }

    /**
     * 对单个聚合点进行更新
     */
    private void calculateSingleCluster(ClusterItem item) {
        // Items outside the visible area are skipped here but stay in mClusterItems, so the next
        // full pass includes them.
        LatLngBounds bounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng latLng = item.getPosition();
        if (!bounds.contains(latLng)) {
            return;
        }
        Cluster cluster = getCluster(latLng, mClusters);
        if (cluster != null) {
            cluster.addClusterItem(item);
            Message message = Message.obtain();
            message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;
            message.obj = cluster;
            // Any pending update is replaced, so a burst of additions within 5 ms leaves only the
            // last queued update.
            mMarkerhandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER);
            mMarkerhandler.sendMessageDelayed(message, 5L);
            return;
        }

        // With no cluster in range, a new cluster is built from the item's position and gets its
        // own marker.
        Cluster newCluster = new Cluster(latLng);
        mClusters.add(newCluster);
        newCluster.addClusterItem(item);

        // 单个的点添加到地图上去;
        Message message2 = Message.obtain();
        message2.what = MarkerHandler.ADD_SINGLE_CLUSTER;
        message2.obj = newCluster;
        mMarkerhandler.sendMessage(message2);
    }

    /**
     * 将聚合元素添加至地图上
     */
    private void addClusterToMap(List<Cluster> clusters) {
        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        // A copy of the current markers, handed to the fade-out listener so that it owns its own
        // list.
        removeMarkers.addAll(mAddMarkers);

        // One fade-out animation and one listener are shared by all old markers.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        MyAnimationListener myAnimationListener = new MyAnimationListener(removeMarkers);

        for (Marker marker : removeMarkers) {
            marker.setAnimation(alphaAnimation);
            marker.setAnimationListener(myAnimationListener);
            marker.startAnimation();
        }

        // New markers are added at once while the old ones are still fading.
        for (Cluster cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    class MyAnimationListener implements Animation.AnimationListener {
        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
            // The first end callback removes every marker in the list and empties it, so later
            // callbacks find nothing left.
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    private void addSingleClusterToMap(Cluster cluster) {
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        // The marker's title is taken from the first item of the cluster.
        markerOptions.anchor(0.5f, 0.5f).icon(getBitmapDes(cluster)) //
            .position(latlng).title(cluster.getClusterItems().get(0).getTitle());
        Marker marker = mAMap.addMarker(markerOptions);
        marker.setObject(cluster);
        //并不给Cluster添加marker，这样是为了整理的时候，可以统一移除
        mAddMarkers.add(marker);
    }

    /**
     * 根据一个点获取是否可以依附的聚合点，没有则返回null  获取当前的运行状态；
     */
    private Cluster getCluster(LatLng latLng, List<Cluster> clusters) {
        // Linear scan in list order: the first cluster in range wins, and at zoom 19 or above none
        // does.
        for (Cluster cluster : clusters) {
            LatLng clusterCenterPoint = cluster.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(latLng, clusterCenterPoint);
            if (distance < mClusterDistance && mAMap.getCameraPosition().zoom < 19) {
                return cluster;
            }
        }
        return null;
    }

    /**
     * 获取每个聚合点的绘制样式
     */

    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        int num = cluster.getClusterCount();
        LatLng latLng = cluster.getCenterLatLng();
        // The key depends on the centre, the count and the first title, so a cached icon is
        // reused only when all of them match.
        String key = EncryptUtils.encryptMD5ToString("" + latLng.latitude + "," + latLng.longitude + "," + num
            + "," + cluster.getClusterItems().get(0).getTitle());
        // A hit reuses the stored descriptor; a miss builds a TextView and stores the result, with
        // at most 100 entries kept.
        BitmapDescriptor bitmapDescriptor = mLruCache.get(key);
        // 如果当前内存缓存中，没有缓存该Bitmap
        if (bitmapDescriptor == null) {
            TextView textView = new TextView(mContext);

            // Several items show the count, while a single item shows up to three characters of
            // its title ("Harvest" becomes "Har"), or "1" when the title is empty.
            if (num > 1) {
                textView.setText(String.valueOf(num));
            } else {
                String title = cluster.getClusterItems().get(0).getTitle();
                if (TextUtils.isEmpty(title)) {
                    title = "1";
                } else if (title.length() > 3) {
                    title = title.substring(0, 3);
                }
                textView.setText(title);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);

            Drawable dr = getDrawAble(num);
            if (dr != null) {
                textView.setBackgroundDrawable(dr);
            }
            // The view is drawn into a bitmap here, so its text and background are set before this
            // call.
            bitmapDescriptor = BitmapDescriptorFactory.fromView(textView);
            // 将新的 Bitmap 在 LruCache 中进行缓存
            mLruCache.put(key, bitmapDescriptor);
        }
        return bitmapDescriptor;
    }

    /**
     * 将单个的聚合点更新
     */
    private void updateCluster(Cluster cluster) {
        // The comparison is by identity, so only markers holding this exact cluster object change;
        // the new count gives a new cache key and therefore a new icon.
        for (Marker marker : mAddMarkers) {
            if (marker.getObject() == cluster) {
                marker.setIcon(getBitmapDes(cluster));
            }
        }
    }

    /**
     * 离开地图后的操作;释放消息
     */
    public void onDestroy() {
        // Set first so a running pass stops at its next item check.
        mIsCanceled = true;
        mSignClusterHandler.removeCallbacksAndMessages(null);
        mMarkerhandler.removeCallbacksAndMessages(null);
        // quit drops queued messages, and later addClusterItem calls go to a stopped looper and
        // are not handled.
        mSignClusterThread.quit();
        mMarkerHandlerThread.quit();
        for (Marker marker : mAddMarkers) {
            marker.remove(); // 数据销毁了就不要了。
        }
        mAddMarkers.clear();
        // 清除了任务就直接把缓存全部清除
        mBackDrawAbles.clear();
    }

    /**
     * 添加一个聚合元素
     */
    public void addClusterItem(ClusterItem clusterItem) {
        // The item is only queued here; it is appended to mClusterItems and placed on the
        // calculation thread.
        Message message = Message.obtain();
        message.what = SignClusterHandler.CALCULATE_SINGLE_CLUSTER;
        message.obj = clusterItem;
        mSignClusterHandler.sendMessage(message);
    }

    class MarkerHandler extends Handler {
        /**
         * Each code selects one marker operation below, and all of them run on the "addMarker"
         * thread.
         */
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int ADD_CLUSTER_LIST = 0;
        static final int UPDATE_SINGLE_CLUSTER = 2;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_SINGLE_CLUSTER:
                    Cluster cluster = (Cluster)message.obj;
                    addSingleClusterToMap(cluster);
                    break;
                case ADD_CLUSTER_LIST:
                    // The list here is the copy built in calculateClusters.
                    List<Cluster> clusters = (List<Cluster>)message.obj;
                    addClusterToMap(clusters);
                    break;
                case UPDATE_SINGLE_CLUSTER:
                    Cluster c = (Cluster)message.obj;
                    updateCluster(c);
                    break;
            }
        }
    }

    /**
     * 计算聚合点线程
     */
    class SignClusterHandler extends Handler {
        /**
         * Codes handled on the calculation thread; a single item is appended to mClusterItems
         * before it is placed.
         */
        static final int CALCULATE_SINGLE_CLUSTER = 1;
        static final int CALCULATE_CLUSTER = 0;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE_SINGLE_CLUSTER:
                    ClusterItem item = (ClusterItem)message.obj;
                    mClusterItems.add(item);
                    Log.i("cluster.log", "calculate single cluster");
                    calculateSingleCluster(item);
                    break;
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 针对所有的聚合点进行一次聚合运算
     */
    private void calculateClusters() {
        // Cleared here so the pass runs to the end unless a newer assignClusters or onDestroy sets
        // the flag again.
        mIsCanceled = false;
        // Rebuilt from scratch, with every item placed again against the merge distance.
        mClusters.clear();
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        // Checked before each item so a cancelled pass stops early and sends no results.
        for (ClusterItem clusterItem : mClusterItems) {
            if (mIsCanceled) {
                return;
            }
            LatLng latlng = clusterItem.getPosition();

            Cluster cluster = getCluster(latlng, mClusters);
            if (cluster != null) {
                cluster.addClusterItem(clusterItem);
            } else {
                cluster = new Cluster(latlng);
                mClusters.add(cluster);
                cluster.addClusterItem(clusterItem);

            }
        }
        // The marker thread receives this copy, so clearing mClusters in a later pass does not
        // change a list already sent.
        List<Cluster> clusters = new ArrayList<Cluster>();
        clusters.addAll(mClusters);

        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;
        // A pass cancelled after the loop still sends nothing, and the obtained message is left
        // unused.
        if (mIsCanceled) {
            return;
        }

        mMarkerhandler.sendMessage(message);
    }

    /**
     * 绘制圆形
     */
    private Bitmap drawCircle(int radius, int color) {
        // A square bitmap whose side is twice the radius; a radius of 240 px gives 480 by 480.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        // A full 360-degree arc with useCenter true fills the whole disc; the paint has no
        // anti-alias flag, so the edge is not smoothed.
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }
}
