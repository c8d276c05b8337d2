/*
 * A variant of ChoosePictureAdapter with its own cell layouts. It maps URLs through GlideUtil and
 * sets no Glide placeholder or error image. It adds a permission flag that can force display mode.
 * It reuses the parent's view holders, so click, delete and last-click tracking behave as in the
 * parent.
 */
package com.solviza.argc.farming.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.solviza.argc.common.utils.FileTypeUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.util.GlideUtil;

public class ChoosePictureAdapterV2 extends ChoosePictureAdapter {

    /**
     * A Boolean, so null means "not known"; only an explicit false changes the mode.
     */
    public Boolean isHasPermission;

    @Override
    public int getItemCount() {
        if (!selectMode) {
            return pictures.size() > 0 ? pictures.size() : 1;
        }
        int size = pictures.size();
        // Same row rule as the parent: with max 10, 4 pictures give 5 rows and 10 give 10.
        return size < maxItemCount ? pictures.size() + 1 : maxItemCount;

    }

    @Override
    public int getItemViewType(int position) {
        int size = pictures.size();
        //不可选模式 显示图片无图展示空占位
        if (!selectMode) {
            return size > 0 ? TYPE_PICTURE : TYPE_PLACEHOLDER;
        }
        // The placeholder is at index size, and only while the list is below the cap.
        if (position == size && size < maxItemCount) {
            return TYPE_PLACEHOLDER;
        }
        return TYPE_PICTURE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureViewHolder) {
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            ImageView imageView = viewHolder.ivPicture;
            String url = pictures.get(position);
            // Unlike the parent, paths are mapped with GlideUtil.matchUrl and no placeholder or
            // error drawable is set.
            Glide.with(imageView)
                    .load(GlideUtil.matchUrl(url))
                    .transform(new CenterCrop() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            return TransformationUtils.roundedCorners(pool, super.transform(pool, toTransform, outWidth, outHeight), SizeUtils.dp2px(3));
                        }
                    })
                    .into(imageView
                    );
            boolean isImage = FileTypeUtils.isImageType(url);
            viewHolder.btnPlay.setVisibility(isImage ? View.GONE : View.VISIBLE);
            viewHolder.btnDelete.setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(22)) / 3;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, width);
        if (viewType == TYPE_PICTURE) {
            // Image
            View view = inflater.inflate(R.layout.argclib_farming_list_item_image_cashcrop_layout, parent, false);
            view.setLayoutParams(params);
            return new PictureViewHolder(view);
        } else {
            View view;
            if (selectMode) {
                // The add cell uses its own layout but the parent's PlaceholderViewHolder, so it
                // must provide a btn_add_pic view.
                view = inflater.inflate(R.layout.argclib_farming_item_pic_placeholder2, parent, false);
                view.setLayoutParams(params);
            } else {
                view = inflater.inflate(R.layout.argclib_farming_item_empty, parent, false);
            }
            // Placeholder.
            return new PlaceholderViewHolder(view);
        }

    }

    /**
     * Overridden only to return the V2 type, so chained calls keep access to setHasPermission.
     */
    @Override
    public ChoosePictureAdapterV2 setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        return this;
    }

    /**
     * Passing false switches to display mode and runs the current list back through setPictures,
     * which caps it and calls notifyDataSetChanged. The grid then redraws with delete buttons
     * invisible and no add cell. Passing true or null leaves selectMode as it was.
     */
    public ChoosePictureAdapterV2 setHasPermission(Boolean hasPermission) {
        isHasPermission = hasPermission;
        if (isHasPermission != null && !isHasPermission) {
            selectMode = isHasPermission;
            setPictures(pictures);
        }
        return this;
    }
}
