/*
 * Holds the irrigation equipment dialog's inputs as nullable strings in a data-binding observable.
 * Only setting `first` notifies bound views, through BR.first; the other fields change without
 * notice. isInit is left out of fastjson serialization.
 */
package com.solviza.argc.monitoring.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.alibaba.fastjson.annotation.JSONField
import com.solviza.argc.monitoring.BR

class IrrigationEquipmentDialogParam : BaseObservable() {

    // 水泵流量
    var mainFlow: String? = null
    // 喷头流量
    var headFlow: String? = null
    // 喷头间距
    var headSpacing: String? = null
    // 喷头长度
    var headLength: String? = null

    var oneArea: String? = null
    // 湿润比
    var wettingRatio: String? = null
    // 种植作物
    var plantType: String? = null

    var destYield: String? = null

    var wettingRatio2: String? = null

    @JSONField(serialize = false)
    var isInit = false

    @Bindable
    var first = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.first)
        }


}
