package com.solviza.fertilizer.control.vm

/**
 * Takes a Void argument and ignores it, so invoking does nothing.
 */
object ControlSystemDetailsViewModelDeleteSystem2 : (Void) -> Unit {
    override fun invoke(it: Void) {
    }
}
