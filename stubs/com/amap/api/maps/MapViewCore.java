/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TileOverlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * What {@link MapView} and {@link TextureMapView} share: the {@link AMap}, lifecycle, touch
 * gestures (pan, pinch and double-tap zoom, taps, long presses), canvas drawing of the overlays
 * and the info window.
 */
final class MapViewCore {

    private static final String STATE_CAMERA = "amap_stand_in_camera";

    private final FrameLayout view;
    final AMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loadScheduled;
    private boolean destroyed;
    private boolean moved;
    private boolean scaling;
    private Marker infoMarker;
    private View infoWindow;

    MapViewCore(FrameLayout view, AMapOptions options) {
        this.view = view;
        BitmapDescriptorFactory.setContext(view.getContext());
        map = new AMap(this);
        if (options != null) {
            if (options.getCamera() != null) {
                map.setCamera(options.getCamera());
            }
            map.setMapType(options.getMapType());
            UiSettings ui = map.getUiSettings();
            ui.setScaleControlsEnabled(options.getScaleControlsEnabled());
            ui.setZoomControlsEnabled(options.getZoomControlsEnabled());
            ui.setCompassEnabled(options.getCompassEnabled());
            ui.setScrollGesturesEnabled(options.getScrollGesturesEnabled());
            ui.setZoomGesturesEnabled(options.getZoomGesturesEnabled());
            // Tilt and rotate settings are only stored: no rotate or tilt gesture is detected
            // here, so two fingers only pan and pinch-zoom, whereas the SDK's map also turns and
            // tilts under two-finger gestures.
            ui.setTiltGesturesEnabled(options.getTiltGesturesEnabled());
            ui.setRotateGesturesEnabled(options.getRotateGesturesEnabled());
            ui.setLogoPosition(options.getLogoPosition());
        }
        Context context = view.getContext();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                map.stopAnimation();
                AMapGestureListener l = map.gestureListener();
                if (l != null) {
                    l.onDown(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaling || !map.getUiSettings().isScrollGesturesEnabled()) {
                    return false;
                }
                moved = true;
                map.setCamera(CameraUpdateFactory.scrollBy(dx, dy).resolve(map.getCameraPosition(), map));
                AMapGestureListener l = map.gestureListener();
                if (l != null) {
                    l.onScroll(dx, dy);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                AMapGestureListener l = map.gestureListener();
                if (l != null) {
                    l.onSingleTap(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.getUiSettings().isZoomGesturesEnabled()) {
                    map.animateCamera(map.getUiSettings().isZoomInByScreenCenter()
                            ? CameraUpdateFactory.zoomIn()
                            : CameraUpdateFactory.zoomBy(1f, new android.graphics.Point((int) e.getX(), (int) e.getY())));
                }
                AMapGestureListener l = map.gestureListener();
                if (l != null) {
                    l.onDoubleTap(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.onLongPress(e.getX(), e.getY());
                AMapGestureListener l = map.gestureListener();
                if (l != null) {
                    l.onLongPress(e.getX(), e.getY());
                }
            }

            // A fling is only reported to the gesture listener and the camera stays where the drag
            // ended, unlike the SDK's map, which keeps gliding after a fling.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                AMapGestureListener l = map.gestureListener();
                if (l != null) {
                    l.onFling(vx, vy);
                }
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = map.getUiSettings().isZoomGesturesEnabled();
                return scaling;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float amount = (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                if (amount != 0) {
                    moved = true;
                    CameraUpdate update = map.getUiSettings().isGestureScaleByMapCenter()
                            ? CameraUpdateFactory.zoomBy(amount)
                            : CameraUpdateFactory.zoomBy(amount, new android.graphics.Point((int) detector.getFocusX(), (int) detector.getFocusY()));
                    map.setCamera(update.resolve(map.getCameraPosition(), map));
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaling = false;
            }
        });
    }

    Context getContext() {
        return view.getContext();
    }

    /** The view's width, or the screen's before layout. */
    int getMapWidth() {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        if (view.getMeasuredWidth() > 0) {
            return view.getMeasuredWidth();
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return Math.max(1, dm.widthPixels);
    }

    int getMapHeight() {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        if (view.getMeasuredHeight() > 0) {
            return view.getMeasuredHeight();
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return Math.max(1, dm.heightPixels);
    }

    void invalidateMap() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.invalidate();
            positionInfoWindow();
        } else {
            view.postInvalidate();
            main.post(this::positionInfoWindow);
        }
    }

    void onCameraChanged() {
        invalidateMap();
    }

    // ---- lifecycle ------------------------------------------------------------------------------

    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            CameraPosition camera = savedInstanceState.getParcelable(STATE_CAMERA);
            if (camera != null) {
                map.setCamera(camera);
            }
        }
        scheduleLoad();
    }

    void onAttached() {
        scheduleLoad();
    }

    private void scheduleLoad() {
        if (!loadScheduled && !destroyed) {
            loadScheduled = true;
            // onMapLoaded fires on the next main-thread turn after the first onCreate or attach,
            // with nothing fetched, where the SDK waits for its base map to load; loadScheduled
            // keeps it to once per view.
            main.post(() -> {
                if (!destroyed) {
                    map.onMapLoaded();
                    invalidateMap();
                }
            });
        }
    }

    void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(STATE_CAMERA, map.getCameraPosition());
        }
    }

    void onDestroy() {
        destroyed = true;
        hideInfoWindow(null);
        map.onDestroy();
        main.removeCallbacksAndMessages(null);
    }

    // ---- touch ----------------------------------------------------------------------------------

    boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        map.dispatchTouch(event);
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (moved) {
                moved = false;
                map.notifyCameraChangeFinish();
            }
            AMapGestureListener l = map.gestureListener();
            if (l != null) {
                l.onUp(event.getX(), event.getY());
            }
        }
        return true;
    }

    // ---- drawing --------------------------------------------------------------------------------

    /** Overlays in drawing order: others by z-index, then markers and texts by z-index. */
    static List<BaseOverlay> sortedForDrawing(Collection<BaseOverlay> overlays) {
        List<BaseOverlay> list = new ArrayList<>(overlays);
        Collections.sort(list, (a, b) -> {
            int la = a instanceof Marker || a instanceof Text ? 1 : 0;
            int lb = b instanceof Marker || b instanceof Text ? 1 : 0;
            if (la != lb) {
                return Integer.compare(la, lb);
            }
            int z = Float.compare(zIndex(a), zIndex(b));
            return z != 0 ? z : Long.compare(a.getDrawOrder(), b.getDrawOrder());
        });
        return list;
    }

    private static float zIndex(BaseOverlay o) {
        if (o instanceof Marker) return ((Marker) o).getZIndex();
        if (o instanceof Text) return ((Text) o).getZIndex();
        if (o instanceof TileOverlay) return ((TileOverlay) o).getZIndex();
        if (o instanceof com.amap.api.maps.model.Polygon) return ((com.amap.api.maps.model.Polygon) o).getZIndex();
        if (o instanceof com.amap.api.maps.model.Polyline) return ((com.amap.api.maps.model.Polyline) o).getZIndex();
        if (o instanceof com.amap.api.maps.model.Circle) return ((com.amap.api.maps.model.Circle) o).getZIndex();
        if (o instanceof com.amap.api.maps.model.GroundOverlay) return ((com.amap.api.maps.model.GroundOverlay) o).getZIndex();
        if (o instanceof com.amap.api.maps.model.Arc) return ((com.amap.api.maps.model.Arc) o).getZIndex();
        if (o instanceof com.amap.api.maps.model.NavigateArrow) return ((com.amap.api.maps.model.NavigateArrow) o).getZIndex();
        return 0f;
    }

    /**
     * No base map is drawn: the canvas gets one flat colour for satellite, night or any other
     * type, with the overlays and the my-location mark over it, where the SDK renders map tiles.
     */
    void draw(Canvas canvas) {
        int type = map.getMapType();
        canvas.drawColor(type == AMap.MAP_TYPE_SATELLITE ? Color.rgb(43, 58, 47)
                : type == AMap.MAP_TYPE_NIGHT ? Color.rgb(30, 36, 48) : Color.rgb(242, 239, 233));
        boolean animatedIcons = false;
        for (BaseOverlay o : sortedForDrawing(map.overlays)) {
            o.drawOn(canvas, map.layer());
            if (o instanceof Marker && ((Marker) o).isVisible() && ((Marker) o).getIcons().size() > 1) {
                animatedIcons = true;
            }
        }
        drawMyLocation(canvas);
        if (animatedIcons) {
            view.postInvalidateDelayed(50);
        }
    }

    private void drawMyLocation(Canvas canvas) {
        Location location = map.myLocationForDrawing();
        if (location == null) {
            return;
        }
        MyLocationStyle style = map.getMyLocationStyle();
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        PointF p = map.toScreenLocation(here);
        if (location.hasAccuracy() && location.getAccuracy() > 0) {
            float r = location.getAccuracy() * map.layer().pixelsPerMeter(here.latitude);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(p.x, p.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.getStrokeWidth());
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(p.x, p.y, r, paint);
        }
        BitmapDescriptor icon = style.getMyLocationIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            float left = p.x - style.getAnchorU() * bitmap.getWidth();
            float top = p.y - style.getAnchorV() * bitmap.getHeight();
            canvas.drawBitmap(bitmap, left, top, null);
        } else {
            float density = view.getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 9 * density, paint);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(p.x, p.y, 7 * density, paint);
        }
    }

    Bitmap renderToBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getMapWidth(), getMapHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only visible tile overlays that are still loading count, as there are no base map tiles to
     * wait for here.
     */
    boolean isFullyLoaded() {
        for (BaseOverlay o : map.overlays) {
            if (o instanceof TileOverlay && ((TileOverlay) o).isVisible() && ((TileOverlay) o).isLoading()) {
                return false;
            }
        }
        return true;
    }

    // ---- info window ----------------------------------------------------------------------------

    boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker.equals(infoMarker) && infoWindow != null;
    }

    void showInfoWindow(final Marker marker) {
        hideInfoWindow(null);
        if (marker == null || marker.isRemoved() || !marker.isVisible() || destroyed) {
            return;
        }
        Context context = view.getContext();
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter();
        View content = null;
        if (adapter != null) {
            content = adapter.getInfoWindow(marker);
            if (content == null) {
                View inner = adapter.getInfoContents(marker);
                if (inner != null) {
                    content = frame(context, inner);
                }
            }
        } else if (marker.getTitle() != null || marker.getSnippet() != null) {
            content = frame(context, defaultContents(context, marker));
        }
        if (content == null) {
            return;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        FrameLayout container = new FrameLayout(context);
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOnClickListener(v -> map.onInfoWindowClick(marker));
        view.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        infoMarker = marker;
        infoWindow = container;
        positionInfoWindow();
    }

    void hideInfoWindow(Marker marker) {
        if (infoWindow == null || (marker != null && !marker.equals(infoMarker))) {
            return;
        }
        View window = infoWindow;
        infoWindow = null;
        infoMarker = null;
        if (window.getParent() == view) {
            view.removeView(window);
        }
    }

    private void positionInfoWindow() {
        if (infoWindow == null || infoMarker == null) {
            return;
        }
        if (infoMarker.isRemoved() || !infoMarker.isVisible()) {
            hideInfoWindow(null);
            return;
        }
        PointF anchor = infoMarker.screenAnchor(map.layer());
        if (anchor == null) {
            return;
        }
        RectF icon = infoMarker.screenBounds(map.layer());
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        infoWindow.measure(unspecified, unspecified);
        int w = infoWindow.getMeasuredWidth();
        int h = infoWindow.getMeasuredHeight();
        float top = icon != null ? icon.top : anchor.y;
        float centreX = icon != null ? icon.centerX() : anchor.x;
        infoWindow.setTranslationX(centreX - w / 2f + infoMarker.getOptions().getInfoWindowOffsetX());
        infoWindow.setTranslationY(top - h + infoMarker.getOptions().getInfoWindowOffsetY());
    }

    private static View frame(Context context, View inner) {
        FrameLayout frame = new FrameLayout(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(8 * density);
        frame.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * density);
        background.setStroke(Math.max(1, Math.round(density)), Color.LTGRAY);
        frame.setBackground(background);
        if (inner.getParent() instanceof ViewGroup) {
            ((ViewGroup) inner.getParent()).removeView(inner);
        }
        frame.addView(inner);
        return frame;
    }

    private static View defaultContents(Context context, Marker marker) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (marker.getTitle() != null) {
            TextView title = new TextView(context);
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            layout.addView(title);
        }
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(context);
            snippet.setText(marker.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            layout.addView(snippet);
        }
        return layout;
    }
}
