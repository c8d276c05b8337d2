/*
 * Shows a grid of picked LocalMedia with a trailing add tile until maxNumber items are present.
 * Item count and row type are derived from the list size and maxNumber, so setMaxNumber is needed
 * before rows are shown. The add tile calls OnAddMediaListener, the delete control removes an item
 * in place and sends matching change notifications, and taps on media rows go to
 * OnItemClickListener.
 */
package com.solviza.pro.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;
    private List<LocalMedia> mMediaList;
    private OnAddMediaListener mOnAddMediaListener;
    protected OnItemClickListener mItemClickListener;
    /**
     * Defaults to 0; getItemCount then never hides the add tile, because 0 never equals a
     * non-empty list size.
     */
    private int maxNumber;

    public MediaAdapter(OnAddMediaListener onAddMediaListener) {
        this.mOnAddMediaListener = onAddMediaListener;
        mMediaList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so deletes and setData also change the caller's list.
     */
    public MediaAdapter(OnAddMediaListener onAddMediaListener, List<LocalMedia> mList) {
        this.mOnAddMediaListener = onAddMediaListener;
        this.mMediaList = mList;
    }

    public List<LocalMedia> getData() {
        LogUtils.d("getData:" + mMediaList.size());
        if (mMediaList == null) {
            mMediaList = new ArrayList<>();
        }
        return mMediaList;
    }

    /**
     * Replaces contents in place, so a list previously returned by getData stays the adapter's
     * live data.
     */
    public void setData(List<LocalMedia> mList) {
        this.mMediaList.clear();
        this.mMediaList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public MediaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item, parent, false);
        return new MediaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MediaAdapter.ViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the delete control's space, so the add tile lines up
        // with media tiles.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPicture.setImageResource(R.mipmap.add_media);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddMediaListener.onAddMedia();
                }
            });
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live adapter position is read at click time because earlier deletions
                    // shift rows after binding.
                    int index = holder.getAdapterPosition();
                    // 这个成立的话代表, 删除后 点击无反应
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Rejects positions past the data, such as the add tile's slot.
                    if (index + 1 > mMediaList.size()) {
                        return;
                    }
                    mMediaList.remove(index);
                    // 删除动画
                    notifyItemRemoved(index);
                    // A full grid had no add tile; it comes back at the end.
                    if (mMediaList.size() == maxNumber - 1) {
                        // Example: with maxNumber 9 and 9 items the grid shows 9 rows and no add
                        // tile; after a delete the list holds 8, getItemCount again returns 9, so
                        // one row is reported removed and one inserted at position 8.
                        notifyItemInserted(mMediaList.size());
                    }
                    // 删除后 从删除位置到最后 数据刷新
                    notifyItemRangeChanged(index, mMediaList.size());
                }
            });
            LocalMedia media = mMediaList.get(position);

            long size=media.getSize();
            // Converts the byte count into a readable size string using the context's locale.
            String tv_size = Formatter.formatFileSize(holder.tvSize.getContext(), Long.valueOf(size).longValue());
            holder.tvSize.setText(tv_size);
            Log.e("back",tv_size+"-"+size);
            String imagePath = MediaBean.getLocalPath(media);
            int type = media.getChooseModel();
            long duration = media.getDuration();
            // choose model 2 is video
            holder.tvDuration.setVisibility(type == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);

            // Center-crops into the tile, shows a gray placeholder while loading, and caches both
            // original and transformed data on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(farwolf.com.amap.R.color.gray_666)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(imagePath)
                    .apply(options)
                    .into(holder.ivPicture);

            // A click handler is only attached when the listener was set before this row was
            // bound.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(index, v);

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Worked values: an empty list gives 1 (only the add tile); 3 items with maxNumber 9 give
        // 4; 9 items with maxNumber 9 give 9.
        return mMediaList.size() != 0 ? ((maxNumber != mMediaList.size()) ? 1 + mMediaList.size() : maxNumber)
                : 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The slot right after the last media item is the add tile, and position 0 is the add tile
        // when the list is empty.
        return position == mMediaList.size() || mMediaList.size() == 0 ?
                TYPE_ADD : TYPE_MEDIA;
    }

    public int getSize() {
        return mMediaList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        LinearLayout llDelete;
        TextView tvDuration;
        TextView tvSize;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(farwolf.com.amap.R.id.ivPicture);
            llDelete = itemView.findViewById(R.id.llDelete);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvSize = itemView.findViewById(R.id.tv_size);
        }
    }


    public interface OnAddMediaListener {
        void onAddMedia();
    }

    public void setMaxNumber(int max) {
        this.maxNumber = max;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion, View v);
    }

}
