package com.solviza.core.binding.command

/**
 * A callback that a layout binds to a view, which hands it each new value (for example the text
 * of an input as it changes).
 */
fun interface BindingConsumer<T> {
    fun call(t: T)
}
