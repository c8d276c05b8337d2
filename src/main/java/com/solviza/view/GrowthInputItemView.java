/*
 * Composite row that inflates the item_input layout into a vertical LinearLayout and exposes its
 * label, value text, edit box, icons and divider through setters. Data binding reaches the two
 * texts in both directions. setValueText and setInputText write the text in. The watchers added by
 * the two static adapters call InverseBindingListener.onChange after each edit, and binding then
 * reads the text back through getValueText or getInputText. The setters skip equal text, which
 * keeps that write-back from looping. The margin setters for content take dp and convert it to
 * pixels, while setDividerGoneLeftMargin and setInternalHeight take pixels.
 */
package com.solviza.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemInputBinding;

/**
 * 长高入册-输入条目
 */
@BindingMethods({
        // Binding maps the app:valueText and app:inputText attributes straight to the setters
        // below.
        @BindingMethod(attribute = "valueText", method = "setValueText", type = GrowthInputItemView.class),
        @BindingMethod(attribute = "inputText", method = "setInputText", type = GrowthInputItemView.class)
})
@InverseBindingMethods({
        // With no method given, the inverse binding reads through getValueText or getInputText. It
        // listens on the valueTextAttrChanged or inputTextAttrChanged event, and both events are
        // served by the adapters further down.
        @InverseBindingMethod(attribute = "valueText", type = GrowthInputItemView.class),
        @InverseBindingMethod(attribute = "inputText", type = GrowthInputItemView.class)
})
public class GrowthInputItemView extends LinearLayout {

    // Generated binding for item_input, assigned once in init and used by every accessor, so it is
    // set after any constructor returns.
    private ItemInputBinding view;

    public GrowthInputItemView(Context context) {
        super(context);
        init();
    }

