/*
 * Routes an input field's completed edits to ObserverInputContainerView.updateSelectableValue with
 * the ObservableType fixed at construction, unlike ObservableInputWatcher, which calls
 * updateInputValue. The before and during callbacks go to TextWatcherHelper together with this
 * watcher.
 */
package com.solviza.view;

import android.text.Editable;

import com.solviza.bean.ObservableType;
import com.solviza.util.SimpleTextWatcher;
import com.solviza.util.TextWatcherHelper;

/**
 * 将输入框的文本变化交给 ObserverInputContainerView 更新 ObservableType
 */
public final class ObservableInputWatcherB implements SimpleTextWatcher {


    public final ObservableType observableType;


    public ObservableInputWatcherB(ObservableType observableType) {
        this.observableType = observableType;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        // The Editable passed here is the field's whole current text after the change, not just
        // the edited part.
        ObserverInputContainerView.updateSelectableValue(observableType, editable);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }
}
