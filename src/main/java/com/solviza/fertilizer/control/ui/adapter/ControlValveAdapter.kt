/*
 * Binds each valve row with its display name, online icon, tinted device icon and an on/off
 * switch. User toggles are forwarded to a ControlDeviceAdapter.OnCheckedChangeListener. ACTION_UP
 * on the switch sets a flag that all rows share, and the checked-change callback acts only while
 * that flag is set. For an offline device, the switch is flipped back and a failure toast is shown
 * instead of reporting the change.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.MotionEventCompat
import com.blankj.utilcode.util.LogUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.databinding.ItemSystemValveBinding
import com.solviza.fertilizer.control.utils.showFailToast
import com.solviza.fertilizer.control.utils.tintDark
import com.solviza.fertilizer.control.utils.tintGreen

class ControlValveAdapter :
    BaseQuickAdapter<EquipmentBean, BaseDataBindingHolder<ItemSystemValveBinding>>(
        R.layout.control_item_system_valve
    ),
    CompoundButton.OnCheckedChangeListener {
    // Set when the user lifts a finger on the switch, so only user toggles are reported
    private var clickOrMove = false

    override fun convert(holder: BaseDataBindingHolder<ItemSystemValveBinding>, item: EquipmentBean) {
        holder.dataBinding?.let { binding ->
            binding.tvName.text = if (TextUtils.isEmpty(item.nickName)) item.equipmentName else item.nickName
            // Detaching the listener before assigning isChecked keeps this bind-time state change
            // from reaching the callback left by the row's previous binding.
            binding.switchBtn.setOnCheckedChangeListener(null)
            binding.switchBtn.isChecked = item.isOpen



            //设备状况
            if (item.isOnline) {
                binding.ivOnline.setImageResource(R.drawable.control_icon_online)
            } else {
                binding.ivOnline.setImageResource(R.drawable.control_icon_offline)
                binding.ivIcon.tintDark()
            }

            //开关状态
            if (item.isOnline && item.isOpen) {
                binding.ivIcon.tintGreen()
            } else {
                binding.ivIcon.tintDark()
            }

            val clickListener =
                View.OnClickListener { v ->
                }

            binding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->

                if (clickOrMove) {
                    // Cleared first so that only this one toggle is handled. Any later checked
                    // change without a new ACTION_UP is ignored.
                    clickOrMove = false
                    if (item.isOnline) {
                        onCheckedChangeListener?.onCheckedChanged(binding.switchBtn.isChecked, item)
                    } else {
                        // Reverting fires this listener again, but the flag was already cleared
                        // above. The revert is therefore neither reported nor reverted a second
                        // time.
                        binding.switchBtn.isChecked = !binding.switchBtn.isChecked
                        showFailToast("离线设备不能开启")
                    }

                }
            }
            binding.switchBtn.setOnTouchListener { v, event ->
                when (MotionEventCompat.getActionMasked(event)) {
                    MotionEvent.ACTION_UP ->
                        clickOrMove = true
                }

                false
            }
            binding.switchBtn.setOnClickListener(clickListener)
            binding.switchBtn.tag = clickListener
            binding.executePendingBindings()
        }
    }

    private var onCheckedChangeListener: ControlDeviceAdapter.OnCheckedChangeListener? = null


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        LogUtils.e("isChecked==$isChecked")
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: ControlDeviceAdapter.OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }
}
