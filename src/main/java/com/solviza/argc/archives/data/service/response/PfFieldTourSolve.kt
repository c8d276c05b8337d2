/*
 * Carries nullable text fields and a list of file URLs, each defaulting to null.
 */
package com.solviza.argc.archives.data.service.response

data class PfFieldTourSolve(
    val exceptionTypeName: String? = null,
    val fileURLList: List<String>? = null,
    val mapper: String? = null,
    val remark: String? = null,
    val solveTypeName: String? = null
)
