/*
 * Reuses the tips dialog's layout and click listener: setH5Phone has to be called before
 * initDataBinding runs, since that fills the message from it, and call() reads the same object
 * when the positive button fires.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5Phone;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorDialogCommon3Binding;

/** Asks before calling the number an H5 page gave; confirming opens the dialer with it. */
public class EvvilorCallPhoneDialog extends EvvilorTipsDialog {

    private EvvilorH5Phone h5Phone;

    public EvvilorCallPhoneDialog(@NonNull Context context) {
        super(context);
    }

    public EvvilorCallPhoneDialog setH5Phone(EvvilorH5Phone h5Phone) {
        this.h5Phone = h5Phone;
        return this;
    }

    @Override
    protected void initDataBinding(ArgcxlibEvvilorDialogCommon3Binding binding) {
        super.initDataBinding(binding);
        binding.tvTitle.setText("拨打电话");
        binding.tvTitle.setVisibility(android.view.View.VISIBLE);
        binding.tvMsg.setText(h5Phone == null ? "" : h5Phone.obtainPhone());
        binding.btnConfirm.setText("呼叫");
        setOnClickListener((dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                call();
            }
        });
    }

    private void call() {
        // An absent phone object or an empty number skips the dial intent.
        if (h5Phone == null || TextUtils.isEmpty(h5Phone.phone)) {
            return;
        }
        Context context = getContext();
        // Only digits and '+' survive, e.g. "+12 (34) 56-7" becomes "tel:+1234567"; ACTION_DIAL
        // opens the dialer pre-filled without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + h5Phone.phone.replaceAll("[^0-9+]", "")));
        // Needed when the context is not an Activity, since starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
