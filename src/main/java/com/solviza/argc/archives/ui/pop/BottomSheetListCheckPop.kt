/*
 * Shows a list of ListCheck items in a popup where the user picks items in one of two modes. In
 * single mode (isSingle), a tap hands that one item to selectResultListener and closes the popup.
 * In multi mode, a tap toggles the item's isSelect flag, with at most maxSelectSize items flagged
 * at once. Selection lives on the items' own isSelect flags inside the adapter data, so
 * setListData must run before setSelectData can mark anything. Cancel clears every flag and
 * closes; confirm gathers the flagged items and passes them to the listener.
 */
package com.solviza.argc.archives.ui.pop

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.annimon.stream.Stream
import com.blankj.utilcode.util.ToastUtils
import com.map.common.ui.dialog.DividerItemDecoration
import com.map.common.ui.dialog.adapter.BottomSheetListCheckAdapter
import com.map.common.ui.dialog.entity.ListCheck
import com.solviza.argc.archives.R
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener

/**
 *
 *
 * 选择列表
 */
class BottomSheetListCheckPop<T : ListCheck>(context: Context) : SlideFromTopPopup(context),
    View.OnClickListener, OnItemClickListener {

    /**
     * When true, onItemClick reports the tapped item at once and never touches isSelect flags.
     */
    var isSingle = false

    private val adapter: BottomSheetListCheckAdapter<T>
    var selectResultListener: SelectResultListener<T>? = null

    /**
     * Upper bound on flagged items in multi mode, enforced only in onItemClick.
     */
    var maxSelectSize = 5

    init {
        setContentView(R.layout.layout_popup_select_list)
        findViewById<View>(R.id.tv_ui_cancel).setOnClickListener(this)

        adapter = BottomSheetListCheckAdapter()
        val listView = findViewById<RecyclerView>(R.id.listView)
        listView.adapter = adapter
        adapter.setOnItemClickListener(this)
        val decoration = DividerItemDecoration(context, LinearLayout.VERTICAL, 0)
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.ui_divider_select_item)!!)
        listView.addItemDecoration(decoration)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_ui_cancel) {
            // 重置
            val list: List<T> = adapter.data
            var i = 0
            val listSize = list.size
            // Clears flags in place on the adapter's own items and refreshes only rows that were
            // selected, so the next opening starts with nothing flagged.
            while (i < listSize) {
                if (list[i].isSelect) {
                    list[i].isSelect = false
                    adapter.notifyItemChanged(i)
                }
                i++
            }
            dismiss()
        } else if (view.id == R.id.tv_ui_confirm) {
            // 确定
            var result: MutableList<T>? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Stream.of(adapter.data).filter { it.isSelect }.toList()
            }
            // With no listener set, confirm reports nothing and the popup stays open.
            if (selectResultListener != null) {
                selectResultListener!!.onSelectResult(result)
                dismiss()
            }
        }
    }


    fun setListData(data: MutableList<T>?) {
        adapter.setNewInstance(data)
    }

    fun setSelectData(data: List<T>?) {
        if (data == null) {
            return
        }
        // Items are matched with indexOf, i.e. equals on T, against the current adapter data;
        // items not in the list are skipped, and flags set earlier are never cleared here.
        Stream.of(data).forEach {
            val indexOf = adapter.data.indexOf(it)
            if (indexOf != -1) {
                adapter.data[indexOf].isSelect = true
                adapter.notifyItemChanged(indexOf)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var isCanSelect = true
        val item: ListCheck = this.adapter.data.get(position)
        if (isSingle) {
            // Single mode leaves flags unchanged; if no listener is set, the tap does nothing at
            // all.
            if (selectResultListener != null) {
                selectResultListener!!.onSelectResult(listOf(item as T))
                dismiss()
            }
            return
        }
        // Example: with maxSelectSize 5 and five items flagged, tapping an unflagged item shows
        // the toast and changes nothing, while tapping a flagged one still unflags it.
        val selectList: List<T> = Stream.of(this.adapter.data).filter { it.isSelect }.toList()
        if (selectList.size == maxSelectSize && !item.isSelect) {
            isCanSelect = false
            ToastUtils.showShort("最多可选${maxSelectSize}项")
        }
        if (isCanSelect) {
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
        }
    }

    interface SelectResultListener<T : ListCheck> {
        fun onSelectResult(list: List<T>?)
    }

}
