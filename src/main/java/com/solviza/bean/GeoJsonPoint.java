package com.solviza.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A GeoJSON point: x is the longitude and y the latitude; coordinates holds the same point as
 * [lng, lat].
 */
public class GeoJsonPoint implements Serializable {
    private String type;
    private double x;
    private double y;
    private List<Double> coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
