/*
 * DialogFragment base whose subclasses build their dialog from a ready view with
 * createBottomDialog or createCenterDialog. Each one fixes the gravity and then shares
 * createCommomDialog for window setup. The host activity is captured in onCreate, so these
 * builders need to run after it, for example from onCreateDialog. Width defaults to MATCH_PARENT
 * and height to WRAP_CONTENT, and the setters affect the next dialog built.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import farwolf.com.amap.R;

public class BaseDialogFragment extends DialogFragment {

    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height =ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;

    protected FragmentActivity context;



    /**
     * Overwrites any gravity given through setGravity; call createCommomDialog directly to keep
     * that value.
     */
    protected Dialog createBottomDialog(View view) {
        gravity =Gravity.BOTTOM;
        return  createCommomDialog(view);
    }

    protected Dialog createCenterDialog(View view) {
        gravity =Gravity.CENTER;
        return  createCommomDialog(view);
    }

    protected Dialog createCommomDialog(View view) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Unlike BaseDialog, height is always applied here, including negative LayoutParams
        // constants.
        WindowManager.LayoutParams params=  dialog.getWindow().getAttributes();

        //设置布局
        params.width=width;
        params.height=height;

        Window window = dialog.getWindow();
        window.setAttributes(params);
        window.setGravity(gravity);

        return dialog;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this.getActivity();
    }


    public void setGravity(int g) {
        gravity = g;
    }

    public void setHeight(int h) {
        height = h;
    }


    public void setWidth(int w) {
        width = w;
    }


    /**
     * Callback a subclass can invoke with a tag to report confirmation; this class only stores it
     * and never calls it.
     */
    public interface OnSureListener {
        void sure(String tag);
    }


    public OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }



}
