/*
 * Writes an input field's text back into an ObservableType. Each completed edit goes to
 * ObserverInputContainerView.updateInputValue with the instance fixed at construction. The before
 * and during callbacks are handed to TextWatcherHelper together with this watcher.
 */
package com.solviza.view;

import android.text.Editable;

import com.solviza.bean.ObservableType;
import com.solviza.util.SimpleTextWatcher;
import com.solviza.util.TextWatcherHelper;

/**
 * 将输入框的文本变化写回 ObservableType
 */
public final class ObservableInputWatcher implements SimpleTextWatcher {

    public final ObservableType observableType;

    public ObservableInputWatcher(ObservableType observableType) {
        this.observableType = observableType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every edit updates the same ObservableType, because the field is final and set only in
        // the constructor.
        ObserverInputContainerView.updateInputValue(observableType, editable);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }

}
