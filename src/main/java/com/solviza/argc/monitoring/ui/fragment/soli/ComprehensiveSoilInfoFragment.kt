/*
 * Shows soil information for one monitored field. When the MonitoringDetailsViewModel, passed to
 * BaseFragment with sharedViewModel set, publishes a field task, the fragment builds two requests
 * on a separate query view model: a soil query and a field evaluation. Two LiveData observers then
 * render the results: basic soil values, fertility charts and the nutrient list go through
 * viewBindData, and the land analysis goes through the plotAnalysis observer. An optional listener
 * is called once views are initialised and again on destroy.
 */
package com.solviza.argc.monitoring.ui.fragment.soli

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.bean.MonitorTask
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.argc.monitoring.databinding.SoilInfoViewBinding
import com.solviza.argc.monitoring.ui.fragment.LandAnalysisDetailsFragment
import com.solviza.argc.monitoring.vm.ComprehensiveInfoViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.core.fragment.BaseFragment
import com.solviza.core.utils.IntentManager
import com.solviza.core.utils.toStringNotNull
import com.solviza.monitoring.common.ClientFlag
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.entity.FertilityInfo
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.bean.body.TestSoilBody
import com.solviza.monitoring.soil.ui.activity.SoilInfoDetailActivity

class ComprehensiveSoilInfoFragment : BaseFragment<SoilInfoViewBinding, MonitoringDetailsViewModel>(
    com.solviza.argc.monitoring.R.layout.argclib_monitoring_info_query_fragment_layout,
    sharedViewModel = true
),
    View.OnClickListener {

    /**
     * Built directly rather than through a provider, so it belongs to this fragment instance. It
     * is first created when initViewObservable registers observers.
     */
    private val queryViewModel: ComprehensiveInfoViewModel by lazy {
        ComprehensiveInfoViewModel()
    }

    /**
     * These localized labels are what nutrientInfo.dataSource is compared against in viewBindData.
     * They are read once, when the fragment is constructed.
     */
    private var interVlue: String = StringUtils.getString(R.string.soil_comprehensive_land_capacity_list_intervalue_data)
    private var testValue: String = StringUtils.getString(R.string.soil_comprehensive_land_capacity_list_testvalue_data)

    /**
     * Must be set before initView runs to receive onDialogViewCreated. While null, no callbacks
     * fire.
     */
    var comprehensiveSoilInfoListener: ComprehensiveSoilInfoListener? = null


    /**
     * Returns without touching any view when soilInfo is null, so earlier values stay on screen.
     */
    private fun initBasicInformation(bean: ComprehensiveInfo) {
        val soilInfo = bean.soilInfo ?: return
        binding.tvSlope.text = soilInfo.slope.toStringNotNull(2, "--", "°")
        binding.tvElev.text = soilInfo.elev.toStringNotNull(2, "--", "米")
        // Only the first entry of the type list is shown. A null or empty list shows "--".
        binding.tvType.text = if (soilInfo.type.isNullOrEmpty()) "--" else soilInfo.type?.get(0)
        binding.tvTexture.text = soilInfo.soilTexture
    }


    /**
     * Order matters here: detailData must be assigned before the jump-detail visibility and the
     * data-type badge checks read its table.
     */
    private fun viewBindData(bean: ComprehensiveInfo) {
        //  基本信息
        initBasicInformation(bean)
        //  肥力等级
        val fertilityInfo = bean.fertilityInfo
        binding.comprehensiveSoilFertilityView.setComprehensiveDate(fertilityInfo?.charts?.comprehensive)
        detailData = bean.fertilityInfo
        binding.layoutJumpDetail.visibility = if (!detailData?.table.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Items are ordered by the fertility view's own sortData before display. When items are
        // missing, null is set explicitly so an earlier chart does not linger.
        bean.fertilityInfo?.charts?.items?.let {
            val list = binding.comprehensiveSoilFertilityView.sortData(it)
            binding.comprehensiveSoilFertilityView.setChartItemDate(list)
        } ?: binding.comprehensiveSoilFertilityView.setChartItemDate(null)


        // 养分列表
        when (bean.nutrientInfo?.dataSource) {
            // dataSource must equal one of the two label strings exactly. Any other value,
            // including null, falls to the empty else branch and leaves the badges and tips as
            // they were.
            testValue -> {
                // The badge above the fertility detail changes only when there is a table to open.
                // The nutrient-list badge likewise changes only when nutrients exist.
                if (!detailData?.table.isNullOrEmpty()) {
                    binding.tvDataType.text = testValue
                    binding.tvDataType.setTextColor(Color.parseColor("#13C26B"))
                    binding.tvDataType.background = ResourceUtils.getDrawable(R.mipmap.soil_info_test_data_bkg)
                }
                if (!bean.nutrientInfo?.nutrients.isNullOrEmpty()) {
                    binding.tvSoilListDataType.text = testValue
                    binding.tvSoilListDataType.setTextColor(Color.parseColor("#13C26B"))
                    binding.tvSoilListDataType.background = ResourceUtils.getDrawable(R.mipmap.soil_info_test_data_bkg)
                }
                // The sample time row is visible for tested data. For interpolated data it is
                // INVISIBLE rather than GONE, so it still takes layout space.
                binding.layoutSampleTime.visibility = View.VISIBLE
                binding.soilAbundanceAndScarcityView.setSoilTips(getText(com.solviza.monitoring.widget.R.string.soil_comprehensive_land_bottom_list_foot_desc))
            }
            interVlue -> {
                if (!detailData?.table.isNullOrEmpty()) {
                    binding.tvDataType.text = interVlue
                    binding.tvDataType.setTextColor(Color.parseColor("#F99539"))
                    binding.tvDataType.background = ResourceUtils.getDrawable(R.mipmap.soil_info_intervalue_data_bkg)
                }
                if (!bean.nutrientInfo?.nutrients.isNullOrEmpty()) {
                    binding.tvSoilListDataType.text = interVlue
                    binding.tvSoilListDataType.setTextColor(Color.parseColor("#F99539"))
                    binding.tvSoilListDataType.background = ResourceUtils.getDrawable(R.mipmap.soil_info_intervalue_data_bkg)
                }
                binding.layoutSampleTime.visibility = View.INVISIBLE
                // TextView.setLineHeight exists only from API 28, so older devices keep the
                // default spacing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.soilAbundanceAndScarcityView.soilTips.lineHeight = 55
                }
                // Rebuilds the tips as two lines: the shared footnote in the dark theme color,
                // then the interpolation note in gray.
                SpanUtils.with(binding.soilAbundanceAndScarcityView.soilTips)
                    .append(getString(com.solviza.monitoring.widget.R.string.soil_comprehensive_land_bottom_list_foot_desc))
                    .setForegroundColor(ColorUtils.getColor(com.solviza.monitoring.widget.R.color.argclib_monitoring_color_1d2c51))
                    .appendLine()
                    .append(getString(com.solviza.monitoring.widget.R.string.soil_comprehensive_land_bottom_list_foot_inervalue_desc))
                    .setForegroundColor(Color.parseColor("#FF8E96A8"))
                    .create()
            }
            else -> {
            }
        }
        // Shows "--" when sampleSendingTime is null or empty; otherwise shows it unchanged.
        binding.tvSampleTime.text = if ((bean.nutrientInfo?.sampleSendingTime
                ?: "").isNullOrEmpty()
        ) "--" else bean.nutrientInfo?.sampleSendingTime ?: ""
        // Runs for every data source, so a null nutrient list is also passed on.
        binding.soilAbundanceAndScarcityView.setListDate(bean.nutrientInfo?.nutrients)
    }

    /**
     * Views are configured before the listener is told, so the listener sees a prepared layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        comprehensiveSoilInfoListener?.onDialogViewCreated()
    }

    override fun initViewObservable() {
        // An emission without a monitorTask is ignored. Otherwise each emission sends both queries
        // again. The soil query takes fieldGisId, testMethod and clientFlag from taskBody, plus
        // the emission's lat and lon.
        viewModel.fieldTask.observe(this) {
            val monitorTask: MonitorTask = it.monitorTask ?: return@observe
            val testSoilBody = TestSoilBody().apply {
                id = monitorTask.fieldGisId
                testMethod = viewModel.taskBody?.testMethod
                clientFlag = viewModel.taskBody?.clientFlag
                lat = it.lat
                lon = it.lon
            }
            queryViewModel.querySoilInfoByLandInfo(testSoilBody)
            val params = hashMapOf(
                "fieldId" to monitorTask.fieldGisId,
                "fieldArea" to monitorTask.fieldArea
            )
            queryViewModel.getFieldEvaluation4Monitor(params)
        }
        // Null results are skipped. The scroll container becomes visible only after the first
        // non-null result has been bound.
        queryViewModel.querySoilInfoRlt.observe(this) {
            it?.run {
                viewBindData(this)
                binding.soilInfoScroll.visibility = View.VISIBLE
            }
        }
        queryViewModel.plotAnalysis.observe(this) {
            val analysis = it
            // The title's "more" action and the analysis view both follow one flag. When
            // isAllDataAreBad is true, the empty view shows instead.
            val isShowAnalysis = !analysis.isAllDataAreBad
            binding.landAnalysisTitle.showMore(isShowAnalysis)
            if (isShowAnalysis) {
                binding.landAnalysisView.visibility = View.VISIBLE
                binding.landAnalysisView.setData(analysis)
                binding.landAnalysisEmptyView.visibility = View.GONE
            } else {
                binding.landAnalysisView.visibility = View.GONE
                binding.landAnalysisEmptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The listener is told after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        comprehensiveSoilInfoListener?.dismissSoilInfoDialog()
    }

    private fun initView() {
        // For ClientFlag.N, the geodynamics and soil cards are hidden. Other flags keep the layout
        // defaults.
        if (viewModel.taskBody?.clientFlag == ClientFlag.N.code) {
            binding.cardGeodynamics.visibility = View.GONE
            binding.cardSoil.visibility = View.GONE
        }
        binding.comprehensiveSoilFertilityView.setLeftHintText(getString(com.solviza.monitoring.widget.R.string.widget_comprehensive_land_soil_level))
        binding.comprehensiveSoilFertilityView.setRightHintText(getString(com.solviza.monitoring.widget.R.string.widget_comprehensive_score))
        binding.landAnalysisTitle.setOnClick(this)
        // A plain click on the bound layout only dismisses any showing snackbar.
        binding.setClick { SnackbarUtils.dismiss() }
        // Opens the detail activity with detailData under "extra_data". The entry point is visible
        // only when detailData has a non-empty table.
        binding.setJumpDetailClick(object : View.OnClickListener {
            @SingleClick
            override fun onClick(p0: View?) {
                ActivityUtils.startActivity(
                    bundleOf("extra_data" to detailData), SoilInfoDetailActivity::class.java
                )
            }
        })
    }

    /**
     * Holds the fertility info from the latest bound result. It stays null until the first soil
     * query result arrives.
     */
    private var detailData: FertilityInfo? = null

    /**
     * Handles clicks on the land analysis title. It does nothing until plotAnalysis holds a value,
     * then opens the details fragment with that value's historyInfo.
     */
    @SingleClick
    override fun onClick(p0: View?) {
        val value: LandAnalysis = queryViewModel.plotAnalysis.value ?: return
        IntentManager.goFragment(
            requireContext(),
            LandAnalysisDetailsFragment::class.java,
            bundleOf("extra_data" to value.historyInfo)
        )
    }


    /**
     * Callbacks for the code that creates this fragment: one fires from initView(Bundle?), the
     * other from onDestroy.
     */
    interface ComprehensiveSoilInfoListener {
        fun onDialogViewCreated()
        fun dismissSoilInfoDialog()
    }
}
