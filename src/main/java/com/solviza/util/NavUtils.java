/*
 * Looks up two map apps by package name. It shows a toast if neither is installed; otherwise it
 * opens a bottom menu whose first two buttons start navigation in one of the two apps, using the
 * given address and coordinates.
 */
package com.solviza.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.fragment.notity.MenuFragment;

public class NavUtils {

    public static void nav(final String address, final String lat, final String lng) {
        boolean existAmap = AppUtils.getAppInfo("com.autonavi.minimap") != null;
        boolean existBaidu = AppUtils.getAppInfo("com.baidu.BaiduMap") != null;

        if (!existAmap && !existBaidu){
            ToastUtils.showShort(R.string.navi_app_notfind_tips);
        }else {
            MenuFragment fragment = new MenuFragment();
            // The two detection results are passed to the menu together with two false flags.
            fragment.setViewId(R.layout.view_bottom_navi, existAmap, existBaidu, false , false);
            fragment.setMenuBtnClickListener(new MenuFragment.MenuBtnClickListener() {
                @Override
                public void onMenu1Click() {
                    // The application context is used so that the click does not depend on the
                    // activity that showed the menu.
                    MapUtils.call_amap_nav(Utils.getApp(), address, lat, lng);
                }

                @Override
                public void onMenu2Click() {
                    MapUtils.call_baidumap_nav(Utils.getApp(), address, lat, lng);
                }

                @Override
                public void onMenu3Click() {
                }

                @Override
                public void onMenu4Click() {
                }
            });
            // The menu appears only when the top activity is a FragmentActivity; otherwise nothing
            // is shown and no message is given.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof FragmentActivity) {
                fragment.show(((FragmentActivity) topActivity).getSupportFragmentManager(), "MenuFragment");

            }
        }
    }
}
