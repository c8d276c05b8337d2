/*
 * Maps scored words onto whole-word ranges of a reference text and files each range under perfect,
 * deficient or normal in an IseResult, by the score type the provider returns. Words are matched
 * in list order, with each search starting after the previous match, so the ranges come out
 * ascending.
 */
package com.zalvilor.speech.util

import com.zalvilor.speech.vo.Couple
import com.zalvilor.speech.vo.IseResult
import com.zalvilor.speech.vo.Range

object IseResultParser {
    private const val LOOP_FLAG = -2

    fun parseResult(
        resultRefer: String,
        list: MutableList<Couple<String, Int>>,
        scoreTypeProvider: (score: Int) -> Int
    ): IseResult {
        val result = IseResult()
        var indexFrom = 0
        list.forEach { couple ->
            val (word, score) = couple.first to couple.second
            var index = LOOP_FLAG
            var range: Range? = null
            var searchFrom = indexFrom
            // Retries from just past a hit until it finds a whole-word match; for example, "at" in
            // "cat at" first hits index 1, is rejected because "c" precedes it, then matches at 4
            // as Range(4, 6).
            while (index == LOOP_FLAG) {
                index = resultRefer.indexOf(word, searchFrom)
                // 查询不到，跳出循环，查询下一个
                if (index < 0) {
                    // A word that is not found is skipped without moving indexFrom, so later words
                    // still search from the last match.
                    return@forEach
                }
                searchFrom = index + word.length
                range = Range(index, searchFrom)
                // word前面的字符
                val beforeWord = if (index == 0) "" else resultRefer[index - 1].toString()
                // word后面的字符
                val afterWord =
                    if (searchFrom == resultRefer.length) "" else resultRefer[searchFrom].toString()
                // 整词匹配
                // word前面或后面为word字符（[字母/数字/下划线]）
                if (isWordChar(beforeWord) || isWordChar(afterWord)) {
                    index = LOOP_FLAG
                }
            }
            indexFrom = searchFrom
            range?.run {
                when (scoreTypeProvider.invoke(score)) {
                    IseResult.SCORE_TYPE_PERFECT -> result.perfects.add(this)
                    IseResult.SCORE_TYPE_DEFICIENT -> result.errors.add(this)
                    else -> result.normals.add(this)
                }
            }
        }
        return result
    }

    private fun isWordChar(string: String) = Regex("\\w").matches(string)
}
