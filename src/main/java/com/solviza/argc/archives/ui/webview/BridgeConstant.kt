/*
 * Top-level string constants whose values equal their names, except GET_LOCATION, which holds
 * getLocation.
 */
package com.solviza.argc.archives.ui.webview

const val finish = "finish"

const val setTitle = "setTitle"
const val getBusinessType = "getBusinessType"
const val onBack = "onBack"
const val getToken = "getToken"
const val jumpUrl = "jumpUrl"

const val GET_LOCATION = "getLocation"

const val analysis = "analysis"
