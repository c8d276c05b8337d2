package com.solviza.fertilizer.control.vm

/**
 * Stateless success handler; the Void result carries nothing to use.
 */
internal object UpdateSystemNameCallback : (Void) -> Unit {
    override fun invoke(it: Void) {
        // Nothing to do with the returned data.
    }
}
