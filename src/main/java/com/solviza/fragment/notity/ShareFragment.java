/*
 * Share dialog with an extra action button, back-key handling and a callback on teardown.
 * onCreateDialog inflates the caller's layout, builds the dialog with createBottomDialog, sets its
 * animation and installs a back-key listener. onActivityCreated then wires four buttons. Each
 * button calls its ShareBtnClickListener method when a listener is set and then removes the
 * fragment through DialogFragment.dismiss. onDestroy reports onBackClick, so that callback arrives
 * whenever the fragment is destroyed. Lifecycle steps are logged only when Debug.debug() returns
 * true.
 */
package com.solviza.fragment.notity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.dialog.BaseDialogFragment;

public class ShareFragment extends BaseDialogFragment {
    public View view;
    public Dialog dialog;
    public int viewId;
    public ShareFragment.ShareBtnClickListener mShareBtnClickListener;

    // the flag is not used
    public ShareFragment(boolean flag) {
    }

    /**
     * The framework needs this no-argument constructor to recreate the fragment from saved state.
     */
    public ShareFragment() {
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        if(Debug.debug())
        Log.e("分享", " =>>show===>>");
        return super.show(transaction, tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(Debug.debug())
        Log.e("分享", " =>>onResume===>>"+this);
    }

    @Override
    public void onDestroy() {
        if(Debug.debug())
        Log.e("分享", " =>>onDestroy===>>");
        super.onDestroy();
        // This also fires after each button's dismissal, so the listener receives onBackClick
        // after onWeiXinClick, onShareCancelClick and the others.
        if (mShareBtnClickListener != null)
            mShareBtnClickListener.onBackClick();
    }

    /**
     * This removes the whole fragment rather than only closing the dialog window, which leads to
     * onDestroy and its onBackClick call.
     */
    public void hideDialog() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // view was inflated by onCreateDialog, which runs before this. The layout must hold
        // btnWechat, btnFriends, shareExtra and cancelShare, because these lookups are not
        // null-checked.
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


        ((ImageButton) view.findViewById(R.id.shareExtra))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareBtnClickListener != null)
                            mShareBtnClickListener.onExtraFuncClick();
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

        if(Debug.debug())
        Log.e("分享", " =>>onActivityCreated==>>");
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getInt keeps the current viewId as the default when the bundle lacks the key.
        if (savedInstanceState != null)
            viewId = savedInstanceState.getInt("viewId", viewId);
        initView();

        dialog = createBottomDialog(view);
        Window window = dialog.getWindow();
        /**动画*/
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Same animation style as the other bottom dialogs in this package, set on the window
        // parameters before the dialog is returned.
        attributes.windowAnimations = farwolf.com.amap.R.style.FragmentDialogBottomTopAnimation;

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Only a back event with repeat count 0 dismisses and is consumed; held-key
                // repeats return false and go to the dialog's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    hideDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });
        if(Debug.debug())
        Log.e("分享", " =>>onCreateDialog==>>");
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only viewId is saved. The listener is not, so after recreation the buttons just dismiss
        // until setShareBtnClickListener is called again.
        outState.putInt("viewId", viewId);
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(viewId, null);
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

        void onExtraFuncClick();

        void onShareCancelClick();

        void onBackClick();
    }
}
