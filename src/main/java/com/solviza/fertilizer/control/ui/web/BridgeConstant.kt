/*
 * Names of the bridge messages exchanged between web pages and the native screen.
 */
package com.solviza.fertilizer.control.ui.web

const val ON_BACK = "onBack"
const val FINISH = "finish"
const val SET_TITLE = "setTitle"
const val GET_TOKEN = "getToken"
const val JUMP_URL = "jumpUrl"
const val RELOAD = "reload"
