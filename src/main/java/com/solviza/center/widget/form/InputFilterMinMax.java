package com.solviza.center.widget.form;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an edit only if the resulting text parses as an integer within the inclusive bounds, or
 * as a positive integer that further digits could still bring within them.
 */
public class InputFilterMinMax implements InputFilter {

    private int minimumValue;
    private int maximumValue;

    public InputFilterMinMax(int minimumValue, int maximumValue) {
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {
            //  dstart Specifying the position within dest of the start of the replacement text;
            //  dend Specifying the end of the replacement text.
            CharSequence subsequence1 = dest.subSequence(0, dstart);
            CharSequence subsequence2 = dest.subSequence(dend, dest.length());
            // Builds the text as it would read after the edit. For example, dest "12" with "3"
            // inserted at 2 gives "123".
            String newVal = subsequence1.toString() + source + subsequence2;

            int input = Integer.parseInt(newVal);

            if (isInRange(minimumValue, maximumValue, input) || canGrowIntoRange(input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        // Rejects the edit, including unparseable results such as a lone "-" or a fully cleared
        // field.
        return "";
    }

    public InputFilterMinMax(String minimumValue, String maximumValue) {
        this.minimumValue = Integer.parseInt(minimumValue);
        this.maximumValue = Integer.parseInt(maximumValue);
    }

    private boolean isInRange(int a, int b, int c) {
        // The bounds may come in either order: (10, 1) accepts 1 through 10.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    private boolean canGrowIntoRange(int value) {
        int lo = Math.min(minimumValue, maximumValue);
        int hi = Math.max(minimumValue, maximumValue);
        if (value <= 0 || value >= lo) {
            return false;
        }
        for (long low = value * 10L, high = low + 9; low <= hi; low *= 10, high = high * 10 + 9) {
            if (high >= lo) {
                return true;
            }
        }
        return false;
    }
}
