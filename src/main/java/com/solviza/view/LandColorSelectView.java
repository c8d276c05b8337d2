/*
 * Horizontal row of land color swatches with a title line and a close button. A tap on a swatch
 * maps the view id to an ARGB hex string, marks that one swatch selected, scrolls it into view and
 * passes the string to OnLandColorSelectListener. Calling changeIvSelectedState directly shows a
 * stored color without notifying the listener. Clicks reach onViewClick through the binding's
 * onClickListener variable, which is set in onFinishInflate.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.LandColorSelectViewBinding;

import java.util.ArrayList;
import java.util.List;

public class LandColorSelectView extends FrameLayout {

    private LandColorSelectViewBinding mBinding;
    private OnLandColorSelectListener mListener;

    /**
     * Holds every swatch, filled in init. The auto-scroll searches this list for the selected
     * swatch, so a swatch left out of it is never scrolled to.
     */
    public List<RoundedImageView> mViews = new ArrayList<>();

    public LandColorSelectView(@NonNull Context context) {
        super(context);
        init();
    }

    public LandColorSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandColorSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Exposes the close view so the caller can attach its own handler.
     */
    public View back() {
        return mBinding.close;
    }

    private void onViewClick(View view) {
        // Ids not in the switch fall back to the same string as iv_default_land_color.
        String colorValue = "#FFE9E9E9";
        switch (view.getId()) {
            case R.id.iv_default_land_color:
                colorValue = "#FFE9E9E9";
                break;
            case R.id.iv_default_no_land_color:
                colorValue = "#00000000";
                break;
            case R.id.iv_blue_land_color:
                colorValue = "#FF3653FF";
                break;
            case R.id.iv_green_land_color:
                colorValue = "#FF3FB33D";
                break;
            case R.id.iv_yellow_land_color:
                colorValue = "#FFFDFF00";
                break;
            case R.id.iv_sky_blue_land_color:
                colorValue = "#FF00FFFF";
                break;
            case R.id.iv_orange_land_color:
                colorValue = "#FFFF9600";
                break;
        }
        // Selection is updated before the listener runs, so the listener already sees the new
        // state.
        changeIvSelectedState(colorValue);

        if (mListener != null) {
            mListener.onLandColorSelected(colorValue);
        }
    }


    public void changeIvSelectedState(String colorValue) {
        // Blank or null input shows the default swatch.
        if (StringUtils.isTrimEmpty(colorValue)) {
            colorValue = "#FFE9E9E9";
        }

        // Clears every swatch first so that one ends up selected. Any string not matched exactly
        // below selects the default, including lowercase spellings of the same hex values.
        mBinding.ivDefaultLandColor.setSelected(false);
        mBinding.ivBlueLandColor.setSelected(false);
        mBinding.ivGreenLandColor.setSelected(false);
        mBinding.ivYellowLandColor.setSelected(false);
        mBinding.ivSkyBlueLandColor.setSelected(false);
        mBinding.ivOrangeLandColor.setSelected(false);
        mBinding.ivDefaultNoLandColor.setSelected(false);

        switch (colorValue) {
            case "#FF3653FF":
                mBinding.ivBlueLandColor.setSelected(true);
                break;
            case "#FF3FB33D":
                mBinding.ivGreenLandColor.setSelected(true);
                break;
            case "#FFFDFF00":
                mBinding.ivYellowLandColor.setSelected(true);
                break;
            case "#FF00FFFF":
                mBinding.ivSkyBlueLandColor.setSelected(true);
                break;
            case "#FFFF9600":
                mBinding.ivOrangeLandColor.setSelected(true);
                break;
            case "#00000000":
                mBinding.ivDefaultNoLandColor.setSelected(true);
                break;
            default:
                mBinding.ivDefaultLandColor.setSelected(true);
                break;
        }

        // 自动滚动可视区域
        Optional<RoundedImageView> bean = Stream.ofNullable(mViews).filter(RoundedImageView::isSelected).findFirst();
        // findFirst finds the selected swatch. List order does not matter, since only one swatch
        // is selected.
        if (bean.isPresent()) {
            RoundedImageView roundedImageView = bean.get();
            // Posted so it runs after layout, when getRight holds the swatch's real position.
            roundedImageView.post(() -> {
                int x = roundedImageView.getRight();
                if (x >= mBinding.mHorizontalScrollView.getWidth()) {
                    // Scrolls so the swatch's right edge meets the right side of the visible area.
                    // For example, right 500 in a 360 px wide scroll view scrolls to 140. A swatch
                    // ending inside the width leaves the scroll position unchanged.
                    mBinding.mHorizontalScrollView.scrollTo(x - mBinding.mHorizontalScrollView.getWidth(), 0);
                    // Logs only when Debug.debug() returns true.
                    if (Debug.debug()) {
                        Log.e("滚动", "看不见了,自动滚动可视范围 = [" + roundedImageView.getLeft());
                    }
                }

                if (Debug.debug()) {
                    Log.e("滚动", "roundedImageView.getLeft() = " + roundedImageView.getLeft());
                    Log.e("滚动", "roundedImageView.getX() = " + roundedImageView.getX());
                    Log.e("滚动", "mBinding.mHorizontalScrollView.getWidth() = " + mBinding.mHorizontalScrollView.getWidth());
                }
            });
        }
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.land_color_select_view, this, true);

        if (mViews == null) {
            mViews = new ArrayList<>();
        }

        mViews.add(mBinding.ivBlueLandColor);
        mViews.add(mBinding.ivDefaultLandColor);
        mViews.add(mBinding.ivDefaultNoLandColor);
        mViews.add(mBinding.ivGreenLandColor);
        mViews.add(mBinding.ivOrangeLandColor);
        mViews.add(mBinding.ivSkyBlueLandColor);
        mViews.add(mBinding.ivYellowLandColor);
        // Zeroes padding, so padding from XML attributes or a style does not apply.
        setPadding(0, 0, 0, 0);
    }

    public void setOnLandColorSelectListener(OnLandColorSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls onFinishInflate after inflating this view from XML, so swatch clicks
        // reach onViewClick only on that path.
        mBinding.setOnClickListener(this::onViewClick);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // An empty or null title leaves the line's visibility and the title text unchanged.
        if (TextUtils.isEmpty(title)) return;
        mBinding.viewLine.setVisibility(VISIBLE);
        mBinding.tvTitle.setText(title);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitlex(String title) {
        if (TextUtils.isEmpty(title)) return;
        mBinding.viewLine.setVisibility(VISIBLE);
        // Unlike setTitle, this also whitens the line background, shows the close view and
        // prefixes the title with a fixed label, with both parts in the same color resource.
        mBinding.tvViewLine.setBackgroundColor(Color.WHITE);
        mBinding.close.setVisibility(VISIBLE);
        SpanUtils.with(mBinding.tvTitle)
                .append("已选中地块：")
                .setForegroundColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_message_article_unreaded))
                .append(title)
                .setForegroundColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_message_article_unreaded))
                .create();
    }

    public interface OnLandColorSelectListener {
        /**
         * 地块颜色选择回调
         *
         * @param color 颜色值
         */
        void onLandColorSelected(String color);
    }
}
