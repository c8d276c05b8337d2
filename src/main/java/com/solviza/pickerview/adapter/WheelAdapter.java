/*
 * Indexed item source for a picker wheel, with count and reverse lookup.
 */
package com.solviza.pickerview.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
