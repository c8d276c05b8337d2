/*
 * Binds each farm record to one row of the side menu list. It fills in the name, the district, the
 * formatted temperature, and a weather icon looked up from the phenomenon text. It highlights the
 * farm whose isDefault is "1". Each bind attaches a new click listener that holds this adapter and
 * its farm, so a tap can reach the owning menu.
 */
package com.solviza.widget.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.bean.farm.HomeFarmExt;

import java.util.List;

class HomeFarmAdapter extends IBaseQuickAdapter<HomeFarmExt, BaseViewHolder> {
    final HomeLeftMenu menu;

    HomeFarmAdapter(HomeLeftMenu menu, @LayoutRes int layoutResId, @Nullable List<HomeFarmExt> data) {
        super(layoutResId, data);
        this.menu = menu;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, HomeFarmExt farm) {
        final TextView iNameTv = viewHolder.getView(R.id.iNameTv);
        final TextView iTempTv = viewHolder.getView(R.id.iTempTv);
        final ImageView iWeatherIcon = viewHolder.getView(R.id.iWeatherIcon);
        final TextView iLocationTv = viewHolder.getView(R.id.iLocationTv);
        iNameTv.setText(HomeLeftMenu.filterEmptyText(farm.name));
        iLocationTv.setText(HomeLeftMenu.filterEmptyText(farm.district));
        // The temperature goes through the formatting variant, so a null or empty value shows
        // "--°" and a number shows one decimal place followed by a degree sign.
        iTempTv.setText(HomeLeftMenu.filterEmptyTextx(farm.temperature));
        iWeatherIcon.setImageResource(menu.getHomeWeatherIcon(farm.phenomenon));

        // Both branches set a background because rows are recycled; with only one branch, a reused
        // row could keep the highlight of an earlier default farm.
        if ("1".equals(farm.isDefault)) {
            viewHolder.itemView.setBackgroundResource(R.color.color_f1f5f8);
        } else {
            viewHolder.itemView.setBackgroundResource(farwolf.com.amap.R.color.white);
        }

        // A sample value of 9 adds a 14dp icon to the right of the name. The else branch clears
        // that icon so a recycled row does not keep it.
        if (9 == farm.sample) {
            Drawable left = ResourceUtils.getDrawable(R.mipmap.icon_home_left_menu_location);
            left.setBounds(0, 0, SizeUtils.dp2px(14), SizeUtils.dp2px(14));
            iNameTv.setCompoundDrawables(null, null, left, null);
            iNameTv.setCompoundDrawablePadding(SizeUtils.dp2px(1));
        } else {
            iNameTv.setCompoundDrawables(null, null, null, null);
        }

        viewHolder.itemView.setOnClickListener(new FarmItemClickListener(this, farm));
    }
}
