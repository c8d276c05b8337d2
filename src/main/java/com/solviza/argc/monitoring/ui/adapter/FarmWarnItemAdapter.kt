/*
 * Styles each plot-warning tile by asking FarmListMonitoringTag for a config keyed on two flags,
 * each passed as "0" or "!0": whether the monitored-plot count is "0", and whether the item's
 * affected count is "0". The config supplies the background, one text colour for all four texts,
 * and the visibility of the description, count, no-warning image and no-warning text. Only when
 * affected is "0" does the tile take the no-warning icon and text from the config, with level sent
 * as "0" instead of item.level. Otherwise the count text shows affected. The name is written last
 * in every case, even when no config matches.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.constant.FarmListMonitoringTag
import com.solviza.argc.monitoring.bean.monitorinfo.LandWarnListItemInfo
import com.solviza.argc.monitoring.databinding.FarmWarnListItemBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * monitorLandCount is compared with "0" as text; null, empty or any other value takes the "!0"
 * branch.
 */
class FarmWarnItemAdapter(var monitorLandCount:String?): BaseQuickAdapter<LandWarnListItemInfo, BaseDataBindingHolder<FarmWarnListItemBinding>>(R.layout.argclib_monitoring_fragment_farm_warn_list_item) {
    //监测中地块定义

    override fun convert(holder: BaseDataBindingHolder<FarmWarnListItemBinding>, item: LandWarnListItemInfo) {
        holder.dataBinding?.let {
            if (monitorLandCount == "0") {
                if (item.affected == "0") {
                    // Both counts are zero: level is forced to "0", and the no-warning icon and
                    // text come from the config.
                    FarmListMonitoringTag.getFarmListLandWarnTagConfig("0", "0", item.name,  "0")?.let { config ->
                        it.apply {
                            farmWarnItemLayout.background = ResourceUtils.getDrawable(config.bkgIconId)
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse, so warnNameColor must be a valid colour string.
                            farmWarnName.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnCount.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));
                            tvFarmNoWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));

                            farmWarnDesc.visibility = config.farmWarnDescView
                            farmWarnCount.visibility = config.farmWarnCountView

                            imgFarmNoWarnData.background = ResourceUtils.getDrawable(config.leftNotWarnIconId)
                            tvFarmNoWarnDesc.text = config.leftNotWarnDesc

                            imgFarmNoWarnData.visibility = config.imgFarmNoWarnDataView
                            tvFarmNoWarnDesc.visibility = config.tvFarmNoWarnDescView

                        }
                    }

                } else {
                    // Zero monitored plots but a non-zero affected count: item.level selects the
                    // look, and the no-warning image keeps whatever background it already had.
                    FarmListMonitoringTag.getFarmListLandWarnTagConfig("0", "!0", item.name, item.level)?.let { config ->
                        it.apply {
                            farmWarnItemLayout.background = ResourceUtils.getDrawable(config.bkgIconId)
                            farmWarnName.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnCount.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));
                            tvFarmNoWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));

                            farmWarnDesc.visibility = config.farmWarnDescView
                            farmWarnCount.visibility = config.farmWarnCountView

                            imgFarmNoWarnData.visibility = config.imgFarmNoWarnDataView
                            tvFarmNoWarnDesc.visibility = config.tvFarmNoWarnDescView

                        }
                    }
                    // This is set outside the config block, so the affected count is shown even
                    // when no config is returned.
                    it.farmWarnCount.text = item.affected
                }

            } else {
                if (item.affected == "0") {
                    // Monitored plots but none affected: this mirrors the first branch with "!0"
                    // as the first key.
                    FarmListMonitoringTag.getFarmListLandWarnTagConfig("!0", "0", item.name,  "0")?.let { config ->
                        it.apply {
                            farmWarnItemLayout.background =
                                ResourceUtils.getDrawable(config.bkgIconId)
                            farmWarnName.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnCount.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));
                            tvFarmNoWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));

                            farmWarnDesc.visibility = config.farmWarnDescView
                            farmWarnCount.visibility = config.farmWarnCountView

                            imgFarmNoWarnData.background =
                                ResourceUtils.getDrawable(config.leftNotWarnIconId)
                            tvFarmNoWarnDesc.text = config.leftNotWarnDesc

                            imgFarmNoWarnData.visibility = config.imgFarmNoWarnDataView
                            tvFarmNoWarnDesc.visibility = config.tvFarmNoWarnDescView

                        }
                    }

                } else {
                    // Both non-zero: item.level selects the look and affected is shown as the
                    // count below.
                    FarmListMonitoringTag.getFarmListLandWarnTagConfig("!0", "!0", item.name,  item.level)?.let { config ->
                        it.apply {
                            farmWarnItemLayout.background =
                                ResourceUtils.getDrawable(config.bkgIconId)
                            farmWarnName.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnCount.setTextColor(Color.parseColor(config.warnNameColor));
                            farmWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));
                            tvFarmNoWarnDesc.setTextColor(Color.parseColor(config.warnNameColor));

                            farmWarnDesc.visibility = config.farmWarnDescView
                            farmWarnCount.visibility = config.farmWarnCountView

                            imgFarmNoWarnData.visibility = config.imgFarmNoWarnDataView
                            tvFarmNoWarnDesc.visibility = config.tvFarmNoWarnDescView

                        }
                    }
                    it.farmWarnCount.text = item.affected

                }

            }

            // The name is set for every tile, whichever branch ran.
            it.farmWarnName.text = item.name


        }

    }

}
