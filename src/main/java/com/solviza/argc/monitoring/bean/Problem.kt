/*
 * Holds one free-text entry; content stays null until it is assigned.
 */
package com.solviza.argc.monitoring.bean

/**
 * 种植报告中的一条存在问题或改进建议，content 为空的条目提交时会被丢弃。
 */
class Problem {
    var content: String? = null
}
