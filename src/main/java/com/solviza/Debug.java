package com.solviza;

import com.solviza.argc.BuildConfig;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug switch of the app. Debug-only logging, test entries and debug data all ask here, so one
 * flag, the build's, turns them on or off together.
 */
public final class Debug {

    /**
     * The build's debug flag (false in the release build).
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    private Debug() {
    }

    public static boolean debug() {
        return DEBUG;
    }

    /**
     * Debug builds show service centres before the server answers: the centres given are kept and,
     * when there are none, the centres this user has saved on the device are shown instead. The
     * given list itself is not changed.
     */
    public static List<HomeServiceCenterBean> fakeHomeServiceCenterBeans(List<HomeServiceCenterBean> centers) {
        List<HomeServiceCenterBean> result = new ArrayList<>();
        if (centers != null) {
            result.addAll(centers);
        }
        if (result.isEmpty()) {
            List<HomeServiceCenterBean> saved = UserManager.getInstance().obtainHomeServiceCenterBeanList();
            if (saved != null) {
                result.addAll(saved);
            }
        }
        return result;
    }
}
