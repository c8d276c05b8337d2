/*
 * Compound title bar that inflates a title, a confirm and a cancel text view into itself and fills
 * the title from the android:text attribute. One click listener can serve both buttons, and the
 * caller tells them apart by view id. The null checks cover any of these views that the inflated
 * layout does not contain.
 */
package com.map.common.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.map.common.ui.R;

public class DialogTitle  extends LinearLayout {

    private TextView tvTitle;
    private TextView tvConfirm;
    private TextView tvCancel;

    public DialogTitle(Context context) {
        super(context);
        initView(context, null);
    }

    public DialogTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.ui_dialog_title, this);
        tvTitle = rootView.findViewById(R.id.tv_ui_title);
        tvConfirm = rootView.findViewById(R.id.tv_ui_confirm);
        tvCancel = rootView.findViewById(R.id.tv_ui_cancel);
        // With null attrs, as passed by the one-argument constructor, getString returns null and
        // the title shows empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DialogTitle);
        String text = typedArray.getString(R.styleable.DialogTitle_android_text);
        setTitle(text);
        // recycle returns the array to the shared pool, so it must come after the last read.
        typedArray.recycle();
    }

    public void setOnClick(@Nullable OnClickListener l) {
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(l);
        }

        if (tvCancel != null) {
            tvCancel.setOnClickListener(l);
        }
    }

    public void setTitle(String text) {
        if(tvTitle == null){
            return;
        }
        tvTitle.setText(text);
    }
}
