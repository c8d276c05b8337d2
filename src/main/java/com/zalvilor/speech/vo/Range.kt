/*
 * Character span with start inclusive and end exclusive, as IseResultParser builds it.
 */
package com.zalvilor.speech.vo

data class Range(var start: Int, var end: Int)
