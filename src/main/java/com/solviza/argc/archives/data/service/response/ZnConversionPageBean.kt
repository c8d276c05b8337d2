/*
 * Holds one page of results and converts it to the shared PageBean, with page becoming pageNum and
 * totalCount becoming total.
 */
package com.solviza.argc.archives.data.service.response

import com.solviza.core.bean.PageBean

class ZnConversionPageBean<T>  {

    var list: List<T>? = null

    var page = 0
    var pageSize = 0
    var totalCount = 0

    fun conversionPageBean(): PageBean<T> {
        val pageBean: PageBean<T> = PageBean<T>()
        pageBean.setPageNum(page)
        pageBean.setPageSize(pageSize)
        pageBean.setList(list)
        pageBean.setTotal(totalCount)
        return pageBean
    }

}
