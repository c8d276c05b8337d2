/*
 * A Glide target that shows a loaded image as a semi-transparent ground overlay on an AMap.
 * Callers set the geographic bounds with setBounds before a load completes, and onResourceReady
 * then turns the resource into a bitmap. On the first result it adds a new overlay; on later
 * results it reuses that overlay, moving it when the bounds have changed and swapping its image.
 * The overlay is kept on top through a fixed z-index.
 */
package com.solviza.argc.weather.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class RadarMapTarget extends CustomTarget<Object> {

    private static final String TAG = "RadarMapTarget";

    private final AMap aMap;
    /**
     * Created on the first successful result and reused for every later one, so one target drives
     * at most one overlay.
     */
    private GroundOverlay currentOverlay;
    /**
     * Read on each result; it must be non-null by then or the result is dropped.
     */
    private LatLngBounds bounds;
    private BitmapDescriptor bitmapDescriptor;

    public RadarMapTarget(AMap map) {
        // Requests images sized to the app screen, falling back to the original size when a
        // dimension is not positive.
        super(getScreenWH(true), getScreenWH(false));
        this.aMap = map;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        // Without a map or bounds there is nowhere to place the image, so the resource is ignored.
        if (aMap == null || bounds == null) {
            return;
        }
        try {
            final Bitmap bitmap;
            if (resource instanceof Bitmap) {
                bitmap = (Bitmap) resource;
            } else if (resource instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) resource).getBitmap();
            } else if (resource instanceof GifDrawable) {
                // Only the first frame of a GIF is shown; the overlay does not animate.
                bitmap = ((GifDrawable) resource).getFirstFrame();
            } else {
                Log.e(TAG, "onResourceReady do not support resource: " + resource.getClass().getName());
                return;
            }
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            // The first result creates the overlay centred on its anchor at 0.6 transparency;
            // later results update it in place instead of adding more overlays.
            if (currentOverlay == null) {
                currentOverlay = aMap.addGroundOverlay(
                        new GroundOverlayOptions()
                                .anchor(0.5f, 0.5f)
                                .transparency(0.6f)
                                .image(bitmapDescriptor)
                                .positionFromBounds(bounds)
                );
            } else {
                GroundOverlay groundOverlay = currentOverlay;
                // Compares bounds by equality, so a new but equal LatLngBounds does not move the
                // overlay.
                if (!ObjectUtils.equals(groundOverlay.getBounds(), bounds)) {
                    groundOverlay.setPositionFromBounds(bounds);
                    groundOverlay.setImage(bitmapDescriptor);
                } else {
                    groundOverlay.setImage(bitmapDescriptor);
                }
            }
            // Applied after both the create and the update path, so the overlay stays above other
            // layers at z-index 1000.
            currentOverlay.setZIndex(1000);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static int getScreenWH(boolean isWidth) {
        final int value = isWidth ? ScreenUtils.getAppScreenWidth() : ScreenUtils.getAppScreenHeight();
        // Example: a reported width of 0 becomes Target.SIZE_ORIGINAL, so Glide loads the image at
        // its own width.
        return value <= 0 ? Target.SIZE_ORIGINAL : value;
    }

    /**
     * Nothing is released here; the existing overlay stays on the map when Glide clears the load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    /**
     * Takes effect on the next result only; an overlay already shown is not moved by this call
     * alone.
     */
    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

}
