/*
 * Wraps an Android Dialog built from a layout the caller passes in. That layout must contain text
 * views with the ids tvTitle, tvMsg, btnConfirm and btnCancel. Callers fill the texts with
 * setDialogTextViewBtn, attach listeners with setDialogClickListen, then call showDialog. Button
 * taps do not close the dialog here, so listeners must call dismissDialog. onDistory dismisses on
 * ON_DESTROY only after a caller adds this object to a Lifecycle, because the constructor does not
 * register it.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import farwolf.com.amap.R;

public class LocPowerDialog implements LifecycleObserver {

    private TextView title_text;
    private TextView message;
    private Dialog dialog;
    private TextView rightBtn;
    private TextView leftBtn;

    public LocPowerDialog(Context context, int layout) {
        // Inflated with a null parent, so the root's own layout_ width is ignored and the window
        // attributes below decide the size.
        View dialogView = LayoutInflater.from(context).inflate(layout, null, false);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(dialogView);
        // Taps outside no longer close the dialog, but the back key still can, because cancelable
        // is left at the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        // findViewById returns null when the layout lacks an id, and the later setters would then
        // throw NullPointerException.
        this.title_text = (TextView) dialogView.findViewById(R.id.tvTitle);
        this.message = (TextView) dialogView.findViewById(R.id.tvMsg);
        this.rightBtn = (TextView) dialogView.findViewById(R.id.btnConfirm);
        this.leftBtn = (TextView) dialogView.findViewById(R.id.btnCancel);

    }

    public void dismissDialog() {
        // The isShowing guard turns repeated calls into no-ops.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDistory(){
        if(dialog !=null)
        {
            dialog.dismiss();
        }
    }

    public void setDialogClickListen(View.OnClickListener cancleClickListen, View.OnClickListener confClickLister) {
        leftBtn.setOnClickListener(cancleClickListen);
        rightBtn.setOnClickListener(confClickLister);
    }

    public void setDialogTextViewBtn(String titleText, String messageText,
                                     String cancleButtonStr, String confButtonStr) {
        this.title_text.setText(titleText);
        this.message.setText(messageText);
        this.leftBtn.setText(cancleButtonStr);
        this.rightBtn.setText(confButtonStr);
    }

    public void showDialog() {
        // Skips show when the dialog is already visible, so calling this twice does not show it
        // twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


}
