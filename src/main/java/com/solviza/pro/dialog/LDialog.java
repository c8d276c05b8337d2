/*
 * Builds loading dialogs on top of AlertDialog.Builder. The static show helpers create an
 * LDialogBuilder, write the message into the loading layout's text view and show the result. The
 * builder inflates the same loading layout whatever layout is requested, and keeps a handle to
 * that layout's text view. Its setMessage writes there instead of into the AlertDialog's own
 * message area.
 */
package com.solviza.pro.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import farwolf.com.amap.R;

public class LDialog {

    /**
     * The one-argument builder sets cancelable to false, so this dialog cannot be closed by back
     * press or outside touch.
     */
    public static AlertDialog show(Context context, CharSequence msg) {
        LDialogBuilder builder = new LDialogBuilder(context);
        return builder.setMessage(msg)
                .show();
    }

    /**
     * The cancel flag is passed to setCancelable, so true lets back press close the dialog.
     */
    public static AlertDialog show(Context context, boolean cancel, CharSequence msg) {
        LDialogBuilder builder = new LDialogBuilder(context,cancel);
        return builder.setMessage(msg)
                .show();
    }

    public static class LDialogBuilder extends AlertDialog.Builder {
        @Nullable
        private TextView mTvMsg;
        @Nullable
        private View mView;
        @NonNull
        private final Context mContext;

        /**
         * mContext must be assigned before setView, because the overridden setView(int) inflates
         * with mContext; with the lines swapped the inflater would get a null context.
         */
        public LDialogBuilder(@NonNull Context context, boolean needCancel) {
            super(context, R.style.loading_dialog);
            mContext = context;
            setView(R.layout.loading_dialog);
            setCancelable(needCancel);
        }
        public LDialogBuilder(@NonNull Context context) {
            super(context, R.style.loading_dialog);
            mContext = context;
            setView(com.solviza.argc.R.layout.layout_loading_dialog);
            setCancelable(false);
        }

        // The layout argument is ignored; the loading layout is always inflated.
        @Override
        @SuppressLint("InflateParams")
        public LDialog.LDialogBuilder setView(int layoutResId) {
            final View view = LayoutInflater.from(mContext).inflate(com.solviza.argc.R.layout.layout_loading_dialog, null);
            return setView(view);
        }

        /**
         * The view and its tv_loading_text child are recorded so later setMessage calls can reach
         * the text. If the view has no such id, mTvMsg becomes null and messages are dropped.
         */
        @Override
        public LDialog.LDialogBuilder setView(View view) {
            mView = view;
            mTvMsg = view.findViewById(com.solviza.argc.R.id.tv_loading_text);
            super.setView(view);
            return this;
        }

        @Override
        public LDialog.LDialogBuilder setMessage(int msgResId) {
            return setMessage(mContext.getResources().getString(msgResId));
        }

        /**
         * super.setMessage is never called, so the text appears only in the layout's text view;
         * with no text view found the message is ignored.
         */
        @Override
        public LDialog.LDialogBuilder setMessage(@Nullable CharSequence msg) {
            if (mTvMsg != null) {
                mTvMsg.setText(msg);
            }
            return this;
        }

    }
}
