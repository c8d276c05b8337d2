/*
 * Shows a bottom dialog with soil and fertility details for one location, which is passed in as a
 * TestSoilBody argument. onViewCreated sizes the window and wires the views. parseParams then
 * fills in the address and coordinates, starts ComprehensiveInfoViewModel.querySoilInfoByLandInfo
 * and observes querySoilInfoRlt. When a result arrives, viewBindData fills in the basic info, the
 * fertility score chart, the nutrient list and the data-source styling, and the loading layout
 * gives way to the scroll view. detailData keeps the fertility part of the last result for the
 * detail screen. ComprehensiveSoilInfoListener is told when the view is ready and when the
 * fragment is destroyed.
 */
package com.solviza.monitoring.soil.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.core.utils.toStringNotNull
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.entity.FertilityInfo
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.bean.body.TestSoilBody
import com.solviza.monitoring.soil.databinding.SoilInfoBinding
import com.solviza.monitoring.soil.ui.activity.SoilInfoDetailActivity
import com.solviza.monitoring.soil.ui.vm.ComprehensiveInfoViewModel

const val NUM2_SPOT_8 = 2.8

/**
 * The host sets comprehensiveSoilInfoListener and stores a TestSoilBody under "extra_data" in the
 * arguments before showing the dialog.
 */
class ComprehensiveSoilInfoFragment : DialogFragment() {

    private lateinit var mBinding: SoilInfoBinding

    /**
     * Built with its constructor inside the lazy block rather than through a ViewModelProvider, so
     * it belongs to this fragment instance alone.
     */
    private val queryViewModel by lazy { ComprehensiveInfoViewModel() }

    //间值
    private var interVlue =
        StringUtils.getString(R.string.soil_comprehensive_land_capacity_list_intervalue_data)

    //检测值
    private var testValue =
        StringUtils.getString(R.string.soil_comprehensive_land_capacity_list_testvalue_data)

    //综合地力详情数据
    private var detailData: FertilityInfo? = null

    //监听
    var comprehensiveSoilInfoListener: ComprehensiveSoilInfoListener? = null

    //绑定监听
    interface ComprehensiveSoilInfoListener {
        //销毁dialog
        fun dismissSoilInfoDialog()

        //dialog包含view
        fun onDialogViewCreated()
    }

