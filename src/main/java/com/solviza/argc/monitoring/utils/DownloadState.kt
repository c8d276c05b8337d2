/*
 * Steps reported by downloadFile, from UnStart through repeated Progress to Complete or Failure;
 * Progress fields are mutable and updated in place.
 */
package com.solviza.argc.monitoring.utils

import java.io.File

sealed class DownloadState {
    object UnStart : DownloadState()
    class Complete(val file: File?) : DownloadState()
    class Failure(val e: Throwable?) : DownloadState()
    class FileExistsNoDownload(val file: File?) : DownloadState()
    class Progress(var totalNum: Long, var current: Long) : DownloadState()
}
