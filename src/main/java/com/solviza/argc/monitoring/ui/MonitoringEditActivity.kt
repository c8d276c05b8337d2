/*
 * Edits a monitoring task held in the view model's observable task, which can be a new one or an
 * existing one passed in through launch. Category, crop and variety are chosen in separate
 * selector activities, and their results come back here as EventBus events. Date pickers and a
 * sowing-method popup write straight into the same task. Each change mutates the task in place and
 * then fires a property-change notification so the bound layout redraws. Picking a new category or
 * crop wipes the fields that depend on it, so selection runs category, then crop, then variety,
 * and the click handlers refuse to skip a step.
 */
package com.solviza.argc.monitoring.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.body.TaskBody
import com.solviza.argc.monitoring.bean.constant.SowingMethod
import com.solviza.argc.monitoring.databinding.MonitoringEditBinding
import com.solviza.argc.monitoring.event.SelectCropCategoryEvent
import com.solviza.argc.monitoring.event.SelectCropEvent
import com.solviza.argc.monitoring.event.SelectVarietiesEvent
import com.solviza.argc.monitoring.ui.dialog.SingleBottomPopWin
import com.solviza.argc.monitoring.utils.FormUtils
import com.solviza.argc.monitoring.vm.MonitoringEditViewModel
import com.solviza.core.activity.BaseActivity
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.GregorianCalendar

