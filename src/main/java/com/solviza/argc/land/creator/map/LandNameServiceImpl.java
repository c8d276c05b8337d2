/*
 * Shows a land's name as a map marker placed at its polygon's centre and kept in the polygon under
 * the key returned by tag(). addLandName builds the marker and icon and, once per polygon, adds
 * change and status listeners; hasLandName, updateLandName, removeLandName and those listeners all
 * look the marker up again through that tag. Icons are either an inflated bubble layout or text
 * drawn on one shared bitmap, chosen by the display style. Visibility compares the camera zoom
 * with the configured level.
 */
package com.solviza.argc.land.creator.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.callback.StatusChangeEffects;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 地块名称&地块大小显示服务
 */
public class LandNameServiceImpl implements ILandNameService {

    /**
     * Read once in the constructor and may be null; then the default style is kept and names
     * always count as visible.
     */
    protected final LandCreatorConfig config;
    // Polygons that already carry the label listeners; the listeners read the tag on each call.
    private final Set<IPolygone> mListenedPolygons =
            Collections.newSetFromMap(new WeakHashMap<IPolygone, Boolean>());
    public static final int TAG_LAND_NAME = 13;
    protected static final String KEY_LAND_NAME_AND_LAND_AREA_SHOW = "argclib_key_map_land_name_and_area_show";
    /**
     * Bit flags handed to Land.getLandNameByFlag to pick the text; the default constructor uses
     * 0b11.
     */
    public int mLandFlag;
    /**
     * 地块名称显示模式.
     * pop : 气泡Icon方式显示 bitmap: BitmapDescriptor 显示
     */
    public String iLandNameDisplayStyle;

    public LandNameServiceImpl() {
        this(0b11);
    }

    public LandNameServiceImpl(int flag) {
        mLandFlag = flag;
        config = LandCreatorComponent.getInstance().getConfig();
        // Any style other than "pop" takes the bitmap path; only a non-empty configured value
        // replaces this default.
        iLandNameDisplayStyle = "bitmap";
        if (config != null && !ObjectUtils.isEmpty(config.landNameDisplayStyle)) {
            iLandNameDisplayStyle = config.landNameDisplayStyle;
        }

    }

    @Override
    public void addLandName(IPolygone iPolygone, Land land) {

        String text = land.getLandNameByFlag(landNameFlag());

        // No marker is made for empty text, so hasLandName stays false for that polygon.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The centre anchor puts the label on the polygon centre; the pop style anchors at the
        // bottom so the bubble sits above the centre.
        MarkerOptions op = new MarkerOptions().anchor(0.5f, 0.5f).position(iPolygone.getCenter())
                .infoWindowEnable(false);

        if ("pop".equals(obtainLandNameDisplayStyle())) {
            op = new MarkerOptions().anchor(0.5f, 1f).position(iPolygone.getCenter())
                    .infoWindowEnable(false);
        }

        Marker marker = iPolygone.getMapFunctions().addMarker(op);

        marker.setIcon(createLandNameIcon(land));

        // Keeps the text the icon was built from; hasLandName and updateLandName compare the
        // current name against it.
        marker.setObject(text);

        iPolygone.setTag(tag(), marker);

        // add returns false for a polygon already in the set, so repeated calls do not stack
        // listeners; weak keys let dropped polygons leave the set.
        if (mListenedPolygons.add(iPolygone)) {
            iPolygone.addOnChangeListener(new LandNameChangeListener(this, iPolygone));

            iPolygone.addOnStatusChangeListener((polygone, status) -> {
                // When the resolved effect equals 65536 the marker currently under the tag is
                // removed, while the tag entry itself stays.
                if (StatusChangeEffects.resolve(polygone, status) == 65536) {
                    Marker taggedMarker = (Marker) iPolygone.getTag(tag());
                    if (taggedMarker != null) {
                        taggedMarker.remove();
                    }
                }
            });
        }
        // Keeps the label above its polygon, e.g. draw order 5 and marker z-index 0 give 6.
        if (marker.getZIndex() <= iPolygone.getDrawOrder()) {
            marker.setZIndex(iPolygone.getDrawOrder() + 1);
        }
    }

    public static void updateMarkerOnChange(LandNameServiceImpl service, IPolygone polygone, IPolygonComponent component, int type) {
        service.onPolygonChanged(polygone, component, type);
    }

    // 地块变化后, 同步名称Marker的位置和层级
    private void onPolygonChanged(IPolygone polygone, IPolygonComponent component, int type) {
        // Only change type 3 moves the marker: z-index goes back to draw order plus one and the
        // position to the freshly computed centre.
        if (type == 3) {
            Marker marker = (Marker) polygone.getTag(tag());
            if (marker != null) {
                LatLng center = polygone.getCenter();
                marker.setZIndex(polygone.getDrawOrder() + 1);
                marker.setPosition(center);
            }
        }
    }

