/*
 * Immutable version pair, defaulting to -1 and null when built with no arguments.
 */
package com.solviza.center.header

class VersionConfig(
    val versionCode: Int = -1,
    val versionName: String? = null
)
