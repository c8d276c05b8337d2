/*
 * Looks up drawables, colours, strings and resource ids by name or id from a given context's
 * resources.
 */
package com.map.common.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ResourcesUtils {
    /**
     * 根据资源名称获取mipmap图片资源
     *
     * @param context 上下文环境
     * @param name 资源名称
     * @return 图片资源对象
     */
    public static Drawable getDrawableByName(@NonNull Context context, @NonNull String name) {
        // Searches only the mipmap type in the app's own package; getIdentifier yields 0 when the
        // name is absent.
        return ContextCompat.getDrawable(context, context.getResources().getIdentifier(name, "mipmap", context.getPackageName()));
    }
    /**
     * 根据资源id，获取颜色
     */
    public static int getColor(@NonNull Context context, int resId) {
        // Uses Resources.getColor without a theme, so the context's theme is not applied.
        return context.getResources().getColor(resId);
    }

    public static int getResourceId(@NonNull Context context, @NonNull String name) {
        // Searches the drawable type, unlike getDrawableByName, and returns 0 when nothing
        // matches.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static String getString(@NonNull Context context, int id) {
        return context.getResources().getString(id);
    }
}
