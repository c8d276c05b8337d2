/*
 * Shows a tappable "see more / collapse" footer in a white bottom-rounded frame, at least 54 dp
 * tall. A tap on the whole frame goes to the empty startWatchMore hook. resetUI swaps the label
 * and the trailing arrow to match the expanded flag, so initView must have bound iWatchMore first.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.widget.home.WidgetAbsFrameLayout;

public class MapLifeWatchMoreLayout extends WidgetAbsFrameLayout {

    public TextView iWatchMore;

    protected Boolean iExpand;

    public MapLifeWatchMoreLayout(@NonNull Context context, Boolean iExpand) {
        super(context);
        this.iExpand = iExpand;
        // resetUI dereferences iWatchMore, so this relies on initView having run during the super
        // constructor.
        resetUI(iExpand);
    }

    public MapLifeWatchMoreLayout(@NonNull Context context) {
        super(context);
    }

    public MapLifeWatchMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeWatchMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapLifeWatchMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int resid() {
        return R.layout.widget_lookup_more_style2;
    }

    @Override
    public void initView() {
        iWatchMore = findViewById(R.id.iWatchMore);
        setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
        setMinimumHeight(SizeUtils.dp2px(54));
        setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                startWatchMore();
            }
        });
    }

    /**
     * Empty hook run on every tap of the frame; subclasses put the expand or collapse action here.
     */
    public void startWatchMore() {
    }

    /**
     * A null flag counts as collapsed. Returns this so callers can chain after construction.
     */
    public MapLifeWatchMoreLayout resetUI(Boolean iExpand) {
        this.iExpand = iExpand;
        // Android returns four slots (left, top, right, bottom); only slot 2, the right one, is
        // replaced, and the others are passed back unchanged.
        Drawable[] compoundDrawables = iWatchMore.getCompoundDrawables();
        if (iExpand != null && iExpand) {
            compoundDrawables[2] = ResourceUtils.getDrawable(R.mipmap.icon_comm_up_arrow_style1);
            iWatchMore.setText("收起");
        } else {
            compoundDrawables[2] = ResourceUtils.getDrawable(R.mipmap.icon_comm_down_arrow_style1);
            iWatchMore.setText("查看更多");
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow is sized
        // to its minimum dimensions first.
        compoundDrawables[2].setBounds(0, 0, compoundDrawables[2].getMinimumWidth(), compoundDrawables[2].getMinimumHeight());
        iWatchMore.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        return this;
    }
}
