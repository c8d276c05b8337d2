/*
 * Formats strings leniently and loads string resources through the Application from
 * UiUtils.getApp().
 */
package com.map.common.ui.utils;

import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.IllegalFormatException;

public class StringUtils {
    /**
     * Returns the source unchanged when it is null, when no args are given, or when the pattern
     * does not match them.
     */
    public static String format(@Nullable String source, Object... args) {
        if (source != null) {
            if (args != null && args.length > 0) {
                try {
                    source = String.format(source, args);
                } catch (IllegalFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return source;
    }

    public static String getString(@StringRes int id) {
        // Passing null as the varargs array makes format skip formatting, so the raw resource text
        // is returned.
        return getString(id, null);
    }

    public static String getString(@StringRes int id, Object... args) {
        String text = null;
        try {
            text = UiUtils.getApp().getString(id);
            text = format(text, args);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing resource yields the numeric id as text instead of null.
            text = String.valueOf(id);
        }
        return text;
    }
}
