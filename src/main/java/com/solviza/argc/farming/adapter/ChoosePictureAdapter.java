/*
 * Shows a grid of picked picture or video paths, with a trailing "add" placeholder cell. In select
 * mode the row count is the number of pictures plus one placeholder, until maxItemCount is
 * reached. In display mode only the pictures are shown, or a single empty cell when there are
 * none. Clicks are recorded in lastClickItemPosition and lastClickItemType and then forwarded to
 * OnItemClickListener. A delete removes the path from the pictures list inside the view holder,
 * and callers share that list through getPictures and setPictures.
 */
package com.solviza.argc.farming.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.solviza.argc.common.utils.FileTypeUtils;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.farming.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw Adapter type so onCreateViewHolder can return both PictureViewHolder and
 * PlaceholderViewHolder.
 */
public class ChoosePictureAdapter extends RecyclerView.Adapter {

    /**
     * TYPE_DELETE is only reported to the listener; getItemViewType never returns it.
     */
    public static final int TYPE_DELETE = 3;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_PLACEHOLDER = 1;

    /**
     * Starts at 0, which matches no TYPE_ constant until the first click.
     */
    public int lastClickItemType;
    /**
     * -1 means nothing has been clicked yet.
     */
    public int lastClickItemPosition = -1;

    public OnItemClickListener onItemClickListener;
    public List<String> pictures = new ArrayList<>();
    public int maxItemCount = 10;
    public boolean selectMode = true;

    /**
     * Appends to the list, then picks the notification that matches how the row count changed.
     */
    public void addPicture(String path) {
        pictures.add(path);
        // When this add fills the list, the placeholder slot turns into the new picture and the
        // count stays the same. With max 10, going from 9 to 10 pictures keeps 10 rows, so item 9
        // is changed. Going from 3 to 4 pictures grows the count from 4 to 5, so item 3 is
        // inserted.
        if (pictures.size() == maxItemCount) {
            notifyItemChanged(pictures.size() - 1);
        } else {
            notifyItemInserted(pictures.size() - 1);
        }
    }

