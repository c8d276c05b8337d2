/*
 * Makes each power-menu row from the item_icon_menu layout, reusing the recycled row the list
 * passes when there is one, and fills in the icon and title of the item at that position.
 */
package com.solviza.view.powermenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviza.argc.databinding.ItemIconMenuBinding;

/** Power menu rows of an icon and a title (item_icon_menu). */
public class IconMenuAdapter extends MenuBaseAdapter<IconPowerMenuItem> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of inflated, and a new row is inflated without
        // attaching, because the ListView adds it itself.
        ItemIconMenuBinding binding = convertView == null
                ? ItemIconMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemIconMenuBinding.bind(convertView);
        IconPowerMenuItem item = getItem(position);
        binding.itemIcon.setImageDrawable(item.getIcon());
        binding.itemTitle.setText(item.getTitle());
        return binding.getRoot();
    }
}
