/*
 * Holds an assessment outcome: the score, error details and the reference text's ranges grouped by
 * score type, all printed as JSON by toString.
 */
package com.zalvilor.speech.vo

import com.alibaba.fastjson.JSON

data class IseResult(
        var score: Int = 0,
        val errors: MutableList<Range> = mutableListOf(),
        val perfects: MutableList<Range> = mutableListOf(),
        val normals: MutableList<Range> = mutableListOf(),
        var resultRefer: String? = null,
        var errorCode: Int = 0,
        var errorMsg: String? = null
) {
    companion object {
        const val NORMAL_WORD_SCORE = 50F
        const val PERFECT_WORD_SCORE = 80F

        const val NORMAL_SYLLABLE_SCORE = 60F
        const val PERFECT_SYLLABLE_SCORE = 80F

        /**
         * IseResultParser matches the provider's return value against these; any value other than
         * PERFECT or DEFICIENT goes to normals.
         */
        const val SCORE_TYPE_PERFECT = 1
        const val SCORE_TYPE_NORMAL = 2
        const val SCORE_TYPE_DEFICIENT = 3
    }

    var resultText: String? = null

    var index = -1

    override fun toString(): String {
        return JSON.toJSONString(this)
    }

}
