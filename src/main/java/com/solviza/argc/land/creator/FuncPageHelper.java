/*
 * Supplies fixed per-page hooks for a FuncPage: a constant icon name, an empty title, lifecycle
 * and visibility callbacks that do nothing, and a helper that opens the map-layer switching
 * dialog.
 */
package com.solviza.argc.land.creator;

import android.content.Context;

import com.solviza.argc.land.creator.ui.dialog.switchmaplayer.SwitchMapLayerDialog;

public final class FuncPageHelper {
    public static String getPageIconName(FuncPage funcPage) {
        return "img";
    }

    public static String getPageTitle(FuncPage funcPage) {
        return "";
    }

    public static void onPageCreate(FuncPage funcPage) {
    }

    public static void onPageResume(FuncPage funcPage) {
    }

    public static void onPageDestroy(FuncPage funcPage) {
    }

    public static void onPageVisibilityChanged(FuncPage funcPage, boolean visible) {
    }

    public static void showMapLayerDialog(FuncPage funcPage, Context context) {
        // A new dialog object is built on every call, so no dialog state carries over between
        // showings.
        SwitchMapLayerDialog dlg = new SwitchMapLayerDialog();
        dlg.showDialog(context);
    }

}
