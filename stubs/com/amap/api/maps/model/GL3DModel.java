/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

/**
 * A textured 3D model at a position. The model mesh needs the native renderer, so this keeps its
 * values and draws nothing.
 */
public class GL3DModel extends BaseOverlay {

    private LatLng position;
    private float angle;
    private Object object;
    private String title;
    private String snippet;

    public GL3DModel(IGlOverlayLayer layer, GL3DModelOptions options, String id) {
        super(layer, id);
        GL3DModelOptions o = options == null ? new GL3DModelOptions() : options;
        position = o.getLatLng();
        angle = o.getAngle();
        visible = o.isVisible();
        title = o.getTitle();
        snippet = o.getSnippet();
    }

    public void setPosition(LatLng position) {
        this.position = position;
        update();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        update();
    }

    public float getAngle() {
        return angle;
    }

    public void setRotateAngle(float angle) {
        setAngle(angle);
    }

    public float getRotateAngle() {
        return angle;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
    }
}
