/*
 * Confirmation popup with a title, content text and cancel/confirm buttons. The constructor
 * inflates the layout, binds all four views and wires the buttons: cancel dismisses, confirm calls
 * the registered OnViewClickListener. Tapping outside also dismisses. The setters let callers
 * change texts, the confirm background, and the cancel and content visibility.
 */
package com.solviza.argcx.contract.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solviza.argcx.contract.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * ================================================
 * 描    述：提示框
 * 带标题
 * ================================================
 */

public class HomePop extends BasePopupWindow {

    //主标题
    private final TextView tv_title;
    /**
     * Bound to the view with id tv_cancle in pop_contract_home.
     */
    private final TextView tv_cancel;
    private final TextView tv_yes;
    private final TextView tv_content;


    public HomePop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancle);
        tv_yes = (TextView) findViewById(R.id.tv_yes);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // Cancel only closes the popup; no callback is fired.
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });
        // Confirm does not dismiss on its own; the popup stays open unless the listener closes it.
        // With no listener, the tap does nothing.
        tv_yes.setOnClickListener(view -> {
            if (null != myDialogClickLis) {
                myDialogClickLis.todo();
            }
        });
        setOutSideDismiss(true);
    }

    /**
     * Hiding uses GONE, so the cancel button also gives up its layout space.
     */
    public void setCancelVisibility(Boolean value) {
        if (value) {
            tv_cancel.setVisibility(View.VISIBLE);

        } else {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public void setTitle(String value) {
        tv_title.setText(value);
    }

    public void setTitle(CharSequence string) {
        tv_title.setText(string);
    }

    public TextView getTextTitle() {
        return tv_title;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_contract_home);
    }

    /**
     * Replaces the confirm button's background with the red rounded-corner drawable.
     */
    public void setBag() {
        tv_yes.setBackgroundResource(R.drawable.bg_corner_red_20);
    }

    public void setCancelText(String sting) {
        tv_cancel.setText(sting);
    }

    private OnViewClickListener myDialogClickLis;

    public void setDialogOnClickListener(OnViewClickListener listener) {
        myDialogClickLis = listener;
    }

    /**
     * Only ever shows the content text; passing false leaves its current visibility unchanged.
     */
    public void setVisibility(boolean isshow){
        if (isshow){
            tv_content.setVisibility(View.VISIBLE);
        }
    }

    public void setYesText(String sting) {
        tv_yes.setText(sting);
    }

    public interface OnViewClickListener {
        void todo();
    }

}
