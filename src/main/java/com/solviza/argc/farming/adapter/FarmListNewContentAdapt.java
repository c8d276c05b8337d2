/*
 * Binds each FarmDetail of one group into a row with its log name, icon, creator, land count and
 * area, and a date. Rows with logType 29 show a short service-time range, and other rows show
 * processDate unchanged. A row click calls callback, an empty hook that FarmListNewAdapterNew
 * overrides to forward the detail to its handCallback.
 */
package com.solviza.argc.farming.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.util.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FarmListNewContentAdapt extends BaseQuickAdapter<FarmDetail, BaseViewHolder> {
    public int from;

    public FarmListNewContentAdapt setup(int from) {
        this.from = from;
        return this;
    }

    /**
     * Layout-only constructor; from falls back to -2, the parent adapter's default.
     */
    public FarmListNewContentAdapt(int layoutResId) {
        super(layoutResId);
        from = -2;
    }

    public FarmListNewContentAdapt(@Nullable List<FarmDetail> data, int from) {
        super(R.layout.argclib_farming_farm_growth_list_item_view_content_item, data);
        this.from = from;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FarmDetail bean) {
        int pos = helper.getLayoutPosition();
        ImageView ivPic = (ImageView) helper.getView(R.id.farm_growth_list_item_type_pic);
        TextView itemPhenophaseName = (TextView) helper.getView(R.id.farm_growth_list_item_phenophase_name);
        TextView itemRecordTime = (TextView) helper.getView(R.id.farm_growth_list_item_record_time);
        TextView itemRecordPersonName = (TextView) helper.getView(R.id.farm_growth_list_item_record_person_name);
        TextView itemLandSunSize = (TextView) helper.getView(R.id.farm_growth_list_item_land_name);
        View itemLine = helper.getView(R.id.farm_growth_list_item_land_line);

        itemPhenophaseName.setText(bean.getLogName());
        GlideUtil.loadx(ivPic, bean.getLogIcon(), ivPic);
        itemRecordPersonName.setText(bean.getCreator());
        // The last row hides its separator; INVISIBLE keeps the row height unchanged.
        itemLine.setVisibility(pos == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        String landSum = bean.getLandSum();
        // A land size of 3 with landSum 12.5 shows 3个地块 | 12.5亩; a null landSum prints as the text
        // null.
        itemLandSunSize.setText(bean.getLandSize() + "" + "个地块 | " + landSum + "" + "亩");

        if(bean.logType == 29) {
            itemRecordTime.setText(getFeiFangShortDate(bean));
        }else {
            itemRecordTime.setText(handleProcessData(bean));
        }

        //点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // The listener is replaced on each bind, so it always passes the row's current
                // bean.
                callback(bean);
            }
        });
    }

    /**
     * 处理日期数据
     */
    private String handleProcessData(FarmDetail bean) {
        return bean.getProcessDate();
    }

    /**
     * 根据起止服务时间转字符串：yyyy-MM-dd HH:mm:ss ---> MM.dd - MM.dd
     * <p>
     * 解析失败时返回空字符串
     */


    public static String getFeiFangShortDate(FarmDetail detail) {

        // Both times must parse with yyyy-MM-dd HH:mm:ss; a null or malformed time throws, and the
        // result is an empty string rather than a half range. The output keeps month and day only,
        // so the year is dropped.
        try {
           SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startData = sdf.parse(detail.getStartServiceTime());

            Date finishData = sdf.parse(detail.getFinishServiceTime());

            SimpleDateFormat  sdf1 = new SimpleDateFormat("MM.dd");

            String start = sdf1.format(startData);

            String finish = sdf1.format(finishData);

            return start + " - " + finish;
        } catch (Exception e) {
            return "";
        }


    }

    /**
     * Empty hook run on each row click; the parent adapter overrides it on each instance it
     * creates.
     */
    public void callback(FarmDetail bean) {

    }
}
