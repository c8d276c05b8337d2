/*
 * Banner adapter that inflates one data-bound camera page per Device and hands the Device to the
 * layout's bean variable. All other page content comes from the layout's binding expressions.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Device
import com.solviza.argc.monitoring.databinding.ItemCameraBinding
import com.solviza.argc.monitoring.ui.adapter.holder.DataBindingHolder
import com.youth.banner.adapter.BannerAdapter

class CameraPageAdapter(mDatas: List<Device>) : BannerAdapter<Device, DataBindingHolder<ItemCameraBinding>>(mDatas) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCameraBinding> {
        // The page is inflated with the parent only for layout params and not attached, because
        // the banner's RecyclerView attaches holders itself.
        return DataBindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.argclib_monitoring_item_camera,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: DataBindingHolder<ItemCameraBinding>,
        item: Device,
        position: Int,
        size: Int
    ) {
        // Only the bean variable is set, so any per-device display logic lives in the layout.
        holder.dataBinding.bean = item
    }
}
