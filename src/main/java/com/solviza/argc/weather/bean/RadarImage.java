/*
 * One radar image: its time, its remote URL and a local path that is filled in when the image is
 * cached.
 */
package com.solviza.argc.weather.bean;

/**
 * 雷达图纸的实体类
 */
@SuppressWarnings("unused")
public class RadarImage {
    private String imageUrl;
    private String time;
    //用于缓存
    private String localImage;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalImage() {
        return localImage;
    }

    public String getTime() {
        return time;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Null until set, so a null value means no local copy has been recorded.
     */
    public void setLocalImage(String localImage) {
        this.localImage = localImage;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "RadarImage{" +
                "time='" + time + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", localImage='" + localImage + '\'' +
                '}';
    }
}
