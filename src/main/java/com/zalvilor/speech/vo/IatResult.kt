/*
 * Collects result text pieces in order; resultText joins them without separators on each read.
 */
package com.zalvilor.speech.vo

class IatResult {
    var results: MutableList<String> = mutableListOf()

    val resultText: String
        get() = StringBuilder().run {
            for (result in results) {
                this.append(result)
            }
            return@run this.toString()
        }
}
