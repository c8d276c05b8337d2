/*
 * Gives a lifecycle ViewModel the data-binding Observable contract. Bound views register callbacks
 * in one PropertyChangeRegistry, and subclasses call notifyChange or notifyPropertyChanged to tell
 * every registered callback that a property changed.
 */
package com.solviza.argc.common.vm;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel implements Observable {
    private PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        mCallbacks.add(onPropertyChangedCallback);
    }

    public void notifyChange() {
        // Field id 0 is the data-binding id meaning all properties, so every bound expression on
        // this model re-reads its value.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        mCallbacks.remove(onPropertyChangedCallback);
    }
}
