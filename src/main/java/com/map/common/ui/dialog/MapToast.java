/*
 * Imitates a toast by showing a Dialog styled MapToastDialogStyle and scheduling its dismissal
 * with a Handler after the given number of milliseconds. makeText builds the instance and sets the
 * text; the message appears only when show() is called. Exceptions in construction, setup and
 * showing are caught and printed rather than thrown.
 */
package com.map.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.map.common.ui.R;
import com.map.common.ui.databinding.UiLayoutMapToastLayoutBinding;

/**
* 完成吐司样式的Toast
*/
public class MapToast{

    /**
     * Values are milliseconds, passed straight to postDelayed as the display time.
     */
    public final static int LENGTH_LONG = 3000;
    public final static int LENGTH_SHORT = 1500;

    private TextView mTextView;
    private Dialog dialog;
    private Context mContext;
    /**
     * new Handler() binds to the calling thread's Looper, so the toast must be created on a thread
     * that has one, such as the main thread.
     */
    private Handler mHandler;
    private int mDuration;
    private UiLayoutMapToastLayoutBinding vb;

    public MapToast(Context context) {
        try{
            mContext = context;
            mHandler = new Handler();
            vb=(UiLayoutMapToastLayoutBinding.inflate(LayoutInflater.from(mContext)));
            dialog = new Dialog(mContext, R.style.MapToastDialogStyle);
            dialog.setContentView(vb.getRoot());
            // Looks up the message view by id inside the dialog's content view.
            mTextView = (TextView) dialog.findViewById(R.id.mbMessage);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static MapToast makeText(Context context, CharSequence text, int duration) {
        MapToast result = new MapToast(context);
        try{
            result.mDuration = duration;
            result.mTextView.setText(text);//在show方法执行后才显示
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public void show() {
        try{
            dialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, mDuration);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static MapToast makeText(Context context, int resId, int duration) {
        // Falls back to an empty message when the resource id is not found, so a toast is still
        // created.
        String msg = "";
        try {
            msg = context.getResources().getString(resId);
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        return makeText(context, msg, duration);
    }
}
