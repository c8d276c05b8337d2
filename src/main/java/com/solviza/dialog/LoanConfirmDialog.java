/*
 * Shows a confirmation dialog with cancel and OK views: OK calls the optional OnClickOklistener
 * and then dismisses, while cancel only dismisses. The content text is replaced only when a
 * non-empty string is passed to the two-argument constructor.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import farwolf.com.amap.R;

public class LoanConfirmDialog extends Dialog implements View.OnClickListener ,LifecycleObserver{
    /**
     * Defaults to empty, which leaves the layout's own text in place.
     */
    private String strContent = "";
    private OnClickOklistener onClickListener;
    public LoanConfirmDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    public LoanConfirmDialog(@NonNull Context context, String strContent) {
        super(context, R.style.dialog);
        // Assigned before init so the text is applied when the layout is inflated.
        this.strContent = strContent;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(com.solviza.argc.R.layout.dialog_loan_confirm, null);
        View tv_cancel =   view.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(strContent)){
            TextView  text =view.findViewById(cn.jzvd.R.id.content);
            text.setText(strContent);
        }
        tv_cancel.setOnClickListener(this);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // The listener runs before dismissal; cancel gives no callback.
            if (onClickListener != null) {
                onClickListener.onClickOk();
            }
            dismiss();
        }
    }

    public void setOnClickOkListener(OnClickOklistener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickOklistener {
        void onClickOk();
    }
}
