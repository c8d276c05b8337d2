/*
 * Keeps a list of style-change listeners for subclasses to broadcast to: after changing a value, a
 * subclass calls notifyStyleChange, which passes a type code and an object to each listener.
 */
package com.solviza.map.polygon.vo;

import com.solviza.map.polygon.callback.OnStyleChangeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseObservableStyle {

    private final List<OnStyleChangeListener> mStyleChangeListeners = new ArrayList<>();

    /**
     * A listener already registered is not added again, so it hears each change once.
     */
    public void addOnStyleChangeListener(OnStyleChangeListener onStyleChangeListener) {
        if (!mStyleChangeListeners.contains(onStyleChangeListener)) {
            mStyleChangeListeners.add(onStyleChangeListener);
        }
    }

    protected void notifyStyleChange(int type, Object object) {
        for (OnStyleChangeListener onStyleChangeListener : mStyleChangeListeners) {
            onStyleChangeListener.onStyleChanged(type, object);
        }
    }

    public void removeOnStyleChangeListener(OnStyleChangeListener onStyleChangeListener) {
        mStyleChangeListeners.remove(onStyleChangeListener);
    }
}
