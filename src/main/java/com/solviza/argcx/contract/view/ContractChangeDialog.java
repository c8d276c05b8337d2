/*
 * Bottom sheet that collects change reasons from eight checkboxes plus a free-text field, and
 * reports them to a registered listener. Each checkbox adds its label text to reasonList when
 * checked and removes it when unchecked, so the list holds labels in the order they were ticked.
 * The eighth box also unlocks the text field, and unticking it clears and relocks the field. On
 * confirm, getReason joins the list and the listener receives it together with the typed text,
 * after which the sheet dismisses. With no listener set, confirm does nothing and the sheet stays
 * open.
 */
package com.solviza.argcx.contract.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solviza.argcx.contract.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *   desc : 明细变更
 * </pre>
 */

public class ContractChangeDialog extends BottomSheetDialogFragment {
    /**
     * Eight reason checkboxes, bound in onViewCreated; rb8 is the one tied to the free-text field.
     */
    private CheckBox rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8;
    private EditText etReason;
    private TextView tvCancel, tvConfirm;
    private OnChangeListener listener;
    /**
     * Labels of the boxes currently ticked, in tick order; remove(Object) drops the first equal
     * label, so two boxes sharing a label would share entries.
     */
    private List<String> reasonList = new ArrayList<>();

    /**
     * Disabling removes focus and long-press and sets the input type to none, so the field cannot
     * be typed into. Enabling restores focus and a plain text input type.
     */
    public static void EditTextEnable(boolean enable, EditText editText) {
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        editText.setLongClickable(enable);
        editText.setInputType(enable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    /**
     * Joins the ticked labels with "&" between them and none after the last, e.g. ["A","B","C"]
     * gives "A&B&C", one entry gives "A", and an empty list gives "".
     */
    public String getReason() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < reasonList.size(); i++) {
            result.append(reasonList.get(i)).append(i < reasonList.size() - 1 ? "&" : "");
        }
        return result.toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the dialog is built, for the custom bottom-sheet theme to be
        // applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rb1 = view.findViewById(R.id.rb_1);
        rb2 = view.findViewById(R.id.rb_2);
        rb3 = view.findViewById(R.id.rb_3);
        rb4 = view.findViewById(R.id.rb_4);
        rb5 = view.findViewById(R.id.rb_5);
        rb6 = view.findViewById(R.id.rb_6);
        rb7 = view.findViewById(R.id.rb_7);
        rb8 = view.findViewById(R.id.rb_8);
        etReason = view.findViewById(R.id.et_reason);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        // Boxes one to seven share the same add-on-check, remove-on-uncheck pattern; only rb8 adds
        // extra handling.
        rb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb1.getText().toString());
            } else {
                reasonList.remove(rb1.getText().toString());
            }
        });
        rb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb2.getText().toString());
            } else {
                reasonList.remove(rb2.getText().toString());
            }
        });
        rb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb3.getText().toString());
            } else {
                reasonList.remove(rb3.getText().toString());
            }
        });
        rb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb4.getText().toString());
            } else {
                reasonList.remove(rb4.getText().toString());
            }
        });
        rb5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb5.getText().toString());
            } else {
                reasonList.remove(rb5.getText().toString());
            }
        });
        rb6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb6.getText().toString());
            } else {
                reasonList.remove(rb6.getText().toString());
            }
        });
        rb7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb7.getText().toString());
            } else {
                reasonList.remove(rb7.getText().toString());
            }
        });
        // Before rb8 is first toggled, the field's enabled state comes from the layout, not from
        // EditTextEnable.
        rb8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reasonList.add(rb8.getText().toString());
                EditTextEnable(true, etReason);
            } else {
                reasonList.remove(rb8.getText().toString());
                // Clearing before disabling ensures that stale text is not sent as the other
                // reason once the box is unticked.
                etReason.setText("");
                EditTextEnable(false, etReason);
            }
        });

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows a toast once the text exceeds 100 characters; the text itself is left
                // as typed.
                if (!TextUtils.isEmpty(s) && s.length() > 100) {
                    ToastUtils.showShort("最多输入100个字");
                }
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // When "other" is ticked, a non-empty free-text reason is required; the sheet
                // stays open and shows a toast until one is entered.
                if (rb8.isChecked() && TextUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtils.showShort("请输入其他原因");
                    return;
                }
                // The first argument is the "&"-joined label string; the second is the raw field
                // text, which is empty whenever rb8 was unticked.
                listener.onChange(getReason(), etReason.getText().toString());
                dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout parameters are not resolved against a
        // container.
        return View.inflate(getContext(), R.layout.dialog_credit_change, null);
    }


    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 回调
     */
    public interface OnChangeListener {
        /**
         * reason is the "&"-joined list of ticked labels; otherReason is the free-text field
         * contents.
         */
        void onChange(String reason, String otherReason);
    }

}
