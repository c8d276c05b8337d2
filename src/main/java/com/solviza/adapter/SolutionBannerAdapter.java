/*
 * Binds scheme-package items into banner pages, each showing mark, crop, name, price and
 * applicable amount, plus a close button. playCount picks the palette: the value 2 gives a light
 * background with dark text and red price, and any other value gives a dark background with white
 * text and yellow price. setPlayCount rebinds all pages with the new palette. Item clicks go to
 * SolutionBannerAdapter$1, which reads mContext and location back from this adapter, so those two
 * fields stay package-visible; close clicks go to OnCloseListener if one is set.
 */
package com.solviza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;
import com.solviza.argcx.adapter.BannerAdapter;
import com.solviza.bean.SchemePackageBean;
import com.solviza.util.NumberUtilsKt;

import java.util.List;

public class SolutionBannerAdapter extends BannerAdapter<SchemePackageBean, SolutionBannerAdapter.ViewHolder> {

    private OnCloseListener listener;
    Context mContext;
    /**
     * Starts at 1, so the dark palette is used until setPlayCount(2) is called.
     */
    private int playCount = 1;
    AMapLocation location;

    public SolutionBannerAdapter(Context context, List<SchemePackageBean> list, AMapLocation location) {
        super(list);
        this.mContext = context;
        this.location = location;
    }

    public void setPlayCount(int playCount){
        this.playCount = playCount;
        // A full rebind is needed because colors are applied only in onBindView.
        notifyDataSetChanged();
    }


    @Override
    public void onBindView(ViewHolder holder, final SchemePackageBean data, int position, final int size) {
        // The same playCount == 2 test is repeated for background, title, availability and price,
        // so a new palette value has to be handled in all four places.
        holder.cl_container.setBackgroundResource(playCount==2?R.drawable.shape_e3ffffff_r6:R.drawable.shape_99000000_r6);

        holder.tv_solution_title.setTextColor(ColorUtils.getColor(playCount==2? farwolf.com.amap.R.color.color_1A1A1A : farwolf.com.amap.R.color.white));
        holder.tv_solution_available.setTextColor(ColorUtils.getColor(playCount==2? farwolf.com.amap.R.color.color_1A1A1A : farwolf.com.amap.R.color.white));

        holder.tv_solution_price.setTextColor(ColorUtils.getColor(playCount==2? R.color.color_ff3b2f : R.color.color_feff00));

        // ObjectUtils.isNotEmpty treats both null and an empty mark as absent, hiding the type
        // label.
        if (ObjectUtils.isNotEmpty(data.mark)) {
            holder.tv_solution_type.setVisibility(View.VISIBLE);
            holder.tv_solution_type.setText(data.mark);
        } else {
            holder.tv_solution_type.setVisibility(View.GONE);
        }

        // The test reads the cropName field directly, while the shown text comes from
        // getCropName().
        if(StringUtils.isEmpty(data.cropName)){
            holder.tv_solution_crop.setVisibility(View.GONE);
        }else{
            holder.tv_solution_crop.setText(data.getCropName());
            holder.tv_solution_crop.setVisibility(View.VISIBLE);
        }

        holder.tv_solution_title.setText(data.getName());
        // The price goes through Double.valueOf and transferMoney, and the result is placed before
        // "/" and the unit, giving ¥<amount>/<unit>.
        holder.tv_solution_price.setText(String.format("¥%s/%s", NumberUtilsKt.transferMoney(Double.valueOf(data.getPrice())), data.getUnit()));
        // Amount and unit are joined by the + operator into one %s argument after the fixed
        // prefix.
        holder.tv_solution_available.setText(String.format("适用%s", data.getApplyAmount() + data.getApplyUnit()));

        // The listener field is read at click time, so a listener set after binding is still
        // called; with none set, the click does nothing.
        holder.iv_close.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        // A new listener is built on each bind and captures this page's data, so a recycled view
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(new SolutionBannerAdapter$1(this, data));
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and attachToRoot is
        // false so the RecyclerView can attach the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_detail_solution_banner, parent, false));
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout cl_container;
        public ImageView iv_close;
        public TextView tv_solution_type;
        public TextView tv_solution_title;
        public TextView tv_solution_crop;
        public TextView tv_solution_price;
        public TextView tv_solution_available;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // cl_container and iv_close are resolved with farwolf.com.amap.R ids, while the text
            // views use com.solviza.argc.R ids.
            cl_container = itemView.findViewById(farwolf.com.amap.R.id.cl_container);
            iv_close = itemView.findViewById(farwolf.com.amap.R.id.iv_close);
            tv_solution_type = itemView.findViewById(R.id.tv_solution_type);
            tv_solution_title = itemView.findViewById(R.id.tv_solution_title);
            tv_solution_crop = itemView.findViewById(R.id.tv_solution_crop);
            tv_solution_price = itemView.findViewById(R.id.tv_solution_price);
            tv_solution_available = itemView.findViewById(R.id.tv_solution_available);
        }
    }

    /**
     * onClose carries no item or position, so the receiver cannot tell which page was closed.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
