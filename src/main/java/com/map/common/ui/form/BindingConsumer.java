/*
 * Single-method callback that binding adapters use to hand a value on, such as the current input
 * text.
 */
package com.map.common.ui.form;

public interface BindingConsumer<T>{
    void call(T t);
}
