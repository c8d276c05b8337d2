/*
 * Shared string keys for putting values into and reading them from Intent extras or argument
 * bundles, so sender and receiver match.
 */
package com.solviza.core.constant

const val EXTRA_KEY = "extra_key"
const val EXTRA_FRAGMENT = "extra_fragment"
const val EXTRA_DATA = "extra_data"
const val EXTRA_TITLE = "extra_title"
const val EXTRA_VALUE = "extra_value"
const val EXTRA_URL = "extra_url"
const val EXTRA_PHONE = "extra_phone"
const val EXTRA_ID = "extra_id"
const val EXTRA_STATUS = "extra_status"
const val EXTRA_IS_DARK = "extra_is_dark"
