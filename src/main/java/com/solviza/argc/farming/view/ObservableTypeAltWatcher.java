/*
 * Text watcher tied to one ObservableType: after every edit it passes that object and the edited
 * text to ObserverInputContainerView.bindSelectableValue. The before-change and during-change
 * callbacks go to TextWatcherUtils along with this watcher.
 */
package com.solviza.argc.farming.view;

import android.text.Editable;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;
import com.solviza.bean.ObservableType;

public final class ObservableTypeAltWatcher implements SimpleTextWatcher {
    /**
     * Set once by the constructor and passed unchanged on every afterTextChanged call.
     */
    public final ObservableType observableType;

    public ObservableTypeAltWatcher(ObservableType observableType) {
        this.observableType = observableType;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ObserverInputContainerView.bindSelectableValue(observableType, s);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        TextWatcherUtils.beforeTextChanged(this, charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        TextWatcherUtils.onTextChanged(this, charSequence, i, i1, i2);
    }

}
