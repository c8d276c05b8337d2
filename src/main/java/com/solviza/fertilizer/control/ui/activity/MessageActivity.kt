package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solviza.center.widget.TabView
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.event.ReaderMessage
import com.solviza.fertilizer.control.databinding.ControlActivityMsgBinding
import com.solviza.fertilizer.control.ui.adapter.base.BaseFragStateAdapter
import com.solviza.fertilizer.control.ui.fragment.ControlNewsFragment
import com.solviza.fertilizer.control.ui.fragment.TaskMsgFragment
import com.solviza.fertilizer.control.vm.MsgViewModel
import org.greenrobot.eventbus.Subscribe

class MessageActivity : BaseActivity<ControlActivityMsgBinding, MsgViewModel>(R.layout.control_activity_msg) {

    private var mediator: TabLayoutMediator? = null

    private val mTabLists by lazy { listOf("任务消息", "异常消息") }

    override fun initView(savedInstanceState: Bundle?) {
        val list = listOf(TaskMsgFragment(), ControlNewsFragment())
        binding.viewpager.offscreenPageLimit = mTabLists.size
        val pageAdapter = BaseFragStateAdapter(supportFragmentManager, lifecycle, list)
        binding.viewpager.adapter = pageAdapter
        //接管TabLayout生命周期
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabView = TabView(binding.tabLayout.context)
            if (position == 0) {
                tabView.setText(mTabLists[position])
                tabView.showRedDot(viewModel.taskUnreadNum>0)
                tabView.changeTabState(true)
            } else {
                tabView.setText(mTabLists[position])
                tabView.showRedDot(viewModel.alarmUnreadNum>0)
            }
            tab.customView = tabView
        }
        mediator?.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TabView)?.changeTabState(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TabView)?.changeTabState(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        viewModel.unreadMsgNum.observe(this) {
            //这里只需要刷新tabLayout child的红点，不需要再创建了
            for (i in 0..binding.tabLayout.childCount) {
                val customView = binding.tabLayout.getTabAt(i)?.customView as? TabView
                when (i) {
                    0 -> customView?.showRedDot(viewModel.taskUnreadNum>0)
                    1 -> customView?.showRedDot(viewModel.alarmUnreadNum>0)
                }
            }
        }
        viewModel.getAlarmEquipmentUnreadSize()
        viewModel.getTaskMessageUnreadSize()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
    }

    @Subscribe
    fun onEvent(event: ReaderMessage) {
        viewModel.getTaskMessageUnreadSize()
        viewModel.getAlarmEquipmentUnreadSize()
    }


    override fun onStart() {
        setRegisterEvent(true)
        super.onStart()
    }
}
