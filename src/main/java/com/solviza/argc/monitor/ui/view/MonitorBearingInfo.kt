/*
 * A custom view that shows one crop's monitoring dashboard: the crop name and icon, a horizontal
 * list of phenological periods, and summary rows for disease, pests, weather disasters, growth,
 * accumulated temperature and rain, and soil moisture. A MonitorViewModel must be bound first with
 * initActivityViewModel or initFragmentViewModel, because every action reads
 * monitorTaskResponseLiveData from it and returns early when none is bound. While startUpData is
 * true, each response posted to that LiveData is rendered by setData. setFarmInfo feeds a response
 * into the ViewModel's createTask and sets isView. isView decides whether a tap on a summary row
 * calls startMonitor or only publishes the row index to anchorPointLiveData. Crop switching goes
 * through the options picker: onOptionsSelect edits the current response and calls createTask
 * again.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.map.common.ui.calendar.CalendarDialog
import com.map.common.ui.pickerview.builder.OptionsPickerBuilder
import com.map.common.ui.pickerview.listener.OnOptionsSelectListener
import com.map.common.ui.pickerview.view.OptionsPickerView
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.monitorListener
import com.solviza.argc.monitor.startMonitor
import com.solviza.argc.monitor.data.service.response.Crop
import com.solviza.argc.monitor.data.service.response.Dashboard
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.MonitorBearingInfoBinding
import com.solviza.argc.monitor.ui.adapter.BearingTypeAdapter
import com.solviza.argc.monitor.utils.calendarToString
import com.solviza.argc.monitor.utils.ifEmpty
import com.solviza.argc.monitor.utils.placeholderColor
import com.solviza.argc.monitor.utils.themeColor
import com.solviza.argc.monitor.viewmodel.MonitorViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.common.ClientFlag
import com.solviza.monitoring.common.MonitorInitialize
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The view serves three kinds of input: taps on phenology list items (onItemClick), taps routed
 * through binding.setOnClick (onClick), and the crop picker's choice (onOptionsSelect).
 */
class MonitorBearingInfo(context: Context, attrs: AttributeSet?) : BaseCustomView<MonitorBearingInfoBinding>(R.layout.monitor_layout_monitor_birth, context, attrs), OnItemClickListener, View.OnClickListener, OnOptionsSelectListener  {

    /**
     * 物候期RecyclerView的适配器
     */
    private lateinit var bearingTypeAdapter: BearingTypeAdapter

    /**
     * 田地作物图标
     */
    private var farmCropIcon: String? = null
    /**
     * Built on first use in cropDialog with this view as its select listener, or supplied through
     * setCropDialog. It is kept for later openings, and cropDialog reloads its items each time.
     */
    var pvOptions: OptionsPickerView<Crop>? = null

    /**
     * Set only by setFarmInfo, and only when a ViewModel is bound. When true, row taps open
     * startMonitor and the feedback button is hidden for ClientFlag.N clients.
     */
    private var isView = false

    /**
     * MonitorViewModel实例
     */
    private var viewModel: MonitorViewModel? = null

    /**
     * When false, the LiveData observers skip setData, so the view keeps whatever it last showed.
     */
    private var startUpData: Boolean = true

