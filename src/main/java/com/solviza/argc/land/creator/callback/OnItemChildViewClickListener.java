package com.solviza.argc.land.creator.callback;

import android.view.View;

/**
 * Click on a view inside a list item (e.g. a group's edit button or a land's monitor entry).
 *
 * @param <T> the item type
 */
public interface OnItemChildViewClickListener<T> {

    void onItemClick(View view, T item);
}
