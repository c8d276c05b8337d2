/*
 * Listener whose methods overlap IOrderJs but take typed parameters for land, share and
 * title-background data where IOrderJs passes strings. Only obtainCurrentFarmInfo returns a value.
 */
package com.solviza.argc.order.js;

import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.order.data.TitleBackground;

public interface JSEventListener {

    /**
     * The data parameter is a plain Object, so any payload type is accepted.
     */
    void sendReport(String name, Object data);

    void toMapCenterDetail(String id, String name, boolean isSurvey);

    void onMapNavigation(String lat, String lng, String name);

    void obtainToken(String callbackId);

    void shareOnlineOrderH5(ShareActionParam shareActionParam);

    void onDrawLand();

    void onDrawLand(String json);

    void onHomePage();

    void onEditLand(String landId, Land land);

    void fetchFarmInfo();

    void setupTitleBackgroud(TitleBackground titleBackground);

    void setupNavigationbar(boolean hide);

    String obtainCurrentFarmInfo();
}
