/*
 * Cluster item that adds an image URL, an optional loaded bitmap and an order value to RegionItem.
 * equals and hashCode both use only the URL, position and title, so the bitmap, order and status
 * never affect equality or hashing.
 */
package com.solmera.amap.cluster;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;

import java.util.Arrays;

public class ImageClusterItem extends RegionItem {


    /**
     * 图片的url
     */
    private String imgUrl;

    /**
     * 用于加载该图片的图片实现
     */
    private Bitmap img;
    /**
     * Defaults to 0 until setOrder is called.
     */
    private long order;

    public ImageClusterItem(String imgUrl, LatLng latLng, String title, String snippet, int type) {
        // The snippet becomes RegionItem's user type, and type becomes its index.
        super(latLng, title, snippet, type);
        this.imgUrl = imgUrl;
    }

    /**
     * instanceof lets subclass instances compare equal when the URL, position and title all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageClusterItem)) {
            return false;
        }
        ImageClusterItem other = (ImageClusterItem) o;
        final boolean urlgoog = equals(imgUrl, other.imgUrl);
        final boolean grgoog = equals(this.getPosition(), other.getPosition());
        final boolean keygoog = equals(this.getTitle(), other.getTitle());
        return urlgoog && grgoog && keygoog;
    }

    /**
     * Null-safe: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public Bitmap getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getOrder() {
        return order;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{imgUrl, this.getPosition(), this.getTitle()});
    }

    public void setImg(Bitmap img) {
        this.img = img;
    }

    public void setOrder(long mOrderId) {
        this.order = mOrderId;
    }
}
