/*
 * Binds grouped remote images into horizontal cards that show the date, cloud icon and cloud text.
 * Which card is highlighted is decided by static fields on RemoteViewer (shown type, date and
 * satellite code), which every adapter instance reads. A click calls the callback, writes those
 * fields, styles the tapped card and rebinds the whole list so any other highlighted card in this
 * adapter loses its highlight. The page index passed in is compared with the stored type, so only
 * the page that owns the selection highlights a card.
 */
package com.solviza.remote;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.RemoteViewItemBinding;
import com.solviza.bean.AppGroupRemoteImageBean;
import com.solviza.util.NumberUtil;

import java.util.List;

public class RemotePageAdapter extends RecyclerView.Adapter<RemotePageAdapter.RemoteViewHolder> {

    private List<AppGroupRemoteImageBean> imageList;
    private RemoteItemClickCallBack itemClickCallBack;
    /**
     * Compared with RemoteViewer.oldShowRemoteType both to decide the highlight and to record a
     * new selection.
     */
    private int pageIndex;


    public RemotePageAdapter(RemoteItemClickCallBack callBack, int pageIndex) {
        this.itemClickCallBack = callBack;
        this.pageIndex = pageIndex;
    }

    /**
     * A blank stored satellite code matches any satellite, so the date and page alone decide the
     * highlight.
     */
    private boolean isSameSatellite( final String satelliteCode){

        if (StringUtils.isTrimEmpty(RemoteViewer.oldRemoteSatelliteCode)){
            return true;
        }else{
            return ObjectsCompat.equals(RemoteViewer.oldRemoteSatelliteCode, satelliteCode);
        }
    }

    public void setImageList(List<AppGroupRemoteImageBean> data) {
        this.imageList = data;
        // Rebinds every item so highlight and cloud state reflect the new list.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RemoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RemoteViewItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.remote_view_item, parent, false);
        return new RemoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoteViewHolder holder, int position) {
        AppGroupRemoteImageBean remoteImageBean = imageList.get(position);//当前卫星遥感图片详情对象

        holder.binding.setGroupRemoteImageBean(remoteImageBean);

        // A card is highlighted only when its page, date and satellite all match the stored
        // selection. RemoteViewer.oldRemoteDate must be non-null here, since equals is called on
        // it.
        if (RemoteViewer.oldShowRemoteType == pageIndex && RemoteViewer.oldRemoteDate.equals(remoteImageBean.imageDate)
                &&  isSameSatellite(remoteImageBean.satelliteCode)){
            holder.binding.remoteView.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.remote_select));
            holder.binding.remoteViewSub.setBackgroundColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.color_1A1A1A));
            holder.binding.groupRemoteImageDate.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.white));
            holder.binding.cloudiness.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.white));
        }else{
            holder.binding.remoteView.setBackground(null);
            holder.binding.remoteViewSub.setBackgroundColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.bg_remote_bottom));
            holder.binding.groupRemoteImageDate.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.color_999999));
            holder.binding.cloudiness.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.color_999999));
        }

        // Any non-empty satellite code other than "01" turns the date green. This runs after the
        // selection styling, so it wins even on a highlighted card.
        if (!TextUtils.isEmpty(remoteImageBean.satelliteCode) && !remoteImageBean.satelliteCode.equals("01")){
            holder.binding.groupRemoteImageDate.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.green_main));
        }

        // Below 1 shows the empty-cloud icon and "无云", and 100 or more shows the full-cloud icon.
        // Values in between show their number; for example, 45 gives "45%云量".
        int cloudiNessData = NumberUtil.getCloudiNessData(remoteImageBean.cloud);
        if (cloudiNessData < 1) {
            holder.binding.cloud.setImageResource(R.mipmap.remote_emptycloud);
            holder.binding.cloudiness.setText("无云");
        } else {
            if (cloudiNessData >= 100) {
                holder.binding.cloud.setImageResource(R.mipmap.remote_fullcloud);
                holder.binding.cloudiness.setText("100%云量");
            } else {
                holder.binding.cloud.setImageResource(R.mipmap.remote_cloud);
                holder.binding.cloudiness.setText(cloudiNessData + "%云量");
            }
        }
        // A new listener is set on each bind so it captures this position's bean.
        holder.binding.remoteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback a click does nothing, and the stored selection is not
                // updated.
                if (itemClickCallBack != null) {
                    // The callback runs before the shared selection fields change, so during it
                    // RemoteViewer still holds the previous selection.
                    itemClickCallBack.OnItemClick(remoteImageBean);
                    RemoteViewer.oldShowRemoteType = pageIndex;
                    RemoteViewer.oldRemoteDate = remoteImageBean.imageDate;
                    RemoteViewer.oldRemoteSatelliteCode = remoteImageBean.satelliteCode;
                    holder.binding.remoteView.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.remote_select));
                    holder.binding.remoteViewSub.setBackgroundColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.color_1A1A1A));
                    holder.binding.groupRemoteImageDate.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.white));
                    holder.binding.cloudiness.setTextColor(Utils.getApp().getResources().getColor(farwolf.com.amap.R.color.white));
                    // Rebinding every item makes the previously highlighted card in this adapter
                    // apply the unselected style.
                    RemotePageAdapter.this.notifyDataSetChanged();
                }
            }
        });
        // Applies the new bean binding immediately so a recycled card does not briefly show old
        // data.
        holder.binding.executePendingBindings();
    }


    public List<AppGroupRemoteImageBean> getImageList() {
        return imageList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setImageList is called.
        return imageList != null ? imageList.size() : 0;
    }

    static class RemoteViewHolder extends RecyclerView.ViewHolder {
        final RemoteViewItemBinding binding;

        public RemoteViewHolder(RemoteViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
