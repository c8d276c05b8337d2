package com.solviza.pro.utils;

import java.util.List;

/** Joins list items into one string. */
public final class ListToStringUtil {

    private ListToStringUtil() {
    }

    /** The items' string forms joined by the separator; an empty or null list gives "". */
    public static String listToString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
