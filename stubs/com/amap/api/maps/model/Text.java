/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

/**
 * A text label on the map, aligned about its position.
 */
public final class Text extends BaseOverlay {

    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int ALIGN_CENTER_HORIZONTAL = 4;
    public static final int ALIGN_TOP = 8;
    public static final int ALIGN_BOTTOM = 16;
    public static final int ALIGN_CENTER_VERTICAL = 32;

    private final TextOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Text(IGlOverlayLayer layer, TextOptions options, String id) {
        super(layer, id);
        this.options = options == null ? new TextOptions() : options.clone();
        zIndex = this.options.getZIndex();
        visible = this.options.isVisible();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        update();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setText(String text) {
        options.text(text);
        update();
    }

    public String getText() {
        return options.getText();
    }

    public void setBackgroundColor(int color) {
        options.backgroundColor(color);
        update();
    }

    public int getBackgroundColor() {
        return options.getBackgroundColor();
    }

    public void setFontColor(int color) {
        options.fontColor(color);
        update();
    }

    public int getFontColor() {
        return options.getFontColor();
    }

    public void setFontSize(int size) {
        options.fontSize(size);
        update();
    }

    public int getFontSize() {
        return options.getFontSize();
    }

    public void setTypeface(Typeface typeface) {
        options.typeface(typeface);
        update();
    }

    public Typeface getTypeface() {
        return options.getTypeface();
    }

    public void setAlign(int alignX, int alignY) {
        options.align(alignX, alignY);
        update();
    }

    public int getAlignX() {
        return options.getAlignX();
    }

    public int getAlignY() {
        return options.getAlignY();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        options.visible(visible);
        update();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setObject(Object object) {
        options.setObject(object);
    }

    public Object getObject() {
        return options.getObject();
    }

    public void setRotate(float rotate) {
        options.rotate(rotate);
        update();
    }

    public float getRotate() {
        return options.getRotate();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        options.zIndex(zIndex);
        update();
    }

    public float getZIndex() {
        return zIndex;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        String text = options.getText();
        if (!visible || removed || text == null || options.getPosition() == null) {
            return;
        }
        PointF p = projector.toScreen(options.getPosition());
        paint.setTypeface(options.getTypeface());
        paint.setTextSize(options.getFontSize());
        float w = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = fm.descent - fm.ascent;
        float left = (options.getAlignX() & ALIGN_LEFT) != 0 ? p.x : (options.getAlignX() & ALIGN_RIGHT) != 0 ? p.x - w : p.x - w / 2;
        float top = (options.getAlignY() & ALIGN_TOP) != 0 ? p.y : (options.getAlignY() & ALIGN_BOTTOM) != 0 ? p.y - h : p.y - h / 2;
        int save = canvas.save();
        canvas.rotate(-options.getRotate(), p.x, p.y);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(options.getBackgroundColor());
        canvas.drawRect(new RectF(left, top, left + w, top + h), paint);
        paint.setColor(options.getFontColor());
        canvas.drawText(text, left, top - fm.ascent, paint);
        canvas.restoreToCount(save);
    }
}
