/*
 * Page wrapper whose records read as an empty list when unset.
 */
package com.solviza.argc.map.bean

import com.solviza.core.bean.PageBean

class SpecialConversionPageBean<T> : PageBean<T>() {
    var records: List<T>? = null
        get() = field ?: ArrayList()
}
