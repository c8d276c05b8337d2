/*
 * String constants naming the web bridge actions, such as setting the title, downloading a PDF and
 * getting the location.
 */
package com.solviza.monitoring.webview

const val finish = "finish"

/***
 * 设置标题
 */
const val setTitle = "setTitle"

const val onBack = "onBack"

const val getToken = "getToken"

const val getBusinessType = "getBusinessType"

/**
 * 下载PDF文件
 */
const val DOWNLOAD_FILE = "downloadPdf"

/**
 * 跳转链接
 */
const val jumpUrl = "jumpUrl"

/***
 * 空间插值模块
 */
const val analysis = "analysis"

/***
 * 获取定位
 */
const val GET_LOCATION = "getLocation"
