/*
 * Drives the second step of a planting report, where the user fills four lists: service-delivery
 * photos, abnormal-condition photos, problems and improvement suggestions. The inner builder links
 * each RecyclerView to its adapter and adds footers whose buttons pick or add entries. Only then
 * does it observe the view model's LiveData, so list contents flow from the view model into the
 * adapters. Gallery picks go to the view model for upload, and each upload result is appended to
 * the list named by its type tag. One row-click listener type serves all four adapters, and a
 * popup in the top bar decides which sections, the empty view and the commit button are visible.
 */
package com.solviza.argc.monitoring.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.bean.Problem
import com.solviza.argc.monitoring.databinding.CreatePlantingReportStep2Binding
import com.solviza.argc.monitoring.ui.adapter.ProblemAdapter
import com.solviza.argc.monitoring.ui.adapter.ServiceDeliveryAdapter
import com.solviza.argc.monitoring.ui.dialog.EditPopupWindow
import com.solviza.util.GlideEngine
import com.solviza.argc.monitoring.utils.setArrowSpin
import com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.core.activity.BaseActivity
import com.solviza.core.activity.ContainerActivity
import com.solviza.monitoring.widget.AppBarTitle
import com.solviza.monitoring.widget.databinding.AppBarTitleBinding
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 巡田
 */
