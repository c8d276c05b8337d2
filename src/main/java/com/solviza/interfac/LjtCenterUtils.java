/*
 * Static helpers that let an LJT view classify the current home service center and pick how to
 * redraw itself. The center comes from UserManager's current home service center. Its resource
 * code decides what isLjCenterEnabled answers, and -1 stands for no center. refreshUiByAttrs maps
 * the view's own attrs type onto one of the view's update methods, logging the type in debug
 * builds.
 */
package com.solviza.interfac;

import android.util.Log;

import com.solviza.Debug;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;

import java.util.List;

public final class LjtCenterUtils {

    public static void release(LJT centerView) {
    }

    public static void reset(LJT centerView) {
    }

    public static void updateLjtUi(LJT centerView, HomeServiceCenterBean bean) {
        centerView.updateLjtUI();
    }

    public static void handleList(LJT centerView, List list) {
    }

    // resource 为 0 或 2 时属于粮经，没有当前服务中心时返回 null
    public static Boolean isLjCenterEnabled(LJT centerView) {
        HomeServiceCenterBean bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
        if (bean != null) {
            return bean.resource == 0 || bean.resource == 2;
        }
        return null;
    }

    public static boolean isLjOrTrue(LJT centerView) {
        Boolean isLj = centerView.isLj();
        // A null from isLj() counts as true, and only Boolean.FALSE returns false; the null check
        // comes first, so unboxing never meets null.
        return null == isLj || isLj;
    }

    public static int getResource(LJT centerView) {
        HomeServiceCenterBean bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();

        // -1 marks that there is no current center, so it can't be mistaken for a real resource
        // code such as 0 or 2.
        return null == bean ? -1 : bean.resource;
    }

    public static void refreshUiByAttrs(LJT centerView) {
        final int type = centerView.obtainCenterAttrsType();

        if (Debug.debug()) {
            Log.i("粮经特", "[" + centerView.getClass().getSimpleName() + "]粮经特--->>>[" + type + "]");
        }

        // Types 0 and 2 share updateLjUI, the same two codes isLjCenterEnabled accepts; 4 goes to
        // updateTeUI; any other value, -1 included, falls to updateNone.
        switch (type) {
            case 0:
            case 2:
                centerView.updateLjUI();
                break;
            case 4:
                centerView.updateTeUI();
                break;
            default:
                centerView.updateNone();
                break;
        }
    }

    public static void logUpdateNone(LJT centerView) {
        if (Debug.debug()) {
            Log.i("粮经特", "[" + centerView.getClass().getSimpleName() + "]粮经特--->>>[updateNone]");
        }
    }
}
