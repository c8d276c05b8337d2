/*
 * Converts a value of type T into text for display.
 */
package com.map.common.ui.dialog;

public interface DialogTextFormatter<T> {
    CharSequence format(T t);

}
