/*
 * Builds Android dialogs through MapDialog.BindingBuilder: a bottom-anchored, full-width photo
 * chooser and a centered title-and-content message dialog, offered with or without a caller
 * callback. Each method inflates a fresh view binding from the Activity's layout inflater, sets
 * size, theme, gravity and outside-touch behavior, wires the button clicks in the init listener,
 * and returns whatever build(context) produces. The constructors fix the flags that every later
 * dialog from the same helper reuses. None of the click handlers in the callback variants
 * dismisses the dialog, so dismissing it is left to the callback.
 */
package com.map.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.map.common.ui.R;
import com.map.common.ui.databinding.UiChoosePhotosDialogLayoutBinding;
import com.map.common.ui.databinding.UiLibMapDialogCommonLayoutBinding;

public class MapDialogHelper {

    /**
     * Every show method casts this to Activity to get its layout inflater, so a non-Activity
     * context fails with a ClassCastException.
     */
    Context context;

    /**
     * Passed unchanged to each builder; the one-argument constructor leaves it false.
     */
    boolean canceledOnTouchOutside;

    /**
     * Only the three-argument constructor sets this. The other constructors leave it false, so
     * their message dialogs hide the cancel button with GONE. The photo chooser ignores it.
     */
    boolean showCancelButton;

    /**
     * Read when a button is clicked, not when the dialog is built, so a later showMapChoosePhoto
     * call redirects the buttons of dialogs created earlier to the newest listener.
     */
    private OnPhotoCallBack onDialogClickListener;

    /**
     * The which codes come from the chooser's buttons: 1 for camera, 2 for photo and 0 for cancel.
     */
    public interface OnPhotoCallBack {
        void onDialogLayout(DialogInterface dialog, int which);
    }

    public MapDialogHelper(Context context, boolean canceledOnTouchOutside) {
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public MapDialogHelper(Context context, boolean canceledOnTouchOutside, boolean showCancelButton) {
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.showCancelButton = showCancelButton;
    }

    /**
     * Stores the listener first because the click handlers below read the field through
     * MapDialogHelper.this instead of the parameter.
     */
    public MapDialog.BindingGeneralDialog showMapChoosePhoto(final OnPhotoCallBack onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        return new MapDialog.BindingBuilder<UiChoosePhotosDialogLayoutBinding>()
                .viewDataBinding(new MapDialog.ViewDataBinding<UiChoosePhotosDialogLayoutBinding>(UiChoosePhotosDialogLayoutBinding.inflate(((Activity) context).getLayoutInflater())) {
                    @Override
                    protected View getRoot() {
                        return viewDataBinding.getRoot();
                    }
                })
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .windowAnimations(R.style.BottomAnimStyle)
                .theme(R.style.custom_dialog2)
                .canceledOnTouchOutside(canceledOnTouchOutside)
                .gravity(Gravity.BOTTOM)
                .onInitListener((dialog, binding) -> {
                    binding.tvCamera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapDialogHelper.this.onDialogClickListener.onDialogLayout(dialog, 1);
                        }
                    });
                    binding.tvPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapDialogHelper.this.onDialogClickListener.onDialogLayout(dialog, 2);
                        }
                    });
                    binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel also only reports 0 and leaves the dialog open, so the
                            // callback must call dialog.dismiss() itself.
                            MapDialogHelper.this.onDialogClickListener.onDialogLayout(dialog, 0);
                        }
                    });
                })
                .build(context);
    }


    /**
     * onConfirm is tied to the confirm button and onDismiss to the cancel button. Neither closes
     * the dialog for the caller.
     */
    public interface OnDialogCallBack {
        void onConfirm(DialogInterface dialog);

        void onDismiss(DialogInterface dialog);
    }

    /**
     * Without a callback, both buttons only dismiss the dialog and the caller learns nothing about
     * which one was pressed.
     */
    public MapDialog.BindingGeneralDialog showMapDialog(String title, String content) {
        return new MapDialog.BindingBuilder<UiLibMapDialogCommonLayoutBinding>()
                .viewDataBinding(new MapDialog.ViewDataBinding<UiLibMapDialogCommonLayoutBinding>(UiLibMapDialogCommonLayoutBinding.inflate(((Activity) context).getLayoutInflater())) {
                    @Override
                    protected View getRoot() {
                        return viewDataBinding.getRoot();
                    }
                })
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .theme(R.style.custom_dialog2)
                .canceledOnTouchOutside(canceledOnTouchOutside)
                .gravity(Gravity.CENTER)
                .onInitListener((dialog, binding) -> {
                    // Visibility is set in both branches so the result does not depend on the
                    // layout's default.
                    if (showCancelButton) {
                        binding.tvUiCancel.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvUiCancel.setVisibility(View.GONE);
                    }
                    binding.tvUiTitle.setText(title);
                    binding.tvUiContent.setText(content);
                    binding.tvUiConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    binding.tvUiCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                })
                .build(context);
    }

    public MapDialogHelper(Context context) {
        this.context = context;
    }


    /**
     * Same layout and setup as the two-argument version, but the clicks go to the callback, and
     * the dialog stays open until the callback dismisses it.
     */
    public MapDialog.BindingGeneralDialog showMapDialog(String title, String content, OnDialogCallBack callBack) {
        return new MapDialog.BindingBuilder<UiLibMapDialogCommonLayoutBinding>()
                .viewDataBinding(new MapDialog.ViewDataBinding<UiLibMapDialogCommonLayoutBinding>(UiLibMapDialogCommonLayoutBinding.inflate(((Activity) context).getLayoutInflater())) {
                    @Override
                    protected View getRoot() {
                        return viewDataBinding.getRoot();
                    }
                })
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .theme(R.style.custom_dialog2)
                .canceledOnTouchOutside(canceledOnTouchOutside)
                .gravity(Gravity.CENTER)
                .onInitListener((dialog, binding) -> {
                    if (showCancelButton) {
                        binding.tvUiCancel.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvUiCancel.setVisibility(View.GONE);
                    }
                    binding.tvUiTitle.setText(title);
                    binding.tvUiContent.setText(content);
                    binding.tvUiConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the dialog through so the callback can dismiss it or act on
                            // it.
                            callBack.onConfirm(dialog);
                        }
                    });
                    binding.tvUiCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callBack.onDismiss(dialog);
                        }
                    });
                })
                .build(context);
    }

}
