/*
 * Starts screens in two ways. go launches an activity class directly, with optional extras.
 * goFragment launches ContainerActivity and passes the fragment's class name, its bundle and a
 * dark-mode flag as extras.
 */
package com.solviza.core.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.core.activity.ContainerActivity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IntentManager {

    public static void go(Context context, Class clazz) {
        go(context, clazz, null);
    }

    /**
     * 用于调用容器，装载Fragment
     *
     * @param context
     * @param fragmentClass 需要跳转的 Fragment
     * @param bundle      传递的数据
     */
    public static void goFragment(@Nonnull Context context, @Nonnull Class<?> fragmentClass, @Nullable Bundle bundle) {
        // Dark mode defaults to true when no flag is given.
        goFragment(context, fragmentClass, bundle, true);
    }

    public static void go(Context context, Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /*
    用于调用容器，装载Fragment
     */
    public static void goFragment(@Nonnull Context context, @Nonnull Class<?> fragmentClass, @Nullable Bundle bundle, Boolean isDarkMode) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("extra_data", bundle);
        intent.putExtra("extra_fragment", fragmentClass.getName());
        intent.putExtra("extra_is_dark", isDarkMode);
        // Started through ActivityUtils rather than through the passed context, which here only
        // builds the Intent.
        ActivityUtils.startActivity(intent);
    }
}
