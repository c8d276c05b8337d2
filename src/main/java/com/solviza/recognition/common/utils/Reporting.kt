/*
 * Builds analytics event names by appending a recognition-type suffix to the click or page prefix,
 * and sends page events through MobclickAgent with the application context.
 */
package com.solviza.recognition.common.utils

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

const val CLICK = "ai_click_"
const val PAGE = "ai_page_"

const val QUICK_COUNTING_OF_FRUITS = "quick_counting_of_fruits"
const val IDENTIFYING_PHENOLOGICAL_PERIODS = "identifying_phenological_periods"
const val PEST_COUNTING = "pest_counting"
const val FIELD_DISEASES_AND_PESTS = "field_diseases_and_pests"
const val SEED_COUNT="seed_count"
const val NEW_VERSION_OF_FIELD_DISEASES_AND_PESTS = "new_version_of_field_diseases_and_pests"
/**
 * 在事件名称后方追加识别类型名称
 */
fun addScannerType(operation: String, scannerType: Int) =
    operation + when (scannerType) {
        // Types 2 and 4 share the pest-counting suffix, and any value outside 0 to 5, negatives
        // included, maps to the new field-diseases suffix.
        0 -> QUICK_COUNTING_OF_FRUITS
        1 -> IDENTIFYING_PHENOLOGICAL_PERIODS
        2 -> PEST_COUNTING
        3 -> FIELD_DISEASES_AND_PESTS
        4 -> PEST_COUNTING
        5 -> SEED_COUNT
        else -> NEW_VERSION_OF_FIELD_DISEASES_AND_PESTS
    }

/**
 * Only returns the event name without sending it; e.g. onClick(5, "save") gives
 * "ai_click_seed_count_save".
 */
fun onClick(scannerType: Int, function: String) =
    "${addScannerType(CLICK, scannerType)}_$function"

fun onPage(scannerType: Int) =
    MobclickAgent.onEvent(
        Utils.getApp(),
        addScannerType(PAGE, scannerType)
    )
