/*
 * Shows detection analysis records in a list under three filter dropdowns for farm, crop and
 * analysis type. The header builds the filters and observes the view model's LiveData. On a
 * successful load, petiole and fruit entries are copied into the soil-record type with a typeName
 * label, and soil entries are appended as they arrive. Distinct crop and farm names from all three
 * groups fill the filter lists. Each selection change, and each successful load, calls
 * dataFiltering, which narrows the shared analysisList by the three selected names and passes the
 * result to the adapter.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.setListConfig
import com.solviza.argc.archives.data.service.response.DetectionAnalysisBean
import com.solviza.argc.archives.entity.SpecialCrop
import com.solviza.argc.archives.ui.adapter.DetectionAnalysisAdapter
import com.solviza.argc.archives.ui.view.CropFilterView
import com.solviza.argc.archives.vm.ZnDetectionAnalysisViewModel
import com.solviza.argc.http.Status
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.monitoring.widget.AppBarTitle

class DetectionAnalysisFragment :
    BaseListFragmentHilt<DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO, ZnDetectionAnalysisViewModel>() {
    override fun getConfig(): PageConfig {
        // Load more is turned off because loadListData fetches every record in one
        // getZnDetectionAnalysis call, and all filtering then happens in memory.
        val config = setListConfig(super.getConfig())
        config.isEnableLoadMore = false
        return config
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext(), null).apply {
            setTitle("检测分析")
        }
    }

    override fun initData() {
        super.initData()
        setPadding()
    }

    /**
     * Each list starts with an entry whose name equals the sentinel that dataFiltering reads as no
     * filter. Deduplication keeps the first occurrence, so this entry stays at the top after every
     * load.
     */
    private var cropList = mutableListOf(SpecialCrop("1001", "全部作物"))
    private var farmList = mutableListOf(SpecialCrop("1002", "全部农场"))
    private val analysisTypeList = mutableListOf(SpecialCrop("1003", "全部类型"))

    /**
     * While a selection holds its sentinel string, dataFiltering skips that filter.
     */
    private var cropNameSelect ="全部作物"
    private var farmNameSelect ="全部农场"
    private var analysisTypeSelect ="全部类型"

    lateinit var jianceBundle:Bundle
    override fun initHeader(): View {
        val mLinearLayout = LinearLayout(requireContext())
        // requireArguments throws when the fragment was created without arguments, so the caller
        // must always pass a Bundle.
        jianceBundle = requireArguments()

        if(jianceBundle != null){
            // A missing key yields an empty string, which the type view below turns into the
            // all-types sentinel.
            analysisTypeSelect = jianceBundle.getString("defaultSelectType","")
        }

        mLinearLayout.setBackgroundColor(Color.WHITE)
        mLinearLayout.orientation = LinearLayout.HORIZONTAL
        mLinearLayout.dividerDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_horizontal
        )
        mLinearLayout.dividerPadding = SizeUtils.dp2px(15f)
        mLinearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val mFarmsView = CropFilterView<SpecialCrop>(requireContext(), null).apply {
            setTitle("全部农场")
            setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<SpecialCrop> {
                override fun switchResult(list: List<SpecialCrop>) {
                    // Only the first selected entry is used, and its name is stored rather than
                    // its code because dataFiltering compares names.
                    farmNameSelect = list[0].cropName.toString()
                    dataFiltering()
                }
            })
        }

        val mCropsView = CropFilterView<SpecialCrop>(requireContext(), null).apply {
            setTitle("全部作物")
            setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<SpecialCrop> {
                override fun switchResult(list: List<SpecialCrop>) {
                    cropNameSelect = list[0].cropName.toString()
                    dataFiltering()
                }
            })
        }
        val mAnalysisTypeView = CropFilterView<SpecialCrop>(requireContext(), null).apply {
            // analysisList is filled only in the SUCCESS branch, so this early dataFiltering
            // mainly records the preselected type. The filter takes effect again when the load
            // finishes.
            if (analysisTypeSelect.isEmpty()){
                analysisTypeSelect = "全部类型"
                setTitle("全部类型")
            }else{
                setTitle(analysisTypeSelect)
                dataFiltering()
            }
        }

        // Clearing from index 1 keeps the all-types entry and stops repeated header builds from
        // adding the four types twice. The names must equal the typeName values set below for the
        // type filter to match.
        analysisTypeList.subList(1, analysisTypeList.size).clear()
        analysisTypeList.add(SpecialCrop("AAA","植株检测"))
        analysisTypeList.add(SpecialCrop("petioleVo","叶片检测"))
        analysisTypeList.add(SpecialCrop("fruitVo","果品理化分析"))
        analysisTypeList.add(SpecialCrop("soilVo","土壤检测"))
        mAnalysisTypeView.setListData(analysisTypeList)

        // The chosen entry's name is compared with each record's typeName. The code passed in the
        // constructor is never read here.
        mAnalysisTypeView.setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<SpecialCrop> {
            override fun switchResult(list: List<SpecialCrop>) {
                analysisTypeSelect = list[0].cropName.toString()
                dataFiltering()
            }
        })


        // Weight 1 gives the three filters equal widths.
        mLinearLayout.addView(mFarmsView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
        mLinearLayout.addView(mCropsView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
        mLinearLayout.addView(mAnalysisTypeView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt header adds exactly one new observer.
        viewModel.znDetectionAnalysisLiveDate.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    Status.LOADING -> {
                        onLoading(null)
                    }
                    Status.SUCCESS -> {
                        binding.refreshLayout.finishRefresh(true)
                        // Clearing first means a pull-to-refresh replaces the records instead of
                        // appending to them. cropList and farmList are not cleared, so names from
                        // earlier loads stay in the filters.
                        analysisList.clear()
                        val data = it.data as DetectionAnalysisBean

                        // Each petiole entry is copied field by field into the soil-record type.
                        // Its typeName is the same string as the matching type-filter entry, so
                        // the type filter can select it.
                        if (data.petioleVo != null && data.petioleVo.petioleVoList != null) {
                            for (petioleVoDTO in data.petioleVo.petioleVoList) {
                                if (!TextUtils.isEmpty(petioleVoDTO.cropName)) {
                                    cropList.add(
                                        SpecialCrop(
                                            petioleVoDTO.cropCode,
                                            petioleVoDTO.cropName
                                        )
                                    )
                                }
                                if (!TextUtils.isEmpty(petioleVoDTO.farmName)) {
                                    // The farm entry reuses cropCode as its code. Only its name
                                    // matters for deduplication and filtering.
                                    farmList.add(
                                        SpecialCrop(
                                            petioleVoDTO.cropCode,
                                            petioleVoDTO.farmName
                                        )
                                    )
                                }
                                analysisList.add(DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO().also {
                                    it.typeName ="叶片检测"
                                    it.samplingTime = petioleVoDTO.samplingTime
                                    it.id = petioleVoDTO.id
                                    it.farmName = petioleVoDTO.farmName
                                    it.landName = petioleVoDTO.landName
                                    it.cropName = petioleVoDTO.cropName
                                    it.cropCode = petioleVoDTO.cropCode
                                    it.archivesId = petioleVoDTO.archivesId
                                    it.detectionAnalysis = petioleVoDTO.detectionAnalysis
                                    it.detectionImages = petioleVoDTO.detectionImages
                                    it.detectionNum = petioleVoDTO.detectionNum
                                    it.createName = petioleVoDTO.createName
                                    it.orgCode = petioleVoDTO.orgCode
                                    it.orgName = petioleVoDTO.orgName
                                })
                            }
                        }

                        // Fruit entries follow the same copy pattern. landName is set to empty
                        // because no land name is taken from them.
                        if (data.fruitVo != null && data.fruitVo.fruitVoList != null) {
                            for (fruitVoDTO in data.fruitVo.fruitVoList) {
                                if (!TextUtils.isEmpty(fruitVoDTO.farmName)) {
                                    farmList.add(
                                        SpecialCrop(
                                            fruitVoDTO.cropCode,
                                            fruitVoDTO.farmName
                                        )
                                    )
                                }
                                if (!TextUtils.isEmpty(fruitVoDTO.cropName)) {
                                    cropList.add(
                                        SpecialCrop(
                                            fruitVoDTO.cropCode,
                                            fruitVoDTO.cropName
                                        )
                                    )
                                }
                                analysisList.add(DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO().also {
                                    it.typeName ="果品理化分析"
                                    it.samplingTime =fruitVoDTO.samplingTime
                                    it.farmName = fruitVoDTO.farmName
                                    it.id = fruitVoDTO.id
                                    it.landName =""
                                    it.cropName = fruitVoDTO.cropName
                                    it.cropCode = fruitVoDTO.cropCode
                                    it.archivesId = fruitVoDTO.archivesId
                                    it.detectionAnalysis = fruitVoDTO.detectionAnalysis
                                    it.detectionImages = fruitVoDTO.detectionImages
                                    it.detectionNum = fruitVoDTO.detectionNum
                                    it.createName = fruitVoDTO.createName
                                    it.orgCode = fruitVoDTO.orgCode
                                    it.orgName = fruitVoDTO.orgName
                                })
                            }
                        }

                        // Soil entries are added unchanged, so their typeName comes from the
                        // response itself.
                        if (data.soilVo != null && data.soilVo.soilVoList != null) {
                            for (temp in data.soilVo.soilVoList) {
                                if (!TextUtils.isEmpty(temp.cropName)) {
                                    cropList.add(SpecialCrop(temp.cropCode, temp.cropName))
                                }
                                if (!TextUtils.isEmpty(temp.farmName)) {
                                    farmList.add(SpecialCrop(temp.cropCode, temp.farmName))
                                }
                            }
                            analysisList.addAll(data.soilVo.soilVoList)
                        }
                        // keep only the first entry for each crop name
                        val copySetCropList = HashSet<String?>()
                        val news = ArrayList<SpecialCrop>()
                        for (temp in cropList) {
                            // HashSet.add returns false for a name already seen, so only the first
                            // entry per name is kept. For example, [all, A(c1), B, A(c2)] becomes
                            // [all, A(c1), B].
                            val flag = copySetCropList.add(temp.cropName)
                            if (flag) {
                                news.add(temp)
                            }
                        }

                        // Reassigning the list means the next load appends to the deduplicated
                        // list, and that list is then deduplicated again.
                        cropList = news.toMutableList()
                        mCropsView.setListData(cropList)

                        // keep only the first entry for each farm name
                        val copySetList = HashSet<String?>()
                        val newsFarm = ArrayList<SpecialCrop>()
                        for (temp in farmList) {
                            // Farm entries are deduplicated the same way, and farm names are kept
                            // in the cropName field.
                            val flag = copySetList.add(temp.cropName)
                            if (flag) {
                                newsFarm.add(temp)
                            }
                        }
                        farmList = newsFarm.toMutableList()
                        mFarmsView.setListData(farmList)

                        // The empty view appears only when the load returned no records at all. A
                        // filter that matches nothing just hands the adapter an empty list.
                        if (analysisList.size<1){
                            setEmptyView()
                        }
                        dataFiltering()
                    }
                    Status.ERROR -> {
                        // On failure the records and filter lists keep the contents of the last
                        // successful load.
                        onError(it.message)
                    }
                }
            }

        }
        return mLinearLayout
    }

    override fun initAdapter(): DetectionAnalysisAdapter {
        // The adapter is created once by the base list fragment, and dataFiltering replaces its
        // data through mAdapter.
        return DetectionAnalysisAdapter()
    }

    override fun loadListData() {
        // Called by the base fragment on the first load and on refresh. The response reaches the
        // observer registered in initHeader.
        viewModel.getZnDetectionAnalysis()
    }

    /**
     * Holds every record from the last successful load. dataFiltering only reads it and never
     * filters it in place.
     */
    private val analysisList = mutableListOf<DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO>()

    fun dataFiltering() {
        var templateList: MutableList<DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO>
        // filter() returns a new list, so analysisList itself is never narrowed. When all three
        // selections hold their sentinels, the adapter receives analysisList itself rather than a
        // copy.
        templateList = analysisList

        // The filters are exact string matches applied one after another, which combines them with
        // AND. For example, crop A with all farms and type T keeps the records whose cropName is A
        // and whose typeName is T.
        if (cropNameSelect != "全部作物") {
            templateList = templateList.filter { it.cropName==cropNameSelect }.toMutableList()
        }

        if (farmNameSelect != "全部农场") {
            templateList = templateList.filter { it.farmName==farmNameSelect }.toMutableList()
        }

        if (analysisTypeSelect!="全部类型"){
            templateList = templateList.filter { it.typeName==analysisTypeSelect }.toMutableList()
        }
        // The adapter's contents are replaced with the filtered list, and then the whole list is
        // redrawn.
        mAdapter.setNewInstance(templateList)
        mAdapter.notifyDataSetChanged()
    }

}
