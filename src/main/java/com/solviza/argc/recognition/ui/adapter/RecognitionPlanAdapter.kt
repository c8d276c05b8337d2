/*
 * Lists Navigation sections, each a title over a 4-column grid of Function tiles.
 * onCreateViewHolder creates one PlanCropAdapter per holder and stores it in listView.tag. convert
 * later takes it from the tag and replaces its data with item.function, so each inner adapter is
 * reused across rebinds.
 */
package com.solviza.argc.recognition.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.Navigation
import com.solviza.argc.recognition.databinding.ItemRecognitionPlanBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class RecognitionPlanAdapter : BaseQuickAdapter<Navigation, BaseDataBindingHolder<ItemRecognitionPlanBinding>>(R.layout.ai_item_identification_type_child) {

    /**
     * Read only when a holder is created. It must be set before the rows are first created,
     * because later changes do not reach nested adapters that already exist.
     */
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemRecognitionPlanBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding?.run {
            // The nested adapter is kept in the list's tag so convert() can reuse it
            if (listView.tag == null) {
                // A 4-column grid for the section's tiles.
                listView.layoutManager = GridLayoutManager(context, 4)
                val adapter = PlanCropAdapter().also { it.setOnItemClickListener(listener) }
                listView.adapter = adapter
                listView.tag = adapter
            }
        }
        return holder
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRecognitionPlanBinding>, item: Navigation) {
        holder.dataBinding?.run {
            // The inner grid does not scroll on its own, so scroll gestures go to the outer list.
            listView.isNestedScrollingEnabled = false
            tvTitle.text = item.name
            // onCreateViewHolder always fills the tag, so the cast normally succeeds.
            // setNewInstance replaces the inner list's data with this section's functions.
            if (listView.tag != null) {
                val adapter = listView.tag as PlanCropAdapter
                adapter.setNewInstance(item.function)
            }
        }
    }

}
