/*
 * Shows a recognition result as a results fragment over a preview image and a blurred background.
 * initView zips the view model's non-null result with its isHistory flag to pick the image
 * sources. History entries load the remote bgImgUrl and imgUrl, while fresh captures load the
 * local savedUri path, which finish then deletes. jumpResultActivity writes the bundle keys that
 * these methods read back.
 */
package com.solviza.argc.recognition.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.recognition.BR
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean
import com.solviza.argc.recognition.databinding.ResultBinding
import com.solviza.argc.recognition.ui.dialog.DiseaseAndPestResultsFragmentDialog
import com.solviza.argc.recognition.ui.vm.ResultViewModel
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.base.IArgumentsFromBundle
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import java.io.File

class ResultActivity : BaseActivityHilt<ResultBinding, ResultViewModel>() {

    override fun layoutId(): Int {
        return R.layout.ai_recognition_activity_result
    }

    override fun variableId(): Int {
        return BR.viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 识别结果
        FragmentUtils.add(supportFragmentManager, DiseaseAndPestResultsFragmentDialog(), R.id.fragment)

        // 预览图与扫描框尺寸保持一致
        binding.csmIv.scannerBarView.viewTreeObserver.addOnPreDrawListener {
            // The listener is never removed, so this runs before every draw, and returning true
            // lets the frame draw. The preview receives the scanner bar's own LayoutParams object,
            // so both views share one instance.
            binding.ivPreview.layoutParams = binding.csmIv.scannerBarView.layoutParams
            true
        }

        lifecycleScope.launch {

            // zip pairs emissions one to one in order, so each image load needs both a non-null
            // result and a matching isHistory value. The empty collect only starts this cold flow,
            // and without it nothing would load.
            viewModel.result.filter { it != null }
                .zip(viewModel.isHistory) { result, isHistory ->

                    if (isHistory) {

                        Glide.with(this@ResultActivity).load(result?.bgImgUrl).into(binding.ivVague)
                        Glide.with(this@ResultActivity).load(result?.imgUrl).into(binding.ivPreview)

                    } else {

                        val savedUri = getStringFromBundle("savedUri")
                        fuzzy(savedUri, binding.ivVague)
                        Glide.with(this@ResultActivity).load(savedUri).into(binding.ivPreview)
                    }
                }

                .collect { }

        }
    }

    override fun finish() {

        // Only fresh captures have their file removed, and history entries are left alone. A null
        // savedUri or a missing file is skipped.
        if (!viewModel.isHistory.value) {
            val savedUri = getStringFromBundle("savedUri")
            savedUri?.also {

                val file = File(it)
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        super.finish()
    }

    fun fuzzy(url: String?, iv: ImageView) {
        // Radius 15 with sampling 5 means the image is downscaled fivefold before it is blurred.
        // dontAnimate sets the result without a fade.
        Glide.with(this).load(url).apply(
            RequestOptions.bitmapTransform(BlurTransformation(15, 5))
        ).dontAnimate().into(iv)
    }

    companion object {
        /**
         * @param savedUri 模糊背景图
         */
        @JvmStatic
        fun jumpResultActivity(result: DiseasesResultsBean, savedUri: String? = null, isHistory: Boolean = false) {

            // savedUri is used both as a Glide model and as a File path for deletion, so for fresh
            // captures it names a local file.
            val resultBundle = bundleOf(
                "savedUri" to savedUri,
                "extra_data" to result,
                "isHistory" to isHistory
            )

            ActivityUtils.startActivity(resultBundle, ResultActivity::class.java)

        }
    }
}
