/*
 * Shows current weather, up to six hourly forecast items, a short-term precipitation line and
 * predicted disaster risks, and sends taps to a prevention-advice web page or a weather screen. At
 * construction it builds the list and date label; when hosted by a FragmentActivity it also takes
 * activity-scoped view models and observes their LiveData. Results then reach the private
 * handlers, which write into the binding. Call load only after that setup, because it uses
 * weatherViewModel.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.constant.DisasterLevelEnum
import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction
import com.solviza.argc.monitoring.databinding.WeatherBinding
import com.solviza.argc.monitoring.ui.adapter.WeatherDayAdapter
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.weather.WeatherViewModel
import com.solviza.argc.weather.bean.PrecipNowCastingModel
import com.solviza.argc.weather.bean.Weather15DayModel
import com.solviza.argc.weather.bean.Weather48HourModel
import com.solviza.argc.weather.bean.WeatherData
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb
import java.util.Calendar
import kotlin.math.roundToInt

class WeatherView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<WeatherBinding>(R.layout.argclib_monitoring_view_meteorological, context, attrs),
    View.OnClickListener {

    lateinit var weatherDayAdapter: WeatherDayAdapter
    /**
     * Assigned only when the view's context is a FragmentActivity; reading it while still
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var weatherViewModel: WeatherViewModel
    lateinit var monitoringDetailsViewModel: MonitoringDetailsViewModel

    /**
     * The no-argument initView runs first so the adapter exists before any observer can deliver a
     * list into it.
     */
    override fun initView(context: Context, attrs: AttributeSet?) {
        initView()
        if (context is FragmentActivity) {
            monitoringDetailsViewModel =
                ViewModelProvider(context).get(MonitoringDetailsViewModel::class.java)
            // run attaches three observers to the view model and returns it through this. The
            // activity is their LifecycleOwner, so they receive updates only while it is active
            // and are removed when it is destroyed.
            weatherViewModel = ViewModelProvider(context).get(WeatherViewModel::class.java).run {
                realtimeData.observe(context, Observer { onLoadWeather(it) })
                weather48HoursList.observe(context, Observer { onWeather48HoursList(it) })
                precipNowCastingLiveData.observe(context, Observer { onPrecipNowCastingResult(it) })
                this
            }
            // 监听预测发生的灾害
            ViewModelProvider(context).get(DisasterViewModel::class.java)
                .disasterPrediction.observe(context, Observer(::disasterPrediction))
        }
    }

    /**
     * Nothing is returned; fetched data comes back asynchronously through the observers registered
     * in initView.
     */
    fun load(latLng: LatLng) {
        weatherViewModel.getWeatherRealtimeData(latLng)
        weatherViewModel.setLatLngTrigger(latLng)
    }

    fun initView() {
        weatherDayAdapter = WeatherDayAdapter()
        val layoutManager =
            GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = weatherDayAdapter

        val calendar = Calendar.getInstance()
        val currentWeek = TimeUtils.getChineseWeek(calendar.time)
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        binding.tvDay.text =
            month.toString() + "月" + day + "日 " + "星期" + currentWeek.substring(1)

        ClickUtils.expandClickArea(binding.tvDisasterPreventionSuggestions, 20)
        binding.tvDisasterPreventionSuggestions.setOnClickListener(this)
        binding.weatherForecast.setOnClick(this)
    }

    private fun onLoadWeather(resource: Resource<WeatherData>) {
        when (resource.status) {
            Status.SUCCESS -> {
                binding.weather = resource.data
                // roundToInt rounds halves upward, so 23.5 shows as 24 and -0.5 as 0.
                binding.tvTemperature.text =
                    resource.data?.temperature?.roundToInt().toString()
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                ToastUtils.showShort(resource.message)
            }
        }
    }

    private fun onPrecipNowCastingResult(resource: Resource<PrecipNowCastingModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The layout is shown before the null check, so a success with null data leaves
                // the earlier text and icon visible.
                binding.shortTermLayout.visibility = View.VISIBLE

                val data = resource.data ?: return
                // 逐小时降雨预测信息
                binding.tvShortTerm.text = data.text

                // Turns the weather mark code into a drawable resource through the shared 15-day
                // model lookup.
                val icon = Weather15DayModel.getWeatherDrawableId(data.mark.code)
                binding.ivSmallIcon.setImageResource(icon)
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
            }
        }
    }

    private fun onWeather48HoursList(listResource: Resource<List<Weather48HourModel>>) {
        when (listResource.status) {
            Status.SUCCESS -> {
                val hour = 6
                // take(6) keeps the first six of a 48-item list, passes a shorter list whole, and
                // null data gives the adapter null.
                weatherDayAdapter.setNewInstance(
                    listResource.data?.take(hour) as MutableList<Weather48HourModel>?
                )
            }
            else -> {}
        }
    }

    /**
     * 灾害预测
     */
    private fun disasterPrediction(disasterPredictionList: List<DisasterPrediction>) {
        // An empty prediction list hides the whole diagnosis block, while the rows below are still
        // cleared.
        binding.clDiagnosis.isVisible = disasterPredictionList.isNotEmpty()

        // Existing rows in diagnosisLayout are removed before new rows are added. A
        // prediction whose level name does not match a DisasterLevelEnum entry, or is missing,
        // produces no row.
        binding.diagnosisLayout.removeAllViews()
        disasterPredictionList.forEach { disasterPrediction ->
            val disasterLevel = DisasterLevelEnum.findDisasterLevel(
                disasterPrediction.agrometeoDisasterForecast?.disasterLevel?.name ?: ""
            )
            if (disasterLevel != null) {
                val textView = TextView(context)
                textView.setTextColor(Color.parseColor("#FFED773B"))
                // Each row reads name, level, "风险" (risk) and hint. A name "霜冻" with level "中"
                // gives "霜冻 中风险 " followed by the hint.
                textView.text = disasterPrediction.disasterName + " " + disasterLevel.level + "风险 " + disasterLevel.hint
                textView.setPadding(0, 0, 0, 6)
                binding.diagnosisLayout.addView(textView)
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        // Views are told apart by id, and any other id does nothing. iv_more is the id expected
        // from the weather forecast widget's click.
        when (view.id) {
            // 灾害预防建议
            R.id.tv_disasterPreventionSuggestions -> {
                jumpiDisasterProgrammeDetail()
            }
            // 气象预报（前往更多）
            R.id.iv_more -> {
                monitoringDetailsViewModel.startWeatherActivity()
            }
        }
    }

    /**
     * 跳转灾害预案的详情
     */
    private fun jumpiDisasterProgrammeDetail() {
        // With no field task loaded yet, a tap does nothing.
        val fieldTask = monitoringDetailsViewModel.fieldTask.value ?: return

        // The page URL is the prediction path plus the field task's own parameters, opened with
        // the prevention-advice string as its title.
        jumpWeb(
            appendWebUrl(
                getWebUrl("prediction/disasterProgramme"),
                fieldTask.createParam()
            ), true, StringUtils.getString(R.string.argclib_monitoring_disaster_prevention_advice), true
        )
    }
}
