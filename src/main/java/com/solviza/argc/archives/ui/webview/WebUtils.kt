/*
 * Builds web URLs and opens them in a WebFragment whose arguments carry the URL, app bar flag,
 * title and code flag under the keys declared here. getWebFragment returns the fragment, jumpWeb
 * opens it from the top activity, and jumpServiceWeb passes it a host-prefixed URL with pageMark
 * and id added.
 */
package com.solviza.argc.archives.ui.webview

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.common.AppConfigHolder
import com.solviza.core.utils.IntentManager
import com.solviza.monitoring.webview.WebFragment

const val url_path = "url"
const val url_title = "url_title"
const val url_code = "url_code"
const val show_appbar = "show_appbar"
const val isMeasure = "isMeasure"


fun appendWebUrl(url: String, param: HashMap<String, Any?>): String {
    val builder = StringBuilder(url)
    for ((k, v) in param) {
        if (v != null) {
            // Null values are skipped, and the first pair gets ? unless the URL already has one,
            // with & used after that; for example, a.html with pageMark 2 and id null gives
            // a.html?pageMark=2.
            if (builder.contains("?")) {
                builder.append("&")
            } else {
                builder.append("?")
            }
            builder.append("$k=$v")
        }
    }
    return builder.toString()
}

fun getWebFragment(
    url: String?,
    showAppBar: Boolean = false,
    urlTitle: String? = null,
    urlCode: Boolean? = false
): WebFragment {
    return WebFragment().apply {
        arguments = bundleOf(
            url_path to url,
            show_appbar to showAppBar,
            url_title to urlTitle,
            url_code to urlCode
        )
    }
}

fun jumpServiceWeb(url: String, title: String, pageMark: Int, id: String?) {
    jumpWeb(
        appendWebUrl(getWebUrl(url), hashMapOf<String, Any?>("pageMark" to pageMark, "id" to id)),
        true,
        title
    )
}

fun jumpWeb(
    url: String,
    showAppBar: Boolean = false,
    urlTitle: String? = null,
    urlCode: Boolean? = null
) {
    // These are the same keys as in getWebFragment, but urlCode defaults to null here rather than
    // false.
    val bundle = bundleOf(
        url_path to url,
        show_appbar to showAppBar,
        url_title to urlTitle,
        url_code to urlCode
    )
    IntentManager.goFragment(ActivityUtils.getTopActivity(), WebFragment::class.java, bundle)
}


fun getWebUrl(url: String): String {
    // The host and path are joined as they are, with no separator added between them.
    return AppConfigHolder.getInstance().config.znHost + url
}
