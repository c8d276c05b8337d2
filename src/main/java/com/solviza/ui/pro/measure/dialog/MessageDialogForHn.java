/*
 * Shows a centered message dialog with a title, a message and either one or two buttons. The
 * constructors only store texts and flags; onCreate inflates the layout, fills the views from
 * those fields and wires both click handlers. Callers register an OnViewClickListener through
 * setDialogOnClickListener, which must happen before a button is tapped for the callback to run.
 * Either button dismisses the dialog, whether or not a listener is set.
 */
package com.solviza.ui.pro.measure.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.map.locate.Locate;

import farwolf.com.amap.R;

public class MessageDialogForHn extends Dialog {
    private View mainView;
    private Activity mContext;
    private TextView titletv,msgtv,cancel,yes;
    private LinearLayout yesLin,noLin;

    /**
     * Empty strings are the defaults, so constructors that omit a text leave the layout's own text
     * in place; any string passed in must be non-null, since onCreate calls setText or isEmpty on
     * it.
     */
    private String title="";
    private String msg="";
    private String cancleStr="";
    private String yesStr="";
    /**
     * When true, the cancel area and its divider are hidden, and the confirm button calls
     * onOneButClick instead of onClickYes.
     */
    private boolean isOneBut = false;

    public MessageDialogForHn( @NonNull Activity mContext) {
        super(mContext, R.style.center_dialog);
        this.mContext=mContext;
    }

    public MessageDialogForHn( @NonNull Activity mContext,String title,String msg) {
        super(mContext, R.style.center_dialog);
        this.mContext=mContext;
        this.title=title;
        this.msg=msg;
    }


    public MessageDialogForHn(@NonNull Activity mContext,String title,String msg,boolean isOneBut) {
        super(mContext, R.style.center_dialog);
        this.mContext=mContext;
        this.title=title;
        this.msg=msg;
        this.isOneBut=isOneBut;
    }
    public MessageDialogForHn(@NonNull Activity mContext,boolean isOneBut){
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.isOneBut = isOneBut;
    }
    public MessageDialogForHn(@NonNull Activity mContext, String title, String msg, String cancleStr, String yesStr) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.title = title;
        this.msg = msg;
        this.cancleStr = cancleStr;
        this.yesStr = yesStr;
    }
    public MessageDialogForHn(@NonNull Activity mContext, String title, String msg, boolean isOneBut, String yesStr) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.title = title;
        this.msg = msg;
        this.isOneBut = isOneBut;
        this.yesStr = yesStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and then set as the whole content, so the dialog's
        // window holds only this layout.
        mainView = LayoutInflater.from(mContext).inflate(com.solviza.argc.R.layout.dialog_messageforhn,null);
        setContentView(mainView);
         View line = mainView.findViewById(R.id.line);
        titletv = (TextView) mainView.findViewById(R.id.tv_dialogsureorno_title);
        cancel = (TextView) mainView.findViewById(com.solviza.argc.R.id.tv_dialogsureorno_no);
        yesLin = (LinearLayout) mainView.findViewById(com.solviza.argc.R.id.ll_dialogsureorno_sure);
        noLin =(LinearLayout)  mainView.findViewById(com.solviza.argc.R.id.ll_dialogsureorno_no);
        yes = (TextView) mainView.findViewById(com.solviza.argc.R.id.tv_dialogsureorno_sure);
        msgtv = (TextView) mainView.findViewById(R.id.tv_dialogsureorno_content);

        titletv.setText(title);
        msgtv.setText(msg);
        // Visibility is set in both branches, so the layout's default visibility never decides how
        // many buttons appear.
        if(isOneBut){
            noLin.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else{
            noLin.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        // Button labels are replaced only when a non-empty text was supplied, for example through
        // the five-argument constructor.
        if(!cancleStr.isEmpty()){
            cancel.setText(cancleStr);
        }
        if (!yesStr.isEmpty()){
            yes.setText(yesStr);
        }
        noLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myDialogClickLis!=null){
                    myDialogClickLis.onClickNo();
                }
                dismiss();
            }
        });
        yesLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myDialogClickLis!=null){
                    // In one-button mode the confirm action relies on location access. Both the
                    // library check on every permission in Locate.LOCATE_PERMISSIONS and the
                    // project check on its first entry must pass; otherwise the listener is not
                    // called and a short toast is shown instead.
                    if (isOneBut) {
                        boolean locPermission = PermissionUtils.isGranted(Locate.LOCATE_PERMISSIONS)&&
                                PermissionCheckUtils.checkLocationsPermission(Locate.LOCATE_PERMISSIONS[0]);
                        if(locPermission){
                            myDialogClickLis.onOneButClick();
                        }else{
                            ToastUtils.showShort("无法定位,请打开定位服务");

                        }
                    } else {
                        myDialogClickLis.onClickYes();
                    }
                }
                // Dismissal runs after the callback, including when the permission check fails or
                // no listener is set.
                dismiss();
            }
        });
        // The dialog window is centered, and its layout params width is assigned the display's
        // full width in pixels, read from the owning Activity's window manager.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = mContext.getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        //这里设置dialog的宽度  这里获取屏幕宽度
        lp.width = dm.widthPixels;
    }

    /**
     * The callback interface: onClickNo comes from the cancel area, and the confirm area calls
     * onClickYes or, in one-button mode, onOneButClick.
     */
    public interface OnViewClickListener{
        void onClickYes();
        void onClickNo();
        void onOneButClick();
    }
    /**
     * Null until setDialogOnClickListener is called; the click handlers check for null, so the
     * buttons only dismiss while it is unset.
     */
    private OnViewClickListener myDialogClickLis;

    /**
     * A later call replaces the earlier listener, and the click handlers read this field when the
     * click happens.
     */
    public void setDialogOnClickListener(OnViewClickListener myDialogClickLis){
        this.myDialogClickLis=myDialogClickLis;
    }

}
