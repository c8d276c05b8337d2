/*
 * Observer whose onChanged ignores every value unless a subclass overrides it.
 */
package com.solviza.util;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onChanged(@Nullable T t) {

    }
}
