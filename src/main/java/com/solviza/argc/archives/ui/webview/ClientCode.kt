/*
 * Mutable holder for one nullable code string, null until assigned.
 */
package com.solviza.argc.archives.ui.webview

class ClientCode {
    var code:String? = null
}
