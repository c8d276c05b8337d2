/*
 * Shows a month calendar paired with an embedded web page that lists calendar tasks. TaskViewModel
 * publishes task dates, which become colored markers on the calendar, and a parameter map
 * (programTaskDate), which either loads the web page or is pushed to the already loaded page over
 * the JS bridge. A farm switch from the activity-scoped ControlHomeViewModel scrolls the calendar
 * to today and asks for fresh dates and tasks. isLoad and isFirstResume decide between a first
 * load and a bridge update, and a load only happens while the fragment is resumed.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.bridge.SimpleBridgeCallBack
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.center.widget.AppBarTitle
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlFragmentTaskBinding
import com.solviza.fertilizer.control.ui.view.calendar.MeizuWeekView
import com.solviza.fertilizer.control.ui.web.appendWebUrl
import com.solviza.fertilizer.control.ui.web.coreHash
import com.solviza.fertilizer.control.ui.web.jumpWeb
import com.solviza.fertilizer.control.ui.web.jumpWebTask
import com.solviza.fertilizer.control.ui.web.registerHandler
import com.solviza.fertilizer.control.ui.web.webHost
import com.solviza.fertilizer.control.vm.ControlHomeViewModel
import com.solviza.fertilizer.control.vm.TaskViewModel
import com.solviza.iot.common.IotComponentProvider
import java.util.Calendar
import java.util.Date

class TaskFragment :
    BaseFragment<ControlFragmentTaskBinding, TaskViewModel>(
        R.layout.control_fragment_task,
        BR.viewModel,
        true
    ),
    View.OnClickListener,
    AppBarTitle.ClickListener {

    companion object {
        /**
         * Pattern for the task date strings from the view model and for today's date in getColor,
         * so both compare at day precision.
         */
        const val DATE_FORMAT = "yyyyMMdd"

    }

    /**
     * Activity-scoped, so switchFarmData events are shared with other screens of the same
     * activity.
     */
    lateinit var homeViewModel: ControlHomeViewModel

    /**
     * Becomes true once the page URL has been loaded; after that, parameter changes go over the
     * bridge instead of a new load.
     */
    var isLoad = false
    /**
     * Lets onResume tell the first resume, which may load the page, from later ones, which ask the
     * page to reload.
     */
    var isFirstResume = true

    // Dates before today are marked gray, today and later green
    private fun getColor(date: String): Int {
        val gray = MeizuWeekView.gray
        val simpleDateFormat = TimeUtils.getSafeDateFormat(DATE_FORMAT)
        val nowDate = simpleDateFormat.format(Date())

        // The span is the date minus today in milliseconds, with both strings carrying only the
        // day, so today gives 0 and takes the else branch.
        val span = TimeUtils.getTimeSpan(date, nowDate, simpleDateFormat, TimeConstants.MSEC)

        return if (span < 0) {
            gray
        } else {
            MeizuWeekView.green
        }
    }

    /**
     * The view model's params are put over the core parameters, so they win on a key clash.
     */
    private fun loadUrl(params: HashMap<String, String>) {
        val coreParam = coreHash()
        coreParam.putAll(params)
        val url = webHost() + "irrigation/#/" + appendWebUrl("calendarTaskList", coreParam)
        if (isLoad) {
            binding.webView.mBridgeHandler
                .call("setSystemCoreParam", coreParam, Any::class.java,
                    object : SimpleBridgeCallBack<Any>() {
                        override fun onSuccess(data: Any?) {
                        }
                    })
        } else if (isResumed) {
            binding.webView.loadUrl(url)
            isLoad = true
        }


    }

    /**
     * Builds one marker per date string; a repeated string overwrites its own key, so each day is
     * marked once.
     */
    private fun taskDate(date: List<String>) {
        val map: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()

        for (dateItem in date) {
            val stringToDate = TimeUtils.string2Millis(dateItem, DATE_FORMAT)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = stringToDate

            val scheme = com.haibin.calendarview.Calendar()
            scheme.year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based while the calendar view takes 1–12, e.g. March gives 2
            // and is stored as 3.
            scheme.month = calendar.get(Calendar.MONTH) + 1
            scheme.day = calendar.get(Calendar.DAY_OF_MONTH)

            scheme.schemeColor = getColor(dateItem)
            scheme.scheme = " "

            map[dateItem] = scheme

        }
        val calendar = binding.calendarView
        // Clearing first removes markers from a previous month or farm that are absent from the
        // new list.
        calendar.clearSchemeDate();
        calendar.addSchemeDate(map);
    }

    override fun initView(savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity())[ControlHomeViewModel::class.java]
        binding.onClick = this

        // The view model itself receives month changes and date selections.
        binding.calendarView.setOnMonthChangeListener(viewModel)
        binding.calendarView.setOnCalendarSelectListener(viewModel)

        viewModel.taskDate.observe(this) {
            taskDate(it)
        }

        homeViewModel.switchFarmData.observe(this) {
            val calendar = binding.calendarView

            val monthCalendar = Calendar.getInstance()
            monthCalendar.get(Calendar.MONTH)

            calendar.scrollToCalendar(
                monthCalendar.get(Calendar.YEAR),
                monthCalendar.get(Calendar.MONTH) + 1,
                monthCalendar.get(Calendar.DAY_OF_MONTH),
                false, false
            )
            // The date is set before postProgramTaskDate and findTask, so both requests use
            // today's date.
            viewModel.setCalendar(calendar.curYear, calendar.curMonth, calendar.curDay)
            viewModel.postProgramTaskDate(true)
            viewModel.findTask()
        }

        binding.appbar.setClickListener(this)
        // Shared bridge handlers are registered first; getToken is added on top of them.
        registerHandler(binding.webView)

        // Hands the current login token to the web page
        binding.webView.registerHandler("getToken", String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                onFeedBack?.invoke(IotComponentProvider.getComponentManager().token)
            }
        })

        // When isReload is set, the full loadUrl path runs (a first load or setSystemCoreParam);
        // otherwise only the map is sent as a JSON string through setTaskDate.
        viewModel.programTaskDate.observe(this) {
            if (viewModel.isReload) {
                loadUrl(it)
            } else {
                binding.webView.mBridgeHandler
                    .call(
                        "setTaskDate",
                        JSON.toJSONString(it),
                        Any::class.java,
                        object : SimpleBridgeCallBack<Any>() {
                            override fun onSuccess(data: Any?) {
                            }
                        })
            }
        }
    }

    /**
     * The double arrows move one year back or forward, keeping the month and going to day 1, with
     * animation.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_left -> {
                binding.calendarView.scrollToPre();
            }
            R.id.iv_right -> {
                binding.calendarView.scrollToNext();
            }
            R.id.iv_double_right -> {
                binding.calendarView.scrollToCalendar(
                    viewModel.curYear + 1,
                    viewModel.curMonth,
                    1,
                    true
                )
            }
            R.id.iv_double_left -> {
                binding.calendarView.scrollToCalendar(
                    viewModel.curYear - 1,
                    viewModel.curMonth,
                    1,
                    true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads the page if parameters already exist; if they arrive later, the
        // programTaskDate observer loads it, since the fragment is then resumed.
        if (isFirstResume) {
            isFirstResume = false
            viewModel.programTaskDate.value?.let {
                loadUrl(it)
            }
        } else {
            // On a return to this screen, the task list is fetched again and the page is told to
            // reload, so it shows current data.
            viewModel.findTask()
            binding.webView.mBridgeHandler
                .call(
                    "reload",
                    "",
                    Any::class.java,
                    object : SimpleBridgeCallBack<Any>() {
                        override fun onSuccess(data: Any?) {
                        }
                    })
        }

    }

    @SingleClick
    override fun onBackClick() {
        // The app bar's left action opens the taskList web page.
        jumpWebTask(appendWebUrl("taskList", coreHash()), true)
    }

    @SingleClick
    override fun onRightImgClick(v: View) {
        // The right image opens the task web page.
        jumpWeb(appendWebUrl("task", coreHash()), true)
    }
}
