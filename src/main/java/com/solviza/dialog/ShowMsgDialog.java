/*
 * A message dialog with a title, an optional content line and up to three text buttons, sized from
 * dimension resources and backed by the dialog_show_msg layout. Callers set texts through the
 * setters, which also make hidden views visible, and register one ViewClickListener. Each button
 * forwards to its matching callback and then dismisses.
 */
package com.solviza.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solviza.argc.R;

public class ShowMsgDialog extends BaseDialog {

    private ViewClickListener viewClickListener;

    public ShowMsgDialog(Activity context) {
        super(context);
        // Dimensions are read in pixels and cast to int, which drops any fraction; the size is set
        // before initDialog wires the buttons.
        setWidthHeight((int) context.getResources().getDimension(R.dimen.dialog_window_width),
                (int) context.getResources().getDimension(R.dimen.dialog_window_height));
        initDialog();
    }

    /**
     * 初始化Dialog
     */
    @Override
    protected void initDialog() {
        super.initDialog();
        view.findViewById(farwolf.com.amap.R.id.tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered a tap does nothing and the dialog stays open; the
                // same holds for the other two buttons.
                if (null != viewClickListener) {
                    viewClickListener.onLeftClick();
                    dismiss();
                }
            }
        });
        view.findViewById(farwolf.com.amap.R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != viewClickListener) {
                    viewClickListener.onMiddleClick();
                    dismiss();
                }
            }
        });
        // tv3 and dialog_content resolve through the app's own R class, while tv1, tv2 and
        // dialog_title use the farwolf.com.amap one.
        view.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != viewClickListener) {
                    viewClickListener.onRightClick();
                    dismiss();
                }
            }
        });
    }

    public void setDialogContent(int resId) {
        TextView dialogContent = (TextView) view.findViewById(R.id.dialog_content);
        dialogContent.setText(resId);
        // Forces the view visible whatever its state in the layout.
        dialogContent.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other setters, this one leaves the title's visibility unchanged.
     */
    public void setDialogTitle(int resId) {
        ((TextView) view.findViewById(farwolf.com.amap.R.id.dialog_title)).setText(resId);
    }

    public void setTv1Title(int resId) {
        TextView tv1 = (TextView) view.findViewById(farwolf.com.amap.R.id.tv1);
        tv1.setText(resId);
        tv1.setVisibility(View.VISIBLE);
    }

    public void setTv2Title(int resId) {
        TextView tv2 = (TextView) view.findViewById(farwolf.com.amap.R.id.tv2);
        tv2.setText(resId);
        tv2.setVisibility(View.VISIBLE);
    }

    public void setTv3Title(int resId) {
        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
        tv3.setText(resId);
        tv3.setVisibility(View.VISIBLE);
    }

    @Override
    public int setContenView() {
        return R.layout.dialog_show_msg;
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one, and passing null makes
     * all three buttons inert.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onLeftClick();

        void onMiddleClick();

        void onRightClick();
    }
}
