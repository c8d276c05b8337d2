/*
 * Mutable request holder whose full constructor copies each argument into the field of the same
 * name, unchanged.
 */
package com.solviza.bean;

import java.util.List;

public class FarmerShowRequest {
    public double[] location;
    public String locationDesc;
    public String photoUrl;
    public String type;
    public String direction;
    public String title;
    public String isAdress;

    /**
     * Boxed Long, so it stays null after the no-arg constructor.
     */
    public Long length;//视频时长

    public List<String> topic;

    public FarmerShowRequest() {

    }

    /**
     * The length parameter is a primitive long that is auto-boxed into the Long field, so this
     * constructor never leaves length null. Passing 0 stores 0.
     */
    public FarmerShowRequest(double[] location, String locationDesc, String photoUrl, String type, String direction, String title, String isAdress, long length, List<String> topic) {
        this.location = location;
        this.locationDesc = locationDesc;
        this.photoUrl = photoUrl;
        this.type = type;
        this.direction = direction;
        this.title = title;
        this.isAdress = isAdress;
        this.length = length;
        this.topic = topic;
    }


}
