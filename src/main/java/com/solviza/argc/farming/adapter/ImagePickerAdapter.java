/*
 * Displays picked media paths with a trailing add cell while fewer than maxImgCount items are
 * chosen. setImages copies the input, appends an empty-string placeholder and records that in
 * isAdded. getImages and bind rely on that flag to treat the last entry as the add cell. Clicks on
 * a cell's image or delete icon go to one listener with the item position, or -1 for the add cell.
 */
package com.solviza.argc.farming.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.farming.R;
import com.solviza.camera.lib.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private int maxImgCount;//允许选择图片最大数
    private List<String> mData;//adapter的数据源
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;


    /**
     * maxImgCount is assigned before setImages because setImages compares the item count against
     * it.
     */
    public ImagePickerAdapter(Context mContext, List<String> mData, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(this.mContext);
        setImages(mData);
    }

    /**
     * Strips the placeholder by returning a copy of all but the last entry. When no placeholder
     * was added, it returns the internal list itself.
     */
    public List<String> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }

    }

    /**
     * 复制传入的列表作为数据源，未达到最大数时在末尾追加一个添加图片的占位项
     *
     * @param data data
     */
    public void setImages(List<String> data) {
        mData = new ArrayList<>(data);
        // At this point getItemCount is the copied input's size, before the placeholder. With a
        // maximum of 9 and 3 paths, the list grows to 4 entries; 9 paths get no add cell.
        if (getItemCount() < maxImgCount) {
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.argclib_farming_list_item_image_left, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivImage, ivDelete;
        private int clickPosition;
        private ImageView video_play;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.activity_item_ivImage);
            ivDelete = (ImageView) itemView.findViewById(R.id.activity_item_ivDelete);
            video_play = (ImageView) itemView.findViewById(R.id.video_play);
        }

        public void bind(int position) {
            // Both views report through onClick, so the receiver tells the image from the delete
            // icon by the view passed in.
            ivImage.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            String a = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                ivImage.setImageResource(R.drawable.argclib_farming_photo_img);
                ivImage.setBackgroundResource(R.drawable.argclib_farming_shape_rect_gray);
                // The listener receives -1 when the add cell is tapped.
                clickPosition = -1;
                ivDelete.setVisibility(View.GONE);
                video_play.setVisibility(View.GONE);
            } else {
                RequestOptions options = new RequestOptions()
                        .override(ivImage.getWidth(), ivImage.getHeight()).centerCrop();
                Glide.with(mContext)
                        .load(OssPathUtils.matchUrl(a)).apply(options)
                        .into(ivImage);
                ivImage.setBackgroundColor(Color.TRANSPARENT);
                clickPosition = position;
                ivDelete.setVisibility(View.VISIBLE);
                // For a null path the play icon keeps its previous visibility. Otherwise it shows
                // whenever BitmapUtils.isImage returns false.
                if (null != a) {
                    video_play.setVisibility(BitmapUtils.isImage(a) ? View.GONE : View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the position recorded by the last bind, not a fresh adapter position.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }
}
