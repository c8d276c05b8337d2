/*
 * Shows the result of a counting scan: the captured image from the "extra_url" extra, plus a
 * bottom panel inflated into the root that shows the count from "extra_value". The "scannerType"
 * extra picks the panel. SEED_COUNT and COUNT_THE_FRUITS get a panel with a single total.
 * SEED_COUNT_TYPE gets a total plus a three-column grid of per-type results. Both panels have a
 * restart button that asks for a new photo and then closes this screen.
 */
package com.solviza.argc.recognition.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.AIType
import com.solviza.argc.recognition.databinding.CountingFruitsBinding
import com.solviza.argc.recognition.databinding.RecognitionCountResultBinding
import com.solviza.argc.recognition.databinding.RecognitionCountSeedResultBinding
import com.solviza.argc.recognition.ui.adapter.CountTypeResultsAdapter
import com.solviza.argc.archives.utils.DividerItemDecoration
import com.solviza.argc.recognition.utils.TempUtils
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.viewmodel.BaseViewModel

class CountingFruitResultsActivity :
    BaseActivityHilt<CountingFruitsBinding, BaseViewModel>() {

    override fun layoutId() = R.layout.ai_activity_counting_fruit_results

    /**
     * These three fields are set once in initView from the launch extras and then read by the
     * panel builders.
     */
    private var url: String? = null
    private var scannerType: String? = null
    private var count: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        scannerType = getStringFromBundle("scannerType")
        url = getStringFromBundle("extra_url")
        count = getStringFromBundle("extra_value")

        val options =
            RequestOptions.bitmapTransform(RoundedCorners(12))
        Glide.with(binding.image)
            .load(url)
            .apply(options)
            .into(binding.image)

        // Any other scanner type, including null, inflates no bottom panel, so only the image is
        // shown.
        when (scannerType) {
            AIType.SEED_COUNT.type, AIType.COUNT_THE_FRUITS.type -> showBottomPage()

            AIType.SEED_COUNT_TYPE.type -> showBottomSeedTypePage()
        }
    }

    private fun showBottomPage() {
        val rootBinding =
            RecognitionCountResultBinding.inflate(layoutInflater, binding.root, true)
        // A missing count shows as "0". Before API 26 there is no auto-sizing, so the text drops
        // to 18 only when the number exceeds 99, for example "100" but not "99". From API 26 the
        // view scales the text uniformly between 18 and 60 sp in 1 sp steps.
        val sum = count ?: "0"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (Integer.parseInt(sum) > 99) {
                rootBinding.tvSum.textSize = 18f
            }
        } else {
            rootBinding.tvSum.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            rootBinding.tvSum.setAutoSizeTextTypeUniformWithConfiguration(
                18,
                60,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
        rootBinding.tvSum.text = sum
        // Only SEED_COUNT replaces the label text; COUNT_THE_FRUITS keeps the text from the
        // layout.
        if (scannerType == AIType.SEED_COUNT.type) {
            rootBinding.recognitionResultTv.text = "种粒数量"
        }
        // Requests a new photo first, then closes this result screen.
        rootBinding.tvRestart.setOnClickListener {
            TempUtils.takeANewPhoto()
            finish()
        }
    }

    fun showBottomSeedTypePage() {
        val rootBinding =
            RecognitionCountSeedResultBinding.inflate(layoutInflater, binding.root, true)
        // Uses the same sizing rule as showBottomPage, except that the auto-size ceiling here is
        // 36 sp instead of 60.
        val sum = count ?: "0"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (Integer.parseInt(sum) > 99) {
                rootBinding.tvSum.textSize = 18f
            }
        } else {
            rootBinding.tvSum.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            rootBinding.tvSum.setAutoSizeTextTypeUniformWithConfiguration(
                18,
                36,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
        rootBinding.tvRestart.setOnClickListener {
            TempUtils.takeANewPhoto()
            finish()
        }
        // The divider is transparent and 16 dp wide, so it only adds spacing between grid items
        // and draws nothing visible.
        val divider = DividerItemDecoration(this, RecyclerView.HORIZONTAL, SizeUtils.dp2px(16f)).apply {
            setDrawable(ColorDrawable(ColorUtils.getColor(com.solviza.argc.common.R.color.transparent)))
        }
        rootBinding.tvSum.text = sum
        // The grid has three columns per row, and the adapter's items come from the "extra_data"
        // parcelable list.
        val linearLayoutManager = GridLayoutManager(this, 3)
        rootBinding.listView.layoutManager = linearLayoutManager
        rootBinding.listView.addItemDecoration(divider)
        val homeClassifyAdapter = CountTypeResultsAdapter()
        rootBinding.listView.adapter = homeClassifyAdapter
        homeClassifyAdapter.setNewInstance(
            getParcelableArrayListFromBundle("extra_data")
        )
    }
}
