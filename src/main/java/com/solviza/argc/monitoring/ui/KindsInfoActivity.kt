/*
 * Shows the details of one SearchKindBean, which start passes under extra_data. For each entry of
 * resistanceMap, the observer appends an item view, a TitleView holding the entry's value, and one
 * TitleTableView per matching entry in resistanceDTOList, looked up by the same key, that shows
 * its category and level. Scrolling past the back button shows the app bar and switches the status
 * bar style, and the back button closes the screen.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.argc.monitoring.databinding.BottomKindTitleItemBinding
import com.solviza.argc.monitoring.databinding.KindsInfoBinding
import com.solviza.argc.monitoring.ui.widget.TitleTableView
import com.solviza.argc.monitoring.ui.widget.TitleView
import com.solviza.argc.monitoring.vm.KindsInfoViewModel
import com.solviza.core.activity.BaseActivity
import com.solviza.core.utils.StatusBarUtils

class KindsInfoActivity : BaseActivity<KindsInfoBinding, KindsInfoViewModel>(
    R.layout.argclib_monitoring_activity_kinds_info, BR.viewModel
), View.OnClickListener {

    //跳转 ：KindsInfoActivity.Companion.start{}
    companion object {
        /**
         * Lets Java callers invoke start without naming Companion.
         */
        @JvmStatic
        fun start(item: SearchKindBean) {
            ActivityUtils.startActivity(
                bundleOf("extra_data" to item),
                KindsInfoActivity::class.java
            )
        }
    }

    override fun initData() {
        // The container is cleared only here, so each emission of searchKindBean appends to what
        // is already shown.
        binding.bottomList.removeAllViews()
        viewModel.searchKindBean.observe(this) { searchKindBean ->
            searchKindBean.resistanceMap.forEach {
                val itemView = BottomKindTitleItemBinding.inflate(layoutInflater)
                binding.bottomList.addView(itemView.root)

                //添加抗性主标题
                val mainView = TitleView(this, null)
                mainView.setTitle(it.value.toString())
                binding.bottomList.addView(mainView)

                //添加抗性标题和解释
                val dtoList: List<SearchKindBean.ResistanceDTOListDTO.DiseaseDTO>? =
                    searchKindBean.resistanceDTOList[it.key]
                // A key absent from resistanceDTOList yields null, so only the main title is added
                // for that entry.
                dtoList?.forEach { dto ->
                    val tabView = TitleTableView(this, null)
                    tabView.setLabel(dto.resistanceCategry)
                    tabView.setValue(dto.resistanceLevel)
                    binding.bottomList.addView(tabView)
                }

            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imgBack.setOnClickListener(this)
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > binding.imgBack.y) {
                StatusBarUtils.statusBar(this, true)
                binding.appbar.visibility = View.VISIBLE
            } else {
                StatusBarUtils.statusBar(this, false)
                binding.appbar.visibility = View.GONE
            }
        })

    }


    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        // img_back is the only id handled, and other clicks do nothing.
        when (v.id) {
            R.id.img_back->{
                finish()
            }
        }
    }
}
