/*
 * Binds each FarmDetail row in a content group of FarmListNewAdapterNew, filling in icon, log name
 * and creator on every row. The value of from decides the rest: 0 shows land count and area with a
 * grey separator plus a month-day date, and 1 shows the phenophase name and the full process date.
 * A row tap goes through FarmListNewContentAdapt$1 to callback.
 */
package com.solviza.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.argc.farming.bean.FarmDetail;

import java.util.List;

public class FarmListNewContentAdapt extends BaseQuickAdapter<FarmDetail, BaseViewHolder> {
  public int from = -2;

  /**
   * Splits the process date on dashes and joins its second and third parts, so a value shaped
   * Y-MM-DD becomes "MM - DD". A null date or fewer than three parts ends in the catch and gives
   * an empty string.
   */
  private String handleProcessData(FarmDetail farmDetail) {
    try {
      String processDate = farmDetail.getProcessDate();
      String[] split = processDate.split("-");
      String day = split[1];
      String house = split[2];
      return day + " - " + house;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, FarmDetail item) {
    final int position = helper.getLayoutPosition();
    ImageView itemTypePic = helper.getView(R.id.farm_growth_list_item_type_pic);
    TextView mFarmLandHouseNumberView = helper.getView(R.id.farm_growth_list_item_phenophase_name);
    TextView mCreateDate = helper.getView(R.id.farm_growth_list_item_record_time);
    TextView mCreateNameView = helper.getView(R.id.farm_growth_list_item_record_person_name);
    TextView landCount = helper.getView(R.id.farm_growth_list_item_land_name);
    View viewLine = helper.getView(R.id.farm_growth_list_item_land_line);
    mFarmLandHouseNumberView.setText(item.getLogName());
    GlideUtil.loadx(mContext, item.getLogIcon(), itemTypePic);
    mCreateNameView.setText(item.getCreator());
    // The divider line is hidden on the last row only.
    viewLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    switch (from) {
      case 0:
        String landSum = item.getLandSum();
        //地块个数
        String uN = String.valueOf(item.getLandSize());
        // Text is the land count, the three-character unit, then " | " and the area.
        String htmlStrLand = uN + "个地块" + " | " + landSum + "亩";
        SpannableString spannableString = new SpannableString(htmlStrLand);
        //分隔符 "|" 置灰
        int length1 = uN.length();
        // The bar sits at index length + 4: a count of 12 gives "12个地块 | ..." with the bar at
        // index 6, and the span covers exactly that one character.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c2c2c2")), 4 + length1, 5 + length1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        landCount.setText(spannableString);
        mCreateDate.setText(handleProcessData(item));
        break;
      case 1:
        landCount.setText(item.getPhenophaseName());
        mCreateDate.setText(item.getProcessDate());
        break;
    }
    // A new listener per bind captures this row's item, so a recycled view reports the detail it
    // currently shows.
    helper.itemView.setOnClickListener(new FarmListNewContentAdapt$1(this, item));
    // In debug builds, heights are logged after layout, because a post runs once the view has been
    // measured.
    if (Debug.debug()){
      helper.itemView.post(() -> {
        Log.e("高度","itemTypePic getHeight = " + itemTypePic.getHeight() +" position:"+position);
        Log.e("高度","getHeight = " + helper.itemView.getHeight() +" position:"+position);
        Log.e("高度","getMeasuredHeight = " + helper.itemView.getMeasuredHeight() +" position:"+position);
      });
    }
  }

  public FarmListNewContentAdapt setup(int from) {
    this.from = from;
    return this;
  }

  /**
   * This constructor leaves from at -2, so neither switch branch fills in the land or date views.
   */
  public FarmListNewContentAdapt(@LayoutRes int layoutResId) {
    super(layoutResId);
  }

  public FarmListNewContentAdapt(@Nullable List<FarmDetail> data, int from) {
    super(R.layout.farm_growth_list_item_view_content_item, data);
    this.from = from;
  }

  /**
   * Empty hook; FarmListNewAdapterNew overrides it to pass taps on to handCallback.
   */
  public void callback(FarmDetail item) {
  }


}
