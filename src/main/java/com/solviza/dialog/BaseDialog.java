/*
 * Base for dialogs built lazily from a subclass layout. initDialog creates the Dialog once,
 * inflating setContenView() and applying width, height and gravity. Until then, show and dismiss
 * do nothing and isShowing returns false. Size and gravity must be set before initDialog, because
 * later changes are not applied to an existing dialog.
 */
package com.solviza.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;

import farwolf.com.amap.R;

public abstract class BaseDialog {

    private Dialog dialog;

    protected Activity context;

    private int width = 0;

    private int height = 0;
    private int gravity = Gravity.CENTER;


    protected View view;


    public BaseDialog(Activity context)
    {
        this.context=context;
        // Default is a square half the screen width per side, e.g. 540 x 540 on a 1080-pixel-wide
        // screen.
        width = height = ScreenUtils.getScreenWidth() / 2;
    }

    public void dismiss()
    {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 实例化Dialog
     */
    protected void initDialog() {

        // Repeated calls reuse the first dialog and view.
        if(dialog==null)
        {
            dialog = new Dialog(context, R.style.dialog);
            view = LayoutInflater.from(context).inflate(setContenView(), null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            //设置布局
            params.width = width;
            // Height is applied only when positive, so 0 and negative LayoutParams constants such
            // as MATCH_PARENT (-1) keep the window's own height. Width is always applied.
            if(height>0)
            {
                params.height = height;
            }

            Window window = dialog.getWindow();
            window.setAttributes(params);
            window.setGravity(gravity);
        }
    }

    public abstract int setContenView();

    public boolean isShowing()
    {
        if(dialog!=null)
        {
            return dialog.isShowing();
        }
        return false;
    }


    public void setWidthHeight(int width,int height)
    {
        this.width=width;
        this.height=height;
    }

    public void show()
    {
        // Does nothing until initDialog has created the dialog.
        if(dialog!=null)
        {
            dialog.show();
        }
    }


    public Dialog getDialog()
    {
        return dialog;
    }


    public void setGravity(int g) {
        gravity = g;
    }
}
