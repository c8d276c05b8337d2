/*
 * Named integer constants from 0 to 11, each paired with a string constant of the same digits, for
 * code that compares or passes small numbers either as Int or as text.
 */
package com.solviza.core.constant

const val NUM0 = 0


const val STR0 = "0"

const val NUM1 = 1


const val STR1 = "1"

const val NUM2 = 2
const val STR2 = "2"
const val NUM3 = 3
const val STR3 = "3"
const val NUM4 = 4
const val STR4 = "4"
const val NUM5 = 5
const val STR5 = "5"
const val NUM6 = 6
const val STR6 = "6"
const val NUM7 = 7
const val STR7 = "7"
const val NUM8 = 8
const val STR8 = "8"
const val NUM9 = 9
const val STR9 = "9"

const val NUM10 = 10
const val STR10 = "10"
const val NUM11 = 11
const val STR11 = "11"
