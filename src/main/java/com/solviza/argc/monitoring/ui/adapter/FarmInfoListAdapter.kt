/*
 * Binds each farm dashboard entry into a list row in three passes: the farm's base details, the
 * current weather with its alerts, and plot warning statistics with a nested warning list. convert
 * picks between the two drawWeather overloads by the static type of the argument, so farmInfo goes
 * to the base-details one and weather goes to the weather one. Each pass returns early on null and
 * leaves its views unchanged. Holders are marked non-recyclable, so each bind works on views that
 * were not styled for another farm.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.constant.FarmType
import com.solviza.argc.monitoring.bean.monitorinfo.FarmBaseInfoBean
import com.solviza.argc.monitoring.bean.monitorinfo.FarmDashboardBean
import com.solviza.argc.monitoring.bean.monitorinfo.FarmWeatherInfoBean
import com.solviza.argc.monitoring.bean.monitorinfo.LandWarningInfo
import com.solviza.argc.monitoring.databinding.FarmInfoListItemBinding
import com.solviza.argc.monitoring.utils.SpacesItemDecoration
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.core.utils.toStringNotNull

class FarmInfoListAdapter(context: Fragment): BaseQuickAdapter<FarmDashboardBean, BaseDataBindingHolder<FarmInfoListItemBinding>>(R.layout.argclib_monitoring_fragment_farm_list_item) {
    /**
     * Fragment passed to the constructor; within this adapter it is read only when the weather
     * warning view is initialised.
     */
    var mContext = context


    /**
     * Fills the plot counts line and the nested warning list from warnInfo; with null it changes
     * nothing, so the views keep their layout state.
     */
    private fun drawWarnInfo(warnInfo: LandWarningInfo?,binding:FarmInfoListItemBinding){

        if(warnInfo == null){
            return
        }

        var tagAllCount = "--"
        binding.apply {

            var warnCount = warnInfo.count
            if (ObjectUtils.isNotEmpty(warnCount)) {
                tagAllCount = warnCount
            }

            var tagMonitorCount = "--"
            var monitorWarnCount = warnInfo.monitoring
            if (ObjectUtils.isNotEmpty(monitorWarnCount)) {
                tagMonitorCount = monitorWarnCount
            }
            // A missing or empty count falls back to "--" on its own; monitoring "3" with count
            // "10" reads 监测中的地块3/10, and both missing reads 监测中的地块--/--.
            tvMonitorCount.text = "监测中的地块$tagMonitorCount/$tagAllCount"

            var listLandWarn = warnInfo.warning
            //地块预警 列表
            if (ObjectUtils.isNotEmpty(listLandWarn)) {
                farmWarnList.visibility = View.VISIBLE
                farmWarnList.addItemDecoration(SpacesItemDecoration(SizeUtils.dp2px(3f)))
                // The nested adapter gets the raw monitoring value, which may be null or empty,
                // not the "--" shown above; FarmWarnItemAdapter styles each tile by whether this
                // value equals "0".
                farmWarnList.adapter = FarmWarnItemAdapter(monitorWarnCount).apply {
                    this.setNewInstance(listLandWarn)
                }
            }
            else{
                // INVISIBLE rather than GONE keeps the list's space in the row when there are no
                // warnings.
                farmWarnList.visibility = View.INVISIBLE
            }

        }

    }

    /**
     * Fills the name badge, type tag, area and address, creator, plot count and crops from the
     * farm's base info.
     */
    private fun drawWeather(farmInfo: FarmBaseInfoBean?,binding:FarmInfoListItemBinding) {

        if(farmInfo == null){
            return
        }

            binding.apply {

                var tagFarmName = farmInfo.name

                tagFarmName?.let {
                    tvItemFarmName.text = tagFarmName

                    // The tag shows only for a non-empty type other than "5"; its text is the
                    // typeName of the matching FarmType, or null when findFarmType finds none.
                    if (ObjectUtils.isNotEmpty(farmInfo?.type) && !"5".equals(farmInfo?.type)) {
                        binding.tvFarmTypeTag.visibility = View.VISIBLE
                        binding.tvFarmTypeTag.text = FarmType.findFarmType(farmInfo?.type)?.typeName
                    } else{
                        binding.tvFarmTypeTag.visibility = View.INVISIBLE
                    }


                    val farmNameLength = tagFarmName.length

                    // The badge takes the first two characters, so "ABCD" gives "AB"; a one- or
                    // two-character name is shown whole; an empty name sets both badge and name to
                    // "--".
                    if (farmNameLength > 2){
                        tvItemLeftTag.text = tagFarmName.substring(0,2)
                    }else if(farmNameLength < 3 && farmNameLength >= 1){
                        tvItemLeftTag.text = tagFarmName
                    }else{
                        tvItemLeftTag.text = "--"
                        tvItemFarmName.text = "--"
                    }
                }?:let {
                    tvItemLeftTag.text = "--"
                    tvItemFarmName.text = "--"
                }


                var totalFarmAreaText = farmInfo.area.toStringNotNull(2,"0","亩")
                // The address shows only when it is non-null and non-empty; otherwise the line
                // reads as the area text followed by "/--".
                var tagFarmAddress = "--"
                farmInfo?.address?.let {
                    if (ObjectUtils.isNotEmpty(farmInfo?.address)) {
                        tagFarmAddress = it
                    }
                }

                //种植面积 基础 分隔线 地址
                binding.tvFarmItemHeadArea.text = "$totalFarmAreaText/$tagFarmAddress"

                // TextUtils.isEmpty is true for both null and "", and either case hides the
                // creator row with GONE.
                if(TextUtils.isEmpty(farmInfo!!.creator)){
                    binding.llCreator.visibility = View.GONE
                }else{
                    binding.llCreator.visibility = View.VISIBLE
                    binding.tvCustomName.text = farmInfo.creator
                }


                // The plot count shows landCount when it is non-empty, otherwise "0".
                var farmCounts = "0"
                farmCounts = farmInfo.landCount.let {
                    if (ObjectUtils.isNotEmpty(farmInfo.landCount)) {
                        farmInfo.landCount
                    } else farmCounts
                }

                binding.tvLandCount.text = farmCounts

                //种植作物
                var tagFarmCrop = farmInfo.crop.joinToString("、").let {
                    if (it.isNotEmpty()) {
                        it
                    } else null
                }?: "--"
                // Crops are joined with "、", so two crops A and B read "A、B"; an empty list joins
                // to "" and is shown as "--".
                binding.tvCropName.text = tagFarmCrop

            }




    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FarmInfoListItemBinding>, item: FarmDashboardBean) {
        // A non-recyclable holder is not returned to the pool, so decorations, adapters and
        // visibility set here stay with this row only.
        holder.setIsRecyclable(false)

        holder.dataBinding?.apply {

            // Both calls resolve to different overloads: farmInfo is a FarmBaseInfoBean and
            // weather is a FarmWeatherInfoBean.
            drawWeather(item.farmInfo,this)
            drawWeather(item.weather,this)
            drawWarnInfo(item.fieldInfo,this)

        }
    }

    /**
     * Fills temperature, weather icon, rainfall and the alert strip from weather; null leaves them
     * untouched.
     */
    private fun drawWeather(weather: FarmWeatherInfoBean?, binding: FarmInfoListItemBinding) {

        if(weather == null){
            return
        }

        var farmMaxTemperature : String? = "--"
        var farmMinTemperature : String? = "--"


        if (ObjectUtils.isNotEmpty(weather!!.temperature) && ObjectUtils.isNotEmpty(weather.temperature.max)) {
            farmMaxTemperature = weather.temperature.max
        }

        if (ObjectUtils.isNotEmpty(weather.temperature) && ObjectUtils.isNotEmpty(weather.temperature.min)) {
            farmMinTemperature = weather.temperature.min

        }


        binding.apply {
            // Min and max fall back to "--" separately, so min "12" with no max reads "12/--°C".
            binding.tvTemperatureValue.text = "$farmMinTemperature/$farmMaxTemperature°C"

            // The icon is set only when temperature is non-null; weatherIconRes is used directly
            // as a drawable resource id.
            weather.temperature?.let {
                binding.ivWeatherIcon.setImageResource(it.weatherIconRes)
            }

            // Rainfall reads as the value plus "mm", or "--mm" when it is empty.
            binding.tvFarmRain.setText((if (ObjectUtils.isNotEmpty(weather.rainfall)) {
                weather.rainfall}
            else{
                "--"}) + "mm")

        }



        //地块预警信息

        if (ObjectUtils.isNotEmpty(weather.warning) && weather.warning.size > 0 ) {
            // The alert view is given the fragment through init before the warnings are handed to
            // setNewInstance2; with no warnings the whole strip is removed with GONE.
            binding.farmWarnMsgLayout.visibility = View.VISIBLE
            binding.farmLandWarnMsg.init(mContext)
            binding.farmLandWarnMsg.setNewInstance2(weather.warning)
        } else {
            binding.farmWarnMsgLayout.visibility = View.GONE
        }
    }




}
