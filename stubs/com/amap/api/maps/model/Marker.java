/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

import java.util.ArrayList;

/**
 * A point on the map drawn with an icon (or a cycle of icons) at its anchor. It keeps every value
 * the code sets; a marker placed by screen pixels stays there while the map moves.
 */
public final class Marker extends BaseOverlay {

    private MarkerOptions options;
    private Object object;
    private boolean clickable = true;
    private boolean fixingPointEnable;
    private PointF fixedScreen;
    private Animation animation;
    private Animation.AnimationListener animationListener;
    private final float[] transform = {1f, 1f, 1f, 0f};
    private ValueAnimator running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public Marker(IGlOverlayLayer layer, MarkerOptions options, String id) {
        super(layer, id);
        this.options = options == null ? new MarkerOptions() : options.clone();
        this.zIndex = this.options.getZIndex();
        this.visible = this.options.isVisible();
        if (this.options.getIcons().isEmpty()) {
            this.options.icon(BitmapDescriptorFactory.defaultMarker());
        }
    }

    public void setPeriod(int period) {
        options.period(period);
        update();
    }

    public int getPeriod() {
        return options.getPeriod();
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        options.icons(icons);
        update();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return options.getIcons();
    }

    @Override
    public void remove() {
        if (running != null) {
            final ValueAnimator animator = running;
            running = null;
            runOnMain(animator::cancel);
        }
        if (layer != null && !removed && layer.isInfoWindowShown(this)) {
            layer.hideInfoWindow(this);
        }
        super.remove();
    }

    public void setPerspective(boolean perspective) {
        options.perspective(perspective);
    }

    public boolean isPerspective() {
        return options.isPerspective();
    }

    public void setPosition(LatLng position) {
        fixedScreen = null;
        options.position(position);
        update();
    }

    public LatLng getPosition() {
        if (fixedScreen != null && layer != null) {
            return layer.fromScreen(fixedScreen.x, fixedScreen.y);
        }
        return options.getPosition();
    }

