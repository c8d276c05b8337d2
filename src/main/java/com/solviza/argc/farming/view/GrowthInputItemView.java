/*
 * Builds one form row by inflating a data-bound layout into a vertical LinearLayout and exposing
 * setters for its label and label icon, editable input, value text and icon, and divider. The
 * valueText and inputText attributes support two-way data binding. The binding pushes values in
 * through setValueText and setInputText. The static adapters attach text watchers to the value
 * TextView and the input EditText, and the binding reads values back through the getters. Both
 * setters return early on unchanged text, so a write from the binding does not echo back into it.
 * init runs in every constructor, before any other member touches the binding.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemInputBinding;

/**
 * Maps the valueText and inputText layout attributes to setValueText and setInputText, so data
 * binding pushes model values into the row through those setters.
 */
@BindingMethods({
        @BindingMethod(attribute = "valueText", method = "setValueText", type = GrowthInputItemView.class),
        @BindingMethod(attribute = "inputText", method = "setInputText", type = GrowthInputItemView.class),
})


@InverseBindingMethods({
        // With no method or event given, data binding reads values back through getValueText and
        // getInputText. It listens on the valueTextAttrChanged and inputTextAttrChanged
        // attributes, which the two static adapters below handle.
        @InverseBindingMethod(attribute = "valueText", type = GrowthInputItemView.class),
        @InverseBindingMethod(attribute = "inputText", type = GrowthInputItemView.class),
})
public class GrowthInputItemView extends LinearLayout {

    // Binding for the inflated row; it is assigned in init from every constructor, and every
    // accessor below dereferences it.
    private ArgclibFarmingItemInputBinding view;

    @SuppressWarnings("unused")
    public GrowthInputItemView(Context context) {
        super(context);
        init();
    }

    @SuppressWarnings("unused")
    public GrowthInputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("unused")
    public GrowthInputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's root is added as a child of this LinearLayout and
        // gets this view's layout params type, which setInternalHeight edits.
        view = DataBindingUtil.inflate(inflater, R.layout.argclib_farming_item_input, this, true);
    }

    @BindingAdapter(value = "valueTextAttrChanged")
    public static void setValueTextChangeListener(GrowthInputItemView view, final InverseBindingListener listener) {
        // Data binding passes null when no two-way binding is on the attribute, and nothing is
        // attached then. Each non-null call adds another watcher, and earlier ones stay.
        if (listener == null) return;
        view.getBinding().tvValue.addTextChangedListener(new GrowthInputTextWatcher(listener));
    }


    @BindingAdapter(value = "inputTextAttrChanged")
    public static void setInputTextChangeListener(GrowthInputItemView view, final InverseBindingListener listener) {
        if (listener == null) return;
        view.getBinding().etInput.addTextChangedListener(new GrowthInputAltTextWatcher(listener));
    }

    public ArgclibFarmingItemInputBinding getBinding() {
        return view;
    }

    // Returns the EditText's live Editable rather than a copy, so later typing changes what a
    // caller holds.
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

    // margin is in dp and converted to pixels; for example, 16 on a density-2 screen gives 32 px.
    // The icon gets a normal left margin. The label and divider get goneLeftMargin, which
    // ConstraintLayout uses only when the view they are constrained to on that side is GONE.
    public void setContentLeftMargin(int margin) {
        int size = SizeUtils.dp2px(margin);
        MarginLayoutParams params1 = (MarginLayoutParams) view.ivLabelIcon.getLayoutParams();
        params1.leftMargin = size;
        view.ivLabelIcon.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) view.tvLabel.getLayoutParams();
        params2.goneLeftMargin = size;
        view.tvLabel.setLayoutParams(params2);

        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) view.viewDivider.getLayoutParams();
        params3.goneLeftMargin = size;
        view.viewDivider.setLayoutParams(params3);
    }

    public void setContentRightMargin(int margin) {
        int size = SizeUtils.dp2px(margin);
        ViewGroup.MarginLayoutParams params1 = (MarginLayoutParams) view.ivValueIcon.getLayoutParams();
        params1.rightMargin = size;
        view.ivValueIcon.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) view.tvValue.getLayoutParams();
        params2.goneRightMargin = size;
        view.tvValue.setLayoutParams(params2);
    }

    // Unlike setContentLeftMargin, this takes margin as pixels with no dp conversion.
    public void setDividerGoneLeftMargin(int margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.viewDivider.getLayoutParams();
        params.goneLeftMargin = margin;
        view.viewDivider.setLayoutParams(params);
    }

    public void setInternalHeight(int size) {
        ViewGroup.LayoutParams params = view.getRoot().getLayoutParams();
        params.height = size;
        view.getRoot().setLayoutParams(params);
    }

    // INVISIBLE keeps the divider's space in the layout, so hiding it does not shift neighbouring
    // views.
    public void setDividerVisible(boolean visible) {
        view.viewDivider.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setInputHint(CharSequence text) {
        view.etInput.setHint(text);
    }

    public void setInputText(CharSequence text) {
        // Skipping equal content stops the binding's own write-back from resetting the text and
        // cursor. Otherwise it would fire the input watcher again, which would re-notify the
        // binding in a loop.
        if (TextUtils.equals(view.etInput.getText(), text)) {
            return;
        }
        view.etInput.setText(text);
    }

    public void setInputType(int type) {
        view.etInput.setInputType(type);
    }

    public void setInputVisible(boolean visible) {
        view. setInputVisible(visible);
    }

    public void setLabelIconVisible(boolean visible) {
        view.ivLabelIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setLabelText(CharSequence text) {
        view.tvLabel.setText(text);
    }

    public void setOnIconClickListener(OnClickListener listener) {
        view.ivLabelIcon.setOnClickListener(listener);
    }

    public void setValueHint(String text) {
        view.tvValue.setHint(text);
    }

    public void setValueIcon(@DrawableRes int drawable) {
        view.ivValueIcon.setImageResource(drawable);
    }

    public void setValueIconVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the icon frees its space and ConstraintLayout gone
        // margins can take effect.
        view.ivValueIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setValueText(CharSequence valueText) {
        // getValueText returns a String, and String.equals is false for any other CharSequence, so
        // only an equal String is skipped. A Spannable with the same characters is still set. A
        // null value never matches and is passed to setText.
        if(ObjectsCompat.equals(getValueText(), valueText)){
            return;
        }

        view.tvValue.setText(valueText);
    }

    // The Editable is ignored; the listener only learns that the value changed and reads it back
    // through the getter.
    static void onValueTextChanged(InverseBindingListener listener, Editable s) {
        listener.onChange();
    }


    static void onInputTextChanged(InverseBindingListener listener, Editable s) {
        listener.onChange();
    }

}
