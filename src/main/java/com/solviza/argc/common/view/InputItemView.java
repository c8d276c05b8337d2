/*
 * Compound form row built from a data-binding layout: a label with an optional icon, an editable
 * input, a value text with an optional icon, and a divider. Setters reach into the generated
 * binding to change text, visibility and dp-based margins. Two-way data binding is wired through
 * the class annotations for valueText and inputText: the setters skip equal text, and the static
 * adapters attach text watchers that report changes back to the binding.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.ArgclibCommonItemInputBinding;

/**
 * Binds the valueText and inputText attributes to their setters. The inverse mappings read them
 * back through the default getters getValueText and getInputText.
 */
@BindingMethods({
    @BindingMethod(attribute = "valueText", method = "setValueText",type = InputItemView.class),
    @BindingMethod(attribute = "inputText", method = "setInputText",type = InputItemView.class)
})
@InverseBindingMethods({
    @InverseBindingMethod(attribute = "valueText", type = InputItemView.class),
    @InverseBindingMethod(attribute = "inputText", type = InputItemView.class)
})
public class InputItemView extends LinearLayout {
    private ArgclibCommonItemInputBinding view;

    public InputItemView(Context context) {
        super(context);
        init();
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this LinearLayout, so the binding's root is a child of this
        // view.
        view = DataBindingUtil
            .inflate(inflater, R.layout.argclib_common_item_input, this, true);
    }

    public ArgclibCommonItemInputBinding getBinding() {
        return view;
    }

    public CharSequence getInputText() {
        return view.etInput.getText();
    }

    public String getValueText() {
        return view.tvValue.getText().toString();
    }

    public boolean isLabelIconVisible(boolean visible) {
        return view.ivLabelIcon.getVisibility() == VISIBLE;
    }

    public boolean isValueIconVisible() {
        return view.ivValueIcon.getVisibility() == VISIBLE;
    }

    public void setContentLeftMargin(int dp) {
        // The dp value is converted to pixels once and used for all three views. The casts need
        // the label and divider to sit in a ConstraintLayout.
        int px = SizeUtils.dp2px(dp);
        {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.ivLabelIcon
                .getLayoutParams();
            lp.leftMargin = px;
            view.ivLabelIcon.setLayoutParams(lp);
        }
        {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.tvLabel
                .getLayoutParams();
            // A gone margin applies only when the view this one is constrained to is GONE.
            lp.goneLeftMargin = px;
            view.tvLabel.setLayoutParams(lp);
        }
        {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.viewDivider
                .getLayoutParams();
            lp.goneLeftMargin = px;
            view.viewDivider.setLayoutParams(lp);
        }
    }

    public void setContentRightMargin(int dp) {
        int px = SizeUtils.dp2px(dp);
        {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.ivValueIcon
                .getLayoutParams();
            lp.rightMargin = px;
            view.ivValueIcon.setLayoutParams(lp);
        }
        {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.tvValue
                .getLayoutParams();
            // setValueIconVisible uses GONE, so this gone margin is the one that applies when the
            // value icon is hidden.
            lp.goneRightMargin = px;
            view.tvValue.setLayoutParams(lp);
        }
    }

    public void setDividerGoneLeftMargin(int dp) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.viewDivider
            .getLayoutParams();
        lp.goneLeftMargin = SizeUtils.dp2px(dp);
        view.viewDivider.setLayoutParams(lp);
    }

    public void setDividerVisible(boolean visible) {
        // INVISIBLE keeps the divider's space in the layout, so hiding it does not shift other
        // views.
        view.viewDivider.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setInputHint(CharSequence hint) {
        view.etInput.setHint(hint);
    }

    public void setInputText(CharSequence text) {
        // Setting equal text is skipped, so a two-way-bound value does not loop back through the
        // text watcher and the binding. TextUtils.equals compares the characters, so spans are
        // ignored.
        if (TextUtils.equals(getInputText(), text)) {
            return;
        }
        view.etInput.setText(text);
    }

    public void setInputType(int inputType) {
        view.etInput.setInputType(inputType);
    }

    public void setInputVisible(boolean visible) {
        view.setInputVisible(visible);
    }

    public void setInternalHeight(int dp) {
        // Changes the height of the inflated root, not of this view. Its layout params exist
        // because the root was inflated attached to this view.
        ViewGroup.LayoutParams lp = view.getRoot().getLayoutParams();
        lp.height = SizeUtils.dp2px(dp);
        view.getRoot().setLayoutParams(lp);
    }

    public void setLabelIconVisible(boolean visible) {
        view.ivLabelIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setLabelText(CharSequence text) {
        view.tvLabel.setText(text);
    }

    public void setOnIconClickListener(View.OnClickListener listener) {
        view.ivLabelIcon.setOnClickListener(listener);
    }

    public void setValueHint(String text) {
        view.tvValue.setHint(text);
    }

    public void setValueIcon(@DrawableRes int id) {
        view.ivValueIcon.setImageResource(id);
    }

    public void setValueIconVisible(boolean visible) {
        view.ivValueIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setValueText(CharSequence text) {
        // The current value is read as a String. ObjectsCompat.equals is then true only when the
        // incoming CharSequence is itself an equal String, so other CharSequence types are always
        // applied.
        if (ObjectsCompat.equals(getValueText(), text)) {
            return;
        }
        view.tvValue.setText(text);
    }

    @BindingAdapter(value = "inputTextAttrChanged")
    public static void setInputTextChangeListener(InputItemView view,
                                                  InverseBindingListener inputTextAttrChanged) {
        // Data binding passes null when the attribute is not two-way bound, and in that case no
        // watcher is added. Each call with a listener adds another watcher.
        if (inputTextAttrChanged == null) {
            return;
        }
        InputItemTextBinder textWatcher = new InputItemTextBinder(inputTextAttrChanged);
        view.getBinding().etInput.addTextChangedListener(textWatcher);
    }

    @BindingAdapter(value = "valueTextAttrChanged")
    public static void setValueTextChangeListener(InputItemView view,
                                                  InverseBindingListener inputTextAttrChanged) {
        if (inputTextAttrChanged == null) {
            return;
        }
        InputItemTextBinderSecond textWatcher = new InputItemTextBinderSecond(
            inputTextAttrChanged);
        view.getBinding().tvValue.addTextChangedListener(textWatcher);
    }

    // Static entry points that notify the binding listener. The Editable is not read, and a null
    // listener throws.
    public static void onValueTextChanged(InverseBindingListener listener,
                                          Editable editable) {
        valueTextChanged(listener, editable);
    }

    public static void onInputTextChanged(InverseBindingListener listener,
                                          Editable editable) {
        inputTextChanged(listener, editable);
    }

    private static void valueTextChanged(InverseBindingListener listener,
                                         Editable editable) {
        listener.onChange();
    }

    private static void inputTextChanged(InverseBindingListener listener,
                                         Editable editable) {
        listener.onChange();
    }
}
