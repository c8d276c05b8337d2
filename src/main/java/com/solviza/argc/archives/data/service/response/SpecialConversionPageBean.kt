/*
 * Page wrapper that adds a nullable records list to PageBean.
 */
package com.solviza.argc.archives.data.service.response

import com.solviza.core.bean.PageBean

class SpecialConversionPageBean<T> : PageBean<T>() {

    var records: List<T>? = null

}