    public void clear() {
        if (ObjectUtils.isNotEmpty(pictures)) {
            pictures.clear();
        }
        // Notifies even when the list was already empty.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (!selectMode) {
            // Display mode always has at least one row, the empty cell.
            return pictures.size() > 0 ? pictures.size() : 1;
        }
        int size = pictures.size();
        // With max 10, 4 pictures give 5 rows (the last is the placeholder), and 10 pictures give
        // 10 rows with no placeholder.
        return size < maxItemCount ? pictures.size() + 1 : maxItemCount;

    }
    @Override
    public int getItemViewType(int position) {
        int size = pictures.size();
        //不可选模式 显示图片无图展示空占位
        if (!selectMode) {
            return size > 0 ? TYPE_PICTURE : TYPE_PLACEHOLDER;
        }
        // The placeholder sits only at the index just past the last picture, and only when the
        // list is not full; with 4 pictures, position 4 is the placeholder.
        if (position == size && size < maxItemCount) {
            return TYPE_PLACEHOLDER;
        }
        return TYPE_PICTURE;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder cells carry no per-position data, so only picture holders are bound.
        if (holder instanceof PictureViewHolder) {
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            ImageView imageView = viewHolder.ivPicture;
            String url = pictures.get(position);
            // Paths go through OssPathUtils.matchUrl; each image is center-cropped to the cell,
            // then given 3dp rounded corners.
            Glide.with(imageView)
                    .load(OssPathUtils.matchUrl(url))
                    .error(R.mipmap.argclib_farming_error_img)
                    .placeholder(R.mipmap.argclib_farming_default_img)
                    .transform(new CenterCrop() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            return TransformationUtils.roundedCorners(pool, super.transform(pool, toTransform, outWidth, outHeight), SizeUtils.dp2px(3));
                        }
                    })
                    .into(imageView
                    );
            // Any path that is not an image type is treated as a video and shows the play button.
            boolean isImage = FileTypeUtils.isImageType(url);
            viewHolder.btnPlay.setVisibility(isImage ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the delete button's space in the layout.
            viewHolder.btnDelete.setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Square cells, three across the screen width minus 22dp. For a 1080px screen at density
        // 3, 22dp is 66px, so (1080 - 66) / 3 = 338px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(22 )) / 3;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, width);
        if (viewType == TYPE_PICTURE) {
            // Image
            View view = inflater.inflate(R.layout.argclib_farming_item_pic, parent, false);
            view.setLayoutParams(params);
            return new PictureViewHolder(view);
        } else {
            View view;
            // Only the select-mode add cell gets the grid cell size; the display-mode empty view
            // keeps the layout params from its own layout.
            if (selectMode) {
                view = inflater.inflate(R.layout.argclib_farming_item_pic_placeholder, parent, false);
                view.setLayoutParams(params);
            } else {
                view = inflater.inflate(R.layout.argclib_farming_item_empty, parent, false);
            }
            // Placeholder.
            return new PlaceholderViewHolder(view);
        }

    }
    /**
     * A negative position is ignored. Any exception from set, such as an index past the end, is
     * caught, so nothing is notified.
     */
    public void setPicture(String picPath, int position) {
        if (position < 0) {
            return;
        }
        try {
            pictures.set(position, picPath);
            notifyItemChanged(position);
        } catch (Exception e) {}
    }
    public void setPictures(List<String> pictures) {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        // A list longer than maxItemCount is cut with subList, which is a view backed by the
        // caller's list. Otherwise the caller's list itself is stored, not a copy.
        this.pictures = pictures.size() > maxItemCount ? pictures.subList(0, maxItemCount) : pictures;
        notifyDataSetChanged();
    }

    public int getFreeItemCount() {
        // With max 10 and 7 pictures, 3 more can be added.
        return maxItemCount - pictures.size();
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
     * Does not notify, so the new cap shows only after the next data change is notified.
     */
    public ChoosePictureAdapter setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        // Does not notify either; view types and row counts change on the next refresh.
        this.selectMode = selectMode;
    }

    /**
     * An inner class, so its click lambdas read and change the adapter's pictures, selectMode and
     * listener.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public final View btnDelete;
        public final View btnPlay;
        public final ImageView ivPicture;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnPlay = itemView.findViewById(R.id.btn_play);

            btnDelete.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Captured before the removal: a full list had no placeholder. With max 10,
                // removing one of 10 pictures leaves 9 pictures plus a placeholder, so after the
                // removal a placeholder is inserted at index 9.
                boolean wasFull = selectMode && pictures.size() == maxItemCount;
                // Real delete it;
                pictures.remove(position);
                // Notify another listener.
                if (onItemClickListener != null) {
                    // Called after the path is removed, so getPictures already reflects the
                    // delete.
                    onItemClickListener.onItemClick(TYPE_DELETE, position);
                }
                // UI
                notifyItemRemoved(position);
                if (wasFull) {
                    notifyItemInserted(pictures.size());
                }
            });
            // A tap anywhere on a picture cell counts as a picture click.
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Record click.
                lastClickItemPosition = position;
                lastClickItemType = TYPE_PICTURE;
                // Notify listener.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(TYPE_PICTURE, position);
                }
            });
        }
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView btnAddPic;

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
            btnAddPic = itemView.findViewById(R.id.btn_add_pic);

            itemView.setOnClickListener(v -> {

                //不可选且无图片时 点击无效
                int position = getBindingAdapterPosition();
                // Passes only while the holder is still bound and either select mode is on or
                // pictures exist, so the empty display-mode cell does nothing.
                boolean click = (position != RecyclerView.NO_POSITION) && (selectMode || pictures.size() > 0);
                if (!click) {
                    return;
                }
                // Record click.
                lastClickItemPosition = position;
                lastClickItemType = TYPE_PLACEHOLDER;
                // Notify listener.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(TYPE_PLACEHOLDER, position);
                }
            });
        }
    }
    public interface OnItemClickListener {
        /**
         * Called when the item was clicked.
         *
         * @param itemType - {@link #TYPE_PICTURE}, {@link #TYPE_PLACEHOLDER} or {@link #TYPE_DELETE}
         * @param position - The adapter position.
         */
        void onItemClick(int itemType, int position);
    }

}
