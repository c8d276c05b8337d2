/*
 * Shows solution banners in a youth Banner, one inflated item_course_detail_solution_banner view
 * per SolutionBannerBean. onCreateHolder inflates through the stored context, and onBindView fills
 * the texts and wires two clicks. A click on the close icon goes to an optional OnCloseListener,
 * and a click on the whole item goes to CourseDetailBannerItem.jump. setNewData swaps the banner
 * list through BannerAdapter.setDatas.
 */
package com.solviza.adapter.hn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.hn.resp.SolutionBannerBean;
import com.solviza.widget.hn.banner.CourseDetailBannerItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HnSolutionBannerAdapter extends BannerAdapter<SolutionBannerBean, HnSolutionBannerAdapter.ViewHolder> {
   private Context mContext;
    /**
     * Stays null until setOnCloseListener is called; close clicks before then do nothing.
     */
    private OnCloseListener listener;

    public HnSolutionBannerAdapter(Context mContext, List<SolutionBannerBean> list) {
        super(list);
        this.mContext = mContext;
    }

    @Override
    public void onBindView(HnSolutionBannerAdapter.ViewHolder holder, SolutionBannerBean data, int position, int size) {
        // A blank mark hides the type label instead of showing empty text; the crop label below
        // follows the same rule.
        if(StringUtils.isEmpty(data.mark)){
            holder.tv_solution_type.setVisibility(View.GONE);
        }else {
            holder.tv_solution_type.setText(data.mark);
            holder.tv_solution_type.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(data.cropName)){
            holder.tv_solution_crop.setVisibility(View.GONE);
        }else {
            holder.tv_solution_crop.setText(data.getCropName());
            holder.tv_solution_crop.setVisibility(View.VISIBLE);
        }
        holder.tv_solution_title.setText(data.getTitle());
        holder.tv_solution_title.setText(data.getName());
        // Price and unit fill a fixed currency pattern, e.g. price 12 and unit "kg" give "¥12/kg".
        holder.tv_solution_price.setText(String.format("¥%s/%s",data.getPrice(), data.getUnit()));
        // The apply amount and apply unit are joined with no separator and placed after the fixed
        // prefix in the format string.
        holder.tv_solution_available.setText(String.format("适用%s",data.getApplyAmount()+data.getApplyUnit()));

        // The listener field is read at click time, so a listener set after binding still receives
        // later clicks.
        holder.iv_close.setOnClickListener(v -> {
            if(listener != null)
                listener.onClose();
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                CourseDetailBannerItem.jump(data);
            }
        });
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_detail_solution_banner, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_close;
        public TextView tv_solution_type;
        public TextView tv_solution_title;
        public TextView tv_solution_crop;
        public TextView tv_solution_price;
        public TextView tv_solution_available;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The close icon's id is resolved through the R class of the farwolf.com.amap package,
            // not the app's own R.
            iv_close = view.findViewById(farwolf.com.amap.R.id.iv_close);
            tv_solution_type = view.findViewById(R.id.tv_solution_type);
            tv_solution_title = view.findViewById(R.id.tv_solution_title);
            tv_solution_crop = view.findViewById(R.id.tv_solution_crop);
            tv_solution_price = view.findViewById(R.id.tv_solution_price);
            tv_solution_available = view.findViewById(R.id.tv_solution_available);
        }
    }

    public void setNewData(List<SolutionBannerBean> bannerList) {
        // Delegates to BannerAdapter.setDatas, which replaces the list the banner pages are bound
        // from.
        setDatas(bannerList);
    }

    public void setOnCloseListener(OnCloseListener listener){
        this.listener = listener;
    }

    public interface OnCloseListener{
        void onClose();
    }
}
