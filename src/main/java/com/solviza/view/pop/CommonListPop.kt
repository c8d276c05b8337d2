/*
 * Bubble-shaped popup that lists BasePopItemData rows in a vertical RecyclerView. initView, which
 * BasePop runs during construction, sets up the divider, layout manager and adapter and keeps
 * references to the bubble view and adapter. Callers fill listAdapter with rows and shape the
 * bubble through the setters, each of which does nothing if the bubble view was not found.
 */
package com.solviza.view.pop

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solviza.argc.R
import com.solviza.util.GlideEngine
import com.solviza.util.ifNull
import com.solviza.widget.RecycleViewDivider2

class CommonListPop(context: Context) : BasePop(context) {

    var bubbleView: BubbleLayout? = null
    var listAdapter: PopListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.mp_common_list_pop
    }

    override fun initView() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // An empty drawable gives the popup a non-null background, which PopupWindow needs on
        // older Android versions for an outside touch to dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        bubbleView =
            rootView?.findViewById(R.id.bubble_view)
        rootView?.findViewById<RecyclerView>(R.id.recyclerview_list)?.run {
            addItemDecoration(
                RecycleViewDivider2(this.context, 0, SizeUtils.dp2px(1f), ColorUtils.getColor(R.color.color_f3f4f6))
                    .setPaddingLeft(context.resources.getDimension(R.dimen.mp_common_10dp).toInt())
                    .setPaddingRight(context.resources.getDimension(R.dimen.mp_common_16dp).toInt())
                    .setDrawLastItemDivider(false)
            )
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter =
                PopListAdapter().also { listAdapter = it }
        }
    }

    /**
     * There is nothing extra to rebuild, so refreshPop only calls update().
     */
    override fun abstractRefreshPop() {}

    fun setBubbleRadius(bubbleRadius: Int) {
        bubbleView?.setBubbleRadius(bubbleRadius)
    }

    fun setLook(look: com.solviza.ui.pro.personnel.view.BubbleLayout.Look) {
        bubbleView?.setLook(look)
    }

    fun setLookLength(lookLength: Int) {
        bubbleView?.setLookLength(lookLength)
    }

    fun setLookPosition(lookPosition: Int) {
        bubbleView?.setLookPosition(lookPosition)
    }

    fun setLookWidth(lookWidth: Int) {
        bubbleView?.setLookWidth(lookWidth)
    }

    /**
     * Sets both the corner radius and the look length to zero, so the bubble is drawn with
     * neither.
     */
    fun noLook() {
        bubbleView?.setBubbleRadius(0)
        bubbleView?.setLookLength(0)
    }

    class PopListAdapter : BaseQuickAdapter<BasePopItemData, BaseViewHolder>(R.layout.mp_common_item_pop) {

        override fun convert(holder: BaseViewHolder, item: BasePopItemData) {
            holder.setText(farwolf.com.amap.R.id.tv_name, item.name.ifNull())
            // A non-empty iconUrl takes precedence and is loaded through GlideEngine, and resId is
            // used only when there is no URL. A null or 0 resId hides the icon, so iconUrl null
            // with resId 0 gives a text-only row.
            if (item.iconUrl.isNullOrEmpty()) {
                if (item.resId != null && item.resId != 0) {
                    holder.setGone(farwolf.com.amap.R.id.iv_icon, true)
                    holder.setImageResource(farwolf.com.amap.R.id.iv_icon, item.resId!!)
                } else {
                    holder.setGone(farwolf.com.amap.R.id.iv_icon, false)
                }
            } else {
                GlideEngine
                    .createGlideEngine()
                    .loadImage(mContext, item.iconUrl.ifNull(), holder.getView(farwolf.com.amap.R.id.iv_icon))
                holder.setGone(farwolf.com.amap.R.id.iv_icon, true)
            }
        }
    }
}
