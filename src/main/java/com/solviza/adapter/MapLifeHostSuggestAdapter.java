/*
 * Renders suggestion beans in three row layouts chosen by item type: type 1 shows a title with an
 * optional photo, type 2 a title and subtitle, and type 3 a cover image, play icon and title.
 * After each bind, the last row hides its divider and gets a bottom-rounded background, while
 * other rows get a white one. addData appends to the held list and notifies only the inserted
 * range, and it also refreshes everything when the list was empty before.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.GlideApp;
import com.solviza.adapter.hn.IBaseMultiItemQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.MapLifeHotSuggestBean;

import java.util.Collection;
import java.util.List;

public class MapLifeHostSuggestAdapter extends IBaseMultiItemQuickAdapter<MapLifeHotSuggestBean, BaseViewHolder> {
    public MapLifeHostSuggestAdapter(List<MapLifeHotSuggestBean> data) {
        super(data);
        addItemType(1,R.layout.item_map_life_hot_suggest_one);
        addItemType(2,R.layout.item_map_life_hot_suggest_second);
        addItemType(3,R.layout.item_map_life_hot_suggest_three);
    }

    @Override
    public void addData(@NonNull Collection<? extends MapLifeHotSuggestBean> newData) {
        mData.addAll(newData);
        // This is the start of the inserted block. With 5 rows held and 3 added, mData now holds
        // 8, so the insertion is reported at 5 for 3 items.
        int iNow = mData.size() - newData.size();
        if (Debug.debug()){
            Log.i("map生活", "刷新位置==>>" + iNow);
        }
        notifyItemRangeInserted(iNow, newData.size());

        int size = newData.size();
        int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {//mData在此之前没有数据的话，整体刷新
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MapLifeHotSuggestBean item) {
        int itemType = item.getItemType();
        switch (itemType) {
            //带图的
            case 1: {
                ImageView ivShopStore = helper.getView(farwolf.com.amap.R.id.iv_image);
                helper.setText(farwolf.com.amap.R.id.tv_title, item.getName());
                // The image view is hidden when there is no photo path, so a recycled row does not
                // keep an older photo on view.
                if (!TextUtils.isEmpty(item.photoPath)){
                    GlideUtil.loadx(ivShopStore,item.photoPath,ivShopStore);
                    ivShopStore.setVisibility(View.VISIBLE);
                }else {
                    ivShopStore.setVisibility(View.GONE);
                }
            }
            break;

            case 2: {
                helper.setText(farwolf.com.amap.R.id.tv_title, item.getName());
                helper.setText(farwolf.com.amap.R.id.tv_content, item.subTitle);
            }
            break;
            case 3:{
                helper.setText(farwolf.com.amap.R.id.tv_title, item.title);
                // The cover URL is sized to the screen width. If it fails to load, the error
                // request loads the item's photo URL instead.
                String matchUrl = OssPathUtils.matchUrl(item.coverImg, ScreenUtils.getScreenWidth());
                ImageView ivCover = helper.getView(farwolf.com.amap.R.id.iv_image);
                // The play icon is hidden when showType is "2", a picture (as FarmerShow.isPicture
                // reads its type), and visible for a video.
                helper.setGone(farwolf.com.amap.R.id.iv_play,!"2".equals(item.showType));
                GlideApp.with(ivCover)
                        .load(matchUrl)
                        .error(Glide.with(ivCover)
                                .load(GlideUtil.matchUrl(item.getPhotoUrl()))
                        )
                        .into(ivCover);
                // The title view is gone when title is empty.
                helper.setGone(farwolf.com.amap.R.id.tv_title,!TextUtils.isEmpty(item.title));
            }
            break;
            default:
        }
        // The position is compared with getItemCount. With 4 rows, the row at position 3 is
        // treated as the last.
        int iAdapterPosition = helper.getBindingAdapterPosition();
        int itemCount = getItemCount();
        if (Debug.debug()){
            Log.i("map生活", "itemCount=" + itemCount + "|iAdapterPosition=" + iAdapterPosition+"|headerLayoutCount="+getHeaderLayoutCount());
        }
        // getView gives null when the layout has no line view, and the divider step is then
        // skipped.
        View lineView = helper.getView(farwolf.com.amap.R.id.line);
        if (null != lineView){
            if (iAdapterPosition == (itemCount - 1) ){
                lineView.setVisibility(View.INVISIBLE);
            }else{
                lineView.setVisibility(View.VISIBLE);
            }
        }

        // Both branches set a background because rows are recycled. A row that was last and is
        // later bound at another position must lose its rounded bottom.
        if (iAdapterPosition == (itemCount - 1)){
            helper.itemView.setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
        }else{
            helper.itemView.setBackgroundResource(farwolf.com.amap.R.color.white);
        }
    }
}
