/*
 * Top-level compile-time string constants shared across the header package.
 */
package com.solviza.center.header

const val MAP_CODE = "MAP-Y-VCODE"

const val MAP_NAME = "MAP-Y-VNAME"

const val MAP_OS = "Android"

const val MAP_PLATFORM = "MAP-Y-PLATFORM"

const val MAP_PROJECT = "MAP-Y-PROJECT"
