/*
 * Keeps the menu's items in one list in insertion order. Both add methods notify the list view so
 * it redraws, the count and item lookups read that list, and each item's id is its position.
 */
package com.solviza.view.powermenu;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The rows of a power menu; subclasses make the row views. */
public abstract class MenuBaseAdapter<T> extends BaseAdapter {

    private final List<T> items = new ArrayList<>();

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        // Returns the live list, not a copy; changing it directly does not notify the list view.
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes if items are inserted before it.
        return position;
    }
}
