package com.solviza.argc.land.creator;

import com.solviza.argc.land.creator.bean.Land;

/**
 * Result of uploading a land's map screenshot (SnapshotWindow).
 */
public interface IUpLoadLandScreenShot {

    /**
     * @param success whether the upload succeeded
     * @param land    the land the screenshot shows
     * @param type    the land update type the screenshot was taken for
     * @param url     the uploaded screenshot's address, or null
     */
    void onUpLoadLandShotcutSuccess(boolean success, Land land, int type, String url);
}
