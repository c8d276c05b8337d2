package com.solviza.monitoring.webview

/***
 * 内容下载
 * @param reportFileUrl 文件下载地址
 * @param reportName 文件名字
 */
class DownLoadEvent {

    var reportFileUrl: String? = null
    var reportName: String? = null
    /**
     * Defaults to 0 when no size is given. The two strings stay null until set.
     */
    var reportFileSize: Long = 0
}
