/*
 * Mutable two-value holder; IseResultParser reads it as a word and its score.
 */
package com.zalvilor.speech.vo

data class Couple<S, F>(
        var first: S,
        var second: F
)
