/*
 * Subclasses Android's HandlerThread so a single object is both the worker thread and a
 * Handler.Callback, with a fixed default thread name when none is given.
 */
package com.solviza.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

public class HandlerThreadCompat extends HandlerThread implements Handler.Callback {

    public HandlerThreadCompat(String name) {
        super(name);
    }

    public HandlerThreadCompat() {
        this("Stephen-Curry");
    }

    public HandlerThreadCompat(String name, int priority) {
        super(name, priority);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Returning false leaves every message unhandled here, so a Handler built with this
        // callback falls through to its own handleMessage.
        return false;
    }

}
