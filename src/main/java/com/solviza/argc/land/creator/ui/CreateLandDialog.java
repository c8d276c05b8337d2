/*
 * Dialog offering ways to create land through walk, draw and choose buttons, whose view ids are
 * exposed as constants. Any click passes the clicked view id to the
 * DialogInterface.OnClickListener as its which argument, then dismisses the dialog. Each setter
 * changes a bound flag and runs the pending bindings at once, so the layout shows the change right
 * away.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.CreateLandCategoryView;

public class CreateLandDialog extends BaseDialog<CreateLandCategoryView> implements View.OnClickListener {

    public static final int BUTTON_WALK = R.id.walk;
    public static final int BUTTON_DRAW = R.id.draw;
    public static final int BUTTON_CHOOSE = R.id.landchoose;

    /**
     * Fixed size of screen width less 32 dp by 206 dp; the plot flag starts false until
     * setPlotEnabled(true).
     */
    public CreateLandDialog(@NonNull Context context) {
        super(context, R.layout.argclib_landcreator_dialog_create_land);

        setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32));
        setHeight(SizeUtils.dp2px(206));
        mDataBinding.setPlotEnabled(false);
        mDataBinding.executePendingBindings();
    }
    public DialogInterface.OnClickListener onClickListener;
    /**
     * The listener receives v.getId(), so callers compare it with BUTTON_WALK, BUTTON_DRAW or
     * BUTTON_CHOOSE; the dialog closes whether or not a listener is set.
     */
    @Override
    public void onClick(View v) {
        if (null != onClickListener) {
            onClickListener.onClick(this, v.getId());
        }
        dismiss();
    }

    public void setAutoSelectEnabled(boolean enabled) {
        mDataBinding.setAutoSelectEnabled(enabled);
        mDataBinding.executePendingBindings();
    }

    public void setPlotEnabled(boolean plotEnabled) {
        mDataBinding.setPlotEnabled(plotEnabled);
        mDataBinding.executePendingBindings();
    }

    public void setWalkAroundEnabled(boolean enabled) {
        mDataBinding.setWalkAroundEnabled(enabled);
        mDataBinding.executePendingBindings();
    }

    @Override
    protected void initDataBinding(CreateLandCategoryView dataBinding) {
        dataBinding.setOnClickListener(this);
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
