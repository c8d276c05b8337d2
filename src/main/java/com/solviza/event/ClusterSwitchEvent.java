/*
 * Pairs a MapViewShowSwitch with a target code that says which map layer or layers the switch
 * applies to.
 */
package com.solviza.event;

import androidx.annotation.IntDef;

import com.solviza.bean.MapViewShowSwitch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ClusterSwitchEvent {

    public static final int TARGET_WATCH_LAND = 1;
    /**
     * Shifting 1 left by 4 gives 16, which keeps this bit apart from TARGET_WATCH_LAND (1).
     */
    public static final int TARGET_FARMER_SHOW = TARGET_WATCH_LAND << 4;
    /**
     * 16 + 1 = 17, the same value as both bits set together.
     */
    public static final int TARGET_ALL = TARGET_FARMER_SHOW + TARGET_WATCH_LAND;

    public MapViewShowSwitch mapClusterSwitch;

    public int target;

    /**
     * This source-only IntDef lets lint check that the two-argument constructor receives one of
     * the three codes.
     */
    @IntDef(value = {TARGET_ALL, TARGET_WATCH_LAND, TARGET_FARMER_SHOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TargetSource {
    }

    public ClusterSwitchEvent(MapViewShowSwitch clusterSwitch, @TargetSource int target) {
        this.mapClusterSwitch = clusterSwitch;
        this.target = target;
    }

    /**
     * Without an explicit target, the switch applies to both layers (TARGET_ALL, 17).
     */
    public ClusterSwitchEvent(MapViewShowSwitch clusterSwitch) {
        this.target = TARGET_ALL;
        this.mapClusterSwitch = clusterSwitch;
    }
}