class CreatePlantingReportStep2Activity :
    BaseActivity<CreatePlantingReportStep2Binding, CreatePlantingReportStep2ViewModel>(
        R.layout.argclib_monitoring_activity_create_planting_report_step2, BR.viewModel
    ), AppBarTitle.ClickListener {

    /**
     * Order on creation: the status bar is styled, the builder attaches adapters and starts
     * observing, the arrows make the sections fold, and the app bar sends its right-icon tap to
     * onRightImgClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).statusBarColor(android.R.color.transparent)
            .keyboardEnable(true).navigationBarColor(android.R.color.white).init()
        // The builder is not stored; its adapters stay reachable through the RecyclerViews and
        // listeners that reference them.
        CreatePlantingReportStep2Builder().builder()
        initArrowSpin()
        binding.appbar.setClickListener(this)
        binding.emptyView.setMessage(getString(R.string.argclib_monitoring_no_category_configuration))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is taken only when its result code equals its request code, so the photo-list
        // screen started with 256 must also return 256. A missing list extra becomes an empty
        // list, which clears the service-delivery rows through the observer in initData.
        if (requestCode == resultCode) {
            val parcelableArrayListExtra = data?.getParcelableArrayListExtra<Patrol>("extra_data") ?: arrayListOf()
            viewModel.serviceDeliveryList.value = parcelableArrayListExtra
        }
    }

    /**
     * Owns the four adapters and is the click listener for the photo footers' buttons. Its
     * adapters live only as long as the views that hold them.
     */
    inner class CreatePlantingReportStep2Builder : View.OnClickListener {
        private val serviceDeliveryAdapter: ServiceDeliveryAdapter = ServiceDeliveryAdapter()
        private val abnormalConditionsAdapter: ServiceDeliveryAdapter = ServiceDeliveryAdapter()
        private val problemAdapter: ProblemAdapter = ProblemAdapter(1)
        private val suggestionsAdapter: ProblemAdapter = ProblemAdapter(2)

        /**
         * Each list observer replaces its adapter's whole data with setNewInstance, while every
         * upload result appends one row to the list that matches it.
         */
        private fun initData() {
            viewModel.serviceDeliveryList.observe(this@CreatePlantingReportStep2Activity) {
                serviceDeliveryAdapter.setNewInstance(it)
            }
            viewModel.abnormalConditionsList.observe(this@CreatePlantingReportStep2Activity) {
                abnormalConditionsAdapter.setNewInstance(it)
            }
            viewModel.upLoadResult.observe(this@CreatePlantingReportStep2Activity) {
                // The tag is the type passed to openPhoto: "PATROL" results go to service
                // delivery, and any other tag, such as "ANOMALOUS", goes to abnormal conditions.
                if (TextUtils.equals("PATROL", it.first)) {
                    serviceDeliveryAdapter.addData(it.second)
                } else {
                    abnormalConditionsAdapter.addData(it.second)
                }
            }
            viewModel.problemList.observe(this@CreatePlantingReportStep2Activity) {
                problemAdapter.setNewInstance(it)
            }
            viewModel.suggestionsList.observe(this@CreatePlantingReportStep2Activity) {
                suggestionsAdapter.setNewInstance(it)
            }
        }

        /**
         * Builds the add footer for a Problem list, with the hint as the button text. Each list is
         * capped at 10 rows: with 9 rows one more blank Problem is appended, and at 10 a toast is
         * shown instead and nothing is added.
         */
        private fun initProblemFooter(adapter: BaseQuickAdapter<Problem, *>, hint: String): View {
            val view = View.inflate(
                this@CreatePlantingReportStep2Activity,
                R.layout.argclib_monitoring_view_problem_list_footer,
                null
            )
            val tvAdd = view.findViewById<TextView>(R.id.tv_add)
            tvAdd.text = hint
            tvAdd.setOnClickListener {
                if (adapter.data.size >= 10) {
                    ToastUtils.showShort("最多可添加10条")
                } else {
                    adapter.addData(Problem())
                    adapter.notifyItemChanged(0)
                }
            }
            return view
        }


        /**
         * The choose button opens the photo-list fragment inside ContainerActivity with the report
         * id and the current service-delivery rows. Its answer comes back through onActivityResult
         * under request code 256 and replaces those rows.
         */
        @SingleClick
        override fun onClick(v: View) {
            when (v.id) {
                R.id.tv_choice -> {
                    startActivityForResult(
                        Intent(this@CreatePlantingReportStep2Activity, ContainerActivity::class.java).apply {
                            putExtra(
                                "extra_data", bundleOf("extra_id" to viewModel.id, "extra_data" to serviceDeliveryAdapter.data)
                            )
                            putExtra("extra_fragment", PatrolPhotoListFragment::class.java.name)
                        }, 256
                    )
                }

                // Both upload buttons differ only in adapter and tag; the tag later routes each
                // upload result back to the same list in initData.
                R.id.tv_upload -> openPhoto(serviceDeliveryAdapter, "PATROL")

                R.id.ll_upload -> openPhoto(abnormalConditionsAdapter, "ANOMALOUS")
            }
        }

        /**
         * Each photo list holds at most 50 rows and one pick takes at most 9 images. With 45 rows,
         * selectCount is 50 - 45 = 5; with 10 rows it is 40, cut to 9; at 50 rows a toast is shown
         * and the gallery never opens.
         */
        @CheckPermission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        private fun openPhoto(adapter: ServiceDeliveryAdapter, type: String) {
            if (adapter.data.size >= 50) {
                ToastUtils.showShort("列表中最多展示50项")
                return
            }
            var selectCount = 50 - adapter.data.size
            if (selectCount >= 9) selectCount = 9
            PictureSelector.create(this@CreatePlantingReportStep2Activity).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectCount) // 最大图片选择数量
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .isCompress(true).isPreviewImage(true) // 是否可预览图片
                .isCamera(false) // 是否显示拍照按钮
                .isEnableCrop(false) // 是否裁剪
                .hideBottomControls(false) // 是否显示uCrop工具栏
                .videoMinSecond(2) // 视频最短秒数
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).queryMaxFileSize(100f)
                .imageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Each picked image is uploaded on its own with the same tag. Rows appear
                    // later, when upLoadResult emits, not here; a null result does nothing.
                    override fun onResult(result: List<LocalMedia>?) {
                        result?.forEach {
                            viewModel.upload(it, type)
                        }
                    }

                    // Cancelling the gallery leaves the list unchanged.
                    override fun onCancel() {
                    }
                })
        }

        /**
         * Every list gets its adapter, a footer and a ServiceDeliveryItemChildClickListener. The
         * two photo lists also get an empty view, while the two Problem lists do not. initData
         * runs last, so no observer fires before every adapter and footer is in place.
         */
        fun builder() {
            binding.serviceDeliveryList.adapter = serviceDeliveryAdapter
            serviceDeliveryAdapter.setOnItemChildClickListener(ServiceDeliveryItemChildClickListener())
            serviceDeliveryAdapter.setEmptyView(R.layout.core_layout_empty_min)
            serviceDeliveryAdapter.addFooterView(View.inflate(
                this@CreatePlantingReportStep2Activity,
                R.layout.argclib_monitoring_view_service_delivery_footer,
                null
            ).apply {
                // Both buttons route to this builder's onClick, which tells them apart by view id.
                findViewById<View>(R.id.tv_choice).setOnClickListener(this@CreatePlantingReportStep2Builder)
                findViewById<View>(R.id.tv_upload).setOnClickListener(this@CreatePlantingReportStep2Builder)
            })
            serviceDeliveryAdapter.setFooterWithEmptyEnable(true)

            binding.abnormalConditionsList.adapter = abnormalConditionsAdapter
            abnormalConditionsAdapter.setEmptyView(R.layout.core_layout_empty_min)
            abnormalConditionsAdapter.setFooterWithEmptyEnable(true)
            abnormalConditionsAdapter.addFooterView(View.inflate(
                this@CreatePlantingReportStep2Activity,
                R.layout.argclib_monitoring_view_abnormal_conditions_footer,
                null
            ).apply {
                findViewById<View>(R.id.ll_upload).setOnClickListener(this@CreatePlantingReportStep2Builder)
            })
            abnormalConditionsAdapter.setOnItemChildClickListener(ServiceDeliveryItemChildClickListener())

            binding.problemsList.adapter = problemAdapter
            problemAdapter.setFooterWithEmptyEnable(true)
            problemAdapter.setOnItemChildClickListener(ServiceDeliveryItemChildClickListener())
            // The problem and suggestion footers share one layout and differ only in label and
            // adapter, so each list counts its own 10 rows.
            problemAdapter.addFooterView(initProblemFooter(problemAdapter, "增加存在问题"))

            binding.suggestionsForImprovementList.adapter = suggestionsAdapter
            suggestionsAdapter.setOnItemChildClickListener(ServiceDeliveryItemChildClickListener())
            suggestionsAdapter.addFooterView(initProblemFooter(suggestionsAdapter, "增加改进建议"))
            suggestionsAdapter.setFooterWithEmptyEnable(true)
            initData()
        }
    }

    /**
     * Opens a date picker preset to the row's date, or to today when contentDate is null. A pick
     * writes the new date string back into the Patrol and redraws only that row.
     */
    private fun alertEndDate(adapter: BaseQuickAdapter<*, *>, position: Int, item: Patrol) {
        val calendar = GregorianCalendar()
        item.contentDate?.let {
            calendar.time = TimeUtils.string2Date(it, "yyyy-MM-dd")
        }
        // The dialog is kept in a field so show and the recolouring below act on the same
        // instance. An AlertDialog's buttons exist only after show, so the recolouring must come
        // after it.
        endDateDialog = DatePickerDialog(
            this,
            com.solviza.argc.weather.R.style.MyDatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                val date = TimeUtils.date2String(calendar.time)
                item.contentDate = date
                adapter.notifyItemChanged(position)
            },
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        endDateDialog.show()
        endDateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        endDateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    /**
     * Shared by all four adapters. A delete works for any row type, while the date and image
     * branches cast the row to Patrol.
     */
    inner class ServiceDeliveryItemChildClickListener : OnItemChildClickListener {
        @SingleClick
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.iv_del -> {
                    adapter.removeAt(position)
                }
                // Only Patrol rows report cl_date and iv_img (ProblemAdapter reports iv_del alone).
                R.id.cl_date -> alertEndDate(adapter, position, adapter.data[position] as Patrol)

                // The preview screen receives the whole Patrol row under the "extra_data" key.
                R.id.iv_img -> ActivityUtils.startActivity(
                    bundleOf("extra_data" to adapter.data[position] as Patrol),
                    PreViewPatrolPhotoActivity::class.java
                )
            }
        }
    }

    override fun isViewModelNeedStartAndFinish(): Boolean = true

    /**
     * Created on the first right-icon tap and reused afterwards, so checkbox states persist
     * between openings.
     */
    private var popupWindow: EditPopupWindow? = null

    /**
     * Builds the section popup once. Each of its three checkboxes shows or hides one section
     * (service delivery, abnormal conditions, problems and suggestions), then calls setVisible to
     * update the shared header, the empty view and the commit button. Later taps only show the
     * same popup again.
     */
    override fun onRightImgClick(v: View) {
        if (popupWindow == null) {
            val view = LinearLayout.inflate(this, R.layout.argclib_monitoring_pop_category, null)
            popupWindow = EditPopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, false).also {
                it.isFocusable = true
            }
            popupWindow?.isOutsideTouchable = true
            view.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
            val serviceDeliveryBox = view.findViewById<AppCompatCheckBox>(R.id.c1)
            val abnormalConditionsBox = view.findViewById<AppCompatCheckBox>(R.id.c2)
            val problemSuggestionsBox = view.findViewById<AppCompatCheckBox>(R.id.c3)
            serviceDeliveryBox.setOnCheckedChangeListener { _, isChecked ->
                binding.serviceDeliveryRoot.visibility = if (isChecked) View.VISIBLE else View.GONE
                setVisible(serviceDeliveryBox, abnormalConditionsBox, problemSuggestionsBox)
            }
            abnormalConditionsBox.setOnCheckedChangeListener { _, isChecked ->
                binding.abnormalConditionsListRoot.visibility = if (isChecked) View.VISIBLE else View.GONE
                setVisible(serviceDeliveryBox, abnormalConditionsBox, problemSuggestionsBox)
            }
            problemSuggestionsBox.setOnCheckedChangeListener { _, isChecked ->
                val visibility = if (isChecked) {
                    // Re-running the arrow setup resets the arrow to selected and redraws it
                    // without animation, so a re-shown section returns in its start-up state.
                    initArrowSpin(binding.problemSuggestionsTitle.moreImage, binding.llProblemSuggestions)
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.problemSuggestionsTitle.visibility = visibility
                binding.llProblemSuggestions.visibility = visibility
                setVisible(serviceDeliveryBox, abnormalConditionsBox, problemSuggestionsBox)
            }

        }

        // The popup hangs 7dp below the app bar's title hint, aligned to its right edge.
        val yOff = SizeUtils.dp2px(7f)
        popupWindow?.showAsDropDown(
            (binding.appbar.binding as AppBarTitleBinding).tvTitleHint, 0, yOff, Gravity.RIGHT
        )
    }

    /**
     * The shared service-delivery header, its list container and the divider stay visible while
     * either of the first two boxes is checked. When none of the three is checked, the empty view
     * replaces the commit button. For example, unchecking only the first box keeps the header,
     * because the second box is still checked.
     */
    private fun setVisible(
        serviceDeliveryBox: AppCompatCheckBox,
        abnormalConditionsBox: AppCompatCheckBox,
        problemSuggestionsBox: AppCompatCheckBox
    ) {
        val bool = serviceDeliveryBox.isChecked or abnormalConditionsBox.isChecked
        val visibility = if (bool) View.VISIBLE else View.GONE
        binding.serviceDeliveryTitle.visibility = visibility
        binding.llServiceDeliveryList.visibility = visibility
        binding.lineView.visibility = visibility
        if (serviceDeliveryBox.isChecked or abnormalConditionsBox.isChecked or problemSuggestionsBox.isChecked) {
            binding.emptyView.visibility = View.GONE
            binding.tvCommit.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.tvCommit.visibility = View.GONE
        }
    }


    /**
     * Assigned on each date tap in alertEndDate and only read there after assignment; reading it
     * before the first tap would throw, since it is lateinit.
     */
    private lateinit var endDateDialog: DatePickerDialog

    // 各列表的展开/收起箭头
    private fun initArrowSpin() {
        (binding.serviceDeliveryList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.abnormalConditionsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off on the two photo lists, notifyItemChanged after a date pick
        // redraws the row without a cross-fade. Each arrow is paired with the view it folds: the
        // two title arrows fold a whole section container, and the other four fold one list each.
        initArrowSpin(binding.serviceDeliveryTitle.moreImage, binding.llServiceDeliveryList)
        initArrowSpin(binding.serviceDeliveryListIcon, binding.serviceDeliveryList)
        initArrowSpin(binding.abnormalConditionsListIcon, binding.abnormalConditionsList)
        initArrowSpin(binding.problemSuggestionsTitle.moreImage, binding.llProblemSuggestions)
        initArrowSpin(binding.problemsListIcon, binding.problemsList)
        initArrowSpin(binding.suggestionsForImprovementListIcon, binding.suggestionsForImprovementList)

    }

    /**
     * Every arrow starts selected and is drawn once without animation. Each tap flips the
     * selection and animates to the new state, so the selected flag is the only record of whether
     * its view is open.
     */
    private fun initArrowSpin(imageView: ImageView, childView: View) {
        imageView.isSelected = true
        setArrowSpin(imageView, childView, imageView.isSelected, false)
        imageView.setOnClickListener {
            imageView.isSelected = !imageView.isSelected
            setArrowSpin(imageView, childView, imageView.isSelected, true)
        }
    }

}
