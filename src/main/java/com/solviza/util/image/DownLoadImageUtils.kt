/*
 * Builds bitmaps from a laid-out view or a web page, stamps one bitmap onto the bottom-right
 * corner of another, and saves bitmaps as JPEG files. A typical path is `generate` or
 * `generateFromWebview` making a bitmap, then `drawQrImageBottom` optionally adding a code image,
 * then `saveImage` writing the file and reporting through a callback. On Android Q and later,
 * `saveImage` also writes a gallery copy through MediaStore. All functions are static and share no
 * state. `saveMapScreenShort` requests a map screenshot and reports only whether a bitmap came
 * back.
 */
package com.solviza.util.image

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.WebView
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solviza.Debug
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argc.common.view.X5WebView
import com.solviza.map.impl.AmapView
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import java.io.File
import java.io.FileOutputStream

class DownLoadImageUtils {
    companion object {
        //底部添加二维码
        @JvmStatic
        fun drawQrImageBottom(bitmap: Bitmap, desBitmap: Bitmap): Bitmap {
            // Drawing goes straight into `bitmap`, so it must be mutable. For example, a 1080x1920
            // base and a 200x200 code put the code's top-left at (880, 1720). A code larger than
            // the base gets negative offsets and is clipped.
            val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint.isFilterBitmap = true
            //已从原图建立画布
            val canvas = Canvas(bitmap)

            //将二维码画在画布的右下脚
            canvas.drawBitmap(
                desBitmap, (bitmap.width - desBitmap.width).toFloat(), (bitmap.height - desBitmap.height).toFloat(), mPaint
            )
            // The result is the same instance that was passed in, not a copy.
            return bitmap
        }

        //生成图片
        @JvmStatic
        fun generate(view: View): Bitmap {
            // A zero size with UNSPECIFIED lets the view report its full wanted size, without
            // being limited by a parent.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            // Layout must run before draw, because drawing uses the positions that layout assigns.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // `createBitmap` throws if the measured width or height is zero, for example for an
            // empty view.
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            c.drawColor(Color.TRANSPARENT)
            view.draw(c)
            return bitmap
        }

        //生成webView 长图
        @JvmStatic
        fun generateFromWebview(x5WebView: X5WebView, webView: WebView): Bitmap? {
            // The scroll ranges give the page's full pixel size, while the content sizes are in
            // page units. The scale maps one to the other: a height range of 2160 with a
            // contentHeight of 720 gives a vertical factor of 3.
            val x5SourceWidth = x5WebView.computeHorizontalScrollRange()
            val x5SourceHeight = x5WebView.computeVerticalScrollRange()
            val x5ContentWidth = x5WebView.contentWidth
            val x5ContentHeight = x5WebView.contentHeight
            val bitmap = Bitmap.createBitmap(x5SourceWidth, x5SourceHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(
                x5SourceWidth.toFloat() / x5ContentWidth,
                x5SourceHeight.toFloat() / x5ContentHeight
            )
            if (Debug.debug()) {
                Log.e("长图", "==>x5WebView contentWidth：$x5ContentWidth")
                Log.e("长图", "==>x5WebView contentHeight：$x5ContentHeight")
                Log.e("长图", "==>webView.getContentHeight()：" + webView.contentHeight)
                Log.e("长图", "==>webView.getWidth()：" + webView.width)
                Log.e("长图", "==>webView.measuredHeight()：" + webView.measuredHeight)
            }

            // Without the extension, the plain `webView` is used, and the scaled canvas is only
            // used when its content height is zero.
            if (x5WebView.x5WebViewExtension == null) {
                val scale = webView.scale
                val height = webView.contentHeight
                // With zero content height, the `x5WebView` is drawn into the scaled bitmap made
                // above.
                if (0 == height) {
                    x5WebView.draw(canvas)
                    return bitmap
                } else {
                    // This bitmap replaces the outer one. For example, a contentHeight of 1500 at
                    // scale 2.0 gives a bitmap 3000 px high that is as wide as the view.
                    val bitmap = Bitmap.createBitmap(
                        webView.width,
                        (height * scale).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    webView.draw(canvas)
                    return bitmap
                }
            } else {
                // The extension paints the whole page, not only the visible part, into the scaled
                // canvas.
                x5WebView.x5WebViewExtension.snapshotWholePage(canvas, false, false)
                return bitmap
            }
        }

        /**
         * 保存图片，Android Q及以上同时写入系统相册
         */
        @CheckPermission(
            value = [Manifest.permission.WRITE_EXTERNAL_STORAGE],
            handleDeniedForever = true
        )
        @JvmStatic
        fun saveImage(
            bitmap: Bitmap, fileName: String,
            fileType: String,
            resultCallback: (Boolean, File) -> Unit
        ) {
            val mContext = Utils.getApp()
            // From Q on, the file goes to app-specific storage and the gallery copy goes through
            // MediaStore.
            val saveFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // In both branches, storage that is not mounted falls back to the app's internal
                // files directory.
                val external =
                    Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                if (external) {
                    File(PathUtils.getExternalAppFilesPath(), fileName)
                } else {
                    File(PathUtils.getInternalAppFilesPath(), fileName)
                }
            } else {
                val external =
                    Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                if (external) {
                    File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ), fileName
                    )
                } else {
                    File(PathUtils.getInternalAppFilesPath(), fileName)
                }
            }
            if (Debug.debug()) {
                Log.e("android10", "[saveFile.absolutePath]${saveFile.absolutePath}")
            }
            // Any earlier file with the same name is removed before writing.
            if (saveFile.exists()) {
                saveFile.delete()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //图片名称
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, fileType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/")
                }
                // A null URI from insert skips both writes and reports false together with the
                // intended file.
                mContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?.let { uri ->
                        //解析Uri
                        val out = mContext.contentResolver?.openOutputStream(uri)
                        out?.use {
                            // Quality 100 is the highest JPEG quality. The gallery copy is written
                            // and closed before the file copy.
                            val result =
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            if (result) {
                                out.flush()
                            }
                        }
                        FileOutputStream(saveFile).use {
                            val result =
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            if (result) {
                                it.flush()
                                // The callback fires only after the local file write succeeds, and
                                // it receives the path of `saveFile`, not the gallery URI.
                                resultCallback.invoke(result, saveFile)
                            }
                        }
                    } ?: apply { resultCallback.invoke(false, saveFile) }
            } else {
                // Before Q, there is a single write, which may go straight into the public
                // Pictures directory.
                saveFile.let { file ->
                    FileOutputStream(file).use {
                        val result =
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        if (result) {
                            it.flush()
                            resultCallback.invoke(result, saveFile)
                        }
                    }
                }
            }
            //发送系统广播进行刷新
            try {
                // Both the scan request and the broadcast ask the system to index `saveFile`. Any
                // exception here is swallowed, so indexing problems never change the result
                // already reported.
                MediaScannerConnection.scanFile(
                    mContext, arrayOf(saveFile.absolutePath), arrayOf("image/jpeg")
                ) { p0, p1 -> }
                val intent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri: Uri = Uri.fromFile(saveFile)
                intent.data = contentUri
                UMSLEnvelopeBuild.mContext.sendBroadcast(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun saveMapScreenShort(
            mapView: AmapView,
            resultCallback: (Boolean) -> Unit
        ) {
            // The map delivers its screenshot through this listener. Only the two-argument
            // overload acts on it.
            mapView.mapManager.mapFunctions.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap?) {

                }

                override fun onMapScreenShot(bitmap: Bitmap?, p1: Int) {
                    // The callback gets only success or failure, and the bitmap is not passed on.
                    // A null bitmap also shows a short toast.
                    if (bitmap != null) {
                        resultCallback.invoke(true)
                    } else {
                        resultCallback.invoke(false)
                        ToastUtils.showShort("地块截图失败")
                    }
                }

            })
        }
    }
}
