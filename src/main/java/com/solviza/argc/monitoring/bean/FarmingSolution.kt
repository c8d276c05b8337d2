/*
 * Holds the farming plan as a list of solution entries, null until set.
 */
package com.solviza.argc.monitoring.bean

/**
 * 全程农事方案：按生育期排列的农事指导
 */
class FarmingSolution {
    var solutionInfoList: List<SolutionInfo>? = null
}
