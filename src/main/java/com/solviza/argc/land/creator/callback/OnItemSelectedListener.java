package com.solviza.argc.land.creator.callback;

/**
 * An item was chosen from a list.
 *
 * @param <T> the item type
 */
public interface OnItemSelectedListener<T> {

    void onItemSelected(T item);
}
