/*
 * Pairs problem entries with suggestion entries, both typed as Problem.
 */
package com.solviza.argc.monitoring.bean

class ProblemBean {
    var problems: List<Problem>? = null
    var suggestions: List<Problem>? = null
}
