/*
 * Screen for one news item: start packs the NewsBean into a bundle and launches this activity,
 * while BaseActivity receives the layout and the BR.viewModel binding variable.
 */
package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.databinding.NewDetailsBinding
import com.solviza.fertilizer.control.vm.ControlNewsContentViewModel

class ControlNewsDetailsActivity :
    BaseActivity<NewDetailsBinding, ControlNewsContentViewModel>(
        R.layout.control_activity_new_details,
        BR.viewModel
    ) {
    /**
     * Empty, so nothing beyond what BaseActivity does runs here.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    companion object {
        /**
         * 启动新闻详情页
         * @param item NewsBean
         */
        @JvmStatic
        fun start(item: NewsBean) {
            // The item is stored under the key extra_data, and bundleOf throws unless its type is
            // one a Bundle can hold, such as Parcelable or Serializable.
            ActivityUtils.startActivity(
                bundleOf("extra_data" to item), ControlNewsDetailsActivity::class.java
            )
        }
    }
}
