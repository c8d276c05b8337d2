package com.solviza.argc.monitoring.vm

import com.solviza.core.viewmodel.BaseViewModel

/**
 * 农业气象灾害方案页的 ViewModel：页面数据由 EventBus 的粘性事件（DisasterPrediction）送达，无需请求。
 */
class AgrogasDisasterProgrammeViewModel : BaseViewModel()
