package com.solviza.fertilizer.control.vm

/**
 * Takes a Unit argument and ignores it, so invoking does nothing.
 */
object ControlSystemDetailsViewModelIrrigationPlanExecuteStop2 : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
