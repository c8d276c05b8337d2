/*
 * A full-width, content-high dialog that shows a data-bound message and closes when its confirm
 * text is tapped, the back key is pressed or the outside is touched.
 */
package com.solviza.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.databinding.UnreceiveSmsDialogBinding;

public class UnReceiveSmsDialog extends LifecycleAwareDialog {

    private UnreceiveSmsDialogBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.unreceive_sms_dialog, null, false);
        mBinding.tvConfirm.setOnClickListener(v -> dismiss());
        setContentView(mBinding.getRoot());

        Window window = getWindow();
        // Width fills the screen while height follows the content; these are applied after the
        // content view is set.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    public UnReceiveSmsDialog(@NonNull Context context) {
        // Uses the farwolf.com.amap dialog style; the layout is only inflated later in onCreate.
        super(context, farwolf.com.amap.R.style.dialog);
    }
}
