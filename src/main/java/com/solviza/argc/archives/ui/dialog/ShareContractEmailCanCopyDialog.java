/*
 * Builds a title, an email field and three equal-width buttons in code inside an inflated root
 * layout, then places them in a plain Dialog anchored at the bottom. Copy puts the trimmed input
 * on the clipboard. Send checks the input with RegexUtils.isEmail and, when it is valid, hands it
 * to the listener and then dismisses. Invalid input only shows a toast and leaves the dialog open
 * for correction.
 */
package com.solviza.argc.archives.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.archives.databinding.BottomPopShareContractEmailCanCopyBinding;

/**
 * 发送到邮箱：输入邮箱地址后点"发送"，地址格式正确才交给 {@link OnShareContractEmailClickListener#onConfirm} 并关闭；
 * 输入的地址可复制到剪贴板。
 */
public class ShareContractEmailCanCopyDialog extends DialogFragment {

    public interface OnShareContractEmailClickListener {
        void onConfirm(View view, @NonNull String email);
    }

    /**
     * Held only in this field. If it is not set, a valid address simply closes the dialog.
     */
    private OnShareContractEmailClickListener shareContractEmailDialogOnClickListener;

    /**
     * Fragments are recreated through a public no-argument constructor, so this one must stay.
     */
    public ShareContractEmailCanCopyDialog() {
    }

    /**
     * The context is not used; this constructor behaves exactly like the no-argument one.
     */
    public ShareContractEmailCanCopyDialog(Context context) {
    }

    public OnShareContractEmailClickListener getShareContractEmailDialogOnClickListener() {
        return shareContractEmailDialogOnClickListener;
    }

    public void setShareContractEmailDialogOnClickListener(OnShareContractEmailClickListener listener) {
        this.shareContractEmailDialogOnClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onCreateDialog runs only while the fragment is attached, so requireContext does not
        // throw here.
        Context context = requireContext();
        BottomPopShareContractEmailCanCopyBinding binding = BottomPopShareContractEmailCanCopyBinding.inflate(getLayoutInflater());
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("发送到邮箱");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        EditText input = new EditText(context);
        input.setHint("请输入邮箱地址");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(context, "复制", v -> {
            // Blank input is ignored silently. Only a non-empty trimmed address is copied, under
            // the clip label "email".
            String email = input.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("email", email));
                ToastUtils.showShort("已复制");
            }
        }));
        buttons.addView(button(context, "取消", v -> dismiss()));
        buttons.addView(button(context, "发送", v -> {
            String email = input.getText().toString().trim();
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort("请输入正确的邮箱地址");
                return;
            }
            // The listener runs before dismiss, while the dialog is still showing.
            if (shareContractEmailDialogOnClickListener != null) {
                shareContractEmailDialogOnClickListener.onConfirm(v, email);
            }
            dismiss();
        }));
        root.addView(buttons);

        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView is called.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Moves the dialog from its default centred, wrap-width placement to the bottom of the
            // screen at full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        // Zero width with weight 1 splits the button row into three equal parts.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtils.dp2px(44), 1f));
        button.setOnClickListener(listener);
        return button;
    }
}
