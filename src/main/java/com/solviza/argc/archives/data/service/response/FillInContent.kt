/*
 * Pairs a varying column's name with its JSON value; both optional.
 */
package com.solviza.argc.archives.data.service.response

data class FillInContent(
    val varyColumnJSON: String? = null,
    val varyColumnName: String? = null
)