    /**
     * 日历选择器对话框
     */
    private val calendarDialog by lazy {
        // Created on the first feedback tap, using whatever activity is on top at that moment, and
        // reused afterwards.
        val mCalendarDialog = CalendarDialog(ActivityUtils.getTopActivity())
        val calendar = java.util.Calendar.getInstance()
        val year = calendar[java.util.Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March reads as 2 and is passed to scrollToCalendar as
        // 3.
        val month = calendar[java.util.Calendar.MONTH] + 1
        val day = calendar[java.util.Calendar.DAY_OF_MONTH]
        mCalendarDialog.calendar.scrollToCalendar(year, month, day)
        mCalendarDialog.setTitle("物候期开始时间")
        mCalendarDialog.setMonthStyle(CalendarDialog.Style.SINGLE)
        mCalendarDialog.setCalendarDialogListener { list ->
            if (list.isEmpty()) {
                return@setCalendarDialogListener
            }
            viewModel?.phenologyFeedback(calendarToString(list[0]))
        }
        mCalendarDialog
    }

    /**
     * 存储视图ID的列表
     */
    private val viewIds = arrayListOf(
        R.id.tv_soil_moisture_monitoring,
        R.id.tv_accumulated_temperature_and_accumulated_rain,
        R.id.tv_growth_momentum,
        R.id.tv_agriculturalGasDisasters,
        R.id.tv_disease,
        R.id.tv_pest_warning
    )

    /**
     * 设置灾害文本
     */
    private fun disaster(isHasData: Boolean?, alertCount: Int?, textView: TextView) {
        // Picks one of three displays. When there is no data (false or null), "--" is shown in the
        // no-data colour. A count of exactly 0 is shown as normal in the theme colour. Any other
        // count, null included, goes to the bracketed error branch, e.g. alertCount 3 gives "(3类)"
        // in the error colour.
        if (isHasData == true) {
            if (alertCount == 0) {
                SpanUtils.with(textView)
                    .append("正常")
                    .setForegroundColor(themeColor)
                    .create()
            } else {
                SpanUtils.with(textView).append("(${alertCount}类)")
                    .setForegroundColor(ColorUtils.getColor(R.color.monitor_error))
                    .create()
            }
        } else {
            SpanUtils.with(textView)
                .append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.monitor_no_data))
                .create()
        }
    }

    /**
     * 获取绝对值文本
     */
    private fun getAbsText(compareValue: Int = 0): String {
        val absValue = abs(compareValue)
        // The sign becomes an arrow and the magnitude follows it: 5 gives "↑5", -3 gives "↓3", and
        // 0 counts as rising, "↑0".
        return if (compareValue >= 0) "↑$absValue" else "↓$absValue"
    }

    /**
     * 初始化activity的ViewModel
     */
    fun initActivityViewModel(activity: FragmentActivity): MonitorViewModel {
        // The provider is scoped to the activity, so other components asking the same activity get
        // this same ViewModel instance. Each call adds another observer, and each observer runs
        // setData on every update.
        val viewModel = ViewModelProvider(activity)[MonitorViewModel::class.java]
        this.viewModel = viewModel
        viewModel.monitorTaskResponseLiveData.observe(activity) { response ->
            if (startUpData) {
                setData(response)
            }
        }
        return viewModel
    }

    /**
     * Same as the activity variant, but the ViewModel is scoped to the fragment and the observer
     * follows the fragment's own lifecycle.
     */
    fun initFragmentViewModel(fragment: Fragment): MonitorViewModel {
        val viewModel = ViewModelProvider(fragment)[MonitorViewModel::class.java]
        this.viewModel = viewModel
        viewModel.monitorTaskResponseLiveData.observe(fragment) { response ->
            if (startUpData) {
                setData(response)
            }
        }
        return viewModel
    }

    /**
     * 设置土壤湿度
     */
    private fun setSoilMoisture(soilMoisture: Dashboard.AlertDTO.SoilMoistureDTO?) {
        // With data, temperature and humidity each go through ifEmpty with a "--" fallback and
        // their unit. Each is coloured with the theme colour when present and the placeholder
        // colour when null. Without data, both read "--" in the no-data colour.
        if (soilMoisture?.isHasData == true) {
            SpanUtils.with(binding.tvSoilMoistureMonitoringInfo)
                .append("温度:").appendSpace(2)
                .append((soilMoisture.temperature).ifEmpty("--", "℃"))
                .setForegroundColor(
                    if (soilMoisture.temperature != null) {
                        themeColor
                    } else {
                        placeholderColor
                    }
                )
                .appendLine()
                .append("湿度:").appendSpace(2)
                .append((soilMoisture.humidity).ifEmpty("--", "%"))
                .setForegroundColor(
                    if (soilMoisture.humidity != null) {
                        themeColor
                    } else {
                        placeholderColor
                    }
                )
                .create()
        } else {
            SpanUtils.with(binding.tvSoilMoistureMonitoringInfo)
                .append("温度:").appendSpace(2)
                .append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.monitor_no_data))
                .appendLine()
                .append("湿度:").appendSpace(2)
                .append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.monitor_no_data))
                .create()
        }
    }

    /**
     * 设置温度雨
     */
    private fun setTemperatureRainfall(temperatureRainfall: Dashboard.AlertDTO.TemperatureRainfallDTO?) {
        // Each line shows this year's value, followed by the year-on-year change from getAbsText.
        // A change of zero or more is coloured with the theme colour and a negative change with
        // the error colour. When the change is missing, a single space in white is appended
        // instead. Unlike the other sections, the no-data branch uses placeholderColor.
        if (temperatureRainfall?.isHasData == true) {
            val isTemperature = temperatureRainfall.temperature != null
            val isRain = temperatureRainfall.rain != null
            val temperatureCompare = temperatureRainfall.temperature?.compareValue
            val rainCompare = temperatureRainfall.rain?.compareValue
            SpanUtils.with(binding.tvAccumulatedTemperatureAndAccumulatedRainInfo)
                .append("积温:").appendSpace(2)
                .append((temperatureRainfall.temperature?.thisYearValue).ifEmpty("--", "℃"))
                .setForegroundColor(if (isTemperature) {
                    ColorUtils.getColor(R.color.monitor_routine)
                } else {
                    placeholderColor
                })
                .appendSpace(2)
                .append(if (temperatureCompare != null) {
                    getAbsText(temperatureCompare)
                } else " ")
                .setForegroundColor(if (temperatureCompare != null) {
                    if (temperatureCompare >= 0) {
                        themeColor
                    } else {
                        ColorUtils.getColor(R.color.monitor_error)
                    }
                } else {
                    ColorUtils.getColor(R.color.white)
                })
                .appendLine()
                .append("积雨:").appendSpace(2)
                .append((temperatureRainfall.rain?.thisYearValue).ifEmpty("--", "mm"))
                .setForegroundColor(if (isRain) {
                    ColorUtils.getColor(R.color.monitor_routine)
                } else {
                    placeholderColor
                })
                .appendSpace(2)
                .append(if (rainCompare != null) {
                    getAbsText(rainCompare)
                } else " ")
                .setForegroundColor(if (rainCompare != null) {
                    if (rainCompare >= 0) {
                        themeColor
                    } else {
                        ColorUtils.getColor(R.color.monitor_error)
                    }
                } else {
                    ColorUtils.getColor(R.color.white)
                })
                .create()
        } else {
            SpanUtils.with(binding.tvAccumulatedTemperatureAndAccumulatedRainInfo)
                .append("积温:").appendSpace(2)
                .append("--")
                .setForegroundColor(placeholderColor)
                .appendLine()
                .append("积雨:").appendSpace(2)
                .append("--")
                .setForegroundColor(placeholderColor)
                .create()
        }
    }

    /**
     * Does nothing when no ViewModel, response or crop list exists, and shows a toast when the
     * list is empty. The preselected entry is the first crop whose code and variety both match the
     * dashboard's. For example, dashboard A/2 with list [A/1, A/2] selects index 1; with no match
     * it selects index 0.
     */
    fun cropDialog() {
        viewModel ?: return
        val value = viewModel!!.monitorTaskResponseLiveData.value ?: return
        val cropList = value.dashboard?.cropList ?: return
        if (cropList.isEmpty()) {
            ToastUtils.showShort("作物列表为空")
            return
        }
        val activeInde = value.dashboard?.cropCode
        val cropVariety = value.dashboard?.cropVarietyCode
        val index = cropList.firstOrNull {
            it.cropCode == activeInde && it.cropVarietyCode == cropVariety
        }
        val selectedIndex = if(index != null) {
            cropList.indexOf(index)
        } else 0
        if (pvOptions == null) {
            pvOptions = OptionsPickerBuilder(context, this)
                .setTitleText("选择作物")
                .setOuterTextScale(false)
                .setItemVisibleCount(5)
                .build()
        }
        // Items are reset on every opening, so crops appended by setCropList appear the next time
        // the picker opens.
        pvOptions?.setPicker(cropList)
        pvOptions?.setSelectOptions(selectedIndex)
        pvOptions?.show()
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        // Hands this view to the binding as its click handler. Those clicks arrive in onClick,
        // which maps view ids through viewIds.
        binding.setOnClick(this)
        bearingTypeAdapter = BearingTypeAdapter()
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.phenologicalPeriodListView.layoutManager = layoutManager
        binding.phenologicalPeriodListView.adapter = bearingTypeAdapter
        bearingTypeAdapter.setOnItemClickListener(this)
        // The divider is drawn transparent, so it only adds 5dp of spacing between the period
        // items.
        val itemDecoration = com.solviza.argc.archives.utils.DividerItemDecoration(
            context,
            RecyclerView.HORIZONTAL,
            SizeUtils.dp2px(5F)
        )
        itemDecoration.setDrawable(ColorDrawable(ColorUtils.getColor(com.solviza.argc.common.R.color.transparent)))
        binding.phenologicalPeriodListView.addItemDecoration(itemDecoration)

        // These two views go to onButtonClick rather than onClick.
        binding.flCrop.setOnClickListener(this::onButtonClick)
        binding.tvFeedback.setOnClickListener(this::onButtonClick)
    }

    /**
     * The icon branch only fires when setFarmInfo has attached the listener in view mode. It
     * passes -1 as the position, the same value onClick produces for an id outside viewIds.
     */
    fun onButtonClick(v: View) {
        if (v.id == R.id.iv_icon) {
            viewModel ?: return
            val value = viewModel!!.monitorTaskResponseLiveData.value ?: return
            // Requires displayingSoil, which setFarmInfo fills. Before that, an icon tap does
            // nothing.
            val soilVisibility = viewModel!!.displayingSoil.value ?: return
            startMonitor(value, soilVisibility.value, -1)
        }else if (v.id == R.id.fl_crop) {
            cropDialog()
        }else if (v.id == R.id.tv_feedback) {
            viewModel ?: return
            val value = viewModel!!.monitorTaskResponseLiveData.value ?: return
            // With no phenological periods, the feedback tap does nothing.
            if (bearingTypeAdapter.data.isEmpty()) {
                return
            }
            val activeItem = bearingTypeAdapter.data.firstOrNull { it.select }

            // The hint names the selected period, or the first one when none is selected. The list
            // is non-empty here, so the first item exists.
            if(activeItem != null) {
                calendarDialog.setHintLanguage("当前物候期为${activeItem.name}，请反馈物候期正确开始时间")
            }else {
                val firstItem = bearingTypeAdapter.data.firstOrNull()
                if (firstItem != null) {
                    calendarDialog.setHintLanguage("当前物候期为${firstItem.name}，请反馈物候期正确开始时间")
                }
            }
            calendarDialog.show()
        }
    }

    override fun onClick(v: View) {
        // The index follows the order of viewIds, and it is the value given to startMonitor,
        // anchorPointLiveData and clickFun. An id not in the list gives -1.
        val clickPosition: Int = viewIds.indexOf(v.id)
        // Returning here also skips monitorListener.clickFun when no ViewModel is bound.
        viewModel ?: return
        if (isView) {
            // In view mode, startMonitor runs only when both the response and the soil visibility
            // are present.
            viewModel!!.monitorTaskResponseLiveData.value?.let { value ->
                viewModel!!.displayingSoil.value?.let { soilVisibility ->
                    startMonitor(value, soilVisibility.value, clickPosition)
                }
            }
        } else {
            viewModel!!.anchorPointLiveData.value = clickPosition
        }
        monitorListener?.clickFun(clickPosition)

    }

    /**
     * Tapping the already selected period does nothing. Otherwise the previously selected items
     * are cleared and redrawn, and the tapped item is marked selected.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = bearingTypeAdapter.data[position]
        if (item.select) {
            return
        }
        val filter = bearingTypeAdapter.data.filter { it.select }
        for (phenological in filter) {
            phenological.select = false
            bearingTypeAdapter.data.indexOf(phenological)
            bearingTypeAdapter.notifyItemChanged(bearingTypeAdapter.data.indexOf(phenological))
        }
        // Loads the period's image, or the crop icon when the period has none. The current
        // drawable is kept as the placeholder and the default crop image is the error fallback.
        Glide.with(binding.ivIcon)
            .load(item.img ?: farmCropIcon)
            .placeholder(binding.ivIcon.drawable)
            .error(R.mipmap.monitor_ic_default_crop)
            .into(binding.ivIcon)
        binding.tvDescribe.text = item.desc
        binding.tvDescribe.visibility = if (item.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.select = true
        bearingTypeAdapter.notifyItemChanged(position)
        val layoutManager: LinearLayoutManager = binding.phenologicalPeriodListView.layoutManager as LinearLayoutManager
        // Offsets the tapped item from the list start by half the space left by the item and the
        // feedback button. For example, (1080 - 200 - 160) / 2 = 360 px.
        layoutManager.scrollToPositionWithOffset(position, (ScreenUtils.getAppScreenWidth() - view.width - binding.tvFeedback.width) / 2)
        monitorListener?.clickPhenologicalPeriod(item)
    }

    /**
     * Only options1 is used, as an index into the current crop list. The chosen crop's fields are
     * written onto the response object held by the LiveData, which is flagged isChangeCrop and
     * resubmitted with createTask(value, true).
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        viewModel ?: return
        val value = viewModel!!.monitorTaskResponseLiveData.value ?: return
        val cropList = value.dashboard?.cropList ?: return
        val crop = cropList[options1]
        value.cropName = crop.cropName
        value.cropCode = crop.cropCode
        value.cropCategoryId = crop.cropCategoryId
        value.cropVarietyCode = crop.cropVarietyCode
        value.cropIcon = crop.cropIcon
        value.isChangeCrop = true
        viewModel!!.createTask(value, true)
        monitorListener?.switchCrop(crop)
    }

    fun setData(data: MonitorTaskResponse) {
        // dashboard is dereferenced directly here, so the response must carry a dashboard.
        binding.tvCropName.visibility = View.VISIBLE
        farmCropIcon = data.dashboard.cropIcon
        binding.tvCropName.text = data.dashboard.cropName
        val hasBirth = !data.dashboard?.phenological.isNullOrEmpty()
        // For ClientFlag.N clients in view mode the feedback button stays hidden. For everyone
        // else it shows only when phenological periods exist.
        if (MonitorInitialize.getClientFlag() == ClientFlag.N && isView) {
            binding.tvFeedback.visibility = View.GONE
        }else {
            binding.tvFeedback.visibility = if (hasBirth) View.VISIBLE else View.GONE
        }
        binding.phenologicalPeriodListView.visibility = if (hasBirth) View.VISIBLE else View.GONE

        // A crop listed in hideCropGrowthList gets the alternate background, and the growth row
        // group is hidden.
        val isHideGrowth = viewModel?.hideCropGrowthList?.contains(data.dashboard.cropCode) == true
        binding.ivBg.setImageDrawable(ContextCompat.getDrawable(context, if (isHideGrowth) R.mipmap.monitor_ic_bearing_bg_no_g else R.mipmap.monitor_ic_bearing_bg))
        binding.groupGrowth.visibility = if (isHideGrowth) View.GONE else View.VISIBLE
        bearingTypeAdapter.setNewInstance(data.dashboard.phenological)
        if (hasBirth) {
            // 有物候期信息时，选中当前物候期
            val find = data.dashboard.phenological?.firstOrNull { it.current }
            // Only the period flagged current is marked selected. If none is current, nothing is
            // selected, the crop icon is shown and the description is cleared.
            find?.select = true
            Glide.with(binding.ivIcon)
                .load(find?.img ?: farmCropIcon) // 若物候期图标为空或不存在，加载当前的作物图标
                .placeholder(binding.ivIcon.drawable)
                .error(R.mipmap.monitor_ic_default_crop)
                .into(binding.ivIcon)
            val adapterPosition = bearingTypeAdapter.getItemPosition(find)
            // The list scrolls only when the current period is found in the adapter. With no
            // lifecycle owner in the view tree, no scroll is launched.
            if (adapterPosition != -1) {
                val linearLayoutManager =
                    binding.phenologicalPeriodListView.layoutManager as LinearLayoutManager
                this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // 延迟200毫秒后滚动列表
                    delay(200)
                    linearLayoutManager.scrollToPositionWithOffset(adapterPosition, 0)
                }
            }
            binding.tvDescribe.text = find?.desc
            binding.tvDescribe.visibility =
                if (find?.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            Glide.with(binding.ivIcon)
                .load(farmCropIcon)
                .error(R.mipmap.monitor_ic_default_crop)
                .placeholder(binding.ivIcon.drawable)
                .into(binding.ivIcon)
            binding.tvDescribe.text = null
            binding.tvDescribe.visibility = View.GONE
        }

        disaster(data.dashboard?.alert?.diseaseAlert?.isHasData, data.dashboard?.alert?.diseaseAlert?.alertCount, binding.tvDiseaseInfo)
        disaster(data.dashboard?.alert?.pestAlert?.isHasData, data.dashboard?.alert?.pestAlert?.alertCount, binding.tvPestWarningInfo)
        disaster(data.dashboard?.alert?.weatherDisasters?.isHasData, data.dashboard?.alert?.weatherDisasters?.alertCount, binding.tvAgriculturalGasDisastersInfo)
        val growthAnalysis = data.dashboard?.alert?.growthAnalysis
        if (growthAnalysis?.isHasData == true) {
            // An abnormal area of exactly 0.0 counts as normal. Any other value shows the area
            // passed through ifEmpty with the "亩" unit, followed by the proportion as given, in
            // the error colour.
            if (growthAnalysis.abnormalArea == 0.0) {
                SpanUtils.with(binding.tvGrowthMomentumInfo)
                    .append("正常")
                    .setForegroundColor(themeColor)
                    .create()
            } else {
                SpanUtils.with(binding.tvGrowthMomentumInfo)
                    .append("(${(growthAnalysis.abnormalArea).ifEmpty("--", "亩")} ${growthAnalysis.proportion})")
                    .setForegroundColor(ColorUtils.getColor(R.color.monitor_error))
                    .create()
            }
        } else {
            SpanUtils.with(binding.tvGrowthMomentumInfo)
                .append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.monitor_no_data))
                .create()
        }
        setTemperatureRainfall(data.dashboard?.alert?.temperatureRainfall)
        setSoilMoisture(data.dashboard?.alert?.soilMoisture)
    }

    /**
     * Only sets the icon listener when no ViewModel is bound; isView and the ViewModel state stay
     * unchanged. hideCropGrowthList is stored here because setData checks it to choose the growth
     * display.
     */
    fun setFarmInfo(body: MonitorTaskResponse, displayingSoil: SoilAbundanceAndDeficiencyView.Visibility, isView: Boolean = false) {
        viewModel?.let {
            it.uiStatus = displayingSoil
            it.displayingSoil.value = displayingSoil
            it.hideCropGrowthList = body.hideCropGrowthList
            it.createTask(body, false)
            this.isView = isView
        }
        binding.ivIcon.run {
            if (isView) {
                // The icon becomes clickable only in view mode, and its tap goes to
                // onButtonClick's startMonitor branch.
                this.setOnClickListener(this@MonitorBearingInfo::onButtonClick)
            } else {
                this.setOnClickListener(null)
            }
        }
    }

    fun setCropDialog(optionsPickerView: OptionsPickerView<Crop>) {
        // A picker supplied here stops cropDialog from building its own, so selections go to
        // whatever listener the caller configured.
        this.pvOptions = optionsPickerView
    }

    fun setCropList(list: List<Crop>) {
        viewModel ?: return
        val value = viewModel!!.monitorTaskResponseLiveData.value ?: return
        val cropList = value.dashboard?.cropList ?: return
        // Appends in place to the current response's crop list without removing duplicates, so
        // repeated calls add the same crops again. Nothing happens when no ViewModel, response or
        // crop list exists.
        cropList.addAll(list)
    }

    fun setStartUpData(startUpData: Boolean) {
        // Turning this back on does not re-render; the view waits for the next LiveData update.
        this.startUpData = startUpData
    }
}
