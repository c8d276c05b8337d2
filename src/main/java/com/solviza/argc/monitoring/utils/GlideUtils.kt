/*
 * Wraps Glide image loading for ImageViews. loadOneTimeGif loads a GIF at its original size and
 * sets its loop count. It reads the decoder's per-frame delays through reflection and schedules
 * gifListener once the summed frame time has passed. setImageUri loads a drawable resource with no
 * memory or disk cache, optionally cropped to a bordered circle. The withRound overloads apply
 * RoundedCorners, and two of them are exposed as data binding adapters.
 */
package com.solviza.argc.monitoring.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.solviza.core.utils.CircleBorderCrop
import java.lang.reflect.InvocationTargetException

/**
 * 加载只播放一次的Gif
 * imageView 加载目标对象
 * model 数据
 * loopCount 播放次数，传0以影片中的设定  值, 指定无限循环使用 GifDrawable.LOOP_FOREVER
 * gifListener gif播放完成回调
 */
fun loadOneTimeGif(context: Context, model: Any?, imageView: ImageView, loopCount: Int, gifListener: GifListener?) {

    // SIZE_ORIGINAL for both dimensions keeps the GIF at its source size instead of scaling it to
    // the view.
    Glide.with(context).asGif()
        .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
        .load(model)
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves the failure to Glide's default handling; gifListener is
                // not called in this case.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {

                // Reflection walks from the GifDrawable's private state field to its frameLoader
                // and then its gifDecoder. If any of these lookups fails, one of the empty catches
                // below ends the block, skipping both setLoopCount and the scheduled callback.
                try {
                    //反射 state
                    val gifState = GifDrawable::class.java.getDeclaredField("state")
                    gifState.isAccessible = true

                    //反射 frameLoader
                    //获取GifState的类类型
                    val gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                    //再获取GifFrameLoader对象
                    val gifFrameLoader = gifStateClass.getDeclaredField("frameLoader")
                    gifFrameLoader.isAccessible = true

                    //反射 gifDecoder
                    //获取GifFrameLoader的类类型
                    val gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                    //拿到的gifDecoder其实是StandardGifDecoder
                    val gifDecode = gifFrameLoaderClass.getDeclaredField("gifDecoder")
                    gifDecode.isAccessible = true


                    //反射 getDelay() 方法
                    val standardGifDecoderClass: Class<*> = GifDecoder::class.java
                    // getDelay(int) is looked up on the GifDecoder interface and invoked on the
                    // actual decoder instance, returning that frame's display time in
                    // milliseconds.
                    val getDelay = standardGifDecoderClass.getDeclaredMethod("getDelay", Int::class.java)
                    getDelay.isAccessible = true

                    //获取gifDecode对象
                    val decode: Any? = gifDecode.get(gifFrameLoader.get(gifState.get(resource)))
                    //设置播放次数
                    resource.setLoopCount(loopCount)

                    // For example, three frames of 100, 100 and 200 ms give a delay of 400, so the
                    // callback fires 400 ms after the resource is ready; the sum covers one pass
                    // only, whatever loopCount is.
                    var delay = 0
                    //获取gif帧个数
                    val frameCount: Int = resource.frameCount

                    //叠加所有帧播放耗时
                    for (i in 0 until frameCount) {
                        //获取每一帧的耗时
                        val frameDelay = getDelay.invoke(decode, i) as Int
                        delay += frameDelay
                    }

                    //资源定时回调
                    imageView.postDelayed({
                        // Posted through the ImageView, so the callback runs on the UI thread once
                        // the summed delay has elapsed.
                        gifListener?.gifPlayComplete()
                    }, delay.toLong())

                } catch (e: NoSuchFieldException) {
                } catch (e: ClassNotFoundException) {
                } catch (e: IllegalAccessException) {
                } catch (e: NoSuchMethodException) {
                } catch (e: InvocationTargetException) {
                }

                // Returning false lets Glide put the GIF into the ImageView itself.
                return false
            }

        }).into(imageView)
}

fun setImageUri(
    imageView: ImageView,
    url: Int,
    placeholder: Drawable?,
    error: Drawable?,
    isRound: Boolean?,
    circleBorderWidth: Float = 0f,
    circleBorderColor: Int = ColorUtils.getColor(android.R.color.transparent)
) {

    // url is a drawable resource id, which Glide loads as a resource.
    val builder =
        Glide.with(imageView.context)
            .load(url)

    val options = RequestOptions()
    if (placeholder != null) {
        options.placeholder(placeholder)
    } else {
        // Without a given placeholder, the same resource, read at once through AppCompatResources,
        // is shown while Glide loads it.
        options.placeholder(AppCompatResources.getDrawable(imageView.context, url))
    }

    if (error != null) {
        options.error(error)
    }

    // isRound true applies the circle border crop.
    if (isRound == true) {
        // The border width defaults to 0f and the border color to transparent.
        options.apply(bitmapTransform(CircleBorderCrop(circleBorderWidth, circleBorderColor)))
    }

    // With both caches skipped, every call decodes the resource again; dontAnimate removes the
    // transition from placeholder to image.
    builder.apply(options)
        .skipMemoryCache(true) // don't cache in memory
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.NONE)   // don't cache on disk
        .into(imageView)


}

@BindingAdapter(value = ["urlRes", "round"], requireAll = false)
fun withRound(
    imageView: ImageView,
    urlRes: Drawable,
    round: Int
) {
    // A round of 0 or less loads with no transformation, because Glide's RoundedCorners accepts
    // only a positive radius.
    val options = if (round > 0) bitmapTransform(RoundedCorners(round)) else RequestOptions()
    Glide.with(imageView.context)
        .load(urlRes)
        .apply(options)
        .into(imageView)
}

fun withRound(
    imageView: ImageView,
    url: String?,
    round: Int,
    placeholder: Int
) {
    // placeholder is a resource id and is also used as the error image.
    val options = bitmapTransform(RoundedCorners(round))
    Glide.with(imageView.context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .apply(options)
        .into(imageView)
}

@BindingAdapter(value = ["url", "round", "placeholder"], requireAll = false)
fun withRound(
    imageView: ImageView,
    url: String?,
    round: Int,
    placeholder: Drawable?
) {
    // A round of 0 or less skips the transform; placeholder doubles as the error image, so a
    // failed load still ends on it.
    val options = if (round > 0) bitmapTransform(RoundedCorners(round)) else RequestOptions()
    Glide.with(imageView.context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .apply(options)
        .into(imageView)
}
