/*
 * Static counterparts of the FarmingOptions steps, each taking the host as a FarmingOptions
 * argument. FarmingController forwards its setup, base-info query, submit, loading, query, delete,
 * update and echo calls here. The bodies shown are empty, so these forwarded calls return without
 * changing the host.
 */
package com.solviza.activity.crop;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.interfaces.Task;

public final class FarmingOptionHelper {

    public static void queryBaseInfo(FarmingOptions host) {
    }

    public static void setupVmAndUi(FarmingOptions host) {
    }

    public static void submit(FarmingOptions host) {
    }

    public static void reset(FarmingOptions host) {
    }

    public static void requestLocation(FarmingOptions host, Task task, int type, Object locate) {
    }

    public static void setupLoading(FarmingOptions host) {
    }

    public static void query(FarmingOptions farmingController) {
    }

    public static void delete(FarmingOptions farmingController) {
    }

    public static void update(FarmingOptions farmingController) {
    }

    public static void echo(FarmingOptions farmingController) {
    }

    public static void setupAfter(FarmingOptions farmingController) {
    }

    public static void handleLocation(FarmingOptions farmingController, AMapLocation ret) {

    }
}
