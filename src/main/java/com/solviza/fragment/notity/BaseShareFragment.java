/*
 * Share dialog whose layout is chosen by the caller through setViewId and whose buttons report to
 * a ShareBtnClickListener. onCreateDialog inflates that layout, wraps it with createBottomDialog
 * and sets the window animation style. onActivityCreated runs after the dialog exists and wires
 * the three click handlers on the inflated view. Each handler calls the listener if one is set and
 * then closes the dialog; the layout id is the only state saved across recreation.
 */
package com.solviza.fragment.notity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.dialog.BaseDialogFragment;

public class BaseShareFragment extends BaseDialogFragment {
    private View view;
    private Dialog dialog;
    /**
     * Layout resource to inflate. It must be set before the dialog is created, and it is restored
     * from the saved bundle on recreation.
     */
    private int viewId;
    private BaseShareFragment.ShareBtnClickListener mShareBtnClickListener;

    /**
     * Dismisses the dialog only while it is still showing, then drops the reference, so a second
     * click or call does nothing.
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The layout must contain btnWechat, btnFriends and cancelShare, because the found views
        // are cast and used without null checks.
        super.onActivityCreated(savedInstanceState);

        ((ImageButton) view.findViewById(R.id.btnWechat))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareBtnClickListener != null)
                            mShareBtnClickListener.onWeiXinClick();

                        hideDialog();
                    }
                });

        ((ImageButton) view.findViewById(R.id.btnFriends))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareBtnClickListener != null)
                            mShareBtnClickListener.onWeiXinCircleClick();
                        hideDialog();
                    }
                });

        ((TextView) view.findViewById(R.id.cancelShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareBtnClickListener != null)
                    mShareBtnClickListener.onShareCancelClick();
                hideDialog();
            }
        });
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A recreated fragment reads its layout id back; getInt falls back to the current viewId
        // when the key is absent.
        if (savedInstanceState != null)
            viewId = savedInstanceState.getInt("viewId", viewId);
        initView();

        dialog = createBottomDialog(view);
        Window window = dialog.getWindow();
        /**动画*/
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The animation style comes from a different R class and is set on the window parameters
        // before the dialog is returned.
        attributes.windowAnimations = farwolf.com.amap.R.style.FragmentDialogBottomTopAnimation;

        return dialog;
    }

    private void initView() {

        view = LayoutInflater.from(context).inflate(viewId, null);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("viewId", viewId);
    }

    public void setShareBtnClickListener(ShareBtnClickListener mShareBtnClickListener) {
        this.mShareBtnClickListener = mShareBtnClickListener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public interface ShareBtnClickListener {
        void onWeiXinClick();

        void onWeiXinCircleClick();

        void onShareCancelClick();
    }
}
