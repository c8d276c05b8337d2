/*
 * Strategy entry for the form widget's IData lists.
 */
package com.solviza.fertilizer.control.bean

import com.solviza.center.widget.form.data.IData

class StrategyListBean : IData() {
    var strategyId: String? = null
    var strategyName: String? = null
    /**
     * The label getter returns strategyName, so changing strategyName changes the label.
     */
    override var label: String? = ""
        get() = strategyName
        set(label) {
            field = label
        }
}
