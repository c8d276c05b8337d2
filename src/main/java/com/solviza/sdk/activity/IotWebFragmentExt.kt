package com.solviza.sdk.activity

/**
 * Each value equals its constant name, so lookups match these exact strings.
 */
const val share = "share"

const val setMax = "setMax"
const val getQAUser = "getQAUser"
const val noticeUser = "noticeUser"
