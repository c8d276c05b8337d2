/*
 * Shows a full-screen dialog that hosts a CropInfoLayout for picking a crop. Touching an item
 * stores it in iTouchDictCropBean. The layout's two buttons are wired to CancelClickListener and
 * ConfirmClickListener, which read that field and the inherited onClickListener and then call
 * onSubmit or dismiss.
 */
package com.solviza.argcx.cropselect.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solviza.argc.common.dialog.BaseViewBindingDialog;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectDialogCropInfoLayoutBinding;
import com.solviza.argcx.cropselect.widget.CropInfoLayout;

public class SelectCropDialog extends BaseViewBindingDialog<ArgcxlibCropselectDialogCropInfoLayoutBinding> {
    public CropInfoLayout iCropInfoLayout;
    public DictCropBean iTouchDictCropBean;

    public SelectCropDialog(@NonNull Context context) {
        super(context);
    }

    public SelectCropDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initDataBinding(ArgcxlibCropselectDialogCropInfoLayoutBinding dataBinding) {

        // Clears the frame first so that a repeated call does not leave an old layout behind.
        dataBinding.iFrameLayout.removeAllViews();
        iCropInfoLayout = new CropInfoLayout(dataBinding.iFrameLayout.getContext()) {
            @Override
            public void onHandItemCallback(DictCropBean dictCropBean, boolean isJian) {
                // Keeps whatever setJz returns after it records isJian; the field stays null until
                // an item is touched, which makes confirm show its toast.
                iTouchDictCropBean = dictCropBean.setJz(isJian);
            }
        };
        dataBinding.iFrameLayout.addView(iCropInfoLayout);

        iCropInfoLayout.iBinding.btnCancel.setOnClickListener(new CancelClickListener(this));
        iCropInfoLayout.iBinding.btnConfirm.setOnClickListener(new ConfirmClickListener(this));

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Empty hook that ConfirmClickListener calls with the touched crop before dismissing.
     */
    public void onSubmit(DictCropBean dictCropBean) {

    }
}
