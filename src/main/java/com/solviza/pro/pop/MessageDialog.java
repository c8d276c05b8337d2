/*
 * A centred confirmation dialog with a title, a message, a confirm half and an optional cancel
 * half. The constructors only store texts and the one-button flag. onCreate inflates the layout,
 * applies those values, wires the two halves and sizes the window. Cancel notifies its listener
 * and dismisses the dialog, while confirm only forwards to the click listener, leaving dismissal
 * to that listener.
 */
package com.solviza.pro.pop;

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

import farwolf.com.amap.R;

public class MessageDialog extends Dialog {
    private LinearLayout yesLin,noLin;
    private TextView titletv,msgtv;
    /**
     * Empty defaults let onCreate keep the layout's own labels, because button texts are replaced
     * only when they are non-empty.
     */
    private String title="",msg="",cancleStr="",yesStr="";
    /**
     * The context is kept as an Activity because onCreate reads the screen size through its window
     * manager.
     */
    private Activity mContext;
    private View mainView;
    private OnViewClickListener myDialogClickLis;
    /**
     * When true, the cancel half and its divider are hidden, leaving only the confirm half.
     */
    private boolean  isOneBut=false;


    private TextView cancel, yes;
    private OnCancleListener onCancleListener;

    public void setOnCancleListener(OnCancleListener onCancleListener) {
        this.onCancleListener = onCancleListener;
    }

    public interface OnCancleListener {
        void onCancle(View v, String result);
    }

    public MessageDialog(@NonNull Activity context) {
        super(context, R.style.center_dialog);
        this.mContext=context;
    }

    public MessageDialog(@NonNull Activity context,boolean isOneBut) {
        super(context, R.style.center_dialog);
        this.mContext=context;
        this.isOneBut=isOneBut;
    }



    public MessageDialog(@NonNull Activity context, String title, String msg) {
        super(context, R.style.center_dialog);
        this.mContext=context;
        this.title=title;
        this.msg=msg;
    }

    public MessageDialog(@NonNull Activity context, String title, String msg,boolean isOneBut) {
        super(context, R.style.center_dialog);
        this.mContext=context;
        this.title=title;
        this.msg=msg;
        this.isOneBut=isOneBut;
    }

    /**
     * Both button labels are supplied; any left empty fall back to the text in the layout.
     */
    public MessageDialog(@NonNull Activity context, String title, String msg,String cancleStr,String yesStr) {
        super(context, R.style.center_dialog);
        this.mContext=context;
        this.title=title;
        this.msg=msg;
        this.cancleStr=cancleStr;
        this.yesStr=yesStr;
    }

    /**
     * Only the confirm label is customised, so cancel keeps the text in the layout.
     */
    public MessageDialog(@NonNull Activity context, String title, String msg,String yesStr) {
        super(context, R.style.center_dialog);
        this.mContext=context;
        this.title=title;
        this.msg=msg;
        this.yesStr=yesStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainView = LayoutInflater.from(mContext).inflate(R.layout.dialog_message, null);
        setContentView(mainView);

        View lineView = mainView.findViewById(R.id.line);
        titletv=mainView.findViewById(R.id.tv_dialogsureorno_title);
        cancel = mainView.findViewById(R.id.tv_dialogsureorno_no);
        yesLin=(LinearLayout)mainView.findViewById(R.id.ll_dialogsureorno_sure);
        noLin=(LinearLayout)mainView.findViewById(R.id.ll_dialogsureorno_no);
        yes=mainView.findViewById(R.id.tv_dialogsureorno_sure);
        msgtv=mainView.findViewById(R.id.tv_dialogsureorno_content);

        titletv.setText(title);
        msgtv.setText(msg);

        if(isOneBut){
            noLin.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }else{
            noLin.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        if (!cancleStr.isEmpty()) {
            cancel.setText(cancleStr);
        }

        if (!yesStr.isEmpty()) {
            yes.setText(yesStr);
        }

        noLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleListener != null) {
                    // Passes the clicked view and an empty result, then closes the dialog even
                    // when no listener is set.
                    onCancleListener.onCancle(v, "");
                }
                dismiss();
            }
        });

        // Unlike cancel, this does not dismiss the dialog, and it passes the dialog's root view
        // rather than the clicked view.
        yesLin.setOnClickListener(view -> {
            if(myDialogClickLis!=null){
                myDialogClickLis.onClick(mainView,"");
            }
        });

        // Centres the window, then sets the width in its layout params to the pixel width of the
        // Activity's default display.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // 设置dialog的宽度为当前手机屏幕的宽度
        lp.width = dm.widthPixels; // 宽度
    }

    //确定或取消事件
    public interface OnViewClickListener {
        /**
         * @param v           view
         * @param result      回传字符串
         */
        void onClick(View v, String result);
    }

    /*设置dialog监听*/
    public void setDialogOnClickListener(OnViewClickListener myDialogClickLis) {
        this.myDialogClickLis = myDialogClickLis;
    }
}
