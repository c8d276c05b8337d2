/*
 * Drives a grid of square media tiles, holding paths in pictures and capping them at maxItemCount.
 * In select mode it shows each picture with a delete button and, while below the cap, one trailing
 * add placeholder; otherwise it shows only the pictures, or a single empty cell when there are
 * none. Tile and placeholder clicks are recorded in lastClickItemPosition and lastClickItemType,
 * and every click, deletes included, reaches onItemClickListener with a TYPE_ constant.
 * addPicture, setPictures and the delete button notify the grid themselves, but setSelectMode does
 * not.
 */
package com.solviza.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.GlideApp;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.util.FileTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 绘选图片
 */
public class ChoosePictureAdapter extends RecyclerView.Adapter {

    public static final int TYPE_PLACEHOLDER = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_DELETE = 3;

    /**
     * -1 until the first tile or placeholder click; delete clicks change neither this nor
     * lastClickItemType.
     */
    public int lastClickItemPosition = -1;
    public int lastClickItemType;
    public List<String> pictures = new ArrayList<>();
    /**
     * Cap on pictures and on row count; setPictures trims longer lists to it.
     */
    public int maxItemCount = 6;
    public OnItemClickListener onItemClickListener;
    public boolean selectMode = true;

    /**
     * Reaching the cap turns the trailing placeholder row into this picture, so that row is
     * changed rather than inserted. Example with cap 6: 5 pictures plus placeholder make 6 rows;
     * adding gives 6 pictures, row 5 changes and the count stays 6. Below the cap the picture is
     * inserted ahead of the placeholder.
     */
    public void addPicture(String url) {
        pictures.add(url);
        if (pictures.size() == maxItemCount) {
            notifyItemChanged(pictures.size() - 1);
        } else {
            notifyItemInserted(pictures.size() - 1);
        }
    }

    public void clear() {
        if (ObjectUtils.isNotEmpty(pictures))
            pictures.clear();
        notifyDataSetChanged();
    }

    /**
     * Select mode: pictures plus one placeholder while below the cap, e.g. 4 of 6 give 5 rows and
     * 6 give 6. Read-only: the pictures, or 1 empty row when there are none.
     */
    @Override
    public int getItemCount() {
        if (!selectMode) {
            if (pictures.size() > 0) {
                return pictures.size();
            }
            return 1;
        }
        return pictures.size() < maxItemCount ? pictures.size() + 1 : maxItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        final int pictureCount = pictures.size();
        if (!selectMode) {
            return pictureCount > 0 ? TYPE_PICTURE : TYPE_PLACEHOLDER;
        }
        // Only the row just after the last picture can be the placeholder, and only below the cap;
        // TYPE_DELETE is never returned as a view type.
        if (position == pictureCount && pictureCount < maxItemCount) {
            return TYPE_PLACEHOLDER;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows need no binding; picture rows use their position directly as an index
        // into pictures, which works because the placeholder is always last.
        if (holder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            ImageView ivPicture = pictureViewHolder.ivPicture;
            String path = pictures.get(position);
            GlideApp.with(ivPicture)
                    .load(GlideUtil.matchUrl(path))
                    .centerCropAndRoundCorner(SizeUtils.dp2px(3))
                    .into(ivPicture);

            boolean isImage = FileTypeUtils.isImageType(path);
            // Paths that FileTypeUtils does not count as images get a play button.
            pictureViewHolder.btnPlay.setVisibility(isImage ? View.GONE : View.VISIBLE);
            // INVISIBLE keeps the delete button's space in read-only mode.
            pictureViewHolder.btnDelete.setVisibility(!selectMode ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Three square columns from the screen width minus 22dp. Example: 1080px at density 3
        // gives (1080 - 66) / 3 = 338px.
        int size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(22)) / 3;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);

        if (viewType == TYPE_PICTURE) {
            View itemView = inflater.inflate(R.layout.item_pic, parent, false);
            itemView.setLayoutParams(params);
            return new PictureViewHolder(itemView);
        }

        View itemView;
        if (selectMode) {
            itemView = inflater.inflate(R.layout.item_pic_placeholder, parent, false);
            itemView.setLayoutParams(params);
        } else {
            // The read-only empty cell keeps its inflated size instead of the square.
            itemView = inflater.inflate(R.layout.item_empty, parent, false);
        }
        return new PlaceholderViewHolder(itemView);
    }

    /**
     * Replaces one picture and redraws its row; negative positions are ignored, and an index past
     * the end throws inside the try and is dropped with the list unchanged.
     */
    public void setPicture(String picPath, int position) {
        if (position < 0) return;
        try {
            pictures.set(position, picPath);
            notifyItemChanged(position);
        } catch (Exception e) {

        }
    }

    /**
     * Null becomes an empty list, and longer lists are cut with subList, a view backed by the
     * caller's list; either way the adapter keeps that list itself rather than a copy.
     */
    public void setPictures(List<String> pictures) {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }

        if (pictures.size() > maxItemCount) {
            pictures = pictures.subList(0, maxItemCount);
        }

        this.pictures = pictures;
        notifyDataSetChanged();
    }

    /**
     * Rows are not refreshed here; call notifyDataSetChanged afterwards so counts and layouts
     * follow the new mode.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * For deletes the picture is already gone from pictures when this runs, and the row removal is
     * notified after it returns.
     */
    public interface OnItemClickListener {
        /**
         * @param itemType     可选值 {@link #TYPE_PICTURE 点击预览}、{@link #TYPE_PLACEHOLDER 点击占位图}、
         *                     {@link #TYPE_DELETE 点击删除按钮}
         * @param itemPosition 点击了那个item
         */
        void onItemClick(int itemType, int itemPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns this for chaining; it neither trims pictures nor refreshes rows.
     */
    public ChoosePictureAdapter setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        return this;
    }

    public int getLastClickItemPosition() {
        return lastClickItemPosition;
    }

    public int getLastClickItemType() {
        return lastClickItemType;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * Example: cap 6 with 4 pictures leaves 2.
     */
    public int getFreeItemCount() {
        return maxItemCount - pictures.size();
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView btnAddPic;

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
            btnAddPic = itemView.findViewById(R.id.btn_add_pic);
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // In read-only mode with no pictures this row is the empty cell, so the click is
                // dropped.
                if (position != RecyclerView.NO_POSITION && (!selectMode && pictures.size() <= 0)) {
                    position = RecyclerView.NO_POSITION;
                }
                if (position != RecyclerView.NO_POSITION) {
                    lastClickItemPosition = position;
                    lastClickItemType = TYPE_PLACEHOLDER;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(TYPE_PLACEHOLDER, position);
                    }
                }
            });
        }
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivPicture;
        public final View btnDelete;
        public final View btnPlay;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnPlay = itemView.findViewById(R.id.btn_play);

            btnDelete.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Checked before removal: a full grid has no placeholder, so after one row
                    // goes the placeholder must be inserted at the new end. Example with cap 6:
                    // deleting row 2 of 6 removes it and inserts the placeholder at 5, keeping 6
                    // rows.
                    boolean wasFull = selectMode && pictures.size() == maxItemCount;
                    pictures.remove(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(TYPE_DELETE, position);
                    }
                    notifyItemRemoved(position);
                    if (wasFull) {
                        notifyItemInserted(pictures.size());
                    }
                }

            });

            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    lastClickItemPosition = position;
                    lastClickItemType = TYPE_PICTURE;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(TYPE_PICTURE, position);
                    }
                }
            });
        }
    }
}
