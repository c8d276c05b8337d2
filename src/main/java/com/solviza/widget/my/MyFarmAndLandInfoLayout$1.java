/*
 * Binds land tiles through MyLandListAdapter and keeps the owning layout and activity. After base
 * binding, each bound item gets a fresh click listener. Because that listener replaces any earlier
 * one, a recycled view routes clicks by its current item.
 */
package com.solviza.widget.my;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.adapter.DataBindViewHolder;
import com.solviza.adapter.MyLandListAdapter;
import com.solviza.argc.databinding.ItemMyLandInfoBinding;
import com.solviza.bean.MyLandInfo;

class MyFarmAndLandInfoLayout$1 extends MyLandListAdapter {
    MyFarmAndLandInfoLayout$1(MyFarmAndLandInfoLayout layout, AppCompatActivity activity) {
        this.layout = layout;
        this.topActivity = activity;
    }

    final MyFarmAndLandInfoLayout layout;
    final AppCompatActivity topActivity;

    @Override
    protected void convert(DataBindViewHolder<ItemMyLandInfoBinding> helper, MyLandInfo item) {
        super.convert(helper, item);
        helper.itemView.setOnClickListener(new MyFarmAndLandInfoLayout$1$1(this, item));
    }
}
