package com.solviza.recognition.common.data.entity

/**
 * Server-supplied image settings. Field values and companion constants share the same defaults, so
 * either serves as a fallback.
 */
class CropConfig {
    /**
     * 识别选填 图片最少在20张 以上 默认20张
     */
    var selectSize: Int = 20

    /**
     * 压缩阈值 超过阈值才压缩 单位M
     */
    var compressSize: Int = 10

    /**
     * 压缩率 默认是85
     */
    var compressScale: Int = 85

    companion object {
        /**
         * 识别选填 图片最少在20张 以上 默认20张
         */
        const val DEFAULT_SELECT_SIZE = 20

        /**
         * 压缩阈值 超过阈值才压缩 单位M
         */
        const val DEFAULT_COMPRESS_SIZE = 10

        /**
         * 压缩率 默认是85
         */
        const val DEFAULT_COMPRESS_SCALE = 85

    }

}
