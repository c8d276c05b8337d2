/*
 * Base for utilcode background tasks that carry a value v fixed at construction. Its defaults are
 * empty: doInBackground returns null and onSuccess does nothing.
 */
package com.solviza.view;

import com.blankj.utilcode.util.ThreadUtils;

public abstract class IAbsSimpleTask<T, V> extends ThreadUtils.SimpleTask<T> {

    public final V v;

    public IAbsSimpleTask(V v) {
        this.v = v;
    }

    @Override
    public T doInBackground() throws Throwable {
        return null;
    }

    @Override
    public void onSuccess(T result) {

    }
}
