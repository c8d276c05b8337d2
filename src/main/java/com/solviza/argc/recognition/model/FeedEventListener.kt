/*
 * Three no-argument callbacks; each implementer decides what each entry opens.
 */
package com.solviza.argc.recognition.model

/**
 * 拍照页底部的入口：相册、识别历史、拍照提示
 */
interface FeedEventListener {
    fun openAlbum()

    fun openHistory()

    fun openTips()
}
