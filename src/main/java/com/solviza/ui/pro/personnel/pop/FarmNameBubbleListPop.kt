/*
 * Dropdown popup that draws a bubble with an arrow around a vertical list of BasePopItemData rows,
 * each with a white label and an optional icon. initView looks up the bubble and the list, styles
 * them, and attaches the adapter. Callers then fill listAdapter's data, adjust the bubble geometry
 * through the setters, and call showAsDropDown, which sizes the list by its row count. Tapping a
 * row only dismisses the popup.
 */
package com.solviza.ui.pro.personnel.pop

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.R
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseViewHolder
import com.solviza.argcx.evvilor.sdk.utils.EvvilorGlideEngine
import com.solviza.ui.pro.personnel.pop.base.BasePop
import com.solviza.ui.pro.personnel.view.BubbleLayout
import com.solviza.widget.RecycleViewDivider2

class FarmNameBubbleListPop(context: Context) : BasePop(context) {

    /**
     * Null until initView finds the view, so the setters below do nothing before then.
     */
    var bubbleView: BubbleLayout? = null
    var listAdapter: PopListAdapter? = null

    override fun initView() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // An empty drawable serves as the window background, so only the bubble's own fill is
        // visible.
        setBackgroundDrawable(BitmapDrawable())
        bubbleView = rootView?.findViewById(R.id.bubble_view)
        bubbleView?.setBubbleColor(ColorUtils.getColor(R.color.color_A0000000))
        // The shadow and border are made transparent, leaving only the fill color drawn.
        bubbleView?.setShadowColor(ColorUtils.getColor(farwolf.com.amap.R.color.transparent))
        bubbleView?.setBubbleBorderColor(ColorUtils.getColor(farwolf.com.amap.R.color.transparent))
        // Redraws the bubble with the new colors.
        bubbleView?.invalidate()
        val recyclerView: RecyclerView? = rootView?.findViewById(R.id.recyclerview_list)
        recyclerView?.let {
            // Dividers between rows are inset 10dp on each side, and none is drawn after the last
            // row.
            it.addItemDecoration(
                RecycleViewDivider2(
                    it.context,
                    LinearLayoutManager.HORIZONTAL,
                    1,
                    ColorUtils.getColor(R.color.color_F8F8F8)
                )
                    .setPaddingLeft(SizeUtils.dp2px(10F))
                    .setPaddingRight(SizeUtils.dp2px(10F))
                    .setDrawLastItemDivider(false)
            )
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            listAdapter = PopListAdapter().apply {
                // Any row tap just closes the popup; the clicked item is not reported anywhere.
                setOnItemClickListener { _, _, _ ->
                    dismiss()
                }
            }
            it.adapter = listAdapter
        }

    }

    override fun abstractRefreshPop() {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bubble_farm_list
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // The height is chosen after super has shown the popup. For example, 6 rows keep wrap
        // content, while 7 or more fix the list at 400dp so it scrolls inside the bubble.
        rootView?.findViewById<RecyclerView>(R.id.recyclerview_list)?.let { viewGroup ->
            // 列表项较多时限制弹窗高度
            if (listAdapter?.data?.size!! >= 7) {
                val layoutParams = viewGroup.layoutParams
                layoutParams.height = SizeUtils.dp2px(400F)
            } else {
                viewGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * 设置控件下标线的长度
     */
    fun setLookLength(lookLength: Int) {
        // Like the setters below, this forwards straight to the bubble view.
        bubbleView?.setLookLength(lookLength)
    }

    /**
     * 设置控件箭头的宽度
     */
    fun setLookWidth(lookWidth: Int) {
        bubbleView?.setLookWidth(lookWidth)
    }

    /**
     * 设置圆角的半径
     */
    fun setBubbleRadius(bubbleRadius: Int) {
        bubbleView?.setBubbleRadius(bubbleRadius)
    }

    /**
     * 设置箭头的位置
     */
    fun setLookPosition(lookPosition: Int) {
        bubbleView?.setLookPosition(lookPosition)
    }

    /**
     * 设置箭头的方向
     */
    fun setLook(look: BubbleLayout.Look) {
        bubbleView?.setLook(look)
    }

    /**
     * Binds rows into item_common_bubble_pop: a white 18sp label plus an icon view.
     */
    class PopListAdapter :
        BaseQuickAdapter<BasePopItemData, BaseViewHolder>(R.layout.item_common_bubble_pop) {
        override fun convert(holder: BaseViewHolder, item: BasePopItemData) {
            // A null name shows as empty text.
            holder.setText(farwolf.com.amap.R.id.tv_name, item.name ?: "")
            holder.setTextColor(farwolf.com.amap.R.id.tv_name, ColorUtils.getColor(farwolf.com.amap.R.color.white))
            holder.getView<TextView>(farwolf.com.amap.R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            val iconUrl = item.iconUrl
            // A non-empty iconUrl takes precedence over resId. If iconUrl is "" and resId is 0 or
            // null, the icon is hidden.
            if (!iconUrl.isNullOrEmpty()) {
                loadImage(iconUrl, holder.getView(farwolf.com.amap.R.id.iv_icon))
                holder.setGone(farwolf.com.amap.R.id.iv_icon, false)
            } else {
                val resId = item.resId
                if (resId != null && resId != 0) {
                    holder.setGone(farwolf.com.amap.R.id.iv_icon, false)
                    holder.setImageResource(farwolf.com.amap.R.id.iv_icon, resId)
                } else {
                    holder.setGone(farwolf.com.amap.R.id.iv_icon, true)
                }
            }
        }

        private fun loadImage(url: String, imageView: ImageView) {
            // The image loads only when the adapter context resolves to an Activity; the icon view
            // has already been made visible either way.
            ActivityUtils.getActivityByContext(context)?.let {
                EvvilorGlideEngine.createGlideEngine().loadImage(it, url, imageView)
            }
        }
    }
}
