/*
 * Shows a source image in a crop view, configures cropping from extras on an Intent, and reports
 * results to a collector as PreviewAction values. Construction wires a load listener, reads
 * options and URIs, loads the image and covers the screen with a clickable view until loading
 * completes. A load failure, either thrown during construction or reported later by the listener,
 * shows a toast and ends in a Finish action. Cropping writes a file through the crop view, then
 * may recompress it to JPEG when it exceeds a size limit, and emits BitmapCropped with the
 * caller's address.
 */
package com.solviza.recognition.widget

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toFile
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solviza.recognition.common.utils.CropImageUtils
import com.yalantis.crop.CropType
import com.yalantis.crop.LayoutGravity
import com.yalantis.crop.UCropActivity
import com.yalantis.crop.callback.BitmapCropCallback
import com.yalantis.crop.model.AspectRatio
import com.yalantis.crop.view.CropView
import com.yalantis.crop.view.GestureCropImageView
import com.yalantis.crop.view.OverlayView
import com.yalantis.crop.view.TransformImageView

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The three views are expected to be attached already: the init block reads the crop view's root
 * view, and later emissions need a lifecycle owner found from the view tree.
 */
class PreviewScreen(
        var mUCropView: CropView,
        private val mGestureCropImageView: GestureCropImageView,
        private val mOverlayView: OverlayView,
        private val intent: Intent,
) {

    /**
     * Created once and added over the root layout; it starts clickable, and onLoadComplete or
     * clickable() toggle it.
     */
    private var mBlockingView: View? = null

    /**
     * With no replay, a value emitted while nobody collects is dropped, so failures during
     * construction are kept in mFinishPending instead of being emitted here.
     */
    internal val _action = MutableSharedFlow<PreviewAction>()

    // Set when loading fails during construction; delivered as Finish to the first collector.
    private var mFinishPending = false
    /**
     * The pending Finish is sent to the first collector only, because the flag is cleared before
     * emitting; later collectors get only live emissions.
     */
    val action: Flow<PreviewAction> = _action.onStart {
        if (mFinishPending) {
            mFinishPending = false
            emit(PreviewAction.Finish)
        }
    }

    /**
     * Replaced in processOptions by the named format from the intent, or reset to this default
     * when no name is given.
     */
    var mCompressFormat = UCropActivity.DEFAULT_COMPRESS_FORMAT

    /**
     * Passed to the crop view as the quality for the initially saved crop; later recompression
     * uses its own quality.
     */
    var mCompressQuality = 90

    /**
     * One entry per tab: 3 enables scale and rotate, 1 only scale, 2 only rotate, and any other
     * value neither.
     */
    private var mAllowedGestures = intArrayOf(1, 2, 3)

    private val mImageListener: TransformImageView.TransformImageListener =
            object : TransformImageView.TransformImageListener {
                override fun onRotate(currentAngle: Float) {}

                override fun onScale(currentScale: Float) {}

                // Makes the crop view fully opaque at once and releases the overlay so touches
                // reach the crop view.
                override fun onLoadComplete() {
                    mUCropView.animate()
                            .alpha(1f)
                            .setDuration(0)
                            .setInterpolator(AccelerateInterpolator())
                    mBlockingView?.isClickable = false
                }

                // Unlike failures during construction, this can fire after a collector exists, so
                // Finish is emitted directly.
                override fun onLoadFailure(e: Exception) {
                    setResultError(e)
                    emitFinishAction()
                }
            }

    init {
        // Registered before the image is loaded so that load completion or failure is not missed.
        mGestureCropImageView.setTransformImageListener(mImageListener)

        setImageData(intent)

        // Must run after setImageData, whose processOptions call may replace mAllowedGestures;
        // only the first tab is applied here.
        setAllowedGestures(0)

        // Runs last, so the overlay sits on top of everything already in the root layout.
        addBlockingView()
    }

    private fun addBlockingView() {
        // Blocking view swallows clicks until the image has finished loading
        if (mBlockingView == null) {
            mBlockingView = View(mUCropView.context)
            // Match-parent on both axes lets the overlay cover the whole root so no tap gets
            // through while it is clickable.
            val lp = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT)
            mBlockingView?.apply {
                layoutParams = lp
                isClickable = true
            }
        }

        (mUCropView.rootView as ViewGroup).addView(mBlockingView)
    }

    private fun processOptions(intent: Intent) {
        // Bitmap compression options
        val compressionFormatName = intent.getStringExtra("AI_CROP.CompressionFormatName")
        // Bitmap.CompressFormat.valueOf throws when the name matches no constant; an absent or
        // empty name keeps the default.
        var format: Bitmap.CompressFormat? = null
        if (!TextUtils.isEmpty(compressionFormatName)) {
            format = Bitmap.CompressFormat.valueOf(compressionFormatName!!)
        }
        mCompressFormat = format ?: UCropActivity.DEFAULT_COMPRESS_FORMAT
        mCompressQuality = intent.getIntExtra("AI_CROP.CompressionQuality", 90)

        // Gestures options
        val allowedGestures = intent.getIntArrayExtra("AI_CROP.AllowedGestures")
        // Any other length is ignored because setAllowedGestures indexes this array by tab.
        if (allowedGestures != null && allowedGestures.size == 3) {
            mAllowedGestures = allowedGestures
        }

        // Crop image view options
        mGestureCropImageView.maxBitmapSize = intent.getIntExtra("AI_CROP.MaxBitmapSize", 0)
        mGestureCropImageView.setMaxScaleMultiplier(intent.getFloatExtra("AI_CROP.MaxScaleMultiplier", 10.0f))
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("AI_CROP.ImageToCropBoundsAnimDuration", 500).toLong())

        // Overlay view options
        mOverlayView.setFreestyleCropEnabled(intent.getBooleanExtra("AI_CROP.FreeStyleCrop", false))

        mOverlayView.setDimmedColor(intent.getIntExtra("AI_CROP.DimmedLayerColor", ColorUtils.getColor(com.yalantis.crop.R.color.ucrop_color_default_dimmed)))
        mOverlayView.setCircleDimmedLayer(intent.getBooleanExtra("AI_CROP.CircleDimmedLayer", false))

        mOverlayView.setShowCropFrame(intent.getBooleanExtra("AI_CROP.ShowCropFrame", true))
        mOverlayView.setCropFrameColor(intent.getIntExtra("AI_CROP.CropFrameColor", ColorUtils.getColor(com.yalantis.crop.R.color.ucrop_color_default_crop_frame)))
        mOverlayView.setCropFrameStrokeWidth(intent.getIntExtra("AI_CROP.CropFrameStrokeWidth", Utils.getApp().getResources().getDimensionPixelSize(com.yalantis.crop.R.dimen.ucrop_default_crop_frame_stoke_width)))

        mOverlayView.setShowCropGrid(intent.getBooleanExtra("AI_CROP.ShowCropGrid", true))
        mOverlayView.setCropGridRowCount(intent.getIntExtra("AI_CROP.CropGridRowCount", 2))
        mOverlayView.setCropGridColumnCount(intent.getIntExtra("AI_CROP.CropGridColumnCount", 2))
        mOverlayView.setCropGridColor(intent.getIntExtra("AI_CROP.CropGridColor", ColorUtils.getColor(com.yalantis.crop.R.color.ucrop_color_default_crop_grid)))
        mOverlayView.setCropGridCornerColor(intent.getIntExtra("AI_CROP.CropGridCornerColor", ColorUtils.getColor(com.yalantis.crop.R.color.ucrop_color_default_crop_grid)))
        mOverlayView.setCropGridCornerEnable(intent.getBooleanExtra("AI_CROP.CropGridCornerEnable", false))

        mOverlayView.setCropGridStrokeWidth(intent.getIntExtra("AI_CROP.CropGridStrokeWidth", Utils.getApp().getResources().getDimensionPixelSize(com.yalantis.crop.R.dimen.ucrop_default_crop_grid_stoke_width)))

        // Both weights are passed as strings and may be null when the extras are absent.
        mOverlayView.setWeight(
                intent.getStringExtra("AI_CROP.WidthWeight"),
                intent.getStringExtra("AI_CROP.HeightWeight")
        )
        mOverlayView.setLayoutGravity(intent.getIntExtra("AI_CROP.LayoutGravity",
                LayoutGravity.DEFAULT.nativeInt))

        // Aspect ratio options
        val aspectRatioX = intent.getFloatExtra("AI_CROP.AspectRatioX", -1f)
        val aspectRatioY = intent.getFloatExtra("AI_CROP.AspectRatioY", -1f)

        // Used only when no explicit ratio is given; an index at or past the list size falls
        // through to the last branch.
        val aspectRationSelectedByDefault = intent.getIntExtra("AI_CROP.AspectRatioSelectedByDefault", 0)
        val aspectRatioList = intent.getParcelableArrayListExtra<AspectRatio>("AI_CROP.AspectRatioOptions")

        // The defaults of -1 skip the first branch. For example, X=16 and Y=9 give about 1.78,
        // while X=0 and Y=0 give NaN, which is replaced by 0.
        when {
            aspectRatioX >= 0 && aspectRatioY >= 0 -> {
                val targetAspectRatio = aspectRatioX / aspectRatioY

                mGestureCropImageView.setTargetAspectRatio(if (targetAspectRatio.isNaN()) 0f else targetAspectRatio)
            }
            // The chosen option's X divided by its Y gives the target; a 4:3 entry yields about
            // 1.33.
            aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size -> {
                val targetAspectRatio = aspectRatioList[aspectRationSelectedByDefault].aspectRatioX /
                    aspectRatioList[aspectRationSelectedByDefault].aspectRatioY
                mGestureCropImageView.setTargetAspectRatio(if (targetAspectRatio.isNaN()) 0f else targetAspectRatio)
            }
            else -> {
                mGestureCropImageView.setTargetAspectRatio(0f)
            }
        }

        // Result bitmap max size options
        val maxSizeX = intent.getIntExtra("AI_CROP.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("AI_CROP.MaxSizeY", 0)

        // Both limits must be positive; if either is 0 or negative, neither is set on the crop
        // view.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX)
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY)
        }

        // Read as the raw integer and handed to the crop view without checking.
        val cropType = intent.getIntExtra("AI_CROP.CropType", CropType.DEFAULT.nativeInt)
        mGestureCropImageView.setCropType(cropType)
    }

    /**
     * Enables scaling and rotation on the crop view according to the allowed gestures of the given tab.
     */
    private fun setAllowedGestures(tab: Int) {
        // A value of 3 turns on both flags, 1 only scaling and 2 only rotation.
        mGestureCropImageView.isScaleEnabled = mAllowedGestures[tab] == 3 || mAllowedGestures[tab] == 1
        mGestureCropImageView.isRotateEnabled = mAllowedGestures[tab] == 3 || mAllowedGestures[tab] == 2
    }

    /**
     * Reads the input and output URIs from the intent and loads the image into the crop view.
     */
    private fun setImageData(intent: Intent) {
        val inputUri = intent.getParcelableExtra<Uri>("AI_CROP.InputUri")
        val outputUri = intent.getParcelableExtra<Uri>("AI_CROP.OutputUri")

        // Options are applied before the image is set, so the loaded image sees the final aspect
        // ratio and size limits.
        processOptions(intent)

        // Both URIs are required; a missing one is reported with a NullPointerException that is
        // only shown, never thrown.
        if (inputUri != null && outputUri != null) {
            try {
                mGestureCropImageView.setImageUri(inputUri, outputUri)
            } catch (e: Exception) {
                setResultError(e)
                // Deferred because no collector can exist yet during construction; the action
                // getter delivers it later.
                mFinishPending = true
            }
        } else {
            setResultError(NullPointerException(StringUtils.getString(com.yalantis.crop.R.string.ucrop_error_input_data_is_absent)))
            mFinishPending = true
        }
    }

    /**
     * Only logs the stack trace and shows the message as a short toast; it does not finish
     * anything by itself.
     */
    protected fun setResultError(throwable: Throwable?) {
        throwable?.printStackTrace()
        ToastUtils.showShort(throwable?.message)
    }

    /**
     * Lets callers block or release touches on the crop screen, for example while a crop is in
     * progress.
     */
    fun clickable(isClickable: Boolean) {
        mBlockingView?.isClickable = isClickable
    }

    fun emitFinishAction() {
        // If no lifecycle owner is found from the crop view, the launch is skipped and no Finish
        // is emitted.
        mUCropView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            _action.emit(PreviewAction.Finish)
        }
    }

    /**
     * Read from the intent on each access rather than cached.
     */
    val inputUri: Uri?
        get() = intent.getParcelableExtra("AI_CROP.InputUri")

    /**
     * Cut image
     */
    fun cropAndSaveImage(address: String) {
        // The address is not used for cropping; it is passed through unchanged into the
        // BitmapCropped action.
        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, object : BitmapCropCallback {

            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                // Runs in the view's lifecycle scope; with no owner, the crop result is silently
                // not reported.
                mUCropView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val origFile = resultUri.toFile()

                    // The first value is a limit in megabytes compared with the file length; the
                    // second is the JPEG quality used for recompression.
                    val sizePair = CropImageUtils.getMassRatio()
                    val maxSize = sizePair.first
                    val quality = sizePair.second
                    // A quality of 100 skips the size check and reports the crop file as it is.
                    if (quality == 100) {
                        _action.emit(PreviewAction.BitmapCropped(resultUri, address))
                        return@launch
                    }

                    // For example, a limit of 2 allows up to 2 × 1024 × 1024 = 2,097,152 bytes
                    // before recompression.
                    if (origFile.length() > maxSize * 1024 * 1024) {
                        // 裁剪后的图片
                        val realFileName =
                            origFile.name.substring(origFile.name.lastIndexOf("."))
                        val cropBitmap = ImageUtils.getBitmap(origFile)
                        // Named with the current time in milliseconds so that repeated crops write
                        // separate files in the app cache directory.
                        val cropFile: File = File(
                            Utils.getApp().cacheDir, "AI_IMAGE_COMPRESS_" +
                                    TimeUtils.getNowMills() + "." + realFileName
                        )
                        // Always writes JPEG at the configured quality, whatever format the crop
                        // file used; the crop file is left in place.
                        if (ImageUtils.save(
                                cropBitmap,
                                cropFile,
                                Bitmap.CompressFormat.JPEG,
                                quality
                            )
                        ) {
                            val fileResultUri = Uri.fromFile(cropFile)

                            _action.emit(
                                PreviewAction.BitmapCropped(
                                    fileResultUri,
                                    address
                                )
                            )
                        } else {
                            // On a failed save, only a toast is shown and no action is emitted, so
                            // the collector receives nothing for this crop.
                            ToastUtils.showShort("压缩异常")
                        }

                    } else {
                        // Files at or below the limit are reported with the crop view's own result
                        // URI.
                        _action.emit(PreviewAction.BitmapCropped(resultUri, address))
                    }
                }
            }

            // A crop failure is shown as a toast and ends the screen through a Finish action.
            override fun onCropFailure(t: Throwable) {
                setResultError(t)
                emitFinishAction()
            }
        })
    }
}
