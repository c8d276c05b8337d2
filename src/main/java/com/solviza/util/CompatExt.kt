/*
 * Thin wrappers that turn an HTML string into styled Spanned text and undo JSON escaping in a
 * string.
 */
package com.solviza.util

import android.text.Html
import android.text.Spanned

import org.apache.commons.lang3.StringEscapeUtils

object CompatExt {

    fun formHtml( source: String): Spanned? {
        return  Html.fromHtml(source)
    }

    fun unescapeJson( source: String): String {
        return StringEscapeUtils.unescapeJson(source)
    }
}
