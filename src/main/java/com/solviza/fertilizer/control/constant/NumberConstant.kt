/*
 * Holds shared numeric and string constants as top-level const vals named after their values:
 * suffix L means Long, F means Float, and the STR prefix means String. Kotlin never widens Int to
 * Long or Float implicitly, so one value often appears in several typed variants side by side.
 */
package com.solviza.fertilizer.control.constant

/**
 * 0
 */
const val NUM0 = 0

/**
 * 1
 */
const val NUM1 = 1

/**
 * 2
 */
const val NUM2 = 2

/**
 * 3
 */
const val NUM3 = 3

/**
 * 4
 */
const val NUM4 = 4

/**
 * 5
 */
const val NUM5 = 5

/**
 * 6
 */
const val NUM6 = 6

/**
 * 7
 */
const val NUM7 = 7

/**
 * 8
 */
const val NUM8 = 8

/**
 * 9
 */
const val NUM9 = 9

/**
 * 10
 */
const val NUM10 = 10

/**
 * 11
 */
const val NUM11F = 11F

/**
 * 12
 */
const val NUM12 = 12

/**
 * 13
 */
const val NUM13F = 13F

/**
 * 14
 */
const val NUM14F = 14F

/**
 * 15
 */
const val NUM15 = 15

/**
 * 16
 */
const val NUM16 = 16

/**
 * 16
 */
const val NUM16F = 16F

/**
 * 18
 */
const val NUM18F = 18F

/**
 * 20
 */
const val NUM20 = 20

/**
 * 25
 */
const val NUM25 = 25

/**
 * 30
 */
const val NUM30 = 30

/**
 * 300
 */
const val NUM300 = 300

/**
 * 40
 */
const val NUM40 = 40

/**
 * 45
 */
const val NUM45 = 45

/**
 * 50
 */
const val NUM50 = 50
/**
 * Long twin of NUM50, for call sites typed Long, where NUM50 would not convert on its own.
 */
const val NUM50L = 50L

/**
 * 55
 */
const val NUM55 = 55

/**
 * 59
 */
const val NUM59 = 59

/**
 * 60
 */
const val NUM60 = 60
/**
 * An Int with no Long or Float variant, so callers needing those types convert with toLong() or
 * toFloat().
 */
const val NUM600 = 600

/**
 * 70
 */
const val NUM70 = 70

/**
 * 71
 */
const val NUM71 = 71

/**
 * 80
 */
const val NUM800 = 800
const val NUM80 = 80
/**
 * Float form of 80, so Float-typed parameters can take it without a toFloat() call.
 */
const val NUM80F = 80F

/**
 * 90
 */
const val NUM90 = 90

/**
 * 98
 */
const val NUM98 = 98

/**
 * 99
 */
const val NUM99 = 99

/**
 * 100
 */
const val NUM100 = 100
/**
 * Long and Float forms of 100, one for each numeric type its callers need.
 */
const val NUM100L = 100L
const val NUM100F = 100F

/**
 * 200
 */
const val NUM200 = 200
const val NUM200L = 200L

/**
 * 300
 */
const val NUM360 = 360
/**
 * From here on each name carries its exact value, so NUM2000L is 2000 as a Long.
 */
const val NUM3600 = 3600
const val NUM300L = 300L
const val NUM2000 = 2000
const val NUM2000L = 2000L
const val NUM5000L = 5000L
const val NUM6000L = 6000L

/**
 * 400
 */
const val NUM400 = 400

/**
 * 700
 */
const val NUM700 = 700

/**
 * 1000
 */
const val NUM1000L = 1000L

/**
 * 1023
 */
const val NUM1023 = 1023

/**
 * 1060
 */
const val NUM1060 = 1060

/**
 * 1061
 */
const val NUM1061 = 1061
const val NUM1300 = 1300

/**
 * 255
 */
const val NUM255 = 255

/**
 * 0.2
 */
const val NUM_0_DOTS_2 = 0.2f

/**
 * 0.3
 */
const val NUM_0_DOTS_3 = 0.3f

/**
 * 0.4
 */
const val NUM_0_DOTS_4 = 0.4f

/**
 * 0.5
 */
const val NUM_0_DOTS_5 = 0.5f

/**
 * 3F
 */
const val NUM3F = 3F

/**
 * 4F
 */
const val NUM4F = 4F

/**
 * 5F
 */
const val NUM5F = 5F

/**
 * 7F
 */
const val NUM7F = 7F

/**
 * 8F
 */
const val NUM8F = 8F

/**
 * 10F
 */
const val NUM10F = 10F

/**
 * 12F
 */
const val NUM12F = 12F

/**
 * 15F
 */
const val NUM15F = 15F

/**
 * 20F
 */
const val NUM20F = 20F

/**
 * 32F
 */
const val NUM32F = 32F

/**
 * 36F
 */
const val NUM36F = 36F

/**
 * 35F
 */
const val NUM35F = 35F

/**
 * 40F
 */
const val NUM40F = 40F

/**
 * 45F
 */
const val NUM45F = 45F

/**
 * 60F
 */
const val NUM60F = 60F

/**
 * Has no f suffix, so it is a Double; a Float-typed use needs a conversion such as 0.92.toFloat().
 */
const val SIZE0_92 = 0.92

/**
 * 字符串0
 */
const val STR0 = "0"

/**
 * 字符串1
 */
const val STR1 = "1"

/**
 * 字符串2
 */
const val STR2 = "2"

/**
 * 字符串3
 */
const val STR3 = "3"

/**
 * 字符串4
 */
const val STR4 = "4"

/**
 * 字符串5
 */
const val STR5 = "5"

/**
 * 字符串6
 */
const val STR6 = "6"

/**
 * 字符串7
 */
const val STR7 = "7"

/**
 * 字符串8
 */
const val STR8 = "8"

/**
 * 字符串9
 */
const val STR9 = "9"

/**
 * 字符串10
 */
const val STR10 = "10"

/**
 * 字符串11
 */
const val STR11 = "11"

/**
 * 字符串99
 */
const val STR99 = "99"

/**
 * 字符串401
 */
const val STR401 = "401"

/**
 * 403
 */
const val NUM403 = 403
