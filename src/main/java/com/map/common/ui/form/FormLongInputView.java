/*
 * Wraps an EditText from the ui_view_long_input layout with a label, a required marker and a
 * character counter as one BaseFormInputView field. After the base initView, initViewStatus fills
 * in the label and hint and attaches a watcher that rewrites the counter on each edit. Callers set
 * or read the text through setInputText and getInputText, and isNullOrEmpty lets form checks treat
 * blank input as empty.
 */
package com.map.common.ui.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.map.common.ui.R;
import com.map.common.ui.databinding.FormLongInput;

public class FormLongInputView extends BaseFormInputView<FormLongInput> {

    public FormLongInputView(@NonNull Context context) {
        super(context);
    }

    public FormLongInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormLongInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Uses editHint when given, else the hint() value; the counter shows the current length
     * against a fixed 100, so typing "abc" shows "3/100".
     */
    private void initViewStatus() {
        binding.tvLabel.setText(label);
        binding.etInput.setHint(editHint == null ? hint() : editHint);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.counter.setText(s.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super.initView(context, attrs);
        // Runs after super.initView because initViewStatus reads binding, label and editHint from
        // the base class.
        initViewStatus();
    }

    @Override
    public boolean isNullOrEmpty() {
        // Trimming means text of only whitespace counts as empty.
        return binding.etInput.getText().toString().trim().isEmpty();
    }

    public void resetRequired(boolean required) {
        this.required = required;
        // INVISIBLE rather than GONE keeps the marker's space, so the label does not shift.
        binding.tvRequired.setVisibility(this.required ? VISIBLE : INVISIBLE);
    }

    public void setInputText(String text) {
        // Skips setText when the text is unchanged, which would otherwise fire the watcher again
        // and reset the cursor.
        if (!binding.etInput.getText().toString().equals(text)) {
            binding.etInput.setText(text);
        }
    }


    public void setLabelName(String label) {
        this.label = label;
        binding.tvLabel.setText(label);
    }

    @Override
    protected int layoutId() {
        return R.layout.ui_view_long_input;
    }

    public EditText getInputText() {
        return binding.etInput;
    }
}
