/*
 * A list-section header built from an inflated layout: an optional icon, a title and a "more"
 * label with a right-side arrow, placed between top and bottom spacer views. init, run from
 * initView, looks up the child views by id into public fields. Every restyling method dereferences
 * those fields, so init must have run first. resetStyle applies one fixed look in a single call
 * and hands spacing to resetTop and resetBottom and the arrow to resetCompoundDrawables.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.jzvd.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.solviza.util.DimensUtils;

public class ItemTipsLayout extends WidgetAbsLinearlayout {
    public ImageView mIcon;
    //矩形
    public View mRectangles;
    //标题
    public TextView mItemTitle;
    //更多
    public TextView mItemMore;
    //根布局
    public LinearLayout mRootLayout;
    //顶部高度
    public View mTop;
    //底部高度
    public View mBottom;

    public static final int TOP_SIZE14 = 14;
    public static final int BOTTOM_SIZE10 = 10;
    public static final int BOTTOM_SIZE25 = 25;
    public static final int COMM_SIZE10 = 10;
    public static final int COMM_SIZE15 = 15;
    public static final int COMM_SIZE14 = 14;
    public static final int COMM_SIZE5 = 5;
    public static final int COMM_SIZE20 = 20;

    public static final int HIDE = 0;

    public ItemTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemTipsLayout(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        init();
    }

    public void init() {

        mIcon = (ImageView) findViewById(R.id.icon);

        mRootLayout = (LinearLayout) findViewById(com.solviza.argc.R.id.rootLayout);
        mRectangles = findViewById(farwolf.com.amap.R.id.rectangles);

        mItemTitle = findViewById(com.solviza.argc.R.id.item_title);
        mItemMore = findViewById(com.solviza.argc.R.id.item_more);

        mTop = findViewById(com.lihang.R.id.top);
        mBottom = findViewById(com.lihang.R.id.bottom);

    }


    @Override
    public int resid() {
        return com.solviza.argc.R.layout.item_tips_func_layout;
    }


    public void resetStyle(String text) {
        resetStyle(text, 0);
    }


    /**
     * A drawableRes of 0 means no icon: the icon view becomes GONE instead of showing an empty
     * image, and the one-argument overload always takes this path.
     */
    public void resetStyle(String text, @DrawableRes int drawableRes) {

        setBackgroundResource(farwolf.com.amap.R.color.white);

        mRootLayout.setDividerDrawable(ResourceUtils.getDrawable(com.solviza.argc.R.drawable.shape_eeeeee));
        // The divider appears only after the last child of mRootLayout.
        mRootLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_END);
        if (drawableRes != 0) {
            mIcon.setVisibility(View.VISIBLE);
            mIcon.setImageResource(drawableRes);
        } else {
            mIcon.setVisibility(View.GONE);
        }

        mRectangles.setVisibility(View.GONE);
        mItemTitle.setText(text);
        mItemTitle.setPadding(0,0,0,0);
        //标题大小
        resize(mItemTitle, 16);
        //更多 文字大小
        resize(mItemMore, 12);
        //标题颜色
        mItemTitle.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
        //更多 文字颜色
        mItemMore.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_999999));

        // Top spacer 14 dp, bottom spacer 7 dp; resetTop returns this, so the two calls chain.
        resetTop(TOP_SIZE14)
                .resetBottom(7);


        resetCompoundDrawables();

    }


    /**
     * size is in dp. The spacer must already have layout params from the inflated layout, and
     * setLayoutParams is called again so the new height triggers a relayout.
     */
    public ItemTipsLayout resetBottom(int size) {
        ViewGroup.LayoutParams layoutParams = mBottom.getLayoutParams();
        layoutParams.height = DimensUtils.dipToPx(getContext(), size);
        mBottom.setLayoutParams(layoutParams);
        return this;
    }

    public ItemTipsLayout resetTop(int size) {

        ViewGroup.LayoutParams layoutParams = mTop.getLayoutParams();
        layoutParams.height = DimensUtils.dipToPx(getContext(), size);
        mTop.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * The dip unit makes the text size ignore the user's font-scale setting, unlike sp.
     */
    public void resize(TextView textView, int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }


    //这是最重要的一步，调用Drawable.setBounds()方法
    public void resetCompoundDrawables() {
        // setCompoundDrawables draws each drawable at its own bounds, so the bounds are set to the
        // drawable's minimum size first; without them the arrow would have zero size. The padding
        // of 1 is in pixels.
        Drawable rightDrawable = getResources().getDrawable(com.solviza.argc.R.drawable.home_new_arrows);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        mItemMore.setCompoundDrawables(null, null, rightDrawable, null);
        mItemMore.setCompoundDrawablePadding(1);
    }

    /**
     * Works like resetCompoundDrawables but takes the drawable id from the caller.
     */
    public void setCompoundDrawableRight(int drawableId) {
        Drawable rightDrawable = ResourceUtils.getDrawable(drawableId);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        mItemMore.setCompoundDrawables(null, null, rightDrawable, null);
        mItemMore.setCompoundDrawablePadding(1);
    }
}
