package com.solviza.monitoring.soil.ui.fragment

/**
 * Public top-level constant, usable without any class instance.
 */
const val NUM2_SPOT_8 = 2.8