    public void setTitle(String title) {
        options.title(title);
        update();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
        update();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon != null) {
            options.icon(icon);
            update();
        }
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
        update();
    }

    public void setDraggable(boolean draggable) {
        options.draggable(draggable);
    }

    public boolean isDraggable() {
        return options.isDraggable();
    }

    public void showInfoWindow() {
        if (layer != null && !removed) {
            layer.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        if (layer != null) {
            layer.hideInfoWindow(this);
        }
    }

    public boolean isInfoWindowShown() {
        return layer != null && !removed && layer.isInfoWindowShown(this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        options.visible(visible);
        if (!visible && isInfoWindowShown()) {
            layer.hideInfoWindow(this);
        }
        update();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setRotateAngle(float angle) {
        options.rotateAngle(angle);
        update();
    }

    public float getRotateAngle() {
        return options.getRotateAngle();
    }

    public void setToTop() {
        if (layer != null) {
            layer.moveToTop(this);
        }
    }

    public void setGeoPoint(IPoint point) {
        if (point != null) {
            com.autonavi.amap.mapcore.DPoint p = VirtualEarthProjection.pixelsToLatLong((long) point.x, (long) point.y, VirtualEarthProjection.MAXZOOMLEVEL);
            setPosition(new LatLng(p.y, p.x));
        }
    }

    public IPoint getGeoPoint() {
        IPoint point = new IPoint();
        LatLng position = getPosition();
        if (position != null) {
            MapProjection.lonlat2Geo(position.longitude, position.latitude, point);
        }
        return point;
    }

    public void setFlat(boolean flat) {
        options.setFlat(flat);
    }

    public boolean isFlat() {
        return options.isFlat();
    }

    /**
     * Pins the marker to a screen pixel of the map view; it no longer moves with the map until
     * {@link #setPosition} is called.
     */
    public void setPositionByPixels(int x, int y) {
        fixedScreen = new PointF(x, y);
        update();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        options.zIndex(zIndex);
        update();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the animation set with {@link #setAnimation} on the main thread; returns false when
     * there is none.
     */
    public boolean startAnimation() {
        final Animation anim = animation;
        if (anim == null || removed) {
            return false;
        }
        runOnMain(() -> {
            if (running != null) {
                running.cancel();
            }
            final long length = Math.max(1, anim.getDuration());
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(length);
            animator.setRepeatCount(anim.getRepeatCount() == Animation.INFINITE ? ValueAnimator.INFINITE : Math.max(0, anim.getRepeatCount()));
            animator.setRepeatMode(anim.getRepeatMode() == Animation.REVERSE ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
            animator.setInterpolator(null);
            animator.addUpdateListener(a -> {
                resetTransform();
                anim.applyAt((long) ((Float) a.getAnimatedValue() * length), transform);
                update();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator a) {
                    notifyStart(anim);
                }

                @Override
                public void onAnimationCancel(Animator a) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator a) {
                    if (running == a) {
                        running = null;
                    }
                    resetTransform();
                    if (anim.getFillMode() == Animation.FILL_MODE_FORWARDS && !canceled) {
                        anim.applyAt(length, transform);
                    }
                    update();
                    notifyEnd(anim);
                }
            });
            running = animator;
            animator.start();
        });
        return true;
    }

    private void resetTransform() {
        transform[Animation.ALPHA] = 1f;
        transform[Animation.SCALE_X] = 1f;
        transform[Animation.SCALE_Y] = 1f;
        transform[Animation.ROTATE] = 0f;
    }

    private void notifyStart(Animation anim) {
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
        if (anim.getAnimationListener() != null && anim.getAnimationListener() != animationListener) {
            anim.getAnimationListener().onAnimationStart();
        }
    }

    private void notifyEnd(Animation anim) {
        if (animationListener != null) {
            animationListener.onAnimationEnd();
        }
        if (anim.getAnimationListener() != null && anim.getAnimationListener() != animationListener) {
            anim.getAnimationListener().onAnimationEnd();
        }
    }

    private void runOnMain(Runnable runnable) {
        if (layer != null) {
            layer.runOnMain(runnable);
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    public float getAlpha() {
        return options.getAlpha();
    }

    public void setAlpha(float alpha) {
        options.alpha(alpha);
        update();
    }

    public int getDisplayLevel() {
        return options.getDisplayLevel();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isInfoWindowAutoOverturn() {
        return options.isInfoWindowAutoOverturn();
    }

    public boolean isInfoWindowEnable() {
        return options.isInfoWindowEnable();
    }

    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable(enable);
        if (!enable && isInfoWindowShown()) {
            layer.hideInfoWindow(this);
        }
    }

    /**
     * Replaces every option at once (position, icons, anchor, texts, flags).
     */
    public void setMarkerOptions(MarkerOptions markerOptions) {
        if (markerOptions == null) {
            return;
        }
        fixedScreen = null;
        options = markerOptions.clone();
        if (options.getIcons().isEmpty()) {
            options.icon(BitmapDescriptorFactory.defaultMarker());
        }
        zIndex = options.getZIndex();
        visible = options.isVisible();
        update();
    }

    public void setAutoOverturnInfoWindow(boolean auto) {
        options.autoOverturnInfoWindow(auto);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setDisplayLevel(int level) {
        options.displayLevel(level);
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public void setPositionNotUpdate(LatLng position) {
        fixedScreen = null;
        options.position(position);
    }

    public void setRotateAngleNotUpdate(float angle) {
        options.rotateAngle(angle);
    }

    public void setBelowMaskLayer(boolean below) {
        options.belowMaskLayer(below);
    }

    public float getAnchorU() {
        return options.getAnchorU();
    }

    public float getAnchorV() {
        return options.getAnchorV();
    }

    public boolean isViewMode() {
        return fixedScreen != null;
    }

    /** Stand-in hook: the icon shown now (cycling through the icons every period frames). */
    public BitmapDescriptor currentIcon() {
        ArrayList<BitmapDescriptor> icons = options.getIcons();
        if (icons.isEmpty()) {
            return null;
        }
        if (icons.size() == 1) {
            return icons.get(0);
        }
        long frame = SystemClock.uptimeMillis() / (16L * Math.max(1, options.getPeriod()));
        return icons.get((int) (frame % icons.size()));
    }

    /** Stand-in hook: the marker's screen anchor, or null without a position. */
    public PointF screenAnchor(IGlOverlayLayer projector) {
        if (fixedScreen != null) {
            return new PointF(fixedScreen.x, fixedScreen.y);
        }
        LatLng position = options.getPosition();
        return position == null ? null : projector.toScreen(position);
    }

    /** Stand-in hook: where the icon is drawn on screen (rotation left out). */
    public RectF screenBounds(IGlOverlayLayer projector) {
        PointF p = screenAnchor(projector);
        BitmapDescriptor icon = currentIcon();
        if (p == null || icon == null) {
            return null;
        }
        float w = icon.getWidth() * transform[Animation.SCALE_X];
        float h = icon.getHeight() * transform[Animation.SCALE_Y];
        float left = p.x - options.getAnchorU() * w;
        float top = p.y - options.getAnchorV() * h;
        return new RectF(left, top, left + w, top + h);
    }

    /**
     * Draws only the current icon, with its anchor, alpha, rotation and animation transform, onto
     * a plain Canvas; flat and perspective are stored in the options but never change this
     * drawing. The real SDK's flat marker lies on the map plane and tilts with it.
     */
    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed) {
            return;
        }
        RectF bounds = screenBounds(projector);
        BitmapDescriptor icon = currentIcon();
        if (bounds == null || icon == null) {
            return;
        }
        Bitmap bitmap = icon.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        PointF p = screenAnchor(projector);
        float alpha = Math.max(0f, Math.min(1f, options.getAlpha() * transform[Animation.ALPHA]));
        paint.setAlpha(Math.round(alpha * 255));
        int save = canvas.save();
        canvas.rotate(-(options.getRotateAngle() + transform[Animation.ROTATE]), p.x, p.y);
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restoreToCount(save);
    }
}
