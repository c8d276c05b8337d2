/*
 * A confirm/delete button bar whose view comes from the layout id given to BasePageView. One click
 * listener is shared across the bar and its buttons, and setupDelUI switches the bar into a
 * two-button look.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.databinding.CommSubmitBinding;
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
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);

        // The layout and both buttons report to the same listener, so the listener must tell them
        // apart by the clicked view.
        this.mBinding.commSubmitBtConfirm.setOnClickListener(l);
        this.mBinding.commSubmitBtDel.setOnClickListener(l);
    }

    /*删除*/
    public void setupDelUI(){
        //显示删除.ui改变
        this.mBinding.commSubmitBtDel.setVisibility(VISIBLE);
        // The cast needs margin-type layout params on the confirm button. Confirm then loses its
        // left margin, gets a 15 dp right margin converted to pixels, and takes a background meant
        // to sit beside the delete button that is now visible.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.mBinding.commSubmitBtConfirm.getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = SizeUtils.dp2px(15);
        this.mBinding.commSubmitBtConfirm.setLayoutParams(params);
        this.mBinding.commSubmitBtConfirm.setBackgroundResource(R.drawable.argclib_farming_shape_comm_confirm_r6_right_top_and_bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_farming_widget_comm_submit_style1;
    }
}