    public GrowthInputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GrowthInputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Inflates with attachToRoot true, so the layout's root becomes a child of this view and takes
    // its layout params from this LinearLayout.
    private void init() {
        setOrientation(VERTICAL);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_input, this, true);
    }

    // Forwards only afterTextChanged, by which point the EditText already holds the new text that
    // getInputText returns.
    private static class GrowthInputBindingWatcher implements TextWatcher {
        InverseBindingListener bindingListener;

        public GrowthInputBindingWatcher(InverseBindingListener listener) {
            this.bindingListener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onInputTextChanged(bindingListener, editable);
        }
    }

    private static class GrowthValueBindingWatcher implements TextWatcher {
        InverseBindingListener bindingListener;

        public GrowthValueBindingWatcher(InverseBindingListener listener) {
            this.bindingListener = listener;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onValueTextChanged(bindingListener, editable);
        }

    }

    // Binding calls this with the listener for two-way inputText. A null listener, meaning no
    // two-way binding, adds nothing. Each call adds one more watcher instead of replacing an
    // earlier one.
    @BindingAdapter(value = {"inputTextAttrChanged"})
    public static void setInputTextChangeListener(GrowthInputItemView view, InverseBindingListener bindingListener) {
        if (bindingListener == null) {
            return;
        }
        EditText editText = view.getBinding().etInput;
        editText.addTextChangedListener(new GrowthInputBindingWatcher(bindingListener));
    }

    // Works like the input adapter but watches tvValue, so any setText on the value also notifies
    // binding, including the one in setValueText.
    @BindingAdapter(value = {"valueTextAttrChanged"})
    public static void setValueTextChangeListener(GrowthInputItemView view, InverseBindingListener bindingListener) {
        if (bindingListener == null) {
            return;
        }
        TextView tvValue = view.getBinding().tvValue;
        tvValue.addTextChangedListener(new GrowthValueBindingWatcher(bindingListener));
    }

    public void setContentLeftMargin(int margin) {
        // The margin arrives in dp: for example, 16 dp on a density-2 screen becomes 32 px.
        int leftMargin = SizeUtils.dp2px(margin);
        ConstraintLayout.MarginLayoutParams layoutParams = (MarginLayoutParams) view.ivLabelIcon.getLayoutParams();
        // The icon gets a real left margin, while the label and divider get goneLeftMargin.
        // ConstraintLayout applies goneLeftMargin only when the view they are constrained to is
        // GONE, so the content keeps one left edge whether or not the icon shows.
        layoutParams.leftMargin = leftMargin;
        view.ivLabelIcon.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) view.tvLabel.getLayoutParams();
        layoutParams1.goneLeftMargin = leftMargin;
        view.tvLabel.setLayoutParams(layoutParams1);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) view.viewDivider.getLayoutParams();
        layoutParams2.goneLeftMargin = leftMargin;
        view.viewDivider.setLayoutParams(layoutParams2);
    }

    public void setContentRightMargin(int margin) {
        int rightMargin = SizeUtils.dp2px(margin);
        ConstraintLayout.MarginLayoutParams layoutParams = (MarginLayoutParams) view.ivValueIcon.getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        view.ivValueIcon.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) view.tvValue.getLayoutParams();
        // goneRightMargin takes over when ivValueIcon is GONE, which setValueIconVisible(false)
        // produces.
        layoutParams1.goneRightMargin = rightMargin;
        view.tvValue.setLayoutParams(layoutParams1);

    }

    // Takes pixels as given, with no dp conversion.
    public void setDividerGoneLeftMargin(int goneLeftMargin) {
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) view.viewDivider.getLayoutParams();
        layoutParams2.goneLeftMargin = goneLeftMargin;
        view.viewDivider.setLayoutParams(layoutParams2);
    }

    // The height is in pixels and is applied to the inflated root, not to this LinearLayout.
    public void setInternalHeight(int height) {
        ViewGroup.LayoutParams layoutParams = view.getRoot().getLayoutParams();
        layoutParams.height = height;
        view.getRoot().setLayoutParams(layoutParams);
    }

    /**
     * 文本未变化时不重复设置
     */
    public void setValueText(CharSequence valueText) {
        CharSequence currentText = getValueText();
        // Compares against the String from getValueText. For example, setting "170" while the
        // value already shows "170" returns here, so the value watcher does not fire again.
        if (ObjectsCompat.equals(currentText, valueText)) {
            return;
        }

        view.tvValue.setText(valueText);
    }

    public void setInputText(CharSequence inputText) {
        // Equal text returns early, so binding writing back does not reset the cursor or fire the
        // input watcher again.
        if (TextUtils.equals(view.etInput.getText(), inputText)) {
            return;
        }
        view.etInput.setText(inputText);
    }

    // Both text-change paths end in a bare onChange. The Editable is passed along but not read,
    // because binding pulls the new text through the getter.
    public static void onInputTextChanged(InverseBindingListener bindingListener, Editable s) {
        notifyInputChanged(bindingListener, s);
    }

    public static void onValueTextChanged(InverseBindingListener bindingListener, Editable s) {
        notifyValueChanged(bindingListener, s);
    }

    private static void notifyInputChanged(InverseBindingListener bindingListener, Editable s) {
        bindingListener.onChange();
    }

    private static void notifyValueChanged(InverseBindingListener bindingListener, Editable s) {
        bindingListener.onChange();
    }

    public ItemInputBinding getBinding() {
        return view;
    }

    public CharSequence getInputText() {
        return view.etInput.getText();
    }

    // Returns a String built from the TextView's text, so an empty value gives an empty string.
    public String getValueText() {
        CharSequence text = view.tvValue.getText();
        return text.toString();
    }

    public boolean isLabelIconVisible(boolean visible) {
        return view.ivLabelIcon.getVisibility() == VISIBLE;
    }

    public boolean isValueIconVisible() {
        return view.ivValueIcon.getVisibility() == VISIBLE;
    }

    // INVISIBLE keeps the divider's space in the layout.
    public void setDividerVisible(boolean visible) {
        view.viewDivider.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setInputHint(CharSequence hint) {
        view.etInput.setHint(hint);
    }

    public void setInputType(int inputType) {
        view.etInput.setInputType(inputType);
    }

    public void setInputVisible(boolean visible) {
        // Delegates to the generated binding setter, so the layout's own expressions decide which
        // views change.
        view.setInputVisible(visible);
    }

    public void setLabelIconVisible(boolean visible) {
        view.ivLabelIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setLabelText(CharSequence label) {
        view.tvLabel.setText(label);
    }

    public void setOnIconClickListener(View.OnClickListener listener) {
        view.ivLabelIcon.setOnClickListener(listener);
    }

    public void setValueHint(String hint) {
        view.tvValue.setHint(hint);
    }

    // Loads a drawable resource into the value icon. Visibility is controlled separately by
    // setValueIconVisible.
    public void setValueIcon(@DrawableRes int drawableId) {
        view.ivValueIcon.setImageResource(drawableId);
    }

    public void setValueIconVisible(boolean visible) {
        // Unlike the INVISIBLE used for the divider and label icon, GONE removes the icon from
        // layout, so tvValue's goneRightMargin applies.
        view.ivValueIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
