package com.solviza.recognition.common.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import com.solviza.recognition.common.R
import com.solviza.recognition.common.constant.AisdkConstants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Where the recognition camera puts its shots: a file named after the capture time in the app's
 * media folder (or its private files folder when there is none), announced to the media scanner
 * once written so that it shows in the gallery.
 */
class ImageCaptureRepository private constructor(private val outputDirectory: File) {

    /**
     * A new file for the next shot, e.g. "2024-05-01 10.15.30.123.jpg"; the folder is created when
     * missing.
     */
    fun createImageOutputFile(): File {
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs()
        }
        val name = SimpleDateFormat(AisdkConstants.DATE_FORMAT + ".SSS", Locale.US)
            .format(System.currentTimeMillis()) + AisdkConstants.PHOTO_EXTENSION
        return File(outputDirectory, name)
    }

    /**
     * Lets the media scanner index the written image; a content uri is already indexed.
     */
    fun notifyImageCreated(context: Context, savedUri: Uri) {
        if (savedUri.scheme != null && savedUri.scheme != "file") {
            return
        }
        val path = savedUri.path ?: return
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(path).extension.lowercase(Locale.US))
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), arrayOf(mimeType), null)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ImageCaptureRepository {
            val appContext = context.applicationContext
            val mediaDir = appContext.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            val directory = if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
            return ImageCaptureRepository(directory)
        }
    }
}
