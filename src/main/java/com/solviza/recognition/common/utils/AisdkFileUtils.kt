/*
 * Builds file locations and writes bitmaps to disk, with no state shared between calls. The
 * directory helpers return a folder under shared external storage, creating it when missing, or an
 * app-specific media folder with an internal fallback; the two bitmap writers encode JPEG and
 * return the file written. Both writers name files from the current time in milliseconds, so two
 * writes in the same millisecond target the same file.
 */
package com.solviza.recognition.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.blankj.utilcode.util.ToastUtils
import com.solviza.recognition.common.R
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Deprecated("废弃")
object AisdkFileUtils {
        /**
         * Only builds the File object; nothing is created on disk. The name is the current time in
         * the caller's SimpleDateFormat pattern with Locale.US, followed by the extension exactly
         * as given.
         */
        fun createFile(baseFolder: File, format: String, extension: String) =
            File(
                baseFolder, SimpleDateFormat(format, Locale.US)
                    .format(System.currentTimeMillis()) + extension
            )


        /**
         * 从asset路径下读取文件字符串
         */
        fun getFromAssets(context: Context,fileName: String?): String? {
            var result: String? = ""
            try {
                val `in` = fileName?.let { context.resources.assets?.open(it) }
                //获取assets资源下的文件
                val bufReader = BufferedReader(InputStreamReader(`in`, "utf_8"))
                var line: String? = ""
                // Lines are joined without line breaks, so a multi-line asset comes back as one
                // string; any exception, including a missing asset, returns null rather than
                // partial text.
                while (bufReader.readLine().also { line = it } != null) result += line
                `in`!!.close()
                bufReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return result
        }


        fun getImageFileName():String{
            // Returns a directory path, not a file name; if the folder can't be created a toast is
            // shown and the path is still returned.
            val rootPath = Environment.getExternalStorageDirectory().toString()+"/images"
            val rootDir = File(rootPath)
            if (rootDir.exists() || rootDir.mkdirs()) {
            } else {
                ToastUtils.showShort("文件不存在")
            }
            return rootPath
        }


        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() } }
            // Falls back to the internal filesDir when there is no external media directory or the
            // app_name subfolder could not be created.
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }

        fun getVideoName():String{
            val rootPath = Environment.getExternalStorageDirectory().toString()+"/CameraXApp"
            val rootDir = File(rootPath)
            if (rootDir.exists() || rootDir.mkdirs()) {
            } else {
                ToastUtils.showShort("文件不存在")
            }
            return rootPath
        }




    fun saveBitmap(activity: Context, bitmap: Bitmap): File? {
            val fileName = System.currentTimeMillis().toString() + "code.jpg"
            val imagePath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/" + fileName
            val file = File(imagePath)
            try {
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                return file
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }



    @Throws(IOException::class)
    fun saveFile(bm: Bitmap): File? {
        // Unlike saveBitmap, the name is the bare millisecond timestamp with no extension and
        // quality is 80 rather than 100. The folder is made with mkdir, so its parent must already
        // exist, and I/O errors reach the caller instead of becoming null.
        val timeStamp = "" + Date().time
        val dirPath = Environment.getExternalStorageDirectory().toString() + "/CameraXApp"
        val rootDir = File(dirPath)
        if (!rootDir.exists()) rootDir.mkdir()
        val file = File(dirPath + "/" + timeStamp)
        val bos = BufferedOutputStream(FileOutputStream(file))
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return file
    }
    }
