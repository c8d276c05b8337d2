package com.solviza.argc.monitoring.utils

/**
 * GIF 按指定次数播放完毕的回调（见 loadOneTimeGif）
 */
interface GifListener {
    fun gifPlayComplete()
}
