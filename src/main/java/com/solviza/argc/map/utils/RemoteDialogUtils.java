/*
 * Builds and shows a simple centred message dialog from a caller-supplied layout. It sets an
 * optional title, the message and a confirm button that only dismisses the dialog. The width is
 * fixed at 80% of the app screen width, and a tap outside or Back also closes it.
 */
package com.solviza.argc.map.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.map.R;

public class RemoteDialogUtils {


    public static void showLandRemoteDialog(Context context, int resId,
                                            String title, String message, String confirm
    ) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout must contain views with the ids tvTitle, tvMessage and btnConfirm, because
        // each is looked up and used without a null check.
        View root = inflater.inflate(resId, null);
        final Dialog dialog = new Dialog(context, R.style.argclib_map_remote_dialog);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);//设置点击空白处是否可以dismiss
        dialog.setCancelable(true);//点击返回键是否是否可以dismiss
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Example: an app screen 1080 px wide gives a dialog 864 px wide. The cast truncates any
        // fraction.
        layoutParams.width= (int)(ScreenUtils.getAppScreenWidth()*0.8);
        Window window = dialog.getWindow();
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        // An empty or null title hides the title view entirely.
        if (StringUtils.isEmpty(title)) {
            TextView tvTitle = root.findViewById(R.id.tvTitle);
            tvTitle.setVisibility(View.GONE);
        } else {
            TextView tvTitle = root.findViewById(R.id.tvTitle);
            tvTitle.setText(title);
        }

        TextView tvMessage = root.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        TextView tvNegative = root.findViewById(R.id.btnConfirm);
        tvNegative.setText(confirm);
        // The button has no other action; the caller gets no callback when it is pressed.
        tvNegative.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


}
