/*
 * Key string shared by the code that stores and the code that reads an index value under this
 * name.
 */
package com.solviza.argc.monitor.utils

const val EXTRA_INDEX = "extra_index"
