/*
 * Shows farmer-show posts on the map as clustered markers with round thumbnails. When the camera
 * stops and the feature is enabled, loadData sends the visible region to the view model, while the
 * base class reads posts from the LiveData returned by getDataSource. Each cluster gets an add
 * task that loads its thumbnail through Glide with the round transformation and hands the bitmap
 * to onItemBackgroundCreated on the main thread. createMarkerIcon turns that bitmap and the
 * cluster size into an icon and keeps the bitmap on the post, so update can redraw the icon
 * without reloading it.
 */
package com.solviza.map;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.GlideApp;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.databinding.ItemClusterFarmerShowBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.bean.FarmerShow;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;

import java.security.MessageDigest;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 农友晒图聚合
 */
public class FarmerShowClusterFun extends BaseClusterFun<FarmerShow> {

    /**
     * Handler on the main looper; the Glide listener may run on a loader thread, so finished
     * bitmaps are posted through it before they reach the cluster code.
     */
    private final Handler mHandler;
    /**
     * Reference instant three days before this object was built; getOrder measures each post's
     * creation time from it.
     */
    private final long mBaseTime;
    private MaplifeAndFarmerShowViewModel viewModel;

    /**
     * The base time is taken once here, so every order this instance returns is measured from the
     * same instant.
     */
    @MainThread
    public FarmerShowClusterFun(MaplifeAndFarmerShowViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.viewModel = viewModel;
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(GregorianCalendar.DATE,-3);
        mBaseTime = calendar.getTimeInMillis();
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean areItemsTheSame(ClusterItem<FarmerShow> old, ClusterItem<FarmerShow> fresh) {
        // The thumbnail URL is part of identity, so a post whose thumbnail URL changes counts as a
        // different item even when its id is unchanged.
        return Objects.equals(old.host.id, fresh.host.id) && Objects.equals(old.host.getThumbnailUrl(), fresh.host.getThumbnailUrl());
    }

    /**
     * Glide transformation that draws the loaded image into a circle with a 2dp white ring.
     */
    private static class FarmerShowClusterTransformation extends BitmapTransformation {
        private static final String ID = "com.solviza.argc.map.cluster.FarmerShowClusterFun.FarmerShowClusterTransformation";
        /**
         * This fixed ID is the only input to the disk cache key, so every instance shares cached
         * output; change the ID whenever the drawing changes.
         */
        private final byte[] ID_BYTES = ID.getBytes(CHARSET);

        /**
         * The output bitmap keeps the source size, with the image drawn into the centred square
         * whose side is the shorter edge.
         */
        public static Bitmap toRound(BitmapPool pool, Bitmap bitmap, @IntRange(from = 0) int strokeWidth, @ColorInt int strokeColor) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            final int size = Math.min(width, height);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Bitmap result = pool.get(width, height, getNonNullConfig(bitmap));

            final float radius = size / 2F;
            final RectF rect = new RectF(0, 0, width, height);
            // Centres a square of side size: for a 100x60 source, size is 60 and the rect becomes
            // (20, 0, 80, 60).
            rect.inset((width - size) / 2F, (height - size) / 2F);

            Matrix matrix = new Matrix();
            matrix.setTranslate(rect.left, rect.top);
            if (width != height) {
                // For the 100x60 source this scales by 0.6 and 1, so the whole image is squeezed
                // into the 60x60 square rather than cropped.
                matrix.preScale(size / (float) width, size / (float) height);
            }
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            Canvas canvas = new Canvas(result);
            // A round rect whose corner radius is half its side draws as a circle.
            canvas.drawRoundRect(rect, radius, radius, paint);

            if (strokeWidth > 0) {
                // 绘制边框
                paint.setShader(null);
                paint.setColor(strokeColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                // The radius is reduced by half the stroke so the ring stays inside the circle:
                // with side 60 and stroke 6 the ring spans radius 24 to 30.
                canvas.drawCircle(width / 2F, height / 2F, radius - strokeWidth / 2F, paint);
            }
            return result;
        }

        private static Bitmap.Config getNonNullConfig(Bitmap bitmap) {
            // getConfig can return null, and the pool needs a concrete config.
            return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are ignored; the output keeps the decoded bitmap's size.
            return toRound(pool, toTransform, SizeUtils.dp2px(2), Color.WHITE);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }

    @Override
    public BaseAddClusterTask createAddClusterTask(ClusterItem<FarmerShow> cluster) {
        // 64dp, passed to OssPathUtils.matchUrl when the thumbnail URL is built.
        final int size = SizeUtils.dp2px(64);
        return new BaseAddClusterTask(cluster) {
            // Null until start runs.
            private FutureTarget<Bitmap> future;

            @Override
            public void cancel() {
                // Calling cancel before start does nothing.
                if (future != null) {
                    Glide.with(Utils.getApp()).clear(future);
                }
            }

            @Override
            public void start() {
                String thumbUrl = OssPathUtils.matchUrl(cluster.host.getThumbnailUrl(), size);
                future = GlideApp.with(Utils.getApp())
                        .asBitmap()
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning true marks the result as handled by this listener; the
                                // bitmap reaches the cluster only through the posted call.
                                mHandler.post(() -> onItemBackgroundCreated(resource));
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false leaves the failure to Glide's normal handling;
                                // no icon is built for this cluster.
                                return false;
                            }
                        })
                        .load(thumbUrl)
                        .transform(new FarmerShowClusterTransformation())
                        .submit();
            }

            @Override
            public boolean isRunning() {
                // Running means start has been called and the request is neither cancelled nor
                // done.
                return future != null && !future.isCancelled() && !future.isDone();
            }
        };
    }

    @Override
    public BitmapDescriptor createMarkerIcon(ClusterItem<FarmerShow> cluster, Bitmap background) {
        // Keeping the bitmap on the post lets update rebuild the icon later without another load.
        cluster.host.thumbnail = background;
        // Inflated with no parent; fromView draws the view into the marker icon.
        ItemClusterFarmerShowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()), com.solviza.argc.R.layout.item_cluster_farmer_show, null, false);
        binding.ivImage.setImageBitmap(background);
        if (ObjectUtils.isEmpty(cluster.children)) {
            // INVISIBLE hides the count for a lone post but keeps its space, so the layout size
            // does not change.
            binding.tvNum.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNum.setVisibility(View.VISIBLE);
            // The count includes the cluster's own post and is capped at 99: 4 children show 5,
            // while 120 children show 99.
            binding.tvNum.setText(String.format(Locale.getDefault(), "%d", Math.min(cluster.children.size() + 1, 99)));
        }
        return BitmapDescriptorFactory.fromView(binding.getRoot());
    }

    @Override
    public void loadData() {
        VisibleRegion region = map.getProjection().getVisibleRegion();
        // The first corner is repeated at the end, so the five points describe a closed ring
        // around the visible area.
        LatLng[] points = new LatLng[]{region.farLeft, region.farRight, region.nearRight, region.nearLeft, region.farLeft};
        // Each point becomes longitude then latitude, all joined by commas, giving ten numbers
        // such as "lng1,lat1,lng2,lat2,...".
        String query = TextUtils.join(",", Stream.of(points).map(latLng -> latLng.longitude + "," + latLng.latitude).toList());
        viewModel.listFarmerShowByScreen(query);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The base class handles the camera change first; data is requested only while the feature
        // is enabled.
        super.onCameraChangeFinish(cameraPosition);
        if (isEnabled()) {
            loadData();
        }
    }

    @Override
    public void update(ClusterItem<FarmerShow> item) {
        // Reuses the bitmap that createMarkerIcon stored on the post, so no network load happens
        // here.
        BitmapDescriptor icon = createMarkerIcon(item, item.host.thumbnail);
        item.marker.setIcon(icon);
    }

    @NonNull
    @Override
    public LatLng getLatLng(FarmerShow farmerShow) {
        List<Double> location = farmerShow.location.getCoordinates();
        // Coordinates are stored longitude first and latitude second, and the list needs at least
        // two entries.
        return new LatLng(location.get(1), location.get(0));
    }

    @Override
    public int getOrder(FarmerShow farmerShow) {
        // createTime is in milliseconds like mBaseTime: a post created exactly at the base time
        // gets 20000, and one created 1000 seconds later gets 21000.
        return (int) ((farmerShow.createTime - mBaseTime) / 1000) + 20000;
    }

    @Override
    public int getClusterType() {
        return 1;
    }

    @NonNull
    @Override
    protected LiveData<Resource<List<FarmerShow>>> getDataSource() {
        // The base class takes posts from this LiveData; loadData only sends requests to the view
        // model.
        return viewModel.iFarmerShows;
    }

    @Override
    public int getIcon() {
        return farwolf.com.amap.R.drawable.ic_farmer_show_switch;
    }

    @Override
    public String getTitle() {
        return "农友社区";
    }
}
