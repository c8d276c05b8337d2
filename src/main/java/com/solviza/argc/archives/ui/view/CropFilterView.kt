/*
 * Shows a filter header whose tap opens a single-select BottomSheetListCheckPop anchored to
 * binding.line. Opening sets the header text to themeColor, switches the arrow to a green tint and
 * rotates it 180 degrees. Dismissal restores routineColor and the arrow tint and turns the arrow
 * back to 0. The popup is created lazily on the first setListData call or the first tap. It
 * reports back through onSelectResult, which shows the first item's title and forwards the list to
 * the external OnSelectResultListener.
 */
package com.solviza.argc.archives.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ScreenUtils
import com.map.common.ui.dialog.entity.ListCheck
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.TopFilterBinding
import com.solviza.argc.archives.ui.pop.BottomSheetListCheckPop
import com.solviza.argc.archives.utils.routineColor
import com.solviza.argc.archives.utils.themeColor
import com.solviza.argc.archives.utils.tintDrawable
import com.solviza.core.view.BaseCustomView
import razerdp.basepopup.BasePopupWindow

class CropFilterView<T : ListCheck>(context: Context, attrs: AttributeSet?) :
    BaseCustomView<TopFilterBinding>(R.layout.layout_top_filter, context, attrs),
    BottomSheetListCheckPop.SelectResultListener<T> {
    private var onSelectResultListener: OnSelectResultListener<T>? = null

    fun setOnSelectResultListener(listener: OnSelectResultListener<T>?) {
        onSelectResultListener = listener
    }
    /**
     * Null or empty results are ignored, leaving both the header text and the external listener
     * untouched; single mode delivers exactly one item, so list[0] is the chosen entry.
     */
    override fun onSelectResult(list: List<T>?) {
        if (list != null && list.isNotEmpty()) {
            binding.tvCrop.text = list[0].title()
            onSelectResultListener?.switchResult(list)
        }
    }

    override fun initView(ctx: Context, attrs: AttributeSet?) {
        binding.root.setOnClickListener {
            binding.tvCrop.setTextColor(themeColor)
            binding.ivArrow.clearColorFilter()
            binding.ivArrow.setImageDrawable(
                tintDrawable(
                context,
                    R.mipmap.ic_drop_down,
                    R.color.archives_color_green
                )
            )
            ViewCompat.animate(binding.ivArrow)
                .setDuration(100)
                .setInterpolator(DecelerateInterpolator())
                .rotation(180f)
                .start()
            // Showing the popup is what later triggers the dismiss listener that undoes these
            // header changes.
            pop.showPopupWindow(binding.line)
        }
    }

    fun setListData(data: List<T>?) {
        // The list is copied into a mutable list because the popup's setListData takes
        // MutableList.
        pop.setListData(data?.toMutableList())
    }

    /**
     * Lazy, so the popup and its layout are built only on first use; single mode means
     * maxSelectSize never applies here.
     */
    private val pop: BottomSheetListCheckPop<T>  by lazy {
        BottomSheetListCheckPop<T>(context).apply {
            this.isSingle = true
            // Integer division: with a 2400px screen height, 2400 / 3 * 2 gives a maximum height
            // of 1600px.
            this.setMaxHeight(ScreenUtils.getScreenHeight() / 3 * 2)

            setBackgroundColor(Color.parseColor("#78000000"))
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    binding.tvCrop.setTextColor(routineColor)
                    binding.ivArrow.clearColorFilter()
                    binding.ivArrow.setImageDrawable(null)
                    binding.ivArrow.setImageDrawable(
                        tintDrawable(
                context,
                            R.mipmap.ic_drop_down,
                            R.color.arrow
                        )
                    )
                    ViewCompat.animate(binding.ivArrow)
                        .setDuration(100)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(0f)
                        .start()
                }
            })
            // Routes the popup's single-item picks back into onSelectResult of this view.
            selectResultListener = this@CropFilterView
        }
    }

    /**
     * Sets the header text directly; the next selection overwrites it with that item's title.
     */
    fun setTitle(title: String) {
        binding.tvCrop.text = title;
    }

    interface OnSelectResultListener<T : ListCheck> {
        fun switchResult(list: List<T>)
    }

}
