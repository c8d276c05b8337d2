/*
 * Hooks a text field to one ObservableType: after every edit, the new text and that object go to
 * ObserverInputContainerView.updateSelectableValue, which decides what to store.
 */
package com.solviza.view;

import android.text.Editable;

import com.solviza.bean.ObservableType;
import com.solviza.util.SimpleTextWatcher;

/**
 * 将选择项（单选、日期）显示文本的变化写回 ObservableType
 */
public final class ObservableSelectableWatcher implements SimpleTextWatcher {

    public final ObservableType observableType;

    public ObservableSelectableWatcher(ObservableType observableType) {
        this.observableType = observableType;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ObserverInputContainerView.updateSelectableValue(observableType, editable);
    }
}
