/*
 * Banner adapter over FarmerShow items that inflates the farmer show card layout for each page.
 * Its holder looks up the card's title, cover, play icon, avatar, name, message and like views
 * once, when the holder is created.
 */
package com.solviza.adapter.maplife;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.argcx.adapter.BannerAdapter;
import com.solviza.bean.FarmerShow;

import java.util.List;

public class MaplifeBannerHotVideoAdapter extends BannerAdapter<FarmerShow, MaplifeBannerHotVideoAdapter.ViewHolder> {

    public MaplifeBannerHotVideoAdapter(List<FarmerShow> data) {
        super(data);
    }

    @Override
    public void onBindView(ViewHolder holder, FarmerShow data, int position, int size) {

    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // does the attaching.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farmer_show_new_style03, parent, false));
    }

    /**
     * The card's views are stored as fields so that binding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout iCardLayout;
        public TextView topTitleTv;
        public ShapeableImageView iv;
        public ImageView playerTv;
        public ShapeableImageView iHeadIv;
        public TextView iPersonTv;
        public TextView iMsgTv;
        public TextView iLikeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iCardLayout = itemView.findViewById(R.id.iCardLayout);
            topTitleTv = itemView.findViewById(R.id.topTitleTv);
            // Unlike the other fields, this id comes from the farwolf.com.amap R class.
            // findViewById returns null if the inflated layout lacks the id.
            iv = itemView.findViewById(farwolf.com.amap.R.id.iv);
            playerTv = itemView.findViewById(R.id.playerTv);
            iHeadIv = itemView.findViewById(R.id.iHeadIv);
            iPersonTv = itemView.findViewById(R.id.iPersonTv);
            iMsgTv = itemView.findViewById(R.id.iMsgTv);
            iLikeTv = itemView.findViewById(R.id.iLikeTv);
        }
    }

}
