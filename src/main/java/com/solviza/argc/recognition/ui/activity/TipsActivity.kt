/*
 * Displays the photo whose URL arrives under extra_url, with loading and error placeholders. The
 * complete button stays hidden until Glide finishes, whether the load succeeds or fails. That
 * button then closes the screen.
 */
package com.solviza.argc.recognition.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.databinding.TipsBinding
import com.solviza.argc.recognition.ui.vm.TipsViewModel
import com.solviza.core.activity.BaseActivityHilt

/**
 * 访问 Tips
 */
class TipsActivity : BaseActivityHilt<TipsBinding, TipsViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {

        binding.ivComplete.setOnClickListener {
            finish()
        }


        // 加载拍照的 URL
        val url = getStringFromBundle("extra_url")

        Glide.with(this@TipsActivity).load(url).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // The button also appears on failure, so the user can still leave when the image
                // never arrives.
                binding.ivComplete.visibility = View.VISIBLE
                // Returning false lets Glide go on to place the error drawable into binding.img.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                binding.ivComplete.visibility = View.VISIBLE
                // Returning false here too lets Glide set the loaded drawable on the view itself.
                return false
            }
        }).placeholder(R.mipmap.icon_image_loading)
            .error(R.mipmap.icon_image_loading_error).into(binding.img)
    }

    override fun layoutId(): Int {
        return R.layout.ai_recognition_tips_activity
    }
}
