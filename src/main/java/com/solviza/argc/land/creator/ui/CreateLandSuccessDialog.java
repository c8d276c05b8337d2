/*
 * Dialog shown with an again view and a close view. Both dismiss it, and only the again view also
 * calls the listener, passing -1 as the which value.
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
import com.solviza.argc.land.creator.databinding.LandCreateSuccessView;

public class CreateLandSuccessDialog extends BaseDialog<LandCreateSuccessView> implements View.OnClickListener {

    protected DialogInterface.OnClickListener onClickListener;

    public CreateLandSuccessDialog(@NonNull Context context) {
        super(context, R.layout.argclib_landcreator_dialog_land_create_success);

        // Width is the screen width less 32 dp; the height is left to the layout.
        setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.land_tip_again) {
            if (null != onClickListener) {
                onClickListener.onClick(this, -1);
            }
        }
        dismiss();
    }

    @Override
    protected void initDataBinding(LandCreateSuccessView dataBinding) {
        dataBinding.landTipAgain.setOnClickListener(this);
        dataBinding.landTipClose.setOnClickListener(this);
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
