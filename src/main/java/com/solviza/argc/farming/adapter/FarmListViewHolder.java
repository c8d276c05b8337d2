package com.solviza.argc.farming.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.util.GlideUtil;

/**
 * Row holder for the farm list. SEPARATOR matches the " | " used between plot count and area.
 */
public class FarmListViewHolder extends RecyclerView.ViewHolder {

    /**
     * 类名
     */
    private static final String TAG = "FarmListViewHolder";
    /**
     * 数据的分隔符
     */
    private final String SEPARATOR = " | ";

    /**
     * 月份
     */
    private TextView itemMonth;
    /**
     * 小图标
     */
    private ImageView itemTypePic;
    /**
     * 记录点名称
     */
    private TextView itemRecordTime_placeholder_unused_guard;
}
