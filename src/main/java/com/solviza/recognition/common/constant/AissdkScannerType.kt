/*
 * Integer codes for the six recognition modes, numbered 0 to 5 with no gaps; code 4 is the
 * pest-count mode entered with existing data.
 */
package com.solviza.recognition.common.constant

object AissdkScannerType {

    /**
     * 水果计数
     */
    const val SCANNER_TYPE_FRUIT_COUNT = 0

    /**
     * 待识别物候
     */
    const val SCANNER_TYPE_WAITING_IDENTIFICATION_PHENOLOGY = 1

    /**
     * 虫害计数
     */
    const val SCANNER_TYPE_PEST_COUNT = 2

    /**
     * 病虫害
     */
    const val SCANNER_TYPE_DISEASES_AND_INSECTPESTS = 3

    /**
     * 虫害计数（带数据进入）
     */
    const val SCANNER_TYPE_PEST_COUNT_ENTER_WITH_DATA = 4

    /**
     * 种子计数
     */
    const val SCANNER_TYPE_SEED_COUNT = 5
}
