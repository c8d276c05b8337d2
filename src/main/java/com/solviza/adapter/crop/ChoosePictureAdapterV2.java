/*
 * Shows picture and non-image paths in square cells, three per row. It switches between an
 * editable mode, with delete buttons and a trailing add placeholder, and a read-only mode. View
 * type 2 is a picture cell and type 1 a placeholder. getItemCount and getItemViewType both branch
 * on selectMode and the size of pictures, and onCreateViewHolder picks the layout from the same
 * mode. setHasPermission turns off select mode when permission is explicitly false and then
 * reloads the list.
 */
package com.solviza.adapter.crop;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.Debug;
import com.solviza.GlideApp;
import com.solviza.adapter.ChoosePictureAdapter;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.util.FileTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:照片显示adapter2
 */
public class ChoosePictureAdapterV2 extends ChoosePictureAdapter {

    /**
     * Null until setHasPermission is called, and only false changes the mode.
     */
    public Boolean isHasPermission;

    @Override
    public int getItemCount() {
        // Read-only mode shows one row per picture, or a single placeholder row when the list is
        // empty.
        if(!selectMode) {
            if (pictures.size() > 0) {  //有图片的时候
                return pictures.size();
            } else { //没有图片的时候，由于需要占位，设置为1
                return 1;
            }
        }else {
            // Edit mode adds one add-button cell until the limit is reached. With maxItemCount 9,
            // three pictures give 4 rows and nine pictures give 9.
            return pictures.size() < maxItemCount ? pictures.size() + 1 : maxItemCount; //+1用于占位，因为有+按钮
        }
    }

    @Override
    public int getItemViewType(int position) {
        int size = pictures.size();
        if(!selectMode) {
            return size > 0 ? 2 : 1;
        }else {
            // Edit mode places the placeholder only at index size, the cell after the last
            // picture, and only while below the limit. Read-only mode uses type 1 for the sole row
            // of an empty list.
            return position == size && size < maxItemCount ? 1 : 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            ImageView ivPicture = pictureViewHolder.ivPicture;
            String imgPath = pictures.get(position);
            GlideApp.with(ivPicture)
                    .load(GlideUtil.matchUrl(imgPath))
                    .centerCropAndRoundCorner(SizeUtils.dp2px(3))
                    .into(ivPicture);
            boolean imageType = FileTypeUtils.isImageType(imgPath);
            // Non-image paths get a play button. The delete button is INVISIBLE rather than GONE
            // in read-only mode, so it still takes up its space in the cell.
            pictureViewHolder.btnPlay.setVisibility(imageType ? View.GONE : View.VISIBLE);  //如果不是图片类型就显示播放按钮否则显示GONE
            pictureViewHolder.btnDelete.setVisibility(!selectMode ? View.INVISIBLE : View.VISIBLE);
        } else if (holder instanceof PlaceholderViewHolder) {

        }
    }

    @Override
    public ChoosePictureAdapterV2 setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        return this;
    }

    /**
     * Side of each square cell: the screen width less 22dp, split three ways. For example, a
     * 1080px screen at density 3 gives (1080 - 66) / 3 = 338px.
     */
    public final int mItemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(11 * 2)) / 3;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(mItemSize, mItemSize);
        if (viewType == 2) {
            View itemView = inflater.inflate(R.layout.list_item_image_cashcrop_layout, parent, false);
            itemView.setLayoutParams(params);
            return new PictureViewHolder(itemView);
        } else {
            View view;
            if(selectMode) {
                view = inflater.inflate(R.layout.item_pic_placeholder2, parent, false);
                view.setLayoutParams(params);
            }else {
                if(Debug.debug()) {
                    Log.e("地址", "item_empty 命中..............");
                }
                // The read-only empty cell keeps its own layout params instead of taking the
                // square size.
                view = inflater.inflate(R.layout.item_empty, parent, false);
            }
            return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public void setPictures(List<String> pictures) {
        super.setPictures(pictures);
    }

    @Override
    public void setPicture(String picture, int position) {
        super.setPicture(picture, position);
    }

    public ChoosePictureAdapterV2 setHasPermission(Boolean hasPermission) {
        isHasPermission = hasPermission;
        // Null or true leaves the state untouched. selectMode is cleared before setPictures, so
        // any refresh it triggers uses the read-only counts and types. The pictures are passed as
        // a new list holding the same paths.
        if(isHasPermission != null && !isHasPermission) {
            selectMode = false;
            List<String> copy = new ArrayList<>(pictures);
            if(Debug.debug()) {
                Log.e("地址", "pictures = " + pictures.hashCode());
                Log.e("地址", "copy = " + copy.hashCode());
            }
            setPictures(copy);
        }
        return this;
    }
}
