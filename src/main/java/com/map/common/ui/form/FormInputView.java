/*
 * Labelled single-input form row inflated from ui_view_input. Once the base class has read the XML
 * attributes, initViewStatus copies them onto the cell text, label, required marker, input
 * filters, hint, unit and icon. enable() switches the EditText between typing and a read-only
 * disabled or select state. It runs at setup and again whenever the binding adapter receives
 * enable or isSelect. The static adapters give data binding a two-way inputText attribute, through
 * setInputText, getInputText and inputTextAttrChanged, plus a one-way textChanged callback.
 */
package com.map.common.ui.form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.map.common.ui.R;
import com.map.common.ui.databinding.FormInput;
import com.map.common.ui.utils.ColorUtils;
import com.map.common.ui.utils.SizeUtils;

public class FormInputView extends BaseFormInputView<FormInput> {



    public FormInputView(@NonNull Context context) {
        super(context);
    }

    private void initViewStatus() {
        // With no cell attribute the cell text keeps whatever visibility the layout gives it.
        if (cell != null) {
            binding.tvCell.setVisibility(View.VISIBLE);
            binding.tvCell.setText(cell);
        }
        EditText etInput = binding.etInput;
        binding.tvLabel.setText(label);
        // INVISIBLE keeps the marker's space, so the label does not shift when required is
        // toggled.
        binding.tvRequired.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
        if (inputType != -1) {
            etInput.setInputType(inputType);
        }
        // setFilters replaces the whole filter array, so when both limits are set they must go in
        // together. For example, maxLength 10 with limitNum set installs both a LengthFilter(10)
        // and a NumFilter, and separate calls would keep only the last one.
        if (maxLength != -1 && limitNum != null) {
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new NumFilter(limitNum)});
        } else {
            if (maxLength != -1) {
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (limitNum != null) {
                etInput.setFilters(new InputFilter[]{new NumFilter(limitNum)});
            }
        }
        if (maxLines != -1) {
            etInput.setMaxLines(maxLines);
        } else {
            // Without a maxLines attribute the input is forced to a single line.
            etInput.setSingleLine(true);
        }
        enable();
        // An explicit editHint wins. Otherwise the generated hint is used, so label 金额 on a typed
        // row shows 请输入金额.
        final String hint = editHint == null ? hint() : editHint;
        etInput.setHint(hint);

        if (TextUtils.isEmpty(unit)) {
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            binding.tvUnit.setText(unit);
            binding.tvUnit.setVisibility(View.VISIBLE);
        }
        // The end padding is dropped when there is no unit text beside the input, or on select
        // rows, where the arrow drawable sits at the end.
        if (isSelect || TextUtils.isEmpty(unit)) {
            etInput.setPadding(etInput.getPaddingLeft(), etInput.getPaddingTop(), 0, etInput.getPaddingBottom());
        }
        if(icon != -1) {
            binding.ivIcon.setVisibility(VISIBLE);
            binding.ivIcon.setBackgroundResource(icon);
            // Adds 7dp between the icon and the label.
            binding.tvLabel.setPadding(SizeUtils.dp2px(7.0F), 0, 0, 0);
        }else{
            binding.ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the enable and isSelect fields to the EditText. It is called at setup and from the
     * binding adapter after those fields change.
     */
    void enable() {
        // A select row's value is picked, not typed: its input is disabled like a disabled row's.
        binding.etInput.setEnabled(enable && !isSelect);
        if (!enable || isSelect) {
            binding.etInput.setKeyListener(null);
            // Neither clickable nor long-clickable without one, so a finger on the value reaches the row.
            binding.etInput.setMovementMethod(null);
            // The listener's result follows the input's enabled state, which stays false for every
            // row that reaches this branch.
            binding.etInput.setOnTouchListener((v, event) -> v.isEnabled());
            if (isSelect) {
                // Select rows get an end arrow, while disabled typed rows get the alternate text
                // color instead.
                binding.etInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ui_ic_more_right, 0);
            } else {
                binding.etInput.setTextColor(ColorUtils.getColor(R.color.MAP_ui_three_font_color));
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.ui_view_input;
    }

    @Override
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super.initView(context, attrs);
        initViewStatus();
    }

    @Override
    public boolean isNullOrEmpty() {
        // Text made only of whitespace counts as empty, so a value of spaces does not satisfy a
        // required row.
        return binding.etInput.getText().toString().trim().isEmpty();
    }

    /**
     * Updates the flag read by isRequired and the visible marker together.
     */
    public void resetRequired(boolean required) {
        this.required = required;
        binding.tvRequired.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
    }

    public void setInputText(String string) {
        // setText fires every TextWatcher. Skipping it when the text is unchanged avoids
        // re-notifying two-way binding with the same value it just wrote.
        if (!binding.etInput.getText().toString().equals(string)) {
            binding.etInput.setText(string);
        }
    }

    /**
     * hint() and getLabelName return the new name from then on.
     */
    public void setLabelName(String name) {
        label = name;
        binding.tvLabel.setText(name);
    }

    public FormInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With requireAll false, any subset of these attributes calls this adapter, and unbound ones
     * arrive as null. The Boolean wrappers let null mean "leave the field as it is". For example,
     * binding only isSelect=true sets that field and reruns enable(), which disables typing and
     * adds the arrow.
     */
    @BindingAdapter(requireAll = false, value = {"inputText", "enable", "isSelect"})
    public static void setInputText(FormInputView formInputView, String inputText, Boolean enable, Boolean isSelect) {
        if (!formInputView.getInputView().getText().toString().equals(inputText)) {
            formInputView.getInputView().setText(inputText);
        }
        if (enable != null) {
            formInputView.enable = enable;
        }
        if (isSelect != null) {
            formInputView.isSelect = isSelect;
        }
        if (enable != null || isSelect != null) {
            formInputView.enable();
        }
    }

    @BindingAdapter(requireAll = false, value = "textChanged")
    public static void addTextChangedListener(FormInputView formInputView, BindingConsumer<String> textChanged) {
        // Every text change passes the full new text to the consumer. The call happens in
        // onTextChanged, so the text has already been updated.
        formInputView.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.call(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Data binding reads the current text here each time inputTextAttrChanged reports a change.
     */
    @InverseBindingAdapter(attribute = "inputText", event = "inputTextAttrChanged")
    public static String getInputText(FormInputView formInputView) {
        return formInputView.getInputView().getText().toString();
    }


    @BindingAdapter("inputTextAttrChanged")
    public static void setInputTextChangeListener(FormInputView formInputView, InverseBindingListener inverseBindingListener) {
        // A null listener means nothing is listening for changes on inputText, so no watcher is
        // added.
        if (null == inverseBindingListener) {
            return;
        }
        formInputView.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including edits made by setText. That is why the setters
                // compare the text before writing it.
                inverseBindingListener.onChange();
            }
        });
    }

    /**
     * The adapters reach the EditText through this getter.
     */
    public EditText getInputView() {
        return binding.etInput;
    }


}