class MonitoringEditActivity :
    BaseActivity<MonitoringEditBinding, MonitoringEditViewModel>(
        R.layout.argclib_monitoring_activity_monitoring_edit,
        BR.viewModel
    ), View.OnClickListener {

    /**
     * Built once in initDialog; because it is lateinit, touching it before initView has run
     * throws.
     */
    private lateinit var sowingDialog: SingleBottomPopWin
    /**
     * Both date dialogs are recreated on each open, so each one starts from the task's current
     * value rather than a stale one.
     */
    private lateinit var sowingDateDialog: DatePickerDialog
    private lateinit var endDateDialog: DatePickerDialog

    /**
     * Opens a picker seeded with the stored end date, or today when none is stored, and writes the
     * pick back as yyyy-MM-dd.
     */
    private fun alertEndDate() {
        val cale = GregorianCalendar()
        // Captured before cale may be moved to the stored end date, so the minimum stays at the
        // opening moment and not at that stored date.
        val curTime = cale.timeInMillis
        viewModel.task.get()?.let {
            if (it.endDate != null) {
                cale.time = TimeUtils.string2Date(it.endDate, "yyyy-MM-dd")
            }
        }
        endDateDialog = DatePickerDialog(
            this,
            com.solviza.argc.weather.R.style.MyDatePickerDialogTheme,
            { view, year, month, dayOfMonth ->
                cale.set(year, month, dayOfMonth)
                viewModel.task.get()?.let {
                    it.endDate = TimeUtils.date2String(cale.time, "yyyy-MM-dd")
                    viewModel.notifyPropertyChanged(
                        BR.task
                    )
                }
            },
            cale.get(Calendar.YEAR),
            cale.get(Calendar.MONTH),
            cale.get(Calendar.DAY_OF_MONTH)
        )
        // Allowed range runs from the moment the dialog opens to the same day one year later.
        endDateDialog.datePicker.apply {
            minDate = curTime
            val calendar = GregorianCalendar()
            calendar.add(Calendar.YEAR, 1)
            maxDate = calendar.timeInMillis
        }
        endDateDialog.show()
        // The buttons are styled only after show(), because that is when the dialog creates them.
        endDateDialog.getButton(Dialog.BUTTON_NEGATIVE)
            .setTextColor(Color.GRAY)
        endDateDialog.getButton(Dialog.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK)
    }

    /**
     * Same flow as alertEndDate, but the range is centred on today, and a pick also calls
     * harvestDate on the view model after notifying.
     */
    private fun alertSowingDate() {
        val cale = GregorianCalendar()
        viewModel.task.get()?.let {
            if (it.sowingDate != null) {
                cale.time = TimeUtils.string2Date(it.sowingDate, "yyyy-MM-dd")
            }
        }
        sowingDateDialog = DatePickerDialog(
            this,
            com.solviza.argc.weather.R.style.MyDatePickerDialogTheme,
            { view, year, month, dayOfMonth ->
                cale.set(year, month, dayOfMonth)
                viewModel.task.get()?.let {
                    it.sowingDate = TimeUtils.date2String(cale.time, "yyyy-MM-dd")
                    viewModel.notifyPropertyChanged(BR.task)
                    viewModel.harvestDate()

                }
            },
            cale.get(Calendar.YEAR),
            cale.get(Calendar.MONTH),
            cale.get(Calendar.DAY_OF_MONTH)
        )
        // Range runs from one year before today to one year after, so past sowing dates can also
        // be chosen.
        sowingDateDialog.datePicker.apply {
            val calendar = GregorianCalendar()
            calendar.add(Calendar.YEAR, -1)
            minDate = calendar.timeInMillis
            val calendar2 = GregorianCalendar()
            calendar2.add(Calendar.YEAR, 1)
            maxDate = calendar2.timeInMillis

        }
        sowingDateDialog.show()
        sowingDateDialog.getButton(Dialog.BUTTON_NEGATIVE)
            .setTextColor(Color.GRAY)
        sowingDateDialog.getButton(Dialog.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK)
    }

    /**
     * The popup reports the chosen index and method string; the index is kept on the view model
     * and the method is written into the task.
     */
    private fun initDialog() {
        sowingDialog = SingleBottomPopWin(this) { v, index, method ->
            viewModel.sowingIndex = index
            viewModel.task.get()?.let {
                it.sowingMethod = method
                viewModel.notifyPropertyChanged(BR.task)
                sowingDialog.dismiss()
            }
        }
        // Entries follow SowingMethod.values() order, so a popup index equals the enum ordinal.
        val list: MutableList<String> = ArrayList<String>().apply {
            SowingMethod.values().forEach { method ->
                add(method.alias)
            }
        }
        sowingDialog.setData(list)
    }

    override fun statusBarIsDark(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setRegisterEvent(true)
        binding.setOnClick(this)
        // Creates sowingDialog, which the fl_type click needs.
        initDialog()
    }

    @Subscribe
    fun onCropCategoryEvent(event: SelectCropCategoryEvent) {
        // With no task the event is ignored; otherwise a new category invalidates the crop, the
        // variety, the sowing method (reset to direct seedling), both dates and the loaded
        // seeding-type list.
        val task = viewModel.task.get() ?: return
        task.categoryName = event.cropCategory.name
        task.categoryId = event.cropCategory.id
        task.cropCode = null
        task.cropName = null
        task.varietypId = null
        task.varietypCode = null
        task.varietypName = null
        task.sowingMethod = SowingMethod.DIRECT_SEEDLING.alias
        task.sowingDate = null
        task.endDate = null
        // The list and the task are bound separately, so each gets its own notification.
        viewModel.seedingTypeList.value = null
        viewModel.notifyPropertyChanged(BR.seedingTypeList)
        viewModel.notifyPropertyChanged(BR.task)

    }

    @Subscribe
    fun onCropEvent(event: SelectCropEvent) {
        // Unlike a category change, this keeps categoryName but overwrites categoryId with the
        // crop's own, then clears the variety, the sowing method and both dates.
        val crop = event.crop
        viewModel.task.get()?.apply {
            this.cropCode = crop.code
            this.cropName = crop.name
            this.categoryId = crop.categoryId
            this.varietypId = null
            this.varietypCode = null
            this.varietypName = null
            this.sowingMethod = SowingMethod.DIRECT_SEEDLING.alias
            this.sowingDate = null
            this.endDate = null

        }
        viewModel.notifyPropertyChanged(BR.task)
        //请求播期
        viewModel.seedingTypeList(true)
        //查询监测时间
        viewModel.getMonitorTimeOfCrop()
    }

    @Subscribe
    fun onEvent(event: SelectVarietiesEvent) {
        val task = viewModel.task.get() ?: return
        // An id of "-1" clears the variety instead of storing it.
        if (event.variety.id == "-1") {
            task.varietypId = null
            task.varietypName = null
            task.varietypCode = null
        } else {
            task.varietypId = event.variety.id
            task.varietypName = event.variety.varietyName
            task.varietypCode = event.variety.code
        }
        viewModel.notifyPropertyChanged(BR.task)
    }

    @SingleClick
    override fun onClick(v: View) {
        // A crop needs a category first and a variety needs a crop first; each guard shows a short
        // toast and stops before opening the selector.
        when (v.id) {
            R.id.fl_corp -> {
                val task = viewModel.task.get() ?: return
                if (TextUtils.isEmpty(task.categoryId)) {
                    ToastUtils.showShort("请选选择作物种类")
                    return
                }
                ActivityUtils.startActivity(
                    bundleOf("extra_id" to task.categoryId),
                    SelectCropActivity::class.java
                )
            }
            R.id.fl_variety -> {
                val task = viewModel.task.get() ?: return
                if (TextUtils.isEmpty(task.cropCode)) {
                    ToastUtils.showShort("请选选择作物")
                    return
                }
                ActivityUtils.startActivity(
                    bundleOf("extra_crop_code" to task.cropCode),
                    SelectVarietiesActivity::class.java
                )
            }
            R.id.fl_corp_type -> {
                ActivityUtils.startActivity(SelectCropCategoryActivity::class.java)
            }
            R.id.fl_start_time -> {
                alertSowingDate()
            }
            R.id.fl_end_time -> {
                alertEndDate()
            }
            R.id.fl_type -> {
                // The popup is shown anchored to the crop field view.
                sowingDialog.show(binding.flCorp, window, 0, 2)
            }
            R.id.tvCommit -> {
                // If verifyEmpty returns false the commit stops, so only a passing form reaches
                // the view model.
                if (!FormUtils.verifyEmpty(binding.formLayout)) return
                viewModel.commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(isCreate: Boolean, task: TaskBody) {
            ActivityUtils.startActivity(
                bundleOf("extra_is_create" to isCreate, "extra_data" to task),
                MonitoringEditActivity::class.java
            )
        }
    }
}
