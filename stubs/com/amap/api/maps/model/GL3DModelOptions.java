/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * How a 3D model on the map is made: texture, vertices, position and angle.
 */
public class GL3DModelOptions {

    private BitmapDescriptor texture;
    private List<Float> vertex = new ArrayList<>();
    private List<Float> textureCoords = new ArrayList<>();
    private LatLng latLng;
    private float angle;
    private int modelFixedLength = -1;
    private boolean visible = true;
    private String title;
    private String snippet;

    public GL3DModelOptions() {
    }

    public GL3DModelOptions textureDrawable(BitmapDescriptor texture) {
        this.texture = texture;
        return this;
    }

    public GL3DModelOptions vertexData(List<Float> vertex, List<Float> texture) {
        this.vertex = vertex == null ? new ArrayList<>() : vertex;
        this.textureCoords = texture == null ? new ArrayList<>() : texture;
        return this;
    }

    public GL3DModelOptions position(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public GL3DModelOptions angle(float angle) {
        this.angle = angle;
        return this;
    }

    public List<Float> getVertext() {
        return vertex;
    }

    public List<Float> getTextrue() {
        return textureCoords;
    }

    public float getAngle() {
        return angle;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return texture;
    }

    public GL3DModelOptions setModelFixedLength(int length) {
        modelFixedLength = length;
        return this;
    }

    public int getModelFixedLength() {
        return modelFixedLength;
    }

    public GL3DModelOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public GL3DModelOptions title(String title) {
        this.title = title;
        return this;
    }

    public GL3DModelOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