    /**
     * Sets the animation on the window's existing attributes object; initWindowParams later writes
     * that same object back with the size and gravity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //从底部进入出去
        val window = dialog.window
        window?.attributes?.apply {
            this.windowAnimations = com.solviza.core.R.style.ActionSheetDialogBottom
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.soil_info_query_fragment_layout,
            container,
            false
        )
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        //通知监听dialog已销毁
        comprehensiveSoilInfoListener?.dismissSoilInfoDialog()
    }

    /**
     * By this point the dialog window exists for initWindowParams; the listener hears about the
     * view only after parseParams has started the query and registered the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindowParams()
        initView()
        parseParams()
        comprehensiveSoilInfoListener?.onDialogViewCreated()
    }

    /**
     * 初始化窗口
     */
    private fun initWindowParams() {
        //设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog?.window
        val params = window?.attributes
        //获取屏幕宽高
        val metrics = resources.displayMetrics
        // Integer division runs before the 2.8 factor: a 2400 px screen gives 2400 / 4 = 600, then
        // 600 * 2.8 = 1680.0, which toInt makes 1680 px.
        params?.apply {
            //宽占满屏幕
            width = ViewGroup.LayoutParams.MATCH_PARENT
            //高按屏幕高度的比例计算
            height = (metrics.heightPixels / 4 * 2.8).toInt()
            //靠底部显示
            gravity = Gravity.BOTTOM
            //调节灰色背景透明度[0-1]
            dimAmount = 0f
            // Assigning flags replaces every other window flag with this one; combined with
            // dimAmount 0, the dim layer is on but fully clear.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        //生效设置
        window?.attributes = params
    }

    private fun initView() {
        // The GIF plays inside llLoading until the first non-null result hides that layout.
        Glide.with(this).asGif().load(R.mipmap.soil_map_loading).into(mBinding.ivLoading)
        //综合地力得分和土壤等级
        mBinding.comprehensiveSoilFertilityView.setLeftHintText(getString(com.solviza.monitoring.widget.R.string.widget_comprehensive_land_soil_level))
        mBinding.comprehensiveSoilFertilityView.setRightHintText(getString(com.solviza.monitoring.widget.R.string.widget_comprehensive_score))
        //关闭界面
        mBinding.click = View.OnClickListener {
            dismiss()
        }
        // Passes detailData, which is null if the user taps before any result arrives;
        // layoutJumpDetail is only made visible once table has entries.
        mBinding.jumpDetailClick = object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                ActivityUtils.startActivity(
                    bundleOf("extra_data" to detailData),
                    SoilInfoDetailActivity::class.java
                )
            }
        }
    }

    /**
     * 解析参数
     */
    private fun parseParams() {
        // The argument must be a TestSoilBody, or the cast throws ClassCastException; a missing
        // argument skips the address, the coordinates and the query.
        arguments?.get("extra_data")?.apply {
            val body = this as TestSoilBody
            mBinding.tvSoilInfoAddress.text = body.address
            // 经纬度
            mBinding.tvLngValue.text = String.format("%.6f", body.lon)
            mBinding.tvLatValue.text = String.format("%.6f", body.lat)
            //查询接口
            queryViewModel.querySoilInfoByLandInfo(body)
        }

        // Registered right after the query starts; a null value is ignored, and the loading layout
        // then stays on screen.
        queryViewModel.querySoilInfoRlt.observe(this@ComprehensiveSoilInfoFragment) {
            it?.let { info ->
                viewBindData(info)
                mBinding.soilInfoScroll.visibility = View.VISIBLE
                mBinding.llLoading.visibility = View.GONE
            }
        }

    }

    /**
     * 基础信息（ 坡度 海拔 土壤类型（母质类型 土壤类型）土壤质地 ）
     */
    private fun initBasicInformation(bean: ComprehensiveInfo) {
        //基础信息
        bean.soilInfo?.run {
            //坡度
            mBinding.tvSlope.text = slope.toStringNotNull(2, "--", "°")
            //海拔
            mBinding.tvElev.text = elev.toStringNotNull(2, "--", "米")
            //母质类型 --- 这里取的是下标为0的那个值
            var typeStr = "--"
            // A null or empty type list shows "--".
            if (!type.isNullOrEmpty()) {
                typeStr = type!![0]
            }
            mBinding.tvType.text = typeStr
            //土壤质地
            mBinding.tvTexture.text = soilTexture
        }
    }

    /**
     * 页面内容渲染
     */
    private fun viewBindData(bean: ComprehensiveInfo) {
        //基础信息
        initBasicInformation(bean)
        //综合地力得分
        mBinding.comprehensiveSoilFertilityView.setComprehensiveDate(bean.fertilityInfo?.charts?.comprehensive)
        // Kept so that jumpDetailClick can hand it to SoilInfoDetailActivity.
        detailData = bean.fertilityInfo
        detailData?.apply {
            // The detail entry appears only when table has at least one row.
            if (!this.table.isNullOrEmpty()) {
                mBinding.layoutJumpDetail.visibility = View.VISIBLE
            }
        }
        //各分项得分页面内容
        bean.fertilityInfo?.charts?.items?.run {
            //各分项页面内容
            val chartSortList = mBinding.comprehensiveSoilFertilityView.sortData(this)
            // When items, charts or fertilityInfo is null, the elvis branch clears the chart by
            // passing null.
            mBinding.comprehensiveSoilFertilityView.setChartItemDate(chartSortList)
        } ?: mBinding.comprehensiveSoilFertilityView.setChartItemDate(null)

        //检测值/间值
        if (bean.nutrientInfo?.dataSource == testValue) {
            // This branch handles the test-value source with green styling. A dataSource that
            // matches neither string resource leaves both labels, the sample-time row and the tips
            // text unchanged.
            if (!detailData?.table.isNullOrEmpty()) {
                mBinding.tvDataType.text = testValue
                mBinding.tvDataType.setTextColor(Color.parseColor("#13C26B"))
                mBinding.tvDataType.background =
                    ResourceUtils.getDrawable(R.mipmap.soil_info_test_data_bkg)
            }
            // Each label is styled only when its own section has data: tvDataType needs table
            // rows, and tvSoilListDataType needs nutrients.
            if (!bean.nutrientInfo?.nutrients.isNullOrEmpty()) {
                mBinding.tvSoilListDataType.text = testValue
                mBinding.tvSoilListDataType.setTextColor(Color.parseColor("#13C26B"))
                mBinding.tvSoilListDataType.background =
                    ResourceUtils.getDrawable(R.mipmap.soil_info_test_data_bkg)
            }
            // The sample time is shown only for test values; the interVlue branch makes it
            // INVISIBLE, so its space stays reserved.
            mBinding.layoutSampleTime.visibility = View.VISIBLE
            mBinding.soilAbundanceAndScarcityView.setSoilTips(
                getString(
                    com.solviza.monitoring.widget.R.string.soil_comprehensive_land_bottom_list_foot_desc
                )
            )
        } else if (bean.nutrientInfo?.dataSource == interVlue) {
            if (!detailData?.table.isNullOrEmpty()) {
                mBinding.tvDataType.text = interVlue
                mBinding.tvDataType.setTextColor(Color.parseColor("#F99539"))
                mBinding.tvDataType.background =
                    ResourceUtils.getDrawable(R.mipmap.soil_info_intervalue_data_bkg)
            }
            if (!bean.nutrientInfo?.nutrients.isNullOrEmpty()) {
                mBinding.tvSoilListDataType.text = interVlue
                mBinding.tvSoilListDataType.setTextColor(Color.parseColor("#F99539"))
                mBinding.tvSoilListDataType.background =
                    ResourceUtils.getDrawable(R.mipmap.soil_info_intervalue_data_bkg)
            }
            mBinding.layoutSampleTime.visibility = View.INVISIBLE
            // TextView.setLineHeight exists only from API 28 (P), so older devices keep their
            // default line spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mBinding.soilAbundanceAndScarcityView.soilTips.lineHeight = 55
            }
            // Builds two lines into soilTips: the shared footer text in the dark theme color, then
            // the interVlue footer in grey; create applies the result to the view.
            SpanUtils.with(mBinding.soilAbundanceAndScarcityView.soilTips)
                .append(
                    this.getString(
                        com.solviza.monitoring.widget.R.string.soil_comprehensive_land_bottom_list_foot_desc
                    )
                )
                .setForegroundColor(ColorUtils.getColor(com.solviza.monitoring.widget.R.color.argclib_monitoring_color_1d2c51))
                .appendLine()
                .append(
                    this.getString(
                        com.solviza.monitoring.widget.R.string.soil_comprehensive_land_bottom_list_foot_inervalue_desc
                    )
                )
                .setForegroundColor(Color.parseColor("#FF8E96A8"))
                .create()
        }

        // 采样时间可能为空
        var sampleTimeDesc: CharSequence = bean.nutrientInfo?.sampleSendingTime ?: ""
        // A null or an empty sampleSendingTime both end up as "--".
        if (sampleTimeDesc.isEmpty()) {
            sampleTimeDesc = "--"
        }
        mBinding.tvSampleTime.text = sampleTimeDesc
        //养分数据 (土壤丰缺)
        mBinding.soilAbundanceAndScarcityView.setListDate(bean.nutrientInfo?.nutrients)
    }


}
