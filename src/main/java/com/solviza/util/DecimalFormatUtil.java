package com.solviza.util;

import java.text.DecimalFormat;

/**
 * Formats a number with a {@link DecimalFormat} pattern, e.g. "#.#" or "00.0".
 */
public final class DecimalFormatUtil {

    private DecimalFormatUtil() {
    }

    public static String format(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    public static String format(String pattern, float value) {
        return new DecimalFormat(pattern).format(value);
    }
}
