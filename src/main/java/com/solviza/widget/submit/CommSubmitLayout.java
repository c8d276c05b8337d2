/*
 * Submit bar whose layout is widget_comm_submit_style1, with confirm and delete buttons. One click
 * listener is shared by the bar and both buttons. setupDelUI shows the delete button and adjusts
 * the confirm button's margins and background to fit next to it.
 */
package com.solviza.widget.submit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.CommSubmitBinding;
import com.solviza.argc.weather.base.BasePageView;

public class CommSubmitLayout extends BasePageView<CommSubmitBinding> {
    public CommSubmitLayout(@NonNull Context context) {
        super(context);
    }

    public CommSubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommSubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_comm_submit_style1;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);

        // The same listener receives clicks from all three views, so it must tell them apart by
        // the View it is passed.
        mBinding.commSubmitBtConfirm.setOnClickListener(l);
        mBinding.commSubmitBtDel.setOnClickListener(l);
    }

    public void setupDelUI() {

        mBinding.commSubmitBtDel.setVisibility(VISIBLE);

        // Assumes the confirm button's parent supplies margin layout params; the right margin
        // becomes 15dp in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.commSubmitBtConfirm.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = SizeUtils.dp2px(15);

        mBinding.commSubmitBtConfirm.setLayoutParams(layoutParams);

        mBinding.commSubmitBtConfirm.setBackgroundResource(R.drawable.shape_comm_confirm_r6_right_top_and_bottom);
    }
}
