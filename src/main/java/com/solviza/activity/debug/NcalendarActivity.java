/*
 * Sets up a calendar screen on the common layout: the title bar gets its text, color and bold
 * face, and its right icon is made visible with a share image. The bottom function layout is
 * fetched once from the calendar layout and kept in a field. Tapping the icon logs a click event
 * under a fixed key and then calls toShare on that stored layout.
 */
package com.solviza.activity.debug;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.ActCommLayoutBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.umeng.UMEvent;
import com.solviza.view.ncalendar.NcalendarBottomFuncLayout;

public class NcalendarActivity extends BaseActivity {

    public ActCommLayoutBinding mBinding;
    public NcalendarBottomFuncLayout iBottomFuncLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_comm_layout);
        mBinding.iAppCommTitleBar.mWidgetTvTitleTxt.setText("黄历");
        mBinding.iAppCommTitleBar.mWidgetTvTitleTxt.setTextColor(ColorUtils.getColor(R.color.color_1d2c51));
        mBinding.iAppCommTitleBar.mWidgetTvTitleTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.iAppCommTitleBar.mWidgetRightIv.setVisibility(View.VISIBLE);
        mBinding.iAppCommTitleBar.mWidgetRightIv.setImageResource(R.drawable.ic_service_share2);
        // This is fetched before the click listener is attached, so the field is already set by
        // the time any tap can read it.
        iBottomFuncLayout = mBinding.iNcalendarLayout.getBottomFuncLayout();
        mBinding.iAppCommTitleBar.mWidgetRightIv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The event is logged before toShare is called, so it is recorded on every handled
                // tap.
                UMEvent.evButtonClick("btn_ncalendar_top_share");
                iBottomFuncLayout.toShare();
            }
        });

    }


}
