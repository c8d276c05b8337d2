/*
 * Contract for dialogs that observe a host Lifecycle, expose it, and drop their observers when
 * dismissed.
 */
package com.solviza.argc.common.dialog;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface LifecycleHandler {
    void addLifecycleObserver(Context context);

    Lifecycle obtainLifecycle();

    void removeLifecycleObserver();

    void removeLifecycleObserver(LifecycleObserver o);
}
