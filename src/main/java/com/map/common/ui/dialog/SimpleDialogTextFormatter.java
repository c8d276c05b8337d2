/*
 * Returns object.toString() as a plain String. The object must be non-null.
 */
package com.map.common.ui.dialog;

import android.text.SpannableString;

public class SimpleDialogTextFormatter implements DialogTextFormatter{
    @Override
    public CharSequence format(Object object) {
        SpannableString text = new SpannableString(object.toString());
        return text.toString();
    }
}
