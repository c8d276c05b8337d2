/*
 * Callback for a click on a list item, receiving the item, its position and the view.
 */
package com.solviza.util;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(T item, int position, View view);

}
