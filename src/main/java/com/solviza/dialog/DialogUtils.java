/*
 * Static helpers that build dialogs from layouts supplied by the caller. checkUserGuideShow builds
 * a one-time guide dialog gated by a SharedPreferences flag. showLandRemoteDialog builds a
 * centered dialog at 80% of the screen width and returns it without showing it, while
 * showSuccessDialog builds one at 90% of the width and shows it at once. Each layout passed in
 * must contain the view ids its method looks up.
 */
package com.solviza.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.interfac.OnClickTagListener;

import farwolf.com.amap.R;

public class DialogUtils {
    /**
     * Tag passed to the listener once the user guide has been dismissed.
     */
    public static final int DIALOG_TYPE_USER_LEARNED = 1000;

    public static Dialog checkUserGuideShow(Activity context, String spKey, int showGuideLayoutRes, final OnClickTagListener clickTagListener) {
        // Returns null when the flag stored under spKey is already true or the activity is not
        // alive, so callers must check for null before showing.
        if (SPUtils.getInstance().getBoolean(spKey, false) || !ActivityUtils.isActivityAlive(context)) {
            return null;
        }

        UserGuideDialog dialog = new UserGuideDialog(context);
        dialog.init(showGuideLayoutRes);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Every dismissal stores the flag, not just a button press, so after the first dismiss any
        // later call with the same spKey returns null; the dialog is returned here without being
        // shown.
        dialog.setOnDismissListener(dialog1 -> {
            SPUtils.getInstance().put(spKey, true);
            if (clickTagListener != null) {
                clickTagListener.onClickTagIndex(DIALOG_TYPE_USER_LEARNED);
            }

        });

        return dialog;
    }

    public static Dialog showLandRemoteDialog(Context context, int layout, String title, String desc, String btnText) {
        View view = LayoutInflater.from(context).inflate(layout, null, false);

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a 1080-pixel-wide screen this gives (int)(1080 * 0.8) = 864 pixels; the height is
        // left unchanged.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(desc);
        ((TextView) view.findViewById(R.id.btnConfirm)).setText(btnText);
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> dialog.dismiss());

        // Returned without calling show(), so the caller must display it.
        return dialog;
    }

    public static void showSuccessDialog(Context context, int success_layout, String title, String desc) {
        View view = LayoutInflater.from(context).inflate(success_layout, null, false);

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, for example 972 pixels on a 1080-pixel screen.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);

        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(desc);
        // Touches outside are disabled above, so the close image is the visible way to dismiss;
        // nothing is returned, so the caller never holds this dialog.
        view.findViewById(com.solviza.argc.R.id.imgClose).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
