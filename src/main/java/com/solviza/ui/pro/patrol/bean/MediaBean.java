/*
 * Describes one image or video item, either remote (url plus urlType) or local (path, size,
 * duration). getLocalPath picks the file path to use for a media item chosen with the picture
 * library. It prefers the compressed file, then the cropped file, then the original path, and the
 * choice of original path depends on the Android API level.
 */
package com.solviza.ui.pro.patrol.bean;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

/**
 * describe 图片、视频bean
 */
public class MediaBean implements Serializable {
    /**
     * Values for urlType: TYPE_IMAGE marks an image and TYPE_VIDEO a video.
     */
    public static final String TYPE_IMAGE = "0";
    public static final String TYPE_VIDEO = "1";
    public String id;
    public String url;
    public String urlType;
    public String path;
    public long size;
    public long duration;

    public MediaBean() {
    }

    public static String getLocalPath(LocalMedia media) {
        String path;
        // Taken only when cropped but not compressed; a cropped and compressed item falls through
        // to the compressed path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // SDK_INT above P means API 29 or later, where the item's AndroidQ path is used; on
            // API 28 and below the plain getPath value is returned.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();

            }
        }
        return path;
    }

    /**
     * Builds a remote item; id, path, size and duration stay at their defaults (null and 0).
     */
    public MediaBean(String urlType, String url) {
        this.urlType = urlType;
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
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
