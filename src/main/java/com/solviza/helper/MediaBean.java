/*
 * A serializable record for one picked or uploaded media item. It holds the remote url, local
 * path, type code, size, video duration, and position within its type, with plain getters and
 * setters.
 */
package com.solviza.helper;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

public class MediaBean implements Serializable {
    /**
     * Type codes are strings compared against urlType: "0" marks an image and "1" a video.
     */
    public static final String TYPE_IMAGE = "0";
    public static final String TYPE_VIDEO = "1";

    public String id;
    /**
     * 网络路径
     */
    public String url;
    /**
     * 媒体类型，见 TYPE_IMAGE / TYPE_VIDEO
     */
    public String urlType;
    /**
     * 媒体文件的本地路径
     */
    public String path;
    /**
     * 媒体文件大小
     */
    public long size;
    /**
     * 媒体文件时长，仅视频
     */
    public long duration;
    /**
     * 媒体类型下，文件所处 position
     */
    public int position = 0;

    public MediaBean() {
    }

    /**
     * Leaves id, path, size and duration unset and position at 0.
     */
    public MediaBean(String urlType, String url) {
        this.urlType = urlType;
        this.url = url;
    }

    /**
     * Same as the two-argument constructor, plus the item's position within its media type.
     */
    public MediaBean(String urlType, String url, int position) {
        this.url = url;
        this.urlType = urlType;
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike the other getters, this never returns null: a null or empty path comes back as an
     * empty string.
     */
    public String getPath() {
        return ObjectUtils.isEmpty(path) ? "" : path;
    }

    public int getPosition() {
        return position;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    @Override
    public String toString() {
        // position is not included in this text.
        return "MediaBean{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", urlType='" + urlType + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", duration=" + duration +
                '}';
    }
}
