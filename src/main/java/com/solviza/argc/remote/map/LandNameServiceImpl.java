/*
 * Shows each land's name as a text marker centred on its map polygon. addLandName draws the name
 * into an icon, adds a marker and stores it in the polygon under the TAG_LAND_NAME key.
 * hasLandName, updateLandName, removeLandName and both listeners read the marker back through that
 * key. The first time a polygon gets a label, a change listener moves the marker to the polygon's
 * center and a status listener removes it. Both listeners look the marker up when they fire, so
 * they act on whichever marker is current. Icons come from one shared bitmap painter that is
 * synchronized.
 */
package com.solviza.argc.remote.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.remote.LandCreatorComponent;
import com.solviza.argc.remote.land.Land;
import com.solviza.argc.remote.land.LandCreatorConfig;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.callback.StatusChangeEffects;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LandNameServiceImpl implements ILandNameService {

    /**
     * Read once in the constructor from the LandCreatorComponent singleton; it supplies the zoom
     * level at which names appear.
     */
    protected final LandCreatorConfig config;

    /**
     * Tag key under which each polygon holds its label Marker.
     */
    protected static final int TAG_LAND_NAME = 13;

    // Polygons that already carry the label listeners; the listeners read the tag on each call.
    private final Set<IPolygone> mListenedPolygons =
            Collections.newSetFromMap(new WeakHashMap<IPolygone, Boolean>());

    public LandNameServiceImpl() {
        this.config = (LandCreatorConfig) LandCreatorComponent.getInstance().getConfig();
    }

    @Override
    public boolean isLandNameVisible(
            CameraPosition cameraPosition,
            IPolygone polygone,
            Land land
    ) {
        // The polygon is not consulted: a name shows whenever a land exists and the zoom reaches
        // the configured level, so zoom 15 with level 14 is visible and zoom 13 is not.
        return land != null && cameraPosition.zoom >= config.landNameVisibleLevel;
    }

    @Override
    public boolean isLandNameVisible(IPolygone polygone, Land land) {
        // Goes through LandNameVisibility, which reads the camera from the polygon's map and calls
        // back into the three-argument overload above.
        return LandNameVisibility.isLandNameVisibleFor(this, polygone, land);
    }

    @Override
    public boolean hasLandName(IPolygone polygone) {
        // A missing tag, or a tag of any other type, counts as no label.
        return polygone.getTag(TAG_LAND_NAME) instanceof Marker;
    }

    @Override
    public void addLandName(IPolygone polygone, Land land) {
        // Null or empty names get no marker, so hasLandName stays false for such a land.
        if (!TextUtils.isEmpty(land.landName)) {
            // Anchored at its middle so the text is centred on the polygon's center, and no info
            // window is shown for it.
            final MarkerOptions options = new MarkerOptions().anchor(0.5f, 0.5f)
                    .position(polygone.getCenter())
                    .infoWindowEnable(false);
            final Marker marker = polygone.getMapFunctions().addMarker(options);
            marker.setIcon(createLandNameIcon(land));
            // The name is kept on the marker so updateLandName can tell whether the icon needs
            // redrawing.
            marker.setObject(land.landName);
            polygone.setTag(TAG_LAND_NAME, marker);
            // add returns true only the first time a polygon is seen, so listeners are attached
            // once per polygon; the weak keys let polygons no longer referenced elsewhere drop out
            // of the set.
            if (mListenedPolygons.add(polygone)) {
                polygone.addOnChangeListener(new PolygonChangeListener(polygone));
                polygone.addOnStatusChangeListener((component, status) -> {
                    // Only a resolved status of 65536 removes the marker currently stored under
                    // the tag.
                    if (StatusChangeEffects.resolve(component, status) == 65536) {
                        final Marker oldMarker = (Marker) polygone.getTag(TAG_LAND_NAME);
                        if (oldMarker != null) {
                            oldMarker.remove();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateLandName(IPolygone polygone, Land land) {
        // Does nothing when the polygon has no label; creating one is left to addLandName.
        final Marker marker = (Marker) polygone.getTag(TAG_LAND_NAME);
        if (marker != null) {
            // String concatenation turns the stored object into text, so a null object compares as
            // "null"; the icon is redrawn only when the names differ.
            if (!ObjectsCompat.equals("" + marker.getObject(), land.landName)) {
                marker.setIcon(createLandNameIcon(land));
            }
        }
    }

    @Override
    public void removeLandName(IPolygone polygone) {
        final Marker oldMarker = (Marker) polygone.getTag(TAG_LAND_NAME);
        // The tag is cleared before the marker is removed, and the call does nothing more when no
        // label exists.
        polygone.removeTag(TAG_LAND_NAME);
        if (oldMarker != null) {
            oldMarker.remove();
        }
    }

    /**
     * Overridable hook; the default draws the name with the shared painter.
     */
    protected BitmapDescriptor createLandNameIcon(Land land) {
        return LandNameIconCreator.createLandNameIcon(land.landName);
    }

    /**
     * Static so each PolygonChangeListener can forward to it without holding a service instance.
     */
    public static void onLandPolygonChanged(IPolygone polygone, IPolygonComponent component,
                                            int token) {
        // Token 3: the polygon's shape changed, so the label follows its center
        if (token == 3) {
            final Marker marker = (Marker) polygone.getTag(TAG_LAND_NAME);
            if (marker != null) {
                marker.setPosition(polygone.getCenter());
            }
        }
    }

    /**
     * Renders label text into one reusable bitmap sized when the class loads; all drawing state is
     * shared, so the single entry point is synchronized.
     */
    private static class LandNameIconCreator {

        private static final float BASE_LABEL_TEXT_SIZE = SizeUtils.sp2px(14);
        private static final int MAX_LAND_NAME_LENGTH = 7;

        private static final TextPaint LABEL_PAINT =
                new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        private static final Canvas LABEL_CANVAS = new Canvas();
        private static final int LABEL_WIDTH;
        private static final float LABEL_BASELINE;
        private static final Bitmap LABEL_BITMAP;


        static {
            LABEL_PAINT.setTextSize(BASE_LABEL_TEXT_SIZE);
            LABEL_PAINT.setColor(Color.WHITE);

            final Paint.FontMetrics metrics = LABEL_PAINT.getFontMetrics();
            // Height spans the font's full top-to-bottom extent, and the baseline centres the text
            // vertically: with top -15 and bottom 4, the height is 19 and the baseline is (19 - 4
            // + 15) / 2 = 15.
            final int height = (int) Math.ceil(metrics.bottom - metrics.top);
            LABEL_BASELINE = (height - metrics.bottom - metrics.top) / 2F;
            // Width is fixed to that of a seven-character sample string, matching
            // MAX_LAND_NAME_LENGTH.
            LABEL_WIDTH = (int) Math.ceil(LABEL_PAINT.measureText("我的地块一二三"));
            LABEL_BITMAP = Bitmap.createBitmap(LABEL_WIDTH, height, Bitmap.Config.ARGB_4444);
            LABEL_CANVAS.setBitmap(LABEL_BITMAP);
        }

        private static synchronized BitmapDescriptor createLandNameIcon(String landName) {
            final TextPaint paint = LABEL_PAINT;
            final Canvas canvas = LABEL_CANVAS;
            final Bitmap bitmap = LABEL_BITMAP;

            // Resets the text size on each call; since the base is 14sp, the larger of the two is
            // always the base size.
            paint.setTextSize(Math.max(BASE_LABEL_TEXT_SIZE, SizeUtils.sp2px(4f)));
            // Clears the previous label, because the same bitmap is reused for every name.
            bitmap.eraseColor(Color.TRANSPARENT);
            bitmap.prepareToDraw();

            // Names longer than seven characters are cut with an ellipsis to fit the bitmap width.
            if (landName.length() > MAX_LAND_NAME_LENGTH) {
                landName = TextUtils.ellipsize(
                        landName, paint, LABEL_WIDTH, TextUtils.TruncateAt.END
                ).toString();
            }

            final float labelTextWidth = paint.measureText(landName);
            // Centres the text horizontally: a 98px bitmap and 56px of text start at column 21.
            final float labelTextStartColumn = (LABEL_WIDTH - labelTextWidth) / 2;

            canvas.drawText(landName, labelTextStartColumn, LABEL_BASELINE, paint);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }

    }

}
