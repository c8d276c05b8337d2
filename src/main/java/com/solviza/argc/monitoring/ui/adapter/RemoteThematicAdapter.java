/*
 * Lists remote thematic layers, each with an icon found by its code and drawn differently when
 * selected. getDrawableId looks up the drawable resource by reflection on R.drawable and falls
 * back to a fixed icon if no matching field exists. convert binds the thematic and then loads that
 * icon through GlideUtilsKt.setImageUri, passing 2f and the green color when selected and 0f with
 * transparent otherwise.
 */
package com.solviza.argc.monitoring.ui.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.databinding.ItemRemoteThematicView;
import com.solviza.argc.monitoring.utils.GlideUtilsKt;
import com.solviza.argc.remote.bean.RemoteThematic;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.lang.reflect.Field;

public class RemoteThematicAdapter extends  BaseQuickAdapter<RemoteThematic, BaseDataBindingHolder<ItemRemoteThematicView>> {
    private int itemCount = 4;

    public RemoteThematicAdapter(){
        super(R.layout.argclib_monitoring_item_remote_thematic);

    }

    public int getDrawableId(String code) {
        try {
            // For example, code "soil" looks up the field argclib_monitoring_icon_remote_soil, and
            // a null code becomes the name ending in "null".
            Field field = R.drawable.class.getField("argclib_monitoring_icon_remote_" + code);
            return field.getInt(null);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Reached whenever the field is missing or unreadable, so any unknown code still gets an
        // icon.
        return R.drawable.argclib_monitoring_icon_soil_20;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRemoteThematicView> holder, RemoteThematic remoteThematic) {
        holder.getDataBinding().setThematic(remoteThematic);
        holder.getDataBinding().executePendingBindings();

        // The icon is resolved again on every bind, so it follows the current code of a recycled
        // row.
        int id = getDrawableId(remoteThematic.code);

        if(remoteThematic.selected)
            GlideUtilsKt.setImageUri(holder.getDataBinding().ivIcon,id, null, null, true, 2f, ColorUtils.getColor(R.color.argclib_monitoring_color_green));
        else
            GlideUtilsKt.setImageUri(holder.getDataBinding().ivIcon, id, null, null, true, 0f, ColorUtils.getColor(com.solviza.argc.common.R.color.transparent ));

    }
}
