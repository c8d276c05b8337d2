/*
 * Carries an id together with a nullable boolean result for an operation.
 */
package com.solviza.fertilizer.control.bean

class ExecResultBean {

    var id: String? = null

    var operateResult: Boolean? = null
}
