/*
 * Builds an email-entry dialog whose field offers domain completions. Typing text with an "@"
 * after at least one character filters a fixed suffix list and shows the matches in a
 * RecyclerView. Tapping a match writes the prefix plus that suffix back into the field. Confirm
 * trims the text, checks it against a pattern, passes it to the OnExportCompleteListener and
 * dismisses; cancel only dismisses. The bound layout is attached to the window inside show(),
 * after the dialog appears. When the context is a LifecycleOwner, its destruction dismisses the
 * dialog.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.InputEmailAdapter;
import com.solviza.argc.databinding.DialogInputEmailBinding;

import farwolf.com.amap.R;

import java.util.Arrays;
import java.util.List;

public class InputEmailDialog implements LifecycleObserver {
    private final Context context;
    private final Dialog dialog;
    private DialogInputEmailBinding view;
    /**
     * Fixed-size list from Arrays.asList that every filter pass reads from; the adapter only ever
     * receives filtered copies of it.
     */
    private List<String> suffixDatas;
    private InputEmailAdapter emailAdapter;
    private OnExportCompleteListener exportCompleteListener;

    public interface OnExportCompleteListener {
        void onComplete(String email);
    }

    public InputEmailDialog(Context context) {
        this(context, R.style.Theme_dialog);
    }

    /**
     * Suffixes keep their leading "@", so they can be matched with startsWith against the text
     * from the "@" onward and appended directly to the stored prefix.
     */
    private List<String> getEmailSuffix() {
        return Arrays.asList("@company.example",
                "@163.com",
                "@126.com",
                "@qq.com",
                "@yahoo.cn",
                "@sina.com",
                "@sohu.com",
                "@outlook.com",
                "@gmail.com",
                "@163.net"
        );
    }

    private void init() {
        // Inflated against a throwaway FrameLayout only to resolve layout params; attachToRoot is
        // false because the root is placed on the window later, in show().
        view = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_input_email, new FrameLayout(context), false);
        suffixDatas = getEmailSuffix();
        emailAdapter = new InputEmailAdapter(com.solviza.argc.R.layout.item_input_email_connect, suffixDatas);
        view.recyclerView.setAdapter(emailAdapter);
        emailAdapter.setOnItemClickListener((adapter, view, position) -> {
            String valueStr = emailAdapter.getPrefix() + emailAdapter.getItem(position);
            this.view.etEmail.setText(valueStr);
            this.view.etEmail.setSelection(valueStr.length());
            // Hiding must come after setText, because setText fires the watcher again, and its
            // filter on the full suffix still matches the chosen item and would show the list.
            this.view.recyclerView.setVisibility(View.GONE);
        });

        view.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int index = text.indexOf("@");
                // index > 0 needs at least one character before the first "@"; text with no "@" or
                // starting with "@" hides the list.
                boolean isShow = index > 0;
                view.recyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                if (isShow) {
                    String prefix = text.substring(0, index);
                    String suffix = text.substring(index);

                    emailAdapter.setPrefix(prefix);
                    emailAdapter.setSuffix(suffix);

                    // Keeps suffixes that begin with what was typed from the "@" on, e.g. "@co"
                    // keeps "@company.example".
                    List<String> sortList = Stream.of(suffixDatas)
                            .filter(item -> item.startsWith(suffix))
                            .toList();
                    if (ObjectUtils.isNotEmpty(sortList)) {
                        emailAdapter.setNewData(sortList);
                    } else {
                        // With no match the adapter keeps its previous data, but the list stays
                        // hidden.
                        view.recyclerView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        view.tvSure.setOnClickListener(v -> {
            String text = view.etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("邮箱地址不能为空");
                return;
            }
            String eailRegex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
            if (text.matches(eailRegex)) {
                if (exportCompleteListener != null) {
                    exportCompleteListener.onComplete(text);
                }
                // Dismissal happens only for a matching address; invalid input leaves the dialog
                // open behind the toast.
                dialog.dismiss();
            } else {
                ToastUtils.showShort("邮箱地址输入不正确");
            }

        });
        view.tvCancel.setOnClickListener(v -> dialog.dismiss());
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public Dialog show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            // The content is set after dialog.show() so the window exists, and the decor padding
            // is zeroed so the width below is the visible width.
            window.setContentView(view.getRoot());
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // For example, a 1080 px wide screen at density 3 gives 1080 - 300 = 780 px.
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100);
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    /**
     * Both fields are assigned before init(), because init inflates with context and its click
     * lambdas dismiss dialog.
     */
    public InputEmailDialog(@androidx.annotation.NonNull Context context, int themeResId) {
        this.context = context;
        dialog = new Dialog(context, themeResId);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
    }

    public DialogInputEmailBinding getView() {
        return view;
    }

    /**
     * Receives the host's ON_DESTROY through the observer registered at the end of init, so a
     * showing dialog closes with its host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dialog.dismiss();
    }

    public void setExportCompleteListener(OnExportCompleteListener exportCompleteListener) {
        this.exportCompleteListener = exportCompleteListener;
    }
}
