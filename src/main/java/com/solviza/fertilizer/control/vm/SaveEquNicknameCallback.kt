package com.solviza.fertilizer.control.vm

/**
 * Stateless success handler; the returned string is deliberately ignored.
 */
internal object SaveEquNicknameCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // Nothing to do with the returned data.
    }
}
