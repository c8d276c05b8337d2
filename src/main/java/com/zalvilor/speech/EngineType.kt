/*
 * Integer codes for automatic, native or cloud engine selection; IseInitConfig defaults to AUTO.
 */
package com.zalvilor.speech

object EngineType {
    const val AUTO = 0
    const val NATIVE = 1
    const val CLOUD = 2
}
