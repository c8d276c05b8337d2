/*
 * Opens the map-life screen by starting MapLifeActivity with no extras.
 */
package com.solviza.sdk.maplife;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.maplife.MapLifeActivity;

@SuppressWarnings("all")
public class MapLifeSdk {
    public static void launch() {
        ActivityUtils.startActivity(MapLifeActivity.class);
    }
}
