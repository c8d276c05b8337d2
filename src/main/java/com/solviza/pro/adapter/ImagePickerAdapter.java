/*
 * Shows picked media thumbnails in a RecyclerView, with an extra "add" tile at the end while fewer
 * than maxImgCount items exist. setImages copies the input list and appends an empty MediaBean as
 * that tile, recording this in isAdded, and getImages strips it back out. Each row's holder loads
 * an image or a media preview, and reports clicks on the thumbnail or delete icon to the listener,
 * with -1 as the position for the add tile.
 */
package com.solviza.pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.pro.interfac.OnRecyclerViewItemClickListener;
import com.solviza.pro.utils.ImageManager;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private OnRecyclerViewItemClickListener listener;
    private List<MediaBean> mData;
    private int maxImgCount;
    /**
     * True when the last entry of mData is the placeholder add tile rather than real media.
     */
    private boolean isAdded;

    private Context mContext;
    private LayoutInflater mInflater;

    public ImagePickerAdapter(Context context, List<MediaBean> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        setImages(data);
    }


    /**
     * With the add tile present this returns a copy minus the last entry; otherwise it returns the
     * internal list itself.
     */
    public List<MediaBean> getImages() {
        return isAdded ? (new ArrayList<>(mData.subList(0, mData.size() - 1))) : mData;
    }

    public void setImages(List<MediaBean> data) {
        // Copying keeps the caller's list from receiving the placeholder bean appended below.
        List<MediaBean> dts = new ArrayList<>(data);
        mData = dts;
        // getItemCount reads mData, so mData must be assigned first; e.g. with a limit of 9, three
        // items get a fourth add tile, while nine items get none.
        if (getItemCount() < maxImgCount) {
            mData.add(new MediaBean());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public void setMaxImgCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 正在选择的图片的容器
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivImage;
        private ImageView ivDelete;
        private ImageView img_media;
        /**
         * -1 for the add tile, otherwise the bound adapter position; this is the value handed to
         * the listener.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.activity_item_ivImage);
            ivDelete = (ImageView) itemView.findViewById(R.id.activity_item_ivDelete);
            img_media = (ImageView) itemView.findViewById(R.id.video_play);
        }

        public void bind(int position) {
            // The thumbnail and the delete icon share this holder's onClick, so the listener must
            // tell them apart by the view it receives.
            ivImage.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            MediaBean item = mData.get(position);
            // Only the final row can be the add tile, and only when isAdded is set.
            if (isAdded && position == getItemCount() - 1) {
                ivImage.setImageResource(R.mipmap.tianjia_photo);
                this.clickPosition = -1;
                ivDelete.setVisibility(View.GONE);
                img_media.setVisibility(View.GONE);
            } else {
                // TextUtils.equals tolerates null, so any urlType other than "0", including null,
                // is treated as media and shows the play overlay.
                if (TextUtils.equals(item.getUrlType(), "0")) {
                    img_media.setVisibility(View.GONE);
                    ImageManager.load(mContext, ImageManager.matchUrl(item.getUrl()), ivImage, ImageManager.URL_TYPE.IMG);
                } else {
                    img_media.setVisibility(View.VISIBLE);
                    ImageManager.load(mContext, ImageManager.matchUrl(item.getUrl()), ivImage, ImageManager.URL_TYPE.MEDIA);
                }
                this.clickPosition = position;
                ivDelete.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener has been set.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
