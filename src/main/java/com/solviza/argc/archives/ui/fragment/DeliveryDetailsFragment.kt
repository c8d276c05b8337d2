/*
 * Shows a horizontal strip of tabs above a ViewPager2 for one service-history record taken from
 * the arguments. initData builds the tab list and the page list in the same order: index 0 is a
 * summary page (DeliveryDetailsOneFragment given the whole record), and each detailInfoList entry
 * adds one numbered tab and one DeliveryDetailTwoFragment, so tab i and page i match. Selection is
 * kept in each tab entity's select flag: tapping a tab moves the pager, and swiping the pager
 * moves the highlight.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solviza.argc.archives.data.service.response.ServiceHistoryContentBean
import com.solviza.argc.archives.databinding.DeliveryDetailsBinding
import com.solviza.argc.archives.entity.ServiceStatusEntity
import com.solviza.argc.archives.ui.adapter.FragmentAdapter
import com.solviza.argc.archives.ui.adapter.ServiceStatusAdapter
import com.solviza.argc.archives.vm.DetailsOfFieldPatrolModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.fragment.BaseFragmentHilt

class DeliveryDetailsFragment : BaseFragmentHilt<DeliveryDetailsBinding, DetailsOfFieldPatrolModel>() ,OnTabSelectListener,
    OnItemClickListener
{
    // Set in initData; when arguments exist they must hold a non-null value under this key, or the
    // cast throws.
    var serviceHistoryContentBean: ServiceHistoryContentBean? = null
   // Pages in tab order; cleared before filling so a repeated initData call does not append
   // duplicate pages.
   var fragmentList: MutableList<Fragment> = ArrayList()

    val statusAdapter = ServiceStatusAdapter()



    override fun initView(savedInstanceState: Bundle?) {}
    override fun initData() {
        arguments?.let {
            serviceHistoryContentBean =
                it.getSerializable("serviceHistoryContentBean") as ServiceHistoryContentBean
        }
        binding.listView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.listView.adapter = statusAdapter

        // Tab models; the page callback below captures this same list to move the highlight.
        var statusList = mutableListOf<ServiceStatusEntity>()

        var status= ServiceStatusEntity()

        // The summary tab starts selected, matching the pager's initial page 0.
        status.select=true

        status.name="配送详情"

        status.type="111"
        statusList.add(status)
        // Both the record and its detailInfoList must be non-null here, or the !! throws. With two
        // detail entries this adds tabs numbered 1 and 2, giving three tabs in total.
        serviceHistoryContentBean?.detailInfoList!!.forEachIndexed { index, value ->

            var status= ServiceStatusEntity()

            status.name="签收单"+(index+1)

            status.select=false

            statusList.add(status)
        }
        statusAdapter.setList(statusList)
        statusAdapter.setOnItemClickListener(this)

        var firstFragment:Fragment
var bundle=Bundle()
firstFragment=    DeliveryDetailsOneFragment()

        bundle.putSerializable("serviceHistoryContentBean",serviceHistoryContentBean)


        firstFragment.setArguments(bundle)
        fragmentList.clear()
        fragmentList.add(firstFragment)


        // Same iteration order as the tab loop, so each detail page lines up with its numbered
        // tab.
        serviceHistoryContentBean?.detailInfoList?.forEachIndexed { index, value ->
            var fragment=    DeliveryDetailTwoFragment()
            fragment.setArguments(bundleOf("detailInfo" to value))
            fragmentList.add(fragment)

        }

// 第三个参数配置分割线距左右两边的边距
        val defaultItemDecoration =
            com.solviza.argc.archives.utils.DividerItemDecoration(
                context,
                0,
                SizeUtils.dp2px(12f)
            )
        // The transparent drawable leaves the decoration as plain spacing between tabs.
        defaultItemDecoration.setDrawable(ColorDrawable(ColorUtils.getColor(com.solviza.argc.common.R.color.transparent)))

        binding.listView.addItemDecoration(defaultItemDecoration)
        // Null when the fragment has no activity, and the pager then gets no adapter.
        val adapter: FragmentAdapter? = activity?.let {
           FragmentAdapter(
                it,
                fragmentList
            )
        }

        //设置Adapter
        binding.viewPage.setAdapter(adapter)
        //设置初始显示的Fragment
        binding.viewPage.setCurrentItem(0)

        //设置预加载数量
        binding.viewPage.setOffscreenPageLimit(2)



        // Keeps the tab highlight in step with swipes; it also runs when onItemClick calls
        // setCurrentItem.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                if (position > statusList.size - 1)
                    return

                for (i in 0 until statusList.size)
                    statusList[i].select=false;


                statusList[position].select=true
                statusAdapter.notifyDataSetChanged()
            }
        })

    }
    override fun layoutId(): Int {
        return com.solviza.argc.archives.R.layout.fragment_delivery_details
    }
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }

    // Clears the old highlight, highlights the tapped tab, centres it in the strip and shows the
    // matching page; tapping the already selected tab does nothing.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        var bean=statusAdapter.data.get(position)

        if(bean.select)
            return


        statusAdapter.data.filter { it.select }.forEach {
            it.select = false


            statusAdapter.data.indexOf(it)
            statusAdapter.notifyItemChanged(statusAdapter.data.indexOf(it))//只刷新这一个item
        }
        bean.select = true

        statusAdapter.notifyItemChanged(position)
        // The offset centres the tab on screen: on a 1080 px wide screen a 200 px tab gets an
        // offset of (1080 - 200) / 2 = 440 px.
        var layoutManager=binding.listView.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position,(ScreenUtils.getAppScreenWidth()-view.width)/2)

        // Triggers onPageSelected, which applies the same selection again.
        binding.viewPage.setCurrentItem(position)

        statusAdapter.notifyDataSetChanged()
    }
}
