/*
 * Joins the non-empty strings of a list with no separator; a list that is empty or holds only
 * empty strings gives "".
 */
package com.solviza.monitoring.soil.utils

import android.text.TextUtils

/**
 * 拼接信息
 */
fun splicing(list: ArrayList<String>): String {
    val arrayList: ArrayList<String> = ArrayList()
    for (item in list) {
        if (!TextUtils.isEmpty(item)) {
            arrayList.add(item)
        }
    }
    var content = ""
    for (s in arrayList) {
        content += s
    }
    return content
}
