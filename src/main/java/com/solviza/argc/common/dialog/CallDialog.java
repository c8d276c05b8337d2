/*
 * A call-confirmation dialog built on CommonDialog's binding. The constructor adds a bold,
 * centered phone-number text view below the message, restyles the message, re-anchors the divider
 * under the new view and sets the button group's height. It then labels the negative and positive
 * buttons and tints the positive label with the primary color. The number lives only in that text
 * view: setPhoneNumber writes it and getPhoneNumber reads it back.
 */
package com.solviza.argc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.ConfirmView;

public class CallDialog extends CommonDialog {

    private final TextView tvPhone;

    public CallDialog(@NonNull Context context) {
        super(context);
        ConfirmView dataBinding = getView();

        ViewGroup container = dataBinding.container;
        tvPhone = new TextView(context);
        // A generated id lets the divider constrain itself to this view.
        final int id = ViewCompat.generateViewId();
        tvPhone.setId(id);
        tvPhone.setTextColor(Color.BLACK);
        tvPhone.setTextSize(20);
        tvPhone.getPaint().setFakeBoldText(true);
        tvPhone.setGravity(Gravity.CENTER);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = SizeUtils.dp2px(10);
        // Anchored to the parent's left and placed under tv_msg with a 10 dp gap; the view is
        // MATCH_PARENT wide with centered text.
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.topToBottom = R.id.tv_msg;

        container.addView(tvPhone, layoutParams);

        // 修改消息
        TextView tvMsg = dataBinding.tvMsg;
        tvMsg.setTextColor(0xff1a1a1a);
        tvMsg.setTextSize(16f);
        tvMsg.setPadding(SizeUtils.dp2px(32f), 0, SizeUtils.dp2px(32f), 0);

        ConstraintLayout.LayoutParams msgNmlayoutParams = (ConstraintLayout.LayoutParams) tvMsg.getLayoutParams();
        // This 30 dp margin replaces the normal top margin when the view that the message's top is
        // constrained to is GONE.
        msgNmlayoutParams.goneTopMargin = SizeUtils.dp2px(30);
        tvMsg.setLayoutParams(msgNmlayoutParams);

        // 调整分割线
        ConstraintLayout.LayoutParams dividerLayoutParams = (ConstraintLayout.LayoutParams) dataBinding.viewDivider.getLayoutParams();
        // The divider now follows the phone view, so the number sits between the message and the
        // buttons.
        dividerLayoutParams.topToBottom = id;
        dataBinding.viewDivider.setLayoutParams(dividerLayoutParams);

        // 调整按钮
        ViewGroup.LayoutParams lpBtnGroup = dataBinding.vgBtnGroup.getLayoutParams();
        lpBtnGroup.height = SizeUtils.dp2px(50f);
        dataBinding.vgBtnGroup.setLayoutParams(lpBtnGroup);

        setButton(DialogInterface.BUTTON_NEGATIVE, "取消");
        setButton(DialogInterface.BUTTON_POSITIVE, "拨打");
        setButtonTextColor(DialogInterface.BUTTON_POSITIVE,
            ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, context.getTheme())
        );
    }

    /**
     * 设置手机号码
     */
    public CallDialog setPhoneNumber(String phoneNumber) {
        tvPhone.setText(phoneNumber);
        return this;
    }

    /**
     * 获取手机号码
     */
    public String getPhoneNumber() {
        // Returns an empty string until setPhoneNumber is called.
        return tvPhone.getText().toString();
    }
}
