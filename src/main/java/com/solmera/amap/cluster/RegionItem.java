/*
 * Basic ClusterItem whose position, user type and index are fixed at construction, with a title
 * that can be changed and a status that defaults to 0.
 */
package com.solmera.amap.cluster;

import com.amap.api.maps.model.LatLng;

public class RegionItem implements ClusterItem{

    private String mTitle;

    private   LatLng mLatLng;

    private int  mIndex;


    private int status = 0;

    private String mUserType;


    public RegionItem(LatLng latLng, String title, String userType, int index) {
        mLatLng = latLng;
        mTitle = title;
        mUserType = userType;
        mIndex = index;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public int getStatus() {
        return status;
    }


    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getUserType() {
        return mUserType;
    }

    public String getmTitle() {
        return mTitle;
    }

    /**
     * Changes what getTitle returns, and so the equality and hash code of an ImageClusterItem;
     * don't change it while the item sits in a hash-based collection.
     */
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
