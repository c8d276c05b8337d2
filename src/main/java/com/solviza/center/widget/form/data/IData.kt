/*
 * Base data holder for a form row, with optional nested child rows.
 */
package com.solviza.center.widget.form.data

abstract class IData(
    var required: Boolean = false,
    open var label: String? = null,
    var editHint: String? = null,
    var isSelect: Boolean = false,
    var list: List<IData>? = null
)
