/*
 * Configures a UCrop session for one source image and supplies compression settings read from the
 * stored crop configuration. getCrop takes the output name and compression format from the source
 * path's extension and writes the result into the app cache directory. It then applies either the
 * source aspect ratio or the caller's width and height weights. getMassRatio provides fallbacks
 * when no configuration has been saved.
 */
package com.solviza.recognition.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.yalantis.crop.CropType
import com.yalantis.crop.LayoutGravity
import com.yalantis.crop.UCrop
import java.io.File

object CropImageUtils {

    const val SIZE_100 = 100
    const val SIZE_1024 = 1024

    class CropImageOption(
        val savedUri: Uri,
        val realPath: String,
        val showCropFrame: Boolean,
        val width: String,
        val height: String,
        val useSourceImageAspectRatio: Boolean = false,
    )

    /**
     * 原文件扩展名沿用到destinationUri
     * 如果为png 则用png压缩
     * 默认用jpeg压缩
     */
    fun getCrop(option: CropImageOption): UCrop {
        val timeMills = TimeUtils.getNowMills()
        var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        /**
         * A dot counts as an extension only if it comes after the last slash. For example,
         * "/a.b/photo" has its dot at 2 and its slash at 4, so the extension is empty, the output
         * name gets none and JPEG is used. "/x/IMG.PNG" yields ".png" and PNG compression.
         */
        val indexOfExtension: Int = option.realPath.lastIndexOf(".")
            .takeIf { it > option.realPath.lastIndexOf('/') } ?: option.realPath.length
        val sourcePathExtension = option.realPath.substring(indexOfExtension).lowercase()
        val destinationFileName = "AI_IMAGE_CROP_${timeMills}$sourcePathExtension"
        compressFormat = when (sourcePathExtension) {
            ".png" -> Bitmap.CompressFormat.PNG
            //默认使用jpg格式
            else -> compressFormat
        }
        var uOptions = UCrop.Options()
        var uCrop = UCrop.of(
            option.savedUri,
            Uri.fromFile(File(Utils.getApp().cacheDir, destinationFileName))
        )


        uOptions.apply {
            setCompressionFormat(compressFormat)
            setShowCropGrid(true)
            setShowCropFrame(option.showCropFrame)
            if (option.showCropFrame) {
                setCropFrameStrokeWidth(2)
            }
            // Corner handles are enabled only when the frame is hidden, so the two are never shown
            // together.
            setCropGridCornerEnable(!option.showCropFrame)
            setCropGridCornerColor(Color.WHITE)
            setDimmedLayerColor(0x99000000.toInt())
            if (option.useSourceImageAspectRatio) {
                useSourceImageAspectRatio()
                withLayoutGravity(LayoutGravity.CENTER)
            } else {
                withLayoutGravity(LayoutGravity.CUSTOM)
                withCropType(CropType.CENTER_CROP)
                setWeight(
                    option.width,
                    option.height
                )
            }
            //隐藏底部按钮
            setHideBottomControls(true)
            //自由拖动裁剪边框
            setFreeStyleCropEnabled(true)
        }

        return uCrop.withOptions(uOptions)
    }

    /**
     * 返回 (像素压缩目标,分辨率缩放比)
     */
    fun getMassRatio(): Pair<Int, Int> {
        // A missing config or a zero value gives 10 for the size. For the scale, a missing config
        // gives 85, but a stored zero gives 10.
        val compressSize = Storage.cropConfig?.compressSize.takeIf { it != 0 } ?: 10
        val compressScale = (Storage.cropConfig?.compressScale ?: 85).takeIf { it != 0 } ?: 10
        return Pair(compressSize, compressScale)
    }


}
