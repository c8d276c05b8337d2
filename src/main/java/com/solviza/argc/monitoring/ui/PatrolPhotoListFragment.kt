/*
 * Shows patrol photos in a four-column grid and lets the user tick up to 50 of them. It then
 * returns the ticked ones, ordered by contentDate, to the calling activity. Selection is kept in
 * two places that must stay in step: each Patrol's select flag, which the adapter draws, and
 * viewModel.selectList, which is what gets returned. Child clicks toggle both. The app bar's right
 * action clears both for the items shown, and the footer's commit button sorts selectList and
 * finishes the activity with it. A plain item tap opens a preview of that single photo instead.
 */
package com.solviza.argc.monitoring.ui

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.R
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.ui.adapter.PatrolPhotoListAdapter
import com.solviza.argc.monitoring.vm.PatrolPhotoViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.databinding.CoreFragmentRefreshRecycler
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.widget.AppBarTitle
import java.util.Collections
import java.util.Date

/**
 * 巡田图片列表
 */
class PatrolPhotoListFragment : BaseListFragment<Patrol, PatrolPhotoViewModel>(), View.OnClickListener,
    OnItemClickListener, AppBarTitle.ClickListener {

    private lateinit var patrolPhotoListAdapter: PatrolPhotoListAdapter

    override fun getConfig(): PageConfig {
        return super.getConfig()
            .apply {
                this.layoutManager = GridLayoutManager(requireContext(), 4)
                this.isEnableLoadMore = false
                this.isEnableRefresh = false
                this.paddingTop = 10f
            }
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply {
            setTitle("巡田图库")
            setRightText(StringUtils.getString(R.string.cancel))
            setClickListener(this@PatrolPhotoListFragment)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<Patrol, *> {
        patrolPhotoListAdapter = PatrolPhotoListAdapter()
        // RV刷新时不出现闪跳现象
        ((binding as CoreFragmentRefreshRecycler).rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        patrolPhotoListAdapter.apply {
            setHasStableIds(true)    //避免来回闪烁
            setOnItemClickListener(this@PatrolPhotoListFragment)
            setOnItemChildClickListener { _, _, position ->
                if (viewModel.selectList.size >= 50 && !(patrolPhotoListAdapter.getItem(position) as Patrol).select) {
                    ToastUtils.showShort("列表中最多展示50项")
                    return@setOnItemChildClickListener
                }
                val patrolPhoto = patrolPhotoListAdapter.getItem(position) as Patrol
                // The flag is what the adapter renders and selectList is what onClick returns, so
                // both change in the same step.
                patrolPhoto.select = !patrolPhoto.select
                if (patrolPhoto.select) {
                    viewModel.selectList.add(patrolPhoto)
                } else {
                    viewModel.selectList.remove(patrolPhoto)
                }
                // Only this position is rebound, not the whole list.
                patrolPhotoListAdapter.notifyItemChanged(position)
            }
        }
        return patrolPhotoListAdapter
    }

    override fun initData() {
        super.initData()
        // Observed with the fragment as lifecycle owner and as observer, so list updates from
        // viewModel.list() reach the base list handling while this fragment is alive.
        viewModel.patrolPhotoList.observe(this, this)
    }

    override fun initFooter(): View? {
        val footer = View.inflate(
            requireContext(),
            com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_patrol_photo_list_footer,
            null
        )
        // The footer's commit button is the route into onClick below.
        footer.findViewById<View>(com.solviza.argc.monitoring.R.id.btn_commit).setOnClickListener(this)
        return footer
    }

    override fun initHeader(): View? {
        return null
    }

    override fun loadListData() {
        // Refresh and load-more are turned off in getConfig, so the grid is filled by this call
        // and its results arrive through patrolPhotoList.
        viewModel.list()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.startActivity(
            bundleOf("extra_data" to patrolPhotoListAdapter.getItem(position) as Patrol),
            PreViewPatrolPhotoActivity::class.java
        )
    }

    override fun onRightImgClick(v: View) {
        // Clears only items present in the adapter's current data, removing those same objects
        // from selectList. Selections held in selectList but not in the adapter data stay
        // selected.
        val selectList = patrolPhotoListAdapter.data.filter { (it as Patrol).select }
        viewModel.selectList.removeAll(selectList.toSet())
        selectList.forEach { (it as Patrol).select = false }
        patrolPhotoListAdapter.notifyDataSetChanged()
    }  //点击取消,取消自己列表选择,也取消ViewMod内的选择列表

    @SingleClick
    override fun onClick(v: View?) {
        val intent = Intent()
        // listSort reorders viewModel.selectList itself before it is put into the intent, which is
        // sent back with result code 256.
        intent.putParcelableArrayListExtra("extra_data", listSort(viewModel.selectList))
        requireActivity().setResult(256, intent)
        requireActivity().finish()
    }

    /**
     * Sorts the given list in place and returns the same instance, ascending by contentDate, so a
     * photo dated earlier comes before a later one. If parsing either date throws, that pair
     * compares as equal (0) instead of aborting the sort.
     */
    private fun listSort(list: ArrayList<Patrol>): ArrayList<Patrol> {
        Collections.sort(list) { o1, o2 ->
            //排序使用了Collections.sort() 对传进来的list 进行重排
            try {
                val dt1: Date = TimeUtils.string2Date(o1.contentDate)
                val dt2: Date = TimeUtils.string2Date(o2.contentDate)
                when {
                    dt1.time > dt2.time -> {
                        1
                    }
                    dt1.time < dt2.time -> {
                        -1
                    }
                    else -> {
                        0
                    }
                }
            } catch (e: Exception) {
                0
            }
        }
        return list
    }

}
