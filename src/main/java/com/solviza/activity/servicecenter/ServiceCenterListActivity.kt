package com.solviza.activity.servicecenter

const val DEF_MAP_ZOOM = 7f

/**
 * Amount the zoom level changes per zoom step.
 */
const val DEF_MAP_ZOOM_STEP = 2f

const val DEF_MAP_ZOOM_ANI_DURATION = 300L
