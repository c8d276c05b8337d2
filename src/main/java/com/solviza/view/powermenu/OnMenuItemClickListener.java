package com.solviza.view.powermenu;

/** Told which item of a power menu was tapped. */
public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
