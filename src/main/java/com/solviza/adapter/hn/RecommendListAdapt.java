/*
 * Binds recommended-course rows: a picture, title, lecturer line, study count and a divider
 * between rows. The picture is loaded only when the row's URL differs from the one tagged on the
 * ImageView, which avoids reloading the same image into a recycled view. The divider is hidden on
 * the final row, and the row view is handed to CourseDetailEntryHelper with the item's ids.
 */
package com.solviza.adapter.hn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.helper.hn.CourseDetailEntryHelper;
import com.solviza.widget.banking.TextviewWrap;

import java.util.List;
import java.util.Objects;

/**
 * 推荐功能列表
 */

public class RecommendListAdapt extends IBaseQuickAdapter<GetEssenceCurriculumBean, BaseViewHolder> {


    /**
     * Uses the default row layout; the second constructor lets a caller supply another layout with
     * the same view ids.
     */
    public RecommendListAdapt( @Nullable List<GetEssenceCurriculumBean> data) {
        super(R.layout.item_like_func_layout, data);
    }

    public RecommendListAdapt( int layoutResId, @Nullable List<GetEssenceCurriculumBean> data) {
        super(layoutResId, data);
    }

    public RecommendListAdapt() {
        super(R.layout.item_like_func_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetEssenceCurriculumBean item) {

        ImageView imageView = (ImageView)holder.getView(R.id.pic_iv);
        TextView infoContentTv = (TextView)holder.getView(R.id.text_content);
        TextView infoSourceTv = (TextView)holder.getView(R.id.infos_tv);
        TextView infoCountTv = (TextView)holder.getView(R.id.studycount_tv);
        View splitLine = holder.getView(R.id.split_lines);
        // The tag under R.id.img_url holds the raw URL last loaded into this view; Objects.equals
        // treats two nulls as equal, so a null URL is loaded at most once per view.
        if (!Objects.equals((String) imageView.getTag(R.id.img_url), item.getPictureUrl())) {
           String url = item.getPictureUrl();
           // The URL is normalised by GlideUtil.matchUrl and given an image-processing query
           // asking the host for a resized copy; the placeholder shows until it loads.
           Glide.with(imageView)
                    .load(GlideUtil.matchUrl(url)+"?x-oss-process=image/resize,w_900,h_600")
                    .dontAnimate()
                    .placeholder(R.mipmap.comprehensive_03)
                    .into(imageView);
            // The tag is set to the raw URL, not the query-suffixed one, so the check above
            // compares like with like on the next bind.
            imageView.setTag(R.id.img_url, item.getPictureUrl());
        }

        // Only the row whose layout position equals getItemCount() minus one loses its divider;
        // with five items that is position 4. INVISIBLE keeps the line's space so row heights stay
        // equal.
        if (holder.getLayoutPosition() == (getItemCount() - 1)){
            splitLine.setVisibility(View.INVISIBLE);
        }else{
            splitLine.setVisibility(View.VISIBLE);
        }
        // The lecturer name is inserted into the R.string.map_of_agronomist format string.
        infoSourceTv.setText(StringUtils.getString(R.string.map_of_agronomist, item.getLecturerName()));
        // The study count is turned into text and passed with the tip string and two colour
        // resources for TextviewWrap to render.
        TextviewWrap.Companion.text(infoCountTv,item.studyCount+"",StringUtils.getString(R.string.study_count_tip),
                farwolf.com.amap.R.color.color_333333,farwolf.com.amap.R.color.color_666666);
        infoContentTv.setText(item.getName());

        // Runs on every bind, so the row view is passed the current item's id and curriculumId
        // even after recycling.
        CourseDetailEntryHelper.jump(holder.itemView,item.getId(),item.curriculumId,"");
    }


}
