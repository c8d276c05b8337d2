/*
 * A loading Dialog tied to the Activity that creates it. showLoadingDialog and
 * dismissLoadingDialog post show or cancel to that Activity's UI thread. The text is kept in title
 * and applied to the layout's text view once onCreate has inflated it. When the Activity is a
 * LifecycleOwner, the dialog observes it and dismisses itself on ON_DESTROY. A back press closes
 * the dialog and, when finishSelf is set, also finishes the Activity.
 */
package com.solviza.pro.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.Debug;

import farwolf.com.amap.R;

public class LoadingDialogVM extends Dialog implements LifecycleObserver{

    private String title;
    private Activity mParentActivity;
    private TextView tvText;

    /**
     * When true, a back press also finishes the parent Activity after the dialog is dismissed.
     */
    public boolean finishSelf=false;

    public static LoadingDialogVM create(Context context) {
        return create(context,null);
    }

    public static LoadingDialogVM create(Context context, String title) {
        return new LoadingDialogVM(context, title);
    }
    /**
     * Does nothing when the Activity is finishing or the dialog is not showing. Any exception from
     * these checks or from posting is printed and swallowed.
     */
    public void dismissLoadingDialog() {
        try{
        if (mParentActivity!=null&&!mParentActivity.isFinishing()&&isShowing()){
            mParentActivity.runOnUiThread(this::cancel);
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * setTitle here reapplies the stored text, because setTitle calls made before this point found
     * tvText still null and only saved the field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solviza.argc.R.layout.layout_loading_dialog);
        tvText = findViewById(com.solviza.argc.R.id.tv_loading_text);
        setTitle(title);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()){
            dismiss();
        }

    }
    /**
     * A null or empty title hides the text view and a non-empty one shows it; before onCreate only
     * the field changes.
     */
    public void setTitle(String title) {
        this.title = title;
        if (tvText != null) {
            tvText.setText(title);
            tvText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * show itself runs on the Activity's UI thread, while the isShowing check runs on the calling
     * thread.
     */
    public void showLoadingDialog(){
        if (!isShowing()){
            mParentActivity.runOnUiThread(this::show);
        }
    }

    /**
     * context must be an Activity; the cast throws ClassCastException for any other Context.
     */
    public LoadingDialogVM(Context context, String title) {
        super(context, R.style.loading_dialog);
        this.title = title;
        mParentActivity = (Activity) context;
        // Acts only on the ACTION_DOWN of the back key. Returning false lets the Dialog's normal
        // key handling run afterwards.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    dismissLoadingDialog();
                    if(finishSelf)
                       mParentActivity.finish();
                }
            }
            return false;
        });
        setCanceledOnTouchOutside(false);
        // In debug builds back press and outside touch both cancel the dialog; otherwise outside
        // touch is off and cancelable keeps the Dialog default.
        if (Debug.debug()) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Updates the text before showing, so an already visible dialog also gets the new text.
     */
    public void showLoadingDialog(String title) {
        setTitle(title);
        if (!isShowing()){
            mParentActivity.runOnUiThread(this::show);
        }
    }
}
