/*
 * Shared top-level literals, grouped as Int, Float, Long and then String values. Each name spells
 * out its value, so NUM45 is 45, NUM_0_DOTS_2 is 0.2f and STR401 is "401". Changing a value
 * without renaming it would make the name and value disagree for every caller.
 */
package com.solviza.recognition.common.constant

const val NUM0 = 0

const val NUM1 = 1

const val NUM2 = 2

const val NUM3 = 3

const val NUM4 = 4

const val NUM5 = 5

const val NUM6 = 6

const val NUM7 = 7

const val NUM8 = 8

const val NUM9 = 9

const val NUM10 = 10

const val NUM12 = 12

const val NUM15 = 15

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

const val NUM403 = 403

const val NUM600 = 600

const val NUM700 = 700

const val NUM800 = 800

const val NUM1300 = 1300

const val NUM2000 = 2000

/**
 * Written in hex: 0xFF is 255, all eight bits of a byte set.
 */
const val NUM255 = 0xFF

/**
 * 0x3FF is 1023, the lowest ten bits set.
 */
const val NUM1023 = 0x3FF

const val NUM0F = 0f
const val NUM3F = 3f
const val NUM100F = 100f
const val NUM10F = 10f
const val NUM11F = 11f
const val NUM12F = 12f
const val NUM500F = 500f

const val NUM45F = 45f
const val NUM32F = 32f
const val NUM16F = 16f
const val NUM14F = 14f
const val NUM8F = 8f
const val NUM7F = 7f
const val NUM5F = 5f
const val NUM4F = 4f

const val NUM_0_DOTS_2 = .2f
const val NUM_0_DOTS_3 = .3f
const val NUM_0_DOTS_4 = .4f
const val NUM_0_DOTS_5 = .5f

const val NUM50F = 50f
const val NUM40F = 40f
const val NUM36F = 36f
const val NUM35F = 35f
const val NUM18F = 18f
const val NUM15F = 15f

const val NUM50L = 50L
const val NUM5000L = 5000L
const val NUM300L = 300L
const val NUM200L = 200L
const val NUM100L = 100L
const val NUM3L = 3L

/**
 * Digit strings for comparing against text values rather than numbers.
 */
const val STR0 = "0"

const val STR1 = "1"

const val STR2 = "2"

const val STR3 = "3"

const val STR4 = "4"

const val STR5 = "5"

const val STR6 = "6"

const val STR7 = "7"

const val STR8 = "8"

const val STR9 = "9"

const val STR10 = "10"

const val STR11 = "11"

const val STR99 = "99"

const val STR401 = "401"

/**
 * The only name in this file that does not spell out its value; it equals NUM50.
 */
const val MAX_IMAGE = 50
