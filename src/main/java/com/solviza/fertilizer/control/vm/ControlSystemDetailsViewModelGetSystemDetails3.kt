package com.solviza.fertilizer.control.vm

/**
 * Takes no arguments and does nothing when invoked.
 */
object ControlSystemDetailsViewModelGetSystemDetails3 : () -> Unit {
    override fun invoke() {
    }
}
