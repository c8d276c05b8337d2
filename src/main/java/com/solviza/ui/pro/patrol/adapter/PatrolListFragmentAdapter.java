/*
 * Binds patrol list entries into cards whose layout depends on the entry's bs field. Entries with
 * bs "0" show executor and publisher rows without photos, and a tap on the status view opens
 * AddPatrolActivity. Every other entry shows record rows with photos and content, and a tap on the
 * card opens PatrolDetailActivity. Because RecyclerView reuses row views, each branch sets every
 * visibility and both click listeners itself, so a card recycled from the other kind keeps none of
 * its old state.
 */
package com.solviza.ui.pro.patrol.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solviza.argc.R;
import com.solviza.manager.IntentManager;
import com.solviza.pro.utils.NoFastClickUtils;
import com.solviza.pro.view.PhotoAndMediaView;
import com.solviza.ui.pro.patrol.activity.AddPatrolActivity;
import com.solviza.ui.pro.patrol.activity.PatrolDetailActivity;
import com.solviza.ui.pro.patrol.bean.PatrollandListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PatrolListFragmentAdapter extends CommonAdapter<PatrollandListBean.DataBean> {
    public PatrolListFragmentAdapter(Context context, List<PatrollandListBean.DataBean> list) {
        super(context, R.layout.item_patrol, list);
    }

    @Override
    public void convert(ViewHolder holder, PatrollandListBean.DataBean data, int position) {
        PhotoAndMediaView viewPhoto=(PhotoAndMediaView)holder. getView(R.id.view_photo);
        holder.setText(R.id.tv_landName, data.getLandName());
        // Only the badge background depends on type: "5" and "6" each get their own drawable, and
        // any other value, null included, gets the third; the badge text is the type name in every
        // case.
        if("5".equals(data.getType())){
            holder.setText(farwolf.com.amap.R.id.tv_type, data.getTypeName());
            holder.setBackgroundRes(farwolf.com.amap.R.id.tv_type,R.drawable.bt_yuanjiao_00a256);
        } else if("6".equals(data.getType())){
            holder.setText(farwolf.com.amap.R.id.tv_type, data.getTypeName());
            holder.setBackgroundRes(farwolf.com.amap.R.id.tv_type,R.drawable.bt_yuanjiao_07469c);
        }  else {
            holder.setText(farwolf.com.amap.R.id.tv_type, data.getTypeName());
            holder.setBackgroundRes(farwolf.com.amap.R.id.tv_type,R.drawable.bt_yuanjiao_ff883f);
        }
        LinearLayout llTime = holder.getView(R.id.ll_time);
        LinearLayout llRecord = holder.getView(R.id.ll_record);
        LinearLayout llDoWork = holder.getView(R.id.ll_do_work);
        LinearLayout llPublishName = holder.getView(R.id.ll_publish_name);
        LinearLayout llPublishTime = holder.getView(R.id.ll_publish_time);
        PhotoAndMediaView view = holder.getView(R.id.view_photo);
        LinearLayout ll = holder.getView(farwolf.com.amap.R.id.ll);
        // Calling equals on the constant means a null bs takes the else branch.
        if ("0".equals(data.getBs())) {
            ll.setClickable(false);
            view.setVisibility(View.GONE);
            llDoWork.setVisibility(View.VISIBLE);
            llPublishName.setVisibility(View.VISIBLE);
            llPublishTime.setVisibility(View.VISIBLE);
            llRecord.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            view.setVisibility(View.GONE);

            holder.setText(farwolf.com.amap.R.id.tv_name, "执行人: ");
            holder.setText(R.id.tv_executorId, data.getExecutorName());
            holder.setText(R.id.tv_publish_name, data.getCreateName());
            holder.setText(R.id.tv_publish_time, data.getCreateTime());

            // The id goes into the bundle as a string under "id", next to a title string, before
            // IntentManager.go opens the add screen.
            holder.setOnClickListener(farwolf.com.amap.R.id.tv_status, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(data.getId()));
                    bundle.putString("title", "执行巡田");
                    IntentManager.go(mContext, AddPatrolActivity.class, bundle);
            });
            // A no-op listener replaces any card tap left over from a recycled record card, so
            // tapping this card's body does nothing.
            holder.setOnClickListener(farwolf.com.amap.R.id.ll,(v)->{

            });
        } else {
            ll.setClickable(true);
            view.setVisibility(View.VISIBLE);

            // The "1" is passed unchanged to PhotoAndMediaView.setData together with this entry's
            // grow-log URLs.
            viewPhoto.setData("1",data.growLogUrls());

            llDoWork.setVisibility(View.GONE);
            llPublishName.setVisibility(View.GONE);
            llPublishTime.setVisibility(View.GONE);
            llRecord.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            holder.setText(farwolf.com.amap.R.id.tv_name, "记录人: ");
            holder.setText(R.id.tv_executorId, data.getUpdateName());
            holder.setText(R.id.tv_createTime, data.getUpdateTime());
            holder.setText(farwolf.com.amap.R.id.tv_content, data.getContent());


            // Clears any status tap left over from a recycled task card, so only the card tap is
            // active here.
            holder.setOnClickListener(farwolf.com.amap.R.id.tv_status,(v)->{

            });

            holder.setOnClickListener(farwolf.com.amap.R.id.ll, (v) -> {
                // Returning early when isFastClick() is true means no bundle is built and no
                // screen is opened for that tap.
                if(NoFastClickUtils.isFastClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "巡田记录详情");
                bundle.putString("id", String.valueOf(data.getId()));
                IntentManager.go(mContext, PatrolDetailActivity.class, bundle);
            });
        }
        // Set after the branch because both kinds of card show the farm name.
        holder.setText(R.id.tv_farmName, data.getFarmName());
    }

}
