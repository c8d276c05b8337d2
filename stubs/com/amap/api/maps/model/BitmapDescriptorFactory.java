/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes {@link BitmapDescriptor}s from resources, assets, files, views and bitmaps. Resources and
 * assets are read through the context the map was created with (or the application).
 */
public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;
    public static final float HUE_ORANGE = 30.0f;
    public static final float HUE_YELLOW = 60.0f;
    public static final float HUE_GREEN = 120.0f;
    public static final float HUE_CYAN = 180.0f;
    public static final float HUE_AZURE = 210.0f;
    public static final float HUE_BLUE = 240.0f;
    public static final float HUE_VIOLET = 270.0f;
    public static final float HUE_MAGENTA = 300.0f;
    public static final float HUE_ROSE = 330.0f;

    private static final AtomicInteger sCount = new AtomicInteger();
    private static Context sContext;

    public BitmapDescriptorFactory() {
    }

    /**
     * Remembers the application context; the map view calls this when it is created.
     */
    public static void setContext(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (Exception ignored) {
                // no application yet
            }
        }
        return sContext;
    }

    private static BitmapDescriptor wrap(Bitmap bitmap, String kind) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDescriptor(bitmap, kind + "_" + sCount.incrementAndGet());
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        } catch (Exception ignored) {
            // not a bitmap resource
        }
        if (bitmap == null) {
            try {
                Drawable drawable = context.getResources().getDrawable(resourceId, context.getTheme());
                bitmap = drawableToBitmap(drawable);
            } catch (Exception ignored) {
                return null;
            }
        }
        return wrap(bitmap, "resource");
    }

    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return wrap(bitmap, "view");
    }

    public static BitmapDescriptor fromPath(String absolutePath) {
        return absolutePath == null ? null : wrap(BitmapFactory.decodeFile(absolutePath), "path");
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        Context context = getContext();
        if (context == null || assetName == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            return wrap(BitmapFactory.decodeStream(in), "asset");
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDescriptor fromFile(String fileName) {
        Context context = getContext();
        if (context == null || fileName == null) {
            return null;
        }
        try (InputStream in = context.openFileInput(fileName)) {
            return wrap(BitmapFactory.decodeStream(in), "file");
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    /**
     * A drawn map pin in the given hue (0..360).
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        float density = 2f;
        Context context = getContext();
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
        int w = Math.round(24 * density);
        int h = Math.round(36 * density);
        // The pin is drawn with Canvas shapes in this stub, unlike the SDK, which builds its
        // default marker from images bundled with it.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{((hue % 360) + 360) % 360, 0.9f, 0.95f}));
        float r = w / 2f;
        Path pin = new Path();
        pin.addCircle(r, r, r, Path.Direction.CW);
        pin.moveTo(r * 0.25f, r * 1.6f);
        pin.lineTo(r, h);
        pin.lineTo(r * 1.75f, r * 1.6f);
        pin.close();
        canvas.drawPath(pin, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(r, r, r * 0.4f, paint);
        return wrap(bitmap, "default");
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return wrap(image, "bitmap");
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
