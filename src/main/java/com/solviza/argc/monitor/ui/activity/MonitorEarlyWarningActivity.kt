/*
 * Shows a crop monitoring and early-warning report: a collapsing app bar header, a scrolling
 * column of report cards, and an anchor tab strip that is kept in step with the scroll position.
 * initData reads the task, the soil-card status and an optional target index from the bundle. Each
 * emission of monitorTaskResponseLiveData rebuilds the anchors and starts every view-model load,
 * and each result LiveData feeds one card view. isIntercept and indexOf both mute the
 * scroll-to-tab sync while code drives the scroll, and mCurrentState makes app bar styling run
 * only on state changes. The download buttons open a subscription web page, and a DownLoadEvent
 * opens a file preview.
 */
package com.solviza.argc.monitor.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.ActivityMonitorBinding
import com.solviza.argc.monitor.test.Fragment1
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView
import com.solviza.argc.monitor.viewmodel.MonitorViewModel
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.DownLoadEvent
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * 监测与诊断预警报告
 *
 * @property anchorPointList ArrayList<CardView>
 * @property isIntercept Boolean
 * @property mCurrentState State
 * @property indexOf Int
 */
class MonitorEarlyWarningActivity :
    BaseActivityHilt<ActivityMonitorBinding, MonitorViewModel>(),
    OnTabSelectListener, View.OnClickListener {

    /**
     * Cards in tab order: tab position i scrolls to anchorPointList[i]. It is assigned only in
     * addAnchorPoint, so onTabSelect and the auto-scroll need the task response to have arrived
     * first.
     */
    lateinit var anchorPointList: java.util.ArrayList<CardView>
    /**
     * True while code scrolls the view itself, so the scroll listener does not move the tab strip
     * at the same time.
     */
    var isIntercept = false

    //初始状态为中间状态
    private var mCurrentState = State.IDLE

    //用于打开指定的预警位置
    var indexOf = -1

    /**
     * Runs on every task response emission and rebuilds the card list, the tab titles, the pager
     * and both listeners from scratch. When the soil status is GONE only the title list loses its
     * soil entry; the card list keeps that card.
     */
    private fun addAnchorPoint(monitorTaskResponse: MonitorTaskResponse) {
        anchorPointList = arrayListOf(
            binding.cardMonitoringOfSoilMoisture,
            binding.cardAccumulatedTemperatureAndAccumulatedRain,
            binding.abnormalGrowthViewCard,
            binding.agriculturalGasDisastersViewCard,
            binding.diseaseViewCard,
            binding.pestWarningViewCard,
            binding.soilAbundanceAndDeficiencyViewCard,
        )
        //操作：顶部锚点，直接点击跳转到某个位置
        val tabs = mutableListOf(
            "墒情监测",
            "积温积雨",
            "长势异常",
            "农气灾害",
            "病害预警",
            "虫害预警",
            "土壤丰缺",
        )
        // The soil title at index 6 is removed before index 2 below. Done the other way round, the
        // list would shrink to six entries and index 6 would throw.
        if (viewModel.displayingSoil.value == SoilAbundanceAndDeficiencyView.Visibility.GONE) {
            tabs.removeAt(6)
        }
        // A null hide list counts as not hidden, because the null-safe contains yields null, which
        // is not equal to true.
        val removeList = viewModel.hideCropGrowthList
        val isHideCropGrowth =
            removeList?.contains(monitorTaskResponse.dashboard.cropCode) == true

        if (isHideCropGrowth) {
            // The abnormal growth card and its title share index 2, so removing both keeps cards
            // and titles aligned for the cards before the soil card.
            anchorPointList.removeAt(2)
            tabs.removeAt(2)
        }
        // One placeholder page per title, so the tab strip has a pager to bind its titles to.
        val fragments = tabs.map { Fragment1() }
        //操作：上下滚动，对应的锚点联动
        binding.viewPage.offscreenPageLimit = anchorPointList.size
        binding.viewPage.adapter = FragmentPagerAdapter(this, fragments)
        binding.anchorPointTable.setViewPager(binding.viewPage, tabs)
        binding.anchorPointTable.setOnTabSelectListener(this)

        // Maps the scroll offset to a tab, except during a pending auto-scroll (indexOf set) or a
        // programmatic scroll (isIntercept set).
        binding.mainScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (indexOf != -1) return@setOnScrollChangeListener
            if (isIntercept) {
                return@setOnScrollChangeListener
            }
            // Each card counts as passed once scrollY reaches its bottom minus offset. For example,
            // a 200 px table at density 3 (50 dp = 150 px) gives offset = 50. The first branch
            // whose adjusted bottom is still below scrollY wins, and the tab index is the card's
            // position in anchorPointList.
            val offset = binding.anchorPointTable.height - SizeUtils.dp2px(50f)
            // indexOfFirst gives -1 once scrollY is past every card's adjusted bottom, and the
            // current tab is then left as it is.
            val index = anchorPointList.indexOfFirst { scrollY < it.bottom - offset }
            if (index != -1) {
                binding.anchorPointTable.setCurrentTab(index, true)
            }
        }
    }

    /**
     * 多个交互组件，使用MediatorLiveData组装使用
     *
     * @param liveItems Array<out LiveData<*>>
     * @return LiveData<ArrayList<Any>>
     */
    private fun zipLiveData(vararg liveItems: LiveData<*>): LiveData<ArrayList<Any>> {
        // One list instance is shared across all emissions, so observers see it grow in place
        // rather than receiving new lists.
        val data = MediatorLiveData<ArrayList<Any>>()
        val zippedObjects = ArrayList<Any>()
        // Sources are tracked by their position in liveItems, not by value, so two sources that
        // emit equal values are still counted separately.
        val receivedSources = HashSet<Int>()
        for ((sourceIndex, liveItem) in liveItems.withIndex()) {
            data.addSource(liveItem) {
                // Only the first value of each source is added, so the list grows by one entry
                // per source. Every emission republishes the same list instance.
                if (receivedSources.add(sourceIndex)) {
                    zippedObjects.add(it as Any)
                }
                data.value = zippedObjects
            }
        }
        // The list size equals the number of sources that have emitted at least once. A caller can
        // therefore wait for size == liveItems.size to know that every source has reported.
        return data
    }

    /**
     * AppBarLayout 的滑动状态
     *
     * 设置标题初始状态：
     * 1、是否下载按钮
     * 2、设置标题颜色值
     */
    enum class State {
        //完全展开状态
        EXPANDED,

        //完全折叠状态
        COLLAPSED,

        //用户滑动过程中的状态
        IDLE
    }

    /**
     * Applies the toolbar look for each app bar state. EXPANDED hides the tab strip and the
     * download button and uses light status bar icons. IDLE sets dark icons and the white back
     * icon but leaves the tab strip as it was. COLLAPSED shows the strip, the title and the
     * download button.
     */
    private fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        when (state) {
            State.EXPANDED -> {
                binding.toolbarLayout.title = null
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(this, R.mipmap.monitor_ic_back)
                ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
                // Only EXPANDED and COLLAPSED change the strip's visibility, so in IDLE it keeps
                // whatever the last of those states set.
                binding.anchorPointTable.visibility = View.GONE
                binding.tvDownload.visibility = View.GONE
            }
            State.IDLE -> {
                binding.toolbarLayout.title = null
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(
                        this,
                        com.solviza.monitoring.widget.R.mipmap.argclib_monitoring_icon_title_back_white
                    )
                //使用此View的界面尽可能用黑色图标
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                binding.tvDownload.visibility = View.GONE
            }
            State.COLLAPSED -> {
                binding.anchorPointTable.visibility = View.VISIBLE
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(
                        this,
                        com.solviza.monitoring.widget.R.mipmap.argclib_monitoring_icon_title_back_white
                    )
                //使用此View的界面尽可能用黑色图标
                binding.toolbarLayout.title = "监测预警"
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                binding.tvDownload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Toolbar配置
     */
    fun initAppbar() {
        // The toolbar's back arrow closes the screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
        //Toolbar 状态栏PaddingTop
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).topMargin =
            statusBarHeight
        // --start-- 适应刘海手机
        (binding.tvTitle.layoutParams as FrameLayout.LayoutParams).topMargin = statusBarHeight
        // Adds the status bar height on top of the padding already present, so calling initAppbar
        // a second time would shift the header down again.
        binding.monitorHeaderInfo.setPadding(
            binding.monitorHeaderInfo.paddingLeft,
            binding.monitorHeaderInfo.paddingTop + statusBarHeight,
            binding.monitorHeaderInfo.paddingRight,
            binding.monitorHeaderInfo.paddingBottom
        )
        (binding.tvDownload2.layoutParams as ViewGroup.MarginLayoutParams).run {
            topMargin = statusBarHeight
            rightMargin = SizeUtils.dp2px(20f)
        }
        // --end-- 适应刘海手机

        // appbar 滑动监控
        binding.mainAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset == 0) {
                    // Enum constants are singletons, so identity comparison works here. The guard
                    // makes onStateChanged fire only on transitions, not on every offset callback.
                    // Example: with totalScrollRange 300, offset 0 gives EXPANDED, -150 gives
                    // IDLE, and -300 gives COLLAPSED.
                    if (mCurrentState !== State.EXPANDED) {
                        onStateChanged(appBarLayout, State.EXPANDED)
                    }
                    mCurrentState = State.EXPANDED
                } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    if (mCurrentState !== State.COLLAPSED) {
                        onStateChanged(appBarLayout, State.COLLAPSED)
                    }
                    mCurrentState = State.COLLAPSED
                } else {
                    if (mCurrentState !== State.IDLE) {
                        onStateChanged(appBarLayout, State.IDLE)
                    }
                    mCurrentState = State.IDLE
                }
            })
    }

    override fun initData() {
        super.initData()
        // Parcelable task under "extra_data". The int under "extra_status" is converted into the
        // soil card's visibility enum.
        val data = getParcelableFromBundle<MonitorTaskResponse>("extra_data")
        val status = SoilAbundanceAndDeficiencyView.Visibility.forViewVisibility(
            getIntFromBundle("extra_status")
        )
        if (data != null) {
            // The header view is wired to the activity's view model and filled only when a task
            // was passed in.
            binding.monitorBearingInfo.initActivityViewModel(this)
            binding.monitorBearingInfo.setFarmInfo(data, status, false)
        }
        // The default of -1 means no card should be scrolled to automatically.
        indexOf = getIntFromBundle("extra_index", -1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置默认状态栏
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        initAppbar()
        // The map view needs its lifecycle forwarded by hand. onCreate gets the saved state before
        // initMap, and onDestroy forwards destruction.
        binding.abnormalGrowthView.map.onCreate(savedInstanceState)
        binding.abnormalGrowthView.initMap(this)
        binding.tvDownload.setOnClickListener(this)
        binding.tvDownload2.setOnClickListener(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            // The soil card is shown for any status other than GONE, and the status is also passed
            // on to the soil view itself.
            displayingSoil.observe(this@MonitorEarlyWarningActivity) {
                binding.soilAbundanceAndDeficiencyViewCard.isVisible =
                    it != SoilAbundanceAndDeficiencyView.Visibility.GONE
                binding.soilAbundanceAndDeficiencyView.isVisibility(it)
            }
            monitorTaskResponseLiveData.observe(this@MonitorEarlyWarningActivity) {
                addAnchorPoint(it)
                binding.monitorHeaderInfo.setData(it) { time ->
                    viewModel.updatePlantingTime(time)
                }
                //组合数据概览
                viewModel.mixData(it)
                viewModel.getAccumulatedTemperatureAndRain(it)
                // Soil fertility is requested only when the status is VISIBLE. A null or other
                // status takes the else branch and just sets the contact number on the soil view.
                val status = viewModel.displayingSoil.value
                if (status == SoilAbundanceAndDeficiencyView.Visibility.VISIBLE) {
                    val clientFlag = MonitorInitialize.getClientFlag()
                    // Query sent with the farm coordinates, a fixed testMethod of 2, and the
                    // client flag code, which may be null.
                    viewModel.soilFertility(
                        hashMapOf<String, Any?>(
                            "lon" to it.farmLon,
                            "lat" to it.farmLat,
                            "testMethod" to 2,
                            "clientFlag" to clientFlag?.code
                        )
                    )
                } else {
                    binding.soilAbundanceAndDeficiencyView.mobileNumber = it.agronomistMobile
                }
                viewModel.preparedImageListExplain()
                // Uses the same hide-list test as addAnchorPoint, so the card and its tab
                // disappear together.
                binding.abnormalGrowthViewCard.isVisible =
                    viewModel.hideCropGrowthList?.contains(it.dashboard.cropCode) != true
                viewModel.disaster()
                //疾病预警
                viewModel.diseaseWarning()
                //虫害预警
                viewModel.pestWarning()
            }
            mixDataLiveData.observe(this@MonitorEarlyWarningActivity) {
                binding.soilMoistureMonitoringView.setData(it)
            }
            accumulatedTemperatureAndRainLiveData.observe(
                this@MonitorEarlyWarningActivity
            ) {
                // The view receives the current task before setData, so both are present when it
                // renders.
                binding.accumulatedTemperatureAndAccumulatedRainView.monitorTaskResponse =
                    viewModel.monitorTaskResponseLiveData.value
                binding.accumulatedTemperatureAndAccumulatedRainView.setData(it)
            }
            plotAnalysis.observe(this@MonitorEarlyWarningActivity) {
                binding.soilAbundanceAndDeficiencyView.setData(
                    it,
                    viewModel.monitorTaskResponseLiveData.value
                )
            }
            disasterLiveData.observe(this@MonitorEarlyWarningActivity) {
                binding.agriculturalGasDisastersView.setData(
                    it,
                    viewModel.monitorTaskResponseLiveData.value
                )
            }
            proportionData.observe(this@MonitorEarlyWarningActivity) {
                binding.abnormalGrowthView.setData(
                    it,
                    viewModel.monitorTaskResponseLiveData.value
                )
            }
            disasterWarningLiveData.observe(this@MonitorEarlyWarningActivity) {
                binding.diseaseView.setData(
                    it,
                    viewModel.monitorTaskResponseLiveData.value
                )
            }
            pestWarningLiveData.observe(this@MonitorEarlyWarningActivity) {
                binding.pestWarningView.setData(
                    it,
                    viewModel.monitorTaskResponseLiveData.value
                )
            }
            // A tab index pushed from the view model scrolls to that card and then moves the pager
            // to match.
            anchorPointLiveData.observe(this@MonitorEarlyWarningActivity) {
                onTabSelect(it)
                binding.viewPage.setCurrentItem(it)
            }
            // Seven sources, so a size of 7 means every card's data has arrived. plotAnalysis is
            // not among them, so the auto-scroll does not wait for soil data.
            zipLiveData(
                viewModel.monitorTaskResponseLiveData,
                viewModel.mixDataLiveData,
                viewModel.accumulatedTemperatureAndRainLiveData,
                viewModel.proportionData,
                viewModel.disasterLiveData,
                viewModel.disasterWarningLiveData,
                viewModel.pestWarningLiveData,
            ).observe(this@MonitorEarlyWarningActivity) {
                /**
                 * 数据全部返回后，自动滚动到指定预警页
                 * 使用zipLiveData
                 */
                if (indexOf == -1) return@observe
                // The loading dialog is dismissed only at the end of the coroutine below.
                showLoadingDialog()
                if (it.size == 7) {
                    // The order matters. Intercept is set first, then the app bar collapses after
                    // 100 ms, and 400 ms later the card is scrolled to 10 dp below its top. The
                    // pager and tab follow. Resetting indexOf to -1 makes later emissions return
                    // early. Example: with crop growth shown, indexOf 3 targets
                    // agriculturalGasDisastersViewCard.
                    lifecycleScope.launch {
                        isIntercept = true
                        delay(100)
                        binding.mainAppbar.setExpanded(false)
                        delay(400)
                        binding.mainScrollView.smoothScrollTo(
                            0, anchorPointList[indexOf].top - SizeUtils.dp2px(10f), 0
                        )
                        binding.viewPage.setCurrentItem(indexOf, true)
                        delay(100)
                        binding.anchorPointTable.setCurrentTab(indexOf, true)
                        indexOf = -1
                        isIntercept = false
                        dismissLoadingDialog()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.abnormalGrowthView.map.onDestroy()
    }

    /**
     * 下载报告回调，打开报告预览
     *
     * @param even DownLoadEvent
     */
    @Subscribe
    fun onEvent(even: DownLoadEvent) {
        // Copies the name, URL and size from the event into a new PlantingReport for the preview
        // screen.
        ActivityUtils.startActivity(
            bundleOf(
                "extra_data" to PlantingReport().apply {
                    reportName = even.reportName
                    reportFileUrl = even.reportFileUrl
                    reportFileSize = even.reportFileSize
                },
                "extra_title" to R.string.monitoring_and_diagnostic_report,
            ),
            PreviewTheFileActivity::class.java
        )
    }

    override fun onStart() {
        setRegisterEvent(true)
        super.onStart()
    }

    /**
     * Collapses the app bar and scrolls to the card with a 10 dp margin. isIntercept is held for
     * 100 ms so the scroll listener does not fight the selected tab.
     */
    override fun onTabSelect(position: Int) {
        binding.mainAppbar.setExpanded(false)
        isIntercept = true
        binding.mainScrollView.smoothScrollTo(
            0, anchorPointList[position].top - SizeUtils.dp2px(10f), 0
        )
        lifecycleScope.launch {
            delay(100)
            isIntercept = false
        }
    }

    override fun onTabReselect(position: Int) {
    }

    override fun layoutId(): Int = R.layout.monitor_activity_monitor

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_download, R.id.tv_download2 -> {
                // Does nothing until a task has loaded. Otherwise it opens the subscription page
                // with the task id as a URL parameter.
                viewModel.monitorTaskResponseLiveData.value?.run {
                    jumpWeb(
                        appendWebUrl(
                            getWebUrl("subscribeReport/index"),
                            hashMapOf(
                                //监测任务ID
                                "taskId" to id
                            )
                        ),
                        true,
                        "订阅报告",
                        true
                    )
                }
            }
        }
    }

}
