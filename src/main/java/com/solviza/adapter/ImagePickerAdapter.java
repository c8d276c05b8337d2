/*
 * Shows picked image or video paths, followed by an add slot while fewer than maxImgCount paths
 * are held. The slot is an empty string at the end of mData, tracked by isAdded, and getImages
 * strips it off. Clicks on an image or its delete icon report the row position, or -1 for the
 * slot.
 */
package com.solviza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.util.AppBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    private OnRecyclerViewItemClickListener listener;
    /**
     * True when the last entry of mData is the add slot rather than a real path.
     */
    private boolean isAdded;
    private int maxImgCount;

    public ImagePickerAdapter(Context mContext, List<String> mData, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(mData);
    }

    public List<String> getImages() {
        if (isAdded) {
            // Returns a copy without the add slot; when there is no slot, the internal list itself
            // is returned.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public void setImages(List<String> mData) {
        // getItemCount reads mData, so the copy must be assigned first. For example, with
        // maxImgCount 9, three paths become four entries including the slot, while nine paths get
        // no slot.
        this.mData = new ArrayList<>(mData);
        if (getItemCount() < maxImgCount) {
            this.mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image_left, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final SelectedPicViewHolder selectedPicViewHolder, int i) {
        selectedPicViewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivImage, video_play;
        private ImageView ivDelete;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.activity_item_ivImage);
            ivDelete = itemView.findViewById(R.id.activity_item_ivDelete);
            video_play = itemView.findViewById(R.id.video_play);
        }

        public void bind(int position) {
            ivImage.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            String path = mData.get(position);
            // The add slot shows a placeholder on a grey background with no delete or play icon,
            // and clickPosition -1 lets the listener tell it apart.
            if (isAdded && position == getItemCount() - 1) {
                ivImage.setImageResource(R.drawable.photo_img);
                ivImage.setBackgroundResource(R.drawable.shape_rect_gray);
                clickPosition = -1;
                ivDelete.setVisibility(View.GONE);
                video_play.setVisibility(View.GONE);
            } else {
                GlideUtil.loadLocalAvoidChangeAspectRatio(mContext, GlideUtil.correctMediaPath(path),ivImage);
                ivImage.setBackgroundColor(Color.TRANSPARENT);
                clickPosition = position;
                ivDelete.setVisibility(View.VISIBLE);
                // The play icon is shown for paths AppBitmapUtils does not treat as images. A null
                // path leaves the icon as the recycled view had it.
                if (path != null) {
                    video_play.setVisibility(AppBitmapUtils.isImage(path) ? View.GONE : View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The image and the delete icon both arrive here with the same position, so the
            // listener tells them apart by the view passed in.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
