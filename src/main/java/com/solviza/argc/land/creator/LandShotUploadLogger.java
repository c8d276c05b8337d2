package com.solviza.argc.land.creator;

import android.util.Log;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.land.creator.bean.Land;

/**
 * Writes an info-level log for a batch land screenshot upload success, with the AI flag, update
 * type and sub-land screenshot path, but only when ApiCenter.debug is set.
 */
public final class LandShotUploadLogger {

    public static void logBatchShotUploadSuccess(IUpLoadLandScreenShot callback, boolean isAiCommend, Land land, int updateType, String iSubLandShotCutPath) {
        if (ApiCenter.debug) {
            Log.i("地图", "批量上传isAi[" + isAiCommend + "]onUpLoadLandShotcutSuccess[updateType] :" + updateType + "[iSubLandShotCutPath]" + iSubLandShotCutPath);
        }
    }
}