    protected BitmapDescriptor createLandNameIcon(Land land) {

        // Uses the same flag-selected text as addLandName, so the icon matches the marker object.
        String text = land.getLandNameByFlag(landNameFlag());

        if ("pop".equals(obtainLandNameDisplayStyle())) {
            return BitmapDescriptorFactoryHelper.createBitmapDescriptor(text);
        }

        return LandNameIconCreator.createLandNameIcon(text);
    }

    @Override
    public boolean hasLandName(IPolygone iPolygone) {
        // True whenever a marker is tagged, whatever its text.
        return iPolygone.getTag(tag()) instanceof Marker;
    }

    @Override
    public boolean hasLandName(IPolygone iPolygone, Land land) {
        Object tag = iPolygone.getTag(tag());
        if (tag instanceof Marker) {

            Marker marker = (Marker) tag;

            // Concatenation turns a null object into "null", so the comparison never fails on
            // null.
            String objectValue = "" + marker.getObject();

            String nameByFlag = land.getLandNameByFlag(landNameFlag());

            // Side effect: a stale marker is removed here, so a false result lets the caller add a
            // fresh one.
            if (!ObjectsCompat.equals(objectValue, nameByFlag)) {
                // 名称不一致, 移除旧的
                removeLandName(iPolygone);
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public void removeLandName(IPolygone iPolygone) {
        Marker marker = (Marker) iPolygone.getTag(tag());
        // The tag is cleared before removal, so listeners that read it afterwards find no marker.
        iPolygone.removeTag(tag());
        if (marker != null) {
            marker.remove();
        }
    }

    @Override
    public void updateLandName(IPolygone iPolygone, Land land) {

        Marker marker = (Marker) iPolygone.getTag(tag());
        if (null != marker) {
            String objectValue = marker.getObject() + "";
            String nameByFlag = land.getLandNameByFlag(landNameFlag());
            // The icon is rebuilt only when the text changed, avoiding a redraw on every update.
            if (!ObjectsCompat.equals(objectValue, nameByFlag)) {
                marker.setIcon(createLandNameIcon(land));
                marker.setObject(nameByFlag);
            }

            // A marker at or below the polygon's draw order is raised to 2147483647f, the int
            // maximum as a float, placing it above other overlays.
            if (marker.getZIndex() <= iPolygone.getDrawOrder()) {
                marker.setZIndex(2147483647f);
            }
        }
    }

    @Override
    public String tag() {
        return "13"; // 地块名称
    }

    @Override
    public int landNameFlag() {
        return mLandFlag;
    }

    /**
     * @param type        地块flag Type
     * @param showOrNotke 地块flag show
     * @return final int flag
     */
    protected int obtainFlag(int type, int showOrNotke) {
        // 设置对应的type, 和是否显示
        int flag;

        // Trace: type 0b01 with show 0b01 gives 0b01 | 0b10 = 0b11; type 0b10 with show 0b00 gives
        // 0b00 & ~0b10 = 0b00.
        if (type == 0b01) {
            // 地块名称
            flag = 0b01;
        } else {
            flag = 0b00;
        }

        if (showOrNotke == 0b01) {
            // 0b01 0b11 -> 0b11
            flag = flag | 0b10;
        } else {
            // 0b00 0b10 -> 0b00
            flag = flag & ~0b10;
        }

        return flag;
    }

    public void setupLandFlag(int status) {
        mLandFlag = status;
        // Also written to SharedPreferences through SPUtils under the key above.
        SPUtils.getInstance().put(KEY_LAND_NAME_AND_LAND_AREA_SHOW, mLandFlag);
    }

    @Override
    public String obtainLandNameDisplayStyle() {
        return iLandNameDisplayStyle;
    }

    @Override
    public boolean isLandNameVisible(IPolygone polygone, Land land) {

        // Uses the current camera of the map this polygon is drawn on.
        CameraPosition cameraPosition = polygone.getMapFunctions().getCameraPosition();

        return isLandNameVisible(cameraPosition, polygone, land);
    }

    @Override
    public boolean isLandNameVisible(CameraPosition cameraPosition, IPolygone polygone, Land land) {

        if (null == land) {
            return false;
        }

        if (config == null) {
            return true;
        }

        // E.g. configured level 15 and zoom 14.5 give false; zoom 15 gives true.
        return cameraPosition.zoom >= config.landNameVisibleLevel;
    }

    /**
     * 气泡样式的Icon
     */
    public static class BitmapDescriptorFactoryHelper {

        /**
         * Inflates a new bubble view each call and renders it to a descriptor.
         */
        public synchronized static BitmapDescriptor createBitmapDescriptor(String landName) {

            View customView = View.inflate(Utils.getApp(), R.layout.argclib_landcreator_landname_marker_pop, null);

            TextView title = customView.findViewById(R.id.tv_title);
            title.setText(landName);

            return BitmapDescriptorFactory.fromView(customView);
        }
    }

    /**
     * 动态调整文字大小的Marker.
     */
    public static class LandNameIconCreator {

        /**
         * Names longer than this many characters are ellipsized to the label width.
         */
        private static final int MAX_LAND_NAME_LENGTH = 7;
        public static final String LINE = "\n";
        private static final TextPaint LABEL_PAINT;
        private static final float BASE_LABEL_TEXT_SIZE; // 14sp
        private static final Canvas LABEL_CANVAS;
        private static final float LABEL_BASELINE;
        private static final int LABEL_WIDTH; // 最多显示7个字
        private static final Bitmap LABEL_BITMAP;

        static {
            LABEL_CANVAS = new Canvas();
            LABEL_PAINT = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            BASE_LABEL_TEXT_SIZE = SizeUtils.sp2px(14);
            LABEL_PAINT.setTextSize(BASE_LABEL_TEXT_SIZE);
            LABEL_PAINT.setColor(Color.WHITE);
            Paint.FontMetrics fontMetrics = LABEL_PAINT.getFontMetrics();
            final int height = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
            // Font top is negative, so this centres the text vertically; e.g. top -20, bottom 5
            // give height 25 and baseline (25 - 5 + 20) / 2 = 20.
            LABEL_BASELINE = (height - fontMetrics.bottom - fontMetrics.top) / 2f;
            // Label width is the measured width of a seven-character sample at 14sp, so about
            // seven characters fit.
            LABEL_WIDTH = (int) Math.ceil(LABEL_PAINT.measureText("我的地块一二三"));
            // One bitmap and canvas are reused for every single-line label, which is why the
            // creator methods are synchronized.
            LABEL_BITMAP = Bitmap.createBitmap(LABEL_WIDTH, height, Bitmap.Config.ARGB_4444);
            LABEL_CANVAS.setBitmap(LABEL_BITMAP);
        }

        public synchronized static BitmapDescriptor createLandNameIcon(String landName) {
            // Concatenation turns a null name into the text "null".
            landName = "" + landName;
            boolean multiLine = false;

            if (landName.contains(LINE)) {
                multiLine = true;
            }

            if (multiLine) {
                // Only the first two lines are used; the first is ellipsized, the second kept
                // whole.
                String[] split = landName.split(LINE);
                String first = split[0]; // my_land_name
                if (first.length() > MAX_LAND_NAME_LENGTH) {
                    first = TextUtils.ellipsize(first, LABEL_PAINT, LABEL_WIDTH, TextUtils.TruncateAt.END).toString(); // my_la..
                }

                first += LINE; // my_la \n
                first += split[1]; // my_la \n area-m

                // 转换成Bitmap;
                int fontSize = Math.max(14, 4);
                TextView tv_name = new TextView(Utils.getApp());
                tv_name.setTextColor(Color.WHITE);
                tv_name.getPaint().setAntiAlias(true);//抗锯齿
                tv_name.setTextSize(fontSize);
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(first);

                return BitmapDescriptorFactory.fromView(tv_name);
            }

            TextPaint paint = LABEL_PAINT;

            // Resets the shared paint to the base size, since sp2px(14) is larger than sp2px(4).
            paint.setTextSize(Math.max(BASE_LABEL_TEXT_SIZE, SizeUtils.sp2px(4)));

            Bitmap labelBitmap = LABEL_BITMAP; // 单行地块名称
            // Clears the previous label, because the same bitmap is drawn on each call.
            labelBitmap.eraseColor(Color.TRANSPARENT);
            labelBitmap.prepareToDraw();

            if (landName.length() > MAX_LAND_NAME_LENGTH) {
                landName = TextUtils.ellipsize(landName, paint, LABEL_WIDTH, TextUtils.TruncateAt.END).toString();
            }

            float labelTextWidth = paint.measureText(landName);
            // Centres horizontally, e.g. width 98 and text width 60 give x = 19.
            LABEL_CANVAS.drawText(landName, (LABEL_WIDTH - labelTextWidth) / 2f, LABEL_BASELINE, paint);

            return BitmapDescriptorFactory.fromBitmap(labelBitmap);
        }
    }
}
