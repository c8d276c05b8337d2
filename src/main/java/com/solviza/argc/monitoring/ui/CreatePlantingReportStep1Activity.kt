/*
 * First step of creating a planting report. The user picks crops from a bottom sheet and a
 * sowing-to-harvest range from a calendar, and both results are written into viewModel.task,
 * followed by notifyPropertyChanged so the layout refreshes. Both dialogs are built lazily on
 * first use and then reused. Commit calls create only after FormUtils.verifyEmpty accepts the form
 * layout.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import com.map.common.ui.calendar.CalendarDialog
import com.map.common.ui.dialog.BottomSheetListCheckDialog
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.databinding.CreatePlantingReportStep1Binding
import com.solviza.argc.monitoring.utils.FormUtils
import com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel
import com.solviza.calendarview.Calendar
import com.solviza.core.activity.BaseActivity

class CreatePlantingReportStep1Activity :
    BaseActivity<CreatePlantingReportStep1Binding, CreatePlantingReportStep1ViewModel>(
        R.layout.argclib_monitoring_activity_create_planting_report_step1,
        BR.viewModel
    ), View.OnClickListener {

    private val cropDialog by lazy {
        BottomSheetListCheckDialog<Crop>(this).apply {
            setTitle("作物选择")
            setCanCancel(false)
            setSelectResultListener {
                // The selection replaces selectList, which is passed back to the dialog through
                // setSelectData each time it reopens.
                viewModel.selectList.clear()
                viewModel.selectList.addAll(it)
                val cropIds = ArrayList<String>()
                val cropNames = ArrayList<String>()
                // Keys and names are joined in the same order, with nulls turned into empty
                // strings so the positions line up. Keys "1" and "3" give cropId "1,3".
                it.forEach { item ->
                    cropIds += item.key.orEmpty()
                    cropNames += item.value.orEmpty()
                }
                viewModel.task.cropId = cropIds.joinToString(",")
                viewModel.task.cropName = cropNames.joinToString(",")
                viewModel.notifyPropertyChanged(com.solviza.argc.monitoring.BR.task)
            }
        }
    }

    private val calendarDialog by lazy {
        CalendarDialog(this).apply {
            setMonthStyle(CalendarDialog.Style.RANGE)
            java.util.Calendar.getInstance().run {
                val year = get(java.util.Calendar.YEAR)
                // java.util.Calendar counts months from 0, so 1 is added to give the 1-based month
                // passed to setRange and scrollToCalendar.
                val month = get(java.util.Calendar.MONTH) + 1
                val day = get(java.util.Calendar.DATE)
                calendar.setRange(2010, 1, 1, year, month, day)
                calendar.scrollToCalendar(year, month, day)
            }
            setCalendarDialogListener {
                // A range needs at least two picks. The first and last entries become the sowing
                // and harvest dates.
                if (it.size < 2) return@setCalendarDialogListener
                val start = it[0].calendarToString()
                val end = it.last().calendarToString()
                viewModel.task.sowedDate = start
                viewModel.task.harvestDate = end
                viewModel.task.time = "$start  ～  $end"
                viewModel.notifyPropertyChanged(BR.task)
            }
        }
    }

    override fun isViewModelNeedStartAndFinish() = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.onClick = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_corp -> {
                cropDialog.setListData(viewModel.cropList)
                cropDialog.setSelectData(viewModel.selectList)
                cropDialog.show()
            }
            R.id.fl_sowedDate -> {
                calendarDialog.show()
            }
            R.id.tvCommit -> {
                if (!FormUtils.verifyEmpty(binding.formLayout)) return

                viewModel.create()
            }
        }
    }

    /**
     * Zero-pads month and day to two digits, so month 3 and day 12 give "03" and "12".
     */
    private fun Calendar.calendarToString() = "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"

}
