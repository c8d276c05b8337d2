/*
 * Shows a pest or disease detail page that is built entirely at runtime from the view model's
 * result flow. Each emitted value clears the root container and rebuilds it, with one section view
 * per content entry. Each section holds a title and one child row per data item. A row shows a
 * trimmed name and text, plus an image banner that appears only when the row has URLs.
 */
package com.solviza.argc.recognition.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.recognition.BR
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases
import com.solviza.argc.recognition.databinding.DetailsOfPestsAndDiseasesBinding
import com.solviza.argc.recognition.databinding.ItemPestsAndDiseasesBinding
import com.solviza.argc.recognition.databinding.ItemRootPestsAndDiseasesBinding
import com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel
import com.solviza.core.activity.BaseActivityHilt
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch

/*
* 病虫害详情页
**/
class DetailsOfPestsAndDiseasesActivity :
    BaseActivityHilt<DetailsOfPestsAndDiseasesBinding, DetailsOfPestsAndDiseasesViewModel>() {

    override fun layoutId() = R.layout.ai_activity_details_of_pests_and_diseases
    override fun variableId() = BR.viewModel
    /**
     * Holds the pixel size of 4 dp, computed once per activity and used as the corner radius of
     * the banner images.
     */
    private val dp4 = SizeUtils.dp2px(4F)

    override fun initView(savedInstanceState: Bundle?) {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; each
        // emission redraws the page.
        lifecycleScope.launch {
            viewModel.result.collect { bindingData(it) }
        }
    }

    private fun bindingData(diseases: DetailsOfPestsAndDiseases?) {
        // A null result leaves the current views as they are. Otherwise all views are removed
        // first, so repeated emissions do not stack duplicate sections.
        diseases ?: return
        binding.layoutRoot.removeAllViews()
        diseases.content?.forEach { dto ->
            val root =
                ItemRootPestsAndDiseasesBinding.inflate(layoutInflater)
            root.tvTitle.text = dto.title
            // The inner dto shadows the section dto; it is one data item whose title, urls and
            // content fill a single row.
            dto.data?.let { data ->
                data.forEach { dto ->
                    root.symptom.addView(
                        getItemDetailsOfPestsAndDiseasesBinding(
                            dto.title,
                            dto.urls,
                            dto.content
                        )
                    )
                }
            }
            binding.layoutRoot.addView(root.root)
        }
    }

    private fun getItemDetailsOfPestsAndDiseasesBinding(
        name: String?,
        urls: List<String>?,
        content: String?
    ): View {
        // This local binding shadows the activity's binding. It belongs to the row being built and
        // is not yet attached to a parent.
        val binding = ItemPestsAndDiseasesBinding.inflate(layoutInflater)
        binding.tvName.text = name?.trim()
        binding.tvContent.text = content?.trim()
        // A null URL list and an empty one both hide the banner and skip its setup, so the content
        // text keeps the margins from the layout.
        binding.banner.visibility =
            if (urls.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (!urls.isNullOrEmpty()) {
            val options =
                RequestOptions().transform(CenterCrop(), RoundedCorners(dp4))
            // Each page loads its URL center-cropped with 4 dp rounded corners and shows a loading
            // placeholder until the image arrives. The banner is also registered with this
            // activity's lifecycle and given a circle indicator.
            binding.banner.setAdapter(object : BannerImageAdapter<String>(urls) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(data)
                        .apply(options)
                        .placeholder(R.mipmap.icon_image_loading)
                        .into(holder.imageView)
                }
            }).addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this))

            // The content text gets 15 dp side margins only when the banner is shown. The cast
            // requires the text view's parent in the row layout to be a LinearLayoutCompat.
            val param =
                binding.tvContent.layoutParams as LinearLayoutCompat.LayoutParams
            param.leftMargin = SizeUtils.dp2px(15F)
            param.rightMargin = SizeUtils.dp2px(15F)
        }
        return binding.root
    }

}
