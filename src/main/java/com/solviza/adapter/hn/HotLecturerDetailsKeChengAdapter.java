/*
 * Binds course rows for a lecturer's detail page: each row shows an optional navigation name, the
 * course name, a creation date cut to the day and a picture. convert fills these views and
 * attaches a new click listener holding the row's bean, so taps reach callback through the
 * single-click aspect.
 */
package com.solviza.adapter.hn;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;

import java.util.List;

public class HotLecturerDetailsKeChengAdapter extends IBaseQuickAdapter<GetEssenceCurriculumBean,BaseViewHolder>{
    public HotLecturerDetailsKeChengAdapter(Context content, List<GetEssenceCurriculumBean> data) {
        super(R.layout.hot_lecturer_details_kecheng_item, data);
    }

    public HotLecturerDetailsKeChengAdapter() {
        super(R.layout.hot_lecturer_details_kecheng_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetEssenceCurriculumBean data) {
        // setGone(id, false) hides the view as GONE when the navigation name is null or empty, and
        // true shows it and sets the text, so a recycled row never keeps an earlier item's name.
        if(TextUtils.isEmpty(data.getNavigationName())){
            helper.setGone(farwolf.com.amap.R.id.tv_name, false);
        }else {
            helper.setGone(farwolf.com.amap.R.id.tv_name, true);
            helper.setText(farwolf.com.amap.R.id.tv_name,data.getNavigationName());
        }
        helper.setText(R.id.tv_curriculumName, data.getName());
        // The stored date string is parsed with TimeUtils' default pattern and re-formatted to
        // year, month and day only, dropping the time part.
        helper.setText(R.id.tv_createDate, TimeUtils.millis2String(TimeUtils.string2Millis(data.getCreateDate()), "yyyy-MM-dd"));
        ImageView pic=helper.getView(R.id.img_path);
        GlideUtil.loadx(pic,data.getPictureUrl(),pic,R.mipmap.comprehensive_03);

        // A listener is created on every bind, so a recycled row view always replaces its old
        // listener and reports the current bean.
        helper.itemView.setOnClickListener(new HotLecturerDetailsKeChengAdapter$1(this, data));
    }

    @Override
    public void callback(GetEssenceCurriculumBean data) {

    }
}
