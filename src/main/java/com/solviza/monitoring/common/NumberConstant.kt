/*
 * Named literal values: almost every name spells its own value, with an F suffix for Float, L for
 * Long, STR for String and NUM_0_DOTS_ for a decimal fraction. They are top-level const vals, so
 * any file in the package uses them by bare name.
 */
package com.solviza.monitoring.common

/**
 * MAX_IMAGE is the only name not spelled from its value; for the others, changing a value makes
 * the name lie, so add a new constant instead.
 */
const val MAX_IMAGE = 50
const val NUM35F = 35f
const val NUM40F = 40f
const val NUM45F = 45f
const val NUM3 = 3
const val NUM4 = 4
const val NUM5 = 5
const val NUM6 = 6
const val NUM7 = 7
const val NUM8 = 8
const val NUM9 = 9
const val NUM10 = 10
const val NUM11F = 11f
const val NUM10F = 10f
const val NUM12 = 12
const val NUM12F = 12f
const val NUM14F = 14f
const val NUM15 = 15
const val NUM15F = 15f
const val NUM16F = 16f
const val NUM18F = 18f
const val NUM20 = 20
const val NUM25 = 25
const val NUM30 = 30
const val NUM40 = 40
const val NUM45 = 45
const val NUM50 = 50
const val NUM55 = 55
const val NUM60 = 60
const val NUM70 = 70
const val NUM80 = 80
const val NUM90 = 90
const val NUM98 = 98
const val NUM99 = 99
const val NUM100 = 100
const val NUM200 = 200
const val NUM300 = 300
const val NUM400 = 400
const val NUM600 = 600
const val NUM700 = 700
const val NUM800 = 800
const val NUM1023 = 1023
const val NUM2000 = 2000
const val NUM5000L = 5000L
/**
 * Text forms of numbers, for places that take a String; STR1 is the string "1", not the Int NUM1.
 */
const val STR99 = "99"
const val STR11 = "11"
const val STR10 = "10"
const val STR9 = "9"
const val STR8 = "8"
const val STR7 = "7"
const val STR6 = "6"
const val STR5 = "5"
const val STR4 = "4"
const val STR3 = "3"
const val STR2 = "2"
const val STR1 = "1"
const val STR0 = "0"
const val STR401 = "401"
const val NUM1300 = 1300
const val NUM403 = 403
const val NUM255 = 255
/**
 * Long twins of NUM200, NUM100, NUM50 and NUM300, for parameters typed as Long.
 */
const val NUM200L = 200L
const val NUM100L = 100L
const val NUM50L = 50L
const val NUM300L = 300L
const val NUM0 = 0
const val NUM1 = 1
const val NUM2 = 2
/**
 * Floats from 0.2f to 0.5f; DOTS stands for the decimal point in the name.
 */
const val  NUM_0_DOTS_2=0.2f
const val  NUM_0_DOTS_3=0.3f
const val  NUM_0_DOTS_4=0.4f
const val  NUM_0_DOTS_5=0.5f
const val  NUM3F=3f
const val  NUM4F=4f
const val  NUM5F=5f
const val  NUM7F=7f
const val  NUM8F=8f
const val  NUM32F=32f
const val  NUM36F=36f
const val  NUM100F=100f
